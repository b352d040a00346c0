/*
 * Uses the same reflective binding as the home view model's binder, with one pair: a field named
 * mAdapter gets a new MessageFragment_mAdapter_AdapterIml instance. bind looks for that field on
 * the object's class and then its superclasses, makes it accessible and sets it. Exceptions are
 * printed rather than thrown.
 */
package com.landalin.fsmobile.ui.main.messagefragment;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MessageFragmentRVBindIml implements IRVBind {
	/**要绑定的变量集合*/
	List<RVBindBean> mRVBindList;
	public MessageFragmentRVBindIml() {
		this.mRVBindList = new ArrayList<>();
		mRVBindList.add(new RVBindBean("mAdapter","com.landalin.fsmobile.ui.main.messagefragment.adapter.MessageFragment_mAdapter_AdapterIml"));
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
				do {
					try {
						declaredField = viewModelImlClass.getDeclaredField(rvBindBean.getFieldName());
					} catch (NoSuchFieldException e) {
						viewModelImlClass = viewModelImlClass.getSuperclass();
					}
				} while (declaredField == null && viewModelImlClass != null);
				// If no class in the chain declares mAdapter, nothing is set and nothing is
				// printed.
				if(declaredField!=null){
					if (!declaredField.isAccessible()) {
						declaredField.setAccessible(true);
					}
					Class<?> adapterImlClass = Class.forName(rvBindBean.getAdapterImlClassName());
					// newInstance calls the adapter's no-argument constructor, so that constructor
					// must exist and be reachable.
					Object o = adapterImlClass.newInstance();
					declaredField.set(viewModelIml, o);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
}
