/*
 * Row of column values held in a HashMap, with links to its owning data set, a master key and the
 * data sets that manage it; within this class these links are only stored and have no effect on
 * reads.
 */
package com.jaltatec.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据行：列名到值的映射，记住所在的数据集、主键和管理它的数据集。
 */
public class ESPRowSet {
    protected Map<String, Object> dataMap = new HashMap<>();
    private EFDataSet dataSet;
    private Object masterKey;
    private List<EFDataSet> dataSetManagers = new ArrayList<>();

    public Object getObject(String key, Object defValue) {
        Object value = dataMap.get(key);
        return value == null ? defValue : value;
    }

    /**
     * Non-null values are turned into text with toString, so a stored Integer 5 reads as "5".
     */
    public String getString(String key, String defValue) {
        Object value = dataMap.get(key);
        return value == null ? defValue : value.toString();
    }

    /**
     * Returns the map itself, so changes made through it change this row.
     */
    public Map<String, Object> getDataMap() {
        return dataMap;
    }

    public EFDataSet getDataSet() {
        return dataSet;
    }

    public void setDataSet(EFDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public Object getMasterKey() {
        return masterKey;
    }

    public void setMasterKey(Object masterKey) {
        this.masterKey = masterKey;
    }

    public void insertDataSetManager(EFDataSet dataSet) {
        if (!dataSetManagers.contains(dataSet)) {
            dataSetManagers.add(dataSet);
        }
    }

    public void removeDataSetManager(EFDataSet dataSet) {
        dataSetManagers.remove(dataSet);
    }
}
