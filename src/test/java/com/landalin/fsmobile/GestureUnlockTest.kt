/*
 * Drives GestureLockLayout with synthetic touch events on a measured 300 x 300 grid, listening for
 * its messages and for its success and limit callbacks. Once the pattern matches, it checks the
 * login that runs through GestureLoginViewModel. The second test shows LoginTypeDialog with both
 * login types enabled. The backend settings and the database are set up before each test.
 */
package com.landalin.fsmobile

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.dbmodule.DBModuleApl
import com.landalin.fsmobile.ui.gesturelogin.GestureLoginViewModel
import com.landalin.fsmobile.ui.login.LoginRepository
import com.landalin.fsmobile.widget.LoginTypeDialog
import com.landalin.me.widget.gesture.GestureLockLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Gesture unlock: the pattern drawn on the gesture grid is checked against the stored gesture password; the
 * right one logs the stored account in against the backend stand-in, wrong ones count down to the
 * "too many tries" end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GestureUnlockTest {
    @Before
    fun setUp() {
        // useBackend returns the application, which DBModuleApl then uses to open the database.
        DBModuleApl().init(Backend.useBackend())
    }

    /** Draws through the grid points (1..9, three to a row) of a 300 x 300 grid. */
    private fun draw(grid: View, vararg points: Int) {
        // Gives the centre of point p in 100-pixel cells: for p = 6, the column is 5 % 3 = 2 and
        // the row is 5 / 3 = 1, so the point is (250, 150).
        fun at(p: Int) = floatArrayOf(((p - 1) % 3 + 0.5f) * 100, ((p - 1) / 3 + 0.5f) * 100)
        // All events carry the same down time and event time, so the whole gesture takes no time.
        val t = SystemClock.uptimeMillis()
        var xy = at(points[0])
        // Sends a down at the first point, a move through each further point and an up at the
        // last, so the grid records the points in that order.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0))
        for (p in points.drop(1)) {
            xy = at(p)
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, xy[0], xy[1], 0))
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, xy[0], xy[1], 0))
    }

    @Test
    fun wrongPatternsCountDownToTheEnd_theRightPatternLogsTheStoredAccountIn() {
        EnvironmentPreference.userName = "zhangsan"
        EnvironmentPreference.userPassword = "123456"
        EnvironmentPreference.userGesturePassword = "1236"
        val viewModel = GestureLoginViewModel(LoginRepository())
        val grid = GestureLockLayout(RuntimeEnvironment.getApplication())
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 300, 300)
        // The view model supplies the expected pattern; the test stored it as 1236 just above.
        grid.setCheckPasswordMode(viewModel.gesturePassword.get()!!)
        val messages = mutableListOf<String>()
        var success = 0
        var overMax = 0
        grid.setOnGestureListener(object : GestureLockLayout.OnGestureListener {
            override fun onPasswordFinish(password: MutableList<Int>) {}
            override fun sendMessage(content: String, color: Int, showAnimator: Boolean) { messages.add(content) }
            override fun resetPasswordSuccess(list: List<Int>) {}
            override fun overResetCount(maxRestCount: Int) {}
            // A match both counts the success and starts the view model's login, which ends with
            // userID set.
            override fun checkGesturePasswordSuccess() { success++; viewModel.startLogin() }
            override fun overMaxCheckCount() { overMax++ }
        })

        draw(grid, 1, 2, 3)
        // Three points are too few for a pattern, so the grid reports TOO_SHORT.
        assertEquals(GestureLockLayout.TextHolder.TOO_SHORT, messages.last())
        draw(grid, 1, 2, 3, 9)
        // A wrong pattern of full length gives WRONG followed by the number of tries left, here 4.
        assertEquals(GestureLockLayout.TextHolder.WRONG + 4, messages.last())

        draw(grid, 1, 2, 3, 6)
        assertEquals(1, success)
        val end = System.currentTimeMillis() + 10000
        // Polls like Backend.waitFor: the login reply arrives on the main looper, which is idled
        // until userID is filled or ten seconds pass.
        while (EnvironmentPreference.userID.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("zhangsan", EnvironmentPreference.userID)

        // Four more wrong patterns reach the limit, and overMaxCheckCount fires once.
        repeat(4) { draw(grid, 9, 8, 7, 4) }
        assertEquals(1, overMax)
        assertTrue(messages.last().startsWith(GestureLockLayout.TextHolder.WRONG))
    }

    @Test
    fun withAGestureAndAFingerSetTheLoginTypeDialogOffersBoth() {
        // The login types come as one comma-separated value, and both types named here are to be
        // offered.
        EnvironmentPreference.loginType = "FingerprintLogin,GestureLogin"
        val dialog = LoginTypeDialog(Robolectric.buildActivity(Activity::class.java).setup().get())
        dialog.show()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.linearGesture).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.linearFingerprint).visibility)
    }
}
