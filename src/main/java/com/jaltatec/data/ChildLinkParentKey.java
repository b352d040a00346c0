package com.jaltatec.data;

/**
 *数据集键接口
 *
 */
public interface ChildLinkParentKey {
	/**
	 * 取主键值
	 * @return Object
	 */
	public	Object getMasterKey();
}
