/*
 * Opens the collaboration image screens through their ARouter routes and checks them against a
 * StubServer whose store the tests read and write. Each test starts a fresh server on the same
 * class-wide port, so module clients that keep the first address still reach it. setUp sets the
 * port property before start, and tearDown clears it. A route only records a started intent, so
 * started() builds the named activity from it and idles the main looper. Rows are read after
 * forcing a layout, because a RecyclerView binds no view holders until it is measured.
 */
package com.landalin.module_collaborative

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.arouter_navigation.CollaborativeNavigation
import com.landalin.baselibs.arouter_navigation.takephoto.ImagePathEvent
import com.landalin.baselibs.imageupload.ImageUploader
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.Backend
import com.landalin.module_collaborative.ui.business_type_select.BusinessTypeSelectActivity
import com.landalin.module_collaborative.ui.fragment.image_info.ImageInfoFragment
import com.landalin.module_collaborative.ui.image_info.ImageInfoActivity
import com.landalin.module_collaborative.ui.image_processing.ImageProcessingActivity
import com.landalin.module_collaborative.ui.image_processing.ImageSelectActivity
import com.landalin.billcommon.BillModuleApl
import com.landalin.invoice.InvoiceApl
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket

/**
 * The image screens of a collaboration's bill (co-0001, its two images in the backend stand-in's seed) as a user reaches them
 * through the routes: the image list (void, take back, add a shot photo or the user's invoices from the folder), the image viewer (page, rename, which the
 * list shows on return) and the business type of an image's invoice.
 */
