/*
 * Logger for the Xiaomi push SDK that forwards tags, messages and throwables to Android debug
 * logging under the fixed tag xiaomiLog.
 */
package com.landalin.fsmobile

import android.util.Log
import com.xiaomi.channel.commonutils.logger.LoggerInterface

class XiaoMiLogger internal constructor(): LoggerInterface {
    override fun setTag(tag: String) {
        // The given tag is logged as a message, not used as the log tag.
        Log.d("xiaomiLog",tag);
    }

    override fun log(content: String, t: Throwable) {
        Log.d("xiaomiLog",content,t);
    }

    override fun log(content: String) {
        Log.d("xiaomiLog",content);
    }
}
