/*
 * Builds adapter objects by reflection and writes them into two named fields, mAdapter and
 * mSearchAdapter, of the object handed to bind. The constructor fixes the pairs, and bind handles
 * them in that order. For each one it searches the object's class hierarchy upward for the
 * declared field and assigns a fresh instance made from the stored class name.
 */
package com.landalin.module_travelmanage.dialog;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BorrowReserveDialogRVBindIml implements IRVBind{
    List<RVBindBean> mRVBindList = new ArrayList<>();

    public BorrowReserveDialogRVBindIml() {
        mRVBindList.add(new RVBindBean("mAdapter","com.landalin.module_travelmanage.dialog.adapter.BorrowReserveDialog_mAdapter_AdapterIml"));
        mRVBindList.add(new RVBindBean("mSearchAdapter","com.landalin.module_travelmanage.dialog.adapter.BorrowReserveDialog_mSearchAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object object) {

        // The two entries are handled independently, so one failing does not stop the other.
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
                        // Class.forName plus newInstance needs a no-arg constructor; each bind
                        // call creates new objects, replacing whatever the fields held.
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
