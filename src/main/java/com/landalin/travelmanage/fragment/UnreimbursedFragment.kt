/*
 * Loads every page of the user's cloud invoices into one checkable list and lets the user confirm
 * a selection. The view first builds the adapter over a shared list. A coroutine bound to the
 * view's lifecycle then fills that same list page by page and refreshes the adapter once at the
 * end. The confirm button reads the adapter's current selection. Preselection comes from the GUID
 * list passed in, which is applied both to the adapter and to each loaded bean.
 */
package com.landalin.travelmanage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.invoice.ui.list.InvoiceRepository
import com.landalin.travelmanage.R
import com.landalin.travelmanage.adapter.BXAdapter
import com.landalin.travelmanage.bean.EventBusFInvoiceList
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The user's invoices on the invoice platform (the wallet's cloud list, all pages), to pick the ones this
 * reimbursement takes; those already on it (their F_YXGUID in the list given) start checked. Confirming posts
 * the picked groups as an EventBusFInvoiceList and closes the screen.
 */
class UnreimbursedFragment(private val mYXGUIDList: ArrayList<String> = ArrayList()) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mView = inflater.inflate(R.layout.fragment_unreimbursed, container, false)
        // Shared with the adapter by reference: the coroutine adds to it directly, so the adapter
        // only shows the new rows after the notify below.
        val items = mutableListOf<List<FInvoiceBean>>()
        val mAdapter = BXAdapter(activity, items, true)
        mAdapter.setDefaultCheck(mYXGUIDList)
        val mRecyclerView = mView.findViewById<RecyclerView>(R.id.recyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mAdapter
        val noDataView = mView.findViewById<View>(R.id.noDataView)
        // Tied to the view's lifecycle, so the paging loop stops if the view is destroyed before
        // it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            val repository = InvoiceRepository()
            var page = 1
            // Example: 23 results arrive as pages of 10, 10 and 3, and the third page, being
            // shorter than 10, ends the loop. Because of the post-increment, the first request
            // asks for page 1.
            while (true) {
                val list = repository.getInvoiceByCloud(page++)
                list.forEach { display ->
                    display.resouce.forEach { it.isCheck = mYXGUIDList.contains(it.F_YXGUID) }
                    items.add(display.resouce)
                }
                // the platform pages by 10
                if (list.size < 10) break
            }
            mAdapter.notifyDataSetChanged()
            noDataView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
        mView.findViewById<View>(R.id.txtConfirm).setOnClickListener {
            EventBus.getDefault().post(EventBusFInvoiceList(ArrayList(mAdapter.selectItem)))
            requireActivity().finish()
        }
        return mView
    }
}
