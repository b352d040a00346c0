/*
 * Renders chat messages in a RecyclerView with four layouts, sent text and bills on the right and
 * received ones on the left, chosen from each ChatMsg's msgType. For bill messages the message
 * text is parsed as FlowMessageBean JSON: TaskData fills the name and bill number, ShowData the
 * formatted amount and a nested list of headlits rows. A touch-up on that nested list and a
 * throttled click on the bill card both serialize TaskData back to JSON and open the bill detail
 * screen through ARouterNavigationUtils.
 */
package com.landalin.im.ui.chat

import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.billcommon.databinding.ItemTaskBillChildrenListBinding
import com.landalin.billcommon.http.response.FlowMessageBean
import com.landalin.billcommon.http.response.HeadlitsBean
import com.landalin.im.R
import com.landalin.im.databinding.ItemLayoutChatLeftBillBinding
import com.landalin.im.databinding.ItemLayoutChatLeftTextBinding
import com.landalin.im.databinding.ItemLayoutChatRightBillBinding
import com.landalin.im.databinding.ItemLayoutChatRightTextBinding
import com.landalin.im.ui.chat.model.data.ChatMsg
import com.landalin.im.ui.chat.model.data.MsgType
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * The multi-item object maps type values to layouts, and convert branches on the same msgType.type
 * values, so a new MsgType needs a layout case here and a binding branch in convert.
 */
