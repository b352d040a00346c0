package com.landalin.fsmobile

import android.app.Application
import android.os.Looper
import com.alibaba.fastjson.JSONArray
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.dbmodule.DBModuleApl
import com.landalin.fsmobile.ui.login.LoginRepository
import com.landalin.fsmobile.ui.main.MainRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Password login through the app's own repository and Retrofit API against the backend stand-in: a right
 * password stores the user and his unit and loads the menu the main screen builds its tabs from; a wrong one
 * is refused with the server's message and stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginJobsTest {
    @Before
    fun setUp() {
        DBModuleApl().init(Backend.useBackend())
        // The preferences outlive a test in this sandbox: start with no user logged in.
        EnvironmentPreference.userID = ""
        EnvironmentPreference.unitID = ""
        EnvironmentPreference.mainConfig = ""
    }

    private fun login(user: String, password: String): Pair<Boolean, String?> {
        var ok = false
        var refused: String? = null
        runBlocking {
            LoginRepository().login2(user, password, { ok = true }, { _, msg -> refused = msg })
        }
        shadowOf(Looper.getMainLooper()).idle()
        return ok to refused
    }

    @Test
    fun wrongPasswordIsRefusedAndStoresNothing_rightPasswordStoresTheUserAndLoadsTheMenuTabs() {
        val (refusedOk, refused) = login("zhangsan", "654321")
        assertTrue(!refusedOk)
        assertEquals("用户名或密码错误", refused)
        assertEquals("", EnvironmentPreference.userID)
        assertEquals("", EnvironmentPreference.mainConfig)

        val (ok, message) = login("zhangsan", "123456")
        assertTrue(ok)
        assertNull(message)
        assertEquals("zhangsan", EnvironmentPreference.userID)
        assertEquals("1001", EnvironmentPreference.unitID)
        val tabs = MainRepository().getMainConfig().map { it.androidshow }
        assertEquals(
            listOf("/main/fragment/home", "/main/fragment/task", "/main/fragment/collaborative",
                "/main/fragment/message", "/main/fragment/mine"), tabs
        )
        assertEquals(5, JSONArray.parseArray(EnvironmentPreference.mainConfig).size)
    }
}
