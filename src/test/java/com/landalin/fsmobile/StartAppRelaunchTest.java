/*
 * Drives the start command end to end from a script of UI steps: the test writes the steps to a
 * temporary file, passes the file's path in the steps system property, runs StartApp and then
 * checks the activity on top. The settings stored first stand for a user who already agreed to the
 * privacy terms and saw the guide, so the script begins at the login form. tearDown clears the
 * property and stops Koin, so the next test starts with no global state left from this one.
 */
package com.landalin.fsmobile;

import android.app.Activity;
import android.app.Application;

import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.fsmobile.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The start command's relaunch step: the app's process ends and starts again from the launcher, which logs the
 * stored user in on its own, in the language the user chose. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "com.iflytek.aipsdk.audio")
public class StartAppRelaunchTest {
    @After
    public void tearDown() {
        // Cleared so a later test in the same JVM doesn't see a path to a file that is deleted on
        // exit.
        System.clearProperty("steps");
        // Koin's global context outlives the test otherwise, and a second startKoin in the same
        // process fails while one is still running.
        org.koin.core.context.GlobalContextKt.stopKoin();
    }

    @Test
    public void aRelaunchAfterTheLoginGoesStraightToTheMainScreenThroughTheLauncher_inTheChosenLanguage() throws Exception {
        // agreed and the guide seen on an earlier start
        EnvironmentPreference.INSTANCE.setPreviewPrivacyAgreement(true);
        // 3 is the value the guide stores after a first start (the first-start test asserts it),
        // so the guide counts as already seen.
        EnvironmentPreference.INSTANCE.setGuidePicVersionCode(3);
        File steps = File.createTempFile("relaunch", ".txt");
        steps.deleteOnExit();
        // Each entry is one step of the script, run in order: waits in milliseconds, typing into
        // named fields, taps, and the relaunch near the end; the language picked here is the one
        // asserted below as ru_RU.
        Files.write(steps.toPath(), List.of("wait 1500", "type editUserName zhangsan", "type editPassword 123456",
                "tap privacyAgreement", "tap btnLogin", "wait 3000", "tap Got it", "tap Me", "tap Language",
                "tap rbMultilingualRu", "tap Save", "wait 1500", "relaunch", "wait 1500"));
        System.setProperty("steps", steps.getPath());
        // Kept so the test can tell whether the relaunch made a new Application: after the run,
        // RuntimeEnvironment must hold a different one.
        Application first = RuntimeEnvironment.getApplication();
        StartApp app = new StartApp();
        app.start();
        Activity top = app.top();
        assertNotSame(first, RuntimeEnvironment.getApplication());
        assertTrue(top instanceof MainActivity);
        // the launcher's auto-login opened it, with the check of the stored login
        assertTrue(top.getIntent().getBooleanExtra("checkLoginTimeOut", false));
        // the start's settings file gave only the first start's language
        assertEquals("ru_RU", EnvironmentPreference.INSTANCE.getMultilingualLanguage());
    }
}
