/*
 * Runs the real LoginActivity against the StubServer backend and taps the login button three times
 * with different credentials. Each time it waits on the main looper until a toast, a dialog or the
 * activity finishing shows the outcome. It then checks which activity was started and the stored
 * userID.
 */
package com.landalin.fsmobile

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.landalin.basecode.widget.PasswordEditText
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.ui.login.LoginActivity
import com.landalin.fsmobile.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Password login on the login screen of the started program against the backend stand-in. Its own sandbox
 * (instrumentedPackages: the host's route listing plus one more): ARouter opens screens from the application it
 * was first initialised with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.alibaba.android.arouter.utils", "com.landalin.fsmobile.event"])
class LoginScreenTest {
    @After
    fun tearDown() {
        // Koin keeps one global context; stopping it lets the next test's start begin a fresh one.
        stopKoin()
    }

    /**
     * Collects the text of every TextView under a view, depth first, so toast and dialog contents
     * can be matched without knowing their layouts.
     */
    private fun texts(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the toast's text from its view; the result is null when no toast was shown, or when
     * the toast has no view or no text.
     */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }

    @Test
    fun aWrongPasswordIsRefused_anInactiveUserIsAskedToActivate_theRightOneOpensTheMainScreen() {
        Backend.useBackend()
        // An empty userID is the logged-out state that the later checks compare against.
        EnvironmentPreference.userID = ""
        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.editUserName).setText("zhangsan")
        // The password widget wraps an inner EditText, reached through its binding, and the text
        // must go there.
        val password = login.findViewById<PasswordEditText>(R.id.editPassword).mBinding.editPassword
        password.setText("654321")
        login.findViewById<CheckBox>(R.id.privacyAgreement).isChecked = true
        login.findViewById<android.view.View>(R.id.btnLogin).performClick()
        // The step moves the looper clock 50 ms per poll, so delayed work on the main thread also
        // runs.
        Backend.waitFor(step = Duration.ofMillis(50)) { ShadowToast.getLatestToast() != null }
        assertEquals("用户名或密码错误", toastText())
        // A refused login starts no activity and leaves userID empty.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("", EnvironmentPreference.userID)

        // a user not yet activated is asked to activate the account
        login.findViewById<EditText>(R.id.editUserName).setText("wangwu")
        password.setText("111111")
        Thread.sleep(600) // the login button takes one tap in 500 ms
        login.findViewById<android.view.View>(R.id.btnLogin).performClick()
        Backend.waitFor(step = Duration.ofMillis(50)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(login.getString(R.string.text_account_not_activation)))
        ShadowDialog.getLatestDialog().dismiss()

        login.findViewById<EditText>(R.id.editUserName).setText("zhangsan")
        password.setText("123456")
        Thread.sleep(600) // the login button takes one tap in 500 ms
        login.findViewById<android.view.View>(R.id.btnLogin).performClick()
        // A successful login finishes the login screen, so its finishing is the signal to stop
        // waiting.
        Backend.waitFor(step = Duration.ofMillis(50)) { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("zhangsan", EnvironmentPreference.userID)
    }
}
