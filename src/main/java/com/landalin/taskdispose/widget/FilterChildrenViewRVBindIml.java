/*
 * Puts a new FilterChildrenView_mAdapter_AdapterIml into the target's mAdapter field by
 * reflection, looking the adapter class up by the name stored in mRVBindList.
 */
package com.landalin.taskdispose.widget;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 通过反射给目标对象的适配器字段注入对应适配器实例的类
 */
public class FilterChildrenViewRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public FilterChildrenViewRVBindIml() {
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mAdapter", "com.landalin.taskdispose.widget.adapter.FilterChildrenView_mAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object target) {
        // Each entry has its own try, so one failure is printed and the loop goes on with the next
        // entry.
        for (int i = 0, size = mRVBindList.size(); i < size ; i++) {
           RVBindBean bindBean =  mRVBindList.get(i);
           Class cls = target.getClass();
            try {
                Field field = null;
                // Fields declared on a parent class are not returned by getDeclaredField on the
                // child, hence the walk up; when cls reaches null the name was not found and
                // nothing is set.
                while(cls != null) {
                    try {
                        field = cls.getDeclaredField(bindBean.getFieldName());
                        break;
                    } catch (NoSuchFieldException e) {
                        cls = cls.getSuperclass();
                    }
                }
                if(field != null) {
                    if(!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    // The adapter class must have a public no-argument constructor, and the
                    // instance must match the field's type or set throws.
                    Object object = Class.forName(bindBean.getAdapterImlClassName()).newInstance();
                    field.set(target, object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
