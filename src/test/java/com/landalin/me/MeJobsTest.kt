/*
 * Runs the me module's personal-settings screens end to end under Robolectric. Each test opens a
 * screen by its ARouter path or builds it directly, then acts through view-model commands or bound
 * views. It then waits, through Backend.waitFor, on the StubServer's store, on LiveData or on
 * toasts until the app's asynchronous calls have landed. setUp wires a fresh server on the shared
 * port, the router, the module's Koin definitions and a signed-in user in EnvironmentPreference,
 * and tearDown takes them down again. Helper methods read the newest toast, turn the last launch
 * intent into a built screen, and lay out list rows so they can be clicked.
 */
package com.landalin.me

import android.app.Application
import android.widget.CompoundButton
import com.landalin.basecode.binding.BindingCommand
import com.landalin.baselibs.bus.event.Organization
import com.landalin.fsmobile.Backend
import com.landalin.me.ui.audit.AuditAuthorizationActivity
import com.landalin.me.ui.audit.AuditAuthorizationViewModel
import com.landalin.me.ui.audit.EditAuditAuthorityActivity
import com.landalin.me.ui.defaultshow.DefaultPageActivity
import com.landalin.me.ui.defaultshow.DefaultShowActivity
import com.landalin.me.ui.widget.AuditAuthorityBusinessFlowDialog
import com.landalin.me.ui.widget.MeAuditAgentDialog
import com.landalin.me.ui.grant.GrantDeptSelectDialog
import com.landalin.me.ui.grant.GrantEditActivity
import com.landalin.me.ui.grant.GrantListActivity
import com.landalin.me.ui.headpicchange.HeadPicUpdateActivity
import com.landalin.me.ui.info.PersonalInfoActivity
import com.landalin.me.ui.info.PersonalInfoUpdateActivity
import com.landalin.me.ui.info.org.OrgSettingActivity
import com.landalin.me.ui.multilingua.MultilinguaActivity
import com.landalin.me.ui.setting.SettingActivity
import com.landalin.me.ui.setting.account.SecurityActivity
import com.landalin.me.ui.setting.general.GeneralSettingActivity
import com.landalin.me.ui.setting.source.BacklogSourceActivity
import com.landalin.me.ui.setting.source.BacklogSourceViewModel
import com.landalin.me.ui.setting.SettingViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import com.landalin.me.ui.bankcard.view.ChoiceBankDialog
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
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.ui.info.PersonalInfoUpdateViewModel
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
    /**
     * ServerSocket(0) asks the system for a free port, and use closes the socket at once, so only
     * the number is kept for every test of the class.
     */
    companion object {
        /** One port for the whole class, as the holders keep the server's address once made. */
        val port = ServerSocket(0).use { it.localPort }
    }

    /**
     * Started in each setUp and stopped in tearDown; the tests read its store to check what the
     * app sent.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Set before StubServer.start so the server comes up on the shared port; tearDown clears
        // the property again.
        System.setProperty("stubserver.port", port.toString())
        server = StubServer.start()
        // useBackend returns the Application the rest of setup works with, so the router, the
        // module and Koin all share that one instance.
        val app = Backend.useBackend(server = server)
        // debug mode lets tearDown undo the init, so each test's navigations start from its own application
        ARouter.openDebug()
        ARouter.init(app)
        val apl = MeModuleApl()
        // The module is initialised before Koin starts, and its loadAppModules list is then joined
        // with the extra definitions below.
        apl.init(app)
        // startKoin runs once per test, which is why tearDown must call stopKoin before the next
        // setUp.
        startKoin {
            androidContext(app)
            // Without the extra module, the notification settings, the settings hub and the to-do
            // source screens would have no definition for their view models.
            modules(apl.loadAppModules() + module {
                // One client is shared, and the MessageApi single below is built from it.
                single { BaseRetrofitClient() }
                // the app shell's definitions for the settings hub, to-do sources and notification settings (fsmobile AppModule)
                single { get<BaseRetrofitClient>().getService(MessageApi::class.java, BaseRetrofitClient.mOspServerApi) }
                // get() resolves the MessageApi single above.
                viewModel { MsgNotifySettingViewModel(get()) }
                viewModel { SettingViewModel() }
                viewModel { BacklogSourceViewModel() }
            })
        }
        // The signed-in user. The password test treats 123456 as the correct current password, and
        // the personal-info test looks the user row up by SA_HRBH.
        EnvironmentPreference.userID = "zhangsan"
        EnvironmentPreference.userPassword = "123456"
        EnvironmentPreference.userCaption = "张三"
        // 100101 is the organisation the bank-card test treats as domestic;
        // aCardAddedWhereForeignCoinsAreUsedIsNotDomestic swaps in 100102.
        EnvironmentPreference.SA_ZZJG = "100101"
        EnvironmentPreference.SA_HRBH = "H0001"
    }

    @After
    fun tearDown() {
        // setUp is undone step by step: the router first, then Koin, so the next startKoin finds
        // no running context, then the server and its port property.
        ARouter.getInstance().destroy()
        stopKoin()
        server.stop()
        System.clearProperty("stubserver.port")
    }

    /**
     * Returns the newest toast's text, or null when no toast was shown. The search goes depth
     * first and the first TextView wins, so a toast layout with several texts yields only the
     * first one.
     */
    private fun toastText(): String? {
        fun find(v: android.view.View): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Draining the main looper first lets a toast posted by the command just run be seen.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast()?.view?.let { find(it) }
    }

    /**
     * Resolves a resource string, so assertions compare against the same message the screens show.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Navigates to a route as the app does, and builds the Activity it starts. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(path: String, extras: Postcard.() -> Postcard = { this }): T {
        val app = RuntimeEnvironment.getApplication()
        // extras lets a caller add route arguments such as withSerializable or withBoolean.
        // Navigating with the Application queues the launch intent on the shadow application,
        // where started() picks it up.
        ARouter.getInstance().build(path).extras().navigation(app)
        return started()
    }

    /** Builds the Activity the program started last. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> started(): T {
        val app = RuntimeEnvironment.getApplication()
        // Waits until some launch is queued, since a command may start its screen only after an
        // asynchronous answer.
        Backend.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue, so each call uses up one launch
        // and two launches need two calls.
        val intent = shadowOf(app).nextStartedActivity
        // The class comes from the intent's component, so the cast to T is unchecked: a wrong type
        // argument fails only where the caller uses the result.
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        // Idling after setup runs work that onCreate or onResume posted, such as a first load or a
        // dialog, before the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /**
     * Collects every non-empty TextView text under a view, depth first; buttons and compound
     * buttons are TextViews too, so their labels are included.
     */
    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotEmpty() })
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A list row as laid out on the screen. */
    private fun row(list: RecyclerView, position: Int): android.view.View {
        // A RecyclerView built in a test has no size, so it gets a fixed 1080 by 1920 size and a
        // layout pass; only then do view holders exist for the visible positions.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The !! fails for a position that is not bound, for example a row below what fits in the
        // 1920-pixel height.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Three submits on the same form: a wrong current password, then an all-digit new one, then an
     * accepted one. The first two each end in their own toast.
     */
    @Test
    fun changePasswordRefusesAWrongCurrentOneAndAWeakOne_thenStoresTheNewOne() {
        val screen = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        val form = screen.mDataBinding
        fun submit(current: String, new: String) {
            form.etCurrentPassword.setText(current)
            form.etNewPassword.setText(new)
            form.etAgainPassword.setText(new)
            // tv is the form's submit control, and clicking it runs the screen's checks.
            form.tv.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        submit("654321", "abc12345")
        assertEquals(string(R.string.text_pwd_err), toastText())

        // 12345678 is refused with the registration password hint, while abc12345 passes the same
        // check on the third submit.
        submit("123456", "12345678")
        assertEquals(string(R.string.text_register_hint_password), toastText())

        submit("123456", "abc12345")
        // Waiting on the saved preference first gives the asynchronous save time to finish before
        // the server's user row is read.
        Backend.waitFor { EnvironmentPreference.userPassword == "abc12345" }
        assertEquals("abc12345", server.store.find("users", "UserName", "zhangsan").getString("password"))
    }

    @Test
    fun departmentGrantAsksForTheDepartment_thenIsListedAndDeleted() {
        val list = open<GrantListActivity>("/me/GrantListActivity").mViewModel
        // jumpAddGrant starts the editor, and started() builds it from the queued intent.
        list.jumpAddGrant.execute()
        val screen = started<GrantEditActivity>()
        val edit = screen.mViewModel
        // With no department chosen, the save stops at the department hint.
        edit.saveGrant.execute()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(string(R.string.text_grant_dept_hint), toastText())

        // the department picker lists the unit's departments (of both its organisations) and searches them
        screen.mDataBinding.tvGrantDept.performClick()
        val picker = ShadowDialog.getLatestDialog() as GrantDeptSelectDialog
        // The picker fills its list asynchronously, so the test waits for the two departments to
        // arrive.
        Backend.waitFor { picker.deptList.map { it.F_MC } == listOf("财务一科", "行政科") }
        // Typing into the search box narrows deptList to the names that contain the text.
        picker.findViewById<android.widget.EditText>(R.id.et_audit_business_flow).setText("行政")
        Backend.waitFor { picker.deptList.map { it.F_MC } == listOf("行政科") }
        // Clicking the only remaining row puts that department's code into the editor's grant.
        row(picker.findViewById(R.id.business_flow_recycler), 0).performClick()
        assertEquals("10010201", edit.grant.department)
        // The second catalog entry and an agent are copied into the grant directly, as the
        // screen's other pickers would do.
        val catalog = edit.grantCatalogList[1]
        edit.grant.fwml = catalog.id
        edit.grant.mlmc = catalog.name
        edit.grant.F_BXR_BH = "lisi"
        edit.grant.F_BXR_NAME = "李四"
        edit.saveGrant.execute()
        Backend.waitFor { server.store.rows("grants") { true }.isNotEmpty() }

        // The list is reloaded explicitly before its data is read back.
        list.getGrantList()
        Backend.waitFor { list.grantListData.value!!.isNotEmpty() }
        val grant = list.grantListData.value!![0]
        assertEquals("李四", grant.F_BXR_NAME)
        assertEquals(catalog.name, grant.F_MLMC)

        // The wait covers both the store and the LiveData, so the delete has to reach the server
        // and the list has to reload.
        list.deleteGrant(grant)
        Backend.waitFor { server.store.rows("grants") { true }.isEmpty() && list.grantListData.value!!.isEmpty() }
    }

    /** a grant list the server doesn't answer still ends its loading: the skeleton gives way to the (empty) list */
    @Test
    fun grantListThatFailsToLoadStopsLoading() {
        // With the server stopped before the screen opens, the list request cannot be answered.
        server.stop()
        val screen = open<GrantListActivity>("/me/GrantListActivity")
        // The wait ends only when the list's real adapter has been installed.
        Backend.waitFor { screen.mDataBinding.rcvGrantList.adapter is com.landalin.basecode.adapter.CmnRcvAdapter<*> }
    }

    @Test
    fun imprestDelegationNeedsAStartDate_thenIsListedPausedAndDeleted() {
        val edit = open<EditImpestActivity>("/me/imprest/editImprest").mViewModel
        // Only the delegate is set, so the first save still lacks its start and end dates.
        edit.mImprestResponse.get()!!.apply { BSQR = "E0002"; BSQR_MC = "李四" }
        edit.saveEditImprestCommand.execute()
        shadowOf(Looper.getMainLooper()).idle()
        // The missing dates are caught before anything is sent, as the time hint shows.
        assertEquals(string(R.string.tv_edit_granted_time_hint), toastText())

        edit.mImprestResponse.get()!!.apply { BDATE = "20261201"; EDATE = "20261231" }
        edit.saveEditImprestCommand.execute()
        // The new delegation is found by its delegate code once the save reaches the server.
        Backend.waitFor { server.store.rows("imprests") { it.getString("BSQR") == "E0002" }.isNotEmpty() }

        val list = open<ImprestActivity>("/me/imprest").mViewModel
        Backend.waitFor { !list.mListData.value.isNullOrEmpty() }
        val item = list.mListData.value!![0]
        assertEquals("李四", item.BSQR_MC)
        // A new delegation is listed with STATUS 0, and updateAuthorizeState turns it to 1 on the
        // server.
        assertEquals("0", item.STATUS)

        list.updateAuthorizeState(item)
        Backend.waitFor { server.store.rows("imprests") { it.getString("BSQR") == "E0002" }[0].getString("STATUS") == "1" }
        // item still holds the row read before the status change, and the delete works from it.
        list.deleteImprest(item)
        Backend.waitFor { server.store.rows("imprests") { it.getString("BSQR") == "E0002" }.isEmpty() }
    }

    @Test
    fun bankCardNeedsItsFieldsAndAValidNumber_thenIsAddedOnABranchOfItsCity_listedAndDeleted() {
        // The add screen reads the city tree from this file under sysAppPath, so a tree with one
        // province and one city is written there before the screen opens.
        val cities = File(WebResUpdateUtil.sysAppPath + "/system/city/CityTree.json")
        cities.parentFile!!.mkdirs()
        cities.writeText("""[{"id":"44000000","name":"广东省","level":"2","acronym":"GD","sortLetters":"G","Child":[
            {"id":"440000004401","name":"广州市","level":"3","acronym":"GZ","sortLetters":"G","Child":null}]}]""")
        val add = open<BankCardAddActivity>("/me/bankCard/add")
        val vm = add.mViewModel
        // Typing a number into the card field makes the view model name the issuing bank, which
        // fills KHYH.
        add.mDataBinding.businessTvProjectType.setText("6222020200012345671")
        assertEquals("ICBC", vm.bankcardAdd.KHYH)
        // Other required fields are still empty, so the check fails on completeness first.
        vm.addCardCheck.execute()
        assertEquals(string(R.string.text_complete_information), toastText())

        // A branch is refused before any city is set, with the area hint.
        vm.showSisterBankSelect.execute()
        assertEquals(string(R.string.bankcard_add_edit_area), toastText())
        // what the city picker writes for 广东省 / 广州市
        vm.bankcardAdd.KHHSZD = "440000004401"
        // With the city and the province/city request filled, the branch picker can load.
        vm.bankcardAdd.KHHSZDMC = "广州市"
        vm.sisterBankReq.PVE = "广东省"
        vm.sisterBankReq.CITY = "广州市"
        vm.showSisterBankSelect.execute()
        Backend.waitFor { ShadowDialog.getLatestDialog() is ChoiceSisterBankDialog }
        val branches = (ShadowDialog.getLatestDialog() as ChoiceSisterBankDialog).businessFlowRecycler
        // Two branches are expected for the city, and the second one is chosen.
        Backend.waitFor { branches.adapter!!.itemCount == 2 }
        row(branches, 1).performClick()
        assertEquals("中国工商银行广州天河支行", vm.bankcardAdd.KHHHMC)

        // With every field filled, the number ending 671 is refused by the number check, while the
        // one ending 670 passes and the screen finishes after saving.
        vm.addCardCheck.execute()
        assertEquals(string(R.string.text_bankcard_number_correct), toastText())
        add.mDataBinding.businessTvProjectType.setText("6222020200012345670")
        vm.addCardCheck.execute()
        Backend.waitFor { add.isFinishing }
        // The saved card is found by its number and carries the employee code from setUp.
        val card = server.store.find("bankcards", "ZGZH", "6222020200012345670")
        // a domestic card: the organisation (100101) uses no foreign coins
        assertEquals(listOf("H0001", "102581000021", "1"), listOf(card.getString("ZGBH"), card.getString("KHHH"), card.getString("ISGNYW")))

        val list = open<BankCardListActivity>("/me/bankCard")
        // The list holds two cards, one more than this test added.
        Backend.waitFor { list.mViewModel.mBankcardList.value!!.size == 2 }
        val shown = list.mViewModel.mBankcardList.value!![0]
        // The card number is masked: only the last four digits are shown, after three groups of
        // stars.
        assertEquals("**** **** **** 5670", shown.cardNumShow)

        // Opening the add screen with a bankcard extra shows that card, with its province restored
        // from the card.
        val details = open<BankCardAddActivity>("/me/bankCard/add") { withSerializable("bankcard", shown) }
        assertEquals("广东省", details.mViewModel.sisterBankReq.PVE)
        details.mViewModel.deleteBankcard()
        Backend.waitFor { details.isFinishing }
        // find returns null once the card's row is gone.
        assertEquals(null, server.store.find("bankcards", "ZGZH", "6222020200012345670"))
    }

    /** the bank picker shows each bank once again when its search is cleared */
    @Test
    fun bankPickerListsEachBankOnceAfterItsSearchIsCleared() {
        val add = open<BankCardAddActivity>("/me/bankCard/add")
        add.mViewModel.showBankSelect.execute()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as ChoiceBankDialog
        val banks = picker.businessFlowRecycler.adapter!!
        // The bank list loads asynchronously, with three banks expected.
        Backend.waitFor { banks.itemCount == 3 }
        val search = picker.findViewById<android.widget.EditText>(R.id.et_audit_business_flow)
        // The search text leaves one matching bank.
        search.setText("工商")
        Backend.waitFor { banks.itemCount == 1 }
        // Clearing the search must bring the count back to exactly three.
        search.setText("")
        Backend.waitFor { banks.itemCount == 3 }
    }

    /** in an organisation that uses foreign coins (100102) a card being added is not a domestic one */
    @Test
    fun aCardAddedWhereForeignCoinsAreUsedIsNotDomestic() {
        // Changed after setUp but before the screen opens, so the screen's check sees 100102.
        EnvironmentPreference.SA_ZZJG = "100102"
        val vm = open<BankCardAddActivity>("/me/bankCard/add").mViewModel
        // ISGNYW becomes 0 here, against the 1 stored for organisation 100101 in the bank-card
        // test.
        Backend.waitFor { vm.bankcardAdd.ISGNYW == "0" }
    }

    @Test
    fun approvalDelegationNeedsAnAgent_thenIsListedSwitchedOffAndDeleted() {
        // Only this test sets up the database module on the test application.
        DBModuleApl().init(RuntimeEnvironment.getApplication())
        val edit = open<ApproveAuthorizeEditActivity>("/me/authorize/ApproveAuthorizeEditActivity")
        // Saving with no agent chosen stops at the agent hint.
        edit.mViewModel.saveAuditCommand.execute()
        assertEquals(string(R.string.tv_audit_edit_agent_selected_hint), toastText())

        edit.mDataBinding.tvSelectAgent.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The agent picker is a fragment inside the flAgentSelect container, so its view model is
        // reached through the child fragment manager; single() requires exactly one
        // AgentListFragment.
        val agents = edit.supportFragmentManager.findFragmentById(R.id.flAgentSelect)!!
            .childFragmentManager.fragments.filterIsInstance<AgentListFragment>().single().mViewModel
        Backend.waitFor { agents.agentListData.value?.size == 2 }
        // The agent is picked by USER code from the two loaded entries, and the editor's
        // delegation then carries that agent's name.
        agents.onItemClick(agents.agentListData.value!!.single { it.USER == "lisi" })
        shadowOf(Looper.getMainLooper()).idle()
        val authorize = edit.mViewModel.approveAuthorize.get()!!
        assertEquals("李四", authorize.TO_USER_MC)

        // Start and end dates are filled in so the second save can go through.
        authorize.START_TIME = "20261201"
        authorize.END_TIME = "20261231"
        edit.mViewModel.saveAuditCommand.execute()
        Backend.waitFor { edit.isFinishing }
        assertEquals("lisi", server.store.find("accredits", "USER", "zhangsan").getString("TO_USER"))

        val list = open<ApproveAuthorizeActivity>("/me/ApproveAuthorizeActivity").mViewModel
        // The list shows the one delegation just saved, with STATUS 0.
        Backend.waitFor { list.authorizeListData.value?.size == 1 }
        val given = list.authorizeListData.value!![0]
        assertEquals("0", given.STATUS)
        // updateAuditState switches it off on the server, so its STATUS becomes 1.
        list.updateAuditState(given)
        Backend.waitFor { server.store.find("accredits", "USER", "zhangsan").getString("STATUS") == "1" }
        // The row is read from the LiveData again for the delete, after the status change.
        list.deleteAudit(list.authorizeListData.value!![0])
        Backend.waitFor { server.store.rows("accredits") { true }.isEmpty() }
    }

    /** The older audit authorization screens, which nothing in the app opens (ApproveAuthorizeActivity does their job). */
    @Test
    fun oldAuditListShowsTheDelegations_andItsEditorTakesAFlowAndAnAgentFromItsDialogs() {
        // Two delegations are put straight into the store, so the list's first load has rows
        // without going through an editor.
        listOf("lisi" to "李四", "wangwu" to "王五").forEach { (user, name) ->
            server.store.insert("accredits", com.alibaba.fastjson.JSONObject(mapOf("GUID" to "g-$user", "USER" to "zhangsan",
                "USER_MC" to "张三", "TO_USER" to user, "TO_USER_MC" to name, "STATUS" to "1", "START_TIME" to "20261201",
                "END_TIME" to "20261231", "FLOW_ID" to "FLOW_CCSQ", "FLOW_MC" to "出差申请审批")))
        }
        // Built directly instead of through a route.
        val list = Robolectric.buildActivity(AuditAuthorizationActivity::class.java).setup().get()
        val rows = list.mDataBinding.auditAuthorizationRecycler
        Backend.waitFor { rows.adapter!!.itemCount == 2 }
        // The second row shows the second inserted agent's name, so the rows keep insertion order.
        assertEquals("王五", row(rows, 1).findViewById<android.widget.TextView>(R.id.tvImprestName).text.toString())

        list.mViewModel.onAddAuditCommand.execute()
        val edit = started<EditAuditAuthorityActivity>()
        // businessFlowCommand opens the flow dialog; its two flows load asynchronously.
        edit.mViewModel.businessFlowCommand.execute()
        shadowOf(Looper.getMainLooper()).idle()
        val flows = (ShadowDialog.getLatestDialog() as AuditAuthorityBusinessFlowDialog).businessFlowRecycler
        Backend.waitFor { flows.adapter!!.itemCount == 2 }
        // The second flow is chosen, and the save later carries FLOW_BXD.
        row(flows, 1).performClick()
        edit.mViewModel.onAgentCommand.execute()
        shadowOf(Looper.getMainLooper()).idle()
        val agents = (ShadowDialog.getLatestDialog() as MeAuditAgentDialog).businessFlowRecycler
        // The agent count is not fixed, so the wanted row is found by its text among all bound
        // rows.
        Backend.waitFor { agents.adapter!!.itemCount >= 2 }
        (0 until agents.adapter!!.itemCount).map { row(agents, it) }.single { "李四" in texts(it) }.performClick()
        // New dates also mark the saved row, so it can be told apart from the two inserted ones.
        edit.mViewModel.mAuditResponse.get()!!.apply { START_TIME = "20270101"; END_TIME = "20270131" }
        edit.mViewModel.saveAuditCommand.execute()
        Backend.waitFor { edit.isFinishing }
        val saved = server.store.rows("accredits") { it.getString("START_TIME") == "20270101" }.single()
        assertEquals(listOf("lisi", "FLOW_BXD"), listOf(saved.getString("TO_USER"), saved.getString("FLOW_ID")))
        // mAuditDataList is read through the class, not an instance, and after the save it holds
        // the two inserted delegations plus the new one.
        Backend.waitFor { AuditAuthorizationViewModel.mAuditDataList.size == 3 }
    }

    /** the older editor's flow search matches each key against all the flows, not the rows the last key left */
    @Test
    fun oldAuditEditorFlowSearchMatchesANewKeyAgainstAllFlows() {
        val edit = Robolectric.buildActivity(EditAuditAuthorityActivity::class.java).setup().get()
        edit.mViewModel.businessFlowCommand.execute()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as AuditAuthorityBusinessFlowDialog
        val flows = picker.businessFlowRecycler
        Backend.waitFor { flows.adapter!!.itemCount == 2 }
        val search = picker.findViewById<android.widget.EditText>(R.id.et_audit_business_flow)
        search.setText("出差")
        // Count and row text are checked together, so a stale list of the same size does not pass.
        Backend.waitFor { flows.adapter!!.itemCount == 1 && "出差申请审批" in texts(row(flows, 0)) }
        search.setText("报销")
        Backend.waitFor { flows.adapter!!.itemCount == 1 && "报销单审批" in texts(row(flows, 0)) }
    }

    /** The older default page screen, which nothing in the app opens (DefaultPageActivity does its job). */
    @Test
    fun oldDefaultPageScreenListsThePages_keepsOneSwitchOn_andSavesIt() {
        // Three pages, all with show set to 1.
        EnvironmentPreference.mainConfig = """[{"androidshow":"/main/fragment/home","caption":"首页","show":"1"},
            {"androidshow":"/main/fragment/task","caption":"待办","show":"1"},{"androidshow":"/main/fragment/mine","caption":"我的","show":"1"}]"""
        val screen = Robolectric.buildActivity(DefaultShowActivity::class.java).setup().get()
        val pages = screen.mDataBinding.llDefaultshowRoot
        // Each page row is a ViewGroup whose second child is its switch.
        fun switch(i: Int) = (pages.getChildAt(i) as android.view.ViewGroup).getChildAt(1) as CompoundButton
        // The captions are shown as the app's own resource texts, not the caption strings in the
        // config.
        assertEquals(listOf(string(R.string.main_home), string(R.string.text_task_wait_bill), string(R.string.main_mine)),
            (0 until pages.childCount).map { texts(pages.getChildAt(it)).single() })
        // Each click turns the clicked switch on and the others off, so after these two clicks
        // only the third is on.
        switch(1).performClick()
        switch(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, false, true), (0 until 3).map { switch(it).isChecked })
        // Confirming stores the route of the page left on as the default.
        screen.mViewModel.onClickSureCommand.execute()
        assertEquals("/main/fragment/mine", EnvironmentPreference.mainFragment)
    }

    @Test
    fun notificationSettingsLoad_pickAMonthlyDayOrNone_andSave() {
        val screen = open<MsgNotifySettingActivity>("/me/messageNotification")
        val vm = screen.mViewModel
        // The load is done once the settings carry the signed-in user's code.
        Backend.waitFor { vm.settingStateData.value?.F_ZGBH == "zhangsan" }

        // Opens the dialog from the given view, sets its only NumberPicker and presses the confirm
        // button; the dialog's views are collected from its decor view.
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
        // Index 4 gives day 5 with F_YL06 set to 1, so index i stands for day i + 1.
        pick(screen.mDataBinding.tvDayOfApprove, 4)
        assertEquals(listOf("1", "5"), listOf(vm.settingStateData.value!!.F_YL06, vm.settingStateData.value!!.F_YL07))
        vm.submitBtn.execute()
        Backend.waitFor { server.store.find("msgSettings", "F_ZGBH", "zhangsan")?.getString("F_YL07") == "5" }

        // A short pause separates the two clicks on the same view.
        Thread.sleep(600)
        // Index 31, one past the last day, clears the day: F_YL06 becomes 0 and F_YL07 empty.
        pick(screen.mDataBinding.tvDayOfApprove, 31)
        assertEquals(listOf("0", ""), listOf(vm.settingStateData.value!!.F_YL06, vm.settingStateData.value!!.F_YL07))
        vm.submitBtn.execute()
        Backend.waitFor { server.store.find("msgSettings", "F_ZGBH", "zhangsan")?.getString("F_YL06") == "0" }
    }

    /** saving before the settings have loaded (a failed or slow load) tells the user so instead of ending the app */
    @Test
    fun notificationSettingsSavedBeforeTheyLoadedShowAMessage() {
        // Built by hand with no load run, so the settings are still empty when the save runs.
        val vm = MsgNotifySettingViewModel(BaseRetrofitClient().getService(MessageApi::class.java, BaseRetrofitClient.mOspServerApi))
        vm.submitBtn.execute()
        assertEquals(string(com.landalin.baselibs.R.string.text_baselibs_data_empty), toastText())
    }

    @Test
    fun orgSwitchStoresTheChosenDepartmentAndMakesItsUnitTheDefault_aTemporaryChoiceOnlyTellsTheCaller() {
        // Two units, each with one organisation and one department.
        EnvironmentPreference.unitIdArray = """[
            {"UNIT_ID":"1001","UNIT_MC":"总公司","ZZJG":[{"SA_ZZJG":"100101","SA_ZZJG_MC":"财务部","YWBM":[{"SA_YWBM":"10010101","SA_YWBM_MC":"财务一科"}]}]},
            {"UNIT_ID":"2001","UNIT_MC":"分公司","ZZJG":[{"SA_ZZJG":"200101","SA_ZZJG_MC":"财务部","YWBM":[{"SA_YWBM":"20010101","SA_YWBM_MC":"财务科"}]}]}]"""
        EnvironmentPreference.YWBM = "10010101"
        val picked = mutableListOf<Organization>()
        // Collects every Organization event posted while it is registered.
        val subscriber = object {
            @Subscribe
            fun on(org: Organization) { picked.add(org) }
        }
        EventBus.getDefault().register(subscriber)
        // tempEdit makes the screen pass the choice back instead of storing it.
        val temporary = open<OrgSettingActivity>("/me/info/PersonalOrgActivity") { withBoolean("tempEdit", true) }
        temporary.mViewModel.changeSelectNode(temporary.mViewModel.orgListData.value!!.single { it.deptId == "20010101" })
        temporary.mViewModel.onConfirmSaveClick.execute()
        // Unregistered before the second part, so only the temporary choice is recorded.
        EventBus.getDefault().unregister(subscriber)
        assertEquals(listOf("20010101"), picked.map { it.deptId })
        // unitID ends as 1001, the unit of the current department, not of the department picked.
        assertEquals("1001", EnvironmentPreference.unitID)

        val screen = open<OrgSettingActivity>("/me/info/PersonalOrgActivity")
        val vm = screen.mViewModel
        // Without tempEdit the screen preselects the current department.
        assertEquals("10010101", vm.nodeWantChange!!.deptId)
        vm.changeSelectNode(vm.orgListData.value!!.single { it.deptId == "20010101" })
        vm.onConfirmSaveClick.execute()
        Backend.waitFor { screen.isFinishing }
        // All three preferences follow the department picked, down from its unit.
        assertEquals(listOf("2001", "200101", "20010101"),
            listOf(EnvironmentPreference.unitID, EnvironmentPreference.SA_ZZJG, EnvironmentPreference.YWBM))
        val units = server.store.find("users", "UserName", "zhangsan").getJSONArray("units")
        // On the server the picked second unit gets F_SFMR 1 and the first gets 0.
        assertEquals(listOf("0", "1"), (0 until units.size).map { units.getJSONObject(it).getString("F_SFMR") })
    }

    @Test
    fun avatarUploadKeepsThePictureAndRefreshesItsAddress() {
        val screen = open<HeadPicUpdateActivity>("/me/headsetting")
        val before = screen.mViewModel.url.get()
        Thread.sleep(5)
        // The picture is sent as a string that the server keeps unchanged under imagedata.
        screen.mViewModel.upLoadPic("aGVhZA==")
        Backend.waitFor { screen.mViewModel.url.get() != before }
        assertEquals("aGVhZA==", server.store.find("headPics", "UserName", "zhangsan").getString("imagedata"))
        // the new picture's load ends within the test, so its answer does not reach the next test's start
        val root = screen.mDataBinding.root as android.view.ViewGroup
        // Only the root's direct ImageView children are checked.
        val picture = (0 until root.childCount).map(root::getChildAt).filterIsInstance<android.widget.ImageView>()
        // Glide stores its request as a view tag, and the wait ends when none of them is still
        // running.
        Backend.waitFor { picture.none { (it.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request)?.isRunning == true } }
    }

    @Test
    fun settingsHubOpensItsSubSettings_andLogsOut() {
        val app = RuntimeEnvironment.getApplication()
        // the IM part's start (it tracks the top screen the log-out asks for the phone-state permission on)
        com.jaltatec.chat.AppContext().onCreate(app)
        val hub = open<SettingActivity>("/me/Setting").mViewModel
        // Runs a command and returns the class name of the screen it started, using up that launch
        // so the next call sees only its own.
        fun opens(command: BindingCommand<*>): String {
            command.execute()
            Backend.waitFor { shadowOf(app).peekNextStartedActivity() != null }
            return shadowOf(app).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(BacklogSourceActivity::class.java.name, SecurityActivity::class.java.name,
            GeneralSettingActivity::class.java.name, MsgNotifySettingActivity::class.java.name),
            listOf(opens(hub.backlogCommand), opens(hub.securityCommand), opens(hub.generalCommand), opens(hub.messageCommand)))

        // A password is set first so the log-out can be seen clearing it.
        EnvironmentVariable.setPassword("123456")
        hub.loginOutCommand.execute()
        // Log-out ends with this literal toast, not a resource string.
        Backend.waitFor { toastText() == "退出成功" }
        assertEquals("", EnvironmentVariable.getPassword())
    }

    @Test
    fun generalSettingsShowTheDefaultPage_andTheLanguageAndDefaultPageAreChosen() {
        // The default page is the task page, so the general screen shows the to-do label.
        EnvironmentPreference.mainFragment = "/main/fragment/task"
        EnvironmentPreference.mainConfig = """[{"androidshow":"/main/fragment/home","caption":"首页","show":"1"},
            {"androidshow":"/main/fragment/task","caption":"待办","show":"1"},{"androidshow":"/main/fragment/mine","caption":"我的","show":"1"}]"""
        // A 2048-character file in the cache dir, so clearing the cache changes the shown size.
        File(RuntimeEnvironment.getApplication().cacheDir, "old.tmp").writeText("x".repeat(2048))
        val generalScreen = open<GeneralSettingActivity>("/me/setting/account/GeneralSettingActivity")
        val general = generalScreen.mViewModel
        assertEquals(string(R.string.text_task_wait_bill), general.defaultPageStr.value)
        general.cleanCacheCommand.execute()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The fourth child of the screen's root holds the cache size text.
        val cacheText = (generalScreen.mDataBinding.root as android.view.ViewGroup).getChildAt(3) as android.widget.TextView
        assertEquals("0.00K", cacheText.text.toString())

        // a language chosen and saved: the next screen reads its texts in it
        fun choose(button: (MultilinguaActivity) -> CompoundButton): List<String> {
            // Each choice opens the screen, checks a radio button and saves, then returns the
            // texts of a newly opened screen; their first two are the title and the save button.
            val language = open<MultilinguaActivity>("/me/multilingual")
            button(language).isChecked = true
            language.mViewModel.onClickSureCommand.execute()
            shadowOf(Looper.getMainLooper()).idle()
            return texts(open<MultilinguaActivity>("/me/multilingual").window.decorView)
        }
        assertEquals(listOf("多语言", "保存"), choose { it.mDataBinding.rbMultilingualCn }.take(2))
        assertEquals(listOf("Language", "Save"), choose { it.mDataBinding.rbMultilingualEn }.take(2))
        // After the English choice the stored language is en_US.
        assertEquals("en_US", EnvironmentPreference.multilingualLanguage)

        val page = open<DefaultPageActivity>("/me/defaultShow").mViewModel
        // The page list has one entry for each of the three pages in mainConfig.
        assertEquals(3, page.rootBeanListData.value!!.size)
        // completeChanged takes the route of the page chosen, which confirming then stores.
        page.completeChanged("/main/fragment/mine")
        page.onClickConfirmCommand.execute()
        assertEquals("/main/fragment/mine", EnvironmentPreference.mainFragment)
    }

    @Test
    fun todoSourcesSwitchHidesTheTreasurerTodos() {
        // Turned on first, so the switch opens checked.
        EnvironmentPreference.tmisDisplay = true
        val screen = open<BacklogSourceActivity>("/me/BacklogSourceActivity")
        // The first child of the root is the switch.
        val switch = (screen.mDataBinding.root as android.view.ViewGroup).getChildAt(0) as CompoundButton
        assertTrue(switch.isChecked)
        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One click turns the switch off and writes false to the preference.
        assertEquals(false, EnvironmentPreference.tmisDisplay)
    }

    @Test
    fun personalInfoOpensWithoutAToastAndRefusesAWrongIdNumber_thenSavesOne() {
        val info = open<PersonalInfoActivity>("/me/info/PersonalInfoActivity").mViewModel
        // The user's data arrives asynchronously.
        Backend.waitFor { info.mUserDataResultAction.value != null }
        assertEquals("张三", info.mUserDataResultAction.value!!.F_NAME)
        // with no stored type the identity card is shown as the default, quietly
        assertEquals(null, toastText())
        // With no stored type, F_TYPE comes back as 1.
        assertEquals("1", info.mUserDataResultAction.value!!.F_TYPE)

        // Editing ID_NO launches the update screen, which started() builds.
        info.goEditUserInfo(PersonalInfoUpdateViewModel.EditInfoType.ID_NO)
        val update = started<PersonalInfoUpdateActivity>().mViewModel
        // An 18-character number that the validity check refuses.
        update.editInfo.value = "110105194912310021"
        update.savePersonalInfo()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(string(R.string.text_travel_id_num_not_valid), toastText())
        // F_ID is still null, so nothing was saved.
        assertEquals(null, server.store.find("users", "SA_HRBH", "H0001").getString("F_ID"))

        // The same number with a final X passes and is saved.
        update.editInfo.value = "11010519491231002X"
        update.savePersonalInfo()
        Backend.waitFor { server.store.find("users", "SA_HRBH", "H0001").getString("F_ID") == "11010519491231002X" }

        // A new screen reads the saved number back from the server.
        val again = open<PersonalInfoActivity>("/me/info/PersonalInfoActivity").mViewModel
        Backend.waitFor { again.mUserDataResultAction.value != null }
        assertEquals("11010519491231002X", again.mUserDataResultAction.value!!.F_ID)
    }
}
