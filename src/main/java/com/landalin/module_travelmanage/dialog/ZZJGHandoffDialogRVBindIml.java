/*
 * Sets two fields of the object passed to bind, mAdapter and mSearchAdapter, to new adapter
 * instances created by reflection from stored class names. The constructor registers the pairs,
 * and bind visits them in order. For each pair it climbs from the runtime class until a class
 * declares the field, then opens access and assigns.
 */
package com.landalin.module_travelmanage.dialog;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ZZJGHandoffDialogRVBindIml implements IRVBind{
    List<RVBindBean> mRVBindList = new ArrayList<>();

    public ZZJGHandoffDialogRVBindIml() {
        mRVBindList.add(new RVBindBean("mAdapter","com.landalin.module_travelmanage.dialog.adapter.ZZJGHandoffDialog_mAdapter_AdapterIml"));
        mRVBindList.add(new RVBindBean("mSearchAdapter","com.landalin.module_travelmanage.dialog.adapter.ZZJGHandoffDialog_mSearchAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object object) {

        int size = mRVBindList.size();
        for(int i=0;i<size;i++){
            RVBindBean bindBean = mRVBindList.get(i);
            Class clazz = object.getClass();
            // When the name is declared nowhere, the loop exits at null with no output and nothing
            // on the object changes.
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
                    // Printed exceptions are not rethrown, so the caller of bind gets no signal
                    // that this pair failed.
                    e.printStackTrace();
                    break;
                }
            }
        }
    }
}
