package com.jaltatec.data;

import java.util.EventListener;

/**
 *数据集事件监听接口
 *
 */
public interface DataSetListener extends EventListener{
	/**数据集指针改变事件*/
	public static final int DATA_SET_CURSOR_CHANGE = 1;
	/**数据集打开事件*/
	public static final int DATA_SET_OPEN_EVENT = 2;
	/**数据集中追加数据事件*/
	public static final int DATA_SET_APPEND_EVENT = 4;
	/**主从数据集中子数据集追加数据事件*/
	public static final int DATA_SET_CHILD_APPEND = 8;

	/**数据集插入事件*/
	public static final int DATA_SET_INSERT = 16;
	/**数据集删除事件*/
	public static final int DATA_SET_DELETE = 32;
	/**数据集修改事件*/
	public static final int DATA_SET_UPDATE = 64;
	/**
	 * 数据事件处理方法
	 * @param e DataSetEvent 数据事件类
	 */
	public void dataSetChanged(DataSetEvent e);
}
