/*
 * Fills fields of a passed object with adapter instances by reflection. Each RVBindBean pairs a
 * field name with an adapter class name, and bind finds that field, makes it writable and stores a
 * new instance in it.
 */
package com.landalin.home.notice.view;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class NoticeDetailActivityRVBindIml implements IRVBind {
    List<RVBindBean> mRVBindList;
    public NoticeDetailActivityRVBindIml(){
        mRVBindList = new ArrayList<>();
		mRVBindList.add(new RVBindBean("mAdapter", "com.landalin.home.notice.view.adapter.NoticeDetailActivity_mAdapter_AdapterIml"));
	}
    @Override
    public void bind(final Object obj) {
        int size = mRVBindList.size();
        for (int i = 0; i < size; i++) {
            RVBindBean rVBindBean = mRVBindList.get(i);
            // Each bean restarts the search at the runtime class, because clazz is moved upward
            // during the previous search.
            Class clazz = obj.getClass();
            Field field = null;
            try {
                // look for the field up the class hierarchy
                while (field == null) {
                    try{
                        field = clazz.getDeclaredField(rVBindBean.getFieldName());
                    }catch (NoSuchFieldException e){
                        clazz = clazz.getSuperclass();
                        // getDeclaredField sees only the fields of that exact class, so inherited
                        // fields need the climb. Object's superclass is null, which ends the
                        // search with nothing assigned.
                        if(clazz == null) {
                            break;
                        }

                    }
                }
                if(field != null){
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    // Needs a no-argument constructor; any failure is printed and the loop moves
                    // on to the next bean.
                    field.set(obj, Class.forName(rVBindBean.getAdapterImlClassName()).newInstance());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
