/*
 * Plain mutable tree of nested holders, walked from the top by chained getters. The root holds
 * code and data; data holds responseObject; responseObject holds the rowSetArray list; each row
 * holds a DataMapBean and a DataSetMapBean. A row's DataMapBean carries per-item attributes and
 * also holds an FInvoiceBean under a second field named dataMap, so two getDataMap() calls in a
 * row reach it. No getter creates a missing level, so any link can be null and a walk over the
 * list must check each step.
 */
package com.landalin.invoiceocrlib.bean;

import java.util.List;

public class FInvoiceListBean {
    /**
     * A String, so checks against it must compare text, for example with equals, not numbers.
     */
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested classes keep no reference to an enclosing instance. Each can be created alone,
     * as new FInvoiceListBean.DataBean().
     */
    public static class DataBean {

        private ResponseObjectBean responseObject;
        /**
         * Primitive int: if never set it reads 0, which looks the same as an explicit 0.
         */
        private int UsedSpaceSize;
        private String osplicense;

        public ResponseObjectBean getResponseObject() {
            return responseObject;
        }

        public void setResponseObject(ResponseObjectBean responseObject) {
            this.responseObject = responseObject;
        }

        public int getUsedSpaceSize() {
            return UsedSpaceSize;
        }

        public void setUsedSpaceSize(int UsedSpaceSize) {
            this.UsedSpaceSize = UsedSpaceSize;
        }

        public String getOsplicense() {
            return osplicense;
        }

        public void setOsplicense(String osplicense) {
            this.osplicense = osplicense;
        }

        public static class ResponseObjectBean {
            /**
             * Can be null as well as empty. The getter returns the stored list object itself, so
             * changes made through it show up here.
             */
            private List<RowSetArrayBean> rowSetArray;

            public List<RowSetArrayBean> getRowSetArray() {
                return rowSetArray;
            }

            public void setRowSetArray(List<RowSetArrayBean> rowSetArray) {
                this.rowSetArray = rowSetArray;
            }

            /**
             * One entry of rowSetArray, pairing a DataMapBean with a DataSetMapBean. The two are
             * set independently, and either can be null.
             */
            public static class RowSetArrayBean {

                private DataMapBean dataMap;
                private DataSetMapBean dataSetMap;

                public DataMapBean getDataMap() {
                    return dataMap;
                }

                public void setDataMap(DataMapBean dataMap) {
                    this.dataMap = dataMap;
                }

                public DataSetMapBean getDataSetMap() {
                    return dataSetMap;
                }

                public void setDataSetMap(DataSetMapBean dataSetMap) {
                    this.dataSetMap = dataSetMap;
                }

                public static class DataMapBean {

                    /**
                     * F_CHDATE and F_CRDATE are long and F_SIZE is an int, so unset values read as
                     * 0 rather than null.
                     */
                    private long F_CHDATE;
                    private String F_USED;
                    private String F_CCFS;
                    private long F_CRDATE;
                    private String F_DOCTYPE;
                    private String F_MC;
                    private String F_EXT;
                    private int F_SIZE;
                    private String F_GROUPID;
                    private String F_THUMB;
                    private String F_USER;
                    private String F_ID;
                    private String F_OBJECTID;
                    /**
                     * imageUrl and imageThumbUrl are plain stored strings; nothing here derives
                     * them from F_THUMB, F_ID or any other field.
                     */
                    private String imageUrl;
                    private String imageThumbUrl;
                    private String F_USERMC;
                    /**
                     * Shares its name with the row's dataMap field but has a different type. This
                     * one holds the FInvoiceBean, so row.getDataMap().getDataMap() returns it, or
                     * null when unset.
                     */
                    private FInvoiceBean dataMap;

                    public FInvoiceBean getDataMap() {
                        return dataMap;
                    }

                    public void setDataMap(FInvoiceBean dataMap) {
                        this.dataMap = dataMap;
                    }

