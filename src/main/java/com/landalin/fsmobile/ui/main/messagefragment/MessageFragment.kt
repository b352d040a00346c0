/*
 * Shows the chat list. initViews fills the annotated adapter, binds a row-click listener into each
 * item, observes the view model's list and asks for the first load. Each RefreshChatItemEvent from
 * the EventBus reloads the list. A row click routes with ARouter either to a one-to-one chat or to
 * the message centre.
 */
package com.landalin.fsmobile.ui.main.messagefragment

import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.launcher.ARouter
import com.jaltatec.model.RefreshChatItemEvent
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.base.BaseFragment
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.bean.MessageFragmentItemBean
import com.landalin.fsmobile.databinding.FragmentMessageBinding
import com.landalin.fsmobile.databinding.ItemLayoutMessageFragmentBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 消息 tab (route /main/fragment/message): the chat list; a row opens its chat or message centre. The list
 * is read again whenever the chat engine posts RefreshChatItemEvent.
 */
class MessageFragment : BaseFragment<FragmentMessageBinding, MessageViewModule>() {

    /** Row click, bound to each item layout as itemClickOpt. */
    interface OnItemClickListener {
        fun onItemClick(itemBean: MessageFragmentItemBean?)
    }

    /**
     * mAdapter is not assigned anywhere in this class, so AdapterBind.bindObject(this) in
     * initViews must run before any use of it.
     */
    @RVAdapter(bindDataIdNames = ["itemBean"], bindViewHolderNames = ["viewHolder"],
        layoutBindings = [ItemLayoutMessageFragmentBinding::class])
    private lateinit var mAdapter: BaseRecyclerAdapter<MessageFragmentItemBean, ItemLayoutMessageFragmentBinding>

    init {
        // Without EventBus registration onRefreshChatItem is never called, and the list would not
        // reload on RefreshChatItemEvent.
        setRegisterEventBus(true)
    }

    override fun initViewModel(): MessageViewModule {
        return getViewModel()
    }

    override fun getCustomTitleBar(): Toolbar {
        return mDataBinding.toolbar
    }

    override fun initViews() {
        AdapterBind.bindObject(this)
        mAdapter.bindOtherData(BR.itemClickOpt, object : OnItemClickListener {
            override fun onItemClick(itemBean: MessageFragmentItemBean?) {
                // A null row is ignored. A chat with chatType 0 that is not an official account
                // opens ChatActivity. An official account or any other chatType goes to the
                // message centre; for example, chatType 0 with official true opens the centre.
                itemBean ?: return
                if (itemBean.chatType == 0 && !itemBean.official) {
                    ARouter.getInstance().build("/im/ChatActivity")
                        .withInt("toChatIMUserId", itemBean.chatUserId)
                        .withString("toChatUserName", itemBean.title)
                        .navigation()
                    return
                }
                ARouter.getInstance().build("/message/center")
                    .withInt("chatUserId", itemBean.chatUserId)
                    .withInt("chatType", itemBean.chatType)
                    .withString("title", itemBean.title)
                    .navigation()
            }
        })
        mDataBinding.rvMessage.adapter = mAdapter
        // Each new list replaces the adapter's data, and loadChatList then starts the first read.
        mViewModel.mMessageList.observe(this) {
            mAdapter.setupData(it)
        }
        mViewModel.loadChatList()
    }

    /**
     * Delivered on the main thread; each event starts a fresh read of the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatItem(event: RefreshChatItemEvent) {
        mViewModel.loadChatList()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_message
    }

    override fun initVariableId(): Int {
        return BR.viewModule
    }
}
