/*
 * Sets an object's named adapter field to a fresh instance of the class each RVBindBean names. The
 * field is looked up by reflection through the runtime class and its superclasses, and private
 * fields are opened first.
 */
package com.landalin.home.notice.view;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class NoticeListActivityRVBindIml implements IRVBind {
    List<RVBindBean> mRVBindList;
    public NoticeListActivityRVBindIml(){
        mRVBindList = new ArrayList<>();
		mRVBindList.add(new RVBindBean("mAdapter", "com.landalin.home.notice.view.adapter.NoticeListActivity_mAdapter_AdapterIml"));
	}
    @Override
    public void bind(final Object obj) {
        int size = mRVBindList.size();
        for (int i = 0; i < size; i++) {
            RVBindBean rVBindBean = mRVBindList.get(i);
            // Starts from the runtime class again for every bean, since the loop below replaces
            // clazz as it climbs.
            Class clazz = obj.getClass();
            Field field = null;
            try {
                // look for the field up the class hierarchy
                while (field == null) {
                    try{
                        field = clazz.getDeclaredField(rVBindBean.getFieldName());
                    }catch (NoSuchFieldException e){
                        // Fields that are only inherited throw NoSuchFieldException on the
                        // subclass, hence the step up. A null superclass means the name was never
                        // found, so the field stays unset.
                        clazz = clazz.getSuperclass();
                        if(clazz == null) {
                            break;
                        }

                    }
                }
                if(field != null){
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    // A class that cannot be found or instantiated is only printed, and the
                    // remaining beans are still bound.
                    field.set(obj, Class.forName(rVBindBean.getAdapterImlClassName()).newInstance());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
