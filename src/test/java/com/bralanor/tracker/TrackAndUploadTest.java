package com.bralanor.tracker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bralanor.tracker.tasklog.LogUploadManager;
import com.jaltatec.chat.EnvironmentVariable;
import com.landalin.basecode.BaseContext;
import com.landalin.dbmodule.DBModuleApl;
import com.landalin.fsmobile.Backend;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
// a sandbox of its own (an extra instrumented package, one this test does not use) keeps the settings it
// stores out of other tests
@Config(application = Application.class, instrumentedPackages = "com.zhy.http.okhttp.builder")
public class TrackAndUploadTest {
    private HttpServer server;
    private final List<String> uploads = new ArrayList<>();
    private volatile String answerCode = "500";

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new com.jaltatec.chat.AppContext().onCreate(app);
        com.landalin.shareddatamodule.AppContext.setsInstances(app);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        BaseContext.Companion.setApplication(app);
        new DBModuleApl().init(app);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/datax/logan/upload.json", ex -> {
            uploads.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    + "|" + ex.getRequestHeaders().getFirst("appVersion"));
            byte[] ok = ("{\"code\":\"" + answerCode + "\"}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, ok.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(ok);
            }
        });
        server.start();
        EnvironmentVariable.setProperty("logUploadIp", "127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void aTrackedClickIsStoredWrittenToTheLogAndUploadedWhichClearsTheLogOnlyWhenAccepted() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout row = new LinearLayout(activity);
        row.addView(new Button(activity));
        Button pay = new Button(activity);
        row.addView(pay);
        activity.setContentView(row);

        File log = new File(new File(System.getProperty("java.io.tmpdir"), "logan"),
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        log.delete();
        AutoTrackHelper.trackViewOnClick(pay);
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        LogUploadManager.getInstance().startUploadTaskLog();
        Backend.waitFor(5000, log::exists);

        LogUploadManager.getInstance().uploadService();
        Backend.waitFor(5000, () -> uploads.size() == 1);
        String upload = uploads.get(0);
        assertTrue(upload, upload.contains("\"F_PAGE\\\":\\\"FragmentActivity\\\""));
        assertTrue(upload, upload.contains("android.widget.Button[1]"));
        String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertTrue(upload, upload.endsWith("|" + versionName));
        Thread.sleep(200);
        assertTrue(log.exists());

        answerCode = "200";
        LogUploadManager.getInstance().uploadService();
        Backend.waitFor(5000, () -> uploads.size() == 2);
        Backend.waitFor(5000, () -> !log.exists());
    }
}
