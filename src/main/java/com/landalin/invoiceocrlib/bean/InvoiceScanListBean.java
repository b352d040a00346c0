/*
 * Holds a nested tree of plain data objects that have no logic beyond getters and setters. A
 * top-level code and data pair leads to a list of rows, and each row carries a flat record of
 * string fields plus a holder for a nested table. The same shape repeats at three depths: a
 * rowSetArray list whose elements pair a dataMap record with a dataSetMap holder that leads to the
 * next list down. The classes never create or validate anything, so every reference field starts
 * null and every numeric field starts at zero until a setter runs. Getters hand back the stored
 * object or list itself, and setters keep the reference they are given.
 */
package com.landalin.invoiceocrlib.bean;

import java.util.List;

/**
 * Root of the tree; both of its fields stay null until their setters are called, so a caller
 * reading getData() right after construction gets null rather than an empty holder.
 */
public class InvoiceScanListBean {

    /**
     * Kept as a raw String; nothing here compares it against an expected value or parses it, so
     * any status check belongs to whoever reads it.
     */
    private String code;
    /**
     * Entry point to everything below; a full walk to the innermost record is
     * getData().getResponseObject().getRowSetArray().get(0).getDataSetMap().getSYS_IMAGE_INVOICE().getRowSetArray().get(0).getDataSetMap().getItemData().getRowSetArray().get(0).getDataMap(),
     * about a dozen hops, any of which throws a NullPointerException on an unset level or an
     * IndexOutOfBoundsException on an empty list.
     */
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
     * Second level of the tree: the response holder plus two standalone values, all set
     * independently with no link between them.
     */
    public static class DataBean {

        /**
         * Null until set; this is the only path from DataBean down to the row lists.
         */
        private ResponseObjectBean responseObject;
        /**
         * Stored verbatim as a String with no format or length check.
         */
        private String osplicense;
        /**
         * The field name starts with a capital letter, yet the accessors are getUsedSpaceSize and
         * setUsedSpaceSize, so the property name a caller sees differs in case from the field.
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

        /**
         * Returns 0 when the setter was never called, so an unset value cannot be told apart from
         * a real zero.
         */
        public int getUsedSpaceSize() {
            return UsedSpaceSize;
        }

        /**
         * Accepts any int, including negative values; no range is enforced.
         */
        public void setUsedSpaceSize(int UsedSpaceSize) {
            this.UsedSpaceSize = UsedSpaceSize;
        }

        /**
         * Wraps the outermost row list; it has no fields besides that list.
         */
        public static class ResponseObjectBean {
            /**
             * Outermost of the three row lists; its elements are RowSetArrayBeanXX, a type
             * distinct from the RowSetArrayBeanX and RowSetArrayBean classes deeper down even
             * though all three share the dataMap and dataSetMap naming.
             */
            private List<RowSetArrayBeanXX> rowSetArray;

            /**
             * Returns the stored list itself, so adding or removing elements through the result
             * changes this bean, and the result is null if nothing was set.
             */
            public List<RowSetArrayBeanXX> getRowSetArray() {
                return rowSetArray;
            }

            /**
             * Keeps the caller's list reference without copying it, so later changes the caller
             * makes to that list show up here.
             */
            public void setRowSetArray(List<RowSetArrayBeanXX> rowSetArray) {
                this.rowSetArray = rowSetArray;
            }

            /**
             * One outer row: a flat DataMapBean record paired with a DataSetMapBeanX that opens
             * the next level; either half can be null independently.
             */
            public static class RowSetArrayBeanXX {

                /**
                 * Flat record for this row; the second half of the row is reached through
                 * dataSetMap, not through this object.
                 */
                private DataMapBean dataMap;
                /**
                 * Only link from an outer row to the nested table; a null here means the row has
                 * no nested rows to walk.
                 */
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
                 * Flat record at the outer level, made of strings apart from one int size field;
                 * unlike DataMapBeanXX it holds both of its date-named fields as String.
                 */
                public static class DataMapBean {

                    /**
                     * The F_ fields keep their upper-case, underscore-separated names, and each
                     * accessor appends the name unchanged after get or set, as in getF_CCFS.
                     */
                    private String F_CCFS;
                    /**
                     * Typed String here, while the field of the same name in DataMapBeanXX is a
                     * long, so values cannot be copied between the two records without conversion.
                     */
                    private String F_CHDATE;
                    /**
                     * Also a String at this level, matching F_CHDATE above and differing from the
                     * long of the same name in DataMapBeanXX.
                     */
                    private String F_CRDATE;
                    private String F_DOCTYPE;
                    private String F_EXT;
                    private String F_GROUPID;
                    private String F_ID;
                    private String F_MC;
                    private String F_OBJECTID;
                    /**
                     * The only numeric field in this record; as a primitive int it reads as 0 when
                     * never set.
                     */
                    private int F_SIZE;
                    private String F_THUMB;
                    private String F_USED;
                    private String F_USER;
                    private String F_USERMC;
                    /**
                     * Only this field and imageUrl use camel case, so their accessors are
                     * getImageThumbUrl and getImageUrl rather than an F_ style name.
                     */
                    private String imageThumbUrl;
                    /**
                     * Stored as a plain String; nothing here checks that it is well formed or
                     * reachable.
                     */
                    private String imageUrl;

