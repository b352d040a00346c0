package com.landalin.me

import android.app.Application
import android.app.Activity
import android.widget.Button
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.dbmodule.DBModuleApl
import com.landalin.me.ui.authorize.approve.ApproveAuthorizeActivity
import com.landalin.me.ui.authorize.approve.ApproveAuthorizeEditActivity
import com.landalin.me.ui.authorize.approve.select.AgentListFragment
import com.landalin.me.ui.bankcard.view.BankCardAddActivity
import com.landalin.me.ui.bankcard.view.BankCardListActivity
import com.landalin.me.ui.bankcard.view.ChoiceSisterBankDialog
import com.landalin.me.ui.imprest.EditImpestActivity
import com.landalin.me.ui.imprest.ImprestActivity
import com.landalin.me.ui.messagenotification.MsgNotifySettingActivity
import com.landalin.me.ui.messagenotification.MsgNotifySettingViewModel
import com.landalin.me.ui.messagenotification.model.MessageApi
import com.vector.update_app.web.WebResUpdateUtil
import org.koin.androidx.viewmodel.dsl.viewModel
import org.robolectric.shadows.ShadowDialog
import java.io.File
import android.os.Looper
import com.landalin.basecode.BaseContext
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.ui.grant.GrantEditViewModel
import com.landalin.me.ui.grant.GrantListViewModel
import com.landalin.me.ui.grant.model.data.GrantEditParams
import com.landalin.me.ui.info.PersonalInfoUpdateViewModel
import com.landalin.me.ui.info.PersonalInfoViewModel
import com.landalin.me.ui.updatepassword.UpdatePasswordActivity
import com.landalin.network.BaseRetrofitClient
import com.landalin.shareddatamodule.AppContext
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

