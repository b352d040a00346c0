/*
 * Robolectric tests call the work part's view models and repositories directly against the
 * StubServer behind Backend, with Retrofit services built by BaseRetrofitClient for mOspServerApi.
 * setUp switches to that backend and signs in a test user through EnvironmentPreference. Several
 * tests first make a call that lacks something and read the refusal with toastText after idling
 * the main looper. They then complete the call, wait with Backend.waitFor on a value the view
 * model sets, and check the result in the server's store, in a list query or in a bound row or
 * layout.
 */
package com.landalin.work

import android.app.Application
import android.os.Looper
import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.Backend
import com.landalin.network.BaseRetrofitClient
import com.landalin.work.ui.common.CommonApplicationRepository
import com.landalin.work.ui.common.CommonApplicationViewModel
import com.landalin.work.ui.imageupload.InvoiceImageUploadViewModel
import com.landalin.work.ui.imageupload.InvoiceUploadImageRepository
import com.landalin.work.ui.loan.model.LoanApi
import com.landalin.work.ui.loan.viewModel.LoanBillViewModel
import com.landalin.work.databinding.ItemMyLoanBillBinding
import com.landalin.work.ui.loan.viewModel.LoanApplyViewModel
import com.landalin.work.ui.loan.model.data.request.LoanAccount
import com.landalin.work.ui.loan.model.data.request.LoanApplyBill
import com.landalin.work.ui.loan.model.data.response.AccountInfo
import com.landalin.work.http.MailApi
import com.landalin.work.response.mail.MailScan
import com.landalin.work.response.mail.MailScanDetail
import com.landalin.work.response.mail.Status
import com.landalin.work.ui.post.MailApplicationViewModel
import com.landalin.work.ui.post.DeleteMailDetail
import com.landalin.work.ui.post.ConfirmMailInformationViewModel
import com.landalin.work.response.mail.LocalOrderData
import com.landalin.work.response.meet.ChargesResponse
import com.landalin.work.response.meet.MeetApplicationData
import com.landalin.work.ui.meeting.MeetApplicationRepository
import com.landalin.work.ui.meeting.MeetViewModel
import com.landalin.work.ui.training.TrainingApplicationViewModel
import com.landalin.work.ui.training.TrainingRepository
import com.landalin.billcommon.BillOptRepository
import com.landalin.work.ui.entertain.model.EntertainApi
import com.landalin.work.ui.entertain.viewmodel.EntertainApplyViewModel
import com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel
import com.landalin.baselibs.view.image.ImageAddFragment
import com.landalin.baselibs.view.image.ImageAddViewModel
import com.landalin.baselibs.view.image.ImageApi
import kotlinx.coroutines.runBlocking
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.landalin.basecode.ex.dpToPx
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
 * common, meeting and training applications (save, list, void), the user's loan bills, a bill's images for the upload screen, mail
 * dispatch applications and entertainment bills.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkJobsTest {

    /** The app's one backend stand-in: the part's Retrofit services are built once against the first address. */
    private val server get() = Backend.server

    @Before
    fun setUp() {
        // useBackend switches to the StubServer, and the server getter above is read only after
        // this.
        Backend.useBackend()
        // The loans seeded below carry this same user id as F_ZDR, so the loan list finds them.
        EnvironmentPreference.userID = "zhangsan"
        EnvironmentPreference.userName = "zhangsan"
    }

    /** The text a Toasty toast shows (its own view's text). */
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Walks the latest toast's view depth-first and returns the first TextView's text. It returns
     * null when there is no toast or the toast has no TextView.
     */
    private fun toastText(): String? {
        fun find(v: android.view.View): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getLatestToast()?.view?.let { find(it) }
    }

    /**
     * Fills SQSY and YWLX on the form's first entry, saves, and waits until the server has given
     * it a DJBH. The returned GUID identifies the bill in later queries.
     */
    private fun saveCommon(reason: String): String {
        val vm = CommonApplicationViewModel(CommonApplicationRepository())
        vm.mAddDatas[0].SQSY = reason
        vm.mAddDatas[0].YWLX = "0001"
        vm.saveDJ()
        Backend.waitFor { !vm.mAddDatas[0].DJBH.isNullOrEmpty() }
        return vm.mAddDatas[0].GUID
    }

    @Test
    fun commonApplicationsSaveListNewestFirstAndVoid_andAnEmptyReasonIsRefused() {
        // YWLX is set but SQSY is left empty. The refusal toast appears after a plain looper idle,
        // with no wait on the server.
        val empty = CommonApplicationViewModel(CommonApplicationRepository())
        empty.mAddDatas[0].YWLX = "0001"
        empty.saveDJ()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(text(R.string.text_add_common_application_sqsy_hint), toastText())

        val first = saveCommon("参加财务培训")
        val second = saveCommon("购买办公用品")
        val repository = CommonApplicationRepository()
        // Page 1 of size 10 holds both bills: ALLCOUNT is 2 and the later save comes first.
        val list = runBlocking { repository.queryCommonApplicationDatas(1, 10) }.data!!
        assertEquals(2, list.ALLCOUNT)
        assertEquals(listOf(second, first), list.BillData!!.map { it.GUID })
        assertEquals("购买办公用品", list.BillData!![0].SQSY)

        // Voiding answers code "0", and the bill, now second in the list, reads DJZT "-1". Voiding
        // the same bill again answers "1".
        assertEquals("0", runBlocking { repository.invalideDJ(first) }.code)
        assertEquals("-1", runBlocking { repository.queryCommonApplicationDatas(1, 10) }.data!!.BillData!![1].DJZT)
        assertEquals("1", runBlocking { repository.invalideDJ(first) }.code)

        // the history list shows the voided bill with its stamp and without its buttons
        val owner = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val vm = CommonApplicationViewModel(CommonApplicationRepository())
        val history = androidx.recyclerview.widget.RecyclerView(owner).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(owner); adapter = vm.adapter
        }
        owner.setContentView(history)
        vm.queryCommonApplication(1, 10)
        // Child 1 is the older bill, the one voided above.
        Backend.waitFor { history.childCount == 2 }
        val voided = history.getChildAt(1)
        assertEquals(listOf(android.view.View.VISIBLE, android.view.View.GONE),
            listOf(R.id.iv_zf, R.id.ll_status).map { voided.findViewById<android.view.View>(it).visibility })
        // a bill without a date shows today and keeps it as yyyyMMdd
        val undated = com.landalin.work.response.common.CommonApplicationData().apply { SQSY = "无日期" }
        // The undated bill is added to mDatas without notifying the adapter and is bound by hand
        // at position 2. Binding is what fills in its DATE.
        vm.mDatas.add(undated)
        val row = vm.adapter.createViewHolder(history, vm.adapter.getItemViewType(2)).also { vm.adapter.bindViewHolder(it, 2) }
        assertEquals(java.text.SimpleDateFormat("yyyyMMdd").format(java.util.Date()), undated.DATE)
        assertTrue(row.itemView.findViewById<android.widget.TextView>(R.id.tv_common_part_three).text
            .endsWith(java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())))

        // a bill saved without a cost reloads with an empty amount
        val reload = CommonApplicationViewModel(CommonApplicationRepository())
        reload.mAddDatas[0].GUID = second
        // showType is set to -1 first, so its change marks the end of loadDJDetail.
        reload.mAddDatas[0].showType = -1
        reload.loadDJDetail()
        Backend.waitFor { reload.mAddDatas[0].showType != -1 }
        assertEquals("", reload.mAddDatas[0].JE)
    }

    @Test
    fun aBillsHistoryTheServerRefusesShowsItsMessageAndNoBlankStep() {
        val vm = CommonApplicationViewModel(CommonApplicationRepository())
        // The GUID has no bill in the store. Its entry sits at index 0, the index passed to
        // loadStatusData.
        vm.mDatas.add(com.landalin.work.response.common.CommonApplicationData().apply { GUID = "GONE" })
        vm.loadStatusData("GONE", 0)
        // The server's refusal is shown as the toast, and the entry's status list gets no blank
        // step added.
        Backend.waitFor { toastText() != null }
        assertEquals("单据不存在", toastText())
        assertTrue(vm.mDatas[0].mCheckStatusDatas.isEmpty())
    }

    @Test
    fun theUsersLoanBillsListNewestFirst() {
        // Two loan bills by the test user are seeded. Index 0 has DJZT "0" and 1200.00; index 1
        // has DJZT "1" and 300.00. F_CRDATE 1000 and 1001 set their order, and JSONObject(true)
        // keeps the keys in insertion order.
        for ((i, je) in listOf("1200.00", "300.00").withIndex()) {
            server.store.insert("workBills", JSONObject(true).fluentPut("TABLE", "SAJKDJ").fluentPut("F_GUID", "JK-$i")
                .fluentPut("F_DJBH", "JK00$i").fluentPut("F_ZDR", "zhangsan").fluentPut("F_DJZT", "$i")
                .fluentPut("F_JKJE", je).fluentPut("F_NOTE", "出差借款$i").fluentPut("F_CRDATE", 1000L + i))
        }
        // Another user's later bill also has a GUID starting "JK-", so the filter below would
        // catch it. Its absence from the expected list shows that only the signed-in user's bills
        // are listed.
        server.store.insert("workBills", JSONObject(true).fluentPut("TABLE", "SAJKDJ").fluentPut("F_GUID", "JK-X")
            .fluentPut("F_ZDR", "lisi").fluentPut("F_DJZT", "0").fluentPut("F_CRDATE", 2000L))
        val vm = LoanBillViewModel(BaseRetrofitClient().getService(LoanApi::class.java, BaseRetrofitClient.mOspServerApi))
        vm.getLoanBill()
        Backend.waitFor { vm.loanBillList.value!!.isNotEmpty() }
        // its own bills (the seeded loans, made later, come first)
        val mine = vm.loanBillList.value!!.filter { it.GUID.startsWith("JK-") }
        assertEquals(listOf("JK-1", "JK-0"), mine.map { it.GUID })
        assertEquals("300.00", mine[0].JE)
        // a submitted bill (DJZT "1") no longer offers submit, void or delete; a made one ("0") does
        val rows = mine.map { bill ->
            ItemMyLoanBillBinding.inflate(android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()))
                .apply { itemBean = bill; executePendingBindings() }
        }
        // executePendingBindings applied itemBean at once, so the visibilities can be read without
        // running the looper.
        assertEquals(listOf(android.view.View.GONE, android.view.View.VISIBLE), rows.map { it.tvSubmit.visibility })
        assertEquals(listOf(android.view.View.GONE, android.view.View.VISIBLE), rows.map { it.tvOnDelete.visibility })
    }

    /** The loan banner sums the user's lent bills and their write-offs; its 可借额度 button's balance screen draws them. */
    @Test
    fun theLoanBannerSumsLoansAndWriteOffs_andTheBalanceScreenDrawsThem() {
        // SA_ZZJG and SA_HRBH select which loans the banner sums.
        EnvironmentPreference.SA_ZZJG = "100101"
        EnvironmentPreference.SA_HRBH = "H0001"
        val api = BaseRetrofitClient().getService(LoanApi::class.java, BaseRetrofitClient.mOspServerApi)
        val vm = com.landalin.work.ui.loan.viewModel.MyLoanViewModel(api)
        vm.getLoanForeignCoinState()
        Backend.waitFor { vm.loanInfo.isNotEmpty() }
        val info = vm.loanInfo.single()
        // The single loanInfo entry holds 2800 lent and 500 written off, leaving 2800 − 500 =
        // 2300.
        assertEquals(listOf(2800.0, 500.0, 2300.0), listOf(info.SATYBX_JKCXFL_F_JKJE, info.SATYBX_JKCXFL_F_YHJE, info.SATYBX_JKCXFL_F_JK_SYJE))
        // the balance screen's pie divides by the lent sum (it threw / by zero when write-offs had no loans)
        val screen = com.landalin.work.databinding.ActivityLoanBalanceBinding.inflate(android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()))
            .apply { viewModel = com.landalin.work.ui.loan.viewModel.LoanBalanceViewModel(api).also { it.loanInfo = info; it.coinInfo = vm.coinInfo }; executePendingBindings() }
        // the pie in its wrap_content place is as high as its ring and labels (it was 0 high, so nothing showed)
        screen.root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0)
        // The pie is the first child of the root's first child. A height spec of 0 is UNSPECIFIED,
        // so under the exact 1080 width the pie takes the height its own content asks for.
        val pie = ((screen.root as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).getChildAt(0)
        assertTrue(pie.measuredHeight > 2 * 40.dpToPx())
    }

    @Test
    fun aBillsImagesShowForUpload_andABillWithoutGuidIsRefused() {
        // A bill with no GUID is refused with a toast, seen after a looper idle.
        val vm = InvoiceImageUploadViewModel(InvoiceUploadImageRepository())
        vm.getUploadImage("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(text(R.string.text_invoice_upload_image_no_guid), toastText())

        // Two images for BILL-1 are inserted, a then b, each with a fresh id from newId. The list
        // returns them in reverse order, b first.
        for (name in listOf("a.jpg", "b.jpg")) {
            server.store.insert("images", JSONObject(true).fluentPut("F_YXGUID", server.store.newId("YX"))
                .fluentPut("F_DJGUID", "BILL-1").fluentPut("F_MC", name))
        }
        vm.getUploadImage("BILL-1")
        // notifyHasData turning true marks the end of the load.
        Backend.waitFor { vm.notifyHasData.value == true }
        assertEquals(listOf("b.jpg", "a.jpg"), vm.mDatas.map { it.imageName })
    }

    /**
     * Builds one mail row's scanned bills, each with the given GUID and type "cnpcBill", as a
     * MutableList.
     */
    private fun scanned(vararg guids: String) = guids.map { MailScanDetail().apply { GUID = it; type = "cnpcBill" } }.toMutableList()

    @Test
    fun mailBatchesBecomeApplications_andABatchWithoutBillsOrWithAnotherInstitutionsBillIsRefused() {
        val vm = MailApplicationViewModel(BaseRetrofitClient().getService(MailApi::class.java, BaseRetrofitClient.mOspServerApi))
        // obtainSDJG fills in the receiving institution; sdjg becoming non-empty marks it loaded.
        vm.obtainSDJG()
        Backend.waitFor { vm.mShowData.sdjg.isNotEmpty() }
        assertEquals("共享中心收单组", vm.mShowData.sdjgmc)

        vm.mDatas[0].sqsy = "邮寄信息1"
        vm.mDatas[0].trackNumber = "SF100"
        // Row 0 has a reason and a tracking number but no scanned bills, so it is refused with the
        // message formatted with its sqsy.
        vm.createApplication()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(text(R.string.text_mail_no_scan_dj).format("邮寄信息1"), toastText())

        // Row 0 now holds two bills and a second row holds BX0003. A single createApplication call
        // gives row 0 a YJSQ number, while row 1 fails with BX0003 in failList and the not-equal
        // message naming its sqsy.
        vm.mDatas[0].scanList = scanned("BX0001", "BX0002")
        vm.mDatas.add(MailScan().apply { sqsy = "邮寄信息2"; trackNumber = "SF101"; scanList = scanned("BX0003") })
        vm.createApplication()
        Backend.waitFor { vm.mDatas[1].status == Status.ERROR }
        assertEquals(Status.SUCCESS, vm.mDatas[0].status)
        assertTrue(vm.mDatas[0].applicationNumber.startsWith("YJSQ"))
        assertEquals(listOf("BX0003"), vm.mDatas[1].failList)
        assertEquals(text(R.string.text_mail_sdjg_not_equal).format("邮寄信息2"), vm.showCreateResultLiveData.value)
    }

    /** a bill deleted from a row that has its courier number goes back to the cabinet's to-book count */
    @Test
    fun aBillDeletedFromABookedRowIsToBookAgain() {
        val vm = MailApplicationViewModel(BaseRetrofitClient().getService(MailApi::class.java, BaseRetrofitClient.mOspServerApi))
        // With isScan on, the row has a tracking number, three bills of which the third is flagged
        // isBS, and supplementaryScanning 1. Deleting BX1 from it leaves DYJ at 1.
        vm.isScan.value = true
        val row = MailScan().apply { trackNumber = "SF100"; scanList = scanned("BX1", "BX2", "BX3"); supplementaryScanning = 1 }
        row.scanList[2].isBS = true
        vm.calculateAfterDeleteDJ(row, DeleteMailDetail(listOf("BX1")))
        assertEquals(1, vm.intelligentCabinetDetail.DYJ)
    }

    @Test
    fun meetingApplicationsSaveAndList_andOneWithoutChargesIsRefused() {
        // Every meeting field except the charge list is filled, so the save is refused with the
        // add-charges hint.
        val vm = MeetViewModel(MeetApplicationRepository())
        (vm.mAddDatas[0] as MeetApplicationData).apply {
            SQSY = "年度财务工作会议"; F_HYLX = "01"; F_HYJB = "02"; F_RS = "30"; F_GZ_RS = "5"
            KSRQ = "20260301"; JSRQ = "20260302"; F_HYDD = "110100"; F_JTDZ = "会议中心"; F_HYNR = "预算布置"
        }
        vm.saveMeetapplication()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(text(R.string.text_common_add_charges_hint), toastText())

        (vm.mAddDatas[0] as MeetApplicationData).list.add(ChargesResponse().apply { F_BH = "0004001"; F_MC = "场地费"; JE = "2000" })
        // One charge row is enough to pass. The save is awaited through the DJBH the server
        // assigns, and the repository's first page then holds exactly this bill.
        vm.saveMeetapplication()
        Backend.waitFor { !vm.mAddDatas[0].DJBH.isNullOrEmpty() }
        val list = runBlocking { MeetApplicationRepository().queryMeetApplicationData(1, 10) }.data!!
        assertEquals(listOf(vm.mAddDatas[0].GUID), list.BillData!!.map { it.GUID })
        assertEquals("年度财务工作会议", list.BillData!![0].SQSY)
    }

    @Test
    fun trainingApplicationsSaveAndList_andOneWithoutTraineesIsRefused() {
        val vm = TrainingApplicationViewModel(TrainingRepository())
        (vm.mAddDatas[0]).apply {
            SQSY = "新准则培训"; F_PXXS = "01"; F_PXJGXZ = "02"; F_PXJG = "财政学院"; F_GZ_RS = "2"
            KSRQ = "20260401"; JSRQ = "20260403"; F_HYDD = "110100"; F_HYNR = "收入准则"
            list.add(ChargesResponse().apply { F_BH = "0005001"; F_MC = "培训费"; JE = "800" })
        }
        // Every training field and one charge are filled except F_RS, so the save asks for the
        // trainee count. Setting F_RS to "12" then lets it through.
        vm.saveTrainingApplication()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(text(R.string.text_add_training_application_trainees_number_hint), toastText())

        vm.mAddDatas[0].F_RS = "12"
        vm.saveTrainingApplication()
        Backend.waitFor { !vm.mAddDatas[0].DJBH.isNullOrEmpty() }
        val list = runBlocking { TrainingRepository().queryTrainingData(1, 10) }.data!!
        assertEquals(listOf(vm.mAddDatas[0].GUID), list.BillData!!.map { it.GUID })
    }

    @Test
    fun entertainmentBillsSubmittedWaitForTheApproverAndShowInTheHistory_andOneWithoutReasonIsRefused() {
        val api = BaseRetrofitClient().getService(EntertainApi::class.java, BaseRetrofitClient.mOspServerApi)
        val vm = EntertainApplyViewModel(api, BillOptRepository())
        // queryEntertainTypeList loads the types, and typeCode becoming non-empty marks the end.
        // The view model then holds the default type checked below.
        vm.queryEntertainTypeList()
        Backend.waitFor { vm.entertain.typeCode.isNotEmpty() }
        assertEquals("公务接待", vm.entertain.type)
        // Saving without a reason is refused with a toast.
        vm.save(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(text(R.string.text_fill_to_entertain_reason), toastText())

        vm.entertain.apply {
            reason = "接待审计组"; target = "审计组"; style = "工作餐"; styleCode = "01"
            entertainNum = 3; accompanyNum = 1; estimatedCost = 300.0
        }
        // save(true) saves and submits, with isSaved marking the end. The store's tasks then hold
        // exactly one task for the bill's F_GUID, owned by the maker's approver.
        vm.save(true)
        Backend.waitFor { vm.entertain.isSaved }
        // saved to submit: the bill waits for the maker's approver
        assertEquals("lisi", server.store.rows("tasks") { it.getString("GUID") == vm.entertain.F_GUID }.single().getString("USER"))
        val history = EntertainListViewModel(api, BillOptRepository())
        // getHisList(true) loads the first page of the history.
        history.getHisList(true)
        Backend.waitFor { !history.entertainListData.value.isNullOrEmpty() }
        // newest first, above the seed's older bill
        assertEquals(vm.entertain.F_GUID, history.entertainListData.value!![0].f_GUID)
        assertEquals("接待审计组", history.entertainListData.value!![0].f_SQSY)
    }

    @Test
    fun aFailedHistoryRefreshLetsLoadMoreGoOnWithoutRepeatingRows() {
        val real = BaseRetrofitClient().getService(EntertainApi::class.java, BaseRetrofitClient.mOspServerApi)
        var offline = false
        // The proxy forwards each call to the real service, or throws while offline is true, so
        // one refresh can fail without reaching the server.
        val api = java.lang.reflect.Proxy.newProxyInstance(EntertainApi::class.java.classLoader, arrayOf(EntertainApi::class.java)) { _, m, args ->
            if (offline) error("offline") else m.invoke(real, *args)
        } as EntertainApi
        val history = EntertainListViewModel(api, BillOptRepository())
        history.getHisList(true)
        Backend.waitFor { !history.entertainListData.value.isNullOrEmpty() }
        offline = true
        // finishRefreshData is reset to false, so the wait below sees the failed refresh's own
        // signal and not an earlier value.
        history.finishRefreshData.value = false
        history.refresh()
        Backend.waitFor { history.finishRefreshData.value == true }
        offline = false
        // Back online, loadMore runs after the failed refresh. Every GUID left in the list
        // afterwards must be distinct.
        history.loadMore()
        Backend.waitFor { history.finishLoadMoreData.value == true }
        val guids = history.entertainListData.value!!.map { it.f_GUID }
        assertEquals(guids.distinct(), guids)
    }

    @Test
    fun aCopiedEntertainmentBillKeepsItsStyleAndStandard() {
        val vm = EntertainApplyViewModel(BaseRetrofitClient().getService(EntertainApi::class.java, BaseRetrofitClient.mOspServerApi), BillOptRepository())
        // The bill is loaded by its DJBH and GUID from the seed, with refreshUI turning true at
        // the end.
        vm.getBillData("SATYSQDJ202612001", "ent-0001")
        Backend.waitFor { vm.refreshUI.value == true }
        assertEquals(listOf("0001", "01", "工作餐"), listOf(vm.entertain.typeCode, vm.entertain.styleCode, vm.entertain.style))
        // 3 guests and 1 companion at 200 a head
        assertEquals(800.0, vm.entertain.standardAmount)
    }

    @Test
    fun aCabinetOpensWithItsCodeAndHandsOutItsBills_andAWrongCodeIsRefused() {
        val vm = MailApplicationViewModel(BaseRetrofitClient().getService(MailApi::class.java, BaseRetrofitClient.mOspServerApi))
        // A wrong opening code makes failObtainCabinetData true and toasts the server's message;
        // the wait needs both.
        vm.openCabinet("KDG01", "000000", "1765600000")
        Backend.waitFor { vm.failObtainCabinetData.value == true && toastText() != null }
        assertEquals("开柜码无效", toastText())

        // The right code opens cabinet KDG01 with 2 bills, which are listed in mAllScanList.
        vm.openCabinet("KDG01", "246810", "1765600001")
        Backend.waitFor { vm.intelligentCabinetDetail.nodeId == "KDG01" }
        assertEquals(2, vm.intelligentCabinetDetail.count)
        assertEquals(listOf("BX0001", "BX0002"), vm.mAllScanList)
    }

    @Test
    fun mailOrdersAreBookedWithTheCourier_andAnUnknownOneOrAMissingRecipientPhoneIsRefused() {
        // Two mail applications for institution SD01 are seeded; the third order id used below has
        // none.
        for (djbh in listOf("YJSQ-T1", "YJSQ-T2")) {
            server.store.insert("mailApplications", JSONObject(true).fluentPut("DJBH", djbh).fluentPut("SDJGBH", "SD01"))
        }
        val vm = ConfirmMailInformationViewModel(BaseRetrofitClient().getService(MailApi::class.java, BaseRetrofitClient.mOspServerApi))
        // Recipient details for cabinet KDG01 and SD01 come from the server, and dContact becoming
        // non-empty marks the end.
        vm.obtainRecipientInformation("KDG01", "SD01")
        Backend.waitFor { vm.recipientInformationParams.dContact.isNotEmpty() }
        assertEquals("张三", vm.recipientInformationParams.jContact)
        assertEquals("总公司一楼快递柜", vm.recipientInformationParams.jAddress)

        val orders = listOf("YJSQ-T1", "YJSQ-T2", "YJSQ-NONE").map { LocalOrderData().apply { orderId = it; depositumNo = "1" } }
        // With dTel cleared, the first confirm of the three orders is refused with a toast asking
        // for recipient details.
        vm.recipientInformationParams.dTel = ""
        vm.localOrderDatas.addAll(orders)
        vm.confirmRecipientInformation()
        Backend.waitFor { toastText() == "请填写收件人信息" }

        vm.recipientInformationParams.dTel = "010-66660001"
        // With the phone set, the two known orders are booked with SF mail numbers and leave
        // localOrderDatas. The unknown order stays, and the status LiveData reads false.
        vm.confirmRecipientInformation()
        Backend.waitFor { vm.showRecipientInformationStatusLiveData.value != null }
        assertEquals(false, vm.showRecipientInformationStatusLiveData.value)
        assertEquals(listOf("YJSQ-T1", "YJSQ-T2"), vm.successOrderList.map { it.orderid })
        assertTrue(vm.successOrderList.all { it.mailno!!.startsWith("SF") })
        assertEquals(listOf("YJSQ-NONE"), vm.localOrderDatas.map { it.orderId })
    }

    /** a loan in another coin, in an organisation that uses foreign coins (100102), takes the month's rate of SAHLWH */
    @Test
    fun aLoanInAForeignCoinTakesTheMonthsRate() {
        EnvironmentPreference.SA_ZZJG = "100102"
        val vm = LoanApplyViewModel(BaseRetrofitClient().getService(LoanApi::class.java, BaseRetrofitClient.mOspServerApi),
            RuntimeEnvironment.getApplication().assets)
        vm.loanApplyInfo = LoanApplyBill()
        var rate: Pair<Double, String>? = null
        // queryBJFS reports its two results through the callback. rate stays null until that
        // callback fires, which the wait relies on.
        vm.queryBJFS("CNY", "USD") { hl, fs -> rate = hl to fs }
        Backend.waitFor { rate != null }
        assertEquals(7.12 to "0", rate)
    }

    @Test
    fun aLoanApplicationSavesWithTheUnitsPayingAccount_andOneWithoutReasonOrWithUnequalEntriesIsRefused() {
        // A different user from setUp's is signed in. The list at the end is read under the same
        // user, so the new bill comes first in it.
        EnvironmentPreference.userID = "lisi"
        EnvironmentPreference.userName = "lisi"
        val api = BaseRetrofitClient().getService(LoanApi::class.java, BaseRetrofitClient.mOspServerApi)
        val vm = LoanApplyViewModel(api, RuntimeEnvironment.getApplication().assets)
        vm.loanApplyInfo = LoanApplyBill()
        // An empty LoanApplyBill is refused first for its missing SQSY.
        vm.onSaveLoanApplyCommand.execute()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(text(R.string.text_add_common_application_application_reasons_hint), toastText())

        vm.loanApplyInfo.SAJKDJ_F_SQSY = "差旅备用金"
        // A loan of 800 against one payee of 500 is refused as unequal. Raising the payee to 800
        // lets the save finish, which billUIState 2 marks.
        vm.loanApplyInfo.SAJKDJ_F_JKJE = 800.0
        vm.loanApplyInfo.ITEM_DATA_SET.SATYBX_ZFFL.add(LoanAccount(AccountInfo()).apply { SATYBX_ZFFL_F_ZFJE = 500.0 })
        vm.onSaveLoanApplyCommand.execute()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_loan_confirm_je_same), toastText())

        vm.loanApplyInfo.ITEM_DATA_SET.SATYBX_ZFFL[0].SATYBX_ZFFL_F_ZFJE = 800.0
        vm.onSaveLoanApplyCommand.execute()
        Backend.waitFor { vm.uiChange.billUIState.value == 2 }
        val list = LoanBillViewModel(api)
        list.getLoanBill()
        Backend.waitFor { !list.loanBillList.value.isNullOrEmpty() }
        assertEquals(vm.loanApplyInfo.SAJKDJ_F_GUID, list.loanBillList.value!![0].GUID)
        // JE is a string, so it is parsed and compared as a number with zero tolerance.
        assertEquals(800.0, list.loanBillList.value!![0].JE.toDouble(), 0.0)
        assertEquals("差旅备用金", list.loanBillList.value!![0].BXSY)
    }

    /** payees' cent amounts that add up to the loan's amount (0.1 + 0.2 = 0.3) are equal to it */
    @Test
    fun aLoanWhosePayeesCentsAddUpToItsAmountSaves() {
        EnvironmentPreference.userID = "lisi"
        val vm = LoanApplyViewModel(BaseRetrofitClient().getService(LoanApi::class.java, BaseRetrofitClient.mOspServerApi),
            RuntimeEnvironment.getApplication().assets)
        // In Double arithmetic 0.1 + 0.2 is 0.30000000000000004, not exactly 0.3. Reaching
        // billUIState 2 shows that this sum is still accepted as equal to SAJKDJ_F_JKJE.
        vm.loanApplyInfo = LoanApplyBill().apply { SAJKDJ_F_SQSY = "差旅备用金"; SAJKDJ_F_JKJE = 0.3 }
        for (je in listOf(0.1, 0.2)) vm.loanApplyInfo.ITEM_DATA_SET.SATYBX_ZFFL.add(LoanAccount(AccountInfo()).apply { SATYBX_ZFFL_F_ZFJE = je })
        vm.onSaveLoanApplyCommand.execute()
        Backend.waitFor { vm.uiChange.billUIState.value == 2 }
    }

    /** The common form's business-type row is named by its word, and a tap on it opens the type picker. */
    @Test
    fun theCommonFormsBusinessTypeRowIsNamedAndOpensThePicker() {
        val owner = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val vm = CommonApplicationViewModel(CommonApplicationRepository())
        var opened = false
        // The observer only records that showYwlxDialog fired.
        vm.uiObservable.showYwlxDialog.observe(owner) { opened = true }
        owner.setContentView(androidx.recyclerview.widget.RecyclerView(owner).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(owner); adapter = vm.mAddAdapter
        })
        // Idling lets the RecyclerView lay out the form's rows, so the label can be found in the
        // view tree.
        shadowOf(Looper.getMainLooper()).idle()
        fun find(v: android.view.View): android.view.View? = when {
            v is android.widget.TextView && v.text.toString() == text(R.string.text_add_common_application_application_yelx) -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var row = find(owner.window.decorView)!!
        // The label is not the click target itself, so the search climbs its parents to the first
        // clickable view, the row, and clicks that.
        while (!row.isClickable) row = row.parent as android.view.View
        row.performClick()
        assertTrue(opened)
    }

    /** The meeting form's pickers fire valueless events; observers written in Kotlin receive them. */
    @Test
    fun theMeetingFormsPickerClicksReachTheScreensObservers() {
        val owner = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val vm = MeetViewModel(MeetApplicationRepository())
        val opened = mutableListOf<String>()
        // The two observers append in call order, so the list shows both events arrived, place
        // before type.
        vm.uiObservable.hyddDialog.observe(owner) { opened.add("place") }
        vm.uiObservable.hylxDialog.observe(owner) { opened.add("type") }
        vm.AddMeetApplicationCallBack().apply { clickHydd(); clickHylx() }
        assertEquals(listOf("place", "type"), opened)
    }

    /** A meeting form's charge row shows the expense type picked for it, and binds again, read-only, once saved. */
    @Test
    fun aMeetingChargeRowShowsItsPickedType_andBindsReadOnlyOnceSaved() {
        val owner = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val vm = MeetViewModel(MeetApplicationRepository())
        owner.setContentView(androidx.recyclerview.widget.RecyclerView(owner).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(owner); adapter = vm.mAddAdapter
        })
        val charge = ChargesResponse()
        (vm.mAddDatas[0] as MeetApplicationData).list.add(charge)
        shadowOf(Looper.getMainLooper()).idle()
        charge.F_MC = "场地租赁费"
        shadowOf(Looper.getMainLooper()).idle()
        val name = owner.findViewById<android.view.ViewGroup>(R.id.ll_showfy).getChildAt(0) as android.widget.TextView
        assertEquals("场地租赁费", name.text.toString())
        // showType 3 followed by addAdapterDataSetChange rebinds the rows read-only, which hides
        // the charge's delete icon.
        vm.mAddDatas[0].showType = 3
        vm.addAdapterDataSetChange()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.view.View.GONE, owner.findViewById<android.view.View>(R.id.iv_add_charges_delete).visibility)
    }

    /**
     * A turned screen recreates the bill image fragment of the loan and entertainment forms, as the system does, by its
     * no-argument constructor (here, where the base library is not instrumented, since instrumenting adds one).
     */
    @Test
    fun theBillImageFragmentIsRecreatedWithItsScreen() {
        // Koin must provide an ImageAddViewModel while the fragment exists. stopKoin in the
        // finally block keeps this global Koin context out of other tests, where a second
        // startKoin would fail.
        startKoin { modules(module { single { ImageAddViewModel(BaseRetrofitClient().getService(ImageApi::class.java, BaseRetrofitClient.mOspServerApi)) } }) }
        try {
            val screen = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
            // The fragment is added with a constructor argument. After recreate, exactly one
            // ImageAddFragment must be in the manager, neither lost nor doubled.
            screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ImageAddFragment("BILL-7")).commitNow()
            screen.recreate()
            assertEquals(1, screen.get().supportFragmentManager.fragments.count { it is ImageAddFragment })
        } finally {
            stopKoin()
        }
    }
}
