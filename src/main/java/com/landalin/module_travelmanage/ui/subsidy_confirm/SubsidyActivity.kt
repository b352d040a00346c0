/*
 * Drives a subsidy confirmation screen with two swipeable pagers, one for food allowances and one
 * for traffic subsidies, whose adapters are held by SubsidyViewModel. initData starts loading and
 * adds the activity to a shared cache list. Once the window attaches, page callbacks and one
 * shared adapter observer keep each "current/total" counter, the view model's indicator and the
 * empty-state panel in step. A title-bar popup adds items to either list and dims the window while
 * it is open. Back press asks the view model to cache its data, and onDestroy detaches the
 * observer from both adapters.
 */
package com.landalin.module_travelmanage.ui.subsidy_confirm

import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.jakewharton.rxbinding2.view.RxView
import com.landalin.baselibs.base.BaseActivity
import com.landalin.commonviews.CitySelectDialog
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.constant.InvoiceCacheConstant
import com.landalin.module_travelmanage.databinding.ActivitySubsidyBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.xuexiang.xui.XUI
import com.xuexiang.xui.adapter.simple.AdapterItem
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 补贴确认页面
 *
 */
@CitySelectDialog.DownloadResTag
class SubsidyActivity : BaseActivity<ActivitySubsidyBinding, SubsidyViewModel>() {

    /**
     * Both adapters share this one observer, so an insert or removal in either list reruns the
     * same full refresh of both counters and the empty panel. Item changes and moves do not
     * trigger it.
     */
    private val mAdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            adapterDataObserver()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            adapterDataObserver()
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_subsidy
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): SubsidyViewModel {
        return getViewModel()
    }

    override fun initData() {
        initRightButton()
        mBaseContentLayout.tvTitle.text = getString(R.string.travel_subsudy_title)
        mViewModel.loadSubsidyInfo()
        InvoiceCacheConstant.mCacheActivityList.add(this)
    }

    /**
     * Pager callbacks and adapter observers are registered when the window attaches, not in
     * initData.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initViewPager()
    }

    override fun initViewObservable() {
        // When loading fails, the error text is shown in a dialog, and confirming it both
        // dismisses the dialog and finishes the activity.
        observe(mViewModel.mLoadInfoErrorTips) {
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.title_tips)
                .setMessage(it)
                .addAction(R.string.common_text_confirm) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }.show()
        }
    }

    private fun initViewPager() {
        mDataBinding.foodAllowance.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val itemCount = mViewModel.mFoodAdapter.itemCount
                // The counter is only rewritten when the adapter has items; for example, selecting
                // position 2 of 5 shows "3/5". The indicator is updated in either case.
                if(itemCount > 0) {
                    mViewModel.mFoodAdapter.currentPosition = position
                    mDataBinding.foodAllowanceNum.text = (position + 1).toString() + "/" + itemCount
                }
                mViewModel.updateIndicator()
            }
        })
        mViewModel.mFoodAdapter.registerAdapterDataObserver(mAdapterDataObserver)

        mDataBinding.trafficSubsidy.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val itemCount = mViewModel.mTrafficAdapter.itemCount
                if(itemCount > 0) {
                    mViewModel.mTrafficAdapter.currentPosition = position
                    mDataBinding.trafficNum.text = (position + 1).toString() + "/" + itemCount
                }
                mViewModel.updateIndicator()
            }
        })
        mViewModel.mTrafficAdapter.registerAdapterDataObserver(mAdapterDataObserver)
    }

    private fun adapterDataObserver() {
        // 延迟刷新，等待列表数据变化完成
        Handler().postDelayed({
            // The empty panel appears only when both lists are empty, and it is hidden again only
            // if it is currently visible.
            if(mViewModel.mFoodAdapter.itemCount == 0 && mViewModel.mTrafficAdapter.itemCount == 0) {
                mDataBinding.linearNoSubsidy.visibility = View.VISIBLE
            } else if(mDataBinding.linearNoSubsidy.visibility == View.VISIBLE) {
                mDataBinding.linearNoSubsidy.visibility = View.GONE
            }
            // Counters are rebuilt from each adapter's stored currentPosition, so an empty list
            // whose currentPosition is 0 reads "1/0".
            mDataBinding.foodAllowanceNum.text = (mViewModel.mFoodAdapter.currentPosition + 1).toString() + "/" + mViewModel.mFoodAdapter.itemCount
            mDataBinding.trafficNum.text = (mViewModel.mTrafficAdapter.currentPosition + 1).toString() + "/" + mViewModel.mTrafficAdapter.itemCount
            mViewModel.updateIndicator()
        }, 300)
    }

    // 初始化右上角添加按钮
    private fun initRightButton() {
        attachTitleRightTextView(getString(R.string.text_subsidy_add), ContextCompat.getColor(this, R.color.colorPrimary))

        XUI.initTheme(this)

        // The popup's position follows this array order: position 0 inserts a food allowance, and
        // any other position inserts a traffic subsidy.
        val stringArray = arrayOf(getString(R.string.text_food_allowance), getString(R.string.text_transportation_subsidy))
        val activity = this
        val popup = XUISimplePopup(this, stringArray)
                .setHasDivider(true)
                .create { _: XUISimpleAdapter, _: AdapterItem, pos: Int ->
                    if(pos == 0) {
                        mViewModel.insertFoodSubsidy()
                    } else {
                        mViewModel.insertTrafficSubsidy()
                    }
                }

        popup.setOnDismissListener {
            activity.backgroundAlpha(1f)
        }

        val rightView = mTvRightView
        // throttleFirst drops further clicks within 500 ms of an accepted one, so a quick double
        // tap opens the popup once. The window is dimmed to 0.4 here and restored to 1 by the
        // dismiss listener.
        RxView.clicks(rightView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(object : Consumer<Any> {
                override fun accept(any: Any) {
                    popup.showDown(rightView)
                    activity.backgroundAlpha(0.4f)
                }
            })
    }

    /**
     * The attributes are read, changed and assigned back because the window only applies attribute
     * changes when they are set again.
     */
    fun backgroundAlpha(bgAlpha: Float) {
        val lp = window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        window.attributes = lp
    }

    override fun onBackPressed() {
        // Caching runs before super.onBackPressed, which starts finishing the activity.
        mViewModel.cacheDataResources()
        super.onBackPressed()
    }

    /**
     * Unregistering keeps the adapters from calling back into this activity's views after it is
     * destroyed.
     */
    override fun onDestroy() {
        mViewModel.mFoodAdapter.unregisterAdapterDataObserver(mAdapterDataObserver)
        mViewModel.mTrafficAdapter.unregisterAdapterDataObserver(mAdapterDataObserver)
        super.onDestroy()
    }
}
