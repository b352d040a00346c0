/*
 * A bottom dialog that lists chat users and offers two actions per row: tapping the row opens that
 * user's profile page through the router, and tapping the chat link asks the server for the user's
 * IM id, then opens the chat screen. Both actions dismiss the dialog first and forward the
 * optional task JSON. The list is bound in onCreate. The window is anchored to the bottom in init
 * and resized to half the screen height on each focus change.
 */
package com.landalin.baselibs.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.BaseContext
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.databinding.DialogLayoutChooceChatUserBinding
import com.landalin.baselibs.databinding.ItemLayoutChatUserBinding
import com.landalin.baselibs.http.RetrofitClient
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.baselibs.utils.UserUtils
import java.util.concurrent.TimeUnit

/**
 * When mTaskListJson is null, the profile map omits TaskDataStr and the chat route receives a null
 * taskDataStr.
 */
class ChooseChatUserDialog(context: Context, private val dataList: List<ChatUser>,
                           // 单据往来文本
                           internal val mTaskListJson: String? = null) : Dialog(context, R.style.Dialog) {

    //屏幕高度百分比
    private val heightPCT = .5f
    private lateinit var childView: View

    init {
        // This is set in init, before onCreate, so the window is already bottom-anchored when the
        // content is attached.
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //根据点击位置判断是否取消对话框
        setCanceledOnTouchOutside(true)
        // The layout is inflated without a parent and bound afterwards; if bind returns null, no
        // rows and no close handler are set up.
        childView = layoutInflater.inflate(R.layout.dialog_layout_chooce_chat_user, null)
        setContentView(childView)
        DataBindingUtil.bind<DialogLayoutChooceChatUserBinding>(childView)?.run {
            //加载人员列表
            selectRcv.run selectRcv@{
                adapter = object : CmnRcvAdapter<ChatUser>(R.layout.item_layout_chat_user, dataList) {
                    override fun convert(holder: CmnViewHolder, item: ChatUser, position: Int) {
                        with(holder.itemView) {
                            // throttleFirst lets the first tap through and drops further taps for
                            // 500 ms, so a double tap does not navigate twice.
                            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe {
                                        dismiss()
                                        jump2UserInfo(item.name, item.code)
                                    }
                        }

                        DataBindingUtil.bind<ItemLayoutChatUserBinding>(holder.itemView)?.run {
                            chatUser = item
                            // 如果chatUser为当前用户，则不显示【进入聊天】
                            llGotoChat.visibility = when {
                                // The chat link is hidden when the row's code equals the logged-in
                                // user's id.
                                item.code == EnvironmentPreference.userID -> View.GONE
                                else -> View.VISIBLE
                            }
                            RxView.clicks(llGotoChat)
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe {
                                        dismiss()
                                        onClickSendMessage(item.name, item.code)
                                    }
                        }
                    }
                }
            }

            //点击关闭按钮
            RxView.clicks(ivClose)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        dismiss()
                    }
        }

    }

    /**
     * The route receives the name as NodeName and the code as NodeHRNo, plus TaskDataStr only when
     * the task JSON is present.
     */
    internal fun jump2UserInfo(name: String, code: String) {
        val map = HashMap<String, Any>().apply {
            put("NodeName", name)
            put("NodeHRNo", code)
            mTaskListJson?.also { put("TaskDataStr", it) }
        }
        ARouterNavigationUtils.onClickNavigation(
                "/app/activity/userInfo",
                map)
    }

    fun onClickSendMessage(mNodeName: String, mNodeHRNo: String) {
        // The request body nests the staff number under params, with F_ZGBH as its key.
        var params = JSONObject()
        var innerParams = JSONObject()
        innerParams.put("F_ZGBH", mNodeHRNo)
        params.put("params", innerParams)
        // httpLaunch runs the request; the outcome is reported either by navigating to the chat
        // screen or by an error toast.
        httpLaunch {
            RetrofitClient.mExpandUserInfoApi.getEMailInfo(params)
                ?.let {
                    // Only the code "0" counts as success. Any other code shows the server
                    // message, or a generic error if there is none. A null response goes to
                    // httpResultNull, and a null data field shows a data-empty toast.
                    when (it.code) {
                        "0" -> {
                            it.data?.also { expandUserInfo ->
                                val userIMID = try {
                                    // The IM id arrives as text. For example, "1024" becomes 1024,
                                    // while a non-numeric value throws, is caught, and yields
                                    // null, which leads to the contact-error toast.
                                    expandUserInfo.F_IM_USERID?.toInt()
                                } catch (ex: Exception) {
                                    null
                                }
                                if (userIMID != null) {
                                    ARouter.getInstance().build("/im/ChatActivity")
                                        .withInt("toChatIMUserId", userIMID)                // 信息接收人id
                                        .withString("toChatUserName", mNodeName)            // 接收人姓名
                                        .withString("toChatUserBH", mNodeHRNo)              // 接收人编号
                                        .withString("taskDataStr", mTaskListJson)           // 单据信息
                                        .navigation()
                                } else {
                                    ToastyUtils.showError(
                                        context.getString(R.string.text_toast_linkman_info_error))
                                }
                            } ?: showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
                        }
                        else -> showErrorToasty(it.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error))
                    }
                } ?: httpResultNull()
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The size is recomputed on every focus change, with full width and a height of
        // heightPixels times heightPCT truncated to an integer.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (context.resources.displayMetrics.heightPixels * heightPCT).toInt())
        window?.setWindowAnimations(R.style.PickerAnim)
    }


    /**
     * headImg is derived from code once, in init; changing code later does not refresh it.
     */
    class ChatUser(name: String, code: String) {
        var name: String
        var code: String
        var headImg = ""

        init {
            this.name = name
            this.code = code
            headImg = UserUtils.getHeaderPicture(this.code)
        }
    }
}
