/*
 * Assigns a new content adapter to an object's mContentAdapter field by reflection. The
 * constructor registers the field name and the adapter class name. bind looks the field up through
 * the object's class and superclasses and stores a freshly built adapter there.
 */
package com.landalin.taskdispose.ui.billinfo;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BillInfoBindingAdapterRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public BillInfoBindingAdapterRVBindIml () {
        mRVBindList = new ArrayList<>();
        RVBindBean bindBeanmContentAdapter = new RVBindBean("mContentAdapter", "com.landalin.taskdispose.ui.billinfo.adapter.BillInfoBindingAdapter_mContentAdapter_AdapterIml");
        mRVBindList.add(bindBeanmContentAdapter);
    }

    // Looks up each named field in the class hierarchy and assigns a new instance of its adapter class
    @Override
    public void bind(Object viewModel) {
        int bindFieldSize = mRVBindList.size();
        for (int idx = 0; idx < bindFieldSize; idx++) {
            RVBindBean bean = mRVBindList.get(idx);
            // The lookup begins at the runtime class for every pair; a null argument throws
            // NullPointerException here, outside the try.
            Class<?> cls = viewModel.getClass();
            try {
                Field declaredField = null;
                do {
                    try {
                        declaredField = cls.getDeclaredField(bean.getFieldName());
                    } catch (NoSuchFieldException e) {
                        // Climb one level; the most derived declaration is used, and a name found
                        // nowhere leaves cls null, ending the loop without any assignment.
                        cls = cls.getSuperclass();
                    }
                } while (declaredField == null && cls != null);

                if (declaredField != null) {
                    if (!declaredField.isAccessible()) {
                        declaredField.setAccessible(true);
                    }
                    // The adapter class needs a no-argument constructor newInstance can reach; the
                    // result overwrites the field's current value.
                    declaredField.set(viewModel, Class.forName(bean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                // Errors are printed and swallowed, so a failed pair leaves its field untouched.
                e.printStackTrace();
            }
        }
    }
}
