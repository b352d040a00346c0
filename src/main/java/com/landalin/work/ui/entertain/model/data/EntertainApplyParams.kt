/*
 * Pairs a default ParamBean with a DataBean built from the application.
 */
package com.landalin.work.ui.entertain.model.data

/**
 * 业务招待费申请
 */
class EntertainApplyParams(entertainApply: EntertainApply) {
    val Param: ParamBean = ParamBean()
    val Data: DataBean = DataBean(entertainApply)
}
