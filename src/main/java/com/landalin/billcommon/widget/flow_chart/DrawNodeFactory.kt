/*
 * Builds the drawer for one flow-chart node: the bound data decides circle or rectangle, then the
 * data and both paints are attached.
 */
package com.landalin.billcommon.widget.flow_chart

import android.graphics.Paint
import android.text.TextPaint
import com.landalin.billcommon.http.response.WorkflowTrackingResponse
import com.landalin.billcommon.widget.flow_chart.iml.DrawNodeBase
import com.landalin.billcommon.widget.flow_chart.iml.DrawNodeCircleIml
import com.landalin.billcommon.widget.flow_chart.iml.DrawNodeRectIml

object DrawNodeFactory {

    @JvmStatic
    fun <T : Any?> createNode(
        bindData: T,
        paint: Paint,
        textPaint: TextPaint
    ): IDrawNode {
        // Any bindData that is not a WorkflowTrackingResponse, including null, fails this cast
        // despite the generic T.
        val oldBean = bindData as WorkflowTrackingResponse
        // Only the exact stateType "circle" gives a circle; any other value, including null, gives
        // a rectangle.
        val iDrawNode: DrawNodeBase<WorkflowTrackingResponse> = if (oldBean.stateType == "circle") {
            DrawNodeCircleIml()
        } else DrawNodeRectIml()
        // Paints are stored by reference, so every node sets colours on the same objects before
        // drawing.
        iDrawNode.bindData(bindData)
        iDrawNode.bindPaint(paint)
        iDrawNode.bindTextPaint(textPaint)
        return iDrawNode
    }
}
