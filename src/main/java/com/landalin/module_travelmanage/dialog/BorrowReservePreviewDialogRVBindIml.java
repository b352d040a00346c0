/*
 * Uses reflection to give an object's mAdapter field a newly created instance of one adapter class
 * whose name is stored as a string. bind searches the object's own class first and then each
 * superclass until one declares the field. It then makes the field accessible if needed and sets
 * the value.
 */
package com.landalin.module_travelmanage.dialog;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BorrowReservePreviewDialogRVBindIml implements IRVBind{
    List<RVBindBean> mRVBindList = new ArrayList<>();

    public BorrowReservePreviewDialogRVBindIml() {
        mRVBindList.add(new RVBindBean("mAdapter","com.landalin.module_travelmanage.dialog.adapter.BorrowReservePreviewDialog_mAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object object) {

        int size = mRVBindList.size();
        for(int i=0;i<size;i++){
            RVBindBean bindBean = mRVBindList.get(i);
            Class clazz = object.getClass();
            // The loop ends when it reaches Object's superclass, which is null; an undeclared name
            // therefore leaves the object unchanged and prints nothing.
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
                    // Reached for errors such as an unknown class name or a type mismatch on set.
                    e.printStackTrace();
                    break;
                }
            }
        }
    }
}
