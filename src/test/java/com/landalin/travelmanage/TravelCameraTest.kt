/*
 * Robolectric tests walk the invoice camera flow by hand. Each startActivityForResult is read off
 * the starting activity's shadow, the target is built from that Intent, and its result is fed back
 * with receiveResult. ImageAddBridgeActivity.actionStart keeps a callback and starts the bridge,
 * which opens TakePhotoManageActivity through ARouter, so ARouter.init runs first in every test.
 * shoot fakes one camera shot. The first test follows the picked paths from the photo manager back
 * through the camera and the bridge to the callback; the other two check the bridge across
 * recreation.
 */
package com.landalin.travelmanage

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.baselibs.view.image.ImageAddBridgeActivity
import com.landalin.travelmanage.ui.PhotoManageActivity
import com.landalin.travelmanage.ui.TakePhotoManageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The bill's invoice camera: the route opens TakePhotoManageActivity, shots are taken one after another (a cancelled
 * one is dropped), the photo manager lets one be unpicked, and the picked paths come back to the route's caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TravelCameraTest {

    /**
     * Clicking take-photo must start an image capture, and the capture's file is taken to be the
     * newest one in invoice_camera. A successful shot gets bytes written so the file is not empty,
     * while a cancelled one gets RESULT_CANCELED and no bytes. The path is returned either way.
     */
    private fun shoot(camera: TakePhotoManageActivity, ok: Boolean): String {
        camera.findViewById<android.view.View>(R.id.iv_take_photo).performClick()
        val capture = shadowOf(camera).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val shot = File(camera.getExternalFilesDir(null), "invoice_camera").listFiles()!!.maxByOrNull { it.lastModified() }!!
        if (ok) shot.writeBytes(ByteArray(2048) { it.toByte() })
        shadowOf(camera).receiveResult(capture, if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
        return shot.absolutePath
    }

    @Test
    fun shotsAreTakenPickedInThePhotoManagerAndReturnedToTheCaller() {
        val app = RuntimeEnvironment.getApplication()
        // Routes resolve only after ARouter.init, so it runs before the bridge tries to open the
        // camera page.
        ARouter.init(app)
        var returned: List<String>? = null
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImageAddBridgeActivity.actionStart(host) { returned = it }
        val bridge = Robolectric.buildActivity(ImageAddBridgeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The bridge asks for TakePhotoManageActivity by result. Its Intent is kept as open so the
        // camera's result can later be returned under it.
        val open = shadowOf(bridge).nextStartedActivityForResult.intent
        assertEquals(TakePhotoManageActivity::class.java.name, open.component!!.className)

        val camera = Robolectric.buildActivity(TakePhotoManageActivity::class.java, open).setup().get()
        val first = shoot(camera, true)
        // The pause gives the next shot's file a later lastModified, so maxByOrNull in shoot picks
        // the new file rather than an earlier one.
        Thread.sleep(5)
        shoot(camera, false)
        Thread.sleep(5)
        val second = shoot(camera, true)
        // Three shots with the middle one cancelled leave a count of 2.
        assertEquals("2", camera.findViewById<android.widget.TextView>(R.id.tv_photo_count).text.toString())

        camera.findViewById<android.view.View>(R.id.iv_show_photo).performClick()
        val manage = shadowOf(camera).nextStartedActivityForResult.intent
        // The photo manager receives both kept paths, in shot order, under "pictures".
        assertEquals(listOf(first, second), manage.getStringArrayListExtra("pictures"))
        val photos = Robolectric.buildActivity(PhotoManageActivity::class.java, manage).setup().get()
        val grid = photos.findViewById<RecyclerView>(R.id.rv_pictures)
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        // Clicking the first picture unpicks it, so saving returns only the second path under
        // "image_list".
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        photos.findViewById<android.view.View>(R.id.tv_save).performClick()
        assertTrue(photos.isFinishing)
        val picked = shadowOf(photos).resultIntent
        assertEquals(listOf(second), picked.getStringArrayListExtra("image_list"))

        // The manager's result is passed to the camera, which finishes. The camera's own result
        // code and Intent then go to the bridge, which hands the list to the callback given to
        // actionStart.
        shadowOf(camera).receiveResult(manage, Activity.RESULT_OK, picked)
        assertTrue(camera.isFinishing)
        shadowOf(bridge).receiveResult(open, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        assertEquals(listOf(second), returned)
    }

    /** The bridge recreated (as by a rotation) while the photo page is open opens no second photo page. */
    @Test
    fun recreatedBridgeOpensNoSecondPhotoPage() {
        ARouter.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImageAddBridgeActivity.actionStart(host) {}
        // recreate() replaces the bridge instance while its camera request is still outstanding.
        val bridge = Robolectric.buildActivity(ImageAddBridgeActivity::class.java, shadowOf(host).nextStartedActivity).setup().recreate()
        // The sequence drains the started-for-result Intents until the shadow returns null, which
        // ends generateSequence. Only those aimed at TakePhotoManageActivity are counted.
        val opened = generateSequence { shadowOf(bridge.get()).nextStartedActivityForResult }.map { it.intent.component!!.className }
        assertEquals(1, opened.count { it == TakePhotoManageActivity::class.java.name })
    }

    /** A pick that comes back to the bridge restored in a new process (no callback set there) ends the bridge. */
    @Test
    fun pickReturnedToABridgeRestoredInANewProcessEndsIt() {
        ARouter.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImageAddBridgeActivity.actionStart(host) {}
        val bridge = Robolectric.buildActivity(ImageAddBridgeActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val open = shadowOf(bridge.get()).nextStartedActivityForResult.intent
        // the new process has not run actionStart: its static callback is unset
        ImageAddBridgeActivity::class.java.getDeclaredField("resultCallBack").apply { isAccessible = true }.set(null, null)
        val restored = bridge.recreate().get()
        // The returned list holds just "a.jpg". With no callback to receive it, the bridge must
        // still finish.
        shadowOf(restored).receiveResult(open, Activity.RESULT_OK, Intent().putStringArrayListExtra("image_list", arrayListOf("a.jpg")))
        assertTrue(restored.isFinishing)
    }
}
