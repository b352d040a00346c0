/*
 * Assigns adapter instances to named fields of an object by reflection. Each entry in mRVBindList
 * pairs a field name with an adapter class name, and bind creates that class through its
 * no-argument constructor and stores the instance in the field.
 */
package com.landalin.fsmobile;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TestMainActivityRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList = new ArrayList<RVBindBean>();

    {
        mRVBindList.add(new RVBindBean("mAdapter", "com.landalin.fsmobile.adapter.TestMainActivity_mAdapter_AdapterIml"));
    }

    public void bind(Object object) {
        int bindSize = mRVBindList.size();
        for (int i = 0; i < bindSize; i++) {
            RVBindBean rvBindBean = mRVBindList.get(i);
            Class curClass = object.getClass();
            try {
                Field field = null;
                // Search the field up the class hierarchy
                while (curClass != null) {
                    try {
                        field = curClass.getDeclaredField(rvBindBean.getFieldName());
                    } catch (NoSuchFieldException e) {
                        // A miss moves to the superclass. Going past the top of the hierarchy
                        // leaves both curClass and field null, so that entry is skipped without
                        // any error.
                        curClass = curClass.getSuperclass();
                        continue;
                    }
                    break;
                }
                if (field != null) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    field.set(object, Class.forName(rvBindBean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                // Any reflection failure is printed and the loop goes on, so one bad entry does
                // not stop the remaining bindings.
                e.printStackTrace();
            }
        }
    }
}
