/*
 * Fills adapter fields on a host object by reflection. For each registered pair of field name and
 * adapter class name, it finds the field on the object's class or nearest superclass and opens
 * access to it. It then creates the adapter with its no-argument constructor and stores it in the
 * field. Only mAdapter is registered.
 */
package com.landalin.work.ui.entertain.view;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class EntertainListActivityRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public EntertainListActivityRVBindIml() {
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mAdapter", "com.landalin.work.ui.entertain.view.adapter.EntertainListActivity_mAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object object) {
        final int size = mRVBindList.size();
        for (int i = 0; i < size; i++) {
            RVBindBean bindBean = mRVBindList.get(i);
            Class<?> objectClass = object.getClass();
            try {
                Field field = null;
                // Walks up the hierarchy because getDeclaredField sees only the exact class. If no
                // class declares the name, the loop ends with objectClass null and field still
                // null, and the entry is skipped.
                while (objectClass != null) {
                    try {
                        field = objectClass.getDeclaredField(bindBean.getFieldName());
                    } catch (NoSuchFieldException e) {
                        objectClass = objectClass.getSuperclass();
                        continue;
                    }
                    break;
                }
                if (field != null) {
                    // 检查前标志字段是否能访问
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    Object realObject = Class.forName(bindBean.getAdapterImlClassName()).newInstance();
                    field.set(object, realObject);
                }
            } catch (Exception e) {
                // A failure in one entry is printed, and the loop moves on to the next entry.
                e.printStackTrace();
            }
        }
    }
}
