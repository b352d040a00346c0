/*
 * Shows an AI review result as a bottom dialog with three collapsible sections, for failed, passed
 * and warned checks. onCreate sets the title, binds the annotated adapters, then calls
 * initConstraintView once per section with that section's string list from result.
 * initConstraintView turns the strings into AiApprovalItem rows through formatItemData, shows the
 * section with a counted title and fills its list. When the list is not empty, it also lets the
 * arrow image toggle the list open or shut.
 */
package com.landalin.taskdispose.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.commonviews.base.BaseTitleBottomDialog
import com.landalin.taskdispose.R
import com.landalin.taskdispose.bean.AiApprovalItem
import com.landalin.taskdispose.bean.AiApprovalResult
import com.landalin.taskdispose.databinding.ItemAiApprovalBinding
import java.util.concurrent.TimeUnit

/**
 * AI审核弹窗
 * */
class AiApprovalDialog(context: Context, var result: AiApprovalResult) :
    BaseTitleBottomDialog(context) {

    /**
     * Backs the failed section; all three adapter fields have the same annotation settings and
     * item binding, and differ only in which section's RecyclerView they are set on.
     */
    @RVAdapter(
        bindDataIdNames = ["itemBean"],
        bindViewHolderNames = ["viewHolder"],
        layoutBindings = [ItemAiApprovalBinding::class]
    )
    lateinit var mFailAdapter: BaseRecyclerAdapter2<AiApprovalItem, ItemAiApprovalBinding>

    @RVAdapter(
        bindDataIdNames = ["itemBean"],
        bindViewHolderNames = ["viewHolder"],
        layoutBindings = [ItemAiApprovalBinding::class]
    )
    lateinit var mWarningAdapter: BaseRecyclerAdapter2<AiApprovalItem, ItemAiApprovalBinding>

    @RVAdapter(
        bindDataIdNames = ["itemBean"],
        bindViewHolderNames = ["viewHolder"],
        layoutBindings = [ItemAiApprovalBinding::class]
    )
    lateinit var mSuccessAdapter: BaseRecyclerAdapter2<AiApprovalItem, ItemAiApprovalBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mTitleView.text = context.getString(R.string.text_ai_approval_show)

        // The three lateinit adapters are read just below, so they must be assigned by this point;
        // reading an unassigned lateinit property throws.
        AdapterBind.bindObject(this)

        // 错误列表
        initConstraintView(
            R.id.failView,
            R.id.errorImage,
            result.error,
            R.id.failRecyclerView,
            mFailAdapter,
            R.id.title,
            R.string.text_ai_approval_fail,
            R.drawable.ic_ai_error_bg,
            "#FF4400"
        )

        // 通过列表
        initConstraintView(
            R.id.successView,
            R.id.passImage,
            result.pass,
            R.id.successRecyclerView,
            mSuccessAdapter,
            R.id.titleSuccess,
            R.string.text_ai_approval_success,
            R.drawable.ic_ai_pass_bg,
            "#07AF00"
        )

        // 警告列表
        initConstraintView(
            R.id.warningView,
            R.id.warningImage,
            result.warn,
            R.id.warningRecyclerView,
            mWarningAdapter,
            R.id.titleWarning,
            R.string.text_ai_approval_warning,
            R.drawable.ic_ai_warning_bg,
            "#FFC400"
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_ai_approval
    }

    override fun getHeightPCT(): Float {
        return 0.8f
    }

    /**
     * Maps each string to one row carrying the section's background drawable, its parsed color and
     * the total row count, so for three strings every row gets size 3. Color.parseColor throws on
     * a malformed color string.
     */
    private fun formatItemData(
        data: List<String>,
        bgRes: Int,
        color: String
    ): List<AiApprovalItem> {
        return data.map {
            AiApprovalItem(
                it, ContextCompat.getDrawable(context, bgRes),
                Color.parseColor(color), data.size
            )
        }
    }

    private fun initConstraintView(
        constraintViewId: Int,
        expandArrowId: Int,
        data: List<String>?,
        recyclerViewId: Int,
        adapter: BaseRecyclerAdapter2<AiApprovalItem, ItemAiApprovalBinding>,
        titleId: Int, titleRes: Int, bgRes: Int, color: String
    ) {
        val constraintView = findViewById<ConstraintLayout>(constraintViewId)
        // A null list leaves the section untouched, so it keeps the visibility set in the layout;
        // an empty list still shows the section, titled with (0).
        if (data != null) {
            val formatData = formatItemData(data, bgRes, color)
            constraintView.visibility = View.VISIBLE
            // The count is appended to the title, for example "(3)" for three strings.
            findViewById<TextView>(titleId).text =
                context.getString(titleRes) + "(" + data.size + ")"
            val recyclerView =
                findViewById<RecyclerView>(recyclerViewId)
            recyclerView.layoutManager = LinearLayoutManager(context)
            adapter.addAll(formatData)
            recyclerView.adapter = adapter
            val expandArrow = findViewById<ImageView>(expandArrowId)
            // The toggle is wired only for a non-empty list, so an empty section's arrow does
            // nothing.
            if (data.size > 0) {
                // throttleFirst passes the first click and drops further clicks within the next
                // 500 ms, so a double tap toggles only once.
                RxView.clicks(expandArrow)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // The list's visibility is the toggle state: a visible list is hidden and
                        // the arrow turned 180 degrees, and a hidden one is shown again with the
                        // arrow back at 0.
                        if (recyclerView.visibility == View.VISIBLE) {
                            expandArrow.rotation = 180f
                            recyclerView.visibility = View.GONE
                        } else {
                            expandArrow.rotation = 0f
                            recyclerView.visibility = View.VISIBLE
                        }
                    }
            }
        }
    }
}
