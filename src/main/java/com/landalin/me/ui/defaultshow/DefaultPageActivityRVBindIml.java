/*
 * Puts a newly built adapter into a named field of a host object, using reflection. The
 * constructor records one pair of field name and adapter class. bind walks up the host's class
 * hierarchy to find that field, makes it writable and stores a fresh instance of the adapter class
 * in it.
 */
package com.landalin.me.ui.defaultshow;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>功    能:DefaultPageActivity中RV对应的Adapter自动绑定实现类. </p>
 */
public class DefaultPageActivityRVBindIml implements IRVBind {

    /**
     * Pairs to apply, each holding a field name and the fully qualified adapter class to create
     * for it.
     */
    List<RVBindBean> mRVBindList;

    public DefaultPageActivityRVBindIml() {
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mAdapter", "com.landalin.me.ui.defaultshow.adapter.DefaultPageActivity_mAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object t) {
        int size = mRVBindList.size();
        for (int i = 0; i < size; i++) {
            RVBindBean rvBindBean = mRVBindList.get(i);
            // t must be non-null, because getClass runs outside the try and is not caught.
            Class temp = t.getClass();
            try {
                Field f = null;
                // The search checks the current class and then each superclass in turn; if
                // mAdapter is declared only in a base activity, the first lookup throws and the
                // next one succeeds.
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
                    // f is still null when the hierarchy runs out, so a missing field is skipped
                    // without error; newInstance needs a no-argument constructor.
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
                // A failure for one pair, such as an unknown class name, is only printed, and the
                // loop goes on to the next pair.
                e.printStackTrace();
            }
        }
    }
}
