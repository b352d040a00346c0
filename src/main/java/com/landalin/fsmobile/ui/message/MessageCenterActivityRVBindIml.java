/*
 * Fills adapter fields on a host object by reflection. Each RVBindBean names a field and an
 * adapter class, and bind searches the object's class and then its superclasses for the field
 * before storing a new instance of that class in it. The single entry here puts a new
 * MessageCenterActivity_mAdapter_AdapterIml into a field named mAdapter.
 */
package com.landalin.fsmobile.ui.message;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivityRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public MessageCenterActivityRVBindIml() {
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mAdapter", "com.landalin.fsmobile.ui.message.adapter.MessageCenterActivity_mAdapter_AdapterIml"));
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
                        // getDeclaredField only looks at the current class, though it includes
                        // private fields, so a miss moves one level up the hierarchy.
                        field = clazz.getDeclaredField(rvBindBean.getFieldName());
                        break;
                    } catch (NoSuchFieldException e) {
                        clazz = clazz.getSuperclass();
                        // Once the hierarchy is exhausted, field remains null and the entry is
                        // silently skipped.
                        if (clazz == null) break;
                    }
                }
                if (field != null) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    // The class needs an accessible no-argument constructor; any reflection
                    // failure, including a type the field cannot hold, is caught, printed, and the
                    // loop goes on.
                    field.set(o, Class.forName(rvBindBean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
