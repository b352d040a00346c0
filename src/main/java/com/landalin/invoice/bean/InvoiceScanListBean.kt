/*
 * Models a three-level nested result as plain mutable classes whose properties are all `var` and
 * start out null or zero. The outer `ResponseObjectBean` holds rows, and each row pairs a flat
 * `DataMapBean` with a `DataSetMapBeanX`. That holder carries `SYS_IMAGE_INVOICE`, a named table
 * with its own rows. Each of those rows has a `FInvoiceBean` map and an `itemData` set of deeper
 * rows typed `DataMapBeanXX`. Because every link is nullable, a reader walking down to a
 * `DataMapBeanXX` must null-check each level.
 */
package com.landalin.invoice.bean

class InvoiceScanListBean {
    /**
     * Stays null until something assigns it, so every read below this point starts with a null
     * check.
     */
    var responseObject: ResponseObjectBean? = null

    class ResponseObjectBean {
        /**
         * A null list and an empty list are separate states here, and a reader has to handle both.
         */
        var rowSetArray: List<RowSetArrayBeanXX>? = null

        class RowSetArrayBeanXX {
            var dataMap: DataMapBean? = null
            /**
             * A row can carry its flat field map, its nested table holder, both or neither, since
             * each starts as null independently.
             */
            var dataSetMap: DataSetMapBeanX? = null

            class DataMapBean {
                var F_CCFS: String? = null
                var F_MC: String? = null
                var F_CRDATE: String? = null
                var F_CHDATE: String? = null
                var F_DOCTYPE: String? = null
                var F_EXT: String? = null
                var F_GROUPID: String? = null
                var F_ID: String? = null
                var F_OBJECTID: String? = null
                /**
                 * This is the only non-null field in this map: it defaults to 0, so an unset size
                 * looks the same as a size of zero.
                 */
                var F_SIZE: Int = 0
                var F_THUMB: String? = null
                var F_USED: String? = null
                var F_USER: String? = null
                var F_USERMC: String? = null
                /**
                 * These two camelCase URL fields sit beside the uppercase `F_` fields and are
                 * typed the same way, as nullable strings.
                 */
                var imageThumbUrl: String? = null
                var imageUrl: String? = null
            }

            class DataSetMapBeanX {
                var SYS_IMAGE_INVOICE: SYSIMAGEINVOICEBean? = null

                class SYSIMAGEINVOICEBean {
                    var tableName: String? = null
                    /**
                     * Second level of rows, typed `RowSetArrayBeanX` so it stays apart from the
                     * outer `RowSetArrayBeanXX` rows.
                     */
                    var rowSetArray: List<RowSetArrayBeanX>? = null

                    class RowSetArrayBeanX {
                        /**
                         * Uses the separately defined `FInvoiceBean` type rather than a nested
                         * class, so its fields live outside this file.
                         */
                        var dataMap: FInvoiceBean? = null
                        var dataSetMap: DataSetMapBean? = null

                        class DataSetMapBean {
                            var itemData: ItemDataBean? = null

                            class ItemDataBean {
                                /**
                                 * Third and deepest level of rows; each holds only a `dataMap` and
                                 * has no further nesting.
                                 */
                                var rowSetArray: List<RowSetArrayBean>? = null

                                class RowSetArrayBean {
                                    var dataMap: DataMapBeanXX? = null

                                    class DataMapBeanXX {
                                        var F_JSHJ: String? = null
                                        var F_KPRQ: String? = null
                                        var F_FPDM: String? = null
                                        var F_FPHM: String? = null
                                        var F_FPTYPE: String? = null
                                        var F_GFMC: String? = null
                                        var F_JE: String? = null
                                        var F_IMGID: String? = null
                                        var F_BILLID: String? = null
                                        var F_GFSH: String? = null
                                        var F_JYM: String? = null
                                        var F_SE: String? = null
                                        var F_STATUS: String? = null
                                        var F_XFMC: String? = null
                                        var F_XFSH: String? = null
                                        /**
                                         * Here `F_CRDATE` and `F_CHDATE` are `Long` values
                                         * defaulting to 0, whereas the fields with the same names
                                         * in `DataMapBean` are nullable strings.
                                         */
                                        var F_CRDATE: Long = 0
                                        var F_CHDATE: Long = 0
                                        var F_NOTE: String? = null
                                        var F_TYPE: String? = null
                                        /**
                                         * `F_STR01` through `F_STR20` are twenty nullable string
                                         * slots with no further structure given here.
                                         */
                                        var F_STR01: String? = null
                                        var F_STR02: String? = null
                                        var F_STR03: String? = null
                                        var F_STR04: String? = null
                                        var F_STR05: String? = null
                                        var F_STR06: String? = null
                                        var F_STR07: String? = null
                                        var F_STR08: String? = null
                                        var F_STR09: String? = null
                                        var F_STR10: String? = null
                                        var F_STR11: String? = null
                                        var F_STR12: String? = null
                                        var F_STR13: String? = null
                                        var F_STR14: String? = null
                                        var F_STR15: String? = null
                                        var F_STR16: String? = null
                                        var F_STR17: String? = null
                                        var F_STR18: String? = null
                                        var F_STR19: String? = null
                                        var F_STR20: String? = null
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
