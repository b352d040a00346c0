/*
 * Holds the marker string that tags child data set attributes.
 */
package com.jaltatec.data;

/**
 *数据接口常量
 *
 */
public interface  DATAConstant {
	public  final  String _CHILD_DATA_SET_ ="_CDS_";//子数据集属性标识
}
