/*
 * Shows a paged list of travel expense orders whose query filter, empty state and header depend on
 * a menu type passed in the launch intent. initData fills the launch fields, maps the menu type to
 * a numeric page status, then sets up the title bar, the empty view and the list before the first
 * load. The isRefresh flag is shared by the pull-to-refresh, load-more and event-bus paths and the
 * observers, so each response knows whether to scroll to the top and which loading indicator to
 * close.
 */
package com.landalin.module_travelmanage.ui.travel_apply_list

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.basecode.ex.scrollToFirst
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.statusBarHeight
import com.landalin.basecode.widget.SpaceDividerItemDecoration
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation
import com.landalin.baselibs.base.BaseActivity
import com.landalin.billcommon.bean.ExpenseOrderBean
import com.landalin.billcommon.event.TravelListRefreshEvent
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.databinding.ActivityTravelApplyListBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutExpenseBinding
import com.landalin.skeleton.LayoutMargin
import com.landalin.skeleton.SkeletonScreen
import com.landalin.skeleton.initSkeleton
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 差旅申请单 列表view层
 */
class TravelApplyListActivity :
    BaseActivity<ActivityTravelApplyListBinding, TravelApplyListViewModule>() {

    /** 页面名字 */
    @JvmField
    var mPageName: String? = null

    /** 页面传递过来的标识 */
    @JvmField
    var mMenuType: String? = null

    /** 是否下拉刷新 */
    private var isRefresh = false

    /** 报销单子适配器 */
    @RVAdapter(layoutBindings = [ItemLayoutExpenseBinding::class], bindDataIdNames = ["orderBean"])
    private lateinit var mAdapter: BaseRecyclerAdapter<ExpenseOrderBean, ItemLayoutExpenseBinding>

    /** 骨架屏句柄 */
    private var mSkeletonScreen: SkeletonScreen? = null

    /** 此时的页面状态 */
    private var mPageStatus: Int = -1

    /** 是否加载骨架屏 */
    private var mLoadSkeleton: Boolean = false

    /**
     * mLoadSkeleton starts true so that the first list response puts mAdapter back in place of the
     * skeleton.
     */
    init {
        isNeedDefaultTitle = false
        isDarkFont = false
        isRegisterEventBus = true
        mPageStatus = -1
        mLoadSkeleton = true
    }

    override fun getLayoutRes(): Int = R.layout.activity_travel_apply_list
    override fun initVariableId(): Int = BR.viewModule
    override fun initViewModel(): TravelApplyListViewModule = getViewModel()

    override fun initData() {
        // Injection must run first, because checkPageStatus and initTitle read mMenuType and
        // mPageName, which stay null without it.
        ARouter.getInstance().inject(this)
        AdapterBind.bindObject(this)

        // Order matters: buildEmptyData and loadListData branch on mPageStatus, so it has to be
        // set before either runs.
        checkPageStatus()
        initTitle()
        buildEmptyData()
        initRecyclerView()
        // Only status 4 ("clbx") shows the amount header, so only that page requests the totals
        // that fill it.
        if (mPageStatus == 4) {
            mViewModel.startLoadBXJE()
        }
    }

    override fun initViewObservable() {
        observe(mViewModel.mBillListAction) { orders ->

            if (isRefresh) {
                mDataBinding.recyclerView.scrollToFirst()
            }
            if (mLoadSkeleton) {
                // The skeleton occupies the RecyclerView until this point; clearing the flag makes
                // the swap to mAdapter happen only once.
                mDataBinding.recyclerView.adapter = mAdapter
                mLoadSkeleton = false
            }
            // The empty view appears only when a refresh returns nothing. An empty load-more page,
            // for example page 3 returning [], leaves isRefresh false, so the view stays hidden.
            if (orders.isNullOrEmpty() && isRefresh) {
                mDataBinding.recyclerView.loadMoreFinish(false, true)
                mDataBinding.flEmptyView.visibility = View.VISIBLE
                mAdapter.notifyDataSetChanged()
            } else {
                mDataBinding.flEmptyView.visibility = View.GONE
            }

            mAdapter.setupData(orders?.toMutableList())
        }
        observe(mViewModel.mLoadingAction) {
            // Each loading signal closes whichever indicator the current request opened, the
            // refresh spinner or the load-more footer.
            finishLayout()
        }

        observe(mViewModel.mBXJEAction) { bean ->
            mDataBinding.tvApproveMoney.text = bean.F_JE
            mDataBinding.tvDzf.text = bean.F_DZF
            mDataBinding.tvYzf.text = bean.F_YZF
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTravelListRefresh(event: TravelListRefreshEvent) {
        autoRefresh()
    }

    /** 完成当前操作后需要重置layout的状态 */
    private fun finishLayout() {
        if (isRefresh) {
            mDataBinding.refreshLayout.isRefreshing = false
        } else {
            mDataBinding.recyclerView.loadMoreFinish(false, true)
        }

        val itemCount = mAdapter.itemCount
        // Once the adapter holds the full total, for example 25 of mAllItemCount 25, load-more is
        // finished with different flags. The itemCount != 0 guard stops a list with no items from
        // taking this branch when the total is 0.
        if (itemCount >= mViewModel.mAllItemCount && itemCount != 0) {
            mDataBinding.recyclerView.loadMoreFinish(false, false)
        }
    }

    /** 初始化 recyclerview */
    private fun initRecyclerView() {
        mDataBinding.refreshLayout.setOnRefreshListener {
            isRefresh = true
            // Load-more is finished the same way autoRefresh does it before a new first-page
            // request is made.
            mDataBinding.recyclerView.loadMoreFinish(false, true)
            loadListData()
        }


        mDataBinding.recyclerView.apply {
            setLoadMoreListener {
                isRefresh = false
                loadListData()
            }
            setOnItemClickListener { _, position ->
                val orders = mViewModel.mBillListData
                // The position is checked against mBillListData, not the adapter. If that list is
                // shorter than position, an error asking for a refresh is shown instead of
                // navigating.
                if (orders.isNotEmpty() && orders.size > position) {
                    val itemData = orders[position]
                    // A null sn or id is passed as an empty string.
                    TravelManageNavigation.ExpenseApplyActivity.navigationGoPreview(
                        itemData.status, itemData.sn ?: "", itemData.id ?: ""
                    )
                } else {
                    showErrorToasty(getString(R.string.text_travel_manage_data_error_please_refresh))
                }
            }

            useDefaultLoadMore()
            addItemDecoration(SpaceDividerItemDecoration(10.dpToPx().toInt()))
        }

        mDataBinding.recyclerView.linearLayoutAdapter(mAdapter)
        // The skeleton is set up right after the adapter is attached and covers the list until the
        // first response reaches the observer.
        mSkeletonScreen = mDataBinding.recyclerView.initSkeleton(
            R.layout.item_layout_expense_skeleton,
            0,
            LayoutMargin(0, 10, 10)
        )

        mAdapter.setupData(mViewModel.mBillListData)
        // Item bindings also receive the page status and the ViewModel, next to each order.
        mAdapter.bindOtherData(BR.pageStatus, mPageStatus)
        mAdapter.bindOtherData(BR.viewModule, mViewModel)


        // The first load starts only after the adapter and both listeners exist.
        autoRefresh()
    }

    /** 加载列表数据 */
    private fun autoRefresh() {
        isRefresh = true
        mDataBinding.refreshLayout.isRefreshing = true
        mDataBinding.recyclerView.loadMoreFinish(false, true)
        loadListData()
    }

    /** 加载列表数据 */
    private fun loadListData() {
        // Status -1 (no menu type) queries "slhistory"; every other status queries "slsqnew". For
        // example, "clbx" becomes status 4, giving bxzt "1". Status 0 gives a null bxzt.
        val ywp0 = if (mPageStatus == -1) "slhistory"
        else "slsqnew"
        val bxzt: String? = when (mPageStatus) {
            1 -> "0"
            2 -> "2"
            3 -> "3"
            4 -> "1"
            else -> null
        }

        mViewModel.loadBillList(ywp0, isRefresh, bxzt)
    }

    /** 查询当前标识的页面状态 */
    private fun checkPageStatus() {
        // A null or empty menu type means the history page (-1). A non-empty type not listed here
        // becomes 0, which gets no empty-view art and no bxzt filter.
        if (TextUtils.isEmpty(mMenuType)) {
            mPageStatus = -1
            return
        }
        mPageStatus = when (mMenuType) {
            "slyd" -> 1
            "xcbg" -> 2
            "bxsq" -> 3
            "clbx" -> 4
            else -> 0
        }

        if (mPageStatus == 4) {
            mDataBinding.flHeadParent.visibility = View.VISIBLE
        }
    }

    /** 构建空数据 */
    private fun buildEmptyData() {
        // -1 means the layout's default image or text is kept. Status 0 matches no branch, so both
        // values stay -1.
        var imageRes = -1
        var stringRes = -1
        when (mPageStatus) {
            -1 -> {
                imageRes = R.drawable.ic_vector_empty_his
                stringRes = R.string.text_travel_expense_empty_his
            }
            1 -> {
                imageRes = R.drawable.ic_vector_empty_slyd
                stringRes = R.string.text_expense_empty_slyd
            }
            2 -> {
                imageRes = R.drawable.ic_vector_empty_xcbg
                stringRes = R.string.text_expense_empty_xcbg
            }
            3 -> {
                imageRes = R.drawable.ic_vector_empty_bxsq
                stringRes = R.string.text_expense_empty_bxsq
            }
            4 -> {
                imageRes = R.drawable.ic_vector_empty_clbx
                stringRes = R.string.text_expense_empty_clbx
                // Only on the page with the amount header, the empty view gets 180dp of bottom
                // padding.
                mDataBinding.flEmptyView.setPadding(0, 0, 0, 180.dpToPx().toInt())
            }
        }

        if (imageRes != -1) {
            mDataBinding.ivEmptyView.setImageResource(imageRes)
        }
        if (stringRes != -1) {
            mDataBinding.tvEmptyView.setText(stringRes)
        }
    }

    /** 初始化标题布局 */
    private fun initTitle() {
        if ("clbx" == mMenuType) {
            mDataBinding.toolbar2.visibility = View.VISIBLE
            // The toolbar that isn't used is removed from ctlParent rather than only left hidden.
            mDataBinding.ctlParent.removeView(mDataBinding.toolbar)
            mDataBinding.tvTitle2.text = mPageName
            ImmersionBar.with(this)
                .titleBar(mDataBinding.toolbar2)
                .statusBarColor("#0F5FBB")
                .init()
            mDataBinding.ivTitleBack2.bindBackClick()
            // Posting waits until toolbar2 has been laid out, so rlToolbar2Content.height is
            // measured. The tag's top margin becomes status bar height + that height + 5dp.
            mDataBinding.toolbar2.post {
                val lp =
                    mDataBinding.tvTotalApproveNameTag.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin =
                    (statusBarHeight() + mDataBinding.rlToolbar2Content.height + 5.dpToPx()).toInt()
                mDataBinding.tvTotalApproveNameTag.layoutParams = lp
            }
        } else {
            mDataBinding.toolbar.visibility = View.VISIBLE
            mDataBinding.ctlParent.removeView(mDataBinding.toolbar2)
            mDataBinding.tvTitle.text = mPageName
            ImmersionBar.with(this)
                .titleBar(mDataBinding.toolbar)
                .statusBarDarkFont(true)
                .init()
            mDataBinding.ivTitleBack.bindBackClick()
        }
    }

    /** 防抖的返回点击 */
    private fun View.bindBackClick() {
        // throttleFirst drops further taps within 500 ms of the first one, so a double tap
        // triggers onBackPressed only once.
        RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onBackPressed()
            }
    }
}
