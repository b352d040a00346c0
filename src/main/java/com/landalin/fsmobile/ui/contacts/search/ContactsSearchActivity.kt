/*
 * Runs a contact search screen. Koin supplies the ViewModel and binds it to the layout, and an
 * adapter draws the ViewModel's employee list. Pull-to-refresh sets the page back to 1 and
 * load-more moves it forward, and each then calls searchContacts. The ViewModel answers through
 * two LiveData values: one says whether load-more stays enabled, the other says when both spinners
 * must stop. Tapping a row opens the employee detail screen with that Employee attached.
 */
package com.landalin.fsmobile.ui.contacts.search

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.fsmobile.BR
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityContactsSearchBinding
import com.landalin.fsmobile.databinding.ItemRcvContactsBinding
import com.landalin.fsmobile.ui.contacts.info.EmployeeActivity
import com.landalin.fsmobile.ui.contacts.model.data.Employee
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.Serializable
import java.util.concurrent.TimeUnit

class ContactsSearchActivity : BaseActivity<ActivityContactsSearchBinding, ContactsSearchViewModel>() {

    init {
        // The screen supplies its own title bar through getCustomTitleBar.
        isNeedDefaultTitle = false
    }

    override fun initVariableId(): Int {
        // This is the binding variable the ViewModel is assigned to, so layout expressions can
        // reach it as viewModel.
        return BR.viewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_contacts_search
    }

    override fun getCustomTitleBar(): Int {
        return R.id.contactsSearchTbHeader
    }

    override fun initViewModel(): ContactsSearchViewModel {
        // Koin builds the ViewModel and injects ContactsApi into its constructor.
        return getViewModel()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        //请求焦点
        mDataBinding.contactsSearchEt.post(Runnable {
            // Posting the request runs it after the view is attached and laid out, so the search
            // field takes focus when the screen opens.
            mDataBinding.contactsSearchEt.requestFocus()
        })

        //结果列表填充
        mDataBinding.contactsSearchRcvResult.adapter = object : CmnRcvAdapter<Employee>(
            this,
            R.layout.item_rcv_contacts,
            mViewModel.contactsList!!
        ) {
            override fun convert(holder: CmnViewHolder, t: Employee, position: Int) {
                // Binds the row layout to the Employee each time a holder is filled.
                val binding: ItemRcvContactsBinding? = DataBindingUtil.bind(holder.itemView)
                binding?.employee = t

                val mOnclickView: View = holder.itemView
                // throttleFirst lets only the first tap in any 500 ms window through, so a double
                // tap opens one detail screen, not two.
                RxView.clicks(mOnclickView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        val intent = Intent(this@ContactsSearchActivity, EmployeeActivity::class.java)
                        // The detail screen must read the Employee back under the same
                        // "employeeInfo" key.
                        intent.putExtra("employeeInfo", t as Serializable)
                        startActivity(intent)
                    }

            }

        }
        // 刷新
        mDataBinding.rflContactsSearch.setOnRefreshListener(
            object : RefreshListenerAdapter() {

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    super.onRefresh(refreshLayout)
                    // Page 1 tells the ViewModel to clear the old results before adding the new
                    // page.
                    mViewModel.pager = 1
                    mViewModel.searchContacts()

                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    super.onLoadMore(refreshLayout)
                    // For example, after pages 1 and 2 are loaded, pager becomes 3 and that page's
                    // rows are appended.
                    mViewModel.pager++
                    mViewModel.searchContacts()
                }
            }
        )

        //是否有更多数据
        mViewModel.hasNoMoreData?.observe(this, Observer {
            // The value is true when the last page returned at least one row, so load-more stays
            // enabled until an empty page arrives.
            mDataBinding.rflContactsSearch.setEnableLoadmore(it)
        })

        //关闭刷新
        mViewModel.closeRefresh?.observe(this, Observer {
            // closeRefresh is set in the request's finally callback, so both indicators stop
            // whether the call succeeded or failed.
            mDataBinding.rflContactsSearch.finishRefreshing()
            mDataBinding.rflContactsSearch.finishLoadmore()
        })
    }

    override fun showEmptyView(): View {
        // The refresh layout is the view handed back for the empty state.
        return mDataBinding.rflContactsSearch
    }

}
