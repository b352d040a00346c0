/*
 * Runs the invoice app's take-photo flow end to end against a StubServer. setUp starts the server,
 * points the backend at it, sets a user, initialises the invoice module, starts Koin with that
 * module's definitions and ARouter, and grants the camera permission. The test goes from the list
 * activity to TakePhotoActivity through the intent the list started, takes a shot, confirms it,
 * and checks the intent sent to the detail page. tearDown stops Koin and then the server.
 */
package com.landalin.baselibs.takephoto

import android.Manifest
import android.app.Application
import android.graphics.BitmapFactory
import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.baselibs.R
import com.landalin.fsmobile.Backend
import com.landalin.invoice.InvoiceApl
import com.landalin.invoice.ui.detail.InvoiceDetailActivity
import com.landalin.invoice.ui.list.InvoiceListActivity
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The invoice list's take-photo job: the list's camera button opens the photo route with the detail page as its
 * next page, a shot shows in the thumbnail with its count, and "done" hands the compressed copy's path on to the
 * invoice detail page and deletes the original shot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.shareddatamodule"])
class TakePhotoJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        val app = Backend.useBackend(server = server)
        com.jaltatec.chat.Utils.init(app)
        EnvironmentVariable.setUserName("zhangsan")
        val apl = InvoiceApl()
        apl.init(app)
        // Koin starts after apl.init and before any activity is built, with the modules the
        // invoice module provides.
        startKoin { androidContext(app); modules(apl.loadAppModules()) }
        ARouter.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun listCameraShootsAndHandsThePhotoToTheDetailPage() {
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(InvoiceListActivity::class.java).setup().get()
        val found = ArrayList<android.view.View>()
        // The camera button is found by its visible text; single() fails if the list shows none or
        // several.
        list.window.decorView.findViewsWithText(found, list.getString(R.string.text_take_photo), android.view.View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The intent the list started is read back and used below to build the photo screen, so
        // that screen gets the list's extras, including its next page.
        val open = shadowOf(app).nextStartedActivity
        assertEquals(TakePhotoActivity::class.java.name, open.component!!.className)

        val camera = Robolectric.buildActivity(TakePhotoActivity::class.java, open).setup().get()
        // Lets 600 ms of main-looper time pass before the shutter is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        camera.findViewById<android.view.View>(R.id.imgTakePhoto).performClick()
        val badge = camera.findViewById<TextView>(R.id.badgeView)
        // The badge counts shots; the wait polls every 100 ms until it reads "1".
        Backend.waitFor(step = Duration.ofMillis(100)) { badge.text.toString() == "1" }
        // The original shot is the single .jpeg in externalCacheDir; its path is kept to tell it
        // apart from the compressed copy below.
        val shot = camera.externalCacheDir!!.listFiles()!!.single { it.name.endsWith(".jpeg") }

        camera.findViewById<android.view.View>(R.id.txtComplete).performClick()
        Backend.waitFor(step = Duration.ofMillis(100)) { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(InvoiceDetailActivity::class.java.name, next.component!!.className)
        val paths = next.getStringArrayListExtra("imagePaths")!!
        assertEquals(1, paths.size)
        // The path handed on must differ from the shot's and still decode as a bitmap, so it is
        // the compressed copy and not the original.
        assertTrue(paths[0] != shot.path && BitmapFactory.decodeFile(paths[0]) != null)
        assertTrue(camera.isFinishing && !shot.exists())
    }
}
