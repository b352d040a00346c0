/*
 * Shared set-up for the app's Robolectric tests. It starts one StubServer per test JVM and puts
 * the application into the app's global contexts. It writes the server's settings and the
 * logged-in user's values into EnvironmentVariable and EnvironmentPreference. It also offers a
 * polling wait that drives the main looper until an asynchronous result shows up, and a way to
 * point ARouter at another application.
 */
package com.landalin.fsmobile

import android.app.Application
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.BaseContext
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.shareddatamodule.AppContext
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** One backend stand-in for the app's tests: the app's Retrofit clients keep the first base URL they read. */
internal object Backend {
    /**
     * Lazy, so the server starts on first use and every later call, in any test class, gets the
     * same one.
     */
    val server: StubServer by lazy { StubServer.start() }

    /**
     * The app as its start leaves it for its parts (the application in both contexts; with [router], ARouter too) and
     * the settings its calls go out with once the user is logged in, pointed at a backend stand-in (this one unless a
     * test has its own): its addresses (PingHost among them), the app's id and the user's unit. Returns the
     * application.
     */
    @JvmStatic
    @JvmOverloads
    fun useBackend(router: Boolean = false, server: StubServer = this.server): Application {
        val app = RuntimeEnvironment.getApplication()
        AppContext.setsInstances(app)
        BaseContext.application = app
        if (router) ARouter.init(app)
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)")
        // settings() yields key and value pairs that are copied one by one into
        // EnvironmentVariable.
        server.settings().forEach(EnvironmentVariable::setProperty)
        EnvironmentVariable.setProperty("appID", "FSMobile")
        EnvironmentVariable.setProperty("authorization", "FSMobile")
        EnvironmentPreference.unitID = "1001"
        return app
    }

    /** ARouter opens screens from the application it was initialised with: it is initialised again with [app]. */
    @JvmStatic
    fun routeFrom(app: Application) {
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        ARouter.init(app)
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
        // done is checked before each sleep, so a condition already met returns at once; once the
        // deadline passes, the final assertion fails the test.
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // Without a step, only tasks already due run; idleFor also moves the looper clock
            // forward, so posts delayed by up to the step come due.
            if (step == null) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        }
        assertTrue(done())
    }
}
