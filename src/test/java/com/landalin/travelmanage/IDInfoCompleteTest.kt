/*
 * Gets IDInfoCompleteViewModel from Koin, built with the part's modules, on a fresh StubServer for
 * each test. It loads two travellers by staff number and checks that confirming validates every ID
 * number before anything is saved. setUp starts the server, points the backend at it and starts
 * Koin; tearDown stops Koin, then the server, then clears the cached environment. Results come
 * back through the view model's LiveData, polled with Backend.waitFor, and the saved IDs are read
 * back from the server's users table.
 */
package com.landalin.travelmanage

import android.app.Application
import android.os.Looper
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.Backend
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import com.landalin.travelmanage.ui.idinfo_complete.IDInfoCompleteViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The ID details job of the older travel part: its view model from the part's Koin modules (TravelApl), loading
 * two travellers and saving their ID numbers through the real Retrofit API against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.shareddatamodule"])
class IDInfoCompleteTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        val app = Backend.useBackend(server = server)
        startKoin {
            androidContext(app)
            modules(TravelApl().loadAppModules())
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        EnvironmentVariable.cleanCacheData()
    }

    private fun toastText(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        // Local depth-first search that returns the first TextView's text, since a toast's view is
        // a layout and not the message itself.
        fun find(v: android.view.View): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getLatestToast()?.view?.let { find(it) }
    }

    @Test
    fun travellersIdNumbersAreCheckedThenSaved() {
        val app = RuntimeEnvironment.getApplication()
        // The unit the saved rows carry; the last assertion reads F_UNITID "1001" back from the
        // server.
        EnvironmentPreference.unitID = "1001"
        val viewModel = GlobalContext.get().koin.get<IDInfoCompleteViewModel>()
        viewModel.loadUserInfo(listOf("H0001", "H0002"))
        // loadUserInfo answers asynchronously; the list is ready once it holds rows for both staff
        // numbers.
        Backend.waitFor { viewModel.mUserDataResultAction.value?.size == 2 }
        // Destructured in request order, H0001 then H0002, matching the server lookups at the end.
        val (zhang, li) = viewModel.mUserDataResultAction.value!!
        assertEquals("张三", zhang.F_NAME)
        // H0002 has no ID yet, so the test supplies both numbers before confirming.
        assertNull(li.F_ID)

        // a wrong check digit is refused before anything is sent
        zhang.F_ID = "110105194912310021"
        li.F_ID = "440304199003071213"
        viewModel.onClickConfirm.execute()
        // The toast puts the traveller's name and a space before the message, and no save result
        // is posted.
        assertEquals("张三 " + app.getString(R.string.text_travel_id_num_not_valid), toastText())
        assertNull(viewModel.mOnSaveSuccessAction.value)

        // The same number with X as its last character, which the check digit accepts; both
        // numbers now pass and the save goes out.
        zhang.F_ID = "11010519491231002X"
        viewModel.onClickConfirm.execute()
        // The save finishes asynchronously; a value of true marks success.
        Backend.waitFor { viewModel.mOnSaveSuccessAction.value == true }
        assertEquals("11010519491231002X", server.store.find("users", "SA_HRBH", "H0001").getString("F_ID"))
        assertEquals("440304199003071213", server.store.find("users", "SA_HRBH", "H0002").getString("F_ID"))
        assertEquals("1001", server.store.find("users", "SA_HRBH", "H0002").getString("F_UNITID"))
    }
}
