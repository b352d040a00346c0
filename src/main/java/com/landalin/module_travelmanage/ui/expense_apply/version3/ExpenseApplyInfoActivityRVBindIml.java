/*
 * Holds two pairs, mImageAdapter and mTipPlanAdapter, for bind to fill by reflection. For each
 * pair, bind searches the target's class chain for the field and sets it to a freshly created
 * instance of the named adapter class. A failure on one pair does not stop the other.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ExpenseApplyInfoActivityRVBindIml implements IRVBind {
    List<RVBindBean> mRVBindList;
    public ExpenseApplyInfoActivityRVBindIml(){
        mRVBindList = new ArrayList<>();
                mRVBindList.add(new RVBindBean("mImageAdapter","com.landalin.module_travelmanage.ui.expense_apply.version3.adapter.ExpenseApplyInfoActivity_mImageAdapter_AdapterIml"));
mRVBindList.add(new RVBindBean("mTipPlanAdapter","com.landalin.module_travelmanage.ui.expense_apply.version3.adapter.ExpenseApplyInfoActivity_mTipPlanAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object mBindObject) {
        int size = mRVBindList.size();
        for (int i = 0; i < size; i++) {
            RVBindBean rvBindBean = mRVBindList.get(i);
            // getClass sits outside the try, so a null target throws out of bind instead of being
            // caught and printed.
            Class<?> cls = mBindObject.getClass();
            try {
                Field field = null;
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
                    // newInstance runs the class's no-argument constructor. Any failure to load,
                    // create or assign is caught below and printed, and the loop goes on to the
                    // next pair.
                    field.set(mBindObject, Class.forName(rvBindBean.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
