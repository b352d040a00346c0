/*
 * Models a nested response as plain static nested classes that have only getters and setters. From
 * the root, data leads to responseObject, whose rowSetArray lists records. Each record has a flat
 * dataMap and a dataSetMap whose SYS_IMAGE_INVOICE section lists rows. Each of those rows carries
 * a FInvoiceBean dataMap and an itemData list of rows, each holding a flat DataMapBeanXX. Every
 * reference starts as null and every number at zero, so reaching a leaf means calling getters
 * level by level and checking each for null.
 */
package com.landalin.travelmanage.bean;

import java.util.List;

/**
 * The outermost type. It holds a String code and the data subtree, and neither is checked when
 * set.
 */
public class InvoiceScanListBean {

    private String code;
    private DataBean data;

    /**
     * Null until set. Because code is a String, comparing it needs equals, not ==, and a null must
     * be handled before calling equals on it.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns null until setData runs, which makes this the first null check on the path down to
     * any row.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replacing data swaps the whole subtree at once. References a caller obtained earlier from
     * the old DataBean still point into the old tree.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created as new InvoiceScanListBean.DataBean(). It holds one
     * String, the response object and an int.
     */
    public static class DataBean {

        private String osplicense;
        private ResponseObjectBean responseObject;
        /**
         * An int starts at 0, so a 0 reads the same whether the source gave 0 or gave nothing. The
         * capital U is kept in the accessor names getUsedSpaceSize and setUsedSpaceSize.
         */
        private int UsedSpaceSize;

        public ResponseObjectBean getResponseObject() {
            return responseObject;
        }

        public void setResponseObject(ResponseObjectBean responseObject) {
            this.responseObject = responseObject;
        }

        public String getOsplicense() {
            return osplicense;
        }

        public void setOsplicense(String osplicense) {
            this.osplicense = osplicense;
        }

        public int getUsedSpaceSize() {
            return UsedSpaceSize;
        }

        public void setUsedSpaceSize(int UsedSpaceSize) {
            this.UsedSpaceSize = UsedSpaceSize;
        }

        /**
         * Holds only the top list of records. An absent list stays null rather than empty, so
         * iterating getRowSetArray() on a fresh instance throws NullPointerException.
         */
        public static class ResponseObjectBean {
            private List<RowSetArrayBeanXX> rowSetArray;

            public List<RowSetArrayBeanXX> getRowSetArray() {
                return rowSetArray;
            }

            /**
             * Stores the caller's list, so later changes the caller makes to that list also show
             * up through getRowSetArray().
             */
            public void setRowSetArray(List<RowSetArrayBeanXX> rowSetArray) {
                this.rowSetArray = rowSetArray;
            }

            /**
             * Element type of the top list. Three types share the stem RowSetArrayBean and differ
             * only by suffix: XX at this level, X under SYS_IMAGE_INVOICE, and the bare name under
             * itemData. The right one must be chosen by depth, not by name.
             */
            public static class RowSetArrayBeanXX {

                /**
                 * dataMap is this element's flat record, a DataMapBean declared below as a sibling
                 * of DataSetMapBeanX. dataSetMap leads down to the nested rows.
                 */
                private DataMapBean dataMap;
                private DataSetMapBeanX dataSetMap;

                public DataMapBean getDataMap() {
                    return dataMap;
                }

                public void setDataMap(DataMapBean dataMap) {
                    this.dataMap = dataMap;
                }

                public DataSetMapBeanX getDataSetMap() {
                    return dataSetMap;
                }

                public void setDataSetMap(DataSetMapBeanX dataSetMap) {
                    this.dataSetMap = dataSetMap;
                }

                /**
                 * Holds one named section, reached through getSYS_IMAGE_INVOICE(). A record
                 * without that section leaves the getter returning null.
                 */
                public static class DataSetMapBeanX {
                    private SYSIMAGEINVOICEBean SYS_IMAGE_INVOICE;

                    /**
                     * The accessor keeps the underscored field name, so callers write
                     * getSYS_IMAGE_INVOICE(), while the section's type is spelled
                     * SYSIMAGEINVOICEBean without underscores.
                     */
                    public SYSIMAGEINVOICEBean getSYS_IMAGE_INVOICE() {
                        return SYS_IMAGE_INVOICE;
                    }

                    public void setSYS_IMAGE_INVOICE(SYSIMAGEINVOICEBean SYS_IMAGE_INVOICE) {
                        this.SYS_IMAGE_INVOICE = SYS_IMAGE_INVOICE;
                    }

