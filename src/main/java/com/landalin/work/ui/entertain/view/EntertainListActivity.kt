/*
 * Shows the history list of entertain bills for one unit, whose id arrives as the "unitId" extra
 * set by actionStart. The Koin-provided view model holds that id, loads the list into the
 * RecyclerView adapter and emits observed values that hide the loading skeleton or start a bill
 * operation. EventBus events either refresh the list or close the screen.
 */
package com.landalin.work.ui.entertain.view

import android.content.Context
import android.content.Intent
import android.view.View
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.skeleton.LayoutMargin
import com.landalin.skeleton.initSkeleton
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ActivityEntertainListBinding
import com.landalin.work.databinding.ItemEntertainApplyBinding
import com.landalin.work.ui.entertain.model.data.EntertainInfo
import com.landalin.work.ui.entertain.model.data.EntertainJumpEdit
import com.landalin.work.ui.entertain.model.data.EntertainRefresh
import com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EntertainListActivity : BaseActivity<ActivityEntertainListBinding, EntertainListViewModel>() {

    @RVAdapter(
        bindDataIdNames = ["itemBean"],
        layoutBindings = [ItemEntertainApplyBinding::class]
    )
    private lateinit var mAdapter: BaseRecyclerAdapter<EntertainInfo, ItemEntertainApplyBinding>

    init {
        // Turns on EventBus registration in BaseActivity so the two @Subscribe handlers at the end
        // receive events.
        setRegisterEventBus(true)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_entertain_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): EntertainListViewModel {
        return getViewModel()
    }

    override fun showEmptyView(): View {
        return mDataBinding.rflEntertain
    }

    override fun initData() {
        super.initData()
        val unitId = intent.getStringExtra("unitId")
        // A missing extra becomes an empty string, so the view model's unitId is never null.
        mViewModel.unitId = unitId ?: ""
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mBaseContentLayout.tvTitle.text = getString(R.string.text_history_bill)

        // Creates the @RVAdapter-annotated adapter
        AdapterBind.bindObject(this)

        // mAdapter is lateinit and only set by bindObject above, so these calls must stay after it
        // or they throw; the view model serves as the item option callback.
        mAdapter.addViewHolderOptCallback(BR.optionCallback, mViewModel)
        mDataBinding.rcvEntertainHis.linearLayoutAdapter(mAdapter, mViewModel.entertainListData)
        mViewModel.getHisList(true)

        // A skeleton placeholder covers the list from here until hideSkeletonData emits.
        val mScreen = mDataBinding.rcvEntertainHis.initSkeleton(
            R.layout.item_common_application_skeleton,
            layoutMargin = LayoutMargin(bottom = 10)
        )
        observe(mViewModel.hideSkeletonData) {
            mScreen.hide()
        }

        observe(mViewModel.operateBill) {
            // The activity is attached as the context of each operation params object before
            // OperateFlow receives it.
            it.mContext = this@EntertainListActivity
            OperateFlow.getInstance().operateBill(optParams = it)
        }
    }

    companion object {

        fun actionStart(context: Context, unitId: String) {
            val intent = Intent(context, EntertainListActivity::class.java)
            // This key must match the one read in initData.
            intent.putExtra("unitId", unitId)
            context.startActivity(intent)
        }
    }

    /**
     * Both handlers run on the main thread because they touch the view model or finish the
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(event: EntertainRefresh) {
        mViewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(event: EntertainJumpEdit) {
        finish()
    }
}
