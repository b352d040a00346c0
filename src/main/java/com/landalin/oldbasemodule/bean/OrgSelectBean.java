/*
 * Describes one row of the organisation picker, either a unit or a department, together with the
 * unit, user and zzjg values that the loaders persist.
 */
package com.landalin.oldbasemodule.bean;

import java.util.List;

/**
 * The selection flag read by the adapter comes from BaseOrgSelectBean, since it is not declared
 * here.
 */
public class OrgSelectBean extends BaseOrgSelectBean {

    /**
     * 单位名称
     */
    private String unitName;
    /**
     * 组织机构名称
     */
    private String zzjgName;
    /**
     * 用户信息
     */
    private String userInfo;
    /**
     * 组织机构id
     */
    private String zzjgID;
    /**
     * 是否显示
     */
    private boolean isShow = true;
    /**
     * 是否为父部分显示
     */
    private boolean isParent;
    /**
     * 组织机构名称
     */
    private String name;
    /**
     * 单位或部门的id
     */
    private String id;
    /**
     * 部分所属单位id
     */
    private String unitId;
    /**
     * 子部门集合
     */
    private List<OrgSelectBean> childList;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getZzjgName() {
        return zzjgName;
    }

    public void setZzjgName(String zzjgName) {
        this.zzjgName = zzjgName;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getZzjgID() {
        return zzjgID;
    }

    public void setZzjgID(String zzjgID) {
        this.zzjgID = zzjgID;
    }

    /**
     * Returns the held list itself, so the adapter's changes to child selection flags land on
     * these same objects.
     */
    public List<OrgSelectBean> getChildList() {
        return childList;
    }

    public void setChildList(List<OrgSelectBean> childList) {
        this.childList = childList;
    }

    /**
     * Defaults to true until setShow is called.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Decides the adapter's row type and layout. The default false makes a bean a department row.
     */
    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
