/*
 * Query parts that join two tables for the current HRBH and YWBM, limited to state 1 or 5; isQYWB
 * adds a currency filter and returns this for chaining.
 */
package com.landalin.work.ui.loan.model.data.request

import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.work.ui.loan.model.data.response.LoanInfo

class ZTHXBYJDJParams {
    val TABN: String = "SATYBX_JKCXFL FL,SABXDALL DJ "
    var WHERE: String=" FL.F_ZGBH = '" + EnvironmentPreference.SA_HRBH+ "' AND FL.F_YWBM = '" + EnvironmentPreference.YWBM  +  "' AND DJ.F_GUID = FL.F_GUID AND DJ.F_UNITID = FL.F_UNITID AND DJ.F_DJZT  IN ('1','5') " 
    var COLS=" FL.F_GUID,FL.F_UNITID,FL.F_DJBH,FL.F_JKRQ,FL.F_JKSY,FL.F_JKJE,FL.F_JE,FL.F_WB_JE,FL.F_SY,FL.F_DJZT,DJ.F_YWLXMC "
    val ORDER:String = " FL.F_DATE  DESC "

    /**
     * Each call appends to WHERE again, so call it once: true adds loanInfo's currency and a
     * nonzero F_WB_JE, while false only requires a nonzero F_JE.
     */
    fun isQYWB(qywb:Boolean, loanInfo:LoanInfo):ZTHXBYJDJParams{
        WHERE += if (qywb){
            "AND FL.F_JYBZ ='" + loanInfo.SATYBX_JKCXFL_F_JYBZ + "' AND  FL.F_WB_JE<>'0'"
        }else{
            "AND  FL.F_JE<>'0'"
        }
        return this
    }
}
