/*
 * Fills adapter fields on a screen object by reflection. The constructor records pairs of field
 * name and adapter class name. bind looks up each named field on the given instance or its
 * superclasses, then stores a fresh instance of the named class in it. A failure on one entry is
 * printed, and the loop moves on to the next entry.
 */
package com.landalin.travelmanage.ui.idinfo_complete;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class IDInfoCompleteActivityRVBindIml implements IRVBind {

    /**
     * Each entry pairs a field name with the fully qualified name of the class to instantiate into
     * it; here the only entry is for the field mAdapter.
     */
    List<RVBindBean> mRVBindList = null;

    public IDInfoCompleteActivityRVBindIml() {
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mAdapter", "com.landalin.travelmanage.ui.idinfo_complete.adapter.IDInfoCompleteActivity_mAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object classInstance) {
        Class<?> cls = null;
        Field field = null;
        for (int i = 0, len = mRVBindList.size(); i < len; i++) {
            RVBindBean bean = mRVBindList.get(i);
            cls = classInstance.getClass();
            field = null;
            try {
                // Walk up the class hierarchy until the field is found
                while (true) {
                    try {
                        field = cls.getDeclaredField(bean.getFieldName());
                        break;
                    } catch (NoSuchFieldException e) {
                        // The field is not declared on this class, so the search retries on the
                        // superclass; Object's null superclass ends the search with field still
                        // null, and the entry is skipped.
                        cls = cls.getSuperclass();
                        if (cls == null) {
                            break;
                        }
                    }
                }
                if (field != null) {
                    // Needed for private fields, otherwise set throws IllegalAccessException.
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    // newInstance needs an accessible no-argument constructor; any reflection
                    // failure here lands in the catch below.
                    field.set(classInstance, Class.forName(bean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
