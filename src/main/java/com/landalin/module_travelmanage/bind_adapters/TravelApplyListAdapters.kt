/*
 * Binds one travel-application list row from its bill, the list view model and a page status. It
 * first hides every status label and action button, then attaches throttled click handlers, then
 * turns back on the label and buttons that the bill's status allows. The status branches run first
 * and the result of TravelApplyBtnManage.btnStatusCheck is applied after them, so its
 * submit-button choice is the one that sticks. The private show helpers share one rule: pageStatus
 * -1 shows the button with no label, while the matching positive pageStatus shows both the button
 * and its label.
 */
package com.landalin.module_travelmanage.bind_adapters

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.fastjson.JSONObject
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.httpLaunch
import com.landalin.billcommon.bean.ExpenseOrderBean
import com.landalin.billcommon.core.TravelApplyBtnManage
import com.landalin.billcommon.dialog.PersonSearchDialog
import com.landalin.commonviews.utils.TopInfoPopUtils
import com.landalin.commonviews.widget.dialog.AlertDialogBuilder
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.databinding.ItemLayoutExpenseBinding
import com.landalin.module_travelmanage.ui.travel_apply_list.TravelApplyListViewModule
import com.landalin.module_travelmanage.utils.TravelApplyBtnOpt
import java.util.concurrent.TimeUnit

object TravelApplyListAdapters {

