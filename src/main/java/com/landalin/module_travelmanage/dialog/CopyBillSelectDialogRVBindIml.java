/*
 * Reflectively installs an adapter into the mListAdapter field of the object given to bind. The
 * constructor lists the field and its adapter class name. bind searches the object's class chain
 * from the most derived type upward, and at the first class declaring that field it builds and
 * sets a new instance.
 */
package com.landalin.module_travelmanage.dialog;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CopyBillSelectDialogRVBindIml implements IRVBind{
    List<RVBindBean> mRVBindList = new ArrayList<>();

    public CopyBillSelectDialogRVBindIml() {
        mRVBindList.add(new RVBindBean("mListAdapter","com.landalin.module_travelmanage.dialog.adapter.CopyBillSelectDialog_mListAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object object) {

        int size = mRVBindList.size();
        for(int i=0;i<size;i++){
            RVBindBean bindBean = mRVBindList.get(i);
            Class clazz = object.getClass();
            // Climbs through the NoSuchFieldException catch; the break after a successful set
            // keeps a same-named field in a superclass untouched.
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
                    // Errors are only printed, so callers cannot tell whether the field was set.
                    e.printStackTrace();
                    break;
                }
            }
        }
    }
}
