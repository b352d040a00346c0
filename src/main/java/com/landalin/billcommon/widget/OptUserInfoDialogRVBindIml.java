/*
 * Assigns adapter instances to an object's fields by reflection. The constructor records one pair
 * of field name and adapter class name. bind searches for that field from the object's runtime
 * class up through its superclasses, then sets it to a new instance of the named adapter class.
 */
package com.landalin.billcommon.widget;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class OptUserInfoDialogRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public OptUserInfoDialogRVBindIml() {
        mRVBindList = new ArrayList<>();
        // The adapter is named only as a string and loaded in bind, so a wrong name appears at run
        // time as a printed exception.
        mRVBindList.add(new RVBindBean("mAdapter","com.landalin.billcommon.widget.adapter.OptUserInfoDialog_mAdapter_AdapterIml"));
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
                // getDeclaredField ignores inherited fields, so each miss moves the search one
                // class higher.
                do {
                    try {
                        field = clazz.getDeclaredField(rvBindBean.getFieldName());
                        break;
                    }catch (NoSuchFieldException nex) {
                        clazz = clazz.getSuperclass();
                    }
                    // A null superclass means the chain is exhausted; the field counts as absent
                    // and this entry is skipped quietly.
                    if (clazz == null) {
                        field = null;
                        break;
                    }
                } while(true);
                if (null != field) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    // Needs an accessible no-argument constructor; failures are caught per entry,
                    // so the loop continues with the next entry.
                    field.set(obj,Class.forName(rvBindBean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
