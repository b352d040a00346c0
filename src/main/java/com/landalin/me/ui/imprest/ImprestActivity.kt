/*
 * Shows the list of imprest grants in a pull-to-refresh RecyclerView with a skeleton placeholder,
 * with all data coming from ImprestViewModel. The view model drives the screen through events:
 * finishRefreshEvent ends loading and showConfirmDeleteDialogEvent opens a delete confirmation.
 * LoadImprestDataEvent from the edit screen triggers a reload.
 */
package com.landalin.me.ui.imprest

import android.app.Dialog
import android.view.View
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.dialog.ConfirmDailog
import com.landalin.baselibs.dialog.OnDialogClickListener
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.bean.ImprestResponse
import com.landalin.me.databinding.ActivityImprestBinding
import com.landalin.me.databinding.ItemLayoutImprestBinding
import com.landalin.skeleton.LayoutMargin
import com.landalin.skeleton.initSkeleton
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ImprestActivity : BaseActivity<ActivityImprestBinding, ImprestViewModel>() {
    init {
        // Turns on EventBus registration, which loadImprestData below needs in order to hear saves
        // and deletes from the edit screen.
        isRegisterEventBus = true
    }

    /**
     * Filled by AdapterBind.bindObject(this) in initViewObservable; as a lateinit it must not be
     * touched before that call.
     */
    @RVAdapter(bindDataIdNames = ["itemBean"], layoutBindings = [ItemLayoutImprestBinding::class])
    private lateinit var mAdapter: BaseRecyclerAdapter<ImprestResponse, ItemLayoutImprestBinding>

    override fun getLayoutRes(): Int = R.layout.activity_imprest

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): ImprestViewModel = getViewModel<ImprestViewModel>()

    override fun showEmptyView(): View = mDataBinding.llLoading

    override fun initData() {
        super.initData()
        // The first load passes true; the refresh listener and the event handler call
        // getImprestData without arguments.
        mViewModel.getImprestData(true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBaseContentLayout.tvTitle.text = getString(R.string.imprest_title)
        AdapterBind.bindObject(this)
        // Item layouts get the view model as their itemClickCallBack variable, so row clicks go
        // straight to it.
        mAdapter.addViewHolderOptCallback(BR.itemClickCallBack, mViewModel)
        mDataBinding.imprestRecycler.linearLayoutAdapter(mAdapter, mViewModel.mListData)
        // The returned screen is kept so that finishRefreshEvent can hide it.
        val screen = mDataBinding.imprestRecycler.initSkeleton(
            R.layout.item_layout_audit_skeleton,
            layoutMargin = LayoutMargin(10, 20, 20)
        )
        // Only pull-down refresh is used; load-more paging is turned off.
        mDataBinding.twinkRefresh.setEnableLoadmore(false)
        mDataBinding.twinkRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                mViewModel.getImprestData()
            }
        })

        // One event ends both the skeleton and the refresh spinner, so it serves the first load
        // and every later refresh.
        observe(mViewModel.finishRefreshEvent) {
            screen.hide()
            mDataBinding.twinkRefresh.finishRefreshing()
        }

        observe(mViewModel.showConfirmDeleteDialogEvent) { mImprestResponse: ImprestResponse ->
            ConfirmDailog(this, object : OnDialogClickListener {
                override fun onCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onSure(dialog: Dialog?) {
                    // The delete is requested only from the sure button; cancel just dismisses the
                    // dialog.
                    mViewModel.deleteImprest(mImprestResponse)
                    dialog?.dismiss()
                }
            }).setChildView(R.layout.diaog_layout_confirm_delete)
                .onCancelClick(R.id.tv_cancel)
                .onSureClick(R.id.tv_sure)
                .show()
        }
    }

    /**
     * Reloads the list whenever the edit screen reports a successful save or delete.
     */
    @Subscribe
    fun loadImprestData(event: EditImprestViewModel.LoadImprestDataEvent) {
        mViewModel.getImprestData()
    }
}
