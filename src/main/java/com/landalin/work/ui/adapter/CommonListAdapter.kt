/*
 * Binds a mixed list of application bills into one shared item layout and picks the text for each
 * row from the bean's concrete class. getItemViewType maps each item's class to one of the type
 * constants, and bindData reads that type back from the view holder to choose the cast and the
 * fields to fill. Each bind also sets the bean and the click callback as data-binding variables,
 * so the layout itself handles clicks. After the type-specific text, the bill status DJZT decides
 * whether the action row and the void stamp are shown. Binding a row whose status is "C" also
 * posts an EventBus event.
 */
package com.landalin.work.ui.adapter

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableArrayList

import com.landalin.basecode.BaseContext
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.basecode.utils.TimeUtils
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ItemCommonApplicationBinding
import com.landalin.work.response.base.CommonResponse
import com.landalin.work.response.common.CommonApplicationData
import com.landalin.work.response.meet.MeetApplicationData
import com.landalin.work.response.training.TrainingApplicationData

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus

/**
 * 通用申请单列表
 * @param mData 数据
 * @param callBack 绑定AdapterView的回调
 * @param T 申请单
 * @param C AdapterView的回调
 */
class CommonListAdapter<T : CommonResponse, C : CommonApplicationItemClickListener<T>>(
    mData: ObservableArrayList<T>,
    callBack: C
) :
    SimpleAdapter<T, ItemCommonApplicationBinding>(
        mData, R.layout.item_common_application, callBack
    ) {

    /**
     * These values are returned by getItemViewType and switched on in bindData; UnKnownType gets
     * no type-specific text.
     */
    companion object {
        /**未知类型*/
        const val UnKnownType = 0
        /**通用申请单类型*/
        const val CommonType = 1
        /**会议申请单类型*/
        const val MeetType = 2
        /**培训申请单类型*/
        const val TrainingType = 3
    }

    /**
     * Any CommonResponse that is not one of the three listed classes, such as the base class
     * itself, maps to UnKnownType.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mData[position]) {
            is CommonApplicationData -> CommonType
            is MeetApplicationData -> MeetType
            is TrainingApplicationData -> TrainingType
            else -> UnKnownType
        }
    }

    override fun bindData(dataBinding: SimpleViewHolder<ItemCommonApplicationBinding>, itemBean: T) {
        // The view type was set from getItemViewType for this position, so the casts below match
        // the bean's real class.
        val itemViewType = dataBinding.itemViewType
        dataBinding.binding?.let { mBinding ->
            mBinding.setVariable(BR.itemBean, itemBean)
            mBinding.setVariable(BR.itemClickCallBack, callBack)
            // The first line is the same for every type: the travel-application label followed by
            // SQSY.
            mBinding.tvCommonPartOne.text = BaseContext.getApplication().getString(
                R.string.text_travel_application
            ) + "：" + itemBean.SQSY
            when (itemViewType) {
                CommonType -> {
                    val item = itemBean as CommonApplicationData
                    // An empty date is replaced by today's date as yyyyMMdd and written back
                    // into the bean, so it is not empty on the next bind.
                    val time = if (TextUtils.isEmpty(item.DATE)) SimpleDateFormat("yyyyMMdd").format(Date()) else item.DATE
                    item.DATE = time
                    // Rows are recycled, so each typed branch sets tvCommonPartTwo's visibility
                    // explicitly; only CommonType shows it.
                    mBinding.tvCommonPartTwo.visibility = View.VISIBLE
                    mBinding.tvCommonPartTwo.text = BaseContext.getApplication().getString(
                        R.string.text_task_filter_business
                    ) + "：" + item.YWLXMC
                    // Any ASCII colon is stripped from the label before the full-width "：" is
                    // added, so a label such as "Time:" is shown as "Time：".
                    val str =
                        BaseContext.getApplication().getString(R.string.text_travel_application_time)
                    // The stored date is parsed as yyyyMMdd, e.g. "20240105" shows as 2024-01-05;
                    // the fallback above follows the same pattern.
                    mBinding.tvCommonPartThree.text = str.replace(":", "") + "：" + TimeUtils.dateToFormat(
                        "yyyy-MM-dd",
                        SimpleDateFormat(
                            "yyyyMMdd"
                        ).parse(item.DATE ?: SimpleDateFormat("yyyyMMdd").format(Date())).time
                    )
                }
                MeetType -> {
                    val meetItem = itemBean as MeetApplicationData
                    mBinding.tvCommonPartTwo.visibility = View.GONE
                    // The meeting time text comes from the bean's own changeTimeFormat.
                    mBinding.tvCommonPartThree.text =
                        BaseContext.getApplication().getString(R.string.text_meet_meeting_time) + "：" +
                                meetItem.changeTimeFormat()
                }
                TrainingType -> {
                    val trainingItem = itemBean as TrainingApplicationData
                    mBinding.tvCommonPartTwo.visibility = View.GONE
                    // As for meetings, the training bean formats its own time text.
                    mBinding.tvCommonPartThree.text =
                        BaseContext.getApplication().getString(R.string.text_add_training_application_training_time) + "：" +
                                trainingItem.changeTimeFormat()
                }
            }
            // A voided bill ("-1") shows its stamp and no buttons.
            when(itemBean.DJZT) {
                "-1" -> {
                    mBinding.llStatus.visibility = View.GONE
                    mBinding.ivZf.visibility = View.VISIBLE
                }
                "0" -> {
                    // Status "0" shows the action row and hides the void stamp.
                    mBinding.llStatus.visibility = View.VISIBLE
                    mBinding.ivZf.visibility = View.GONE
                }
                "1" -> {
                    // Status "1" hides both the action row and the stamp.
                    mBinding.llStatus.visibility = View.GONE
                    mBinding.ivZf.visibility = View.GONE
                }
                "C" -> {
                    mBinding.ivZf.visibility = View.GONE
                    mBinding.llStatus.visibility = View.GONE
                    // The string "billCancel" is posted on the default EventBus each time such a
                    // row is bound, so scrolling it back into view posts it again. A DJZT value
                    // other than the four listed changes neither view, and the row keeps whatever
                    // state it was recycled with.
                    EventBus.getDefault().post("billCancel")
                }
            }
        }
    }

}
