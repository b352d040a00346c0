/*
 * Drives the shell's other screens mostly through their view models against one shared test
 * backend, and checks both the phone side and the server's store. The password, activation and QR
 * tests read codes from the store and check records in it, so a test that changes a seeded record
 * puts it back. Async calls are followed by Backend.waitFor on a condition the response should
 * reach. The function search uses the local DBFlow database and is checked at once. The invoice
 * test and the placeholder page go through real activities, the invoice one with Koin and ARouter.
 */
package com.landalin.fsmobile.screens

import android.app.Application
import android.widget.TextView
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.Backend
import com.landalin.fsmobile.R
import com.landalin.fsmobile.ui.FunctionBuildingActivity
import com.dbflow5.config.FlowManager
import com.landalin.dbmodule.DBModuleApl
import com.landalin.dbmodule.FMISAppDatabase
import com.landalin.dbmodule.tables.bean.SearchFun
import com.landalin.fsmobile.ui.approve.ApproveLogViewModel
import com.landalin.fsmobile.ui.search.SearchViewModel
import com.landalin.fsmobile.ui.contacts.ContactsViewModel
import com.landalin.fsmobile.ui.contacts.model.ContactsApi
import com.landalin.fsmobile.ui.contacts.search.ContactsSearchViewModel
import com.landalin.fsmobile.ui.forgetpassword.checkhrnumber.CheckHrNumberViewModel
import com.landalin.fsmobile.ui.forgetpassword.newpasswordsetting.NewPwdSettingViewModel
import com.landalin.fsmobile.ui.forgetpassword.verificationcode.email.EmailCheckViewModel
import com.landalin.fsmobile.ui.forgetpassword.verificationcode.phone.PhoneCheckViewModel
import com.landalin.fsmobile.ui.main.navigationfragment.about.AboutViewModel
import com.landalin.fsmobile.ui.login.LoginRepository
import com.landalin.fsmobile.ui.register.RegisterViewModel
import com.landalin.fsmobile.ui.register.model.RegisterApi
import com.landalin.fsmobile.ui.scancode.ScanCodeForLoginViewModel
import com.landalin.network.BaseRetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.landalin.fsmobile.ui.invoiceassistant.InvoiceAssistantActivity
import com.landalin.fsmobile.utils.appModule
import com.landalin.home.checkup.InputFPActivity
import org.junit.Assert.assertTrue
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app shell's other screens through their view models and the real Retrofit APIs against the backend
 * stand-in: contacts, the forgotten password, the approval log, the version history, the QR login to the PC, the
 * invoice assistant's check; the function search on the local database; and the placeholder page. One server for the class: the app's
 * Retrofit services keep their first base URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.fsmobile.http"])
class ShellScreensJobsTest {
    /**
     * A getter, so every use reads Backend.server as it is at that moment.
     */
    private val server get() = Backend.server

    @Before
    fun setUp() {
        // Runs before every test; the router is on because the invoice test navigates by ARouter
        // path.
        Backend.useBackend(router = true)
    }

