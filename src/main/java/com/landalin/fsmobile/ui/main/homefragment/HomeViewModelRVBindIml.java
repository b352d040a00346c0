/*
 * Fills a view model's adapter fields by reflection. The constructor lists pairs of field name and
 * adapter class name. bind goes through each pair, finds that field on the object's class or a
 * superclass, creates the adapter with its no-argument constructor and stores it in the field.
 */
package com.landalin.fsmobile.ui.main.homefragment;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HomeViewModelRVBindIml implements IRVBind {
	/**要绑定的变量集合*/
	List<RVBindBean> mRVBindList;
	public HomeViewModelRVBindIml() {
		this.mRVBindList = new ArrayList<>();
		mRVBindList.add(new RVBindBean("mCommonlyUsedFunctionAdapter","com.landalin.fsmobile.ui.main.homefragment.adapter.HomeViewModel_mCommonlyUsedFunctionAdapter_AdapterIml"));
		mRVBindList.add(new RVBindBean("mTravelApplyAdapter","com.landalin.fsmobile.ui.main.homefragment.adapter.HomeViewModel_mTravelApplyAdapter_AdapterIml"));
	}

	@Override
	public void bind(Object  viewModelIml) {
		final int size = mRVBindList.size();
		for (int i = 0; i < size; i++) {
			RVBindBean rvBindBean = mRVBindList.get(i);
			Class<?> viewModelImlClass = viewModelIml.getClass();
			try {
				// 获取要设置的成员变量
				Field declaredField = null;
				// The search starts at the runtime class and climbs superclasses, so a field
				// declared in a base view model is still found; when no class declares it, the
				// loop ends with a null field and the pair is skipped.
				do {
					try {
						declaredField = viewModelImlClass.getDeclaredField(rvBindBean.getFieldName());
					} catch (NoSuchFieldException e) {
						viewModelImlClass = viewModelImlClass.getSuperclass();
					}
				} while (declaredField == null && viewModelImlClass != null);
				if(declaredField!=null){
					if (!declaredField.isAccessible()) {
						declaredField.setAccessible(true);
					}
					// Class.forName and newInstance need the named class to exist with a reachable
					// no-argument constructor; otherwise the exception is printed and the next
					// pair is tried.
					Class<?> adapterImlClass = Class.forName(rvBindBean.getAdapterImlClassName());
					Object o = adapterImlClass.newInstance();
					declaredField.set(viewModelIml, o);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
}
