// Stand-in for the Xiaomi push SDK's com.xiaomi.mipush.sdk.PushMessageReceiver: the broadcast receiver the push
// service hands its messages and command results to. No push service runs here: a caller playing it broadcasts a
// MiPushMessage (extra KEY_MESSAGE) to the app's receiver, which calls the callback the message is for.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    /** A message for the app: a pass-through one, or a notification the user tapped. */
    public static final String RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    /** A notification the push service showed. */
    public static final String MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    public static final String KEY_MESSAGE = "key_message";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!(intent.getSerializableExtra(KEY_MESSAGE) instanceof MiPushMessage)) return;
        MiPushMessage message = (MiPushMessage) intent.getSerializableExtra(KEY_MESSAGE);
        // Command results never reach onCommandResult or onReceiveRegisterResult in this stub,
        // since only MiPushMessage extras are dispatched; the SDK calls both after commands such
        // as registerPush.
        if (MESSAGE_ARRIVED.equals(intent.getAction())) onNotificationMessageArrived(context, message);
        else if (message.getPassThrough() == 1) onReceivePassThroughMessage(context, message);
        else if (message.isNotified()) onNotificationMessageClicked(context, message);
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
