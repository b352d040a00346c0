/*
 * Data-binding adapters for the bill information screen. bindBillContentList rebuilds a
 * LinearLayout with one inflated row per content entry. bindBillInfoContent points a ViewPager2 at
 * one adapter shared through the companion object and registers a page callback. The callback
 * scrolls the dot indicator's HorizontalScrollView to follow the page and toggles a "view details"
 * label. The function then loads the pages and opens a LayerPagerDialog with the current page's
 * popup list when the label is clicked. The screen width values are read once, lazily, and shared
 * by every binding.
 */
package com.landalin.taskdispose.ui.billinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.github.iielse.imageviewer.ex.getWindowSize
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.BaseContext
import com.landalin.basecode.utils.LogUtils
import com.landalin.commonviews.LayerPagerDialog
import com.landalin.taskdispose.R
import com.landalin.taskdispose.adapter.LayerPagerAdapter
import com.landalin.taskdispose.bean.BillInfoContentBean
import com.landalin.taskdispose.bean.BillPageBean
import com.landalin.taskdispose.databinding.IncludeLayoutBillInfoContentBinding
import com.landalin.taskdispose.databinding.ItemLayoutBillInfoContentBinding

import kotlin.jvm.JvmStatic

import me.relex.circleindicator.CircleIndicator3

import java.util.concurrent.TimeUnit

class BillInfoBindingAdapter {

