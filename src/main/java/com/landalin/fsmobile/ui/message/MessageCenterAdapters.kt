/*
 * Data-binding adapters that turn one MessageItemBean into views for the message center list. Each
 * adapter first expands the item through MessageStyleFactory.buildMessageStyle into a list of
 * name/value entries. It then does one of three things: feeds the entries to a non-scrolling
 * RecyclerView, inflates one row layout per entry into a LinearLayout, or parses each entry's
 * value as JSON chart data for a pie chart with a two-column legend. The only shared state is the
 * annotation-declared content adapter in the companion object, which is read after
 * AdapterBind.bindObject runs. Legend taps navigate through ARouter using the item's AndroidShow
 * path.
 */
package com.landalin.fsmobile.ui.message

import android.graphics.Color
import android.graphics.Rect
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.spToPx
import com.landalin.basecode.utils.LogUtils
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.bean.ChartDataBean
import com.landalin.fsmobile.bean.MessageContentBean
import com.landalin.fsmobile.bean.MessageItemBean
import com.landalin.fsmobile.databinding.IncludeLayoutMessageCenterListMessageContent2Binding
import com.landalin.fsmobile.databinding.ItemLayoutMessageCenterChartLegendBinding
import com.razerdp.widget.animatedpieview.AnimatedPieView
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig
import com.razerdp.widget.animatedpieview.data.SimplePieInfo
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * Description : 消息中心列表使用的数据绑定适配器
 */
