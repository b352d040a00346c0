/*
 * Robolectric tests of the click-tracking log. In the first test a tracked click is stored in the
 * database, and InitEventTrackingLogTask writes it to a log file named by the current date under
 * tmpdir/logan. The task then uploads the file to the log server and deletes it only after the
 * server accepts the upload. The second test checks how business data made of lists of different
 * lengths is spread over rows in the written entry. Both tests depend on setUp wiring the app
 * contexts, a battery state and the database.
 */
package com.bralanor.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bralanor.tracker.tasklog.LogUploadManager;
import com.jaltatec.chat.EnvironmentVariable;
import com.landalin.basecode.BaseContext;
import com.landalin.dbmodule.DBModuleApl;
import com.landalin.dbmodule.tables.bean.TaskLogTable;
import com.landalin.dbmodule.tables.dao.TaskLogDao;
import com.landalin.fsmobile.Backend;
import com.landalin.fsmobile.task.InitEventTrackingLogTask;
import com.landalin.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
// a sandbox of its own (an extra instrumented package, one this test does not use) keeps the settings it
// stores out of other tests
@Config(application = Application.class, instrumentedPackages = "com.zhy.http.okhttp.builder")
public class TrackAndUploadTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both AppContext singletons and BaseContext must point at this application before any
        // tracking or database code runs.
        new com.jaltatec.chat.AppContext().onCreate(app);
        com.landalin.shareddatamodule.AppContext.setsInstances(app);
        // A sticky ACTION_BATTERY_CHANGED broadcast (level 80 of scale 100) is there for code that
        // reads the battery state when it builds a log entry.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        BaseContext.Companion.setApplication(app);
        // The database must be ready, because both tests store clicks through TaskLogDao.
        new DBModuleApl().init(app);
    }

    @Test
    public void aTrackedClickIsWrittenToTheLogAtStartAndUploadedWhichClearsTheLogOnlyWhenAccepted() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout row = new LinearLayout(activity);
        row.addView(new Button(activity));
        Button pay = new Button(activity);
        row.addView(pay);
        activity.setContentView(row);

        // The file name is today's date formatted with Locale.US. It is deleted first so that the
        // existence checks reflect only this run.
        File log = new File(new File(System.getProperty("java.io.tmpdir"), "logan"),
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        log.delete();
        // pay is the second Button child of row, which is why the uploaded path is expected to end
        // in Button[1].
        AutoTrackHelper.trackViewOnClick(pay);
        // The click is saved asynchronously; 30 rounds of a 10 ms sleep followed by draining the
        // main looper give it about 300 ms to finish.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // a start's task writes the stored click into the log file; the log server can't be reached: the file stays
        StubServer server = Backend.INSTANCE.getServer();
        // Nothing listens on port 1 of the loopback address, so the upload attempt fails.
        EnvironmentVariable.setProperty("logUploadIp", "127.0.0.1:1");
        new InitEventTrackingLogTask(app).run();
        Backend.waitFor(5000, log::exists);
        // The extra 300 ms gives the failed upload time to finish, so the next check shows that
        // the file survived rather than catching it early.
        Thread.sleep(300);
        assertTrue(log.exists());
        assertTrue(server.store.rows("logUploads", r -> true).isEmpty());

        // the next start uploads it to the log server (the backend stand-in), which takes it: the file goes
        EnvironmentVariable.setProperty("logUploadIp", server.settings().get("logUploadIp"));
        new InitEventTrackingLogTask(app).run();
        Backend.waitFor(5000, () -> !log.exists());
        List<JSONObject> stored = server.store.rows("logUploads", r -> true);
        assertEquals(1, stored.size());
        String content = stored.get(0).getString("content");
        // F_PAGE holds the activity's simple class name.
        assertTrue(content, content.contains("\"F_PAGE\":\"FragmentActivity\""));
        assertTrue(content, content.contains("android.widget.Button[1]"));
        String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        // appVersion must equal the versionName in the package manager's PackageInfo for this
        // package.
        assertEquals(versionName, stored.get(0).getString("appVersion"));
    }

    @Test
    public void businessDataWhoseLaterListIsLongerIsWrittenToTheLog() throws Exception {
        File log = new File(new File(System.getProperty("java.io.tmpdir"), "logan"),
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        log.delete();
        TaskLogTable click = new TaskLogTable();
        click.setPageName("BillActivity");
        // List a has one element and b has two, so the entry should become two rows.
        click.setBusinessData("{\"a\":[\"1\"],\"b\":[\"1\",\"2\"]}");
        TaskLogDao.saveTaskLogAsyn(click);
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Unlike the first test, the upload manager is started directly here, without
        // InitEventTrackingLogTask.
        LogUploadManager.getInstance().startUploadTaskLog();
        Backend.waitFor(5000, log::exists);
        String line = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).trim();
        // The log line is a JSON object whose c field holds another JSON string; the first element
        // of its data array is the written record.
        JSONObject written = JSON.parseObject(JSON.parseObject(line).getString("c")).getJSONArray("data").getJSONObject(0);
        // Row i takes element i of each list, so row 0 gets a=1 and b=1, and row 1 gets only b=2
        // because a has no second element.
        assertEquals("[{\"a\":\"1\",\"b\":\"1\"},{\"b\":\"2\"}]", written.getString("F_BSDATA"));
    }
}
