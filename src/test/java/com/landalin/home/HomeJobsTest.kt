/*
 * Tests the home module's notice, invoice-check and classroom view models against a StubServer
 * that each test starts and tearDown stops. setUp points the API environment property at that
 * server and gives AppContext and BaseContext the Robolectric application before any request is
 * made. Results are read from the view models' LiveData after Backend.waitFor, or from the
 * server's store when a viewing has to be counted.
 */
package com.landalin.home

import android.app.Application
import android.os.Looper
import com.landalin.basecode.BaseContext
import com.landalin.fsmobile.Backend
import com.landalin.home.checkup.CheckUpRepository
import com.landalin.home.checkup.CheckUpViewModule
import com.landalin.home.checkup.model.Invoice
import com.landalin.home.notice.viewmodel.NoticeDetailViewModel
import com.landalin.home.notice.viewmodel.NoticeListViewModel
import com.landalin.home.ui.classroom.CourseViewModel
import com.landalin.home.ui.classroom.model.ClassroomApi
import com.landalin.network.BaseRetrofitClient
import com.landalin.shareddatamodule.AppContext
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The home jobs whose screens are in the build, through their view models and the real Retrofit API against the
 * backend stand-in: the notice list and a notice, the invoice authenticity check, and the classroom's videos and
 * work manuals (each with its file on the server; a viewing is logged and counted).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeJobsTest {
    /**
     * A new server per test, so store changes such as the download count do not carry over.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.setsInstances(app)
        BaseContext.application = app
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)")
        // Started before the API property is set, because that property is the server's own
        // address.
        server = StubServer.start()
        EnvironmentVariable.setProperty("API", server.api())
        EnvironmentVariable.setProperty("appID", "FSMobile")
        EnvironmentVariable.setProperty("authorization", "FSMobile")
        EnvironmentVariable.setProperty("PingHost", "127.0.0.1")
    }

    @After
    fun tearDown() = server.stop()

    /** The text a Toasty toast shows (its own view's text). */
    private fun toastText(): String? {
        fun find(v: android.view.View): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getLatestToast()?.view?.let { find(it) }
    }

    @Test
    fun noticesListNewestFirstAndOneOpensWithItsContent_andTheInvoiceCheckAsksForMissingFields() {
        val list = NoticeListViewModel()
        list.getNoticeList()
        Backend.waitFor { list.noticeList.value!!.isNotEmpty() }
        val notices = list.noticeList.value!!
        // Four notices come back newest first, the first being notice-0001.
        assertEquals(4, notices.size)
        assertEquals("notice-0001", notices[0].noticeId)

        val detail = NoticeDetailViewModel()
        // The detail is opened by the id of the second listed notice and must carry the same title
        // as the list entry.
        detail.getNoticeDetail(notices[1].noticeId)
        Backend.waitFor { detail.noticeDetail.value != null }
        assertEquals(notices[1].noticeTitle, detail.noticeDetail.value!!.noticeTitle)

        val check = CheckUpViewModule(CheckUpRepository())
        // With the invoice code missing, the check stops on the phone with the text_fpdm_empty
        // toast. Idling the looper lets that toast be shown.
        check.mInvoice.set(Invoice().apply { fphm = "12345678" })
        check.commitVerifyTruth()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_fpdm_empty), toastText())

        check.mInvoice.set(Invoice().apply { fpdm = "011001900111"; fphm = "12345678"; totalMoney = "100.00"; fp_date = "20260105" })
        check.commitVerifyTruth()
        Backend.waitFor { check.uiChange.showDialogEvent.value != null }
        // A complete invoice whose amount matches gives dialog event 0.
        assertEquals(0, check.uiChange.showDialogEvent.value)

        check.mInvoice.set(Invoice().apply { fpdm = "011001900111"; fphm = "12345678"; totalMoney = "99.00"; fp_date = "20260105" })
        // Cleared first, so the wait below can only end on the new result.
        check.uiChange.showDialogEvent.value = null
        check.commitVerifyTruth()
        Backend.waitFor { check.uiChange.showDialogEvent.value != null }
        // The same invoice with amount 99.00 instead of 100.00 gives dialog event 1.
        assertEquals(1, check.uiChange.showDialogEvent.value)
    }

    @Test
    fun classroomVideosAndManualsListWithTheirFiles_andAViewingIsCounted() {
        // Type 0 lists the videos; a second view model with type 1 lists the manuals.
        val course = CourseViewModel(BaseRetrofitClient().getService(ClassroomApi::class.java, BaseRetrofitClient.mOspServerApi))
        course.getCourseList(0)
        Backend.waitFor { course.videoRecordListData.value != null }
        val videos = course.videoRecordListData.value!!
        assertEquals(listOf("移动报销入门", "出差申请填写说明"), videos.map { it.filename })
        val file = java.net.URL(videos[0].fileurl).openConnection() as java.net.HttpURLConnection
        // Bytes 4 to 7 of the served file read "ftyp", the box type found there in MP4/ISO media
        // files.
        assertEquals("ftyp", String(file.inputStream.readBytes(), 4, 4))

        val manuals = CourseViewModel(BaseRetrofitClient().getService(ClassroomApi::class.java, BaseRetrofitClient.mOspServerApi))
        manuals.getCourseList(1)
        Backend.waitFor { manuals.videoRecordListData.value != null }
        assertEquals(listOf("报销操作手册", "差旅制度汇编"), manuals.videoRecordListData.value!!.map { it.filename })

        course.saveWatchLog(videos[0].fileid, videos[0].filename)
        // The viewing log must raise the stored downloadcount of that course to "129".
        Backend.waitFor { server.store.find("courses", "fileid", videos[0].fileid)!!.getString("downloadcount") == "129" }
    }
}
