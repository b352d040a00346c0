/*
 * Holds the table, column, order and filter strings for an account query; WHERE is built once at
 * construction from the current unit, the HRBH preference and today's date.
 */
package com.landalin.work.ui.loan.model.data.request

import com.landalin.baselibs.preference.EnvironmentPreference
import java.text.SimpleDateFormat
import java.util.Date

class OthersAccountParams {
    val COLS:String = "  B.* " 
	val ORDER:String = "";
	val TABN:String = " SAGRAN A,SAZGZH B ";
	/**
	 * Today's date in yyyyMMdd form is inserted twice, so it must fall between F_BDATE and
	 * F_EDATE; A joins B through F_SQR = F_ZGBH, and only rows with B.F_SFMR = '1' are kept.
	 */
	val WHERE:String =(" A.F_UNITID='" + EnvironmentPreference.unitID
							+ "' AND A.F_FWML='300000100010' AND A.F_BSQR='"
							+ EnvironmentPreference.SA_HRBH + "' AND A.F_SYZT='1' AND A.F_BDATE<='"
							+ SimpleDateFormat("yyyyMMdd").format(Date()) + "' AND '"
							+ SimpleDateFormat("yyyyMMdd").format(Date()) + "'<=A.F_EDATE  AND "
							+ " A.F_SQR=B.F_ZGBH AND B.F_SFMR='1' ");
}
