/*
 * Holds a single project-plan entry: plan number, content, planned and actual start and end dates,
 * status and completion details. Almost every value is a String, including dates such as
 * 2019-11-20 and the value 80 in the sample above, so callers parse them themselves. Besides the
 * fields named in the sample, it carries itemID, parentID and a separate status, plus two boolean
 * flags, isEmpty and isShow. Every accessor reads or writes its field directly, with no checks or
 * conversion.
 */
package com.brividor.bean;

public class ProjectPlanTimeBean {

    /**
     * F_MX : 0
     * F_JHBH : tx380
     * F_JHNR : 开工报告版块完成打包。（11.20）
     * F_JH_BDATE : 2019-11-20
     * F_JH_EDATE : 2019-11-21
     * F_STATUS : 未完成
     * F_WCQKXQ : 研究缺乏进度了。晚了一天。
     * F_SJ_BDATE : 2019-11-20
     * F_WCQKGS : 80
     * F_SJ_EDATE : 2019-11-28
     */

    private String itemID;
    private String F_CYF;
    private String parentID;
    private String F_JHBH;
    /**
     * Separate from F_STATUS; getStatus and setStatus touch only this field, so the two can
     * differ.
     */
    private String status;

    /**
     * Returns the isEmpty flag, which defaults to false until setEmpty is called.
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    /**
     * Returns the isShow flag, which defaults to false until setShow is called.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }


    private String F_MX;
    private String F_JHNR;
    /**
     * Planned start and end dates stay as text in the form shown in the sample comment; nothing
     * here checks their order.
     */
    private String F_JH_BDATE;
    private String F_JH_EDATE;
    private String F_JS;
    private String F_STATUS;
    private String F_UPDATE;
    private String F_WCQKXQ;
    private String F_SJ_BDATE;
    /**
     * Kept as a string, for example "80" in the sample, so arithmetic needs parsing and a failure
     * there is the caller's to handle.
     */
    private String F_WCQKGS;
    private String F_SJ_EDATE;
    private String F_ZZXS;
    /**
     * Plain boolean fields default to false, so a new bean is neither empty nor shown.
     */
    private boolean isEmpty;
    private boolean isShow;



    public String getF_CYF() {
        return F_CYF;
    }

    public String getF_JH_BDATE() {
        return F_JH_BDATE;
    }

    public String getF_JH_EDATE() {
        return F_JH_EDATE;
    }
    public String getF_JHNR() {
        return F_JHNR;
    }

    public String getF_STATUS() {
        return F_STATUS;
    }

    public String getF_UPDATE() {
        return F_UPDATE;
    }

    public String getF_WCQKXQ() {
        return F_WCQKXQ;
    }


    public String getF_SJ_BDATE() {
        return F_SJ_BDATE;
    }

    public String getF_WCQKGS() {
        return F_WCQKGS;
    }

    public String getF_SJ_EDATE() {
        return F_SJ_EDATE;
    }

    /**
     * Returns the separate status field, not F_STATUS.
     */
    public String getStatus() {
        return status;
    }

    public String getF_MX() {
        return F_MX;
    }

    public void setF_CYF(String f_CYF) {
        this.F_CYF = f_CYF;
    }


    public void setF_JH_BDATE(String f_JH_BDATE) {
        this.F_JH_BDATE = f_JH_BDATE;
    }

    public void setF_JH_EDATE(String f_JH_EDATE) {
        this.F_JH_EDATE = f_JH_EDATE;
    }

    public void setF_JHNR(String f_JHNR) {
        this.F_JHNR = f_JHNR;
    }


    public void setF_SJ_EDATE(String f_SJ_EDATE) {
        this.F_SJ_EDATE = f_SJ_EDATE;
    }

    public void setF_STATUS(String f_STATUS) {
        this.F_STATUS = f_STATUS;
    }


    public void setF_SJ_BDATE(String f_SJ_BDATE) {
        this.F_SJ_BDATE = f_SJ_BDATE;
    }

    public void setF_UPDATE(String f_UPDATE) {
        this.F_UPDATE = f_UPDATE;
    }

    public void setF_WCQKGS(String f_WCQKGS) {
        this.F_WCQKGS = f_WCQKGS;
    }

    public void setF_WCQKXQ(String f_WCQKXQ) {
        this.F_WCQKXQ = f_WCQKXQ;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getF_JS() {
        return F_JS;
    }

    public String getF_JHBH() {
        return F_JHBH;
    }

    public void setF_MX(String f_MX) {
        this.F_MX = f_MX;
    }

    public String getF_ZZXS() {
        return F_ZZXS;
    }

    public void setF_JS(String f_JS) {
        this.F_JS = f_JS;
    }

    public void setF_JHBH(String f_JHBH) {
        this.F_JHBH = f_JHBH;
    }


    public void setF_ZZXS(String f_ZZXS) {
        this.F_ZZXS = f_ZZXS;
    }
}
