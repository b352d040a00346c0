package com.landalin.work

import android.app.Application
import android.os.Looper
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.network.BaseRetrofitClient
import com.landalin.shareddatamodule.AppContext
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import com.landalin.work.ui.common.CommonApplicationRepository
import com.landalin.work.ui.common.CommonApplicationViewModel
import com.landalin.work.ui.imageupload.InvoiceImageUploadViewModel
import com.landalin.work.ui.imageupload.InvoiceUploadImageRepository
import com.landalin.work.ui.loan.model.LoanApi
import com.landalin.work.ui.loan.viewModel.LoanBillViewModel
import com.landalin.work.http.MailApi
import com.landalin.work.response.mail.MailScan
import com.landalin.work.response.mail.MailScanDetail
import com.landalin.work.response.mail.Status
import com.landalin.work.ui.post.MailApplicationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The work part's jobs through their view models, repositories and Retrofit APIs against the backend stand-in:
 * common applications (save, list, void), the user's loan bills, a bill's images for the upload screen and mail
 * dispatch applications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkJobsTest {

    /** One server for the class: the part's Retrofit services are built once against the first address. */
    private object Backend {
        val server: StubServer by lazy { StubServer.start() }
    }

    private val server get() = Backend.server

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.setsInstances(app)
        BaseContext.application = app
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)")
        server.settings().forEach(EnvironmentVariable::setProperty)
        EnvironmentVariable.setProperty("appID", "FSMobile")
        EnvironmentVariable.setProperty("authorization", "FSMobile")
        EnvironmentPreference.userID = "zhangsan"
        EnvironmentPreference.unitID = "1001"
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    /** The text a Toasty toast shows (its own view's text). */
    private fun toastText(): String? {
        fun find(v: android.view.View): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getLatestToast()?.view?.let { find(it) }
    }

    private fun saveCommon(reason: String): String {
        val vm = CommonApplicationViewModel(CommonApplicationRepository())
        vm.mAddDatas[0].SQSY = reason
        vm.mAddDatas[0].YWLX = "0001"
        vm.saveDJ()
        waitFor { !vm.mAddDatas[0].DJBH.isNullOrEmpty() }
        return vm.mAddDatas[0].GUID
    }

    @Test
    fun commonApplicationsSaveListNewestFirstAndVoid_andAnEmptyReasonIsRefused() {
        val empty = CommonApplicationViewModel(CommonApplicationRepository())
        empty.mAddDatas[0].YWLX = "0001"
        empty.saveDJ()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入申请事由", toastText())

        val first = saveCommon("参加财务培训")
        val second = saveCommon("购买办公用品")
        val repository = CommonApplicationRepository()
        val list = runBlocking { repository.queryCommonApplicationDatas(1, 10) }.data!!
        assertEquals(2, list.ALLCOUNT)
        assertEquals(listOf(second, first), list.BillData!!.map { it.GUID })
        assertEquals("购买办公用品", list.BillData!![0].SQSY)

        assertEquals("0", runBlocking { repository.invalideDJ(first) }.code)
        assertEquals("-1", runBlocking { repository.queryCommonApplicationDatas(1, 10) }.data!!.BillData!![1].DJZT)
        assertEquals("1", runBlocking { repository.invalideDJ(first) }.code)
    }

    @Test
    fun theUsersLoanBillsListNewestFirst() {
        for ((i, je) in listOf("1200.00", "300.00").withIndex()) {
            server.store.insert("workBills", JSONObject(true).fluentPut("TABLE", "SAJKDJ").fluentPut("F_GUID", "JK-$i")
                .fluentPut("F_DJBH", "JK00$i").fluentPut("F_ZDR", "zhangsan").fluentPut("F_DJZT", "0")
                .fluentPut("F_JKJE", je).fluentPut("F_NOTE", "出差借款$i").fluentPut("F_CRDATE", 1000L + i))
        }
        server.store.insert("workBills", JSONObject(true).fluentPut("TABLE", "SAJKDJ").fluentPut("F_GUID", "JK-X")
            .fluentPut("F_ZDR", "lisi").fluentPut("F_DJZT", "0").fluentPut("F_CRDATE", 2000L))
        val vm = LoanBillViewModel(BaseRetrofitClient().getService(LoanApi::class.java, BaseRetrofitClient.mOspServerApi))
        vm.getLoanBill()
        waitFor { vm.loanBillList.value!!.isNotEmpty() }
        assertEquals(listOf("JK-1", "JK-0"), vm.loanBillList.value!!.map { it.GUID })
        assertEquals("300.00", vm.loanBillList.value!![0].JE)
    }

    @Test
    fun aBillsImagesShowForUpload_andABillWithoutGuidIsRefused() {
        val vm = InvoiceImageUploadViewModel(InvoiceUploadImageRepository())
        vm.getUploadImage("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("缺少单据内码，无法加载影像", toastText())

        for (name in listOf("a.jpg", "b.jpg")) {
            server.store.insert("images", JSONObject(true).fluentPut("F_YXGUID", server.store.newId("YX"))
                .fluentPut("F_DJGUID", "BILL-1").fluentPut("F_MC", name))
        }
        vm.getUploadImage("BILL-1")
        waitFor { vm.notifyHasData.value == true }
        assertEquals(listOf("b.jpg", "a.jpg"), vm.mDatas.map { it.imageName })
    }

    private fun scanned(vararg guids: String) = guids.map { MailScanDetail().apply { GUID = it; type = "cnpcBill" } }.toMutableList()

    @Test
    fun mailBatchesBecomeApplications_andABatchWithoutBillsOrWithAnotherInstitutionsBillIsRefused() {
        val vm = MailApplicationViewModel(BaseRetrofitClient().getService(MailApi::class.java, BaseRetrofitClient.mOspServerApi))
        vm.obtainSDJG()
        waitFor { vm.mShowData.sdjg.isNotEmpty() }
        assertEquals("共享中心收单组", vm.mShowData.sdjgmc)

        vm.mDatas[0].sqsy = "邮寄信息1"
        vm.mDatas[0].trackNumber = "SF100"
        vm.createApplication()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("邮寄信息1 尚未扫描单据", toastText())

        vm.mDatas[0].scanList = scanned("BX0001", "BX0002")
        vm.mDatas.add(MailScan().apply { sqsy = "邮寄信息2"; trackNumber = "SF101"; scanList = scanned("BX0003") })
        vm.createApplication()
        waitFor { vm.mDatas[1].status == Status.ERROR }
        assertEquals(Status.SUCCESS, vm.mDatas[0].status)
        assertTrue(vm.mDatas[0].applicationNumber.startsWith("YJSQ"))
        assertEquals(listOf("BX0003"), vm.mDatas[1].failList)
        assertEquals("邮寄信息2 的收单机构不一致", vm.showCreateResultLiveData.value)
    }
}