                    /**
                     * Pairs a tableName String with the section's rows. tableName is only stored,
                     * and nothing here checks it against anything.
                     */
                    public static class SYSIMAGEINVOICEBean {

                        private String tableName;
                        /**
                         * Rows of this section, of type RowSetArrayBeanX. The list is null until
                         * set.
                         */
                        private List<RowSetArrayBeanX> rowSetArray;

                        public String getTableName() {
                            return tableName;
                        }

                        public void setTableName(String tableName) {
                            this.tableName = tableName;
                        }

                        public List<RowSetArrayBeanX> getRowSetArray() {
                            return rowSetArray;
                        }

                        public void setRowSetArray(List<RowSetArrayBeanX> rowSetArray) {
                            this.rowSetArray = rowSetArray;
                        }

                        /**
                         * One row of the section. dataMap is typed FInvoiceBean, and dataSetMap
                         * leads to this row's item rows.
                         */
                        public static class RowSetArrayBeanX {

                            private FInvoiceBean dataMap;
                            private DataSetMapBean dataSetMap;

                            /**
                             * Returns the stored FInvoiceBean as is, or null when the row had no
                             * dataMap.
                             */
                            public FInvoiceBean getDataMap() {
                                return dataMap;
                            }

                            public void setDataMap(FInvoiceBean dataMap) {
                                this.dataMap = dataMap;
                            }

                            /**
                             * Null when the row has no nested data. This is the check to make
                             * before reaching itemData.
                             */
                            public DataSetMapBean getDataSetMap() {
                                return dataSetMap;
                            }

                            public void setDataSetMap(DataSetMapBean dataSetMap) {
                                this.dataSetMap = dataSetMap;
                            }

                            /**
                             * Only wraps itemData. The full path from a section row to an item's
                             * columns is
                             * getDataSetMap().getItemData().getRowSetArray().get(i).getDataMap(),
                             * and any call on it can meet a null.
                             */
                            public static class DataSetMapBean {

                                private ItemDataBean itemData;

                                public ItemDataBean getItemData() {
                                    return itemData;
                                }

                                public void setItemData(ItemDataBean itemData) {
                                    this.itemData = itemData;
                                }

                                /**
                                 * Holds the item rows. A null list and an empty list are different
                                 * states: get(0) throws NullPointerException on the first and
                                 * IndexOutOfBoundsException on the second.
                                 */
                                public static class ItemDataBean {
                                    private List<RowSetArrayBean> rowSetArray;

                                    public List<RowSetArrayBean> getRowSetArray() {
                                        return rowSetArray;
                                    }

                                    public void setRowSetArray(List<RowSetArrayBean> rowSetArray) {
                                        this.rowSetArray = rowSetArray;
                                    }

                                    /**
                                     * One item row. It holds only dataMap, so it adds one more
                                     * level that must be null-checked before the columns.
                                     */
                                    public static class RowSetArrayBean {

                                        private DataMapBeanXX dataMap;

                                        /**
                                         * Returns the stored DataMapBeanXX itself, so edits to its
                                         * columns change this row directly.
                                         */
                                        public DataMapBeanXX getDataMap() {
                                            return dataMap;
                                        }

                                        public void setDataMap(DataMapBeanXX dataMap) {
                                            this.dataMap = dataMap;
                                        }

                                        /**
                                         * Flat item record with thirty-seven String columns and
                                         * two long columns. Unlike DataMapBean, F_CHDATE and
                                         * F_CRDATE are long here, so values cannot move between
                                         * the two types without conversion. An unset long reads as
                                         * 0.
                                         */
                                        public static class DataMapBeanXX {

                                            /**
                                             * All String columns default to null. F_STR01 to
                                             * F_STR20 are separate fields with identical accessors
                                             * and no meaning assigned in this class.
                                             */
                                            private String F_JSHJ;
                                            private String F_SE;
                                            private String F_KPRQ;
                                            private String F_GFMC;
                                            private String F_JE;
                                            private String F_XFMC;
                                            private String F_GFSH;
                                            private String F_XFSH;
                                            private String F_FPDM;
                                            private String F_FPHM;
                                            private String F_NOTE;
                                            private String F_IMGID;
                                            private String F_STATUS;
                                            private String F_BILLID;
                                            /**
                                             * Both long fields start at 0 and accept any long.
                                             * Nothing here limits their range or links one to the
                                             * other.
                                             */
                                            private long F_CHDATE;
                                            private long F_CRDATE;
                                            private String F_TYPE;
                                            private String F_FPTYPE;
                                            private String F_JYM;
                                            private String F_STR01;
                                            private String F_STR02;
                                            private String F_STR03;
                                            private String F_STR04;
                                            private String F_STR05;
                                            private String F_STR06;
                                            private String F_STR07;
                                            private String F_STR08;
                                            private String F_STR09;
                                            private String F_STR10;
                                            private String F_STR11;
                                            private String F_STR12;
                                            private String F_STR13;
                                            private String F_STR14;
                                            private String F_STR15;
                                            private String F_STR16;
                                            private String F_STR17;
                                            private String F_STR18;
                                            private String F_STR19;
                                            private String F_STR20;

