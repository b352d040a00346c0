/*
 * Uses reflection to inject two adapters, into mListAdapter and mSearchListAdapter, of the object
 * handed to bind. The constructor adds both pairs. bind then handles each pair on its own,
 * searching from the object's runtime class through its superclasses for the declared field and
 * setting a new instance built from the stored class name.
 */
package com.landalin.module_travelmanage.dialog;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class YSBMSelectDialogRVBindIml implements IRVBind{
    List<RVBindBean> mRVBindList = new ArrayList<>();

    public YSBMSelectDialogRVBindIml() {
        mRVBindList.add(new RVBindBean("mListAdapter","com.landalin.module_travelmanage.dialog.adapter.YSBMSelectDialog_mListAdapter_AdapterIml"));
        mRVBindList.add(new RVBindBean("mSearchListAdapter","com.landalin.module_travelmanage.dialog.adapter.YSBMSelectDialog_mSearchListAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object object) {

        // Pairs are handled in list order, so mListAdapter is set before mSearchListAdapter is
        // attempted.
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
                        Object adapter = Class.forName(bindBean.getAdapterImlClassName()).newInstance();
                        field.set(object,adapter);
                    }
                    break;
                } catch (NoSuchFieldException e) {
                    // the field may be declared in a superclass
                    clazz = clazz.getSuperclass();
                } catch (Exception e) {
                    // Ends this pair's search only; a failure on the first pair does not block the
                    // second.
                    e.printStackTrace();
                    break;
                }
            }
        }
    }
}
