/*
 * Opens screens the way their callers do and checks what the user sees and what each screen
 * starts. open completes an ARouter postcard, asserts its destination and builds that Activity
 * with the postcard's extras, so the screen gets the Bundle a navigation would give it. setUp
 * starts the chat module, ARouter and Koin, and tearDown undoes all three, since each is a
 * process-wide singleton. The file preview case goes through the package manager's intent
 * resolution instead, as another app's VIEW intent would.
 */
package com.landalin.fsmobile

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dbflow5.config.FlowManager
import com.dbflow5.query.SQLite
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.huawei.hms.hmsscankit.RemoteView
import com.jaltatec.chat.EnvironmentVariable
import com.jaltatec.manager.JFMessageManager
import com.jaltatec.struct.StructFactory
import com.landalin.basecode.BaseContext
import com.landalin.dbmodule.DBModuleApl
import com.landalin.dbmodule.FMISAppDatabase
import com.landalin.dbmodule.tables.bean.InvoiceTitle
import com.landalin.fsmobile.ui.invoiceassistant.EditInvoiceTitleActivity
import com.landalin.fsmobile.ui.message.MessageCenterActivity
import com.landalin.fsmobile.ui.open.OpenFileActivity
import com.landalin.fsmobile.utils.appModule
import com.landalin.shareddatamodule.AppContext
import com.landalin.work.ui.imageupload.InvoiceImageUploadActivity
import com.landalin.work.ui.post.MailScanDJBHEvent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The message centre, the QR scanner and the invoice title edit screen, opened on their routes the way their callers
 * open them, and the file preview screen, opened by another app's "open with".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShellOtherScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContext.setsInstances(app)
        BaseContext.application = app
        com.jaltatec.chat.AppContext().onCreate(app)
        // openDebug is set before init, which is when ARouter reads it; init then loads the route
        // tables that open's completion needs.
        ARouter.openDebug()
        ARouter.init(app)
        startKoin { androidContext(app); modules(appModule) }
    }

    @After
    fun tearDown() {
        // Clears ARouter's routes, Koin and the chat manager's send thread and singleton, so the
        // next test starts none of them twice.
        ARouter.getInstance().destroy()
        stopKoin()
        JFMessageManager.getInstance().isSendMessageThreadRunning = false
        JFMessageManager.dealloc()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** the route's screen with the route's extras, as ARouter starts it */
    private fun <T : Activity> open(postcard: Postcard, type: Class<T>): T {
        // completion fills the destination and extras from the route table. The Intent is then
        // built here, so Robolectric sets the screen up at once instead of only recording a start.
        LogisticsCenter.completion(postcard)
        assertEquals(type, postcard.destination)
        return Robolectric.buildActivity(type, Intent(app, postcard.destination).putExtras(postcard.extras)).setup().get()
    }

    @Test
    fun messageCentreShowsTheNoticesOfAChat_theirDetailsLinkOpensTheBill_andSkipsOneThatIsNotJson() {
        // The signed-in chat user is 1001, and the notices below go from 2001 to 1001, so the
        // centre opened for chatUserId 2001 shows them.
        EnvironmentVariable.setProperty("chatUserId", "1001")
        // The three bodies arrive in this order: a StyleType 99 notice, a body that is not JSON,
        // and a StyleType 4 approval notice that carries a bill.
        for ((time, body) in listOf(
            """{"StyleType":"99","title":"新增提醒","Data":"请补充发票"}""", "not json",
            """{"StyleType":"4","title":"审批通知","subtitle":"已通过","Data":{"djbh":"BX0001","sy":"出差","ywlx":"差旅报销","guid":"bill-1","flow_id":"BXCLF"}}"""
        ).withIndex()) {
            val message = StructFactory.getInstance().createTextStruct(body, 0.toByte())
            message.fromUserId = 2001
            message.toUserId = 1001
            // withIndex gives the times 1000, 1001 and 1002, which keeps the three messages in
            // order.
            message.time = 1_000L + time
            JFMessageManager.getInstance().messageReceive(message)
        }
        val centre = open(ARouter.getInstance().build("/message/center").withInt("chatUserId", 2001)
            .withString("title", "审批助手").withInt("chatType", 0), MessageCenterActivity::class.java)
        val list = centre.findViewById<RecyclerView>(R.id.recycler_view)
        // A fixed 1080x4000 layout gives the list room to bind a view for every row, so childCount
        // below covers all notices.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idle()
        // There are two rows for three messages. The non-JSON body is skipped, the StyleType 99
        // notice keeps view type 99, and the StyleType 4 notice shows as type 3.
        assertEquals(listOf(99, 3), (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) })
        val shown = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        assertTrue(shown.toString(), shown.containsAll(listOf("请补充发票", "审批通知", "BX0001", "出差", "差旅报销")))
        assertTrue(texts(centre.window.decorView).contains("审批助手"))
        // Opening the centre marks the chat's messages read.
        assertEquals(0, JFMessageManager.getInstance().getUnReadCount(2001, 0.toByte()))
        // the notice's 查看详情 link opens its bill: a finger on the words reaches the row's link
        fun link(v: View): View? = if (v is TextView && v.text.toString() == app.getString(R.string.view_details)) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { link(v.getChildAt(it)) } else null
        // single fails unless exactly one row shows BX0001; link then finds the view whose text is
        // the view_details string inside that row.
        var tapped = link((0 until list.childCount).map { list.getChildAt(it) }.single { "BX0001" in texts(it) })!!
        // The words may not be clickable themselves; a finger on them lands on the nearest
        // clickable ancestor.
        while (!tapped.isClickable) tapped = tapped.parent as View
        tapped.performClick()
        var started: Intent? = null
        // The start may be queued after the click returns. Once an intent is found, the elvis
        // stops further polls from taking another start off the queue.
        Backend.waitFor { started = started ?: shadowOf(app).nextStartedActivity; started != null }
        assertEquals(com.landalin.module_travelmanage.ui.expense_claim_info.ExpenseClaimInfoActivity::class.java.name, started!!.component!!.className)
    }

    /**
     * Tracking numbers the scanner posts on EventBus, collected by onCode while the scanner test
     * has this object registered.
     */
    private val codes = mutableListOf<String>()

    @Subscribe
    fun onCode(event: MailScanDJBHEvent) {
        codes.add(event.djbh)
    }

    /** a picture file showing the text as a QR code (or blank) */
    private fun picture(name: String, text: String?): LocalMedia {
        // The picture is 300x300 and white. The QR matrix is encoded at the same size, so each set
        // cell becomes one black pixel.
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        if (text != null) {
            val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
            for (y in 0 until 300) for (x in 0 until 300) if (code.get(x, y)) bitmap.setPixel(x, y, Color.BLACK)
        }
        val file = File(app.cacheDir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // path and compressPath name the same file and isCompressed is set, so the scanner finds
        // the picture whichever path it reads.
        return LocalMedia().apply { isCompressed = true; compressPath = file.path; path = file.path }
    }

    @Test
    fun scannerReadsTheCodeInAChosenPicture_andAPictureWithoutACodeIsToldSo() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        EventBus.getDefault().register(this)
        try {
            // the mail list's scan of a tracking number
            val scanner = open(ARouter.getInstance().build("/zxing/activity/scan").withInt("type", 11), ScanCodeActivity::class.java)
            fun choose(media: LocalMedia) {
                // the gallery opens once per second at most
                Thread.sleep(1000)
                // Both the wall clock (through the sleep) and the main looper's clock move on a
                // second, so the throttle passes whichever clock it reads.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
                scanner.findViewById<View>(R.id.ic_photo).performClick()
                // The photo button starts a gallery for a result, and that recorded start is
                // answered with the chosen picture in PictureSelector's result format.
                val gallery = shadowOf(scanner).nextStartedActivityForResult
                shadowOf(scanner).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
                shadowOf(Looper.getMainLooper()).idle()
            }
            choose(picture("blank", null))
            // The blank picture yields the toast and no event.
            assertTrue(texts(ShadowToast.getLatestToast().view!!).contains("未解析到数据"))
            assertTrue(codes.isEmpty())
            choose(picture("waybill", "运单 SF1234567890"))
            // The encoded text has a word and a space before SF1234567890, but only the number
            // reaches the event, and the scanner then finishes.
            assertEquals(listOf("SF1234567890"), codes)
            assertTrue(scanner.isFinishing)
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }

    @Test
    fun homeScannerOpensTheBillWhoseCodeTheCameraSees() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = open(ARouter.getInstance().build("/zxing/activity/scan").withInt("type", 3), ScanCodeActivity::class.java)
        // remoteView and its camera are private fields, so reflection reaches the Camera the scan
        // view opened.
        val view = ScanCodeActivity::class.java.getDeclaredField("remoteView").apply { isAccessible = true }.get(scanner)
        val camera = RemoteView::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(view) as android.hardware.Camera
        // The preview size fixes the frame's layout: a 320x240 NV21 frame is 320*240 luminance
        // bytes followed by half as many chroma bytes, 115200 in all.
        camera.parameters = camera.parameters.apply { setPreviewSize(320, 240) }
        // a 320x240 preview frame with the bill's code (UTF-8) in its middle; ZXing's one-code finder misses this one
        val frame = ByteArray(320 * 240 * 3 / 2) { -1 }
        val code = QRCodeWriter().encode("""{"type":"cnpcBill","GUID":"bill-0001"}""", BarcodeFormat.QR_CODE, 200, 200, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        // Each dark module is written as luminance 0 at a left margin of 60 and a top margin of
        // 20, which centres the 200x200 code in 320x240. For example, module (0,0) lands at byte
        // 20*320+60 = 6460, and all other bytes stay -1 (0xFF, white).
        for (y in 0 until 200) for (x in 0 until 200) if (code.get(x, y)) frame[(y + 20) * 320 + x + 60] = 0
        shadowOf(camera).invokePreviewCallback(frame)
        // Idling runs what the preview callback posted before the started screen is read.
        shadowOf(Looper.getMainLooper()).idle()
        val bill = shadowOf(app).nextStartedActivity
        assertEquals(InvoiceImageUploadActivity::class.java.name, bill.component!!.className)
        // The GUID in the code's JSON reaches the started screen as its GUID extra.
        assertEquals("bill-0001", bill.getStringExtra("GUID"))
        assertTrue(scanner.isFinishing)
    }

    @Test
    fun invoiceTitleEditScreenAddsATitle_andAnEmptyNameIsRefused() {
        DBModuleApl().init(app)
        // type 0 opens the screen for a new title, with its update and delete row hidden.
        val edit = open(ARouter.getInstance().build("/work/invoice/editInvoiceTitle").withInt("type", 0), EditInvoiceTitleActivity::class.java)
        // These are the direct EditText children of llRoot in layout order; the six values below
        // are typed in by index, so their meaning follows that order.
        val fields = (edit.findViewById<ViewGroup>(R.id.llRoot)).let { root -> (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<EditText>() }
        assertEquals(View.GONE, edit.findViewById<View>(R.id.cl_btn_update_or_delete).visibility)
        edit.findViewById<View>(R.id.btnInvoiceTitleSave).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // An empty save is refused with a toast whose text is the company name field's hint.
        assertTrue(texts(ShadowToast.getLatestToast().view!!).contains(app.getString(R.string.invoice_title_company_name_hint)))

        listOf("总公司", "911100000000001001", "北京", "010-12345678", "工商银行", "6222000000000000")
            .forEachIndexed { i, text -> fields[i].setText(text) }
        edit.findViewById<View>(R.id.btnInvoiceTitleSave).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val stored = SQLite.select().from(InvoiceTitle::class).queryList(FlowManager.getDatabase(FMISAppDatabase::class.java))
        assertEquals(listOf("总公司" to "6222000000000000"), stored.map { it.companyName to it.companyBankNumber })
        assertTrue(edit.isFinishing)
    }

    @Test
    fun aDocumentAnotherAppOpensIsUploadedForItsPreview_andAPictureIsNotTakenByTheApp() {
        Backend.useBackend()
        // The non-ASCII name is encoded into the Uri's last segment; the file name checked at the
        // end must come back decoded.
        val document = Uri.parse("content://com.example.files/documents/" + Uri.encode("年度报告.pdf"))
        // Robolectric's content resolver hands this stream to whoever opens the Uri.
        shadowOf(app.contentResolver).registerInputStream(document, "年度报告正文".byteInputStream())
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(document, "application/pdf")
        // Resolution uses the manifest's intent filters, as a VIEW from another app would;
        // MATCH_DEFAULT_ONLY keeps only filters with the DEFAULT category.
        val taker = app.packageManager.resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
        assertEquals(OpenFileActivity::class.java.name, taker.name)
        val screen = Robolectric.buildActivity(OpenFileActivity::class.java, view.setClassName(app, taker.name)).setup().get()
        val page = shadowOf(screen.findViewById<WebView>(R.id.wvOpenFile))
        // The upload runs in the background and the preview page loads after it, so the page's URL
        // is polled for.
        Backend.waitFor { page.lastLoadedUrl != null }
        val fid = Uri.parse(page.lastLoadedUrl).getQueryParameter("fid")
        // The loaded page's fid parameter is the key the upload was stored under in the backend's
        // previewFiles records.
        assertEquals("年度报告.pdf", Backend.server.store.find("previewFiles", "file", fid).getString("filename"))

        // No filter takes image/png, so resolution finds no activity.
        assertNull(app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW).setDataAndType(document, "image/png"),
            PackageManager.MATCH_DEFAULT_ONLY))
    }
}
