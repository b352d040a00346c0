/*
 * Fills two adapter fields, mLeftAdapter and mRightAdapter, on the object passed to bind, entirely
 * through reflection. The constructor stores each field with its adapter class name. bind goes
 * through them in insertion order, climbs the class hierarchy until the field is declared, grants
 * access, and writes a new instance of the named class.
 */
package com.landalin.module_travelmanage.dialog;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TransportSelectDialogRVBindIml implements IRVBind{
    List<RVBindBean> mRVBindList = new ArrayList<>();

    public TransportSelectDialogRVBindIml() {
        mRVBindList.add(new RVBindBean("mLeftAdapter","com.landalin.module_travelmanage.dialog.adapter.TransportSelectDialog_mLeftAdapter_AdapterIml"));
        mRVBindList.add(new RVBindBean("mRightAdapter","com.landalin.module_travelmanage.dialog.adapter.TransportSelectDialog_mRightAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object object) {

        int size = mRVBindList.size();
        for(int i=0;i<size;i++){
            RVBindBean bindBean = mRVBindList.get(i);
            Class clazz = object.getClass();
            // Example: if only a superclass declares mRightAdapter, the first getDeclaredField on
            // the subclass misses and the second pass of this loop sets it.
            while (clazz!=null){
                try {
                    Field field = clazz.getDeclaredField(bindBean.getFieldName());
                    if(field!=null){
                        if(!field.isAccessible()){
                            field.setAccessible(true);
                        }
                        Object adapter = Class.forName(bindBean.getAdapterImlClassName()).newInstance();
                        field.set(object,adapter);
                    }
                    break;
                } catch (NoSuchFieldException e) {
                    // the field may be declared in a superclass
                    clazz = clazz.getSuperclass();
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }
}
