/*
 * Holds the data for one picker row, either a city or a group whose cities are kept in childList.
 * It extends PinYinSortBean, and a group row's first letter is taken from its group name. clone
 * gives an independent row object for the same data.
 */
package com.landalin.commonviews.bean;

import com.landalin.commonviews.pinyinsort.PinYinSortBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the city picker: a city (id, full name) or a group title (groupName, childList) such
 * as the history, hot or letter groups.
 */
public class CityItemBean extends PinYinSortBean implements Cloneable {
    private String id;
    private String fullName;
    private boolean isGroup;
    private boolean isNeedDel;
    private String groupName;
    /**
     * Starts as an empty list, so a new group can be filled without a null check; setChildList may
     * still replace it, even with null.
     */
    private List<CityItemBean> childList = new ArrayList<>();
    private boolean isTopGroupTab;
    private boolean isSelect;
    private boolean isLocation;
    private String searchKey;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isNeedDel() {
        return isNeedDel;
    }

    public void setNeedDel(boolean needDel) {
        isNeedDel = needDel;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * A group row is listed and indexed (side bar, section lookups) under its group name.
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
        // Only the group name sets the first letter here; setFullName and setId leave it as it
        // was.
        setFirstLetter(groupName);
    }

    public List<CityItemBean> getChildList() {
        return childList;
    }

    public void setChildList(List<CityItemBean> childList) {
        this.childList = childList;
    }

    public boolean isTopGroupTab() {
        return isTopGroupTab;
    }

    public void setTopGroupTab(boolean topGroupTab) {
        isTopGroupTab = topGroupTab;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    public CityItemBean clone() {
        try {
            return (CityItemBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable; wrapping the exception keeps
            // this override free of a checked exception.
            throw new AssertionError(e);
        }
    }
}
