/*
 * Builds a query request: an outer object holding one ParamsBean, whose product is fixed and whose
 * rows are added through the list that getData returns.
 */
package com.landalin.module_travelmanage.http.request

import java.util.ArrayList

class QueryCCBZRequestBean {

    val params: ParamsBean = ParamsBean()

    class ParamsBean {

        val product: String = "BusinessService"
        private var Data: String? = null
        private val DataList: MutableList<DataBean> = ArrayList()

        // Stores the string in Data, which is kept apart from the row list.
        fun setData(data: String?) {
            Data = data
        }

        // Returns the live DataList itself, so rows the caller adds become part of the request.
        fun getData(): MutableList<DataBean> {
            return DataList
        }

        class DataBean {

            var HRBH: String? = null
            var CITY: String? = null
            var UNITID: String? = null
            var BXJB: String? = null
            var ZZJG: String? = null
        }
    }

}
