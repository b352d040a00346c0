/*
 * Drives InvoiceChooseViewModel with the invoice repository against a StubServer. It loads
 * zhangsan's invoices, marks the ones already on the bill as checked, keeps the checked total as
 * text, and posts the final choice as a MsgFInvoiceList on the default EventBus. The test object
 * subscribes to that bus to capture the message.
 */
package com.landalin.billcommon

import android.app.Application
import com.landalin.billcommon.event.MsgFInvoiceList
import com.landalin.billcommon.ui.invoice_choose.InvoiceChooseViewModel
import com.landalin.fsmobile.Backend
import com.landalin.invoice.ui.list.InvoiceRepository
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Choosing invoices for a bill: the user's cloud invoices (the invoice part's repository against the backend
 * stand-in), those already on the bill checked, the total of the checked ones, and the choice handed back.
 */
// Its own sandbox: the invoice part's RetrofitClient keeps the first server's address.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.invoice.http"])
class InvoiceChooseTest {
    private lateinit var server: StubServer
    /**
     * Filled by onChosen when the model posts its choice; it stays null until then.
     */
    private var chosen: MsgFInvoiceList? = null

    @Subscribe
    fun onChosen(msg: MsgFInvoiceList) {
        chosen = msg
    }

    @Before
    fun start() {
        server = StubServer.start()
        Backend.useBackend(server = server)
        EnvironmentVariable.setUserName("zhangsan")
        // Registered after the user is set and unregistered in stop, so no posted choice reaches a
        // finished test's instance.
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        server.stop()
    }

    @Test
    fun theBillsInvoicesComeCheckedAndTheChosenOnesAreTotalledAndHandedBack() {
        val model = InvoiceChooseViewModel(InvoiceRepository())
        // Passes the guids already on the bill, so img-001 should come back checked.
        model.initInvoiceResources(arrayListOf("img-001"))
        Backend.waitFor { model.mAdapter.itemCount == 2 }
        // The server's order is kept: img-002 unchecked first, then the pre-checked img-001.
        assertEquals(listOf("img-002" to false, "img-001" to true), model.mAdapter.listData!!.map { it.guid to it.isChecked })
        // Only img-001 is checked, so the total is that invoice's amount alone.
        assertEquals("149.50", model.mCheckedInvoiceAmount.get())
        // Checking the remaining item checks every row, so the select-all flag turns true.
        model.onItemCheckedChanged(0)
        assertEquals(true, model.mCheckedAllItem.get())
        // Clearing the flag and then calling onCheckedAllChanged unchecks every row, bringing the
        // total to "0.00".
        model.mCheckedAllItem.set(false)
        model.onCheckedAllChanged()
        assertEquals("0.00", model.mCheckedInvoiceAmount.get())
        // Rechecks only img-001, so the posted choice holds just that invoice.
        model.onItemCheckedChanged(1)
        model.onSelectedEndClick.execute()
        assertEquals(listOf("img-001"), chosen!!.beans.map { it.guid })
        // a refresh comes back with nothing checked, and the total goes with the choice
        model.onRefreshEvent.execute()
        Backend.waitFor { model.mRefreshFinish.get() == true }
        assertEquals("0.00", model.mCheckedInvoiceAmount.get())
    }
}
