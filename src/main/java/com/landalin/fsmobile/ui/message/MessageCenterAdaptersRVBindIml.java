/*
 * Sets adapter fields on a host object through reflection. Each RVBindBean holds a field name and
 * an adapter class name, and bind walks from the object's class up through its superclasses until
 * the field is found, then assigns a freshly created instance of that class. The one entry here
 * fills a field named mMessage2ContentAdapter with a new
 * MessageCenterAdapters_mMessage2ContentAdapter_AdapterIml.
 */
package com.landalin.fsmobile.ui.message;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MessageCenterAdaptersRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public MessageCenterAdaptersRVBindIml() {
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mMessage2ContentAdapter", "com.landalin.fsmobile.ui.message.adapter.MessageCenterAdapters_mMessage2ContentAdapter_AdapterIml"));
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
                        // Only fields declared directly on clazz are visible to getDeclaredField,
                        // private ones included, so each miss retries on the superclass.
                        field = clazz.getDeclaredField(rvBindBean.getFieldName());
                        break;
                    } catch (NoSuchFieldException e) {
                        clazz = clazz.getSuperclass();
                        // When no class up to Object declares the field, field stays null and
                        // nothing is assigned for this entry.
                        if (clazz == null) break;
                    }
                }
                if (field != null) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    // Creation needs an accessible no-argument constructor; any failure here or a
                    // field type that does not match is caught below, printed, and the next entry
                    // still runs.
                    field.set(o, Class.forName(rvBindBean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
