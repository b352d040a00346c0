package com.daltalix.sdk.sso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SsoApiTest {
    /**
     * One entry per callback call, such as "success tk-9", "fail denied" or "cancel".
     */
    private final List<String> events = new ArrayList<>();

    private final SsoCallback callback = new SsoCallback() {
        @Override
        public void onSuccess(String token) {
            events.add("success " + token);
        }

        @Override
        public void onFail(SsoError error) {
            events.add("fail " + error.getCode());
        }

        @Override
        public void onCancel() {
            events.add("cancel");
        }
    };

    /** The app's manifest names the token app, its key and platform (its meta-data). */
    private static void declareTheTokenApp(Application app) {
        // The Bundle goes onto the ApplicationInfo of the installed package through the package
        // manager's shadow, so reading this app's meta-data returns these three entries. The
        // platform is stored as an int.
        Bundle metaData = new Bundle();
        metaData.putString("DALTALIX_PACKAGENAME", "com.example.token");
        metaData.putString("DALTALIX_APPKEY", "key-1");
        metaData.putInt("DALTALIX_APPPLATFORM", 2);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
    }

    @Test
    public void loginAsksTheTokenAppAndItsReplyReachesTheCallback() {
        Application app = RuntimeEnvironment.getApplication();
        declareTheTokenApp(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SsoApi.createInstance().login(activity, callback);
        // With no package of that name installed, login fails at once with code APP_NOTFOUND and
        // starts nothing.
        assertEquals("fail APP_NOTFOUND", events.get(0));

        PackageInfo tokenApp = new PackageInfo();
        tokenApp.packageName = "com.example.token";
        // Adding a PackageInfo under the declared name makes the token app count as installed.
        shadowOf(app.getPackageManager()).installPackage(tokenApp);
        SsoApi.createInstance().login(activity, callback);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.token", request.getPackage());
        // The request URI carries the key and platform from the meta-data and the caller's own
        // package name, here key-1 and 2.
        assertEquals("daltalix://request/sso?apiKey=key-1&packageName=" + app.getPackageName() + "&platform=2",
                request.getDataString());

        // A success reply: code=success plus URL-encoded JSON data. Creating SsoActivity with it
        // passes the token to onSuccess and stores the uid as loginId in the
        // "anqaunling_sso_cache" preferences.
        Uri reply = Uri.parse("daltalix://result/sso?code=success&data="
                + Uri.encode("{\"uid\":\"u-9\",\"token\":\"tk-9\"}"));
        Robolectric.buildActivity(SsoActivity.class, new Intent(Intent.ACTION_VIEW, reply)).create();
        assertEquals("success tk-9", events.get(1));
        assertEquals("u-9", app.getSharedPreferences("anqaunling_sso_cache", Context.MODE_PRIVATE)
                .getString("loginId", null));

        SsoApi.createInstance().login(activity, callback);
        // Any other code reaches onFail with that code as the error code, and afterwards no
        // callback is left pending.
        Uri refused = Uri.parse("daltalix://result/sso?code=denied&data=" + Uri.encode("{\"msg\":\"locked\"}"));
        Robolectric.buildActivity(SsoActivity.class, new Intent(Intent.ACTION_VIEW, refused)).create();
        assertEquals("fail denied", events.get(2));
        assertNull(SsoActivity.pendingCallback);
    }

    @Test
    public void aRequestLeftWithoutReplyIsCancelledByTheNextLogin() {
        Application app = RuntimeEnvironment.getApplication();
        declareTheTokenApp(app);
        PackageInfo tokenApp = new PackageInfo();
        tokenApp.packageName = "com.example.token";
        shadowOf(app.getPackageManager()).installPackage(tokenApp);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SsoApi.createInstance().login(activity, callback);
        // A second login while the first has no reply calls onCancel for the first request. Both
        // requests share one callback, so exactly one "cancel" is recorded.
        SsoApi.createInstance().login(activity, callback);
        assertEquals("[cancel]", events.toString());
        assertEquals("com.example.token", shadowOf(activity).getNextStartedActivity().getPackage());
        Uri cancelled = Uri.parse("daltalix://result/sso?code=cancel");
        // A reply with code=cancel calls onCancel for the request still pending, adding a second
        // "cancel".
        Robolectric.buildActivity(SsoActivity.class, new Intent(Intent.ACTION_VIEW, cancelled)).create();
        assertEquals("[cancel, cancel]", events.toString());
    }

    @Test
    public void aFailureReplyWithoutDataReachesTheCallback() {
        // The callback is planted directly with no login, so only the reply path runs: a code with
        // no data still reaches onFail with that code.
        SsoActivity.pendingCallback = callback;
        Uri reply = Uri.parse("daltalix://result/sso?code=timeout");
        Robolectric.buildActivity(SsoActivity.class, new Intent(Intent.ACTION_VIEW, reply)).create();
        assertEquals("[fail timeout]", events.toString());
    }
}
