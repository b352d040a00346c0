/*
 * Fills a field on a host object with a new adapter, using reflection. The constructor records one
 * pair mapping mAdapter to SelectBusinessFlowPopup_mAdapter_AdapterIml. bind finds that field on
 * the target or an ancestor class and stores a fresh instance of the adapter in it.
 */
package com.landalin.me.ui.authorize.approve.dialog;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SelectBusinessFlowPopupRVBindIml implements IRVBind {

    /**
     * Field-name and adapter-class pairs, processed in list order by bind.
     */
    List<RVBindBean> mRVBindList;

    public SelectBusinessFlowPopupRVBindIml() {
        mRVBindList = new ArrayList<>();

        RVBindBean mAdapterRVBind = new RVBindBean("mAdapter",
                "com.landalin.me.ui.authorize.approve.dialog.adapter.SelectBusinessFlowPopup_mAdapter_AdapterIml");
        mRVBindList.add(mAdapterRVBind);
    }

    @Override
    public void bind(Object target) {
        int count = mRVBindList.size();

        for (int i = 0; i < count; i++) {
            RVBindBean rvBindBean = mRVBindList.get(i);

            // target must be non-null; getClass sits outside the try, so a null target throws
            // rather than being logged.
            Class<?> cls = target.getClass();

            try {
                Field field = null;

                // Climbs from the target's class through each superclass until one declares the
                // field, so inherited fields are found too.
                while (true) {
                    try {
                        field = cls.getDeclaredField(rvBindBean.getFieldName());
                    } catch (NoSuchFieldException e) {
                        cls = cls.getSuperclass();
                        if (cls != null) {
                            continue;
                        }
                        // No class in the chain declares the name, so field stays null and nothing
                        // is written.
                        break;
                    }
                    break;
                }

                if (field != null) {
                    if (!field.isAccessible())
                        field.setAccessible(true);

                    // Requires a no-argument constructor on the adapter class. Each bind call
                    // replaces the field's value with a new adapter.
                    field.set(target, Class.forName(rvBindBean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                // A reflection failure is printed and the loop continues with the next entry
                // instead of stopping.
                e.printStackTrace();
            }
        }
    }
}
