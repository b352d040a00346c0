/*
 * Holds shared constants: string tags for extend types, integer codes that tell AI, user and
 * system actions apart, service endpoints resolved lazily, and a sealed status type. Callers
 * compare incoming tags and codes against these values.
 */
package com.landalin.psailibrary

import android.content.Context

object AIConstance {

    const val EXTEND_END = "end"

    const val EXTEND_TYPE_END_FUNCTION = "end-function"
    const val EXTEND_TYPE_YES = "yes-bill"
    const val EXTEND_TYPE_NO = "no-bill"
    const val EXTEND_TYPE_PURPOSE_LIST = "purpose_list"
    const val EXTEND_TYPE_TIP = "tip"
    const val EXTEND_TYPE_BILL_INFO = "bill-info"


    /**
     * -1 lies outside the positive action codes 1 to 3, so it cannot collide with a real action.
     */
    const val ERROR_ACTION = -1

    /**
     * AI 动作
     */
    const val AI_ACTION = 1

    /**
     * 用户动作
     */
    const val USER_ACTION = 2

    /**
     * 系统接管的部分动作
     */
    const val SYS_ACTION = 3


    object AINetUrl {

        // Each address is read from the "EnvironmentVariable" preferences, falling back to a default
        val SPEAK_URL by lazy {
            // Lazy resolves each address only on first access. If the context is unavailable then,
            // the default is cached and stays even after a context is set later.
            AIManager.sContext?.get()?.getSharedPreferences("EnvironmentVariable", Context.MODE_PRIVATE)
                ?.getString("aiSpeakUrl", "203.0.113.1:8084") ?: "203.0.113.1:8084"
        }

        val LISTENER_URL by lazy {
            AIManager.sContext?.get()?.getSharedPreferences("EnvironmentVariable", Context.MODE_PRIVATE)
                ?.getString("aiListenerUrl", "203.0.113.1:8084") ?: "203.0.113.1:8084"
        }

        val YANZHI_URL by lazy {
            AIManager.sContext?.get()?.getSharedPreferences("EnvironmentVariable", Context.MODE_PRIVATE)
                ?.getString("aiYanZhiUrl", "http://203.0.113.2:8086") ?: "http://203.0.113.2:8086"
        }
    }

    /**
     * Sealed, so a when over the status can cover Error, Start and End exhaustively. Error's code
     * is mutable and defaults to 0.
     */
    sealed class AIStatus{
        data class Error(val errorMsg: String, var errorCode: Int = 0): AIStatus()
        object Start : AIStatus()
        object End : AIStatus()
    }

}
