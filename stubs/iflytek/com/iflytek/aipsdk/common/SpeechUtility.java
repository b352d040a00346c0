// Stand-in for the iFlytek AIP SDK's com.iflytek.aipsdk.common.SpeechUtility: the process-wide SDK handle that
// engines are created under.
package com.iflytek.aipsdk.common;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    private final Context context;
    private final String params;

    private SpeechUtility(Context context, String params) {
        this.context = context;
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility(context == null ? null : context.getApplicationContext(), params);
        }
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }
}
