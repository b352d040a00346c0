/*
 * Opens a single reusable trip-purpose picker dialog, but only in create or edit mode. When the
 * user picks an item, the dialog writes that item's name and code into the view model and shows
 * the name in the purpose input field.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.landalin.billcommon.dialog.ItineraryObjectiveDialog
import com.landalin.billcommon.http.response.ComQueryResponse
import com.landalin.commonviews.adapter.BaseClickAdapter

import io.reactivex.functions.Consumer

/** 出差目的 点击 */
internal class ExpenseApplyActivityInitItineraryPlanCardViewClick1<T>(
    private val view: View,
    private val activity: ExpenseApplyActivity
) : Consumer<T> {
    override fun accept(t: T) {
        if (activity.isCreate || activity.isOpenEdit) {
            // The dialog is created once and stored on the activity, so later taps reuse the same
            // instance.
            if (activity.mMudiDialog == null) {
                activity.mMudiDialog = ItineraryObjectiveDialog(activity, 1)
            }
            activity.mMudiDialog?.let {
                // When the dialog is already open, the tap is skipped, so the unit and listener
                // are not bound a second time.
                if (!it.isShowing()) {
                    // The unit ID and organisation are bound again on each opening, so the dialog
                    // reflects the view model's current values.
                    it.bindUnitId(
                        activity.mViewModel.mLoadUnitId,
                        activity.mViewModel
                            .mLoadZZJG
                    )
                    it.setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener {
                        override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
                            // A null holder gives no position to read, so the selection is
                            // ignored.
                            if (viewHolder == null) {
                                return
                            }
                            it.dismiss()
                            // The adapter position selects the matching response bean, for example
                            // position 2 gives the third row's F_MC and F_BH.
                            val objectBean: ComQueryResponse = it.getItemBean(viewHolder.adapterPosition)
                            val name = objectBean.F_MC
                            // The view model and the visible input are both updated, so the saved
                            // code and the displayed name stay paired.
                            activity.mViewModel.updateCCMDData(name, objectBean.F_BH)
                            activity.mDataBinding.edLayoutMudi.setInputText(name)
                        }
                    })
                    it.show()
                }
            }
        }
    }
}
