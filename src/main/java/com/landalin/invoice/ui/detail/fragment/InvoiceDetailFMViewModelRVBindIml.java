/*
 * Fills adapter fields on an object by reflection. Each RVBindBean pairs a field name with an
 * adapter class name, and bind searches the object's class and then its superclasses for that
 * field. It then stores a fresh adapter instance in the field.
 */
package com.landalin.invoice.ui.detail.fragment;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView等的绑定注入的实现类
 */
public class InvoiceDetailFMViewModelRVBindIml implements IRVBind {
    List<RVBindBean> mRVBindList;

    public InvoiceDetailFMViewModelRVBindIml() {
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mAdapter", "com.landalin.invoice.ui.detail.fragment.adapter.InvoiceDetailFMViewModel_mAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object object) {
        int size = mRVBindList.size();
        for (int i = 0; i < size; i++) {
            RVBindBean bean = mRVBindList.get(i);
            // This call sits outside the try, so a null object throws here and the exception
            // leaves bind.
            Class<?> clazz = object.getClass();
            try {
                Field field = null;
                while (clazz != null) {
                    try {
                        // getDeclaredField also sees private fields, but only those of the current
                        // class, so the loop climbs the superclass chain; if no class declares the
                        // name, field stays null and the entry is skipped.
                        field = clazz.getDeclaredField(bean.getFieldName());
                        break;
                    } catch (NoSuchFieldException e) {
                        // 当前类中没有该字段，继续在父类中查找
                    }
                    clazz = clazz.getSuperclass();
                }
                if (field != null) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    field.set(object, Class.forName(bean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
