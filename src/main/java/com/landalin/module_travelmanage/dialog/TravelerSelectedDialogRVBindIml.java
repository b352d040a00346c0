/*
 * Gives the object passed to bind a fresh adapter in its mAdapter field through reflection. One
 * pair of field name and adapter class name is registered at construction. bind resolves the field
 * on the runtime class or the closest superclass that declares it, creates the instance by name,
 * and assigns it.
 */
package com.landalin.module_travelmanage.dialog;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TravelerSelectedDialogRVBindIml implements IRVBind{
    List<RVBindBean> mRVBindList = new ArrayList<>();

    public TravelerSelectedDialogRVBindIml() {
        mRVBindList.add(new RVBindBean("mAdapter","com.landalin.module_travelmanage.dialog.adapter.TravelerSelectedDialog_mAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object object) {

        int size = mRVBindList.size();
        for(int i=0;i<size;i++){
            RVBindBean bindBean = mRVBindList.get(i);
            Class clazz = object.getClass();
            while (clazz!=null){
                try {
                    Field field = clazz.getDeclaredField(bindBean.getFieldName());
                    if(field!=null){
                        if(!field.isAccessible()){
                            field.setAccessible(true);
                        }
                        // A new adapter object is created on every call of bind, so repeated calls
                        // replace the previous one.
                        Object adapter = Class.forName(bindBean.getAdapterImlClassName()).newInstance();
                        field.set(object,adapter);
                    }
                    break;
                } catch (NoSuchFieldException e) {
                    // the field may be declared in a superclass
                    clazz = clazz.getSuperclass();
                } catch (Exception e) {
                    // Failures other than a failed lookup are printed and not rethrown.
                    e.printStackTrace();
                    break;
                }
            }
        }
    }
}
