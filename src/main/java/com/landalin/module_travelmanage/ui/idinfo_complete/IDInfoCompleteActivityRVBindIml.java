/*
 * Uses reflection to fill adapter fields on a target object. For each registered pair, bind
 * searches the target's class and superclasses for the named field. It instantiates the named
 * adapter class through its no-argument constructor and assigns the result to that field.
 */
package com.landalin.module_travelmanage.ui.idinfo_complete;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class IDInfoCompleteActivityRVBindIml implements IRVBind {
    List<RVBindBean> mRVBindList;
    public IDInfoCompleteActivityRVBindIml(){
        mRVBindList=new ArrayList<>();
        mRVBindList.add(new RVBindBean( "mAdapter", "com.landalin.module_travelmanage.ui.idinfo_complete.adapter.IDInfoCompleteActivity_mAdapter_AdapterIml" )) ;
    }
	@Override
	public void bind(Object target) {
		int len = mRVBindList.size();
		for (int i = 0; i < len; i++) {
            RVBindBean rvBindBean = mRVBindList.get( i );
	        Class cls = target.getClass();
	        try {
	            Field field = null;
	            // getDeclaredField finds only fields declared on that exact class, hence the walk
	            // up the hierarchy. With no match, cls ends null and the field is left alone.
	            while (cls != null) {
                    try {
                        field = cls.getDeclaredField( rvBindBean.getFieldName() );
                        break;
                    }  catch (NoSuchFieldException e) {
                        cls = cls.getSuperclass();
                    }
                }
	            if (field != null) {
	                //赋予权限
	                if(! field.isAccessible()){
	                    field.setAccessible(true);
	                }
	                field.set( target, Class.forName(rvBindBean.getAdapterImlClassName()).newInstance() );
	            }
	        } catch (Exception e) {
	                // Lookup or construction failures are printed only, and the loop moves on to
	                // the next entry.
	                e.printStackTrace();
	            }
	        }

	}
}
