/*
 * Shows a one-to-one chat with the IM user in mToChatIMUserId. After the route extras are
 * injected, it sets up the keyboard, the message list and the optional task card, and initIM
 * restores a saved draft. Once permissions are granted it loads local history and registers a
 * listener that redraws the list. Every message list becomes ChatMsg objects in the view model's
 * chatMsgList, which MsgAdapter shows. Two throttled buttons send IMStruct002 messages, and
 * onDestroy saves the input as a draft and removes the listener under the same user-id key.
 */
package com.landalin.im.ui.chat

import android.Manifest
import android.content.Context
import android.os.Handler
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dbflow5.config.FlowManager
import com.dbflow5.isNotNullOrEmpty
import com.dbflow5.query.SQLite
import com.jaltatec.db.WeChatDBManager
import com.jaltatec.handler.ChatMessageListener
import com.jaltatec.manager.JFMessageManager
import com.jaltatec.model.RefreshChatItemEvent
import com.jaltatec.struct.IMStruct002
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.scrollToLast
import com.landalin.basecode.keyboard_proxy.ActivityKeyBoardProxy
import com.landalin.basecode.keyboard_proxy.ActivityKeyBoardProxyBuild
import com.landalin.basecode.utils.LogUtils
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.databinding.ItemTaskBillChildrenListBinding
import com.landalin.billcommon.http.response.FlowMessageBean
import com.landalin.billcommon.http.response.HeadlitsBean
import com.landalin.dbmodule.FMISAppDatabase
import com.landalin.dbmodule.tables.bean.ChatDraft
import com.landalin.dbmodule.tables.bean.ChatDraft_Table
import com.landalin.im.BR
import com.landalin.im.R
import com.landalin.im.databinding.ActivityChatBinding
import com.landalin.im.ui.chat.model.data.ChatMsg
import com.landalin.im.ui.emoticon.ExpressionInnerFragment
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 功能：消息聊天详情Activity
 * @param [toChatIMUserId] 对方的IM用户ID
 * @param [toChatUserName] 对方的IM用户名称
 * @param [toChatUserBH] 对方的BH(多tab)
 */
class ChatActivity : BaseActivity<ActivityChatBinding, ChatViewModel>() {

    /**
     * Runs during construction, so the flag is already set before any lifecycle callback of the
     * base class runs.
     */
    init {
        isNeedRequestPermission = true
    }

    /**
     * Filled from the "toChatIMUserId" extra; with no extra it stays 0, and 0 is then used as the
     * chat target, draft key and listener key.
     */
    @JvmField
    var mToChatIMUserId: Int = 0

    @JvmField
    var mToChatUserName: String = ""

    @JvmField
    var mToChatUserBH: String = ""

    /**
     * JSON of a FlowMessageBean; empty means no task card, so the card panel is hidden and
     * initBillCard does nothing.
     */
    @JvmField
    var mTaskDataStr: String = ""

    /**
     * Created only in the permission-granted callback; if permission is declined it stays null and
     * onDestroy has nothing to remove.
     */
    var messageListener: ChatMessageListener? = null

    /** 当前登录用户的ID */
    val formUserIMID: Int = EnvironmentPreference.IMUserId.toIntOrNull() ?: 0

    /** 当前ACtivity对应的消息管理器 */
    var mMessageManager: JFMessageManager = JFMessageManager.getInstance()