    companion object {

        /**
         * Read from the application's window size on first access and then cached, so later size
         * changes are not seen.
         */
        val mScreenWidth: Int by lazy {
            BaseContext.application.getWindowSize().x
        }

        val mHalfScreenWidth: Int by lazy {
            mScreenWidth / 2
        }

        @RVAdapter(
            bindDataIdNames = ["billContentBean"],
            layoutBindings = [ItemLayoutBillInfoContentBinding::class]
        )
        /**
         * One adapter serves every ViewPager2 bound below; it is lateinit, so
         * AdapterBind.bindObject runs at the start of each bind before the adapter is used.
         */
        private lateinit var mContentAdapter: BaseRecyclerAdapter<BillPageBean, ItemLayoutBillInfoContentBinding>

        @JvmStatic
        @BindingAdapter("bindBillContentList")
        fun LinearLayout.bindBillContentList(listData: ArrayList<BillInfoContentBean>?) {
            // Clearing first makes a rebind replace the rows rather than append to them; a null
            // list leaves the layout empty.
            removeAllViews()

            val inflater = LayoutInflater.from(context)
            listData?.forEach{
                val itemBinding = DataBindingUtil.inflate<IncludeLayoutBillInfoContentBinding>(
                    inflater,
                    R.layout.include_layout_bill_info_content,
                    this,
                    false
                )
                itemBinding.billInfoContentBean = it
                // -1 means no width is forced; otherwise the name view is set that many ems wide,
                // e.g. 6 gives a six-em name column.
                if (it.valueMaxLength != -1) {
                    itemBinding.tvBillName.setEms(it.valueMaxLength)
                }
                addView(itemBinding.root)
            }

        }

        @JvmStatic
        @BindingAdapter(
            "bindBillPageList",
            "showInfoView",
            "bindIndicator",
            "bindIndicatorParent"
        )
        fun ViewPager2.bindBillInfoContent(
            contentList: List<BillPageBean>?,
            showInfoView: TextView,
            bindIndicator: CircleIndicator3,
            indicatorParent: HorizontalScrollView
        ) {
            AdapterBind.bindObject(BillInfoBindingAdapter::class.java)

            adapter = mContentAdapter

            var tipShowDetails = resources.getString(R.string.view_details)
            // The previous bind's callback, kept in the tag, is removed, so only this bind's one fires.
            (tag as? ViewPager2.OnPageChangeCallback)?.let { unregisterOnPageChangeCallback(it) }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                private var mDirection = 0//翻页方向，-1 为向前翻，1 为向后翻
                private var mCurrentPosition = -1

                // Direction changes only when the position changes; mCurrentPosition starts at -1,
                // so the first selection (say page 0) counts as forward, while moving from page 3
                // to page 2 sets -1.
                override fun onPageSelected(position: Int) {
                    LogUtils.d("Test", "====== onPageSelected ===== position = ${position}")
                    if (mCurrentPosition != position) {
                        mDirection = if (mCurrentPosition > position) -1 else 1
                        mCurrentPosition = position
                    }

                    var canScrollX = false
                    val indicatorWidth = bindIndicator.width
                    // Scrolling is only needed when the dot row is wider than the screen. If there
                    // is no dot at this position, the return leaves onPageSelected altogether, so
                    // the details label is not updated either.
                    if (indicatorWidth > mScreenWidth) {
                        with(bindIndicator.getChildAt(position) ?: return) {
                            // One dot slot is its width plus its left margin on both sides, e.g.
                            // 20 + 5 × 2 = 30.
                            var indicatorItemWidth =
                                width + ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) * 2
                            //当前指示点右侧的位置
                            val greatErThanNumber = if (mDirection > 0) {
                                //向后翻 （右侧距离 + 边距）
                                right + ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
                            } else {
                                //向前翻 （右侧距离 + 边距 + 指示点宽度）
                                right + ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) +
                                        indicatorItemWidth
                            }
                            // Example with a 1080 px screen (half 540), a forward move, dot left
                            // 580, right 600, margin 5, slot 30 and indicator width 1500: 600 + 5
                            // = 605 ≥ 540, then 1500 − 580 + 5 + 30 = 955 ≥ 540, so the row
                            // scrolls 30 px right.
                            if (greatErThanNumber >= mHalfScreenWidth) {
                                canScrollX = if (mDirection > 0) {
                                    //向后翻 （总宽度 - 左侧距离 + 边距 + 指示点宽度 >= 屏幕宽度的一半）
                                    indicatorWidth - bindIndicator.getChildAt(position).left +
                                            ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) +
                                            indicatorItemWidth >= mHalfScreenWidth
                                } else {
                                    //向前翻 （总宽度 - 左侧距离 + 边距 >= 屏幕宽度的一半）
                                    indicatorWidth - left +
                                            ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) >= mHalfScreenWidth
                                }
                            }
                            LogUtils.d("Test", "------是否可以滚动 = ${canScrollX} ---------")
                            //滚动
                            if (canScrollX) {
                                indicatorParent.smoothScrollBy(
                                    if (mDirection > 0) indicatorItemWidth else -indicatorItemWidth,
                                    0
                                )
                            }
                        }
                    }

                    //动态设置是否显示明细信息
                    val pageBillInfo = if (null != contentList && contentList.size > position) {
                        contentList[position]
                    } else {
                        null
                    }
                    val showDetails = pageBillInfo?.isShowDetails ?: false
                    if (showDetails) {
                        showInfoView.text = tipShowDetails
                        showInfoView.isEnabled = true
                    } else {
                        showInfoView.text = ""
                        showInfoView.isEnabled = false
                    }
                }
            }.also { tag = it })
            setCurrentItem(0)
            // With zero or one page the dots are hidden; otherwise the indicator is tied to this
            // pager and observes the shared adapter so its dot count follows data changes.
            if ((contentList?.size ?: 0) <= 1) {
                bindIndicator.visibility = View.GONE
            } else {
                bindIndicator.visibility = View.VISIBLE
                bindIndicator.setViewPager(this)
                mContentAdapter.registerAdapterDataObserver(bindIndicator.adapterDataObserver)
            }
            // The adapter gets a mutable copy of the list, or null when there is none.
            mContentAdapter.setupData(contentList?.toMutableList())

            //角标点击
            RxView.clicks(showInfoView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                val currentItem = this.currentItem
                // Skips the dialog when the list has no entry for the current page.
                if ((contentList?.size ?: 0) > currentItem) {
                    val currentBill = contentList?.get(currentItem)?.popInfoList
                    LayerPagerDialog(showInfoView.context, LayerPagerAdapter(showInfoView.context, currentBill)).show()
                }
            }

        }

    }

}
