/*
 * Puts a newly built adapter into a named field of a host object by reflection. The constructor
 * records one pair of field name and adapter class. bind searches the host's class and its
 * superclasses for that field, makes it writable and assigns a fresh instance of the adapter
 * class.
 */
package com.landalin.me.ui.imprest;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>功    能:ImprestActivity中RV对应的Adapter自动绑定实现类. </p>
 */
public class ImprestActivityRVBindIml implements IRVBind {

    /**
     * Pairs to apply, each naming a field and the fully qualified adapter class to create for it.
     */
    List<RVBindBean> mRVBindList;

    public ImprestActivityRVBindIml() {
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mAdapter", "com.landalin.me.ui.imprest.adapter.ImprestActivity_mAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object t) {
        int size = mRVBindList.size();
        for (int i = 0; i < size; i++) {
            RVBindBean rvBindBean = mRVBindList.get(i);
            // t must be non-null, since getClass is called outside the try.
            Class temp = t.getClass();
            try {
                Field f = null;
                // The lookup moves up one superclass per failure; a field declared only in a
                // parent class is found on the second pass.
                while (true) {
                    try {
                        f= temp.getDeclaredField(rvBindBean.getFieldName());
                    } catch (NoSuchFieldException e) {
                        //如果根据此Class找不到字段，则查找父类中是否含有此字段
                        temp = temp.getSuperclass();
                        if(temp != null){
                            continue;
                        }
                    }
                    // f remains null once getSuperclass returns null, so a missing field is
                    // skipped quietly; newInstance needs a no-argument constructor.
                    if (f != null) {
                        //字段不为空
                        if (!f.isAccessible()) {
                            //非可访问的，强制设置为可访问
                            f.setAccessible(true);
                        }
                        //字段设置为adapter的实现类
                        f.set(t, Class.forName(rvBindBean.getAdapterImlClassName()).newInstance());
                    }
                    break;
                }
            } catch (Exception e) {
                // A failure such as an unknown adapter class is only printed, and the next pair is
                // still processed.
                e.printStackTrace();
            }
        }
    }
}
