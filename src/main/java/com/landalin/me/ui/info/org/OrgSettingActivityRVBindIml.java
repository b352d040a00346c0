/*
 * Puts a newly built adapter into a named field of a host object by reflection. The constructor
 * records one pair of field name and adapter class. bind searches the host's class and then its
 * superclasses for that field, makes it writable and stores a fresh instance of the adapter class
 * there.
 */
package com.landalin.me.ui.info.org;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>功    能:OrgSettingActivity中RV对应的Adapter自动绑定实现类. </p>
 */
public class OrgSettingActivityRVBindIml implements IRVBind {

    /**
     * Pairs to apply, each naming a field and the fully qualified adapter class to create for it.
     */
    List<RVBindBean> mRVBindList;

    public OrgSettingActivityRVBindIml() {
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mAdapter", "com.landalin.me.ui.info.org.adapter.OrgSettingActivity_mAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object t) {
        int size = mRVBindList.size();
        for (int i = 0; i < size; i++) {
            RVBindBean rvBindBean = mRVBindList.get(i);
            // t must be non-null, because getClass sits outside the try.
            Class temp = t.getClass();
            try {
                Field f = null;
                // Each failed lookup moves one level up the hierarchy, so a field declared only in
                // a parent class is found on a later pass.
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
                    // f is still null when getSuperclass returns null, so a missing field is
                    // skipped silently; newInstance needs a no-argument constructor.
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
                // Errors such as an unknown adapter class are only printed, and the remaining
                // pairs are still handled.
                e.printStackTrace();
            }
        }
    }
}
