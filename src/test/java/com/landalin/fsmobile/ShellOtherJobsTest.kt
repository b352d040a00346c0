/*
 * Robolectric tests that drive app features through their view models and views. They cover notice
 * styling from Gson-parsed Style JSON, login parsing, a bill form's permission shade, the loan's
 * account lists and invoice title saving, editing and deletion in the DBFlow database. setUp hands
 * the application to AppContext, BaseContext and the chat AppContext before each test, and
 * tearDown clears the message manager's send-thread flag and deallocates it. Tests that reach the
 * network first call Backend.useBackend, then poll with Backend.waitFor for results that arrive
 * asynchronously.
 */
package com.landalin.fsmobile

import android.app.Application
import android.graphics.Color
import android.view.Gravity
import com.google.gson.Gson
import com.jaltatec.manager.JFMessageManager
import com.landalin.basecode.BaseContext
import com.landalin.fsmobile.bean.MessageItemBean
import com.landalin.fsmobile.bean.Style
import com.landalin.fsmobile.ui.login.LoginRepository
import com.landalin.fsmobile.ui.message.MessageStyleFactory
import com.landalin.shareddatamodule.AppContext
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.widget.PermissionShadeView
import com.landalin.me.http.BankcardApi
import com.landalin.me.ui.bankcard.model.data.Bankcard
import com.landalin.network.BaseRetrofitClient
import com.landalin.work.ui.loan.model.LoanApi
import com.landalin.work.ui.loan.viewModel.LoanApplyViewModel
import com.landalin.work.ui.loan.model.data.request.LoanApplyBill
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dbflow5.config.FlowManager
import com.dbflow5.query.SQLite
import com.landalin.dbmodule.DBModuleApl
import com.landalin.dbmodule.FMISAppDatabase
import com.landalin.dbmodule.tables.bean.InvoiceTitle
import com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app shell's jobs through their view models: the styles a chat's notices carry, a bill form's permission
 * shade, the loan's own accounts and the invoice title edit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShellOtherJobsTest {
    /**
     * A getter, so each use reads the application Robolectric built for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContext.setsInstances(app)
        BaseContext.application = app
        com.jaltatec.chat.AppContext().onCreate(app)
    }

    /**
     * Releases the message manager after each test so its running flag and instance don't carry
     * into the next one.
     */
    @After
    fun tearDown() {
        JFMessageManager.getInstance().isSendMessageThreadRunning = false
        JFMessageManager.dealloc()
    }

    @Test
    fun messageStylesFormatTheTitleAndTheColumnsOfANotice() {
        // String.format fills the %s of numFormat, so one template gives numFormat 1 or 2. With
        // numFormat 1 and precision 2, 1234.5 becomes 1,234.50; with numFormat 2, 0.1234 becomes
        // 12.34%.
        val style = """{"FontSize":"16","color":"#FF0000","columnType":"1","dateFormat":"","isBold":"1","isOblique":"0","numFormat":"%s","numberPrecision":"2","textAlign":"left","mask":{}}"""
        val title = MessageStyleFactory.parseMessageStyle(Gson().fromJson(style.format("1"), Style::class.java), "1234.5")
        assertEquals("1,234.50", title.value)
        // Color.RED is the parsed #FF0000, and textAlign left maps to Gravity.START.
        assertEquals(listOf(true, false, Color.RED, Gravity.START), listOf(title.isBold, title.isOblique, title.color, title.textAlign))
        // Data maps column ids to raw values, and each viewColumn entry's id picks its value: je
        // gives 0.1234 and bz gives x.
        val item = MessageItemBean(Data = mapOf("je" to "0.1234", "bz" to "x"),
            viewColumn = """[{"Style":${style.format("2")},"caption":"比例","id":"je"},{"caption":"备注","id":"bz"}]""")
        // a column with no style is left out
        assertEquals(listOf("比例" to "12.34%"), MessageStyleFactory.buildMessageStyle(item).map { it.name to it.value })
    }

    /** a precision of 0 or none shows whole numbers, in the thousands and the percent formats alike */
    @Test
    fun messageStylesWithoutPrecisionShowWholeNumbers() {
        for (precision in listOf("0", "")) {
            val style = """{"FontSize":"16","color":"#FF0000","columnType":"1","isBold":"0","isOblique":"0","numFormat":"%s","numberPrecision":"$precision","textAlign":"left"}"""
            // Each call parses a fresh Style from the same template, with numFormat 1 for
            // thousands or 2 for percent.
            val value = { format: String, data: String -> MessageStyleFactory.parseMessageStyle(Gson().fromJson(style.format(format), Style::class.java), data).value }
            assertEquals(listOf("1,234", "12%"), listOf(value("1", "1234.4"), value("2", "0.1234")))
        }
    }

    /** a login answer whose user info carries no unit array still logs the user in */
    @Test
    fun aLoginAnswerWithoutUnitsLogsTheUserIn() {
        Backend.useBackend()
        // the same user again, with the menu kept from before
        EnvironmentPreference.userID = "zhangsan"
        EnvironmentPreference.mainConfig = "[]"
        var done = false
        val answer = com.alibaba.fastjson.JSONObject.parseObject("""{"code":"0","data":{"userInfo":{"UserName":"zhangsan"}}}""")
        // parseLoginResponse suspends, so runBlocking waits for it. The first callback sets done;
        // the second, taking two arguments, ignores failure.
        runBlocking { LoginRepository().parseLoginResponse(answer, "zhangsan", "123456", { done = true }, { _, _ -> }) }
        assertTrue(done)
    }

    /** a bill form's permission shade (billcommon) asks the backend whether the user's organisation may make the bill */
    @Test
    fun aBillFormOpensForAnOrganisationOfTheUnit_andStaysShadedForAnother() {
        Backend.useBackend()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Each pair is an organisation code and whether the shade should open for it. Button and
        // shade are rebuilt each round so no earlier answer carries over.
        for ((org, open) in listOf("100102" to true, "200101" to false)) {
            EnvironmentPreference.SA_ZZJG = org
            val save = Button(host)
            val shade = PermissionShadeView(host)
            host.setContentView(FrameLayout(host).apply { addView(save); addView(shade) })
            // Binding the save button lets the shade's answer set its enabled state, which the
            // assertion reads together with isCanClick.
            shade.bindView(save, save)
            val answers = mutableListOf<String>()
            shade.setPermissionCallback { answers.add(it) }
            shade.setPermissionParams("SAPXSQD")
            // The permission check answers asynchronously, so the test polls every 20 ms until the
            // callback has delivered something.
            Backend.waitFor(step = java.time.Duration.ofMillis(20)) { answers.isNotEmpty() }
            assertEquals(listOf(open, open), listOf(shade.isCanClick, save.isEnabled))
        }
    }

    /** the loan form's own accounts are the bank cards the personal settings keep */
    @Test
    fun aBankCardAddedInTheSettingsIsTheLoansOwnAccount() {
        Backend.useBackend()
        // SA_HRBH and userID pick the person whose cards the loan reads. The card is added first,
        // on the same client, so getAccountInfo can find it.
        EnvironmentPreference.SA_HRBH = "H0009"
        EnvironmentPreference.userID = "zhangsan"
        val client = BaseRetrofitClient()
        runBlocking {
            client.getService(BankcardApi::class.java, BaseRetrofitClient.mOspServerApi).addBankCard(Bankcard().apply {
                ZGZH = "6222000099998888"; KHYH = "ICBC"; KHYHMC = "工商银行"; KHHSZD = "110000"; KHHH = "102100000001"
            })
        }
        // The view model is given an empty LoanApplyBill before getAccountInfo runs.
        // accountInfoList fills asynchronously, hence the poll.
        val loan = LoanApplyViewModel(client.getService(LoanApi::class.java, BaseRetrofitClient.mOspServerApi), app.assets)
        loan.loanApplyInfo = LoanApplyBill()
        loan.getAccountInfo()
        Backend.waitFor(step = java.time.Duration.ofMillis(20)) { loan.accountInfoList.isNotEmpty() }
        // The card number and bank name sent through BankcardApi come back as F_ZGZH and F_KHYH_MC
        // of the first account.
        assertEquals(listOf("6222000099998888", "工商银行"), loan.accountInfoList[0].run { listOf(F_ZGZH, F_KHYH_MC) })
    }

    /** the loan's other accounts are the default cards of those who granted the user (SAGRAN): lisi's own and 王五's */
    @Test
    fun theLoansOtherAccountsAreTheGrantorsCards() {
        Backend.useBackend()
        EnvironmentPreference.SA_HRBH = "H0002"
        EnvironmentPreference.userID = "lisi"
        val loan = LoanApplyViewModel(BaseRetrofitClient().getService(LoanApi::class.java, BaseRetrofitClient.mOspServerApi), app.assets)
        loan.loanApplyInfo = LoanApplyBill()
        loan.getAccountInfo()
        // Waiting for exactly two entries means the order assertion sees both grantors' cards.
        Backend.waitFor(step = java.time.Duration.ofMillis(20)) { loan.accountInfoList.size == 2 }
        assertEquals(listOf("6222020200077778888", "6222020200055556666"), loan.accountInfoList.map { it.F_ZGZH })
    }

    /** the edit screen's job, through its view model: a listed title is changed and deleted; a short tax number is refused */
    @Test
    fun anInvoiceTitleIsEditedAndDeleted_andATaxNumberNotOf18IsRefused() {
        // Opens the DBFlow database that saveInvoiceTitle writes to and that stored() queries.
        DBModuleApl().init(app)
        val titles = InvoiceTitleViewModel()
        titles.mInvoiceTitle.set(InvoiceTitle().apply {
            companyName = "总公司"; companyTaxNumber = "91110000000000100"; companyAddress = "北京"
            companyTelephone = "010-12345678"; companyBankName = "银行"; companyBankNumber = "6222000000000000"
        })
        // The tax number has 17 digits, so this save is refused with a toast. Idling the main
        // looper lets the toast show before its text is searched.
        titles.saveInvoiceTitle()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(ShadowToast.getLatestToast().view!!).contains("税号必须为18位"))
        // With 18 digits the same title is saved.
        titles.mInvoiceTitle.get()!!.companyTaxNumber = "911100000000001001"
        titles.saveInvoiceTitle()

        fun stored() = SQLite.select().from(InvoiceTitle::class).queryList(FlowManager.getDatabase(FMISAppDatabase::class.java))
        // obtainDatas loads the stored titles into mDatas asynchronously, and the one saved title
        // is taken back as the object to edit.
        val edited = titles.run { obtainDatas(); Backend.waitFor(step = java.time.Duration.ofMillis(20)) { mDatas.size == 1 }; mDatas[0] }
        edited.companyAddress = "上海"
        // Fresh view models run the update and then the delete command on that same object. The
        // table is queried right after each to see the change.
        InvoiceTitleViewModel().apply { mInvoiceTitle.set(edited); updateInvoiceTitleCommand.execute() }
        assertEquals(listOf("上海"), stored().map { it.companyAddress })
        InvoiceTitleViewModel().apply { mInvoiceTitle.set(edited); deleteInvoiceTitleCommand.execute() }
        assertEquals(0, stored().size)
    }

    /** the edit item of a title shows its deposit bank under that label, and its address under its own */
    @Test
    fun anInvoiceTitleItemShowsTheDepositBankAndTheAddressApart() {
        // Inflating the binding and executing its pending bindings applies the view model's title
        // to the views at once, without an activity.
        val item = com.landalin.fsmobile.databinding.ItemLayoutEditInvoiceTitleBinding.inflate(android.view.LayoutInflater.from(app))
        item.viewModel = InvoiceTitleViewModel().apply { mInvoiceTitle.set(InvoiceTitle().apply { companyAddress = "北京"; companyBankName = "工商银行" }) }
        item.executePendingBindings()
        assertEquals(listOf("工商银行", "北京"), listOf(item.tvDepositeBank.text.toString(), item.tvCompanyAddress.text.toString()))
    }

    /**
     * Walks the view tree depth first and collects every TextView's text, so a toast's custom view
     * can be searched for its message.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
