/*
 * Walks one bill image through upload, listing and deletion against a StubServer. ImageUploader
 * uploads a file under the bill id, ImageAddViewModel loads the bill's images through an ImageApi
 * client and deletes the listed one, and the server's images table is checked at the end. Each
 * step waits on observed state with Backend.waitFor rather than a fixed pause. tearDown stops the
 * server and clears EnvironmentVariable's cached data.
 */
package com.landalin.baselibs.view.image

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.landalin.baselibs.imageupload.ImageUploader
import com.landalin.baselibs.imageupload.UploadStatus
import com.landalin.baselibs.imageupload.bean.ImageUploadData
import com.landalin.fsmobile.Backend
import com.landalin.network.BaseRetrofitClient
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Bill images: a shot photo is uploaded by ImageUploader, the bill's image list (ImageAddViewModel over ImageApi)
 * shows it, and deleting it removes it on the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (the instrumentedPackages entry): EnvironmentVariable binds its storage to the first Application
// that touches it in a sandbox, and the "API" set here must not reach other parts' tests.
@Config(application = Application::class, instrumentedPackages = ["com.landalin.baselibs"])
class BillImagesTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        Backend.useBackend(server = server)
    }

    @After
    fun tearDown() {
        server.stop()
        EnvironmentVariable.cleanCacheData()
    }

    @Test
    fun shotPhotoIsUploadedListedAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        ImageUploader.init(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // 4096 bytes of a repeating counter pattern make the upload body; the file does not have
        // to be a real image.
        val photo = File(app.filesDir, "invoice.jpg").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val shot = ImageUploadData(url = photo.absolutePath)
        var finished: List<ImageUploadData>? = null
        // The callbacks are set before startUploadPhotos; the list passed to the finish callback
        // is what the wait below polls for.
        ImageUploader.imageUploadCallback({ _, _ -> }, { finished = it })
        ImageUploader.startUploadPhotos(activity, "BILL-7", listOf(shot))
        Backend.waitFor(15000) { finished != null }
        // The shot's own uploadStatus LiveData is updated in place, so the original object reads
        // SUCCESS.
        assertEquals(UploadStatus.SUCCESS, shot.uploadStatus.value)

        val model = ImageAddViewModel(BaseRetrofitClient().getService(ImageApi::class.java, BaseRetrofitClient.mOspServerApi))
        model.loadImage("BILL-7")
        Backend.waitFor(15000) { model.imageData.value!!.isNotEmpty() }
        val listed = model.imageData.value!!.single()
        // The listed row's F_YXGUID equals the guid the upload gave to shot, which ties the
        // listing to the upload; imageName is the file's own name.
        assertEquals(shot.guid, listed.F_YXGUID)
        assertEquals("invoice.jpg", listed.imageName)

        model.deleteImage(listed)
        Backend.waitFor(15000) { model.imageData.value!!.isEmpty() }
        // Reads the server store directly, so the deletion is confirmed on the server and not only
        // in the view model's list.
        assertTrue(server.store.rows("images") { it.getString("F_DJGUID") == "BILL-7" }.isEmpty())
    }
}
