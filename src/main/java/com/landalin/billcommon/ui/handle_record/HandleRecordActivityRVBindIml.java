/*
 * Fills an object's adapter field by reflection. The constructor registers one field name paired
 * with an adapter class name, and bind finds that field on the object, walking superclasses, then
 * stores a new instance of the named adapter class in it.
 */
package com.landalin.billcommon.ui.handle_record;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HandleRecordActivityRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public HandleRecordActivityRVBindIml(){
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mAdapter","com.landalin.billcommon.ui.handle_record.adapter.HandleRecordActivity_mAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object object) {
        for (int i = 0, size = mRVBindList.size(); i < size; i++) {
            RVBindBean rvBindBean = mRVBindList.get(i);
            Class<?> objClass = object.getClass();
            try {
                Field field = null;
                // The search starts at the object's own class and climbs getSuperclass until the
                // field is found or null is reached, so a private field declared in a parent class
                // still matches.
                do {
                    try {
                        field = objClass.getDeclaredField(rvBindBean.getFieldName());
                    } catch (NoSuchFieldException e) {
                        // not declared here, keep searching the superclasses
                    }
                } while (field == null && (objClass = objClass.getSuperclass()) != null);
                if (field != null) {
                    //需要设置强制访问，否则报错
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    // Class.forName plus newInstance needs a public no-argument constructor; each
                    // bind call builds a fresh adapter and overwrites the field.
                    field.set(object, Class.forName(rvBindBean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                // A failure for one entry is only printed, and the loop continues with the next
                // entry.
                e.printStackTrace();
            }
        }
    }
}
