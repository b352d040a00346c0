/*
 * Receives MiPush SDK callbacks and records what they carry in instance fields. The three message
 * callbacks store the content and the first non-empty of topic, alias or user account, and a click
 * also opens the message route. Command results change the fields only when the result code is 0.
 * A successful registration also saves the new token in EnvironmentPreference and moves the
 * previous token to lastPushToken.
 */
package com.landalin.fsmobile.receiver

import android.content.Context
import android.text.TextUtils
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class MessageReceiver : PushMessageReceiver() {
    private val mResultCode: Long = -1
    private var mAlias: String? = null
    private var mUserAccount: String? = null
    private var mStartTime: String? = null
    private var mEndTime: String? = null
    private var mTopic: String? = null
    private var mMessage: String? = null
    private var mRegId: String? = null
    private var mReason: String? = null
    private var mCommand: String? = null
    override fun onReceivePassThroughMessage(context: Context?, message: MiPushMessage) {
        mMessage = message.content
        // TextUtils.isEmpty treats null and "" alike, and only the first non-empty target is
        // stored. For example, a message with both a topic and an alias sets mTopic and leaves
        // mAlias as it was.
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }
    }

    override fun onNotificationMessageClicked(context: Context?, message: MiPushMessage) {
        mMessage = message.content
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }
        // Navigation runs after the fields are set and whatever the message content is.
        ARouterNavigationUtils.onClickNavigation("/main/fragment/message")
    }

    override fun onNotificationMessageArrived(context: Context?, message: MiPushMessage) {
        mMessage = message.content
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }
    }

    override fun onCommandResult(context: Context?, message: MiPushCommandMessage) {
        val command = message.command
        val arguments = message.commandArguments
        // Arguments are read by position, so a missing or short list gives null instead of an
        // index error. For example, a one-element list gives cmdArg2 = null.
        val cmdArg1 = if (arguments != null && arguments.size > 0) arguments[0] else null
        val cmdArg2 = if (arguments != null && arguments.size > 1) arguments[1] else null
        if ("register" == command) {
            // Any non-zero result code leaves every stored value as it was, for each command
            // branch below.
            if (message.resultCode == 0L) {
                mRegId = cmdArg1
            }
        } else if ("set-alias" == command) {
            if (message.resultCode == 0L) {
                mAlias = cmdArg1
            }
        } else if ("unset-alias" == command) {
            if (message.resultCode == 0L) {
                mAlias = cmdArg1
            }
        } else if ("subscribe-topic" == command) {
            if (message.resultCode == 0L) {
                mTopic = cmdArg1
            }
        } else if ("unsubscibe-topic" == command) {
            if (message.resultCode == 0L) {
                mTopic = cmdArg1
            }
        } else if ("accept-time" == command) {
            if (message.resultCode == 0L) {
                // accept-time is the only command that uses both arguments, taking them as the
                // start and end values.
                mStartTime = cmdArg1
                mEndTime = cmdArg2
            }
        }
    }

    override fun onReceiveRegisterResult(context: Context?, message: MiPushCommandMessage) {
        val command = message.command
        val arguments = message.commandArguments
        val cmdArg1 = if (arguments != null && arguments.size > 0) arguments[0] else null
        val cmdArg2 = if (arguments != null && arguments.size > 1) arguments[1] else null
        if ("register" == command) {
            if (message.resultCode == 0L) {
                mRegId = cmdArg1
                // Without this check, a successful register with no arguments would replace the
                // saved token with null.
                if (cmdArg1 != null) {
                    // The order matters: the old pushToken must be copied before it is
                    // overwritten, or both preferences would end up with the new value. A repeated
                    // callback with the same token makes lastPushToken equal to pushToken.
                    EnvironmentPreference.lastPushToken =
                        EnvironmentPreference.pushToken
                    EnvironmentPreference.pushToken = cmdArg1
                }
            }
        }
    }
}
