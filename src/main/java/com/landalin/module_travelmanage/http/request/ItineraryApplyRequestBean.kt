/*
 * Top-level envelope that pairs the form Data with its Param metadata. Both fields stay null until
 * they are set.
 */
package com.landalin.module_travelmanage.http.request

class ItineraryApplyRequestBean {
    /**
     * Data : {"FORMEDITSTATUS":"E","SASLCCSQDJ":{}}
     * Param : {"AppCreator":"","BillCODE":"ZY20250822082","AppCreatedDate":"2025102921352699","UNITID":"Z0039K0001","DeleteType":"","SourceGUID":"ZY20250822082","SourceBILLCODE":"","Template":"saslccsq","AppLanguage":"zh-CN"}
     */
    var Data: DataBean? = null
    var Param: ParamBean? = null
}
