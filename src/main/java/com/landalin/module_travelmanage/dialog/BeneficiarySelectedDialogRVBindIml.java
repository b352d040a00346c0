/*
 * Fills adapter fields of any object by reflection. The constructor records one pair here, a field
 * name plus an adapter class name. bind walks each pair in order, looks the field up on the
 * object's class and then its superclasses, opens access, and assigns a new instance of the named
 * class.
 */
package com.landalin.module_travelmanage.dialog;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BeneficiarySelectedDialogRVBindIml implements IRVBind{
    List<RVBindBean> mRVBindList = new ArrayList<>();

    public BeneficiarySelectedDialogRVBindIml() {
        mRVBindList.add(new RVBindBean("mAdapter","com.landalin.module_travelmanage.dialog.adapter.BeneficiarySelectedDialog_mAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object object) {

        int size = mRVBindList.size();
        for(int i=0;i<size;i++){
            RVBindBean bindBean = mRVBindList.get(i);
            // The lookup starts again at the runtime class for each pair; a null object throws
            // here, outside the try.
            Class clazz = object.getClass();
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
                    // Failures other than a missing field are printed and end only the current
                    // pair's search.
                    e.printStackTrace();
                    break;
                }
            }
        }
    }
}