                    /**
                     * Like every accessor in this record, returns the stored value directly, or
                     * null if the setter never ran.
                     */
                    public String getF_CCFS() {
                        return F_CCFS;
                    }

                    public void setF_CCFS(String F_CCFS) {
                        this.F_CCFS = F_CCFS;
                    }

                    public String getF_CHDATE() {
                        return F_CHDATE;
                    }

                    public void setF_CHDATE(String F_CHDATE) {
                        this.F_CHDATE = F_CHDATE;
                    }

                    public String getF_CRDATE() {
                        return F_CRDATE;
                    }

                    public void setF_CRDATE(String F_CRDATE) {
                        this.F_CRDATE = F_CRDATE;
                    }

                    public String getF_DOCTYPE() {
                        return F_DOCTYPE;
                    }

                    public void setF_DOCTYPE(String F_DOCTYPE) {
                        this.F_DOCTYPE = F_DOCTYPE;
                    }

                    public String getF_EXT() {
                        return F_EXT;
                    }

                    public void setF_EXT(String F_EXT) {
                        this.F_EXT = F_EXT;
                    }

                    public String getF_GROUPID() {
                        return F_GROUPID;
                    }

                    public void setF_GROUPID(String F_GROUPID) {
                        this.F_GROUPID = F_GROUPID;
                    }

                    public String getF_ID() {
                        return F_ID;
                    }

                    public void setF_ID(String F_ID) {
                        this.F_ID = F_ID;
                    }

                    public String getF_MC() {
                        return F_MC;
                    }

                    public void setF_MC(String F_MC) {
                        this.F_MC = F_MC;
                    }

                    public String getF_OBJECTID() {
                        return F_OBJECTID;
                    }

                    public void setF_OBJECTID(String F_OBJECTID) {
                        this.F_OBJECTID = F_OBJECTID;
                    }

                    /**
                     * Returns 0, not null, when unset, because the field is a primitive int.
                     */
                    public int getF_SIZE() {
                        return F_SIZE;
                    }

                    /**
                     * Accepts any int, including negative values, with no bound checks.
                     */
                    public void setF_SIZE(int F_SIZE) {
                        this.F_SIZE = F_SIZE;
                    }

                    public String getF_THUMB() {
                        return F_THUMB;
                    }

                    public void setF_THUMB(String F_THUMB) {
                        this.F_THUMB = F_THUMB;
                    }

                    public String getF_USED() {
                        return F_USED;
                    }

                    public void setF_USED(String F_USED) {
                        this.F_USED = F_USED;
                    }

                    public String getF_USER() {
                        return F_USER;
                    }

                    public void setF_USER(String F_USER) {
                        this.F_USER = F_USER;
                    }

                    public String getF_USERMC() {
                        return F_USERMC;
                    }

                    public void setF_USERMC(String F_USERMC) {
                        this.F_USERMC = F_USERMC;
                    }

                    public String getImageThumbUrl() {
                        return imageThumbUrl;
                    }

                    public void setImageThumbUrl(String imageThumbUrl) {
                        this.imageThumbUrl = imageThumbUrl;
                    }

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public void setImageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                    }
                }

                /**
                 * Holder whose single field opens the nested table for an outer row.
                 */
                public static class DataSetMapBeanX {

                    /**
                     * The field name is kept in upper case with underscores, so its accessors read
                     * getSYS_IMAGE_INVOICE and setSYS_IMAGE_INVOICE.
                     */
                    private SYSIMAGEINVOICEBean SYS_IMAGE_INVOICE;

                    /**
                     * Null when the outer row carries no nested table, so callers must check
                     * before calling getRowSetArray on the result.
                     */
                    public SYSIMAGEINVOICEBean getSYS_IMAGE_INVOICE() {
                        return SYS_IMAGE_INVOICE;
                    }

                    public void setSYS_IMAGE_INVOICE(SYSIMAGEINVOICEBean SYS_IMAGE_INVOICE) {
                        this.SYS_IMAGE_INVOICE = SYS_IMAGE_INVOICE;
                    }

                    /**
                     * Nested table: a name string plus the middle-level row list, independent of
                     * the outer list above it.
                     */
                    public static class SYSIMAGEINVOICEBean {

