/*
 * Binds one bill task record to a list row and routes the row's taps back to the owner through an
 * OnItemViewClick listener. bindingUI fills the texts, sets each button's and section's visibility
 * from values the TasklistBean computes (some depending on the filter string), and attaches nested
 * lists for header details, images and attachments. Each button reports a fixed action string plus
 * the row's current adapter position to onOperate, while taps on the row or its header list go to
 * onItemClick. The checkbox writes its state back into the bean so a later bind restores it.
 */
package com.landalin.taskdispose.viewHolder.task

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.billcommon.http.response.HeadlitsBean
import com.landalin.billcommon.http.response.TasklistBean
import com.landalin.billcommon.widget.HistoryFlowView
import com.landalin.commonviews.adapter.BaseClickAdapter
import com.landalin.taskdispose.R
import com.landalin.taskdispose.adapter.SimpleRecyclerAdapter
import com.landalin.taskdispose.affiximage.ImageOptCallBack
import com.landalin.taskdispose.widget.CustomerRecyclerView

/**
 * 单据-单条数据处理
 */
class TaskViewHolder : BaseClickAdapter.BaseClickViewHolder {

    /**
     * Set once in the constructor and shared by every click and touch listener attached in
     * bindingUI.
     */
    private val clickListener: OnItemViewClick

    constructor(itemView: View, clickListener: OnItemViewClick) : super(itemView) {
        this.clickListener = clickListener
    }

    /**
     * Meant to be called on every (re)bind; filter is passed to isWaitSubmit and isProcessed, so
     * the same bean can show different buttons under different filters.
     */
    fun bindingUI(itemBean: TasklistBean, filter: String) {

        itemBean.showData?.userCaption?.apply {
            itemView.findViewById<TextView>(R.id.tvUserName).text = this
            //end最后两个字
            var headerText = this
            // The header badge shows only the last two characters: a four-character name shows its
            // final two, while a one- or two-character name is shown whole.
            if (length > 2) {
                headerText = substring(length - 2)
            }
            itemView.findViewById<TextView>(R.id.tvUserHeader).text = headerText
        }
        //审核记录
        val historyFlowView = itemView.findViewById<HistoryFlowView>(R.id.historyFlowView)
        historyFlowView.setDJGuid(itemBean.showData?.guid)
        historyFlowView.setShowChat(true)
        // The whole bean is serialized with Gson so the history view receives the full task data
        // as a JSON string.
        historyFlowView.setTaskDataStr(Gson().toJson(itemBean))

        //判断单据状态
        itemView.findViewById<LinearLayout>(R.id.linearMyBill).visibility =
            itemBean.isWaitSubmit(filter)
        // The bill area is hidden when the status is "makebill" or the wait-submit value is not
        // GONE, unless isProcessed is VISIBLE. For example, with status "makebill" and isProcessed
        // GONE the result is GONE, but if isProcessed is VISIBLE the area is shown whatever the
        // status.
        itemView.findViewById<LinearLayout>(R.id.linearBill).visibility = if ((itemBean.status == "makebill" || itemBean.isWaitSubmit(filter) != View.GONE) &&
            itemBean.isProcessed(filter) != View.VISIBLE) View.GONE else View.VISIBLE

        itemView.findViewById<TextView>(R.id.tvAmount).text = MoneyUtils.formatMoney(itemBean.showData?.je)
        itemView.findViewById<TextView>(R.id.tvDepartment).text = itemBean.showData?.dwmc
        val checkBox = itemView.findViewById<CheckBox>(R.id.checkBox)
        // The checked state is restored from the bean before the click listener is set; setting
        // isChecked in code does not fire an OnClickListener.
        checkBox.isChecked = itemBean.isChecked

        itemView.findViewById<TextView>(R.id.tvBillNo).text = itemBean.showData?.djbh
        itemView.findViewById<TextView>(R.id.tvBillTime).text =
            TimeUtils.formatTime(itemBean.showData?.date ?: "", "yyyyMMdd", "yyyy-MM-dd")

        // The same isPending value also drives the pass button, so the checkbox and that button
        // appear and disappear together.
        checkBox.visibility = itemBean.isPending


        itemView.findViewById<TextView>(R.id.tvPicture).visibility = itemBean.imageVisible()
        itemView.findViewById<CustomerRecyclerView>(R.id.imgRecyclerView).visibility = itemBean.imageVisible()

        itemView.findViewById<TextView>(R.id.tvAnnex).visibility = itemBean.affixVisible()
        itemView.findViewById<CustomerRecyclerView>(R.id.annexRecyclerView).visibility = itemBean.affixVisible()

        //单据
        checkBox.setOnClickListener {
            // Copies the box state into the bean after a user click so that scrolling and
            // rebinding keep the selection.
            itemBean.isChecked = checkBox.isChecked
        }
        //如果单据是作废状态，显示作废标签
        val bizCtnTypeJids =
            itemBean.billData?.getString("BIZ_CTN_TYPE_JIDS")
        // The invalid stamp needs both the "makebill" status and a non-empty type key. The key is
        // used as a prefix to read "<key>.F_DJZT", and only the value "C" shows the stamp.
        if ((itemBean.status == "makebill" && !TextUtils.isEmpty(bizCtnTypeJids))) {
            val djzt =
                itemBean.billData?.getString(
                    "$bizCtnTypeJids.F_DJZT"
                )
            itemView.findViewById<ImageView>(R.id.imgInvalid).visibility =
                if (djzt == "C") View.VISIBLE else View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.imgInvalid).visibility = View.GONE
        }

