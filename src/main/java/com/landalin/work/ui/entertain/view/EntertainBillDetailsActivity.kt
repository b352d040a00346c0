/*
 * Shows one entertain bill's details screen. initData injects ARouter fields and hands the launch
 * intent to the view model, then initViewObservable starts loading and reacts to two LiveData
 * streams. Bills opened from a message or task load through startLoadBillInfo, and all others
 * through execLoadBillInfo with the start node and SQ006 flow. Each loaded EntertainApply
 * refreshes the image fragment, the menu visibility and the state value. operateBill requests are
 * forwarded to OperateFlow with this activity as context.
 */
package com.landalin.work.ui.entertain.view

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.view.image.ImageAddFragment
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ActivityEntertainBillDetailsBinding
import com.landalin.work.ui.entertain.model.data.EntertainApply
import com.landalin.work.ui.entertain.viewmodel.EntertainBillDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EntertainBillDetailsActivity : BaseActivity<ActivityEntertainBillDetailsBinding,EntertainBillDetailsViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_entertain_bill_details
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): EntertainBillDetailsViewModel {
        return getViewModel()
    }

    override fun initData() {
        super.initData()
        ARouter.getInstance().inject(this)
        mViewModel.bindIntentData(intent)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBaseContentLayout.tvTitle.text = getString(R.string.text_bill_details)
        if (mViewModel.mFromSource == "from_message" || mViewModel.mFromSource == "from_task") {
            mViewModel.startLoadBillInfo()
        } else {
            mViewModel.execLoadBillInfo("start", "SQ006")
        }
        observe(mViewModel.operateBill) { optParams: OptParams ->
            optParams.mContext = this@EntertainBillDetailsActivity
            // mContext is set just before the call so OperateFlow works with this activity.
            OperateFlow.getInstance().operateBill(optParams)
        }

        // The fragment is replaced rather than added, so repeated emissions swap the image view
        // instead of stacking copies.
        observe(mViewModel.entertain) { entertainApply: EntertainApply ->
            supportFragmentManager.beginTransaction()
                    .replace(R.id.flEntertainDetailsImage, ImageAddFragment(entertainApply.F_GUID, true, false))
                    .commit()
            val llEntertainMenu = mDataBinding.llEntertainMenu
            // The menu shows only when the bill was opened from neither a message nor a task and
            // F_DJZT is "0". For example, a from_task bill, or one in state "1", hides it.
            llEntertainMenu.visibility = if ((mViewModel.mFromSource == "from_message" || mViewModel.mFromSource == "from_task") || "0" != entertainApply.F_DJZT) View.GONE else View.VISIBLE
            mViewModel.stateLiveData.value = entertainApply.F_DJZT
        }
    }


}
