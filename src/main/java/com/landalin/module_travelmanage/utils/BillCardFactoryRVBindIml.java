/*
 * Pairs of field name and adapter class name are fixed in the constructor. bind walks them in
 * insertion order, finds each field on the object's class or the nearest superclass that declares
 * it, and assigns a newly created adapter. A failure on one pair is printed and the loop goes on
 * to the next pair.
 */
package com.landalin.module_travelmanage.utils;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter绑定类：通过反射为目标对象（含父类）中的字段注入对应的Adapter实例
 */
public class BillCardFactoryRVBindIml implements IRVBind {
    List<RVBindBean> mRVBindList = new ArrayList<>();

    public BillCardFactoryRVBindIml() {
        mRVBindList.add(new RVBindBean("mAdapter","com.landalin.module_travelmanage.utils.adapter.BillCardFactory_mAdapter_AdapterIml"));
        mRVBindList.add(new RVBindBean("mImageAdapter","com.landalin.module_travelmanage.utils.adapter.BillCardFactory_mImageAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object object) {
        int i = 0;
        int size = mRVBindList.size();
        for (int count = 1; count <= size; count++) {
            RVBindBean rvBindBean = mRVBindList.get(i);
            Class<?> superclass = object.getClass();
            try {
                Field declaredField = null;
                // Climbs the hierarchy until a class declares the field; stepping past Object
                // leaves declaredField null, and the pair is skipped.
                while (declaredField == null){
                    try {
                        declaredField = superclass.getDeclaredField(rvBindBean.getFieldName());
                    } catch (NoSuchFieldException exception){
                        superclass = superclass.getSuperclass();
                        if(superclass == null){
                            break;
                        }
                    }
                }

                if (declaredField != null) {
                    if (!declaredField.isAccessible()) {
                        declaredField.setAccessible(true);
                    }
                    Class<?> adapterClass = Class.forName(rvBindBean.getAdapterImlClassName());
                    // newInstance needs a no-argument constructor, which both listed adapters
                    // have; each bind call replaces the field with a new adapter.
                    declaredField.set(object, adapterClass.newInstance());
                }
            } catch (Exception throwable) {
                throwable.printStackTrace();
            }
            i++;
        }
    }
}
