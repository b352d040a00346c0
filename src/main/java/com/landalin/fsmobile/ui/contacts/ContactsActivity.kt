/*
 * Displays contacts as a strip of OrgNav entries above one list that shows either Org rows or
 * Employee rows, chosen by the view model's isOrgListData flag. All three adapters read LiveData
 * owned by ContactsViewModel, so the view model decides what is listed. The activity binds items,
 * opens EmployeeActivity on employee taps, and routes refresh and load-more gestures to the
 * matching page counter and loader. Observers are registered before getOrgNavList is called at the
 * end of setup.
 */
package com.landalin.fsmobile.ui.contacts

import android.annotation.SuppressLint
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityContactsBinding
import com.landalin.fsmobile.databinding.ItemRcvContactsBinding
import com.landalin.fsmobile.databinding.ItemRcvOrgNameBinding
import com.landalin.fsmobile.databinding.ItemRcvOrgNavigationBinding
import com.landalin.fsmobile.ui.contacts.info.EmployeeActivity
import com.landalin.fsmobile.ui.contacts.model.data.Employee
import com.landalin.fsmobile.ui.contacts.model.data.Org
import com.landalin.fsmobile.ui.contacts.model.data.OrgNav
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ContactsActivity : BaseActivity<ActivityContactsBinding, ContactsViewModel>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_contacts
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): ContactsViewModel {
        return getViewModel()
    }

    @SuppressLint("CheckResult")
    override fun initViewObservable() {
        super.initViewObservable()
        mBaseContentLayout.tvTitle.text = resources.getText(R.string.text_contacts_title)

        // Each navigation item gets its position and the current list size, so the item layout can
        // compare the two; size is null while the LiveData holds no list.
        mDataBinding.contactsRcvOrgNavigation.adapter = object :
            CmnRcvAdapter<OrgNav>(
                this@ContactsActivity,
                R.layout.item_rcv_org_navigation,
                mViewModel.orgNavigation
            ) {
            override fun convert(holder: CmnViewHolder, t: OrgNav, position: Int) {
                DataBindingUtil.bind<ItemRcvOrgNavigationBinding>(holder.itemView)?.let {
                    it.nav = t
                    it.position = position
                    it.size = mViewModel.orgNavigation.value?.size
                    it.viewModel = mViewModel
                }
            }
        }

        // The org and employee adapters are built once here and swapped onto the shared list by
        // the isOrgListData observer below.
        val orgAdapter = object :
            CmnRcvAdapter<Org>(this@ContactsActivity, R.layout.item_rcv_org_name, mViewModel.orgList) {
            override fun convert(holder: CmnViewHolder, t: Org, position: Int) {
                DataBindingUtil.bind<ItemRcvOrgNameBinding>(holder.itemView)?.let {
                    it.org = t
                    it.viewModel = mViewModel
                }
            }
        }

        val contactsList = object : CmnRcvAdapter<Employee>(
            this@ContactsActivity,
            R.layout.item_rcv_contacts, mViewModel.employeeList
        ) {
            override fun convert(holder: CmnViewHolder, t: Employee, position: Int) {
                // bind yields null if the item view has no data binding, in which case the item is
                // left unbound.
                DataBindingUtil.bind<ItemRcvContactsBinding>(holder.itemView)?.let {
                    it.employee = t
                    // throttleFirst drops repeat taps within 500 ms, e.g. taps at 0 ms and 300 ms
                    // open one EmployeeActivity, while a tap at 600 ms opens another.
                    RxView.clicks(holder.itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            // The employee is sent under the "employeeInfo" extra; the cast
                            // requires Employee to implement Serializable.
                            startActivity(
                                Intent(
                                    this@ContactsActivity,
                                    EmployeeActivity::class.java
                                ).also { intent ->
                                    intent.putExtra("employeeInfo", t as Serializable)
                                })
                        }
                }
            }
        }

        mDataBinding.rflContacts.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Comparing with true treats a null flag as false, so before the flag is set,
                // gestures act on the employee list.
                if (true == mViewModel.isOrgListData.value) {
                    // Refresh restarts at page 1, while load-more increments the counter, e.g. two
                    // load-mores after a refresh request page 3.
                    mViewModel.mOrgPage = 1
                    mViewModel.loadOrgList()
                } else {
                    mViewModel.mContactsPage = 1
                    mViewModel.loadEmployeeList()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (true == mViewModel.isOrgListData.value) {
                    mViewModel.mOrgPage++
                    mViewModel.loadOrgList()
                } else {
                    mViewModel.mContactsPage++
                    mViewModel.loadEmployeeList()
                }
            }

        })

        // Both refresh and load-more spinners are finished whichever one was running, then the
        // no-more-data state is set from the emitted value.
        mViewModel.hasNoMoreData.observe(this, Observer {
            mDataBinding.rflContacts.run {
                finishRefresh()
                finishLoadMore()
                setNoMoreData(it)
            }
        })

        // Switching the adapter replaces the visible rows without rebuilding either adapter.
        mViewModel.isOrgListData.observe(this, Observer {
            mDataBinding.rcvContactsList.adapter =
                if (it) orgAdapter
                else contactsList
        })
        // Called last so the observers above are in place before navigation data arrives.
        mViewModel.getOrgNavList()
    }
}
