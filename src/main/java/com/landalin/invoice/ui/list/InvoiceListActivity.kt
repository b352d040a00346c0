/*
 * Shows a swipeable, refreshable invoice list whose data and events come from InvoiceViewModel.
 * initData subscribes to the view model's events for photo navigation, refresh, adapter attachment
 * and per-row swipe toggling, then sets row spacing, swipe delete and a skeleton placeholder. The
 * title's right-hand text switches the list's edit mode, and a main-thread EventBus string message
 * can trigger a refresh.
 */
package com.landalin.invoice.ui.list

import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.view.RxView
import com.lcodecore.tkrefreshlayout.utils.DensityUtil
import com.landalin.basecode.binding.recyclerview.ViewAdapter.swipeAttr
import com.landalin.basecode.widget.CustomItemDecoration
import com.landalin.baselibs.arouter_navigation.takephoto.ARouterNavigation
import com.landalin.baselibs.base.BaseActivity
import com.landalin.invoice.BR
import com.landalin.invoice.R
import com.landalin.invoice.databinding.ActivityInvoiceListkBinding
import com.landalin.invoice.utils.INVOICE_LIST_REFRESH
import com.landalin.skeleton.LayoutMargin
import com.landalin.skeleton.initSkeleton
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

class InvoiceListActivity :
    BaseActivity<ActivityInvoiceListkBinding, InvoiceViewModel>() {

    init {
        registerEventBus = true
    }

    /** The rows whose swipe menu the last load switched off. */
    private var mSwipeOffPositions: List<Int> = emptyList()

    override fun getLayoutRes(): Int = R.layout.activity_invoice_listk

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): InvoiceViewModel = getViewModel()


    override fun initData() {
        initTitleLayout()

        mViewModel.startLoadInfo()
        mViewModel.mTakePhoto observe {
            ARouterNavigation.toTakePhoto(this, "/ocr/activity/detail", 50)
        }

        mViewModel.mRefreshAction observe {
            mDataBinding.refreshLayout.startRefresh()
        }
        mViewModel.mCloseSkeleton observe {
            // The real adapter is attached only when mCloseSkeleton fires, so the skeleton set up
            // at the end of initData stays visible until then.
            mDataBinding.swipeRecyclerView.adapter = mViewModel.mListAdapter
        }

        mViewModel.mInitListFinish observe {
            // The rows switched off for the last load are switched back on, then each listed
            // title row has its swipe menu switched off, so those rows cannot be swiped.
            mSwipeOffPositions.forEach { mDataBinding.swipeRecyclerView.setSwipeItemMenuEnabled(it, true) }
            // The positions are copied so the next load can undo them: if one load gives [0, 3]
            // and the next gives [0, 2], rows 0 and 3 are re-enabled, then rows 0 and 2 are
            // disabled, so row 3 becomes swipeable again.
            mSwipeOffPositions = it.toList()
            it.forEach {
                mDataBinding.swipeRecyclerView.setSwipeItemMenuEnabled(it, false)
            }
        }

        // This converts 10 dp to pixels for the spacing between items.
        val margin = DensityUtil.dp2px(this, 10f)
        mDataBinding.swipeRecyclerView.addItemDecoration(CustomItemDecoration(margin))
        // Swipe delete uses the handler from optDelete and the same adapter that mCloseSkeleton
        // attaches later.
        mDataBinding.swipeRecyclerView.swipeAttr(mViewModel.optDelete(), mViewModel.mListAdapter)

        mDataBinding.swipeRecyclerView.initSkeleton(R.layout.item_invoice_list_skeleton, layoutMargin = LayoutMargin())
    }

    override fun initViewObservable() {
        mViewModel.mUploadSuccess observe {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage(it)
                .setTitle(R.string.text_travel_tips)
                .addAction(R.string.text_base_confirm) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    private fun initTitleLayout() {

        mBaseContentLayout.tvTitle.text = getString(R.string.text_home_invoicelist)

        attachTitleRightTextView(getString(R.string.text_choose), ContextCompat.getColor(this, R.color.colorPrimary))
        // throttleFirst keeps only the first click in each 500 ms window, so a double tap cannot
        // switch edit mode twice.
        RxView.clicks(mTvRightView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(Consumer<Any> {
            // 右侧文字
            val rightText = if (mViewModel.mEditable.get() == true) {
                getString(R.string.text_choose)
            } else {
                getString(R.string.text_cancel)
            }
            mTvRightView.text = rightText
            mViewModel.setListEditable()
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(params: String) {
        // Any other string posted on the bus is ignored.
        if (params == INVOICE_LIST_REFRESH) {
            mViewModel.onRefreshCommand.execute()
        }
    }
}