    /**
     * Stays null if building it throws, and then touch events skip it.
     */
    private var mActivityKeyBoardProxy: ActivityKeyBoardProxy? = null

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_chat
    }

    override fun initViewModel(): ChatViewModel {
        return getViewModel()
    }

    /**
     * Injection has to run first because initView and initBillCard read mToChatUserName and
     * mTaskDataStr; initIM runs inside initView and again each time uiChange.initIM emits.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        ARouter.getInstance().inject(this)
        setKeyBoardClickOutDismiss()
        initView()
        initBillCard()
        observe(mViewModel.uiChange.initIM) {
            initIM()
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The proxy sees every touch before normal dispatch, so a tap outside the text box and
        // bottom bar can close the keyboard.
        mActivityKeyBoardProxy?.onDispatchTouchEvent(ev!!)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 功能：设置点击键盘外部隐藏键盘
     */
    private fun setKeyBoardClickOutDismiss() {
        try {
            mActivityKeyBoardProxy = ActivityKeyBoardProxyBuild()
                    .withActivity(this)
                    .withHideSoftByEditViewIds(intArrayOf(mDataBinding.etChatText.id))
                    .withFilterViewByIds(mDataBinding.llChatBottom)
                    .build()
        } catch (e: Exception) {
            // A failed proxy build is only logged, and the screen then works without tap-outside
            // dismissal.
            e.printStackTrace()
        }
    }

    private fun initView() {
        //设置标题栏名称
        mBaseContentLayout.tvTitle.text = mToChatUserName
        //监听键盘的弹出
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .setOnKeyboardListener { isPopup, _ ->
                    if (isPopup) {
                        // When the keyboard opens, the list jumps to the newest message and the
                        // add-menu and emoticon panels close, so only one input surface is
                        // visible.
                        mDataBinding.rcvChatList.scrollToLast()
                        mViewModel.addMsgTypeShow.value = false
                        mViewModel.emoticonShow.value = false
                    }
                }
                .init()
        //是否显示发送单据卡片
        mViewModel.sendBillCardShow.value = mTaskDataStr.isNotNullOrEmpty()
        //设置聊天消息列表的Adapter
        mDataBinding.rcvChatList.adapter = MsgAdapter(this, mViewModel.chatMsgList)

        //表情选择fragment替换
        supportFragmentManager.beginTransaction().replace(R.id.flChatEmoticon, ExpressionInnerFragment().apply {
            //设置所关联的EditColtext
            attachedEditText(mDataBinding.etChatText)
        }).commit()

        //滚动到聊天RecyclerView到消息列表底部
        observe(mViewModel.uiChange.showLastMsg) {
            mDataBinding.rcvChatList.scrollToLast()
        }

        //键盘打开监听
        observe(mViewModel.uiChange.showKeyBoard) { show ->
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // true shows the keyboard with SHOW_FORCED on the chat text box; false hides it using
            // that box's window token.
            if (show) {
                //显示键盘
                inputMethodManager.showSoftInput(mDataBinding.etChatText, InputMethodManager.SHOW_FORCED)
            } else {
                //隐藏键盘
                inputMethodManager.hideSoftInputFromWindow(mDataBinding.etChatText.windowToken, 0)
            }
        }
        //初始化消息管理器
        initIM()
    }

    /**
     *  功能：给数据加载的卡片赋值(发送流程卡片)
     */
    private fun initBillCard() {
        if (mTaskDataStr.isNotNullOrEmpty()) {
            // Parses the card JSON; a null result leaves the card views untouched.
            val bean: FlowMessageBean? = Gson().fromJson<FlowMessageBean>(mTaskDataStr, object : TypeToken<FlowMessageBean>() {
            }.type)
            bean?.run {
                mDataBinding.tvBillTitleChat.text = TaskData?.OP_USER_NAME
                mDataBinding.tvBillBHChat.text = TaskData?.BIZ_DJBH
                mDataBinding.tvBillMoney.text = MoneyUtils.formatMoney(ShowData?.JE)
                ShowData?.headlits?.let {
                    // Binds each HeadlitsBean to one row through data binding; when headlits is
                    // null no adapter is set and the row list stays empty.
                    val adapter = object : CmnRcvAdapter<HeadlitsBean>(R.layout.item_task_bill_children_list, it) {
                        override fun convert(holder: CmnViewHolder, data: HeadlitsBean, position: Int) {
                            DataBindingUtil.bind<ItemTaskBillChildrenListBinding>(holder.itemView)?.apply {
                                itemBean = data
                            }
                        }
                    }
                    mDataBinding.rcvBillHeadListChat.adapter = adapter
                }
            }
        }
    }


    /**
     * 功能：查询draft表当前人与对方有无聊天草稿
     */
    private fun initDraft() {
        val database = FlowManager.getDatabase(FMISAppDatabase::class.java)
        // Looks the draft up by the pair (own id, target id); querySingle gives one row or null.
        // If the stored own id is not numeric, formUserIMID is 0 and the lookup uses 0.
        val chatDraft = (SQLite.select() from ChatDraft::class
                where (ChatDraft_Table.userIMID eq formUserIMID)
                and (ChatDraft_Table.toUserIMID eq mToChatIMUserId)
                ).querySingle(database)
        chatDraft?.apply {
            // Puts the draft into sendText, which the send button reads later; with no draft,
            // sendText stays unchanged.
            mViewModel.sendText.value = chatDraft.draftText
        }
    }

    /**
     * 功能：初始化消息管理器
     */
    private fun initIM() {
        //1.取消此聊天窗口消息未读未阅读的角标
        if (JFMessageManager.getInstance().getUnReadCount(mToChatIMUserId, 0.toByte()) > 0) {
            //未读数清零
            JFMessageManager.getInstance().unreadZero(mToChatIMUserId, 0.toByte())
            //（消息窗口有红点）向消息窗口发送通知
            EventBus.getDefault().post(RefreshChatItemEvent(0))
        }
        //2.查询草稿
        initDraft()
        //3.主线程Handler
        val mHandler = Handler(mainLooper)
        //4.查询与对方的聊天记录
        val messageList = mMessageManager.getMessageList(mToChatIMUserId, 0.toByte())
        //5.申请权限
        requestPermission(true,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE), {
            //查询与目标用户的聊天记录(查询本地数据库)
            val personalHistoryMessage = mMessageManager.getPersonalHistoryMessage(formUserIMID,
                    mToChatIMUserId, null, 100, null)
            //6.通知消息
            notifyAdapter(personalHistoryMessage)
            // History is loaded and scrolled into view only after the permissions are granted; if
            // they are declined the list stays empty and only the toast below runs.
            mDataBinding.rcvChatList.scrollToLast()
            //7.设置消息监听的 (有新消息去UI显示)
            val chatDao = WeChatDBManager(this)
            // The target id is copied into a local value so the listener gets the id as it is now.
            val mToChatIMID = mToChatIMUserId
            // Handler() binds to the calling thread's looper, while mHandler is tied to the main
            // looper; all UI work below goes through mHandler.
            val handler = Handler()
            messageListener = object : ChatMessageListener(this, mToChatIMID, chatDao, handler) {
                //收到新消息
                override fun onReceive(struct: IMStruct002) {
                    super.onReceive(struct)
                    // Posted to the main looper because setting a LiveData value and scrolling the
                    // RecyclerView must happen on the main thread.
                    mHandler.post {
                        // Redraws from messageList, the list fetched once before the permission
                        // request, not from the history query.
                        this@ChatActivity.notifyAdapter(messageList)
                        mDataBinding.rcvChatList.scrollToLast()
                    }
                }

                //消息状态更新
                override fun onUpdate(status: Int, struct: IMStruct002?) {
                    super.onUpdate(status, struct)
                    LogUtils.e("onUpdate",
                            "$status == ${struct?.message}== ${Gson().toJson(struct?.extMap)}")
                    //状态不为已读时刷新消息列表
                    if (status != IMStruct002.MESSAGE_STATE_READ) {
                        // Every status except read redraws the list, so read receipts alone cause
                        // no redraw.
                        mHandler.post {
                            this@ChatActivity.notifyAdapter(messageList)
                        }
                    }
                    //发送消息完成
                    if (status == IMStruct002.MESSAGE_STATE_SENDING) {
                        // A SENDING status passes both checks: the list is redrawn and then
                        // scrolled to the bottom.
                        mHandler.post {
                            mDataBinding.rcvChatList.scrollToLast()
                        }
                    }
                }

                override fun onFailure(status: Int, struct: IMStruct002?) {
                    super.onFailure(status, struct)
                    // Failures are only logged; the list is not redrawn.
                    LogUtils.e("onFailure",
                            "$status == ${struct?.message} ${Gson().toJson(struct?.extMap)}")
                }
            }
            this@ChatActivity.messageListener?.let {
                // Registered under the target id as a string; onDestroy removes it with the same
                // string, so both must stay in step.
                this@ChatActivity.mMessageManager.addMessageListener(this@ChatActivity.mToChatIMUserId.toString(), it)
            }
        }, {
            // On denial only a toast is shown; no history is loaded and no listener is added.
            ToastyUtils.show(getString(R.string.permission_cancel_toast))
        })

        //8.发送按钮的点击监听
        RxView.clicks(mDataBinding.btChatSend)
                .throttleFirst(500, TimeUnit.MILLISECONDS)//去除按钮连续点击
                .subscribe(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        // The text is read before it is cleared; an empty box still sends a
                        // message with an empty byte body, and a null value gives a null body.
                        val text = mViewModel.sendText.value  //发送内容
                        mViewModel.sendText.value = ""  //发送后清空
                        //9.发送消息
                        val struct = IMStruct002().apply {
                            toUserType = 0 //表明user为单聊对象
                            toUserId = mToChatIMUserId
                            fromUserId = formUserIMID
                            time = System.currentTimeMillis()
                            body = text?.toByteArray()
                            // Type 0 marks plain text; the card button uses 44 for the same struct
                            // layout.
                            messageChildType = 0.toShort() //设置消息类型
                        }
                        //发送消息
                        mMessageManager.sendMessage(struct)
                    }
                })
        //10.发送业务流转卡片按钮点击
        RxView.clicks(mDataBinding.btSendBillChat)
                .throttleFirst(500, TimeUnit.MILLISECONDS)//去除按钮连续点击
                .subscribe(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        //9.发送消息
                        val struct = IMStruct002().apply {
                            toUserType = 0 //表明user为单聊对象
                            toUserId = mToChatIMUserId
                            fromUserId = formUserIMID
                            time = System.currentTimeMillis()
                            // The raw card JSON string becomes the message body as bytes.
                            body = mTaskDataStr?.toByteArray()
                            messageChildType = 44.toShort() //设置消息类型
                        }
                        //发送消息
                        mMessageManager.sendMessage(struct)
                        // Hides the card panel after sending, but the click subscription itself
                        // stays active.
                        mViewModel.sendBillCardShow.value = false
                    }
                })

    }

    /**
     * 功能：通知聊天列表加载数据
     */
    fun notifyAdapter(messageList: List<IMStruct002>?) {
        // Each call rebuilds the whole list: for example, 3 structs give 3 ChatMsg objects that
        // share the same BH and name. A null argument gives an empty list, which clears the
        // display.
        val list: MutableList<ChatMsg> = mutableListOf()
        messageList?.forEach {
            val chatMsg = ChatMsg(it, mToChatUserBH, mToChatUserName)
            list.add(chatMsg)
        }
        // Assigning a new list, rather than changing the old one, is what notifies observers of
        // chatMsgList.
        mViewModel.chatMsgList.value = list
    }

    override fun onDestroy() {
        super.onDestroy()
        //聊天窗口销毁时候将草稿插入数据库
        val database = FlowManager.getDatabase(FMISAppDatabase::class.java)
        val chatDraft = ChatDraft()
        chatDraft.userIMID = formUserIMID
        chatDraft.toUserIMID = mToChatIMUserId
        // Written on every destroy, so an empty or null input is saved as well.
        chatDraft.draftText = mViewModel.sendText.value
        chatDraft.save(database)
        //界面退出后，一定要remove消息监听，否则内存泄漏
        messageListener?.apply {
            // Removes the listener with the same string key used when it was added.
            mMessageManager.removeMessageListener(mToChatIMUserId.toString(), this)
        }
    }
}
