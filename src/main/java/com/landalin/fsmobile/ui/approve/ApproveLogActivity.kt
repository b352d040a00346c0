/*
 * Displays approval log entries grouped by date, with pull-to-refresh and load-more paging.
 * Arguments arrive through ARouter injection. A two-level list then binds ApproveLogViewModel's
 * date groups, and each group holds its own inner list of entries. Refresh resets the view model's
 * page to 1 and load-more increments it, and both then call getApproveLog again. The view model's
 * finishRefresh signal closes both spinners, and the first page is requested at the end of
 * initViewObservable, after the listeners are wired.
 */
package com.landalin.fsmobile.ui.approve

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityApproveLogBinding
import com.landalin.fsmobile.databinding.ItemLayoutApproveLogBinding
import com.landalin.fsmobile.databinding.ItemLayoutApproveLogDayBinding
import com.landalin.fsmobile.ui.approve.model.data.ApproveLog
import com.landalin.fsmobile.ui.approve.model.data.ApproveLogDate
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import org.koin.android.ext.android.getKoin

class ApproveLogActivity : BaseActivity<ActivityApproveLogBinding, ApproveLogViewModel>() {

    @JvmField
    var mParams = ""

    /**
     * Filled from the "type" extra; it only decides which fields make up each entry's subtitle.
     */
    @JvmField
    var mType = ""

    override fun initViewModel(): ApproveLogViewModel = getKoin().get()

    override fun getLayoutRes(): Int = R.layout.activity_approve_log

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewObservable() {
        super.initViewObservable()
        // This must run before the getApproveLog call at the end, or mParams and mType would still
        // be empty strings.
        ARouter.getInstance().inject(this)
        mBaseContentLayout.tvTitle.text = resources.getText(R.string.text_approve_log)
        mDataBinding.rcvApproveLogDate.run {
            adapter = object : CmnRcvAdapter<ApproveLogDate>(
                this@ApproveLogActivity, R.layout.item_layout_approve_log_day, mViewModel.approveLogDateList
            ){
                override fun convert(holder: CmnViewHolder, t: ApproveLogDate, position: Int) {
                    DataBindingUtil.bind<ItemLayoutApproveLogDayBinding>(holder.itemView)?.run {
                        approveLogDate = t
                        rcvApproveLog.adapter = object : CmnRcvAdapter<ApproveLog>(R.layout.item_layout_approve_log, t.approveLogList){
                            override fun convert(holder: CmnViewHolder, t: ApproveLog, position: Int) {
                                DataBindingUtil.bind<ItemLayoutApproveLogBinding>(holder.itemView)?.run {
                                    approveLog = t
                                    // When mType is "bxtj" the subtitle is F_SY; otherwise it
                                    // joins F_BMMC and F_ZDRMC with two spaces.
                                    tvApproveLogSubtitle.text = if ("bxtj" == mType)
                                        t.F_SY
                                    else t.F_BMMC + "  " + t.F_ZDRMC
                                    if ("1" == t.F_SFLJZF){
                                        if ("D" == t.F_SKBZ)
                                            ivApproveLogPayState.setImageResource(R.drawable.ic_vector_pay_state_finished)
                                        else
                                            ivApproveLogPayState.setImageResource(R.drawable.ic_vector_pay_state_todo)
                                    }else if ("0" == t.F_SFLJZF){
                                        ivApproveLogPayState.setImageResource(R.drawable.ic_vector_pay_state_hang)
                                    }
                                    // This looks up a drawable named vector_drawable_ plus F_YWLX.
                                    // getIdentifier returns 0 when no such drawable exists, and
                                    // the load then falls back to the default business icon.
                                    Glide.with(this@ApproveLogActivity)
                                        .load(resources.getIdentifier("vector_drawable_" + t.F_YWLX, "drawable", packageName))
                                        .error(R.drawable.vector_drawable_business_default)
                                        .into(ivApproveLogIcon)
                                }
                            }
                        }
                    }
                }
            }.also { it.setEmptyView(layoutInflater.inflate(R.layout.empty_view_approve_log, null)) }
        }
        mDataBinding.rflApproveLog.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.page ++
                mViewModel.getApproveLog(mParams)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.page = 1
                mViewModel.getApproveLog(mParams)
            }
        })
        // This fires after every request ends, successful or not, so both the load-more and
        // refresh spinners stop.
        mViewModel.finishRefresh.observe(this){
            mDataBinding.rflApproveLog.run {
                finishLoadMore()
                finishRefresh()
            }
        }
        mViewModel.getApproveLog(mParams)
    }
}
