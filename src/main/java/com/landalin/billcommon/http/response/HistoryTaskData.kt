/*
 * Turns one approval history entry into the display values for a timeline row: labels, colors,
 * icons, visibility flags, time, avatar and name. Many helpers branch on RESR_OUT_CAUSE_PRINT
 * being "retake" and change the label, colors, icon and visibility together, so a new cause value
 * has to be handled in each of them. getUserBH and getNodeName use the same priority order, so
 * formatPicture and formatName point at the same person. firstNodeItemCount and
 * firstNodePendingCount are read only by the two counter methods.
 */
package com.landalin.billcommon.http.response

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.landalin.basecode.BaseContext
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.utils.UserUtils
import com.landalin.billcommon.R

class HistoryTaskData {
    var APPOINTOR_TAKE_TASK_NOTE: String? = null//现审意见

    var FLOW_ID: String? = null
    var FLOW_NAME: String? = null
    var NODE_SRC_NAME: String? = null
    var NODE_TAG: String? = null
    var NODE_TAG_NAME: String? = null
    var OP_PROC_NAME: String? = null
    var OP_PROC_NOTE: String? = null//提交意见
    var OP_PROC_TIME: Long = 0//审批时间
    var OP_PROC_USER: String? = null//过程审批通过的人员编号
    var OP_SUBMIT_IMUSER: String? = null//任务发起人ID
    var OP_SUBMIT_NAME: String? = null//提交人
    var OP_SUBMIT_USER: String? = null//起草人编号
    var OP_TIME: Long = 0//任务发起时间
    var PFLOW_ID: String? = null
    var RESR_OUT_CAUSE: String? = null
    var RESR_OUT_CAUSE_PRINT: String? = null//退回来源
    var RESR_STATUS: String? = null//pending 待处理  processed 已经处理
    var RESR_STATUS1: String? = null
    var TAKE_TASK_USER: String? = null
    var TASK_NAME: String? = null
    var TASK_TO_USER: String? = null//审批人编号
    var TASK_TO_USER_NAME: String? = null//审批人名称
    var TASK_TYPE: String? = null
    var firstNodeItemCount: Int = 0//该节点名称下共有几条数据  数据大于1条 如果是审批中的（待处理） 需要显示 如  1 /2
    var firstNodePendingCount: Int = 0//该节点名称下 待处理 的数据有几条
    var displayNodeTag: Boolean = true

    /**
     * Pairs with getItemCount to form a done/total counter: with 3 items and 1 pending this gives
     * "2" and getItemCount gives "/3". Both return empty unless there is more than one item and at
     * least one is pending.
     */
    fun getPendingCount(): String {
        if (firstNodeItemCount > 1 && firstNodePendingCount > 0) {
            return (firstNodeItemCount - firstNodePendingCount).toString()
        }
        return ""
    }

    fun getItemCount(): String {
        return if (firstNodeItemCount > 1 && firstNodePendingCount > 0) {
            "/${firstNodeItemCount}"
        } else {
            ""
        }
    }

    fun nodeTagName(): String? {
        if (RESR_OUT_CAUSE_PRINT == "retake") {
            return BaseContext.application!!.getString(R.string.text_bill_retake)
        }
        return NODE_TAG_NAME
    }

    fun getOperate(): String? {
        // A null or empty cause is replaced by the wait-deal resource text, so displayOperate
        // judges that substituted text rather than the raw field.
        return if (RESR_OUT_CAUSE.isNullOrEmpty()) {
            BaseContext.application!!.getString(R.string.text_wait_deal)
        } else {
            RESR_OUT_CAUSE
        }
    }

