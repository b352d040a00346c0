/*
 * Starts LauncherActivity with the intents three kinds of outside callers send, and checks which
 * screen it opens and which user ID it leaves stored. The six cases share one application and one
 * EnvironmentPreference, so they run in order and each sees what the case before it stored. launch
 * drains the record of started activities every time, so the next case begins with an empty
 * record.
 */
package com.landalin.fsmobile

import android.content.Intent
import android.net.Uri
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.ui.launcher.LauncherActivity
import com.landalin.shareddatamodule.EnvironmentVariable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The launcher started by another app through the manifest's SampleApplication, against the backend stand-in. Its
 * own sandbox (instrumentedPackages: the host's route listing plus one more): ARouter opens screens from the
 * application it was first initialised with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.alibaba.android.arouter.utils", "com.landalin.fsmobile.ui.launcher"])
class OtherAppLoginTest {
    @After
    fun tearDown() {
        // Koin's context is process-wide, and the launcher's application starts it; stopping it
        // here lets the next test start Koin again.
        stopKoin()
    }

    /**
     * Logins another app starts: the travel app's vouched staff number, a third-party app's signed request and the
     * mobile lobby's token open the main screen for their user; a wrong proof sends the user to the login screen.
     */
    @Test
    fun anotherAppsProofLogsItsUserIn_aWrongOneSendsToTheLoginScreen() {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)")
        // Every login call in the cases below goes to Backend.server.
        Backend.server.settings().forEach(EnvironmentVariable::setProperty)
        EnvironmentPreference.previewPrivacyAgreement = true
        val app = RuntimeEnvironment.getApplication()
        fun launch(intent: Intent): String {
            Robolectric.buildActivity(LauncherActivity::class.java, intent.setClass(app, LauncherActivity::class.java)).setup()
            // The launcher's start can come later than setup returns, so the record is polled
            // every 100 ms until one appears; peek leaves that entry for the drain below.
            Backend.waitFor(step = Duration.ofMillis(100)) { shadowOf(app).peekNextStartedActivity() != null }
            // generateSequence stops at the first null, so this takes every queued start; two
            // starts of MainActivity collapse to one name in the set.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className.substringAfterLast('.') }
            // A refused proof leaves the user ID the previous case stored, which is why each
            // failing case expects the same name as the passing case above it.
            return started.toSet().joinToString() + " " + EnvironmentPreference.userID
        }
        // Only the secret differs between the passing and failing travel-app cases.
        fun travelApp(secret: String) = Intent(Intent.ACTION_VIEW, Uri.parse("opencwgx://login")).putExtra("appID", "TRAVELAPP")
            .putExtra("appSecret", secret).putExtra("Bh", "H0001").putExtra("Time", "20261212120000").putExtra("Token", "t")
        fun thirdPartyApp(token: String) = Intent(Intent.ACTION_VIEW, Uri.parse("openfssc://login")).putExtra("AppKey", "HRAPP")
            .putExtra("Hrbh", "H0001").putExtra("Timestamp", 1765540800000L).putExtra("AccessToken", token)
        assertEquals("MainActivity zhangsan", launch(travelApp("travel-secret")))
        assertEquals("LoginActivity zhangsan", launch(travelApp("wrong")))
        assertEquals("MainActivity lisi", launch(Intent().putExtra("EncryptParams", "lobby-token-lisi")))
        assertEquals("LoginActivity lisi", launch(Intent().putExtra("EncryptParams", "forged")))
        assertEquals("MainActivity zhangsan", launch(thirdPartyApp("hr-access-token")))
        assertEquals("LoginActivity zhangsan", launch(thirdPartyApp("forged")))
    }
}
