/*
 * Assigns a new adapter instance to the field named mAdapter on a target object by reflection.
 * bind searches for that field from the target's own class up through its superclasses and makes
 * it accessible. It then loads the adapter class by name and stores a newly constructed instance.
 * Any failure in that step is printed and not rethrown.
 */
package com.landalin.module_travelmanage.ui.travel_apply_list;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TravelApplyListActivityRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public TravelApplyListActivityRVBindIml(){
        mRVBindList = new ArrayList<RVBindBean>();
        mRVBindList.add(new RVBindBean("mAdapter",
                "com.landalin.module_travelmanage.ui.travel_apply_list.adapter.TravelApplyListActivity_mAdapter_AdapterIml"
        ));
    }
    @Override
    public void bind(Object target) {
        int size = mRVBindList.size();
        for(int i = 0;i < size;i++){
            RVBindBean mRVBindBean = mRVBindList.get(i);
            //获取fieldName 名字的属性
            //1.根据类对象 获取到属性 (注：这种方法是获取本类中所有属性，包括私有和共有属性。如果要获取它的父类或祖先类属性，则要递归父类)
            Class cTarget = target.getClass();
            try {
                Field field = null;
                while (field == null){
                    try {
                        field = cTarget.getDeclaredField(mRVBindBean.getFieldName());
                    }catch (NoSuchFieldException exception){
                        cTarget = cTarget.getSuperclass();
                        if(cTarget == null){
                            break;
                        }
                    }
                }
                if(field != null){
                    //2.设置以使反射对象反射时忽略访问检查(破坏封装性)
                    if(!field.isAccessible()){
                        field.setAccessible(true);
                    }
                    //3.给fieldName对应的属性设置完属性值，通过反射
                    Class thisViewHolderClass = Class.forName(mRVBindBean.getAdapterImlClassName());
                    Object object = thisViewHolderClass.newInstance();
                    field.set(target, object);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
