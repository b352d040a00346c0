/*
 * Assigns adapter instances to an object's fields by reflection. The constructor records one pair
 * of field name and adapter class name. bind then searches for that field on the object's runtime
 * class and each superclass in turn, and sets it to a new instance of the named adapter class.
 */
package com.landalin.billcommon.ui.invoice_choose;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class InvoiceChooseViewModelRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public InvoiceChooseViewModelRVBindIml() {
        mRVBindList = new ArrayList<>();
        // The adapter class is given only as a string and is loaded in bind, so a wrong name shows
        // up at run time as a printed exception, not at compile time.
        mRVBindList.add(new RVBindBean("mAdapter","com.landalin.billcommon.ui.invoice_choose.adapter.InvoiceChooseViewModel_mAdapter_AdapterIml"));
    }

    /**
     * 按变量名查找页面（含父类）中的变量，创建对应的适配器实例给其赋值
     */
    @Override
    public void bind(Object obj) {
        int len = mRVBindList.size();
        for (int i = 0; i < len; i++) {
            RVBindBean rvBindBean = mRVBindList.get(i);
            Field field;
            Class clazz = obj.getClass();
            try {
                // getDeclaredField sees only fields declared on one class, not inherited ones, so
                // the search climbs the class chain one level per miss.
                do {
                    try {
                        field = clazz.getDeclaredField(rvBindBean.getFieldName());
                        break;
                    }catch (NoSuchFieldException nex) {
                        clazz = clazz.getSuperclass();
                    }
                    // Above Object the superclass is null, so the field counts as absent and this
                    // entry is skipped with no error.
                    if (clazz == null) {
                        field = null;
                        break;
                    }
                } while(true);
                if (null != field) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    // The adapter needs an accessible no-argument constructor; any reflection
                    // failure is caught per entry, so the loop goes on with the next one.
                    field.set(obj,Class.forName(rvBindBean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
