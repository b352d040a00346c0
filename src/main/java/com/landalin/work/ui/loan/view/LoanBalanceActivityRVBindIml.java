/*
 * Assigns a new recycler adapter to a named field of a host object by reflection. The constructor
 * registers field-name and adapter-class pairs. bind looks up each field on the host's class or
 * one of its superclasses, makes it accessible, and sets it to a fresh instance built by the
 * adapter class's no-argument constructor.
 */
package com.landalin.work.ui.loan.view;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class LoanBalanceActivityRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList = new ArrayList<>();

    public LoanBalanceActivityRVBindIml() {
        mRVBindList.add(new RVBindBean("mAdapter", "com.landalin.work.ui.loan.view.adapter.LoanBalanceActivity_mAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object object) {
        int size = mRVBindList.size();
        for(int i = 0; i < size; i++) {
            RVBindBean rvBindBean = mRVBindList.get(i);
            Class<?> clazz = object.getClass();
            try {
                Field field = null;
                // Walk up the class hierarchy until the field is found
                while (field == null && clazz != null) {
                    try {
                        field = clazz.getDeclaredField(rvBindBean.getFieldName());
                    } catch (NoSuchFieldException e){
                        // A miss moves up one class level. Past Object the class becomes null and
                        // the loop ends with no field found, so that pair is skipped and the host
                        // field keeps its value.
                        clazz = clazz.getSuperclass();
                    }
                }

                if(field != null) {
                    if(!field.isAccessible()) {
                        field.setAccessible(true);
                    }

                    field.set(object, Class.forName(rvBindBean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
