/*
 * Lists the main page configs held by DefaultPageViewModel in a RecyclerView under a custom title
 * bar. The view model comes from Koin and is bound both as the layout's viewModel variable and as
 * each row's optCallback. Every emission of rootBeanListData reloads and redraws the whole
 * adapter.
 */
package com.landalin.me.ui.defaultshow

import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.bean.MainConfigResponse
import com.landalin.me.databinding.ActivityDefaultPageBinding
import com.landalin.me.databinding.ItemLayoutDefaultPageBinding
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DefaultPageActivity : BaseActivity<ActivityDefaultPageBinding, DefaultPageViewModel>() {

    init {
        isNeedDefaultTitle = false
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_default_page
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): DefaultPageViewModel {
        return getViewModel(DefaultPageViewModel::class)
    }

    override fun getCustomTitleBar(): Int {
        return R.id.tbDefaultPage
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // throttleFirst drops repeat taps within 500 ms, so back runs only once.
        RxView.clicks(mDataBinding.ivBack)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                super.onBackPressed()
            }
        // Must run before mAdapter is used below, because the lateinit field is not assigned
        // anywhere else in this class.
        AdapterBind.bindObject(this)
        mAdapter.addViewHolderOptCallback(BR.optCallback, mViewModel)
        mDataBinding.rcvDefaultPage.adapter = mAdapter
        // Rebinds and fully redraws on every emission, including when completeChanged re-posts an
        // unchanged list.
        observe(mViewModel.rootBeanListData) {
            // The safe cast passes null instead of throwing if the posted list isn't mutable.
            mAdapter.setupData(it as? MutableList<MainConfigResponse>)
            mAdapter.notifyDataSetChanged()
        }
    }

    @RVAdapter(bindDataIdNames = ["itemBean"], layoutBindings = [ItemLayoutDefaultPageBinding::class])
    private lateinit var mAdapter: BaseRecyclerAdapter<MainConfigResponse, ItemLayoutDefaultPageBinding>
}
