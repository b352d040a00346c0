/*
 * Assigns adapter instances to named fields of a target object by reflection. The constructor
 * records pairs of field name and adapter class name. bind goes through each pair, searches the
 * target's runtime class and then its superclasses for the field, opens access to it, and stores a
 * new instance of the named class there. A failure on one pair is printed and the loop carries on
 * with the next pair, so one bad entry does not stop the others.
 */
package com.landalin.module_aiui.ui;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AIUIActivityRVBindIml implements IRVBind {
    List<RVBindBean> mRVBindList;

    public AIUIActivityRVBindIml() {
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mAdapter", "com.landalin.module_aiui.ui.adapter.AIUIActivity_mAdapter_AdapterIml"));
        mRVBindList.add(new RVBindBean("mCCMDAdapter", "com.landalin.module_aiui.ui.adapter.AIUIActivity_mCCMDAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object target) {
        int size = mRVBindList.size();
        for (int i = 0; i < size; i++) {
            RVBindBean bindBean = mRVBindList.get(i);
            // The search restarts from the target's runtime class for every pair, because the
            // inner loop moves clazz up the hierarchy.
            Class<?> clazz = target.getClass();
            try {
                Field field = null;
                // Look the field up through the class hierarchy
                while(field == null && clazz != null) {
                    try {
                        field = clazz.getDeclaredField(bindBean.getFieldName());
                    } catch (NoSuchFieldException e) {
                        clazz = clazz.getSuperclass();
                    }
                }
                // If no class in the chain declares the name, the pair is skipped without any
                // message. newInstance needs a public no-argument constructor, which both listed
                // adapter classes have.
                if (field != null) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    field.set(target, Class.forName(bindBean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