                                            /**
                                             * Accessors in this class reuse the field name as the
                                             * parameter name, so every setter depends on the this.
                                             * prefix. Without it the parameter would be assigned
                                             * to itself and the field would stay unchanged.
                                             */
                                            public String getF_JSHJ() {
                                                return F_JSHJ;
                                            }

                                            public void setF_JSHJ(String F_JSHJ) {
                                                this.F_JSHJ = F_JSHJ;
                                            }

                                            public String getF_SE() {
                                                return F_SE;
                                            }

                                            public void setF_SE(String F_SE) {
                                                this.F_SE = F_SE;
                                            }

                                            public String getF_KPRQ() {
                                                return F_KPRQ;
                                            }

                                            public void setF_KPRQ(String F_KPRQ) {
                                                this.F_KPRQ = F_KPRQ;
                                            }

                                            public String getF_GFMC() {
                                                return F_GFMC;
                                            }

                                            public void setF_GFMC(String F_GFMC) {
                                                this.F_GFMC = F_GFMC;
                                            }

                                            public String getF_JE() {
                                                return F_JE;
                                            }

                                            public void setF_JE(String F_JE) {
                                                this.F_JE = F_JE;
                                            }

                                            public String getF_XFMC() {
                                                return F_XFMC;
                                            }

                                            public void setF_XFMC(String F_XFMC) {
                                                this.F_XFMC = F_XFMC;
                                            }

                                            public String getF_GFSH() {
                                                return F_GFSH;
                                            }

                                            public void setF_GFSH(String F_GFSH) {
                                                this.F_GFSH = F_GFSH;
                                            }

                                            public String getF_XFSH() {
                                                return F_XFSH;
                                            }

                                            public void setF_XFSH(String F_XFSH) {
                                                this.F_XFSH = F_XFSH;
                                            }

                                            public String getF_FPDM() {
                                                return F_FPDM;
                                            }

                                            public void setF_FPDM(String F_FPDM) {
                                                this.F_FPDM = F_FPDM;
                                            }

                                            public String getF_FPHM() {
                                                return F_FPHM;
                                            }

                                            public void setF_FPHM(String F_FPHM) {
                                                this.F_FPHM = F_FPHM;
                                            }

                                            public String getF_NOTE() {
                                                return F_NOTE;
                                            }

                                            public void setF_NOTE(String F_NOTE) {
                                                this.F_NOTE = F_NOTE;
                                            }

                                            public String getF_IMGID() {
                                                return F_IMGID;
                                            }

                                            public void setF_IMGID(String F_IMGID) {
                                                this.F_IMGID = F_IMGID;
                                            }

                                            public String getF_STATUS() {
                                                return F_STATUS;
                                            }

                                            public void setF_STATUS(String F_STATUS) {
                                                this.F_STATUS = F_STATUS;
                                            }

                                            public String getF_BILLID() {
                                                return F_BILLID;
                                            }

                                            public void setF_BILLID(String F_BILLID) {
                                                this.F_BILLID = F_BILLID;
                                            }

                                            /**
                                             * Returns a primitive long, so an unset value comes
                                             * back as 0, never as null.
                                             */
                                            public long getF_CHDATE() {
                                                return F_CHDATE;
                                            }

                                            public void setF_CHDATE(long F_CHDATE) {
                                                this.F_CHDATE = F_CHDATE;
                                            }

                                            /**
                                             * Numeric, so comparisons order by value: 9 is less
                                             * than 10 here, unlike the String F_CRDATE of
                                             * DataMapBean, where "9" sorts after "10".
                                             */
                                            public long getF_CRDATE() {
                                                return F_CRDATE;
                                            }

                                            public void setF_CRDATE(long F_CRDATE) {
                                                this.F_CRDATE = F_CRDATE;
                                            }

                                            public String getF_TYPE() {
                                                return F_TYPE;
                                            }