// Its own sandbox (the instrumentedPackages entry): the module's RetrofitClient keeps the first server's address.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.module_collaborative.ui"])
class CollaborativeScreensTest {
    companion object {
        /** One port for the class, so each test's fresh server is at the address the clients keep. */
        val port = ServerSocket(0).use { it.localPort }
    }

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Set before start so this test's server comes up on the class's port.
        System.setProperty("stubserver.port", port.toString())
        server = StubServer.start()
        Backend.useBackend(server = server)
        // Every test here acts as this user.
        EnvironmentPreference.userID = "lisi"
        // ARouter is initialised per test, and destroyed in tearDown, so the next test can init it
        // again with the same application.
        ARouter.openDebug()
        ARouter.init(app)
        ImageUploader.init(app)
        startKoin { androidContext(app); modules(CollaborativeApl().loadAppModules()) }
    }

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
        stopKoin()
        server.stop()
        System.clearProperty("stubserver.port")
    }

    private fun toastText(): String? {
        fun find(v: View): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Idles the main looper first, so a toast posted by a callback is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast()?.view?.let { find(it) }
    }

    /** Builds the Activity the program started last. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> started(): ActivityController<T> {
        // Waits until an intent is recorded, then takes it off the queue. The activity class it
        // names is built with that intent, so the route's extras reach the screen.
        Backend.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private fun layOut(view: View) {
        // A fixed 1080×1920 pass. Without it the list has no children and
        // findViewHolderForAdapterPosition finds nothing.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun row(list: RecyclerView, position: Int): View {
        layOut(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps an image row (its own layout, inside the swipe list's menu frame). */
    private fun tapImage(list: RecyclerView, position: Int) {
        (row(list, position).findViewById<View>(R.id.fl_invoice).parent as View).performClick()
    }

    private fun text(row: View, id: Int) = row.findViewById<android.widget.TextView>(id).text.toString()

    /**
     * Collects the text of every TextView under a view, depth first, in child order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The bill's image list, opened as the collaboration list's image button opens it. */
    private fun imageList(): ActivityController<ImageProcessingActivity> {
        // Routes with the collaboration's GUID and its bill number, then waits until the adapter
        // holds the bill's two images.
        CollaborativeNavigation.ImageProcessingActivity.navigation("co-0001", "BXD202612009")
        val controller = started<ImageProcessingActivity>()
        val list = controller.get().mDataBinding.rvImageProcessing
        Backend.waitFor { list.adapter!!.itemCount == 2 }
        return controller
    }

    @Test
    fun imageListVoidsAndRestoresAnImage_andUploadsAShotPhoto() {
        val controller = imageList()
        val screen = controller.get()
        val list = screen.mDataBinding.rvImageProcessing
        // Row 1 shows the second image's file name, and row 0 shows the first image's amount.
        assertEquals("会议通知.jpg", text(row(list, 1), R.id.tv_invoice_type))
        assertEquals("800.00", text(row(list, 0), R.id.tv_amount))

        // the swipe menu's button on the first row: void the image, then take it back
        val image = screen.mViewModel.mImageListLiveData.value!![0]
        // Passing true voids the image: the row's note appears and the stored F_SYZT becomes "0".
        // Passing false below restores "1" and hides the note.
        screen.mViewModel.changeZFZT(image, true)
        Backend.waitFor { screen.mViewModel.mZFStatusLiveData.value == true }
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.tv_invoice_note).visibility)
        assertEquals("0", server.store.find("images", "F_YXGUID", "YX-co-0001-1").getString("F_SYZT"))
        screen.mViewModel.changeZFZT(image, false)
        Backend.waitFor { screen.mViewModel.mZFStatusLiveData.value == false }
        assertEquals(View.GONE, row(list, 0).findViewById<View>(R.id.tv_invoice_note).visibility)
        assertEquals("1", server.store.find("images", "F_YXGUID", "YX-co-0001-1").getString("F_SYZT"))

        // the camera comes back with nothing: a hint, no upload
        EventBus.getDefault().post(ImagePathEvent(mutableListOf()))
        assertEquals(app.getString(R.string.text_travel_add_image_hint), toastText())

        // a shot photo is uploaded when the list shows again, as a re-sent image of the bill
        val photo = File(app.filesDir, "shot.jpg").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        EventBus.getDefault().post(ImagePathEvent(mutableListOf(photo.absolutePath)))
        // The photo is only queued by the event. Pausing and resuming brings the list back, which
        // uploads it and reloads, so a third row appears.
        controller.pause().resume()
        Backend.waitFor { list.adapter!!.itemCount == 3 }
        // The last stored image of this bill is the new one. It carries F_SHZT "6", and its list
        // entry, matched by F_YXGUID, has isSFBC set.
        val added = server.store.rows("images") { "co-0001" == it.getString("F_DJGUID") }.last()
        assertEquals("6", added.getString("F_SHZT"))
        assertTrue(screen.mViewModel.mImageListLiveData.value!!.single { it.F_ID == added.getString("F_YXGUID") }.isSFBC)
    }

    @Test
    fun theInvoiceFolderChoiceOpensTheChooserWithTheUsersInvoices() {
        // The chooser's screen needs the bill and invoice modules' definitions on top of the
        // collaborative ones.
        loadKoinModules(BillModuleApl().loadAppModules() + InvoiceApl().loadAppModules())
        // The chooser lists invoices by this user name, which yields one invoice.
        EnvironmentVariable.setUserName("lisi")
        val screen = imageList().get()
        screen.mDataBinding.flAddNewPhont.performClick()
        // The add button opens a dialog menu, and its ticket holder item starts the chooser.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.menu_id_from_ticket_holder).performClick()
        val chooser = started<ImageSelectActivity>().get()
        Backend.waitFor { chooser.mViewModel.mAdapter.itemCount == 1 }
        assertEquals("img-003", chooser.mViewModel.mAdapter.listData!![0].guid)
    }

    @Test
    fun imageViewerPagesAndRenames_andRefusesAnEmptyName() {
        val list = imageList().get().mDataBinding.rvImageProcessing
        // Tapping row 0 opens the viewer at the first image, hence 1/2 before paging.
        tapImage(list, 0)
        val viewer = started<ImageInfoActivity>().get()
        // The decor view is laid out so that the pager creates its pages.
        layOut(viewer.window.decorView)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1/2", viewer.mDataBinding.tvImageCount.text.toString())
        viewer.mDataBinding.ivGoNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2/2", viewer.mDataBinding.tvImageCount.text.toString())

        // Each page is a fragment; the current one is the resumed fragment bound to the second
        // image.
        val page = viewer.supportFragmentManager.fragments.filterIsInstance<ImageInfoFragment>()
            .single { it.isResumed && it.mDataBinding.itemData!!.F_ID == "YX-co-0001-2" }
        val form = page.mDataBinding
        form.ivStartEdit.performClick()
        // Editing starts from the name without its extension: 会议通知.jpg is edited as 会议通知.
        assertEquals("会议通知", form.editImageName.text.toString())
        // A single space counts as empty, so confirming is refused with a toast.
        form.editImageName.setText(" ")
        form.tvConfirmInputImageName.performClick()
        assertEquals(app.getString(R.string.text_collaborative_image_name_change_warning_not_empty), toastText())
        Thread.sleep(600)
        form.editImageName.setText("会议纪要")
        form.tvConfirmInputImageName.performClick()
        Backend.waitFor { form.tvImageName.visibility == View.VISIBLE }
        // The extension is added back: 会议纪要 is saved as 会议纪要.jpg in the store and shown on the
        // page.
        assertEquals("会议纪要.jpg", server.store.find("images", "F_YXGUID", "YX-co-0001-2").getString("F_MC"))
        assertEquals("会议纪要.jpg", form.tvImageName.text.toString())
        // back to the list (the back key ends the viewer through its finish()): the list shows the new name
        viewer.finish()
        // The list reloads on return, so this waits for row 1 to show the new name.
        Backend.waitFor { text(row(list, 1), R.id.tv_invoice_type) == "会议纪要.jpg" }
        assertEquals("会议纪要.jpg", text(row(list, 1), R.id.tv_invoice_type))
    }

    @Test
    fun businessTypeOfAnInvoiceIsChosenAndSaved() {
        val list = imageList().get().mDataBinding.rvImageProcessing
        tapImage(list, 0)
        val viewer = started<ImageInfoActivity>().get()
        layOut(viewer.window.decorView)
        shadowOf(Looper.getMainLooper()).idle()
        // The first fragment is the first image's page, and its invoice list's first row includes
        // 住宿费.
        val page = viewer.supportFragmentManager.fragments.filterIsInstance<ImageInfoFragment>().first()
        val invoices = page.mDataBinding.recyclerView
        assertTrue(texts(row(invoices, 0)).contains("住宿费"))

        // Calls the page's business-type callback for invoice 0 directly, which starts the
        // chooser.
        page.OnBusinessTypeSelectOptCallback().onBusinessTypeSelect(0)
        val chooser = started<BusinessTypeSelectActivity>().get()
        val types = chooser.mDataBinding.recyclerView
        // Row 6 of the type list is picked. Saving then returns RESULT_OK with its code 0014 as
        // ywlxCode and writes it into the invoice.
        row(types, 6).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        chooser.mDataBinding.tvSave.performClick()
        Backend.waitFor { chooser.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        assertEquals("0014", shadowOf(chooser).resultIntent.getStringExtra("ywlxCode"))
        // The saved invoice sits in the image row's SYS_IMAGE_INVOICE rowSetArray. Its type
        // changes, and its invoice number is checked to be still there.
        val saved = server.store.find("images", "F_YXGUID", "YX-co-0001-1")
            .getJSONObject("SYS_IMAGE_INVOICE").getJSONArray("rowSetArray").getJSONObject(0).getJSONObject("dataMap")
        assertEquals("0014", saved.getString("F_FPYWLX"))
        assertEquals("00861234", saved.getString("F_FPHM"))
    }
}
