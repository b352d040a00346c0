/*
 * Fills a view model's adapter field by reflection. The constructor records one pair of field name
 * and adapter class name. bind searches the object's class chain for that field and stores a fresh
 * adapter in it.
 */
package com.landalin.taskdispose.ui.basebill;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TaskBillViewModelRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public TaskBillViewModelRVBindIml () {
        mRVBindList = new ArrayList<>();
        RVBindBean bindBeanmAdapter = new RVBindBean("mAdapter", "com.landalin.taskdispose.ui.basebill.adapter.TaskBillViewModel_mAdapter_AdapterIml");
        mRVBindList.add(bindBeanmAdapter);
    }

    // Looks up each named field in the class hierarchy and assigns a new instance of its adapter class
    @Override
    public void bind(Object viewModel) {
        int bindFieldSize = mRVBindList.size();
        for (int idx = 0; idx < bindFieldSize; idx++) {
            RVBindBean bean = mRVBindList.get(idx);
            // The search restarts at the runtime class for each pair; a null viewModel throws
            // NullPointerException here, outside the try.
            Class<?> cls = viewModel.getClass();
            try {
                Field declaredField = null;
                do {
                    try {
                        declaredField = cls.getDeclaredField(bean.getFieldName());
                    } catch (NoSuchFieldException e) {
                        // Not declared at this level, so move up; the most derived declaration
                        // wins, and passing Object ends the loop with the field skipped.
                        cls = cls.getSuperclass();
                    }
                } while (declaredField == null && cls != null);

                if (declaredField != null) {
                    if (!declaredField.isAccessible()) {
                        declaredField.setAccessible(true);
                    }
                    // newInstance needs an accessible no-argument constructor; the new adapter
                    // replaces whatever the field held.
                    declaredField.set(viewModel, Class.forName(bean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                // Failures are only printed, so the field keeps its old value and later pairs are
                // still processed.
                e.printStackTrace();
            }
        }
    }
}
