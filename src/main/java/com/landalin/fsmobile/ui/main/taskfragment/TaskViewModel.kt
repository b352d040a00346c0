/*
 * Holds the observable state of the task screen's title-bar buttons: the batch toggle, and the
 * filter button's color and icon. Each page keeps its own has-filter flag, so switching between
 * the pending and processed pages brings back that page's filter look. Button clicks are broadcast
 * over EventBus for the pages to act on.
 */
package com.landalin.fsmobile.ui.main.taskfragment

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableField
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.fsmobile.R
import com.landalin.fsmobile.ui.main.MainRepository
import com.landalin.taskdispose.bean.FilterModel
import com.landalin.taskdispose.event.BatchOptEvent
import com.landalin.taskdispose.event.FilterOptEvent
import com.landalin.taskdispose.ui.tablayoutfragment.TabLayoutViewModel
import org.greenrobot.eventbus.EventBus

class TaskViewModel(private val mRepository: MainRepository) : TabLayoutViewModel() {

    val mBatchTitle = ObservableField(getString(R.string.text_batch))

    /**
     * True while batch mode is on; only onBatchOptClick flips it.
     */
    private var mBatchStatus = false

    val mBatchDisplay = ObservableField(View.VISIBLE)

    /**
     * Whether the last FilterModel with status "pending" carried a non-empty filterBean;
     * mProcessHasFilter does the same for "processed".
     */
    private var mPendingHasFilter = false

    private var mProcessHasFilter = false

    val mFilterTextColor = ObservableField(getColor(R.color.text_gray_normal))

    val mFilterPicture: ObservableField<Drawable> = ObservableField(getDrawable(R.drawable.ic_filter))

    /**
     * Returns the children of the first main config entry whose androidshow is
     * "/main/fragment/task", or null when no entry matches.
     */
    override fun getFragmentConfig(): List<MainConfigResponse>? =
        mRepository.getMainConfig().firstOrNull { it.androidshow == "/main/fragment/task" }?.child

    fun onViewPagerPageSelected(isPendingFragment: Boolean) {
        mBatchDisplay.set(if (isPendingFragment) View.VISIBLE else View.GONE)
        updateFilterBtn(if (isPendingFragment) mPendingHasFilter else mProcessHasFilter)
    }

    fun onFilterOptClick() {
        EventBus.getDefault().post(FilterOptEvent())
    }

    fun onBatchOptClick() {
        // Example: starting from false, the first click sets true, shows text_cancel and posts
        // BatchOptEvent(true); the next click goes back to text_batch and posts false.
        mBatchStatus = !mBatchStatus
        mBatchTitle.set(
            getString(
                if (mBatchStatus) {
                    R.string.text_cancel
                } else {
                    R.string.text_batch
                }
            )
        )
        EventBus.getDefault().post(BatchOptEvent(mBatchStatus))
    }

    fun onFilterResult(filter: FilterModel) {
        // Statuses other than "pending" and "processed" change nothing, and a null or empty
        // filterBean counts as no filter.
        if (filter.status == "pending") {
            mPendingHasFilter = !filter.filterBean.isNullOrEmpty()
            updateFilterBtn(!filter.filterBean.isNullOrEmpty())
        } else if (filter.status == "processed") {
            mProcessHasFilter = !filter.filterBean.isNullOrEmpty()
            updateFilterBtn(!filter.filterBean.isNullOrEmpty())
        }
    }

    /**
     * Example: true gives text_black_normal with ic_filter_checked, and false gives
     * text_gray_normal with ic_filter.
     */
    private fun updateFilterBtn(hasCondition: Boolean) {
        mFilterTextColor.set(
            getColor(
                if (hasCondition) {
                    R.color.text_black_normal
                } else {
                    R.color.text_gray_normal
                }
            )
        )
        mFilterPicture.set(
            getDrawable(
                if (hasCondition) {
                    R.drawable.ic_filter_checked
                } else {
                    R.drawable.ic_filter
                }
            )
        )
    }
}
