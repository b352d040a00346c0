/*
 * Contract for a component bound to one dataset by ID. It can hold that dataset and the
 * DataSetComponent that manages it, return the main row set, and react to dataset change events.
 */
package com.jaltatec.form;

import com.jaltatec.data.DataSetEvent;
import com.jaltatec.data.EFDataSet;
import com.jaltatec.data.EFRowSet;

/**
 * 数据管理构件
 * 
 *
 */
public interface DMComponent {
	public String getDataSetID();

	public void setDataSetID(String dataSetID);

	public EFDataSet getDataSet();

	public void setDataSet(EFDataSet efds);

	public DataSetComponent getDataSetComponent();

	public void setDataSetComponent(DataSetComponent dsc);

	/**
	 * 获得主RowSet。dmCompID='1'的行集为主行集
	 * 
	 * @return
	 */
	public EFRowSet getMainRowSet();

	/**
	 * 处理数据集事件。响应客户端数据集行集的事件，监听数据集的事件，
	 * 从而实现只对客户端数据行集的变更。如DataSetEvent.SUB_NEW_ROW事件
	 * 
	 * @param ede
	 */
	public void dataSetChanged(DataSetEvent ede);

}
