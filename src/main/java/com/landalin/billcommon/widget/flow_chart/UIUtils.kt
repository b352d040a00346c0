/*
 * Helpers for the node drawers and the chart view: dp-to-pixel conversion, and mapping a node's
 * status string to a status type and from that to background and text colours.
 */
package com.landalin.billcommon.widget.flow_chart

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import com.landalin.billcommon.bean.WorkflowStatusType

object UIUtils {
    /**
     * dip转为PX
     */
    @JvmStatic
    fun getDpi(context: Context?, value: Float): Float {
        // A null context yields 0, which shrinks every size built from it to nothing.
        return if (context == null) {
            0f
        } else TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value, context.resources.displayMetrics
        )
    }

    /**
     * 根据节点状态获取节点状态类型
     */
    @JvmStatic
    fun checkFlowStatus(status: String?): WorkflowStatusType {
        // Only the exact lowercase strings match; null or any other value counts as not started.
        return when (status) {
            "pending" ->
                WorkflowStatusType.Pending
            "processed" ->
                WorkflowStatusType.Processed
            else -> WorkflowStatusType.NoStart
        }
    }

    /**
     * 根据节点状态获取节点背景颜色
     */
    @JvmStatic
    fun checkBgColor(status: String?): Int {
        val statusType = checkFlowStatus(status)
        // The when lists every status type, so it needs no else branch.
        return when (statusType) {
            WorkflowStatusType.Processed ->
                Color.parseColor("#0BBD9D")
            WorkflowStatusType.Pending ->
                Color.parseColor("#1D8EE2")
            WorkflowStatusType.NoStart ->
                Color.parseColor("#E8E8E8")
        }
    }

    /**
     * 根据节点状态获取节点文字颜色
     */
    @JvmStatic
    fun checkTextColor(status: String?): Int {
        val statusType = checkFlowStatus(status)
        return when (statusType) {
            // Processed and pending nodes get white text; not-started nodes get the fixed colour
            // below.
            WorkflowStatusType.Processed,
            WorkflowStatusType.Pending -> Color.WHITE
            else ->
                Color.parseColor("#666666")
        }
    }


}