                                            public void setF_TYPE(String F_TYPE) {
                                                this.F_TYPE = F_TYPE;
                                            }

                                            public String getF_FPTYPE() {
                                                return F_FPTYPE;
                                            }

                                            public void setF_FPTYPE(String F_FPTYPE) {
                                                this.F_FPTYPE = F_FPTYPE;
                                            }

                                            public String getF_JYM() {
                                                return F_JYM;
                                            }

                                            public void setF_JYM(String F_JYM) {
                                                this.F_JYM = F_JYM;
                                            }

                                            /**
                                             * The numbered slots are individual fields, not an
                                             * array, so code cannot loop over them by index. Each
                                             * slot is read through its own getter.
                                             */
                                            public String getF_STR01() {
                                                return F_STR01;
                                            }

                                            public void setF_STR01(String F_STR01) {
                                                this.F_STR01 = F_STR01;
                                            }

                                            public String getF_STR02() {
                                                return F_STR02;
                                            }

                                            public void setF_STR02(String F_STR02) {
                                                this.F_STR02 = F_STR02;
                                            }

                                            public String getF_STR03() {
                                                return F_STR03;
                                            }

                                            public void setF_STR03(String F_STR03) {
                                                this.F_STR03 = F_STR03;
                                            }

                                            public String getF_STR04() {
                                                return F_STR04;
                                            }

                                            public void setF_STR04(String F_STR04) {
                                                this.F_STR04 = F_STR04;
                                            }

                                            public String getF_STR05() {
                                                return F_STR05;
                                            }

                                            public void setF_STR05(String F_STR05) {
                                                this.F_STR05 = F_STR05;
                                            }

                                            public String getF_STR06() {
                                                return F_STR06;
                                            }

                                            public void setF_STR06(String F_STR06) {
                                                this.F_STR06 = F_STR06;
                                            }

                                            public String getF_STR07() {
                                                return F_STR07;
                                            }

                                            public void setF_STR07(String F_STR07) {
                                                this.F_STR07 = F_STR07;
                                            }

                                            public String getF_STR08() {
                                                return F_STR08;
                                            }

                                            public void setF_STR08(String F_STR08) {
                                                this.F_STR08 = F_STR08;
                                            }

                                            public String getF_STR09() {
                                                return F_STR09;
                                            }

                                            public void setF_STR09(String F_STR09) {
                                                this.F_STR09 = F_STR09;
                                            }

                                            public String getF_STR10() {
                                                return F_STR10;
                                            }

                                            public void setF_STR10(String F_STR10) {
                                                this.F_STR10 = F_STR10;
                                            }

                                            public String getF_STR11() {
                                                return F_STR11;
                                            }

                                            public void setF_STR11(String F_STR11) {
                                                this.F_STR11 = F_STR11;
                                            }

                                            public String getF_STR12() {
                                                return F_STR12;
                                            }

                                            public void setF_STR12(String F_STR12) {
                                                this.F_STR12 = F_STR12;
                                            }

                                            public String getF_STR13() {
                                                return F_STR13;
                                            }

                                            public void setF_STR13(String F_STR13) {
                                                this.F_STR13 = F_STR13;
                                            }

                                            public String getF_STR14() {
                                                return F_STR14;
                                            }

                                            public void setF_STR14(String F_STR14) {
                                                this.F_STR14 = F_STR14;
                                            }

                                            public String getF_STR15() {
                                                return F_STR15;
                                            }

                                            public void setF_STR15(String F_STR15) {
                                                this.F_STR15 = F_STR15;
                                            }

                                            public String getF_STR16() {
                                                return F_STR16;
                                            }

                                            public void setF_STR16(String F_STR16) {
                                                this.F_STR16 = F_STR16;
                                            }

                                            public String getF_STR17() {
                                                return F_STR17;
                                            }

                                            public void setF_STR17(String F_STR17) {
                                                this.F_STR17 = F_STR17;
                                            }

                                            public String getF_STR18() {
                                                return F_STR18;
                                            }

                                            public void setF_STR18(String F_STR18) {
                                                this.F_STR18 = F_STR18;
                                            }

                                            public String getF_STR19() {
                                                return F_STR19;
                                            }

                                            public void setF_STR19(String F_STR19) {
                                                this.F_STR19 = F_STR19;
                                            }

                                            public String getF_STR20() {
                                                return F_STR20;
                                            }

