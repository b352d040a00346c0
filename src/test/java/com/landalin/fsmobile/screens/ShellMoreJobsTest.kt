package com.landalin.fsmobile.screens

import android.app.Application
import com.landalin.basecode.BaseContext
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.receiver.MessageReceiver
import com.landalin.shareddatamodule.AppContext
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app shell's push receiver, account security, registration, message centre and scanner jobs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShellMoreJobsTest {

    private fun register(token: String?, result: Long) = MiPushCommandMessage().apply {
        command = "register"
        commandArguments = listOfNotNull(token)
        resultCode = result
    }

    @Test
    fun pushRegistrationKeepsTheNewTokenAndThePreviousOne_aFailedOneChangesNothing() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.setsInstances(app)
        BaseContext.application = app
        EnvironmentPreference.pushToken = "old-token"
        val receiver = MessageReceiver()
        receiver.onReceiveRegisterResult(app, register("new-token", 0))
        assertEquals("new-token", EnvironmentPreference.pushToken)
        assertEquals("old-token", EnvironmentPreference.lastPushToken)

        receiver.onReceiveRegisterResult(app, register("bad-token", 70000001))
        receiver.onReceiveRegisterResult(app, register(null, 0))
        assertEquals("new-token", EnvironmentPreference.pushToken)
        assertEquals("old-token", EnvironmentPreference.lastPushToken)
    }
}
