/*
 * Creates two adapters by reflection and stores them in the mListAdapter and mSearchAdapter fields
 * of the object passed to bind. The constructor registers both pairs in that order. bind processes
 * each one separately, finding the declaring class by walking up from the object's runtime type
 * and assigning a new instance of the named adapter class.
 */
package com.landalin.module_travelmanage.dialog;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ItineraryPersonSelectDialogRVBindIml implements IRVBind{
    List<RVBindBean> mRVBindList = new ArrayList<>();

    public ItineraryPersonSelectDialogRVBindIml() {
        mRVBindList.add(new RVBindBean("mListAdapter","com.landalin.module_travelmanage.dialog.adapter.ItineraryPersonSelectDialog_mListAdapter_AdapterIml"));
        mRVBindList.add(new RVBindBean("mSearchAdapter","com.landalin.module_travelmanage.dialog.adapter.ItineraryPersonSelectDialog_mSearchAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object object) {

        int size = mRVBindList.size();
        for(int i=0;i<size;i++){
            RVBindBean bindBean = mRVBindList.get(i);
            // The search resets to the runtime class for each pair, so the two fields may be
            // declared at different levels of the hierarchy.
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
                    // A failure here affects only the current pair; the next pair is still tried.
                    e.printStackTrace();
                    break;
                }
            }
        }
    }
}