                                            /**
                                             * Last of the twenty numbered slots. Like the others
                                             * it stores null or empty text unchanged.
                                             */
                                            public void setF_STR20(String F_STR20) {
                                                this.F_STR20 = F_STR20;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                /**
                 * Flat record of a top-level element with fifteen String columns and one int. Its
                 * F_CHDATE and F_CRDATE are Strings, unlike the long columns of the same names in
                 * DataMapBeanXX.
                 */
                public static class DataMapBean {

                    private String F_ID;
                    private String F_GROUPID;
                    /**
                     * imageUrl and imageThumbUrl are the only camel-case names in this record.
                     * Their accessors take the usual getImageUrl form, while the F_ columns keep
                     * their underscores.
                     */
                    private String imageUrl;
                    private String F_CHDATE;
                    private String F_USED;
                    private String F_OBJECTID;
                    private String imageThumbUrl;
                    private String F_CRDATE;
                    private String F_THUMB;
                    private String F_CCFS;
                    private String F_USER;
                    /**
                     * An int, so it starts at 0 and can hold values only up to Integer.MAX_VALUE,
                     * 2147483647.
                     */
                    private int F_SIZE;
                    private String F_EXT;
                    private String F_MC;
                    private String F_DOCTYPE;
                    private String F_USERMC;

                    public String getF_ID() {
                        return F_ID;
                    }

                    /**
                     * Setters in this record use two styles. This one takes a lowercase f_
                     * parameter and assigns the field bare, which works only because the two names
                     * differ in case.
                     */
                    public void setF_ID(String f_ID) {
                        F_ID = f_ID;
                    }

                    public String getF_GROUPID() {
                        return F_GROUPID;
                    }

                    public void setF_GROUPID(String f_GROUPID) {
                        F_GROUPID = f_GROUPID;
                    }

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public void setImageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                    }

                    public String getF_CHDATE() {
                        return F_CHDATE;
                    }

                    /**
                     * Stored as text, so sorting by it is character by character: "9" sorts after
                     * "10" unless the values share a fixed width.
                     */
                    public void setF_CHDATE(String f_CHDATE) {
                        F_CHDATE = f_CHDATE;
                    }

                    public String getF_USED() {
                        return F_USED;
                    }

                    public void setF_USED(String f_USED) {
                        F_USED = f_USED;
                    }

                    public String getF_OBJECTID() {
                        return F_OBJECTID;
                    }

                    public void setF_OBJECTID(String f_OBJECTID) {
                        F_OBJECTID = f_OBJECTID;
                    }

                    public String getImageThumbUrl() {
                        return imageThumbUrl;
                    }

                    public void setImageThumbUrl(String imageThumbUrl) {
                        this.imageThumbUrl = imageThumbUrl;
                    }

                    public String getF_CRDATE() {
                        return F_CRDATE;
                    }

                    public void setF_CRDATE(String f_CRDATE) {
                        F_CRDATE = f_CRDATE;
                    }

                    public String getF_THUMB() {
                        return F_THUMB;
                    }

                    public void setF_THUMB(String f_THUMB) {
                        F_THUMB = f_THUMB;
                    }

                    public String getF_CCFS() {
                        return F_CCFS;
                    }

                    public void setF_CCFS(String f_CCFS) {
                        F_CCFS = f_CCFS;
                    }

                    public String getF_USER() {
                        return F_USER;
                    }

                    public void setF_USER(String f_USER) {
                        F_USER = f_USER;
                    }

                    public int getF_SIZE() {
                        return F_SIZE;
                    }

                    /**
                     * Uses this. because the parameter repeats the field name exactly, unlike the
                     * f_-style setters above.
                     */
                    public void setF_SIZE(int F_SIZE) {
                        this.F_SIZE = F_SIZE;
                    }

                    public String getF_EXT() {
                        return F_EXT;
                    }

                    public void setF_EXT(String F_EXT) {
                        this.F_EXT = F_EXT;
                    }

                    public String getF_MC() {
                        return F_MC;
                    }

                    public void setF_MC(String F_MC) {
                        this.F_MC = F_MC;
                    }

                    public String getF_DOCTYPE() {
                        return F_DOCTYPE;
                    }

                    public void setF_DOCTYPE(String F_DOCTYPE) {
                        this.F_DOCTYPE = F_DOCTYPE;
                    }

                    public String getF_USERMC() {
                        return F_USERMC;
                    }

                    /**
                     * Like setF_ID, the bare assignment reaches the field only because the
                     * parameter is spelled f_USERMC with a lowercase f.
                     */
                    public void setF_USERMC(String f_USERMC) {
                        F_USERMC = f_USERMC;
                    }


                }
            }
        }
    }
}