    /**
     * Returns the text of the first TextView found depth first in the latest toast's view, or null
     * when there is no toast.
     */
    private fun toastText(): String? {
        fun find(v: android.view.View): String? = when (v) {
            is TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getLatestToast()?.view?.let { find(it) }
    }

    @Test
    fun contactsWalkTheOrganisationToTheStaffOfADepartment_andSearchByName() {
        // ContactsApi is bound to the OSP server base URL, as the app's Retrofit services are.
        val api = BaseRetrofitClient().getService(ContactsApi::class.java, BaseRetrofitClient.mOspServerApi)
        // The user's organisation code. getOrgNavList builds the navigation from the top
        // organisation down to this one and lists what lies beneath it.
        EnvironmentPreference.SA_ZZJG = "100101"
        val contacts = ContactsViewModel(api)
        contacts.getOrgNavList()
        Backend.waitFor { contacts.orgList.value?.isNotEmpty() == true }
        // The navigation path runs from the head office to the finance department, and the first
        // child organisation is the finance section.
        assertEquals(listOf("总公司", "财务部"), contacts.orgNavigation.value!!.map { it.F_MC })
        assertEquals("财务一科", contacts.orgList.value!![0].name)

        // Picking an organisation with no child organisations lists its staff instead, here a
        // single person with a phone number.
        contacts.selectOrg(contacts.orgList.value!![0])
        Backend.waitFor { contacts.employeeList.value?.isNotEmpty() == true }
        assertEquals(listOf("张三"), contacts.employeeList.value!!.map { it.name })
        assertEquals("13800000001", contacts.employeeList.value!![0].phone)

        // Going back to the first navigation entry lists the head office's two departments again.
        contacts.selectNavigation(contacts.orgNavigation.value!![0])
        Backend.waitFor { contacts.orgList.value?.size == 2 }
        assertEquals(listOf("财务部", "综合部"), contacts.orgList.value!!.map { it.name })

        val search = ContactsSearchViewModel(api)
        // The search runs on the text-change callback; a SpannableStringBuilder serves as the
        // Editable it receives.
        search.searchTextChangeListener(android.text.SpannableStringBuilder("李"))
        Backend.waitFor { search.contactsList.value?.isNotEmpty() == true }
        assertEquals("E0002", search.contactsList.value!![0].zgbh)
    }

    @Test
    fun forgottenPasswordSendsACodeToThePhoneChecksItAndSetsTheNewPassword_andAnEmptyHrNumberKeepsNextOff() {
        val check = CheckHrNumberViewModel()
        // mEnableClick follows mHRNumber: "" gives false and "H0001" gives true, so the next
        // button stays off until a number is typed.
        check.checkExistHrNumber()
        check.mHRNumber.set("")
        assertEquals(false, check.mEnableClick.get())

        check.mHRNumber.set("H0001")
        assertEquals(true, check.mEnableClick.get())
        check.onClickNextStep()
        // The next step turns HR number H0001 into staff number E0001 and stores it in F_ZGBH. The
        // later steps of this test send their requests for that user.
        Backend.waitFor { EnvironmentPreference.F_ZGBH == "E0001" }

        val phone = PhoneCheckViewModel()
        // The send-success toast is awaited first. This keeps it from arriving late and being
        // mistaken for the wrong-code toast further down.
        phone.initObserverFiled("13800000001")
        // The send's own toast must come first, or it may land after the wrong-code one below.
        Backend.waitFor { toastText() == RuntimeEnvironment.getApplication().getString(R.string.text_verification_send_success) }
        // The number is shown masked: 13800000001 keeps its first three and last four digits,
        // giving 138****0001.
        assertEquals("138****0001", phone.mAccountNumber.get())
        // The code the server sent is read back from its smsCodes record, keyed by the phone
        // number.
        val code = server.store.find("smsCodes", "mobile", "13800000001").getString("code")

        // Picks a code that can never match: "111111" if the real code is "000000", otherwise
        // "000000".
        phone.mVerificationCode.set(if (code == "000000") "111111" else "000000")
        phone.onClickNextStep()
        Backend.waitFor { toastText() == "验证码错误" }
        phone.mVerificationCode.set(code)
        phone.onClickNextStep()
        // The right code marks the server's record as checked ("1"), which the new-password step
        // needs.
        Backend.waitFor { server.store.find("smsCodes", "mobile", "13800000001").getString("checked") == "1" }

        // The new password: two that differ are refused on the phone; the same two are stored for the user.
        val newPassword = NewPwdSettingViewModel()
        newPassword.mNewPassword.set("abc12345")
        newPassword.mConfirmNewPassword.set("abc12346")
        // Two different passwords are refused on the phone with the mismatch toast, and no request
        // is sent.
        newPassword.onSubmitNewPassword()
        Backend.waitFor { toastText() == RuntimeEnvironment.getApplication().getString(R.string.text_register_password_discord) }
        newPassword.mConfirmNewPassword.set("abc12345")
        newPassword.onSubmitNewPassword()
        // The matching pair is stored as the password of user E0001, the staff number found
        // earlier.
        Backend.waitFor { server.store.find("users", "F_ZGBH", "E0001").getString("password") == "abc12345" }
    }

    @Test
    fun forgottenPasswordByMailChecksTheMailedCodeAndSetsTheNewPassword() {
        // Unlike the phone test, the staff number is set directly instead of being looked up by HR
        // number.
        EnvironmentPreference.F_ZGBH = "E0002"
        val mail = EmailCheckViewModel()
        mail.initObserverFiled("lisi@example.com")
        // Mailed codes go into the same smsCodes table, with the mail address stored in the mobile
        // field.
        Backend.waitFor { server.store.find("smsCodes", "mobile", "lisi@example.com") != null }
        val code = server.store.find("smsCodes", "mobile", "lisi@example.com").getString("code")
        mail.mVerificationCode.set(code)
        mail.onClickNextStep()
        Backend.waitFor { server.store.find("smsCodes", "mobile", "lisi@example.com").getString("checked") == "1" }
        val newPassword = NewPwdSettingViewModel()
        newPassword.mNewPassword.set("abc12345")
        newPassword.mConfirmNewPassword.set("abc12345")
        newPassword.onSubmitNewPassword()
        val lisi = server.store.find("users", "F_ZGBH", "E0002")
        // The wait reuses the record fetched once above, so the server has to change that same
        // stored object.
        Backend.waitFor { lisi.getString("password") == "abc12345" }
        // Puts back the seeded password, since the class shares one server store with other tests.
        lisi.put("password", "654321")
    }

    @Test
    fun activationMailsACodeAndStoresThePassword_aWrongCodeIsRefused() {
        val register = RegisterViewModel(BaseRetrofitClient().getService(RegisterApi::class.java, BaseRetrofitClient.mOspServerApi), LoginRepository())
        // VALIDATE and the staff number must be set before the lookup. The lookup fills in the HR
        // number and name, so seeing F_HRBH equal H0003 marks it done.
        register.sendCodeData.VALIDATE = "1"
        register.sendCodeData.F_ZGBH = "E0003"
        register.getUserEMailInfo()
        Backend.waitFor { register.sendCodeData.F_HRBH == "H0003" }
        assertEquals("王五", register.sendCodeData.F_NAME)
        register.sendCodeData.F_EMAIL = "wangwu@example.com"
        register.sendCodeData.F_PASS = "222222"
        register.sendCodeData.F_PASS_RE = "222222"
        register.sendCodeAction.execute()
        // The countdown starting marks a successful send. The send also sets sendCodeData.guid,
        // which keys the mailCodes record read next.
        Backend.waitFor { register.sendCodeCountdown.value == true }
        val code = server.store.find("mailCodes", "guid", register.sendCodeData.guid).getString("code")

        // Same trick as in the phone test: a code that is never the real one, so registering is
        // refused with the wrong-code toast.
        register.sendCodeData.code = if (code == "000000") "111111" else "000000"
        register.registerAction.execute()
        Backend.waitFor { toastText() == "验证码错误" }
        register.sendCodeData.code = code
        register.registerAction.execute()
        Backend.waitFor { register.registerSuccessData.value == true }
        val user = server.store.find("users", "F_ZGBH", "E0003")
        // A successful activation stores three things for E0003: active "1", the chosen password
        // and the mail address.
        assertEquals(listOf("1", "222222", "wangwu@example.com"), listOf(user.getString("active"), user.getString("password"), user.getString("F_EMAIL")))
    }

    @Test
    fun approvalLogGroupsTheUnitsApprovedBillsByDate() {
        val log = ApproveLogViewModel()
        // The unit id goes in as a JSON string; the log comes back grouped into one entry per
        // date.
        log.getApproveLog("{\"unitid\":\"1001\"}")
        Backend.waitFor { log.approveLogDateList.value?.isNotEmpty() == true }
        val days = log.approveLogDateList.value!!
        // All of the unit's approved bills fall on one date, so there is a single group whose
        // first bill has the expected number.
        assertEquals(1, days.size)
        assertEquals("CCSQ202611007", days[0].approveLogList[0].F_DJBH)
    }

    @Test
    fun aboutListsTheVersionHistory_andQrLoginSignsThePcInForTheUser() {
        val about = AboutViewModel()
        about.obtainVersionDATA()
        // mVsersionData is a plain list, not LiveData, so the wait polls its size.
        Backend.waitFor { about.mVsersionData.isNotEmpty() }
        assertEquals("2.1.9", about.mVsersionData[0].rversion)

        // An unknown user gets the server's error toast and no qrLogins record. The same QR code
        // is then reused for a known user.
        EnvironmentPreference.userID = "nobody"
        val scan = ScanCodeForLoginViewModel()
        scan.qrCode = "qr-0001"
        scan.onLoginCommand.execute()
        Backend.waitFor { toastText() == "用户不存在" }

        EnvironmentPreference.userID = "zhangsan"
        scan.onLoginCommand.execute()
        // The server records the QR login under the scanned code, with the user name from
        // EnvironmentPreference.userID.
        Backend.waitFor { server.store.find("qrLogins", "qrcode", "qr-0001") != null }
        assertEquals("zhangsan", server.store.find("qrLogins", "qrcode", "qr-0001").getString("username"))
    }

    @Test
    fun functionSearchFindsMenuFunctionsByCaptionAndKeepsTheHistory() {
        // Initialises the DB module on the test application before FlowManager returns the
        // database used below.
        DBModuleApl().init(RuntimeEnvironment.getApplication())
        val db = FlowManager.getDatabase(FMISAppDatabase::class.java)
        SearchFun("出差申请", "{\"androidshow\":\"/travel/activity/expenseApply\"}").save(db)
        SearchFun("报销申请", "{\"androidshow\":\"/travel/activity/expenseClaimInfo\"}").save(db)
        SearchFun("出差报销", "{\"androidshow\":\"/travel/activity/TravelReimburseActivity\"}").save(db)
        val search = SearchViewModel()
        // The search is synchronous, so results are checked at once. Two of the three captions
        // contain "出差", and they come back in the order they were saved.
        search.search("出差")
        assertEquals(listOf("出差申请", "出差报销"), search.searchFunListData.value!!.map { it.caption })
        // A search with no match still produces an empty list, not null.
        search.search("借款")
        assertEquals(0, search.searchFunListData.value!!.size)
        search.loadSearchHis()
        // Both searches, including the one with no result, are kept as history. They are compared
        // as a set because the history order is not checked.
        assertEquals(setOf("出差", "借款"), search.searchHisListData.value!!.map { it.searchText }.toSet())
    }

    /** the first view in v showing the text */
    private fun shown(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), text) } else null

    /** the assistant's check tab (work's InvoiceCheckUpFragment) opens the whole check form, which asks the tax office */
    @Test
    fun invoiceAssistantsCheckTabVerifiesAnInvoiceByNumberDateAndAmount() {
        val app = RuntimeEnvironment.getApplication()
        // The activities opened below get their view models from Koin, so the app, work and home
        // modules are started together. The finally block stops Koin again, whatever the test's
        // outcome.
        startKoin { androidContext(app); modules(appModule + com.landalin.work.utils.appModule + com.landalin.home.utils.appModule) }
        try {
            // ARouter only records the start on the shadow application; the test then builds that
            // activity itself from the recorded intent.
            ARouter.getInstance().build("/app/activity/assistant").navigation()
            val assistant = Robolectric.buildActivity(InvoiceAssistantActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val tabs = assistant.findViewById<TabLayout>(R.id.tl_invoice_assistant)
            // The second tab must carry the verify title before it is selected.
            tabs.getTabAt(1)!!.apply { assertEquals(app.getString(R.string.title_invoice_verify), text) }.select()
            // Idling the main looper lets the selected tab's fragment attach and lay out, so its
            // views can be found.
            shadowOf(Looper.getMainLooper()).idle()
            // Clicking the entry text starts InputFPActivity, which is built the same way from the
            // next recorded intent.
            shown(assistant.window.decorView, app.getString(R.string.text_invoice_check_input))!!.performClick()
            val form = Robolectric.buildActivity(InputFPActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val all = form.findViewById<ViewGroup>(R.id.ll_checkup_all)
            val fields = (0 until all.childCount).map { all.getChildAt(it) }.filterIsInstance<EditText>()
            // The EditText children of ll_checkup_all are filled in order with the invoice code,
            // number, amount and date. These are the values HomeJobsTest sets as fpdm, fphm,
            // totalMoney and fp_date.
            listOf("011001900111", "12345678", "100.00", "20260105").forEachIndexed { i, text -> fields[i].setText(text) }
            shown(all, app.getString(R.string.text_verify_truth))!!.performClick()
            // The verify result appears as a dialog, and its view must show the text_invoice_cytg
            // string.
            Backend.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue(shown(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.text_invoice_cytg)) != null)
        } finally {
            stopKoin()
        }
    }

    @Test
    fun placeholderPageSaysTheFunctionIsBeingBuilt() {
        // Builds the page with no intent, so it must show its fixed text with nothing passed in.
        val page = Robolectric.buildActivity(FunctionBuildingActivity::class.java).setup().get()
        assertEquals(page.getString(R.string.text_function_building),
            page.findViewById<TextView>(R.id.tv_function_building).text.toString())
    }
}