class MessageCenterAdapters {
    companion object {
        @RVAdapter(
            bindDataIdNames = ["messageContentBean"],
            layoutBindings = [
                IncludeLayoutMessageCenterListMessageContent2Binding::class
            ]
        )
        private lateinit var mMessage2ContentAdapter:
                BaseRecyclerAdapter<MessageContentBean, IncludeLayoutMessageCenterListMessageContent2Binding>

        @JvmStatic
        @BindingAdapter("bindMessageContentLayout")
        fun bindMessageContentLayout(
            recyclerView: RecyclerView,
            messageItemBean: MessageItemBean?
        ) {
            // Binding can deliver a null item; in that case the RecyclerView keeps its current
            // layout manager, adapter and data.
            if (messageItemBean == null) return
            AdapterBind.bindObject(MessageCenterAdapters::class.java)
            val adapter = mMessage2ContentAdapter
            val list =
                MessageStyleFactory.buildMessageStyle(messageItemBean)
            // Widest "name:" label in pixels at 16sp; for labels "Amount:" and "Date:", maxNameWidth
            // ends as the larger of the two widths.
            var maxNameWidth = 0
            list.forEach {
                val textPaint = TextPaint()
                textPaint.textSize = spToPx(16)
                val rect = Rect()
                textPaint.getTextBounds("${it.name}:", 0, "${it.name}:".length, rect)
                val nameWidth = rect.width()
                if (maxNameWidth < nameWidth) {
                    maxNameWidth = nameWidth
                }
            }
            // Vertical scrolling is turned off so the short entry list sizes inside its parent row
            // instead of scrolling on its own.
            recyclerView.layoutManager = object :
                LinearLayoutManager(recyclerView.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            recyclerView.adapter = adapter
            // Clears any fling handler so flings are not captured by this nested list.
            recyclerView.onFlingListener = null
            adapter.setupData(list)
        }

        @JvmStatic
        @BindingAdapter(
            value = [
                "itemPosition",
                "includeMessageContentLayout"
            ]
        )
        fun includeMessageContentLayout(
            linearLayout: LinearLayout,
            position: Int,
            messageItemBean: MessageItemBean?
        ) {
            if (messageItemBean == null) return
            // The same LinearLayout is rebound when list rows are reused, so old entry rows are
            // removed first; without this, rows from earlier items would pile up.
            linearLayout.removeAllViews()
            val from = LayoutInflater.from(linearLayout.context)
            var maxNameWidth = 0
            val builderMessageStyle =
                MessageStyleFactory.buildMessageStyle(messageItemBean)
            // Only style "2" measures label widths, using the paint of a throwaway content2
            // binding so the measurement matches that layout's tag text. For every other style,
            // maxNameWidth stays 0 and every entry gets nameMaxWidth 0.
            if (messageItemBean.StyleType == "2") {
                val messageContent2Binding = DataBindingUtil.bind<IncludeLayoutMessageCenterListMessageContent2Binding>(
                    from.inflate(R.layout.include_layout_message_center_list_message_content2, null)
                )
                // For entries named "Qty" and "Total", the pixel widths of "Qty:" and "Total:" are
                // compared and the larger one is kept.
                builderMessageStyle.forEachIndexed { _, it ->
                    val textPaint = messageContent2Binding?.tvMessageContentTag?.paint
                    val rect = Rect()
                    textPaint?.getTextBounds(
                        "${it.name}:",
                        0,
                        "${it.name}:".length,
                        rect
                    )
                    val nameWidth = rect.width()
                    if (maxNameWidth < nameWidth) {
                        maxNameWidth = nameWidth
                    }
                }
            }
            LogUtils.d("TextSize", "最大宽度 = $maxNameWidth")
            // Every entry gets the same width, so the labels of all rows line up in one column.
            builderMessageStyle.forEachIndexed { _, it ->
                it.nameMaxWidth = maxNameWidth
                val itemType = messageItemBean.StyleType
                // "2" selects the content2 layout; "0" and any other or null style fall back to
                // the plain content layout.
                val layoutResId =
                    if (itemType == "0") {
                        R.layout.include_layout_message_center_list_message_content
                    } else {
                        if (itemType == "2") {
                            R.layout.include_layout_message_center_list_message_content2
                        } else {
                            R.layout.include_layout_message_center_list_message_content
                        }
                    }
                // attachToRoot is false because the root is added explicitly below, after its
                // variable is set.
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    from, layoutResId, linearLayout,
                    false
                )
                binding.setVariable(BR.messageContentBean, it)
                linearLayout.addView(binding.root)
            }
        }

        @JvmStatic
        @BindingAdapter(
            value = [
                "chartDataSetup",
                "recyclerViewLegends",
                "hasApprove",
                "notApprove"
            ]
        )
        fun chartDataSetup(
            chartDataSetup: AnimatedPieView,
            messageItemBean: MessageItemBean?,
            recyclerViewLegends: RecyclerView,
            hasApprove: Group,
            notApprove: Group
        ) {
            if (messageItemBean == null) return
            val config = AnimatedPieViewConfig()
            val list = mutableListOf<ChartDataBean>()
            val builderMessageStyle =
                MessageStyleFactory.buildMessageStyle(messageItemBean)
            // Running total of all entry values. An entry whose JSON or number cannot be parsed
            // adds 0, so for values "3", "abc" and "1" the total is 4.
            var quantity: BigDecimal = BigDecimal.ZERO
            builderMessageStyle.forEach {
                val chartDataBean = try {
                    // A null value is parsed as an empty JSON object.
                    Gson().fromJson(it.value ?: "{}", ChartDataBean::class.java)
                } catch (e: Exception) {
                    ChartDataBean(color = "#000000", value = "0")
                }
                quantity = quantity.add(
                    try { BigDecimal(chartDataBean.value) } catch (e: Exception) { BigDecimal.ZERO }
                )
            }
            // With no entries, the method returns before touching the groups or the chart.
            if (builderMessageStyle.size <= 0) return
            // compareTo is used instead of equals because BigDecimal.equals also compares scale,
            // so "0.00" would not equal ZERO. A zero total shows the notApprove group and draws no
            // chart.
            if (quantity.compareTo(BigDecimal.ZERO) == 0) {
                hasApprove.visibility = View.GONE
                notApprove.visibility = View.VISIBLE
                return
            } else {
                hasApprove.visibility = View.VISIBLE
                notApprove.visibility = View.GONE
            }
            builderMessageStyle.forEach {
                // Parsed again; an entry that failed in the first pass counts as 0 here too.
                val chartDataBean = try {
                    Gson().fromJson(it.value ?: "{}", ChartDataBean::class.java)
                } catch (e: Exception) {
                    ChartDataBean(color = "#000000", value = "0")
                }
                // Each share has 10 decimal places, rounded half up. For values 3 and 1 (total 4),
                // this gives 0.7500000000 and 0.2500000000. The total is non-zero here because of
                // the check above.
                val percentage: BigDecimal =
                    (try { BigDecimal(chartDataBean.value) } catch (e: Exception) { BigDecimal.ZERO })
                        .divide(
                            quantity, 10,
                            BigDecimal.ROUND_HALF_UP
                        )
                config.addData(
                    SimplePieInfo(
                        percentage.toDouble(),
                        Color.parseColor(chartDataBean.color),
                        chartDataBean.title,
                        Color.parseColor("#FF333333")
                    )
                )
                list.add(chartDataBean)
            }
            // The legend is a two-column grid whose adapter is created anew on each bind.
            recyclerViewLegends.layoutManager = GridLayoutManager(chartDataSetup.context, 2)
            recyclerViewLegends.adapter =
                object :
                    BaseRecyclerAdapter<ChartDataBean, ItemLayoutMessageCenterChartLegendBinding>() {
                    override fun getLayoutResId(viewType: Int): Int {
                        return R.layout.item_layout_message_center_chart_legend
                    }

                    override fun bindViewHolder(
                        holder: BaseBindingViewHolder<ChartDataBean, ItemLayoutMessageCenterChartLegendBinding>,
                        position: Int,
                        itemBean: ChartDataBean?
                    ) {
                        holder.bindUIData(itemBean, BR.chartDataBean)
                        val itemView = holder.itemView
                        // throttleFirst passes only the first click in each 500 ms window, so a
                        // double tap navigates once.
                        RxView.clicks(itemView)
                            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(object : Consumer<Any> {
                                override fun accept(o: Any) {
                                    messageItemBean.AndroidShow?.let {
                                        // An AndroidShow of "/path/detail?type=1" builds
                                        // "/path/detail" with extras "params" (from the tapped
                                        // legend entry) and "type"="1". Only the text between the
                                        // first and second "?" is read as a key/value pair.
                                        val androidShow = it.split("?")
                                        var postcard = ARouter.getInstance().build(androidShow[0]).withString(
                                            "params",
                                            itemBean?.params
                                        )
                                        // A query part without "=" passes the key with a null
                                        // value.
                                        if (androidShow.size > 1) {
                                            val keyArr = androidShow[1].split("=")
                                            postcard.withString(
                                                keyArr[0],
                                                keyArr.getOrNull(1)
                                            )
                                        }
                                        postcard.navigation()
                                        return
                                    }
                                    // Items without an AndroidShow route show an error toast
                                    // instead of navigating.
                                    itemView.context.getString(R.string.text_baselibs_data_empty)
                                        .showErrorToasty()
                                }

                            })
                    }

                    override fun createViewHolder(
                        rootView: View,
                        viewType: Int
                    ): BaseBindingViewHolder<ChartDataBean, ItemLayoutMessageCenterChartLegendBinding> {
                        return BaseBindingViewHolder(rootView)
                    }
                }.apply {
                    // asReversed gives a reversed view of the list, so the legend shows the last
                    // parsed entry first.
                    setupData(list.asReversed())
                }
            // Labels are drawn and the pie is not animated. The pie radius and ring stroke are
            // converted from dp and the text size from sp, so they scale with screen density.
            config.drawText(true).animatePie(false).textSize(spToPx(11)).textMargin(5)
                .splitAngle(2f)
                .floatShadowRadius(0f)
                .floatExpandSize(0f)
                .strokeWidth(dpToPx(14).toInt())
                .guideLineWidth(2)
                .textGravity(35)
                .guideLineMarginStart(5)
                .pieRadius(dpToPx(46))
            chartDataSetup.start(config)
        }
    }
}
