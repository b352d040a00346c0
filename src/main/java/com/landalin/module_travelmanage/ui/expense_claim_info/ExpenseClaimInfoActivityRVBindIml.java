/*
 * Fills adapter fields of a target object by reflection. For each registered field name, bind
 * looks it up on the target's class or its superclasses. It then creates the named adapter class
 * with its no-argument constructor and stores the adapter in that field.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ExpenseClaimInfoActivityRVBindIml implements IRVBind {
    List<RVBindBean> mRVBindList;
    public ExpenseClaimInfoActivityRVBindIml(){
        mRVBindList=new ArrayList<>();
        mRVBindList.add(new RVBindBean( "mAdapter", "com.landalin.module_travelmanage.ui.expense_claim_info.adapter.ExpenseClaimInfoActivity_mAdapter_AdapterIml" )) ;
    }
	@Override
	public void bind(Object target) {
		int len = mRVBindList.size();
		for (int i = 0; i < len; i++) {
            RVBindBean rvBindBean = mRVBindList.get( i );
	        Class cls = target.getClass();
	        try {
	            Field field = null;
	            // getDeclaredField sees only one class's own fields, so the search climbs the
	            // superclasses. If nothing matches, cls ends null and the entry is skipped.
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
	                // A missing class or a failed instantiation is only printed, and the remaining
	                // entries still bind.
	                e.printStackTrace();
	            }
	        }

	}
}