                        /**
                         * Plain String with no check against any expected name.
                         */
                        private String tableName;
                        /**
                         * Middle-level rows; empty and null are different states here, with null
                         * meaning the setter was never called.
                         */
                        private List<RowSetArrayBeanX> rowSetArray;

                        public String getTableName() {
                            return tableName;
                        }

                        public void setTableName(String tableName) {
                            this.tableName = tableName;
                        }

                        /**
                         * Returns the live list, so callers that edit it change this table in
                         * place.
                         */
                        public List<RowSetArrayBeanX> getRowSetArray() {
                            return rowSetArray;
                        }

                        public void setRowSetArray(List<RowSetArrayBeanX> rowSetArray) {
                            this.rowSetArray = rowSetArray;
                        }

                        /**
                         * Middle-level row: its dataMap is typed FInvoiceBean, the same type
                         * VoiceListViewEvent carries in its list, and its dataSetMap leads to the
                         * innermost rows.
                         */
                        public static class RowSetArrayBeanX {

                            /**
                             * Unlike the outer and innermost rows, this record is not one of the
                             * nested classes here, so its shape is set by FInvoiceBean alone.
                             */
                            private FInvoiceBean dataMap;
                            /**
                             * Null when this middle row has no innermost rows beneath it.
                             */
                            private DataSetMapBean dataSetMap;

                            public FInvoiceBean getDataMap() {
                                return dataMap;
                            }

                            public void setDataMap(FInvoiceBean dataMap) {
                                this.dataMap = dataMap;
                            }

                            public DataSetMapBean getDataSetMap() {
                                return dataSetMap;
                            }

                            public void setDataSetMap(DataSetMapBean dataSetMap) {
                                this.dataSetMap = dataSetMap;
                            }

                            /**
                             * Single-field holder whose itemData opens the innermost row list.
                             */
                            public static class DataSetMapBean {

                                /**
                                 * Null until set; the innermost list is reachable only through
                                 * this field.
                                 */
                                private ItemDataBean itemData;

                                public ItemDataBean getItemData() {
                                    return itemData;
                                }

                                public void setItemData(ItemDataBean itemData) {
                                    this.itemData = itemData;
                                }

                                /**
                                 * Wraps the innermost row list and nothing else.
                                 */
                                public static class ItemDataBean {
                                    /**
                                     * Innermost rows; each element carries only a dataMap and no
                                     * further dataSetMap, so the tree ends here.
                                     */
                                    private List<RowSetArrayBean> rowSetArray;

                                    /**
                                     * Returns the stored list reference, or null if it was never
                                     * set.
                                     */
                                    public List<RowSetArrayBean> getRowSetArray() {
                                        return rowSetArray;
                                    }

                                    public void setRowSetArray(List<RowSetArrayBean> rowSetArray) {
                                        this.rowSetArray = rowSetArray;
                                    }

                                    /**
                                     * Innermost row holding one DataMapBeanXX record and nothing
                                     * below it.
                                     */
                                    public static class RowSetArrayBean {

                                        /**
                                         * Null until set, even when the row itself exists in the
                                         * list.
                                         */
                                        private DataMapBeanXX dataMap;

                                        public DataMapBeanXX getDataMap() {
                                            return dataMap;
                                        }

                                        public void setDataMap(DataMapBeanXX dataMap) {
                                            this.dataMap = dataMap;
                                        }

                                        /**
                                         * Innermost record, mostly strings, with two long fields
                                         * whose names match String fields in DataMapBean.
                                         */
                                        public static class DataMapBeanXX {

                                            /**
                                             * All String fields here keep their exact upper-case
                                             * names in their accessors, such as getF_BILLID.
                                             */
                                            private String F_BILLID;
                                            /**
                                             * A primitive long, so it reads as 0 when unset,
                                             * unlike the String field of the same name in
                                             * DataMapBean, which reads as null.
                                             */
                                            private long F_CHDATE;
                                            /**
                                             * Same as F_CHDATE: a long defaulting to 0, where
                                             * DataMapBean keeps a String under this name.
                                             */
                                            private long F_CRDATE;
                                            private String F_FPDM;
                                            private String F_FPHM;
                                            private String F_FPTYPE;
                                            private String F_GFMC;
                                            private String F_GFSH;
                                            private String F_IMGID;
                                            /**
                                             * Held as a String, not a number; no parsing or
                                             * arithmetic happens here, so any totals must be
                                             * computed by the caller after converting.
                                             */
                                            private String F_JE;
                                            /**
                                             * Also a String, so it is never checked against F_JE
                                             * or F_SE; any relation between them is up to whoever
                                             * fills the record.
                                             */
                                            private String F_JSHJ;
                                            private String F_JYM;
                                            /**
                                             * A String, while the two date-named fields above are
                                             * longs, so the record mixes representations and
                                             * callers must handle each type separately.
                                             */
                                            private String F_KPRQ;
                                            private String F_NOTE;
                                            private String F_SE;
                                            private String F_STATUS;
                                            /**
                                             * First of twenty numbered string slots, F_STR01
                                             * through F_STR20, each with its own getter and setter
                                             * pair and no shared array behind them.
                                             */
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
                                            /**
                                             * Last of the numbered slots; adding a twenty-first
                                             * means adding a new field and accessor pair, since
                                             * there is no indexed access.
                                             */
                                            private String F_STR20;
                                            private String F_TYPE;
                                            private String F_XFMC;
                                            private String F_XFSH;

