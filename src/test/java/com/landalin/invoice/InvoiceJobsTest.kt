package com.landalin.invoice

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.dbflow5.config.FlowManager
import com.google.gson.Gson
import com.landalin.fsmobile.Backend
import com.landalin.invoice.bean.DisplayInvoiceDetail
import com.landalin.invoice.bean.DisplayInvoiceList
import com.landalin.invoice.databinding.ItemInvoiceDetailBinding
import com.landalin.invoice.bean.DisplayInvoiceTitle
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.invoice.db.pan_invoice
import com.landalin.invoice.ui.detail.INVOICE_INFO_ARRAY
import com.landalin.invoice.ui.detail.InvoiceDetailActivity
import com.landalin.invoice.ui.detail.fragment.InvoiceDetailFragment
import com.landalin.invoice.ui.list.InvoiceListActivity
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.junit.After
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
 * The invoice wallet's list: the module entry opens its database, the list shows the invoices kept on
 * the phone and then the user's cloud invoices from the backend stand-in, each part under its title;
 * uploading with nothing chosen only warns; a title's delete does nothing, a cloud invoice's own delete leaves the list once the backend removed it;
 * after a reload only the titles' rows are kept from being swiped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.shareddatamodule"])
class InvoiceJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        val app = Backend.useBackend(server = server)
        com.jaltatec.chat.Utils.init(app)
        EnvironmentVariable.setUserName("zhangsan")
        val apl = InvoiceApl()
        apl.init(app)
        startKoin { androidContext(app); modules(apl.loadAppModules()) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun listShowsLocalThenCloudInvoices_uploadWithNothingChosenWarns_andACloudOneDeletes_andAReloadMovesTheUnswipeableTitles() {
        val local = listOf("/sdcard/a.png", "/sdcard/a.png", "/sdcard/b.png").mapIndexed { i, path ->
            FInvoiceBean().apply { imgePath = path; F_FPHM = "0000000$i"; F_FPTYPE = "10100"; createTime = "1767225600000" }
        }
        FlowManager.getDatabase(pan_invoice::class.java).executeTransaction {
            FlowManager.getModelAdapter(FInvoiceBean::class.java).insertAll(local, it)
        }

        val screen = Robolectric.buildActivity(InvoiceListActivity::class.java).setup().get()
        val vm = screen.mViewModel
        Backend.waitFor { vm.mListAdapter.itemCount > 0 }
        val rows = vm.mListAdapter.getListData()
        assertTrue(rows[0] is DisplayInvoiceTitle && rows[3] is DisplayInvoiceTitle)
        assertEquals(listOf(2, 1), rows.subList(1, 3).map { (it as DisplayInvoiceList).resouce.size })
        val cloud = rows.drop(4).map { it as DisplayInvoiceList }
        assertTrue(cloud.isNotEmpty() && cloud.all { it.guid.isNotEmpty() })

        vm.uploadInvoiceList()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_invoice_tips), toastText())

        val count = vm.mListAdapter.itemCount
        // the "Uploaded" title's swipe menu deletes nothing
        vm.optDelete()(3)
        assertEquals(count, vm.mListAdapter.itemCount)
        vm.optDelete()(4)
        Backend.waitFor { vm.mListAdapter.itemCount == count - 1 }

        // one more photo saved to the wallet, as the detail screen saves it and asks for a reload: the
        // "Uploaded" title moves from row 3 to row 4, and only the titles' rows can't be swiped
        val list = screen.mDataBinding.swipeRecyclerView
        assertTrue(!list.isSwipeItemMenuEnabled(3) && list.isSwipeItemMenuEnabled(4))
        FInvoiceBean().apply { imgePath = "/sdcard/c.png"; F_FPHM = "00000003"; F_FPTYPE = "10100" }
            .insert(FlowManager.getDatabase(pan_invoice::class.java))
        EventBus.getDefault().post("invoice_list_refresh")
        Backend.waitFor { vm.mListAdapter.getItem(4) is DisplayInvoiceTitle }
        assertEquals(listOf(false, true, true, true, false, true), (0..5).map { list.isSwipeItemMenuEnabled(it) })
    }

    @Test
    fun anAirTicketWithoutItemLinesOpensInTheDetailScreen() {
        val ticket = FInvoiceBean().apply { F_FPTYPE = "10506"; F_FPHM = "00000009"; itemData = "[]"; status = 1 }
        val open = Intent(RuntimeEnvironment.getApplication(), InvoiceDetailActivity::class.java)
            .putExtra(INVOICE_INFO_ARRAY, Gson().toJson(listOf(ticket)))
        val screen = Robolectric.buildActivity(InvoiceDetailActivity::class.java, open).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<InvoiceDetailFragment>().single()
        assertTrue(page.isResumed)
    }

    /** A detail row reused for another invoice's row leaves the earlier invoice's value as it was and writes later edits into the new one only. */
    @Test
    fun reboundDetailFieldEditsOnlyTheNewInvoice() {
        val first = FInvoiceBean().apply { F_MC = "Acme" }
        val second = FInvoiceBean()
        val row = ItemInvoiceDetailBinding.inflate(android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()))
        row.itemBean = DisplayInvoiceDetail("名称", "Acme", invoiceBean = first, isModify = true, key = "F_MC")
        row.executePendingBindings()
        row.itemBean = DisplayInvoiceDetail("名称", "Beta", invoiceBean = second, isModify = true, key = "F_MC")
        row.executePendingBindings()
        row.txtValue.setText("Gamma")
        assertEquals(listOf("Acme", "Gamma"), listOf(first.F_MC, second.F_MC))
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
}
