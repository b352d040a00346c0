/*
 * Bottom-anchored dialog that lists ChatUser entries and passes the tapped one to the listener
 * after closing itself. Gravity is set in init, while the list adapter and close button are bound
 * in onCreate. Size and animation are applied in onWindowFocusChanged, once the window exists.
 * Each row is filled through data binding, and its avatar URL is built from the user's code.
 */
package com.landalin.billcommon.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.billcommon.R
import com.landalin.baselibs.databinding.DialogLayoutChooceChatUserBinding
import com.landalin.baselibs.databinding.ItemLayoutChatUserBinding
import com.landalin.network.BaseRetrofitClient
import com.landalin.shareddatamodule.EnvironmentVariable
import java.util.concurrent.TimeUnit

class ChooseChatUserDialog(
    context: Context,
    private val dataList: List<ChatUser>,
    private val listener: (ChatUser) -> Unit,
) : Dialog(context, R.style.Dialog) {
    /**
     * Fraction of the screen height the dialog takes; on a 2000 px tall display the window is 1000
     * px high.
     */
    private val heightPCT = 0.5f
    private lateinit var childView: View

    init {
        val window = window
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        childView = layoutInflater.inflate(R.layout.dialog_layout_chooce_chat_user, null)
        setContentView(childView)
        DataBindingUtil.bind<DialogLayoutChooceChatUserBinding>(childView)?.apply {
            selectRcv.adapter = object : CmnRcvAdapter<ChatUser>(R.layout.item_layout_chat_user, dataList) {
                override fun convert(holder: CmnViewHolder, t: ChatUser, position: Int) {
                    // throttleFirst keeps only the first click in each 500 ms span, so a quick
                    // double tap calls the listener once instead of twice.
                    RxView.clicks(holder.itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            dismiss()
                            listener.invoke(t)
                        }
                    DataBindingUtil.bind<ItemLayoutChatUserBinding>(holder.itemView)?.apply {
                        chatUser = t
                    }
                }
            }
            ivClose.setOnClickListener { dismiss() }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // -1 is MATCH_PARENT, so the width fills the screen. This runs on every focus change,
        // re-applying the same size and animation each time.
        window?.setLayout(
            -1,
            (context.resources.displayMetrics.heightPixels * heightPCT).toInt()
        )
        val window = window
        if (window != null) {
            window.setWindowAnimations(R.style.PickerAnim)
        }
    }

    class ChatUser(var name: String, var code: String) {
        /**
         * The URL is computed once, at construction, from code and the Timestamp property (default
         * "&time="). Reassigning code later does not update headImg.
         */
        var headImg: String = "${BaseRetrofitClient.mOspServerApi}UserCtrlService?action=loadFile&ServiceKey=SADownLoadImage&PO=UserName=${code}${EnvironmentVariable.getProperty("Timestamp", "&time=")}"
    }
}