    /**
     * Because requireAll is true, data binding calls this only when the layout sets all three
     * attributes.
     */
    @BindingAdapter(value = ["bindBillType", "viewModule", "pageStatus"], requireAll = true)
    @JvmStatic
    @SuppressLint("CheckResult")
    fun View.bindBillType(
        orderBean: ExpenseOrderBean?,
        viewModule: TravelApplyListViewModule?,
        pageStatus: Int
    ) {
        // The view must be the root of an ItemLayoutExpenseBinding; otherwise the non-null
        // assertion or the cast throws.
        val binding: ItemLayoutExpenseBinding = DataBindingUtil.findBinding<ViewDataBinding>(this)!! as ItemLayoutExpenseBinding

        // Everything is hidden first because a recycled row keeps the visibility left by its
        // previous bill, and the later steps only turn views on.
        binding.llBottomLayout.visibility = View.GONE
        binding.tvOrderStatus.visibility = View.GONE
        binding.tvSubmit.visibility = View.GONE
        binding.tvGoReserve.visibility = View.GONE
        binding.tvGoExpense.visibility = View.GONE
        binding.tvGoChange.visibility = View.GONE
        binding.tvAuthorize.visibility = View.GONE
        // Each click stream keeps only the first tap in any 500 ms window, so a double tap does
        // not start an action twice.
        RxView.clicks(binding.tvTitle).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Taps on the title are forwarded to the row view, so they reach the row's own
                // click handling.
                performClick()
            }
        binding.tvTitle.setOnLongClickListener {
            TopInfoPopUtils.showTopInfoPop(it, binding.tvTitle.text.toString())
            // Returning false leaves the long press unconsumed.
            false
        }
        RxView.clicks(binding.tvSubmit).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // A missing bean or id becomes an empty string, and the handlers below follow the
                // same fallback.
                TravelApplyBtnOpt.onTravelApplySubmit(binding.tvSubmit.context, orderBean?.id ?: "")
            }
        RxView.clicks(binding.tvGoReserve).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                TravelApplyBtnOpt.onTravelApplyOrder(binding.tvGoReserve.context, orderBean?.sn ?: "")
            }
        RxView.clicks(binding.tvGoExpense).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val itemJson = orderBean?.itemJson?.let { JSONObject.parseObject(it) }
                // itemJson is parsed on every tap. When F_ISDGYSUNIT is the string "1", a dialog
                // with a single dismiss button is shown and reimbursement is not started.
                if ("1" == itemJson?.getString("F_ISDGYSUNIT")) {
                    AlertDialogBuilder(binding.tvGoExpense.context)
                        .setTitle(R.string.bankcard_dialog_title)
                        .setMessage(R.string.text_goto_pc_reimburse)
                        .setPositiveButton(R.string.text_home_mask_known) {}
                        .show()
                } else {
                    TravelApplyBtnOpt.onTravelApplyReimburse(
                        orderBean?.itemJson ?: ""
                    )
                }
            }
        RxView.clicks(binding.tvGoChange).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                TravelApplyBtnOpt.onTravelApplyChange(
                    orderBean?.sn ?: "",
                    orderBean?.id ?: "",
                    orderBean?.status ?: ""
                )
            }
        RxView.clicks(binding.tvAuthorize).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                binding.tvAuthorize.context.httpLaunch {
                    PersonSearchDialog(binding.tvAuthorize.context).apply {
                        setSearchHintText(binding.tvAuthorize.context.getString(R.string.text_travel_search_authorizer))
                    }
                        .setSingleSelect()
                        .setSelectCallback {
                            // In single-select mode only the first chosen person is used, and an
                            // empty selection changes nothing.
                            if (it.isNotEmpty()) {
                                viewModule?.setAuthorize(
                                    orderBean?.id ?: "", orderBean?.sn ?: "",
                                    it[0].F_BH ?: "", it[0].F_MC ?: ""
                                )
                            }
                            // The callback returns true to the dialog whether or not anything was
                            // selected.
                            true
                        }
                        .show()
                }
            }

        // 单据状态为“待提交”
        if ("0" == orderBean?.status) {
            // With pageStatus -1 the label is skipped, but the submit button is still shown.
            if (pageStatus != -1) setBillStatusImage(
                binding,
                R.drawable.bg_task_order_status_dtj,
                R.string.text_task_wait_submit
            )
            binding.llBottomLayout.visibility = View.VISIBLE
            binding.tvSubmit.visibility = View.VISIBLE
            // A pending bill with sfbg "1" also offers the change button.
            if ("1" == orderBean?.sfbg) {
                showGoChange(pageStatus, binding)
            }
        } else if ("1" == orderBean?.status
            || "2" == orderBean?.status
        ) {
            // 单据状态为“审批中”
            binding.llBottomLayout.visibility = View.VISIBLE
            if (pageStatus != -1) setBillStatusImage(
                binding,
                R.drawable.bg_task_order_status_spz,
                R.string.text_travel_bill_status_doing
            )
        } else if ("3" == orderBean?.status) {
            // 单据状态为“审批通过”
            binding.llBottomLayout.visibility = View.VISIBLE
            // An approved bill (status "3") offers both expense and change. For example,
            // pageStatus 4 shows the expense label and button here, but no change button.
            showGoExpense(pageStatus, binding)
            showGoChange(pageStatus, binding)
        }

        TravelApplyBtnManage.btnStatusCheck(
            orderBean?.status,
            orderBean?.sfbg,
            orderBean?.F_IS_FLOW,
            orderBean?.F_SFTGSP,
            orderBean?.bxStatus,
            orderBean?.bxDJGUID
        ).apply {
            // This can only turn the bottom layout on, so a VISIBLE set by the branches above is
            // kept.
            if (isNeedShowBtn) binding.llBottomLayout.visibility = View.VISIBLE
            // This overrides the submit visibility set for status "0" above.
            binding.tvSubmit.visibility = if (isShowSubmit) View.VISIBLE else View.GONE
            if (isShowQBG) showGoChange(pageStatus, binding)
            if (isShowQYD) showGoReserve(pageStatus, binding)
            if (isShowQBX) showGoExpense(pageStatus, binding)
            if (isShowQSQ) showGoAuthorize(pageStatus, binding)
        }

        // A voided bill ("C") gets the nullify image and empty text, replacing any label set
        // above, whatever the pageStatus.
        if ("C" == orderBean?.status) {
            setBillStatusImage(binding, R.drawable.ic_vector_nullify, -1)
        }
    }

    /**
     * Shows the status label with the given background; a stringId of -1 clears the text instead
     * of loading a resource.
     */
    private fun setBillStatusImage(
        binding: ItemLayoutExpenseBinding,
        backgroundId: Int,
        stringId: Int
    ) {
        binding.tvOrderStatus.visibility = View.VISIBLE
        if (stringId == -1) binding.tvOrderStatus.text = "" else binding.tvOrderStatus.setText(stringId)
        binding.tvOrderStatus.setBackgroundResource(backgroundId)
    }

    private fun showGoChange(pageStatus: Int, binding: ItemLayoutExpenseBinding) {
        // With pageStatus 2 this sets the change label and shows the button. With pageStatus 4
        // neither happens.
        if (pageStatus == 2) setBillStatusImage(
            binding,
            R.drawable.bg_task_order_status_qbg,
            R.string.text_travel_wait_change
        )
        if (pageStatus == -1 || pageStatus == 2)
            binding.tvGoChange.visibility = View.VISIBLE
    }

    private fun showGoExpense(pageStatus: Int, binding: ItemLayoutExpenseBinding) {
        if (pageStatus == 4) setBillStatusImage(
            binding,
            R.drawable.bg_task_order_status_dsq,
            R.string.text_task_dbx
        )
        if (pageStatus == -1 || pageStatus == 4)
            binding.tvGoExpense.visibility = View.VISIBLE
    }

    private fun showGoReserve(pageStatus: Int, binding: ItemLayoutExpenseBinding) {
        if (pageStatus == 1) setBillStatusImage(
            binding,
            R.drawable.bg_task_order_status_dyd,
            R.string.text_task_dyd
        )
        if (pageStatus == -1 || pageStatus == 1)
            binding.tvGoReserve.visibility = View.VISIBLE
    }

    private fun showGoAuthorize(pageStatus: Int, binding: ItemLayoutExpenseBinding) {
        if (pageStatus == 3) setBillStatusImage(
            binding,
            R.drawable.bg_task_order_status_dsq,
            R.string.text_task_dsq
        )
        if (pageStatus == -1 || pageStatus == 3)
            binding.tvAuthorize.visibility = View.VISIBLE
    }
}
