package com.landalin.fsmobile

import android.os.Looper
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** One backend stand-in for the app's tests: the app's Retrofit clients keep the first base URL they read. */
internal object Backend {
    val server: StubServer by lazy { StubServer.start() }

    /**
     * The settings the app's calls go out with once the user is logged in, pointed at the backend stand-in: the
     * stand-in's addresses, the app's id and the user's unit.
     */
    @JvmStatic
    fun useBackend() {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)")
        server.settings().forEach(EnvironmentVariable::setProperty)
        EnvironmentVariable.setProperty("appID", "FSMobile")
        EnvironmentVariable.setProperty("authorization", "FSMobile")
        EnvironmentPreference.unitID = "1001"
    }

    /**
     * Polls [done] until it holds or [timeoutMs] has passed, running the main looper's due tasks between polls (or,
     * with a [step], advancing its clock by the step), and asserts that it holds.
     */
    @JvmStatic
    @JvmOverloads
    @Throws(InterruptedException::class)
    fun waitFor(timeoutMs: Long = 10_000, step: Duration? = null, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            if (step == null) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        }
        assertTrue(done())
    }
}