                                            public String getF_BILLID() {
                                                return F_BILLID;
                                            }

                                            public void setF_BILLID(String F_BILLID) {
                                                this.F_BILLID = F_BILLID;
                                            }

                                            /**
                                             * Returns 0 for a record whose setter never ran, which
                                             * a caller cannot tell apart from a stored zero.
                                             */
                                            public long getF_CHDATE() {
                                                return F_CHDATE;
                                            }

                                            /**
                                             * Stores any long, including negative values, without
                                             * conversion.
                                             */
                                            public void setF_CHDATE(long F_CHDATE) {
                                                this.F_CHDATE = F_CHDATE;
                                            }

                                            public long getF_CRDATE() {
                                                return F_CRDATE;
                                            }

                                            public void setF_CRDATE(long F_CRDATE) {
                                                this.F_CRDATE = F_CRDATE;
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

                                            public String getF_FPTYPE() {
                                                return F_FPTYPE;
                                            }

                                            public void setF_FPTYPE(String F_FPTYPE) {
                                                this.F_FPTYPE = F_FPTYPE;
                                            }

                                            public String getF_GFMC() {
                                                return F_GFMC;
                                            }

                                            public void setF_GFMC(String F_GFMC) {
                                                this.F_GFMC = F_GFMC;
                                            }

                                            public String getF_GFSH() {
                                                return F_GFSH;
                                            }

                                            public void setF_GFSH(String F_GFSH) {
                                                this.F_GFSH = F_GFSH;
                                            }

                                            public String getF_IMGID() {
                                                return F_IMGID;
                                            }

                                            public void setF_IMGID(String F_IMGID) {
                                                this.F_IMGID = F_IMGID;
                                            }

                                            public String getF_JE() {
                                                return F_JE;
                                            }

                                            public void setF_JE(String F_JE) {
                                                this.F_JE = F_JE;
                                            }

                                            public String getF_JSHJ() {
                                                return F_JSHJ;
                                            }

                                            public void setF_JSHJ(String F_JSHJ) {
                                                this.F_JSHJ = F_JSHJ;
                                            }

                                            public String getF_JYM() {
                                                return F_JYM;
                                            }

                                            public void setF_JYM(String F_JYM) {
                                                this.F_JYM = F_JYM;
                                            }

                                            public String getF_KPRQ() {
                                                return F_KPRQ;
                                            }

                                            public void setF_KPRQ(String F_KPRQ) {
                                                this.F_KPRQ = F_KPRQ;
                                            }

                                            public String getF_NOTE() {
                                                return F_NOTE;
                                            }

                                            public void setF_NOTE(String F_NOTE) {
                                                this.F_NOTE = F_NOTE;
                                            }

                                            public String getF_SE() {
                                                return F_SE;
                                            }

                                            public void setF_SE(String F_SE) {
                                                this.F_SE = F_SE;
                                            }

                                            public String getF_STATUS() {
                                                return F_STATUS;
                                            }

                                            public void setF_STATUS(String F_STATUS) {
                                                this.F_STATUS = F_STATUS;
                                            }

                                            /**
                                             * Like every accessor in this record, the getter and
                                             * setter pass the String through unchanged, and an
                                             * unset slot reads as null.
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

                                            /**
                                             * Closes the numbered slot range; the getters and
                                             * setters for slots 01 through 20 all follow the same
                                             * pass-through pattern.
                                             */
                                            public String getF_STR20() {
                                                return F_STR20;
                                            }

                                            public void setF_STR20(String F_STR20) {
                                                this.F_STR20 = F_STR20;
                                            }

                                            public String getF_TYPE() {
                                                return F_TYPE;
                                            }

                                            public void setF_TYPE(String F_TYPE) {
                                                this.F_TYPE = F_TYPE;
                                            }

                                            public String getF_XFMC() {
                                                return F_XFMC;
                                            }

                                            public void setF_XFMC(String F_XFMC) {
                                                this.F_XFMC = F_XFMC;
                                            }

                                            /**
                                             * Last accessor in the deepest class; like the rest,
                                             * it returns null until its setter has been called.
                                             */
                                            public String getF_XFSH() {
                                                return F_XFSH;
                                            }

                                            public void setF_XFSH(String F_XFSH) {
                                                this.F_XFSH = F_XFSH;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
