/*
 * Fills adapter fields on a host object by reflection. bind(obj) takes each entry in mRVBindList,
 * finds the named field on obj's class or a superclass, and assigns it a new instance of the
 * listed adapter class. The constructor builds the list, which here holds one entry.
 */
package com.landalin.module_travelmanage.ui.nonform_business;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class NonformBusinessActivityRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public NonformBusinessActivityRVBindIml() {
        mRVBindList = new ArrayList<>();
        // The adapter class is loaded by name and built with newInstance, so it needs a public
        // no-argument constructor.
        mRVBindList.add(new RVBindBean("mImageAdapter","com.landalin.module_travelmanage.ui.nonform_business.adapter.NonformBusinessActivity_mImageAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object obj) {
        int size = mRVBindList.size();
        for (int i =0; i < size; i++) {
            final RVBindBean RVBindBean = mRVBindList.get(i);
            Class<?> cls = obj.getClass();
            try {
                Field field = null;
                // 沿继承链向上查找字段
                while(true) {
                    try {
                        field = cls.getDeclaredField(RVBindBean.getFieldName());
                        break;
                    }catch (NoSuchFieldException exception) {
                        // The field is not declared at this level, so the search moves to the
                        // superclass; past Object the field stays null and the entry is skipped.
                        cls = cls.getSuperclass();
                        if (cls == null) {
                            break;
                        }
                    }
                }
                if (field != null) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    field.set(obj,Class.forName(RVBindBean.getAdapterImlClassName()).newInstance());
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
