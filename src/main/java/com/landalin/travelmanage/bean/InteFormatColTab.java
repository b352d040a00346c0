/*
 * Carries the settings of one tab as nine independent String fields. It has no logic other than a
 * toString that reports three of them.
 */
package com.landalin.travelmanage.bean;

public class InteFormatColTab {

    /**
     * Every field defaults to null, and setters store values unchecked, so missing or empty input
     * passes through unchanged.
     */
    private String dataSetColID;
    private String tabName;
    private String icon;
    private String selectIcon;
    private String mx;
    private String PTable;
    private String filtercolumn;
    private String showWhere;
    private String showbuttonType;

    public String getDataSetColID() {
        return dataSetColID;
    }

    public void setDataSetColID(String dataSetColID) {
        this.dataSetColID = dataSetColID;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSelectIcon() {
        return selectIcon;
    }

    public void setSelectIcon(String selectIcon) {
        this.selectIcon = selectIcon;
    }

    /**
     * Builds text with the fixed prefix FormatColTab and only tabName, icon and selectIcon, each
     * in single quotes. A null prints as null inside the quotes: tabName A with no icons gives
     * FormatColTab{tabName='A', icon='null', selectIcon='null'}. Two instances that differ only in
     * the other six fields print alike.
     */
    @Override
    public String toString() {
        return "FormatColTab{" +
                "tabName='" + tabName + '\'' +
                ", icon='" + icon + '\'' +
                ", selectIcon='" + selectIcon + '\'' +
                '}';
    }

    public String getMx() {
        return mx;
    }

    public void setMx(String mx) {
        this.mx = mx;
    }

    /**
     * Because P and T are both capitals after get, a JavaBeans introspector keeps this property
     * name as PTable rather than lowering the first letter.
     */
    public String getPTable() {
        return PTable;
    }

    public void setPTable(String PTable) {
        this.PTable = PTable;
    }

    public String getFiltercolumn() {
        return filtercolumn;
    }

    public void setFiltercolumn(String filtercolumn) {
        this.filtercolumn = filtercolumn;
    }

    public String getShowWhere() {
        return showWhere;
    }

    public void setShowWhere(String showWhere) {
        this.showWhere = showWhere;
    }

    public String getShowbuttonType() {
        return showbuttonType;
    }

    public void setShowbuttonType(String showbuttonType) {
        this.showbuttonType = showbuttonType;
    }
}