class MsgAdapter(owner: LifecycleOwner, dataList: MutableLiveData<MutableList<ChatMsg>>) :
    CmnRcvAdapter<ChatMsg>(owner, object : CmnRcvAdapter.IMultiItem<ChatMsg> {

        /**
         * Unknown values fall back to the sent-text layout; convert has no matching branch for
         * them, so such a row is inflated but nothing is bound to it.
         */
        override fun getLayoutId(itemType: Int): Int {

            return when (itemType) {

                //发送文本信息
                MsgType.SEND_TEXT.type -> R.layout.item_layout_chat_right_text

                //发送单据信息
                MsgType.SEND_BILL.type -> R.layout.item_layout_chat_right_bill

                //接收文本信息
                MsgType.RECEIPT_TEXT.type -> R.layout.item_layout_chat_left_text

                //接收单据信息
                MsgType.RECEIPT_BILL.type -> R.layout.item_layout_chat_left_bill

                //其他信息，暂定为发送文本信息
                else -> R.layout.item_layout_chat_right_text

            }
        }

        /**
         * 根据消息体的类型来返回条目的类型
         */
        override fun getItemViewType(position: Int, t: ChatMsg): Int {
            return t.msgType.type
        }
    }, dataList) {

    override fun convert(holder: CmnViewHolder, t: ChatMsg, position: Int) {

        // Each branch binds with the generated binding class of the layout chosen for the same
        // type in getLayoutId; binding?.apply skips the row if bind returns null.
        val itemViewType = getItemViewType(position)

        when(itemViewType) {

            //文本类消息
            MsgType.SEND_TEXT.type -> {
                val binding = DataBindingUtil.bind<ItemLayoutChatRightTextBinding>(holder.itemView)
                binding?.apply {
                    msg = t
                }
            }

            MsgType.SEND_BILL.type -> {
                val binding = DataBindingUtil.bind<ItemLayoutChatRightBillBinding>(holder.itemView)
                binding?.apply {
                    msg = t
                    val json = t.text
                    // Gson turns null or empty text into null, which skips the whole billData
                    // block below.
                    val billData = Gson().fromJson<FlowMessageBean>(
                        json,
                        object : TypeToken<FlowMessageBean>() {}.type
                    )
                    // Inside this apply, TaskData and ShowData resolve to billData's fields, while
                    // the tv views resolve to the outer binding.
                    billData?.apply {
                        tvSendBillName.text = TaskData?.OP_USER_NAME
                        tvSendBillGuid.text = TaskData?.BIZ_DJBH
                        tvBillMoney.text = MoneyUtils.formatMoney(ShowData?.JE)

                        rcvHeadListChat.apply {

                            // Here this is the nested RecyclerView, so recyclerJump gets it and
                            // the adapter assignments below replace its adapter, not MsgAdapter's.
                            recyclerJump(this, billData)

                            //单据详情
                            llRightBill.apply {
                                // In this apply, this is llRightBill, so the throttled click opens
                                // the bill from anywhere on the card.
                                jumpBillInfo(this, billData)
                            }

                            // The adapter is cleared first, so a bill without showData or headlits
                            // shows no lines left from another bill on this recycled view.
                            adapter = null
                            // also runs only when both ShowData and headlits are non-null; a new
                            // single-layout adapter is built on every bind, each row getting one
                            // HeadlitsBean as itemBean.
                            ShowData?.headlits?.also { data ->
                                adapter = object : CmnRcvAdapter<HeadlitsBean>(R.layout.item_task_bill_children_list, data) {
                                    override fun convert(holder: CmnViewHolder, head: HeadlitsBean, position: Int) {
                                        val binding = DataBindingUtil.bind<ItemTaskBillChildrenListBinding>(holder.itemView)
                                        binding?.apply {
                                            itemBean = head
                                        }
                                    }

                                }
                            }

                        }

                    }
                }
            }

            //文本类消息
            MsgType.RECEIPT_TEXT.type -> {
                val binding = DataBindingUtil.bind<ItemLayoutChatLeftTextBinding>(holder.itemView)
                binding?.apply {
                    msg = t
                }
            }

            // Mirrors the SEND_BILL branch with the left-side view names, so any change to how
            // bills are shown has to be made in both branches.
            MsgType.RECEIPT_BILL.type -> {
                val binding = DataBindingUtil.bind<ItemLayoutChatLeftBillBinding>(holder.itemView)
                binding?.apply {
                    msg = t
                    val json = t.text
                    val billData = Gson().fromJson<FlowMessageBean>(
                        json,
                        object : TypeToken<FlowMessageBean>() {}.type
                    )
                    billData?.apply {
                        tvReceiptBillName.text = TaskData?.OP_USER_NAME
                        tvReceiptBillGuid.text = TaskData?.BIZ_DJBH
                        tvBillMoney.text = MoneyUtils.formatMoney(ShowData?.JE)

                        rcvHeadListChat.apply {

                            recyclerJump(this, billData)

                            llLeftBill.apply {
                                jumpBillInfo(this, billData)
                            }

                            // Cleared for the same reason as in the sent-bill branch, before an
                            // adapter is set for this message's headlits.
                            adapter = null
                            ShowData?.headlits?.also { data ->
                                adapter = object : CmnRcvAdapter<HeadlitsBean>(R.layout.item_task_bill_children_list, data) {
                                    override fun convert(holder: CmnViewHolder, head: HeadlitsBean, position: Int) {
                                        val binding = DataBindingUtil.bind<ItemTaskBillChildrenListBinding>(holder.itemView)
                                        binding?.apply {
                                            itemBean = head
                                        }
                                    }

                                }
                            }

                        }

                    }
                }
            }

        }


    }

    // Because onTouch returns true for every event, the RecyclerView's own touch handling never
    // runs: the nested list does not scroll and acts as one tap target, and every ACTION_UP,
    // including the end of a drag, opens the bill.
    private fun recyclerJump(view: RecyclerView, billData: FlowMessageBean) {
        view.apply {

            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    when (event!!.action) {
                        MotionEvent.ACTION_UP -> {
                            // Only TaskData is serialized, not the whole message text, so the
                            // detail screen receives just that part of the bill.
                            val json = Gson().toJson(billData.TaskData)
                            json.apply {
                                ARouterNavigationUtils.onClickGoBillInfoFromMessage(json)
                            }
                        }
                        else -> {}
                    }
                    //始终消费触摸事件，返回true
                    return true
                }
            })
        }
    }

    // Unlike recyclerJump, this reacts to clicks, throttled by throttleFirst: the first click in
    // each 500 ms window opens the bill and later ones are dropped, e.g. taps at 0, 200 and 600 ms
    // open it twice.
    private fun jumpBillInfo(view: View, billData: FlowMessageBean) {
        view.apply {
            RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(object : Consumer<Any> {
                    override fun accept(t: Any?) {

                        val json = Gson().toJson(billData.TaskData)
                        json.apply {
                            ARouterNavigationUtils.onClickGoBillInfoFromMessage(json)
                        }

                    }
                })
        }
    }
}
