package com.jaltatec.form;

import com.jaltatec.data.EFDataSet;

import java.util.List;

/**
 * 数据集管理构件，该接口拥有管理多个数据集的能力
 * 
 *
 */
public interface DataSetComponent {

	/**
	 * 将数据集管理构件加入到数据集管理模型中
	 * 
	 * @param dmc
	 */
	public void insertDMComponent(DMComponent dmc);

	/**
	 * Counterpart of insertDMComponent; removes a component from this data set manager.
	 */
	public void removeDMComponent(DMComponent dmc);

	/**
	 * 获得数据管理构件列表
	 * 
	 * @return
	 */
	public List<DMComponent> getDmCompList();

	/**
	 * 设置数据管理构件列表
	 * 
	 * @param list
	 */
	public void setDmCompList(List<DMComponent> list);

	/**
	 * 获得数据集
	 * 
	 * @param dataSetID
	 * @return
	 */
	public EFDataSet getDataSet(String dataSetID);

	/**
	 * 获得所有数据集名字
	 * 
	 * @return
	 */
	public List<String> getDataSetKey();

	/**
	 * 根据数据集ID获得数据集的元数据
	 * 
	 * @param dataSetID
	 * @return
	 */
	public List<String> getDOMetaData(String dataSetID);

	/**
	 * 服务器端根据参数加载PO层数据，并将数据转化为数据集赋值到请求的数据集上
	 * 
	 * @param params
	 *            过滤数据用的参数
	 * @param datasetIDs
	 *            要加载的数据集id
	 * @return
	 */
	public Object loadByParam(Object params, Object datasetIDs);

}
