/*
 * Node in a tree of data components. Each node holds an ID, a dataset ID, a next dataset ID, its
 * dataset, a parent pointer and an ordered list of children. insertChildAt is the only method that
 * sets a child's parent. The DataSetComponent methods here return null or do nothing, so callers
 * of the list and lookup methods must handle null. The DataContainer reference is set from outside
 * and is not passed on to children.
 */
package com.jaltatec.form.base;

import com.jaltatec.data.EFDataSet;
import com.jaltatec.form.DMComponent;
import com.jaltatec.form.DataSetComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据构件，是所有数据的根类，其主要意义在于构建了一个树型结构的数据组织
 * 结构。其中主要有父类和子类指针
 * 
 *
 */
public class DataComponent implements IComponent, DataSetComponent {
	/**
	 * 构件ID
	 */
	private String _id;

	/**
	 * 将来客户端DataSet加载，放到数据集数据仓库上（每个RowSet有唯一的ID）， 通过DataSetID找到相应的数据集
	 */
	private String dataSetID = "";

	/**
	 * 将来数据POJO要抽取的数据集
	 */
	private String nextDataSetID = "";

	/**
	 * 数据集
	 */
	private EFDataSet dataSet;

	/**
	 * 树型结构中的父节点指针
	 */
	private DataComponent parent = null;

	/**
	 * 树型结构中的孩子节点列表。
	 */
	private List<DataComponent> children = new ArrayList<DataComponent>();

	/**
	 * Set only through setDataContainer; inserting a child does not copy it to the child.
	 */
	protected DataContainer dataContainer = null;


	// 用于静态加载时的初始化操作，如数据集相关事件监听等
	/**
	 * 静态加载完成后执行语句
	 */
	public void creationComplete() {
	}

	public String getID() {
		return this._id;
	}

	public void setID(String id) {
		this._id = id;
	}

	public String getDataSetID() {
		return dataSetID;
	}

	public void setDataSetID(String dataSetID) {
		this.dataSetID = dataSetID;
	}

	public String getNextDataSetID() {
		return nextDataSetID;
	}

	public void setNextDataSetID(String nextDataSetID) {
		this.nextDataSetID = nextDataSetID;
	}

	public EFDataSet getDataSet() {
		return dataSet;
	}

	public void setDataSet(EFDataSet dataSet) {
		this.dataSet = dataSet;
	}

	public DataComponent getParent() {
		return parent;
	}

	public List<DataComponent> getChildren() {
		return this.children;
	}

	/**
	 * Index -1 appends. Any other index goes to List.add(index, child), which throws
	 * IndexOutOfBoundsException when the index is below 0 or above the size. For example, with two
	 * children, index 2 appends and index 3 throws.
	 */
	public void insertChildAt(DataComponent child, int index) {
		// 创建children集合
		if (getChildren() == null) {
			this.children = new ArrayList<DataComponent>();
		}

		// 加入孩子节点
		if (index == -1) {
			children.add(child);
		} else {
			children.add(index, child);
		}

		// 设置孩子节点的双亲指针
		child.parent = this;
	}

	public void insertChild(DataComponent child) {
		insertChildAt(child, -1);
	}

	public void removeChild(DataComponent child) {
		if (getChildren() == null) {
			return;
		}
		// Removes the first element equal to child. The removed child's parent pointer still
		// points here.
		children.remove(child);
	}

	public void removeAllChild() {
		if (getChildren() == null) {
			return;
		}
		// Empties the list without resetting any child's parent pointer.
		children.clear();
	}

	public DataContainer getDataContainer() {
		return dataContainer;
	}

	public void setDataContainer(DataContainer dataContainer) {
		this.dataContainer = dataContainer;
	}

	/**
	 * 将数据构件加入到数据集数据构件中
	 * 
	 * @param dmc
	 */
	public void insertDMComponent(DMComponent dmc) {

	}

	/**
	 * 移除数据管理构件
	 * 
	 * @param dmc
	 */
	public void removeDMComponent(DMComponent dmc) {

	}

	/**
	 * Returns null rather than an empty list.
	 */
	public List<DMComponent> getDmCompList() {
		return null;
	}

	public void setDmCompList(List<DMComponent> list) {

	}

	/**
	 * 通过数据集名获得数据集
	 * 
	 * @param dataSetId
	 * @return
	 */
	public EFDataSet getDataSet(String dataSetId) {
		// Returns null for every ID, so callers must handle null.
		return null;
	}

	/**
	 * 获得数据集名
	 * 
	 * @return
	 */
	public List<String> getDataSetKey() {

		return null;
	}

	/**
	 * 根据数据集名获得原数据
	 * 
	 * @param dataSetId
	 * @return
	 */
	public List<String> getDOMetaData(String dataSetId) {

		return null;
	}

	/**
	 * 根据数据集名和相应的值加载数据集的值
	 * 
	 * @param params
	 * @param dataSetIds
	 * @return
	 */
	public Object loadByParam(Object params, Object dataSetIds) {
		// Loads nothing and returns null, whatever params and IDs are given.
		return null;
	}



}
