/*
 * Shows a chat's message list for the user and chat type passed in the launching intent. It loads
 * pages through MessageCenterViewModule and redraws from its mMessageListData. initData injects
 * the intent fields, binds the adapter and listeners, and starts the first load. Every later load,
 * whether from a pull gesture or a matching UpdateBadgeViewEvent, goes through
 * notifyViewModelLoadList with the current isLoadMore flag, which later also picks which refresh
 * animation to stop. A new-message tip appears when a message arrives for this chat and hides when
 * tapped or when the user scrolls down to the last item.
 */
package com.landalin.fsmobile.ui.message

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jaltatec.model.UpdateBadgeViewEvent
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.fsmobile.BR
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.scrollToLast
import com.landalin.basecode.utils.LogUtils
import com.landalin.baselibs.base.BaseActivity
import com.landalin.fsmobile.R
import com.landalin.fsmobile.bean.MessageItemBean
import com.landalin.fsmobile.databinding.ActivityMessageCenterBinding
import com.landalin.fsmobile.databinding.ItemLayoutMessageApproveNoticeBinding
import com.landalin.fsmobile.databinding.ItemLayoutMessageCenter2Binding
import com.landalin.fsmobile.databinding.ItemLayoutMessageCenterBinding
import com.landalin.fsmobile.databinding.ItemLayoutMessageCenterListApproveWeeklyReportBinding
import com.landalin.fsmobile.databinding.ItemLayoutMessageSimpleTextBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

class MessageCenterActivity : BaseActivity<ActivityMessageCenterBinding, MessageCenterViewModule>() {
    /**
     * Filled from the "chatUserId" extra by inject; stays -1 when that extra is absent.
     */
    @JvmField
    var mChatUserId = -1
    @JvmField
    var mTitle = ""
    @JvmField
    var mChatType = -1


    @RVAdapter(
        bindDataIdNames = ["itemMessageBean", "itemMessageBean", "itemMessageBean", "itemMessageBean", "itemMessageBean"],
        bindViewHolderNames = ["itemHolder", "itemHolder", "itemHolder", "itemHolder", "itemHolder"],
        layoutBindings = [ItemLayoutMessageCenterBinding::class, ItemLayoutMessageCenter2Binding::class, ItemLayoutMessageCenterListApproveWeeklyReportBinding::class, ItemLayoutMessageApproveNoticeBinding::class, ItemLayoutMessageSimpleTextBinding::class],
        viewTypes = [0, 1, 2, 3, 99]
    )
    private lateinit var mAdapter: BaseRecyclerAdapter<MessageItemBean, *>

    override fun initVariableId(): Int = BR.viewModel

    override fun getLayoutRes(): Int = R.layout.activity_message_center

    override fun initViewModel(): MessageCenterViewModule = getViewModel<MessageCenterViewModule>()

    private var isNeedToLast = true

    private var isLoadMore = false

    /**
     * The event may arrive on the posting thread, so the body is moved to the UI thread. Only an
     * event whose userID equals mChatUserId as text, for example "42" for 42, reloads the list and
     * shows the tip.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    @Synchronized
    fun onChatUIChange(updateBadgeViewEvent: UpdateBadgeViewEvent) {
        runOnUiThread {
            LogUtils.d("MessageCenterActivity收到了消息onChatUIChange" + Gson().toJson(updateBadgeViewEvent) + "当前聊天用户Id = " + mChatUserId)
            // 判断是否是当前聊天的消息
            if (updateBadgeViewEvent.userID == mChatUserId.toString()) {
                isLoadMore = false
                notifyViewModelLoadList()
                mDataBinding.llNewMessageTip.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        // Must run first, because mTitle is read on the next line and mChatUserId and mChatType
        // are read by every load.
        ARouter.getInstance().inject(this@MessageCenterActivity)
        mBaseContentLayout.tvTitle.text = mTitle
        // Binds the @RVAdapter fields, so mAdapter can only be used after this call.
        AdapterBind.bindObject(this)
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = mAdapter
        mAdapter.addViewHolderOptCallback(BR.itemClickOpt, mViewModel)
        // StyleType "0" maps to 0, "3" to 2, "4" to 3 and "99" to 99. Anything else, null
        // included, maps to 1, so every item lands on one of the five viewTypes declared on
        // mAdapter.
        mAdapter.bindItemViewTypeProxy { position ->
            when (mAdapter.getItem(position)?.StyleType) {
                "0" -> 0
                "3" -> 2
                "4" -> 3
                "99" -> 99
                else -> 1
            }
        }
        mDataBinding.recyclerView.setNestedScrollingEnabled(false)
        mDataBinding.recyclerView.setItemViewCacheSize(600)

        mDataBinding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                //下拉刷新 加载更多
                isLoadMore = true
                notifyViewModelLoadList()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                //上拉加载刷新
                isLoadMore = false
                notifyViewModelLoadList()
            }
        })

        notifyViewModelLoadList()
        RxView.clicks(mDataBinding.llNewMessageTip)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                mDataBinding.llNewMessageTip.visibility = View.GONE
                // Dismissing the tip also scrolls to the newest item.
                scrollToLast()
            }
        mDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // True when the last scroll moved down (dy > 0).
            var isToLast = false
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isToLast = dy > 0
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Hides the tip only once scrolling stops, with the last item fully visible, after
                // a downward scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1 && isToLast) {
                    mDataBinding.llNewMessageTip.visibility = View.GONE
                }
            }
        })
    }


    private fun notifyViewModelLoadList() {
        mViewModel.loadMessageList(mChatUserId, mChatType, isLoadMore)
    }

    override fun onResume() {
        super.onResume()
        // Scrolls to the end on the first resume only.
        if (isNeedToLast) {
            isNeedToLast = false
            scrollToLast()
        }
    }

    override fun initViewObservable() {
        mViewModel.mMessageListData.observe(this, Observer { list ->
            mAdapter.setupData(list)
            // True means the load came from pull-down, so the refresh header is finished;
            // otherwise the load-more footer is finished.
            if (isLoadMore) {
                mDataBinding.refreshLayout.finishRefreshing()
            } else {
                mDataBinding.refreshLayout.finishLoadmore()
            }
        })
    }

    private var mIndex = 0
    private val mAllCount = 5
    /**
     * Repeats the scroll five times, each posted 1 ms later. The calls raise mIndex from 1 to 5;
     * the fifth call stops the chain and resets mIndex to 0.
     */
    fun scrollToLast() {
        mDataBinding.recyclerView.postDelayed({
            mIndex++
            mDataBinding.recyclerView.scrollToLast()
            if (mIndex < mAllCount) {
                scrollToLast()
            } else {
                mIndex = 0
            }
        }, 1)
    }
}
