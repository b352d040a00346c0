/*
 * Injects adapter instances into an object's fields by reflection. The constructor lists
 * field-name and adapter-class-name pairs; bind walks each pair, searches the object's class and
 * then its superclasses for a declared field of that name, and assigns it a new instance of the
 * named class.
 */
package com.landalin.fsmobile.utils;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * adapter 属性注入
 */
public class LayoutUtilsRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;
    public LayoutUtilsRVBindIml(){
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mAdapter","com.landalin.fsmobile.utils.adapter.LayoutUtils_mAdapter_AdapterIml"));

    }
    @Override
    public void bind(Object object) {

        int bindListSize = mRVBindList.size();

        for(int index = 0;index < bindListSize;index++){

            Field field = null ;
            RVBindBean bindData = mRVBindList.get(index);

            //从当前类开始逐级向父类查找同名属性，包括private属性
            Class clazz = object.getClass();

            try {

                // Stops at the first class declaring the name, so a subclass field hides a
                // same-named superclass field; if no class declares it, nothing is assigned.
                do {

                    try {

                        field = clazz.getDeclaredField(bindData.getFieldName());

                    } catch (NoSuchFieldException e) {
                        field = null ;
                        clazz = clazz.getSuperclass();
                    }

                }while(field == null && clazz != null);

                if(field != null){

                    if(!field.isAccessible()){
                        //给当前实例化的对象设置可操作属性
                        field.setAccessible(true);
                    }

                    // Needs an accessible no-argument constructor; any failure is printed and the
                    // loop moves on to the next pair.
                    field.set(object,Class.forName(bindData.getAdapterImlClassName()).newInstance());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
}
