/*
 * Robolectric tests drive the app-update code against a local HTTP server that answers an update
 * check, serves an APK and serves a zipped web-resource package. setUp starts the server on a free
 * port and stores its address under updateUrl and API in the EnvironmentVariable preferences, and
 * each test sets latestBuild or resources to shape the check reply before calling checkForUpdate.
 * That helper starts the update service, waits until it stops itself and returns the first
 * "app_update" local broadcast, or null. The last two tests call the download helper and the
 * version-name comparison directly.
 */
package com.vector.update_app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landalin.basecode.BaseContext;
import com.landalin.fsmobile.Backend;
import com.landalin.oldbasemodule.activity.AppBaseActivity;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.sun.net.httpserver.HttpServer;
import com.vector.update_app.service.APPUpdateService;
import com.vector.update_app.web.WebResUpdateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
// a sandbox of its own (instrumenting this package) keeps the settings it stores out of other tests
@Config(application = Application.class, instrumentedPackages = "com.vector.update_app")
public class AppUpdateTest {
    /**
     * Created and started in each setUp and stopped in tearDown, so no state carries between
     * tests.
     */
    private HttpServer server;
    private String base;
    /**
     * buildVersion in the check reply; tests set it relative to the installed version code, so one
     * above means an update and equal means none.
     */
    private int latestBuild;
    /**
     * JSON fragment spliced in after the content field, so it must start with a comma; empty
     * leaves the reply without web-resource fields.
     */
    private String resources = "";
    /**
     * Atomic because the server's handler threads increment it while the test thread reads it.
     */
    private final AtomicInteger resourceFetches = new AtomicInteger();
    /**
     * Served by the download endpoint and compared byte for byte with the saved file.
     */
    private final byte[] apk = "PK fake apk bytes".getBytes(StandardCharsets.UTF_8);

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setsInstances(app);
        // set by Android, read by the app's HeaderInterceptor
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Robolectric)");
        // as after login
        EnvironmentVariable.setProperty("appID", "app-1");
        EnvironmentVariable.setProperty("authorization", "token-1");
        // Port 0 lets the system pick a free port, read back when base is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/app/check", ex -> {
            String query = ex.getRequestURI().getQuery();
            // Only a query carrying systemId=FSMOBILECWGX gets the update body; any other gets
            // code "1" with an error message.
            String body = query.contains("systemId=FSMOBILECWGX")
                    ? "{\"code\":\"0\",\"data\":{\"buildVersion\":" + latestBuild + ",\"version\":\"2.2.0\","
                    + "\"id\":\"a1\",\"displaySize\":\"12 MB\",\"content\":\"fixes\"" + resources + "}}"
                    : "{\"code\":\"1\",\"message\":\"unknown system\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A positive length fixes the Content-Length, so it must equal the number of bytes
            // written below.
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.createContext("/v1/app/download/a1", ex -> {
            ex.sendResponseHeaders(200, apk.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(apk);
            }
        });
        server.createContext("/v1/app/downres/w1", ex -> {
            resourceFetches.incrementAndGet();
            // Built in memory first, because its size must be known before the headers are sent.
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                // The one entry the resource test waits for on disk after the package is unpacked.
                out.putNextEntry(new ZipEntry("resources/index.html"));
                out.write("<html></html>".getBytes(StandardCharsets.UTF_8));
            }
            ex.sendResponseHeaders(200, zip.size());
            try (OutputStream os = ex.getResponseBody()) {
                zip.writeTo(os);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // commit writes synchronously, so the addresses are stored before any test starts the
        // service.
        app.getSharedPreferences("EnvironmentVariable", Context.MODE_PRIVATE).edit()
                .putString("updateUrl", base + "/v1/app/check").putString("API", base).commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * The receiver is registered before the service starts so the offer cannot be missed, and only
     * the first broadcast is returned.
     */
    private Intent checkForUpdate() throws InterruptedException {
        final List<Intent> offers = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                offers.add(intent);
            }
        };
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .registerReceiver(receiver, new IntentFilter("app_update"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), APPUpdateService.class)
                .putExtra("is_show_message", true);
        // Creates the service and delivers the start intent with flags 0 and start id 1.
        APPUpdateService service = Robolectric.buildService(APPUpdateService.class, start).create().startCommand(0, 1).get();
        // The service stopping itself marks the check as finished; 5000 is the limit passed to the
        // wait.
        Backend.waitFor(5000, () -> shadowOf(service).isStoppedBySelf());
        // Unregistering keeps a later call from adding to this call's list.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(receiver);
        return offers.isEmpty() ? null : offers.get(0);
    }

    @Test
    public void aNewerBuildIsOfferedWithItsDownloadAddressAndTheSameBuildIsNot() throws Exception {
        int installed = AppUpdateUtil.getVersionCode(RuntimeEnvironment.getApplication());
        latestBuild = installed + 1;
        Intent offer = checkForUpdate();
        assertEquals(base + "/v1/app/download/a1", offer.getStringExtra("apk_download_url"));
        assertEquals("2.2.0", offer.getStringExtra("new_version"));
        assertEquals("12 MB", offer.getStringExtra("file_size"));

        latestBuild = installed;
        assertNull(checkForUpdate());
        String latest = RuntimeEnvironment.getApplication().getString(R.string.text_update_latest_version);
        // is_show_message makes a no-update result show the latest-version toast, which is awaited
        // here.
        Backend.waitFor(5000, () -> latest.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aWebResourcePackageInstalledOnceIsNotFetchedAgainByTheNextCheck() throws Exception {
        BaseContext.Companion.setApplication(RuntimeEnvironment.getApplication());
        // Same build as installed, so only the web-resource part of the reply can cause a
        // download.
        latestBuild = AppUpdateUtil.getVersionCode(RuntimeEnvironment.getApplication());
        // webresid w1 matches the downres/w1 endpoint; no endpoint exists for s1.
        resources = ",\"webversion\":\"5\",\"sysversion\":\"\",\"webresid\":\"w1\",\"sysresid\":\"s1\"";
        checkForUpdate();
        // The second check runs only after the package is unpacked, so it sees version 5 already
        // installed.
        Backend.waitFor(5000, () -> new File(WebResUpdateUtil.Companion.getWebAppPath(), "resources/index.html").exists());
        checkForUpdate();
        // Runs any work the second check posted to the main thread before the fetches are counted.
        ShadowLooper.idleMainLooper();
        // One fetch shows the second check, seeing web version 5 again, skipped the download.
        assertEquals(1, resourceFetches.get());
    }

    @Test
    public void anOldScreenPausedAndResumedOffersTheUpdateOnce() throws Exception {
        latestBuild = AppUpdateUtil.getVersionCode(RuntimeEnvironment.getApplication()) + 1;
        Intent offer = checkForUpdate();
        // The offer is sent once after a pause and resume, and exactly one dialog must follow.
        Robolectric.buildActivity(AppBaseActivity.class).setup().pause().resume();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(offer);
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theOfferedApkIsDownloadedToTheGivenFile() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("download");
        final List<File> done = new ArrayList<>();
        // Only onResponse records anything, so a failed download shows up as the wait below
        // running out.
        new UpdateAppHttpUtil().download(base + "/v1/app/download/a1", dir.getAbsolutePath(), "update.apk",
                new HttpManager.FileCallback() {
                    @Override
                    public void onProgress(float progress, long total) {
                    }

                    @Override
                    public void onError(String error) {
                    }

                    @Override
                    public void onResponse(File file) {
                        done.add(file);
                    }

                    @Override
                    public void onBefore() {
                    }
                });
        Backend.waitFor(5000, () -> !done.isEmpty());
        // The callback must hand back the file named by the directory and name passed to download.
        assertEquals(new File(dir, "update.apk"), done.get(0));
        assertArrayEquals(apk, Files.readAllBytes(done.get(0).toPath()));
    }

    @Test
    public void versionNamesCompareByNumberPartWithMissingPartsAsZero() {
        Context context = RuntimeEnvironment.getApplication();
        String installed = AppUpdateUtil.getVersionName(context);
        assertFalse(AppUpdateUtil.checkUpdateApp(context, installed));
        assertTrue(AppUpdateUtil.checkUpdateApp(context, installed + ".1"));
        String[] parts = installed.split("\\.");
        int last = Integer.parseInt(parts[parts.length - 1]);
        String newer = installed.substring(0, installed.lastIndexOf('.') + 1) + (last + 10);
        assertTrue(AppUpdateUtil.checkUpdateApp(context, newer));
        assertFalse(AppUpdateUtil.checkUpdateApp(context, "0.9"));
    }
}
