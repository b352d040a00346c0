/*
 * Extends DataComponent with a lazily created StubObject of key/value pairs for window-level
 * context. setValue creates the store on its first write. getValue returns the caller's default
 * when the store is absent or the stored value is null.
 */
package com.jaltatec.form.base;

import com.jaltatec.xml.StubObject;

public class DataContainer extends DataComponent {

	/**
	 * 存储当前窗口环境内的全局变量。 包括当前窗口名称（nodeName），当前登录用户名称等
	 */
	protected StubObject nodeContext = null;

	/**
	 * 根据关键字，从环境上下文中获得取值
	 * 
	 * @param key
	 * @param defalue
	 * @return
	 */
	public Object getValue(String key, Object defalue) {
		if (nodeContext == null) {
			return defalue;
		}
		Object obj = nodeContext.getObject(key, defalue);
		// Also covers a key stored with a null value: that key yields the default too.
		if (obj == null)
			return defalue;
		else
			return obj;
	}

	/**
	 * 根据关键字，将值放入到环境上下文中
	 * 
	 * @param key
	 * @param value
	 */
	public void setValue(String key, Object value) {
		if (nodeContext == null) {
			nodeContext = new StubObject();
		}

		nodeContext.setObject(key, value);
	}

}
