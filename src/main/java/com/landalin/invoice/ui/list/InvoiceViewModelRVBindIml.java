/*
 * Injects RecyclerView adapters into an object by reflection. For each field-name and
 * adapter-class pair in mRVBindList, bind looks for a declared field of that name on the object's
 * class and then on each superclass, makes it accessible, and sets it to a new instance of the
 * named class. Only one pair is registered here: field "mListAdapter" with
 * InvoiceViewModel_mListAdapter_AdapterIml. A field that is never found is skipped silently; any
 * other failure is printed, and the loop moves on to the next pair.
 */
package com.landalin.invoice.ui.list;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * InvoiceViewModel RecyclerView Adapter 绑定
 */
public class InvoiceViewModelRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public InvoiceViewModelRVBindIml() {
        mRVBindList = new ArrayList<>();
        // 字段名称、适配器类全类名
        mRVBindList.add(new RVBindBean("mListAdapter", "com.landalin.invoice.ui.list.adapter.InvoiceViewModel_mListAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object obj) {
        int bindSize = mRVBindList.size();
        for (int i = 0; i < bindSize; i++) {
            RVBindBean rvBindBean = mRVBindList.get(i);
            // The search restarts from the object's own class for each pair, because the loop
            // below walks clazz upward.
            Class clazz = obj.getClass();
            try {
                Field field = null;
                // The walk stops at the first class that declares the field, or once getSuperclass
                // returns null past Object.
                while (field == null && clazz != null) {
                    try {
                        // 获取类属性
                        field = clazz.getDeclaredField(rvBindBean.getFieldName());
                    } catch (NoSuchFieldException e) {
                        clazz = clazz.getSuperclass();  // 获取父类属性
                    }
                }
                if (field != null) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    // 设置属性值
                    field.set(obj, Class.forName(rvBindBean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
