// Stand-in for HMS Push Kit's com.huawei.hms.push.HmsMessaging: no push service here; it keeps the
// auto-init switch the app sets at start.
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {
    private static HmsMessaging instance;
    private boolean autoInitEnabled;

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) instance = new HmsMessaging();
        return instance;
    }

    public boolean getAutoInitEnabled() {
        return autoInitEnabled;
    }

    /**
     * Push Kit would also apply for a token when enabled; here nothing else happens.
     */
    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
