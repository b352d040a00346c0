/*
 * Fills adapter fields on a given object by reflection. Each registered pair names a field and an
 * adapter class, and bind creates an instance of that class and stores it in that field.
 */
package com.landalin.module_travelmanage.bind_adapters;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ExpenseApplyInfoAdaptersRVBindIml implements IRVBind {

    /**
     * Pairs of field name and fully qualified adapter class name; one pair here, for
     * mTravelAdapter.
     */
    List<RVBindBean> mRVBindList;

    public ExpenseApplyInfoAdaptersRVBindIml() {
        mRVBindList = new ArrayList<>();

        mRVBindList.add(new RVBindBean("mTravelAdapter",
                "com.landalin.module_travelmanage.bind_adapters.adapter.ExpenseApplyInfoAdapters_mTravelAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object activity) {
        int size = mRVBindList.size();
        for (int i = 0; i < size; i++) {
            RVBindBean itemBean = mRVBindList.get(i);
            Class cls = activity.getClass();
            try {
                Field field;
                // Walk up the class hierarchy until the field is found
                while (true) {
                    try {
                        field = cls.getDeclaredField(itemBean.getFieldName());
                        break;
                    } catch (NoSuchFieldException e) {
                        cls = cls.getSuperclass();
                        // Reaching Object's superclass (null) means no class in the chain declares
                        // the field, so the entry is skipped without error.
                        if (cls == null) {
                            field = null;
                            break;
                        }
                    }
                }
                if (field != null) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    Class recyclerViewClass = Class.forName(itemBean.getAdapterImlClassName());
                    // newInstance calls the public no-argument constructor. Any failure here or in
                    // Class.forName is caught below and printed, and the loop continues with the
                    // next entry.
                    Object obj = recyclerViewClass.newInstance();
                    field.set(activity, obj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