        //提交任务
        itemView.findViewById<AppCompatTextView>(R.id.tvSubmit).setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time. It is
            // RecyclerView.NO_POSITION when the holder is no longer tied to an adapter position.
            clickListener.onOperate("submitTask", adapterPosition)
        }

        //删除任务
        itemView.findViewById<AppCompatTextView>(R.id.tvOnDelete).setOnClickListener {
            clickListener.onOperate("removeTask", adapterPosition)
        }

        //作废任务
        itemView.findViewById<AppCompatTextView>(R.id.tvOnInvalid).setOnClickListener {
            clickListener.onOperate("invalideTask", adapterPosition)
        }

        //撤回任务
        itemView.findViewById<AppCompatTextView>(R.id.tvOnRetrieve).visibility = itemBean.isProcessed(filter)
        itemView.findViewById<AppCompatTextView>(R.id.tvOnRetrieve).setOnClickListener {
            clickListener.onOperate("retakeTask", adapterPosition)
        }

        //审核
        itemView.findViewById<AppCompatTextView>(R.id.tvOnPass).visibility = itemBean.isPending
        itemView.findViewById<AppCompatTextView>(R.id.tvOnPass).setOnClickListener {
            // The pass button sends the same "submitTask" action as the submit button, so the
            // listener handles both the same way.
            clickListener.onOperate("submitTask", adapterPosition)
        }

        //驳回任务
        itemView.findViewById<AppCompatTextView>(R.id.tvOnReturn).visibility = itemBean.isStartNodeTagForView()
        itemView.findViewById<AppCompatTextView>(R.id.tvOnReturn).setOnClickListener {
            clickListener.onOperate("breakTask", adapterPosition)
        }

        //加办任务
        itemView.findViewById<AppCompatTextView>(R.id.tvOnCoTrial).visibility = itemBean.isStartNodeTagForView()
        itemView.findViewById<AppCompatTextView>(R.id.tvOnCoTrial).setOnClickListener {
            clickListener.onOperate("assignTask", adapterPosition)
        }

        //认领任务
        itemView.findViewById<AppCompatTextView>(R.id.tvOnSignature).visibility = itemBean.isStartNodeTagForView()
        itemView.findViewById<AppCompatTextView>(R.id.tvOnSignature).setOnClickListener {
            clickListener.onOperate("TakeTask", adapterPosition)
        }

        //展示单据内容明细
        if (itemBean.showData?.headlits == null || (itemBean.showData?.headlits
                ?.size == 0)
        ) {
            itemView.findViewById<RecyclerView>(R.id.headListRecyclerView).visibility = View.GONE
        } else {
            itemView.findViewById<RecyclerView>(R.id.headListRecyclerView).visibility = View.VISIBLE
            // A recycled row keeps its adapter; in that case only the data is swapped through
            // setUpData. The cast assumes the existing adapter is the SimpleRecyclerAdapter
            // created in this branch.
            if (itemView.findViewById<RecyclerView>(R.id.headListRecyclerView).adapter == null) {
                // key-value组合
                val rvAdapterKey = SimpleRecyclerAdapter<HeadlitsBean>(
                    itemBean.showData?.headlits,
                    R.layout.item_task_bill_children_list,
                    null
                )

                itemView.findViewById<RecyclerView>(R.id.headListRecyclerView)
                    .layoutManager = LinearLayoutManager(itemView.context)
                itemView.findViewById<RecyclerView>(R.id.headListRecyclerView)
                    .adapter = rvAdapterKey
            } else {

                itemView.findViewById<RecyclerView>(R.id.headListRecyclerView).adapter?.apply {
                    @Suppress("UNCHECKED_CAST")
                    (this as SimpleRecyclerAdapter<HeadlitsBean>).setUpData(
                        itemBean.showData?.headlits
                    )
                }
            }
        }
        // Returning true consumes every touch on the header list, so it does not take gestures on
        // its own. Each ACTION_UP counts as a tap on the whole row.
        itemView.findViewById<RecyclerView>(R.id.headListRecyclerView)
            .setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    clickListener.onItemClick(adapterPosition)

                }
                true
            }
        //图片
        if (itemBean.imageData?.imageList != null && itemBean.imageData?.rowCount != 0) {
            val rvAdapter = SimpleRecyclerAdapter(
                itemBean.imageData?.imageList,
                R.layout.item_task_bill_children_img,
                ImageOptCallBack(
                    itemView.findViewById<CustomerRecyclerView>(R.id.imgRecyclerView),
                    imageData = itemBean.imageData,
                    taskData = itemBean.taskData
                )

            )
            // Nested scrolling is turned off so the horizontal strip does not pass scroll handling
            // on to the outer list.
            itemView.findViewById<CustomerRecyclerView>(R.id.imgRecyclerView)
                .isNestedScrollingEnabled = false

            itemView.findViewById<CustomerRecyclerView>(R.id.imgRecyclerView).layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            itemView.findViewById<CustomerRecyclerView>(R.id.imgRecyclerView).adapter = rvAdapter
        }

        //附件
        if (itemBean.affixData?.affixList != null && itemBean.affixData?.rowCount != 0) {
            // Unlike the image callback, the attachment callback gets only the recycler and
            // taskData, with no imageData.
            val rvAdapterAffix = SimpleRecyclerAdapter(
                itemBean.affixData?.affixList,
                R.layout.item_task_bill_children_annx,
                ImageOptCallBack(
                    itemView.findViewById<CustomerRecyclerView>(R.id.annexRecyclerView),
                    taskData = itemBean.taskData
                )

            )
            itemView.findViewById<CustomerRecyclerView>(R.id.annexRecyclerView)
                .isNestedScrollingEnabled = false
            itemView.findViewById<CustomerRecyclerView>(R.id.annexRecyclerView).layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            itemView.findViewById<CustomerRecyclerView>(R.id.annexRecyclerView).adapter =
                rvAdapterAffix
        }

        // Taps on the row outside the buttons, checkbox and header list open the item through
        // onItemClick.
        itemView.setOnClickListener {
            clickListener.onItemClick(adapterPosition)
        }

    }

    /**
     * Implemented by the owner of the list. onItemClick receives a row tap, and onOperate receives
     * an action name such as "submitTask" or "removeTask" with the position.
     */
    interface OnItemViewClick {
        fun onItemClick(position: Int)

        fun onOperate(action: String, position: Int)

    }
}
