/*
 * Injects adapters into a host object by reflection. Each RVBindBean pairs a field name with an
 * adapter class name, and bind finds that field on the object's class or a superclass, then stores
 * a fresh instance of the named class in it. Here the one entry fills a field named mAdapter with
 * a new PersonalFragment_mAdapter_AdapterIml.
 */
package com.landalin.fsmobile.ui.main.personalfragment;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PersonalFragmentRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public PersonalFragmentRVBindIml() {
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mAdapter", "com.landalin.fsmobile.ui.main.personalfragment.adapter.PersonalFragment_mAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object o) {
        int size = mRVBindList.size();
        for (int i = 0; i < size; i++) {
            RVBindBean rvBindBean = mRVBindList.get(i);
            Class clazz = o.getClass();
            Field field = null;
            try {
                //沿父类链查找字段
                while (true) {
                    try {
                        // getDeclaredField sees private fields but only of this exact class, hence
                        // the climb through getSuperclass on failure.
                        field = clazz.getDeclaredField(rvBindBean.getFieldName());
                        break;
                    } catch (NoSuchFieldException e) {
                        clazz = clazz.getSuperclass();
                        // Above Object the chain ends in null; field then stays null and this
                        // entry is skipped without error.
                        if (clazz == null) break;
                    }
                }
                if (field != null) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    // newInstance needs an accessible no-argument constructor; a missing class,
                    // failing constructor or mismatched field type lands in the catch, which
                    // prints the trace and goes on to the next entry.
                    field.set(o, Class.forName(rvBindBean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
