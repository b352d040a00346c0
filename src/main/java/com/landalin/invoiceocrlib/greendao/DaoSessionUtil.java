/*
 * Keeps one session over the invoice_ocr.db file for the whole process, opened writable through
 * greenDAO's DevOpenHelper.
 */
package com.landalin.invoiceocrlib.greendao;

import android.content.Context;

/**
 * 发票数据库会话: 整个应用共用一个
 */
public class DaoSessionUtil {
    private static final String DB_NAME = "invoice_ocr.db";
    private static Context sAppContext;
    private static DaoSession sDaoSession;

    public static synchronized DaoSession getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A new session is opened on first use, or when a different application context object
        // arrives, which then replaces the stored one.
        if (sDaoSession == null || sAppContext != appContext) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(appContext, DB_NAME);
            sDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
            sAppContext = appContext;
        }
        return sDaoSession;
    }
}
