// Stand-in for the Xiaomi push SDK's com.xiaomi.mipush.sdk.MiPushClient: no push service here; registerPush
// keeps the app id and key it was given.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private static String appId;
    private static String appKey;

    public static void registerPush(Context context, String id, String key) {
        // No register result ever reaches a PushMessageReceiver here.
        appId = id;
        appKey = key;
    }
}
