/*
 * Fills the target's mAdapter field with a new CQSLApplyBillActivity_mAdapter_AdapterIml, created
 * by reflection from the class name held in mRVBindList.
 */
package com.landalin.taskdispose.ui.cqsl;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 通过反射给目标对象的适配器字段注入对应适配器实例的类
 */
public class CQSLApplyBillActivityRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public CQSLApplyBillActivityRVBindIml() {
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mAdapter", "com.landalin.taskdispose.ui.cqsl.adapter.CQSLApplyBillActivity_mAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object target) {
        // The try sits inside the loop, so a failing entry is only printed and the remaining
        // entries are still bound.
        for (int i = 0, size = mRVBindList.size(); i < size ; i++) {
           RVBindBean bindBean =  mRVBindList.get(i);
           Class cls = target.getClass();
            try {
                Field field = null;
                // getDeclaredField sees private fields but not inherited ones, so the search
                // climbs the superclasses; if no class declares the name, field stays null and the
                // entry is skipped.
                while(cls != null) {
                    try {
                        field = cls.getDeclaredField(bindBean.getFieldName());
                        break;
                    } catch (NoSuchFieldException e) {
                        cls = cls.getSuperclass();
                    }
                }
                if(field != null) {
                    if(!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    // Needs a public no-argument constructor, and the new object must fit the
                    // field's type or set throws.
                    Object object = Class.forName(bindBean.getAdapterImlClassName()).newInstance();
                    field.set(target, object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