    fun displayOperate(): Int {
        return if (TextUtils.isEmpty(getOperate())) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    //节点名称颜色显示规则：a.发起布，该节点名称字体颜色设置为深色；
    // b.被退回节点名称颜色设置为橙色
    fun getTagNameColor(): Int {
        // There are three cases: "retake", a null cause (the starting entry), and any other
        // non-null value, which gets the primary color.
        return when (RESR_OUT_CAUSE_PRINT) {
            "retake" -> {//退回
                Color.parseColor("#FF8002")
            }
            null -> {
                ContextCompat.getColor(BaseContext.application!!, R.color.text_gray_normal)//发起
            }
            else -> {
                ContextCompat.getColor(BaseContext.application!!, R.color.colorPrimary)
            }
        }
    }

    //是否显示节点名称
    fun displayNode(): Int {
        // Unlike displayNodeInfo, this also hides the node name for "retake" entries even when
        // displayNodeTag is true.
        return if (displayNodeTag && RESR_OUT_CAUSE_PRINT != "retake") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun displayNodeInfo(): Int {
        return if (displayNodeTag) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getBackgroundColor(): Int {
        return if (RESR_OUT_CAUSE_PRINT == "retake") {
            Color.parseColor("#FFF5EB")
        } else {
            ContextCompat.getColor(BaseContext.application!!, R.color.white)
        }
    }

    fun getBackgroundLine(): Int {
        return if (RESR_OUT_CAUSE_PRINT == "retake") {
            Color.parseColor("#FFA850")
        } else {
            Color.parseColor("#D9D9D9")
        }
    }

    //RESR_STATUS1状态是已经处理的是哪个人审批通过时的编号（可能审批时会存在委托），
    //如果有委托显示被委托人（OP_PROC_USER），否则显示审批人编号（TASK_TO_USER），
    // 如果是起草人（OP_SUBMIT_USER）
    fun getUserBH(): String? {
        //过程审批人编号 优先展示
        if (RESR_STATUS1 == "processed" && OP_PROC_NAME != null && OP_PROC_NAME!!.isNotEmpty()) {
            return OP_PROC_USER
        }
        if (NODE_TAG == "start" && TextUtils.isEmpty(PFLOW_ID)) {//发起节点
            return OP_SUBMIT_USER
        }
        return TASK_TO_USER
    }

    //获取节点名称 逻辑同上
    fun getNodeName(): String? {
        // Same branch order as getUserBH, so the name shown matches the avatar that formatPicture
        // resolves.
        if (RESR_STATUS1 == "processed" && OP_PROC_NAME != null && OP_PROC_NAME!!.isNotEmpty()) {
            return OP_PROC_NAME
        }
        if (NODE_TAG == "start" && TextUtils.isEmpty(PFLOW_ID)) {//发起节点
            return OP_SUBMIT_NAME
        }
        return TASK_TO_USER_NAME
    }

    fun displayXS() = if (APPOINTOR_TAKE_TASK_NOTE.isNullOrEmpty()) {
        View.GONE
    } else {
        View.VISIBLE
    }

    val proNote: String?
        get() = OP_PROC_NOTE

    /**
     * The note is hidden when it is null or empty, and also for "retake" entries even when a note
     * exists.
     */
    fun getProNoteVisible() = if (proNote.isNullOrEmpty() == true) {
        View.GONE
    } else {
        //如果是退回  不展示 意见自动带入的意见
        if (RESR_OUT_CAUSE_PRINT == "retake") {//被退回
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun getApprovalTagIcon(): Int {
        // "retake" takes priority over RESR_STATUS1. Any status other than "pending", including
        // null, gets the pass icon.
        if (RESR_OUT_CAUSE_PRINT == "retake") {//被退回
            return R.drawable.ic_task_retake
        }
        return when (RESR_STATUS1) {
            "pending" -> {//待处理
                R.drawable.ic_taskpending
            }

            else -> {
                R.drawable.ic_vector_approval_pass
            }
        }
    }

    fun formatTime(): String? {
        // An OP_PROC_TIME of 0 falls back to OP_TIME, so unprocessed entries show when the task
        // was started.
        val time = if (OP_PROC_TIME == 0L) {
            OP_TIME
        } else {
            OP_PROC_TIME
        }
        return TimeUtils.dateToFormat("yyyy-MM-dd HH:mm:ss", time)
    }

    fun formatPicture(): String? {
        return UserUtils.getHeaderPicture(getUserBH())
    }

    fun formatName(): String? {
        // Spaces are removed and only the last two characters are kept, for example "A B C"
        // becomes "BC". A null name gives null, because the elvis yields 0 and the else branch
        // returns null.
        return if (getNodeName()?.replace(" ", "")?.length ?: 0 > 2) {
            getNodeName()?.replace(" ", "")?.substring(getNodeName()?.replace(" ", "")!!.length - 2)
        } else {
            getNodeName()?.replace(" ", "")
        }

    }
}
