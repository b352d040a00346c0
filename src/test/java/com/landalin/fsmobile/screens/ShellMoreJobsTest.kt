/*
 * Tests the shell's push receiver and its account security screen against live servers. The push
 * tests call MessageReceiver directly. They check which tokens EnvironmentPreference keeps after
 * register results, and that tapping a notification starts no activity. The security test starts
 * an ImServer and signs a second device in over HTTP and a raw TCP socket. It then drives
 * AccountSecurityViewModel through three steps: listing that session, taking it offline, and
 * refusing a wrong password. The view model gets the account through the preferences set just
 * before each call.
 */
package com.landalin.fsmobile.screens

import android.app.Application
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.jaltatec.struct.IMStruct001
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.Backend
import com.landalin.fsmobile.receiver.MessageReceiver
import com.landalin.fsmobile.ui.security.AccountSecurityViewModel
import com.landalin.fsmobile.ui.security.model.AccountApi
import com.landalin.network.BaseRetrofitClient
import com.landalin.shareddatamodule.EnvironmentVariable
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import imserver.ImServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.Socket
import java.net.URL

/**
 * The app shell's push receiver and account security (the account's devices and sessions) jobs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShellMoreJobsTest {
    @Before
    fun setUp() {
        Backend.useBackend()
    }

    /**
     * Walks the latest toast's view tree depth first and returns the first TextView's text. It
     * returns null when no toast was shown or the toast's view holds no TextView.
     */
    private fun toastText(): String? {
        fun find(v: android.view.View): String? = when (v) {
            is TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getLatestToast()?.view?.let { find(it) }
    }

    /**
     * A null token leaves commandArguments empty, so the receiver gets a successful register with
     * no token.
     */
    private fun register(token: String?, result: Long) = MiPushCommandMessage().apply {
        command = "register"
        commandArguments = listOfNotNull(token)
        resultCode = result
    }

    @Test
    fun pushRegistrationKeepsTheNewTokenAndThePreviousOne_aFailedOneChangesNothing() {
        val app = RuntimeEnvironment.getApplication()
        EnvironmentPreference.pushToken = "old-token"
        val receiver = MessageReceiver()
        // A result code of 0 with a token moves the stored token into lastPushToken and keeps the
        // new one: old-token becomes the last token, new-token the current one.
        receiver.onReceiveRegisterResult(app, register("new-token", 0))
        assertEquals("new-token", EnvironmentPreference.pushToken)
        assertEquals("old-token", EnvironmentPreference.lastPushToken)

        // Neither a non-zero result code nor a success without a token may touch either
        // preference, so both still hold the values from the first call.
        receiver.onReceiveRegisterResult(app, register("bad-token", 70000001))
        receiver.onReceiveRegisterResult(app, register(null, 0))
        assertEquals("new-token", EnvironmentPreference.pushToken)
        assertEquals("old-token", EnvironmentPreference.lastPushToken)
    }

    @Test
    fun aTappedPushNotificationOpensNoScreen_theLoginScreenOfNobodyLoggedInStays() {
        // The router is on and nobody is logged in, so the tap must leave no started activity on
        // the shadow application.
        val app = Backend.useBackend(router = true)
        Backend.routeFrom(app)
        MessageReceiver().onNotificationMessageClicked(app, MiPushMessage().apply { content = "bill-0001" })
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun accountSecurityListsTheAccountsSessionAndTakesItOffline_aWrongImPasswordIsRefused() {
        val im = ImServer(90_000)
        im.start(0, 0)
        // The IM login below and the Retrofit service built later both read this property, so it
        // must be set before either.
        EnvironmentVariable.setProperty("IMBaseUrl", im.baseUrl)
        // another device signed in to IM with the account
        val token = JSONObject.parseObject(URL(im.baseUrl + "/IMServer/user/login?userId=1001&passWord=alice123")
            .readText()).getString("token")
        // The socket acts as the other device: an IMStruct001 carrying the login token as clientId
        // marks user 1001 online. The session lasts only while the socket is open, so the rest of
        // the test runs inside use.
        Socket("127.0.0.1", im.tcpPort).use { device ->
            device.getOutputStream().write(IMStruct001().apply { clientId = token }.toByteArray())
            Backend.waitFor { im.isOnline(1001) }

            // The view model reads the IM user id and chat password from these preferences when it
            // lists and removes sessions.
            EnvironmentPreference.IMUserId = "1001"
            EnvironmentPreference.chatPassword = "alice123"
            // AccountApi as the app module binds it: on the IM server's address
            val api = BaseRetrofitClient().getService(AccountApi::class.java,
                EnvironmentVariable.getProperty("IMBaseUrl") + "/IMServer/")
            val viewModel = AccountSecurityViewModel(api)
            viewModel.getOnLineAccount()
            // Exactly one session is expected, the socket's own, and its clientId must equal the
            // token the socket sent.
            Backend.waitFor { viewModel.accountDeviceListData.value?.size == 1 }
            val session = viewModel.accountDeviceListData.value!![0]
            assertEquals(token, session.clientId)

            // Taking the session offline must both empty the view model's list and make the server
            // report user 1001 as no longer online.
            viewModel.takeTheDeviceOffline(session.clientId, session.deviceId, 0)
            Backend.waitFor { viewModel.accountDeviceListData.value?.isEmpty() == true && !im.isOnline(1001) }

            // With the stored password wrong, the same listing call ends in the server's error
            // message shown as a toast, not in a list.
            EnvironmentPreference.chatPassword = "wrong"
            viewModel.getOnLineAccount()
            Backend.waitFor { toastText() == "用户名或密码错误" }
        }
        // The IM server is stopped after the socket has closed.
        im.stop()
    }
}
