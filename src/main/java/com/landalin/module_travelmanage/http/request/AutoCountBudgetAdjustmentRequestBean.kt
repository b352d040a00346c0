/*
 * Request body for predictExpense. The top-level object holds a single params object, created with
 * the request, whose nullable string fields stay null until set.
 */
package com.landalin.module_travelmanage.http.request

class AutoCountBudgetAdjustmentRequestBean {

    /**
     * params
     */
    var params = AutoCountBudgetAdjustmentParams()

    class AutoCountBudgetAdjustmentParams {
        /**
         * ccmd :
         * department :
         * trips :[{"budgetItem":"DZFP_88","budgetName":"","budgetType":"","personnel":[{"department":"2080688F","hrbh":""}],
         * "trip":[{"from":"天津市","time":"2029年5月9日-2029年5月13日","to":"杭州市","transport":""}]}]
         * unitid :
         * zzjg : pw007_roboot007_public
         */
        var zzjg: String? = null
        // trips is a String, not a list: the trip data travels as JSON text shaped like a list of
        // Tips, so it has to be serialized before it is assigned.
        var trips: String? = null
        var unitid: String? = null
        var department: String? = null
        var ccmd: String? = null

        // Mirrors one element of the trips JSON: a budget item together with its people and its
        // legs.
        class Tips {
            /**
             * budgetItem : DZFP_88
             * budgetName :
             * budgetType :
             * personnel : [{"department":"2080688F","hrbh":""}]
             * trip : [{"from":"天津市","time":"2029年5月9日-2029年5月13日","to":"杭州市","transport":""}]
             */
            var budgetItem: String? = null
            var budgetType: String? = null
            var budgetName: String? = null
            var personnel: List<PersonnelBean>? = null
            var trip: List<TripBean>? = null

            class PersonnelBean {
                /**
                 * department : 2080688F
                 * hrbh :
                 */
                var hrbh: String? = null
                var department: String? = null
            }

            /**
             * One leg of a trip. time holds the whole period as a single range string, as in the
             * sample above, not as separate start and end fields.
             */
            class TripBean {
                /**
                 * from : 天津市
                 * time : 2029年5月9日-2029年5月13日
                 * to : 杭州市
                 * transport :
                 */
                var time: String? = null
                var from: String? = null
                var to: String? = null
                var transport: String? = null
            }
        }
    }
}
