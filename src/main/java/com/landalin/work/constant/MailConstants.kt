/*
 * String keys are grouped as compile-time constants, which are inlined wherever they are used.
 */
package com.landalin.work.constant

object MailConstants {

    const val CNPCBill = "cnpcBill"
    const val CNPCFMISPZ = "cnpcFMISPZ"
    const val CNPCTRMSK = "cnpcTRMSK"
    const val FF ="FF"
    const val FW= "FW"

}
