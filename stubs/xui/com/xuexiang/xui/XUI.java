// Stand-in for XUI's entry class (com.xuexiang.xui, not served): keeps the application the UI
// widgets were set up with.
package com.xuexiang.xui;

import android.app.Application;

public final class XUI {
    private static Application sContext;

    private XUI() {
    }

    public static void init(Application context) {
        sContext = context;
    }
}
