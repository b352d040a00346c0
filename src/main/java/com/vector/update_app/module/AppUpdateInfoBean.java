/*
 * Holds one result record as plain mutable fields exposed through getter and setter pairs. The
 * record has a row count, an error code and error text, a table name, and a list of nested entries
 * that each carry one string. Nothing is validated or derived: each setter stores what it is
 * given, and each getter returns it unchanged.
 */
package com.vector.update_app.module;

import java.util.List;

public class AppUpdateInfoBean {

    private int rowCount;
    private int ErrorCode;
    private String ErrorString;
    private String tableName;
    /**
     * The setter keeps the caller's list reference itself, so later changes to that list show
     * through the getter; the field stays null until it is set.
     */
    private List<BillDataListBean> BillDataList;

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public String getErrorString() {
        return ErrorString;
    }

    public void setErrorString(String ErrorString) {
        this.ErrorString = ErrorString;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public List<BillDataListBean> getBillDataList() {
        return BillDataList;
    }

    public void setBillDataList(List<BillDataListBean> BillDataList) {
        this.BillDataList = BillDataList;
    }

    /**
     * Static nested type, so entries can be created without an enclosing instance; each holds a
     * single string with its own getter and setter.
     */
    public static class BillDataListBean {

        private String F_BBH;

        public String getF_BBH() {
            return F_BBH;
        }

        public void setF_BBH(String F_BBH) {
            this.F_BBH = F_BBH;
        }
    }
}
