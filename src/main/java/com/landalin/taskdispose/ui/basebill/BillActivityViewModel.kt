/*
 * Backs the bill activity's title bar. The batch button flips a toggle, relabels itself and posts
 * the new state as a BatchOptEvent. The filter button posts a FilterOptEvent that opens the list
 * fragment's filter dialog. Filter results relayed by the activity recolour the filter button.
 * Observable fields let the layout follow each change through data binding.
 */
package com.landalin.taskdispose.ui.basebill

import androidx.databinding.ObservableField
import com.landalin.basecode.base.BaseViewModel
import com.landalin.taskdispose.R
import com.landalin.taskdispose.bean.FilterModel
import com.landalin.taskdispose.event.BatchOptEvent
import com.landalin.taskdispose.event.FilterOptEvent
import org.greenrobot.eventbus.EventBus

open class BillActivityViewModel : BaseViewModel() {

    val mBatchTitle = ObservableField(getString(R.string.text_batch))

    /**
     * Starts false, matching the initial text_batch label.
     */
    private var mBatchStatus = false

    val mFilterTextColor = ObservableField(getColor(R.color.text_gray_normal))

    val mFilterPicture = ObservableField(getDrawable(R.drawable.ic_filter))

    fun onFilterOptClick() {
        EventBus.getDefault().post(FilterOptEvent())
    }

    fun onBatchOptClick() {
        // First tap: false becomes true, the label becomes text_cancel and BatchOptEvent(true) is
        // posted. A second tap reverts both and posts false.
        mBatchStatus = !mBatchStatus
        mBatchTitle.set(getString(if (mBatchStatus) R.string.text_cancel else R.string.text_batch))
        EventBus.getDefault().post(BatchOptEvent(mBatchStatus))
    }

    fun onFilterResult(filter: FilterModel) {
        // Only waitApproval results change the button. A null or empty filterBean restores the
        // gray, unchecked look.
        if (filter.status == "waitApproval") {
            updateFilterBtn(filter.filterBean.isNullOrEmpty().not())
        }
    }

    private fun updateFilterBtn(hasCondition: Boolean) {
        mFilterTextColor.set(getColor(if (hasCondition) R.color.text_black_normal else R.color.text_gray_normal))
        mFilterPicture.set(getDrawable(if (hasCondition) R.drawable.ic_filter_checked else R.drawable.ic_filter))
    }

    fun onBackPress() {
        finishActivity()
    }
}
