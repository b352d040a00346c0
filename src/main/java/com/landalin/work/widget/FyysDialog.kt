/*
 * A charge-category picker that reuses BaseDialog and supplies only its query and title.
 * obtainData builds the query from F_YWLX and unitId.
 */
package com.landalin.work.widget

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.work.R

/**
 * 费用类型选择对话框
 */
class FyysDialog(
    context: Context,
    onItemClickCallBack: OnItemClickListener,
    val F_YWLX: String,
    val unitId: String
) : BaseDialog(context, onItemClickCallBack) {

    override fun obtainData(): JSONObject {
        // 单引号转义，避免拼接的值破坏查询语句
        val safeUnitId = unitId.replace("'", "''")
        val safeYwlx = F_YWLX.replace("'", "''")
        return JSONObject().apply {
            this["TABN"] = "SACBYS"
            // Keeps SACBYS rows whose F_BH is a prefix of an F_CBYS linked to this unit and F_YWLX
            // (for example, '01' matches '0103'), and that also appear in SAFYDYYSKM for unit
            // '7800'.
            this["WHERE"] = "exists(" +
                    "select  1 from SAYWLXXYFY B where B.F_UNITID = '" + safeUnitId + "' " +
                    "AND B.F_YWLX = '" + safeYwlx + "' and " +
                    " B.F_CBYS like SACBYS.F_BH  || '%' ) " +
                    "and EXISTS(SELECT 1 FROM SAFYDYYSKM WHERE SAFYDYYSKM.F_UNITID = '7800' AND SAFYDYYSKM.F_CBBH = SACBYS.F_BH )"

            this["COLS"] = "F_BH,F_MC"
        }
    }

    override fun initTitle(): String {
        return BaseContext.application.getString(R.string.text_meet_charges_type)
    }
}