                    public String getImageThumbUrl() {
                        return imageThumbUrl;
                    }

                    public void setImageThumbUrl(String imageThumbUrl) {
                        this.imageThumbUrl = imageThumbUrl;
                    }

                    public long getF_CHDATE() {
                        return F_CHDATE;
                    }

                    public void setF_CHDATE(long F_CHDATE) {
                        this.F_CHDATE = F_CHDATE;
                    }

                    public String getF_USED() {
                        return F_USED;
                    }

                    public void setF_USED(String F_USED) {
                        this.F_USED = F_USED;
                    }

                    public String getF_CCFS() {
                        return F_CCFS;
                    }

                    public void setF_CCFS(String F_CCFS) {
                        this.F_CCFS = F_CCFS;
                    }

                    public long getF_CRDATE() {
                        return F_CRDATE;
                    }

                    public void setF_CRDATE(long F_CRDATE) {
                        this.F_CRDATE = F_CRDATE;
                    }

                    public String getF_DOCTYPE() {
                        return F_DOCTYPE;
                    }

                    public void setF_DOCTYPE(String F_DOCTYPE) {
                        this.F_DOCTYPE = F_DOCTYPE;
                    }

                    public String getF_MC() {
                        return F_MC;
                    }

                    public void setF_MC(String F_MC) {
                        this.F_MC = F_MC;
                    }

                    public String getF_EXT() {
                        return F_EXT;
                    }

                    public void setF_EXT(String F_EXT) {
                        this.F_EXT = F_EXT;
                    }

                    public int getF_SIZE() {
                        return F_SIZE;
                    }

                    public void setF_SIZE(int F_SIZE) {
                        this.F_SIZE = F_SIZE;
                    }

                    public String getF_GROUPID() {
                        return F_GROUPID;
                    }

                    public void setF_GROUPID(String F_GROUPID) {
                        this.F_GROUPID = F_GROUPID;
                    }

                    public String getF_THUMB() {
                        return F_THUMB;
                    }

                    public void setF_THUMB(String F_THUMB) {
                        this.F_THUMB = F_THUMB;
                    }

                    public String getF_USER() {
                        return F_USER;
                    }

                    public void setF_USER(String F_USER) {
                        this.F_USER = F_USER;
                    }

                    public String getF_ID() {
                        return F_ID;
                    }

                    public void setF_ID(String F_ID) {
                        this.F_ID = F_ID;
                    }

                    public String getF_OBJECTID() {
                        return F_OBJECTID;
                    }

                    public void setF_OBJECTID(String F_OBJECTID) {
                        this.F_OBJECTID = F_OBJECTID;
                    }

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public void setImageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                    }

                    public String getF_USERMC() {
                        return F_USERMC;
                    }

                    public void setF_USERMC(String F_USERMC) {
                        this.F_USERMC = F_USERMC;
                    }
                }

                /**
                 * Holds one SYSIMAGEINVOICEBean in a field spelled SYS_IMAGE_INVOICE; the class
                 * name drops the underscores that the field keeps.
                 */
                public static class DataSetMapBean {

                    private SYSIMAGEINVOICEBean SYS_IMAGE_INVOICE;

                    public SYSIMAGEINVOICEBean getSYS_IMAGE_INVOICE() {
                        return SYS_IMAGE_INVOICE;
                    }

                    public void setSYS_IMAGE_INVOICE(SYSIMAGEINVOICEBean SYS_IMAGE_INVOICE) {
                        this.SYS_IMAGE_INVOICE = SYS_IMAGE_INVOICE;
                    }

                    /**
                     * Carries only tableName, a string with no default, so it reads null until
                     * set.
                     */
                    public static class SYSIMAGEINVOICEBean {

                        private String tableName;

                        public String getTableName() {
                            return tableName;
                        }

                        public void setTableName(String tableName) {
                            this.tableName = tableName;
                        }
                    }
                }
            }
        }
    }
}