/**
 * The personal settings' jobs through MeModuleApl's Koin modules, the view models and the real Retrofit APIs
 * against the backend stand-in. Its own sandbox: the part's Retrofit holders keep the first base URL they see.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.me"])
class MeJobsTest {
    companion object {
        /** One port for the whole class, as the holders keep the server's address once made. */
        val port = ServerSocket(0).use { it.localPort }
    }

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.setsInstances(app)
        BaseContext.application = app
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)")
        System.setProperty("stubserver.port", port.toString())
        server = StubServer.start()
        server.settings().forEach(EnvironmentVariable::setProperty)
        EnvironmentVariable.setProperty("appID", "FSMobile")
        EnvironmentVariable.setProperty("authorization", "FSMobile")
        EnvironmentVariable.setProperty("PingHost", "127.0.0.1")
        ARouter.init(app)
        val apl = MeModuleApl()
        apl.init(app)
        startKoin {
            androidContext(app)
            modules(apl.loadAppModules() + module {
                single { BaseRetrofitClient() }
                // the app shell's definitions for the notification settings (fsmobile AppModule)
                single { get<BaseRetrofitClient>().getService(MessageApi::class.java, BaseRetrofitClient.mOspServerApi) }
                viewModel { MsgNotifySettingViewModel(get()) }
            })
        }
        EnvironmentPreference.userID = "zhangsan"
        EnvironmentPreference.userPassword = "123456"
        EnvironmentPreference.userCaption = "张三"
        EnvironmentPreference.unitID = "1001"
        EnvironmentPreference.SA_ZZJG = "100101"
        EnvironmentPreference.SA_HRBH = "H0001"
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("stubserver.port")
    }

    private inline fun <reified T : Any> get(): T = GlobalContext.get().koin.get()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    private fun toastText(): String? {
        fun find(v: android.view.View): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast()?.view?.let { find(it) }
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Navigates to a route as the app does, and builds the Activity it starts. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(path: String, extras: Postcard.() -> Postcard = { this }): T {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build(path).extras().navigation(app)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** A list row as laid out on the screen. */
    private fun row(list: RecyclerView, position: Int): android.view.View {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun changePasswordRefusesAWrongCurrentOneAndAWeakOne_thenStoresTheNewOne() {
        val screen = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        val form = screen.mDataBinding
        fun submit(current: String, new: String) {
            form.etCurrentPassword.setText(current)
            form.etNewPassword.setText(new)
            form.etAgainPassword.setText(new)
            form.tv.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        submit("654321", "abc12345")
        assertEquals(string(R.string.text_pwd_err), toastText())

        submit("123456", "12345678")
        assertEquals(string(R.string.text_register_hint_password), toastText())

        submit("123456", "abc12345")
        waitFor { EnvironmentPreference.userPassword == "abc12345" }
        assertEquals("abc12345", server.store.find("users", "UserName", "zhangsan").getString("password"))
    }

    @Test
    fun departmentGrantAsksForTheDepartment_thenIsListedAndDeleted() {
        val edit = get<GrantEditViewModel>()
        edit.grant = GrantEditParams(GrantEditParams.EditType.INSERT)
        edit.saveGrant.execute()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(string(R.string.text_grant_dept_hint), toastText())

        edit.grant.department = "10010101"
        edit.grant.departmentName = "财务部"
        val catalog = edit.grantCatalogList[1]
        edit.grant.fwml = catalog.id
        edit.grant.mlmc = catalog.name
        edit.grant.F_BXR_BH = "lisi"
        edit.grant.F_BXR_NAME = "李四"
        edit.saveGrant.execute()
        waitFor { server.store.rows("grants") { true }.isNotEmpty() }

        val list = get<GrantListViewModel>()
        list.getGrantList()
        waitFor { list.grantListData.value!!.isNotEmpty() }
        val grant = list.grantListData.value!![0]
        assertEquals("李四", grant.F_BXR_NAME)
        assertEquals(catalog.name, grant.F_MLMC)

        list.deleteGrant(grant)
        waitFor { server.store.rows("grants") { true }.isEmpty() && list.grantListData.value!!.isEmpty() }
    }

    @Test
    fun imprestDelegationNeedsAStartDate_thenIsListedPausedAndDeleted() {
        val edit = open<EditImpestActivity>("/me/imprest/editImprest").mViewModel
        edit.mImprestResponse.get()!!.apply { BSQR = "E0002"; BSQR_MC = "李四" }
        edit.saveEditImprestCommand.execute()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(string(R.string.tv_edit_granted_time_hint), toastText())

        edit.mImprestResponse.get()!!.apply { BDATE = "20261201"; EDATE = "20261231" }
        edit.saveEditImprestCommand.execute()
        waitFor { server.store.rows("imprests") { true }.isNotEmpty() }

        val list = open<ImprestActivity>("/me/imprest").mViewModel
        waitFor { !list.mListData.value.isNullOrEmpty() }
        val item = list.mListData.value!![0]
        assertEquals("李四", item.BSQR_MC)
        assertEquals("0", item.STATUS)

        list.updateAuthorizeState(item)
        waitFor { server.store.rows("imprests") { true }[0].getString("STATUS") == "1" }
        list.deleteImprest(item)
        waitFor { server.store.rows("imprests") { true }.isEmpty() }
    }

    @Test
    fun bankCardNeedsItsFieldsAndAValidNumber_thenIsAddedOnABranchOfItsCity_listedAndDeleted() {
        val cities = File(WebResUpdateUtil.sysAppPath + "/system/city/CityTree.json")
        cities.parentFile!!.mkdirs()
        cities.writeText("""[{"id":"44000000","name":"广东省","level":"2","acronym":"GD","sortLetters":"G","Child":[
            {"id":"440000004401","name":"广州市","level":"3","acronym":"GZ","sortLetters":"G","Child":null}]}]""")
        val add = open<BankCardAddActivity>("/me/bankCard/add")
        val vm = add.mViewModel
        add.mDataBinding.businessTvProjectType.setText("6222020200012345671")
        assertEquals("ICBC", vm.bankcardAdd.KHYH)
        vm.addCardCheck.execute()
        assertEquals(string(R.string.text_complete_information), toastText())

        vm.showSisterBankSelect.execute()
        assertEquals(string(R.string.bankcard_add_edit_area), toastText())
        // what the city picker writes for 广东省 / 广州市
        vm.bankcardAdd.KHHSZD = "440000004401"
        vm.bankcardAdd.KHHSZDMC = "广州市"
        vm.sisterBankReq.PVE = "广东省"
        vm.sisterBankReq.CITY = "广州市"
        vm.showSisterBankSelect.execute()
        waitFor { ShadowDialog.getLatestDialog() is ChoiceSisterBankDialog }
        val branches = (ShadowDialog.getLatestDialog() as ChoiceSisterBankDialog).businessFlowRecycler
        waitFor { branches.adapter!!.itemCount == 2 }
        row(branches, 1).performClick()
        assertEquals("中国工商银行广州天河支行", vm.bankcardAdd.KHHHMC)

        vm.addCardCheck.execute()
        assertEquals(string(R.string.text_bankcard_number_correct), toastText())
        add.mDataBinding.businessTvProjectType.setText("6222020200012345670")
        vm.addCardCheck.execute()
        waitFor { add.isFinishing }
        val card = server.store.find("bankcards", "ZGZH", "6222020200012345670")
        assertEquals(listOf("H0001", "102581000021"), listOf(card.getString("ZGBH"), card.getString("KHHH")))

        val list = open<BankCardListActivity>("/me/bankCard")
        waitFor { list.mViewModel.mBankcardList.value!!.size == 2 }
        val shown = list.mViewModel.mBankcardList.value!![0]
        assertEquals("**** **** **** 5670", shown.cardNumShow)

        val details = open<BankCardAddActivity>("/me/bankCard/add") { withSerializable("bankcard", shown) }
        assertEquals("广东省", details.mViewModel.sisterBankReq.PVE)
        details.mViewModel.deleteBankcard()
        waitFor { details.isFinishing }
        assertTrue(server.store.rows("bankcards") { true }.isEmpty())
    }

    @Test
    fun approvalDelegationNeedsAnAgent_thenIsListedSwitchedOffAndDeleted() {
        DBModuleApl().init(RuntimeEnvironment.getApplication())
        val edit = open<ApproveAuthorizeEditActivity>("/me/authorize/ApproveAuthorizeEditActivity")
        edit.mViewModel.saveAuditCommand.execute()
        assertEquals(string(R.string.tv_audit_edit_agent_selected_hint), toastText())

        edit.mDataBinding.tvSelectAgent.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val agents = edit.supportFragmentManager.findFragmentById(R.id.flAgentSelect)!!
            .childFragmentManager.fragments.filterIsInstance<AgentListFragment>().single().mViewModel
        waitFor { agents.agentListData.value?.size == 2 }
        agents.onItemClick(agents.agentListData.value!!.single { it.USER == "lisi" })
        shadowOf(Looper.getMainLooper()).idle()
        val authorize = edit.mViewModel.approveAuthorize.get()!!
        assertEquals("李四", authorize.TO_USER_MC)

        authorize.START_TIME = "20261201"
        authorize.END_TIME = "20261231"
        edit.mViewModel.saveAuditCommand.execute()
        waitFor { edit.isFinishing }
        assertEquals("lisi", server.store.find("accredits", "USER", "zhangsan").getString("TO_USER"))

        val list = open<ApproveAuthorizeActivity>("/me/ApproveAuthorizeActivity").mViewModel
        waitFor { list.authorizeListData.value?.size == 1 }
        val given = list.authorizeListData.value!![0]
        assertEquals("0", given.STATUS)
        list.updateAuditState(given)
        waitFor { server.store.find("accredits", "USER", "zhangsan").getString("STATUS") == "1" }
        list.deleteAudit(list.authorizeListData.value!![0])
        waitFor { server.store.rows("accredits") { true }.isEmpty() }
    }

    @Test
    fun notificationSettingsLoad_pickAMonthlyDayOrNone_andSave() {
        val screen = open<MsgNotifySettingActivity>("/me/messageNotification")
        val vm = screen.mViewModel
        waitFor { vm.settingStateData.value?.F_ZGBH == "zhangsan" }

        fun pick(view: android.view.View, index: Int) {
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            fun all(v: android.view.View): List<android.view.View> =
                listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
            val views = all(dialog.window!!.decorView)
            views.filterIsInstance<NumberPicker>().single().value = index
            views.filterIsInstance<Button>().single { it.text == string(R.string.bankcard_dialog_confirm) }.performClick()
        }
        pick(screen.mDataBinding.tvDayOfApprove, 4)
        assertEquals(listOf("1", "5"), listOf(vm.settingStateData.value!!.F_YL06, vm.settingStateData.value!!.F_YL07))
        vm.submitBtn.execute()
        waitFor { server.store.find("msgSettings", "F_ZGBH", "zhangsan")?.getString("F_YL07") == "5" }

        Thread.sleep(600)
        pick(screen.mDataBinding.tvDayOfApprove, 31)
        assertEquals(listOf("0", ""), listOf(vm.settingStateData.value!!.F_YL06, vm.settingStateData.value!!.F_YL07))
        vm.submitBtn.execute()
        waitFor { server.store.find("msgSettings", "F_ZGBH", "zhangsan")?.getString("F_YL06") == "0" }
    }

    @Test
    fun personalInfoLoadsAndRefusesAnEmptyIdNumber_thenSavesOne() {
        val info = get<PersonalInfoViewModel>()
        info.loadUserInfo("H0001")
        waitFor { info.mUserDataResultAction.value != null }
        assertEquals("张三", info.mUserDataResultAction.value!!.F_NAME)

        val update = get<PersonalInfoUpdateViewModel>()
        update.init(PersonalInfoUpdateViewModel.EditInfoType.ID_NO, info.mUserDataResultAction.value!!)
        update.editInfo.value = " "
        update.savePersonalInfo()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(string(R.string.text_travel_id_num_cannot_empty), toastText())

        update.editInfo.value = "11010519491231002X"
        update.savePersonalInfo()
        waitFor { server.store.find("users", "SA_HRBH", "H0001").getString("F_ID") == "11010519491231002X" }

        val again = get<PersonalInfoViewModel>()
        again.loadUserInfo("H0001")
        waitFor { again.mUserDataResultAction.value != null }
        assertEquals("11010519491231002X", again.mUserDataResultAction.value!!.F_ID)
    }
}
