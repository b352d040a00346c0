/*
 * Assigns adapter objects to fields of a given object by reflection: the constructor lists pairs
 * of field name and adapter class name, and bind looks up each named field on the object's class
 * or its superclasses and stores a new instance of the paired class there.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ExpenseApplyActivityRVBindIml implements IRVBind {
    List<RVBindBean> mRVBindList;
    public ExpenseApplyActivityRVBindIml(){
        mRVBindList = new ArrayList<>();
                mRVBindList.add(new RVBindBean("mImageAdapter","com.landalin.module_travelmanage.ui.expense_apply.version3.adapter.ExpenseApplyActivity_mImageAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object mBindObject) {
        int size = mRVBindList.size();
        for (int i = 0; i < size; i++) {
            RVBindBean rvBindBean = mRVBindList.get(i);
            Class<?> cls = mBindObject.getClass();
            try {
                Field field = null;
                // Climbs one superclass per miss. Past Object, cls becomes null and the loop stops
                // with field still null, so that pair is skipped without any message.
                while (field==null&&cls!=null) {
                    try{
                        field = cls.getDeclaredField(rvBindBean.getFieldName());
                    }catch (NoSuchFieldException e){
                        cls = cls.getSuperclass();
                    }
                }
                if (field != null) {
                    if(!field.isAccessible())
                        field.setAccessible(true);
                    field.set(mBindObject, Class.forName(rvBindBean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
