/*
 * Assigns adapter objects to fields of a given object by reflection. The constructor registers
 * field names paired with fully qualified adapter class names. bind then takes each entry, creates
 * that class with its no-argument constructor and stores the instance in the matching field.
 */
package com.landalin.module_travelmanage.widget.invoice_view;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BusinessTravelOrderViewRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList = new ArrayList<>();

    public BusinessTravelOrderViewRVBindIml() {
        // The single entry puts a new instance of the person adapter class into the field named
        // mPersonAdapter.
        mRVBindList.add(new RVBindBean("mPersonAdapter","com.landalin.module_travelmanage.widget.invoice_view.adapter.BusinessTravelOrderView_mPersonAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object o) {
        int size = mRVBindList.size();
        for (int i = 0; i < size; i++) {
            final RVBindBean beanInfo = mRVBindList.get(i);
            Field field = null;
            Class rSuperClass = o.getClass();
            try {
                // Checks the declared fields of the runtime class first, then each superclass, so
                // a private field of a parent is still found; if the chain runs out, field stays
                // null and the entry is skipped.
                while (true) {
                    try {
                        field = rSuperClass.getDeclaredField(beanInfo.getFieldName());
                    } catch (NoSuchFieldException e) {
                        rSuperClass = rSuperClass.getSuperclass();
                        if (rSuperClass != null) {
                            continue;
                        }
                    }
                    break;
                }
                if (field != null) {//判断匹配的最终结果
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    field.set(o, Class.forName(beanInfo.getAdapterImlClassName()).newInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
