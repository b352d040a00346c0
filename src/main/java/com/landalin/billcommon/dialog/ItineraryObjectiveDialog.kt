/*
 * Shows a list dialog of rows from a server-side table, fetched through a generic query endpoint,
 * and displays each row's F_MC value. The constructor's type picks the table, the columns and the
 * filter: 1 reads SACCMD for one unit, 2 reads all SAJTGJ rows, and any other value reads SAJTGJ
 * rows whose F_BH contains that number. Fetched rows are cached in mListData, so later refreshes
 * reuse them without a request. Callers turn a clicked position back into its row through
 * getItemBean, and should call bindUnitId before the first load to override the preference
 * defaults.
 */
package com.landalin.billcommon.dialog

import android.content.Context
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.toRequestJsonBody
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.ComQueryResponse
import com.landalin.commonviews.base.SimpleListDialog
import com.landalin.network.utils.ComQueryUtils
import org.json.JSONObject

open class ItineraryObjectiveDialog(context: Context, type: Int) : SimpleListDialog(context) {

    @Retention(AnnotationRetention.SOURCE)
    annotation class UIType

    private val mType: Int
    val mListData: ArrayList<ComQueryResponse>
    private var mLoadUnitId: String? = null
    private var mLoadZZJG: String? = null

    init {
        mListData = ArrayList()
        mType = type
        // Only TYPE_CCMD gets the first title; every other type, including the transport subtypes,
        // gets the second.
        titleText = if (mType == TYPE_CCMD) "出差目的选择" else "交通工具选择"
    }


    /**
     * Positions line up with the names passed to setupList, so this works only after a load; an
     * index outside mListData throws IndexOutOfBoundsException.
     */
    fun getItemBean(position: Int): ComQueryResponse {
        return mListData[position]
    }

    /**
     * Values bound here win over EnvironmentPreference in loadData, and null falls back to the
     * preference. They are read only when a load runs, so they have no effect while mListData
     * still holds cached rows.
     */
    fun bindUnitId(unitId: String?, zzjg: String?) {
        mLoadUnitId = unitId
        mLoadZZJG = zzjg
    }

    /**
     * With cached rows, the list is rebuilt locally and the refresh ends at once; only an empty
     * list reaches the superclass refresh.
     */
    override fun startRefresh() {
        if (mListData.isNotEmpty()) {
            val datas = mListData.map { it.F_MC }
            setupList(datas)
            finishRefresh()
        } else {
            super.startRefresh()
        }
    }

    override fun loadData() {
        val tabName: String
        val cols: String
        val where: String
        when (mType) {
            TYPE_CCMD -> {
                tabName = "SACCMD"
                cols = "F_BH,F_MC"
                // Each value is quoted through sqlLiteral before it goes into the where text.
                val unitId = sqlLiteral(mLoadUnitId ?: EnvironmentPreference.unitID)
                // The filter keeps active rows (F_SYZT '1') whose F_ZZJG is the greatest active
                // code that is a prefix of zzjg. For example, with zzjg '0102' and active rows at
                // '01' and '0102', the code '0102' is chosen.
                val zzjg = sqlLiteral(mLoadZZJG ?: EnvironmentPreference.SA_ZZJG)
                where = " F_UNITID = $unitId " +
                        "and F_ZZJG = (SELECT MAX(F_ZZJG) FROM SACCMD B WHERE A.F_UNITID = B.F_UNITID AND " +
                        "$zzjg LIKE B.F_ZZJG || '%' AND B.F_SYZT = '1') AND F_SYZT = '1' "
            }

            TYPE_JTGJ -> {
                tabName = "SAJTGJ"
                cols = "F_BH,F_MC,IMAGEURL"
                where = " 1 = 1 ORDER BY F_LEVEL"
            }

            else -> {
                // Specific transport types match rows whose F_BH contains the type code
                tabName = "SAJTGJ"
                cols = "F_BH,F_MC,IMAGEURL"
                where = " 1 = 1 AND F_BH LIKE '%$mType%' ORDER BY F_LEVEL"

            }
        }

        var params: String = ""
        try {
            val data = JSONObject()
            data.putOpt("Product", "BusinessService")
            data.putOpt("BIZ_QUERY", "1")
            // The table gets the alias A so the SACCMD subquery can refer to A.F_UNITID.
            data.putOpt("TABN", "$tabName A")
            data.putOpt("COLS", cols)
            data.putOpt("WHERE", where)
            params = ComQueryUtils.rsaRequestChange(data).toJSONString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // finishRefresh sits in finallyCallback, so the refresh ends whether the request succeeds
        // or fails.
        mContext.httpLaunch({
            val response = RetrofitClient.mServerApi.comquery(params.toRequestJsonBody())
            val datas = response.getResult()
            // The cache is replaced only after a successful response, which keeps mListData
            // index-aligned with the displayed names.
            mListData.clear()
            mListData.addAll(datas)

            val list = datas.map { it.F_MC }

            setupList(list)
        }, finallyCallback = {
            finishRefresh()
        })
    }

    override fun getHeightPCT(): Float {
        return 0.8f
    }

    /**
     * Wraps the value in single quotes and doubles any quote inside it, so O'Neil becomes
     * 'O''Neil'.
     */
    private fun sqlLiteral(value: Any?): String {
        return "'" + value.toString().replace("'", "''") + "'"
    }

    companion object {

        const val TYPE_CCMD: Int = 1
        const val TYPE_JTGJ: Int = 2

        /**
         * These values fall into the else branch and are matched as substrings of F_BH, so 10 also
         * matches a code such as 110.
         */
        const val TYPE_JTGJ_K: Int = 10
        const val TYPE_JTGJ_D: Int = 20
        const val TYPE_JTGJ_G: Int = 30
        const val TYPE_JTGJ_AIRPLANE: Int = 50
    }
}
