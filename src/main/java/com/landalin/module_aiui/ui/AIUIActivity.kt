/*
 * Runs a voice-assistant chat screen: it binds the user identity to AIManager, registers callbacks
 * for listening, speaking and interaction status, and then starts the assistant loop with
 * startBegin. Recognized speech and assistant replies reach a RecyclerView through the view
 * model's message list. Some reply types insert inline tip or selection views into that list, and
 * others open other screens through ARouter and close this one when they return. Listening state
 * is spread over isListenerWorking, isNeedRecord and isDoSpeaking, and the running state of the
 * speak icon's GIF also decides whether recording is started or cancelled. Switching between voice
 * and keyboard input swaps the bottom panels and re-anchors the list's bottom constraint.
 */
package com.landalin.module_aiui.ui

import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.internal.FlowLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.bus.event.StartWeakUpPSAIEvent
import com.landalin.basecode.ex.delayForMain
import com.landalin.basecode.ex.getDp
import com.landalin.basecode.ex.lastPosition
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.basecode.ex.requestEdit
import com.landalin.basecode.ex.scrollToLast
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.keyboard_proxy.ActivityKeyBoardProxy
import com.landalin.basecode.keyboard_proxy.ActivityKeyBoardProxyBuild
import com.landalin.basecode.utils.LogUtils
import com.landalin.basecode.utils.ParameterizedTypeIml
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.baselibs.utils.UserUtils
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.module_aiui.BR
import com.landalin.module_aiui.R
import com.landalin.module_aiui.bean.AIUIMessageBean
import com.landalin.module_aiui.bean.BillInfo
import com.landalin.module_aiui.bean.CCMDSelectBean
import com.landalin.module_aiui.databinding.ActivityAiuiBinding
import com.landalin.module_aiui.databinding.IncludeItemChatTipBinding
import com.landalin.module_aiui.databinding.IncludeLayoutAiuiBillInfoBinding
import com.landalin.module_aiui.databinding.ItemLayoutAiuiChatBinding
import com.landalin.module_aiui.databinding.ItemLayoutCcmdBinding
import com.landalin.psailibrary.AIConstance
import com.landalin.psailibrary.AIManager
import com.landalin.psailibrary.bean.AIBillResponse
import com.landalin.psailibrary.bean.UserInfo

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AIUIActivity : BaseActivity<ActivityAiuiBinding, AIUIViewModule>() {

    companion object {
        /**
         * Both ARouter navigations use this request code, and onActivityResult finishes the
         * activity on any return with it, whatever the result code.
         */
        private const val REQUEST_CODE_OPEN_EXPENSE_APPLY = 0x1

    }


    //需要语音监听
    private var isListenerWorking = false


    /**
     * Gate read by startAIRecord and returned to the startBegin callback. It is set true when the
     * voice panel is shown or the activity resumes, and false in keyboard mode or after onStop.
     */
    private var isNeedRecord = false

    /**
     * True while the assistant's speech output runs; showListenerView will not start the listening
     * animation during that time.
     */
    private var isDoSpeaking = false

    private var mGuid: String? = null

    private var billData: JSONObject? = null

    private var currentJourneyIndex = 0

    @RVAdapter(
        bindDataIdNames = ["itemBean"],
        layoutBindings = [ItemLayoutAiuiChatBinding::class]
    )
    /**
     * lateinit, so initData calls AdapterBind.bindObject before anything touches it; the
     * annotation names itemBean as the data variable of each chat row.
     */
    private lateinit var mAdapter: BaseRecyclerAdapter<AIUIMessageBean, ItemLayoutAiuiChatBinding>

    @RVAdapter(
        bindDataIdNames = ["ccmdText"],
        bindViewHolderNames = ["viewHolder"],
        layoutBindings = [ItemLayoutCcmdBinding::class],
    )
    /**
     * Holds the travel-purpose names; buildCCMDLayout registers CCMDItemClickOpt under
     * BR.itemClickOpt so row clicks arrive at onItemClick.
     */
    private lateinit var mCCMDAdapter: BaseRecyclerAdapter<String, ItemLayoutCcmdBinding>

    init {
        //需要申请权限
        setNeedRequestPermission(true)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_aiui
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): AIUIViewModule {
        return getViewModel()
    }

    private var mBillInfoBinding: IncludeLayoutAiuiBillInfoBinding? = null

    /**
     * Collects the travel purpose name and id picked in CCMDItemClickOpt.
     */
    private var billInfo = BillInfo()
    /**
     * Current purpose list that onItemClick indexes by adapter position.
     */
    private var mCCMDListData: CCMDSelectBean? = null
    /**
     * List position where the purpose list was inserted; confirmation text for a click is added at
     * this same position.
     */
    private var mCCMDShowPosition = 0

    /**
     * Order matters: adapters are bound first, user info and start tips are set on AIManager,
     * stored messages load, and the voice panel is shown without starting to listen, although
     * showListenerView(false) still sets isNeedRecord true. All status callbacks are registered
     * before startAI.
     */
    override fun initData() {
        AdapterBind.bindObject(this)
        AIManager.bindUserInfo(
            UserInfo(
                userId = EnvironmentPreference.SA_HRBH,
                code = EnvironmentPreference.SA_ZZJG,
                level = UserUtils.BXJB,
                unitid = EnvironmentPreference.unitID
            )
        )
        AIManager.setInitTips("出差", "差旅报销", "会议申请", "我的单据")
        initTitle()
        setKeyBoardClickOutDismiss()
        mAdapter.setHasStableIds(true)
        mDataBinding.recyclerView.linearLayoutAdapter(mAdapter)
        mViewModel.loadMessage()
        initViewLayout()
        showListenerView(false)
        //设置监听回调
        AIManager.setOnListenerStatusChangeCallback { status ->
            when (status) {
                AIConstance.AIStatus.Start -> {
                    // Marks voice mode as active, so onResume restarts listening.
                    isListenerWorking = true
                    startSpeakAnim()
                }
                AIConstance.AIStatus.End -> {
                    stopSpeakAnim()
                }
                is AIConstance.AIStatus.Error -> {
                    // Error code 0 only stops the animation and recording, with no restart.
                    if (status.errorCode == 0) {
                        stopSpeakAnim()
                        return@setOnListenerStatusChangeCallback
                    }
                    // Any other error stops the listener first. Then 20001 shows a no-network
                    // toast and stays stopped, 20002 and 20003 restart listening after 500 ms, and
                    // every other code restarts at once.
                    AIManager.stopListener()
                    when (status.errorCode) {
                        20001 -> {
                            showErrorToasty("无网络信息，请连接后重试！")
                            stopSpeakAnim()
                        }
                        20002, 20003 -> {
                            stopSpeakAnim()
                            delayForMain(500) {
                                AIManager.startOpenListener()
                            }
                        }
                        else -> {
                            AIManager.startOpenListener()
                        }
                    }
                }
            }
        }
        // Playback start stops the listening animation and recording; End only clears the flag, so
        // listening is not resumed from here.
        AIManager.setOnSpeakStatusChangeCallback { status ->
            when (status) {
                AIConstance.AIStatus.Start -> {
                    isDoSpeaking = true
                    stopSpeakAnim()
                }
                AIConstance.AIStatus.End -> {
                    isDoSpeaking = false
                }
                is AIConstance.AIStatus.Error -> {
                    stopSpeakAnim()
                    showErrorToasty(status.errorMsg)
                }
            }
        }

        // Shows the loading indicator while an interaction request is running.
        AIManager.setOnJiaohuStatusChangeCallback { status ->
            when (status) {
                AIConstance.AIStatus.Start -> {
                    mDataBinding.ivShowLoading.setVisibility(View.VISIBLE)
                }
                AIConstance.AIStatus.End -> {
                    mDataBinding.ivShowLoading.setVisibility(View.GONE)
                }
                is AIConstance.AIStatus.Error -> {
                    mDataBinding.ivShowLoading.setVisibility(View.GONE)
                    showErrorToasty(status.errorMsg)
                }
            }
        }
        // Started last so every callback is already in place when results arrive.
        startAI()
    }

    private fun initViewLayout() {
        val ivChangeInput: ImageView = mDataBinding.ivChangeInput
        // Each click stream keeps only the first click in every 500 ms window.
        RxView.clicks(ivChangeInput)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Keyboard mode: the list is anchored above the input panel. isNeedRecord is
                // cleared before stopping, so later startAIRecord calls cancel instead of opening.
                // The explicit stopAIRecord also runs when the icon holds no GIF and stopSpeakAnim
                // does nothing.
                isListenerWorking = false
                mDataBinding.clBottomParent.visibility = View.GONE
                mDataBinding.clBottomInputParent.visibility = View.VISIBLE
                (mDataBinding.recyclerView.layoutParams as ConstraintLayout.LayoutParams).bottomToTop =
                    mDataBinding.clBottomInputParent.id
                mDataBinding.editInput.requestEdit()
                isNeedRecord = false
                stopSpeakAnim()
                stopAIRecord()
            }
        val ivChangeSpeak: ImageView = mDataBinding.ivChangeSpeak
        RxView.clicks(ivChangeSpeak)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                isListenerWorking = true
                showListenerView()
            }
        // Read after layout via post, because the height is still 0 before the first layout pass.
        mDataBinding.editInput.post {
            mInputOldHeight = mDataBinding.editInput.height
        }
        mDataBinding.editInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mDataBinding.recyclerView.scrollToLast()
            }
        }
        // Scrolls to the last message whenever the input's height changes, for example when typed
        // text wraps onto another line.
        mDataBinding.editInput.viewTreeObserver.addOnGlobalLayoutListener {
            val newHeight = mDataBinding.editInput.height
            if (mInputOldHeight != newHeight) {
                mDataBinding.recyclerView.scrollToLast()
                mInputOldHeight = newHeight
            }

        }
        val ivSpeakIcon: ImageView = mDataBinding.ivSpeakIcon
        RxView.clicks(ivSpeakIcon)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                //切换语音监听开关
                changeSpeakAnimStatus()
            }
    }


    private var mInputOldHeight = 0

    /**
     * The default true starts the listening animation and recording, while initData passes false
     * to only show the panel. Nothing starts while the assistant is speaking.
     */
    private fun showListenerView(isNeedListener: Boolean = true) {
        mDataBinding.clBottomInputParent.visibility = View.GONE
        mDataBinding.clBottomParent.visibility = View.VISIBLE
        (mDataBinding.recyclerView.layoutParams as ConstraintLayout.LayoutParams).bottomToTop =
            mDataBinding.clBottomParent.id
        mDataBinding.recyclerView.scrollToLast()
        isNeedRecord = true
        if (isDoSpeaking) {
            return
        }
        if (isNeedListener) {
            startSpeakAnim()
        }
    }

    private fun isSpeakAnimRunning(): Boolean {
        // False when the icon holds no GIF drawable.
        return getSpeakIconDrawable()?.isRunning ?: false
    }

    private fun changeSpeakAnimStatus() {
        if (isSpeakAnimRunning()) {
            stopSpeakAnim()
        } else {
            startSpeakAnim()
        }
    }

    private fun stopSpeakAnim() {
        // Acts only when a GIF is present: it hides the listening label, stops the GIF and cancels
        // the listener.
        getSpeakIconDrawable()?.let {
            mDataBinding.tvListening.visibility = View.GONE
            it.stop()
            stopAIRecord()
        }
    }

    private fun startSpeakAnim() {
        getSpeakIconDrawable()?.let {
            // The early return keeps a running animation from triggering startAIRecord a second
            // time.
            if (it.isRunning) {
                return
            }
            mDataBinding.tvListening.visibility = View.VISIBLE
            it.start()
            startAIRecord()
        }
    }


    override fun initViewObservable() {
        // Typed messages from the view model go straight to AIManager.jiaohu.
        mViewModel.mInputMsgListener.observe(this, {
            AIManager.jiaohu(it)
        })
        mViewModel.mListData.observe(this, {
            mAdapter.setupData(it)
            // A full refresh runs only when the last item carries an appendView. The second scroll
            // after 100 ms repeats the first once the new rows have been laid out.
            if (it.isNotEmpty() && it.last().appendView != null) {
                mAdapter.notifyDataSetChanged()
            }
            mDataBinding.recyclerView.scrollToLast()
            mDataBinding.recyclerView.postDelayed({
                mDataBinding.recyclerView.scrollToLast()
            }, 100)
        })


        mViewModel.mCCMDListData.observe(this, {

        })

        // After a bill upload the option group is hidden and "save-success" is sent to the
        // assistant.
        mViewModel.mUploadBillCallback.observe(this, {
            mBillInfoBinding?.groupOpt?.visibility = View.GONE
            AIManager.jiaohu("save-success")
        })
    }


    override fun onResume() {
        super.onResume()
        // Listening restarts only if voice mode was active; otherwise the animation and recording
        // are stopped.
        isNeedRecord = true
        if (isListenerWorking) {
            startSpeakAnim()
        } else {
            stopSpeakAnim()
        }
    }


    override fun onStop() {
        super.onStop()
        // Recording is disabled before stopping, so nothing reopens the listener while the
        // activity is stopped.
        isNeedRecord = false
        stopSpeakAnim()
    }

    override fun isNeedGoAIUI(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_OPEN_EXPENSE_APPLY) {
            //从打开的页面返回后关闭当前页面
            finish()
        }
    }

    private fun initTitle() {
        // Scrolls the chat to the latest message whenever the soft keyboard pops up.
        ImmersionBar.with(this).keyboardEnable(true)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                if (isPopup) {
                    mDataBinding.recyclerView.scrollToLast()
                }
            }.init()
        //设置头部标题
        val view = ImageView(this)
        // The animated title image reuses the text title's layout params inside the same parent.
        mBaseContentLayout.flTitleParent.addView(view, mBaseContentLayout.tvTitle.layoutParams)
        Glide.with(this).asGif().load(R.drawable.icon_aiui_title).into(view)
    }

    private var mActivityKeyBoardProxy: ActivityKeyBoardProxy? = null
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The keyboard proxy sees every touch before normal dispatch. The ev!! throws if a null
        // event arrives while the proxy exists.
        mActivityKeyBoardProxy?.onDispatchTouchEvent(ev!!)
        return super.dispatchTouchEvent(ev)
    }

    private fun setKeyBoardClickOutDismiss() {
        // If building fails, the trace is printed and the proxy stays null, so dispatchTouchEvent
        // skips it.
        try {
            mActivityKeyBoardProxy = ActivityKeyBoardProxyBuild()
                .withActivity(this)
                .withHideSoftByEditViewIds(R.id.edit_input)
                .withFilterViewByIds(mDataBinding.ivSend)
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startAI() {
        // Every path returns a Boolean to AIManager. Empty text and most cases return
        // isNeedRecord, a shown purpose list, speech output or navigation return false, and an
        // empty purpose list returns true.
        AIManager.startBegin { text, aiResultBean, type ->
            if (TextUtils.isEmpty(text)) {
                return@startBegin isNeedRecord
            }
            when (type) {
                AIConstance.AI_ACTION -> {
                    // The assistant's text is added to the chat first, then the reply type chooses
                    // extra actions; a null type only adds the text.
                    mViewModel.onSendAIMessage(text!!)
                    when (aiResultBean?.type) {
                        "no-bill", "yes-bill" -> {
                            // "no-bill" hides the bill option group, while "yes-bill" leaves it as
                            // is.
                            if (aiResultBean.type != "yes-bill") {
                                mBillInfoBinding?.groupOpt?.visibility = View.GONE
                            }
                        }
                        "tip" -> {
                            // data is parsed as a JSON array of strings, and null data becomes an
                            // empty list.
                            var listData: List<String> =
                                Gson().fromJson(
                                    aiResultBean.data ?: "[]",
                                    ParameterizedTypeIml(
                                        String::class.java
                                    )
                                )
                            buildTipLayout(listData)
                        }
                        "purpose_list" -> {
                            var listData =
                                Gson().fromJson(
                                    aiResultBean.data,
                                    CCMDSelectBean::class.java
                                )
                            // A null or empty list shows an error toast instead of inserting a
                            // selection view.
                            if (listData.isNullOrEmpty()) {
                                showErrorToasty(getString(R.string.text_aiui_ccmd_empty_error))
                                return@startBegin true
                            }
                            buildCCMDLayout(listData)
                            return@startBegin false
                        }
                        "end" -> {
                            // The reply text is spoken aloud.
                            AIManager.startOpenSpeak(text)
                            return@startBegin false
                        }
                        "bill-info" -> {
                            // Null data is parsed as an empty object; the bill is passed to the
                            // expense-apply screen as a Parcelable.
                            val aiBillResponse = Gson().fromJson(
                                aiResultBean.data ?: "{}",
                                AIBillResponse::class.java
                            )
                            LogUtils.d("语音助手返回出差申请单信息 ----->>> ${aiResultBean.data}")
                            ARouter.getInstance()
                                .build("/travel/activity/expenseApply")
                                .withParcelable("billData", aiBillResponse)
                                .navigation(this, REQUEST_CODE_OPEN_EXPENSE_APPLY)
                            return@startBegin false
                        }
                        "borrow" -> {
                            // fastjson parses data, and its money and reason fields go to the loan
                            // screen as strings.
                            val jsonObject = JSON.parseObject(aiResultBean.data)
                            ARouter.getInstance().build("/loan/LoanApplyActivity")
                                .withString("money", jsonObject.getString("money"))
                                .withString("reason", jsonObject.getString("reason"))
                                .navigation(this, REQUEST_CODE_OPEN_EXPENSE_APPLY)
                            return@startBegin false
                        }
                        "end-function" -> {
                            // A parse or navigation failure is printed and falls through to the
                            // final return isNeedRecord.
                            try {
                                val response = JSON.parseObject(aiResultBean.data, MainConfigResponse::class.java)
                                ARouterNavigationUtils.onClickNavigation(response)
                                return@startBegin false
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                AIConstance.USER_ACTION -> {
                    // Recognized user speech is shown as the user's own message.
                    mViewModel.showUserSpeakMessage(text!!)
                }
            }
            return@startBegin isNeedRecord
        }
    }

    private fun buildTipLayout(tipsData: List<String>) {
        // Snapshot of the last list position when the tips are built. A click acts only if the
        // list has not grown since: with bottom = 5, a later message makes lastPosition 6 and the
        // tip is ignored.
        val bottom = mDataBinding.recyclerView.lastPosition()
        val layout = FlowLayout(this)
        tipsData.forEach { tipStr ->
            val itemLayoutBinding: IncludeItemChatTipBinding? =
                DataBindingUtil.bind(
                    layoutInflater.inflate(
                        R.layout.include_item_chat_tip,
                        null
                    )
                )
            itemLayoutBinding?.tvAiChatTip?.text = tipStr
            layout.addView(itemLayoutBinding?.root)
            itemLayoutBinding?.root?.let { root ->
                RxView.clicks(root).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        val newLastPosition = mDataBinding.recyclerView.lastPosition()
                        if (bottom == newLastPosition) {
                            // The tips are hidden, a "您选择了" line is inserted at the same position,
                            // and the tip is sent as the user's message.
                            layout.visibility = View.GONE
                            val view = buildHintText("您选择了：$tipStr")
                            mViewModel.appendMessageLayoutForPosition(view, bottom)
                            mViewModel.onClickSendMessage(tipStr)
                        }
                    }
            }
        }
        mViewModel.appendMessageLayoutForPosition(layout, bottom)
    }


    private fun buildCCMDLayout(listData: CCMDSelectBean) {
        //清空
        mCCMDAdapter.cleanData()
        mCCMDListData = listData
        val bottom = mDataBinding.recyclerView.lastPosition()
        mCCMDShowPosition = bottom
        // The themed wrapper gives the nested list the vertical scrollbar style, and the next two
        // calls keep the scrollbar from fading out.
        val cloneRecyclerView = RecyclerView(
            ContextThemeWrapper(this, R.style.XLRecyclerViewBarVertical)
        );
        cloneRecyclerView.setScrollbarFadingEnabled(false)
        cloneRecyclerView.setScrollBarFadeDuration(0)
        cloneRecyclerView.linearLayoutAdapter(mCCMDAdapter)
        val listData = arrayListOf<String>()
        // Each row shows only the item's F_MC, in list order, so adapter positions match indexes
        // in mCCMDListData.
        mCCMDListData?.forEach {
            listData.add(it.F_MC)
        }
        mCCMDAdapter.setupData(listData)
        mViewModel.appendMessageLayoutForPosition(cloneRecyclerView, bottom)
        mCCMDAdapter.addViewHolderOptCallback(BR.itemClickOpt, CCMDItemClickOpt())
    }


    inner class CCMDItemClickOpt : ViewHolderOptCallback {

        /**
         * If the list is null, the text shows "未知名称！" and an empty string is sent to the
         * assistant. Unlike tips, clicks are not checked against later list growth.
         */
        fun onItemClick(position: Int) {
            val currentItemData = mCCMDListData?.get(position)
            val txt = "出差目的：${currentItemData?.F_MC ?: "未知名称！"}"
            val view = buildHintText(txt)
            mViewModel.appendMessageLayoutForPosition(view, mCCMDShowPosition)
            billInfo.travelPurposeName = currentItemData?.F_MC
            billInfo.travelPurposeId = currentItemData?.F_BH
            AIManager.jiaohu(currentItemData?.F_BH ?: "")
            LogUtils.d(
                "当前选中了第${position}条," +
                        "当前选择编号 = ${currentItemData?.F_BH}," +
                        "当前选择条目名称 = ${currentItemData?.F_MC}"
            )
        }
    }

    internal fun buildHintText(hintText: String): TextView {
        val view = TextView(this)
        // 12 dp vertical padding, converted with getDp, separates the hint from neighbouring rows.
        view.setPadding(0, getDp(12f), 0, getDp(12f))
        view.text = hintText
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The assistant is released first, then a StartWeakUpPSAIEvent is posted on the default
        // EventBus.
        AIManager.onDestroy()
        EventBus.getDefault().post(StartWeakUpPSAIEvent())
    }

    private fun startAIRecord() {
        // When recording is not wanted, any open listener is cancelled. Otherwise it is opened
        // only if AIManager reports it is not already listening.
        if (!isNeedRecord) {
            stopAIRecord()
            return
        }
        if (!AIManager.isStartListener()) {
            AIManager.startOpenListener()
        }
    }

    internal fun stopAIRecord() {
        AIManager.cancelListener()
    }

    private fun getSpeakIconDrawable() =
        mDataBinding.ivSpeakIcon.run {
            return@run getGifDrawable(this)
        }

    private fun getGifDrawable(imageView: ImageView): GifDrawable? {
        val drawable = imageView.drawable;
        if (drawable is GifDrawable) {
            return drawable
        }
        return null
    }
}
