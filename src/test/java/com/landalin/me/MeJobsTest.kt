package com.landalin.me

import android.app.Application
import android.os.Looper
import com.landalin.basecode.BaseContext
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.bean.ImprestResponse
import com.landalin.me.ui.grant.GrantEditViewModel
import com.landalin.me.ui.grant.GrantListViewModel
import com.landalin.me.ui.grant.model.data.GrantEditParams
import com.landalin.me.ui.imprest.EditImprestViewModel
import com.landalin.me.ui.imprest.ImprestViewModel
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
        val apl = MeModuleApl()
        apl.init(app)
        startKoin {
            androidContext(app)
            modules(apl.loadAppModules() + module { single { BaseRetrofitClient() } })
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
        return ShadowToast.getLatestToast()?.view?.let { find(it) }
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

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
        val edit = get<EditImprestViewModel>()
        edit.mImprestResponse.set(ImprestResponse().apply { BSQR = "E0002"; BSQR_MC = "李四" })
        edit.saveEditImprestCommand.execute()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(string(R.string.tv_edit_granted_time_hint), toastText())

        edit.mImprestResponse.get()!!.apply { BDATE = "20261201"; EDATE = "20261231" }
        edit.saveEditImprestCommand.execute()
        waitFor { server.store.rows("imprests") { true }.isNotEmpty() }

        val list = get<ImprestViewModel>()
        list.getImprestData(true)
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
