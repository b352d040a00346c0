/*
 * Binds a RecyclerView adapter to a ViewPager2 from layout attributes, can link a
 * CircleIndicator3, and can resize the pager to the height of the selected page; a second adapter
 * sets the current page. The indicator is attached only after setAdapter has run. The height
 * callback measures the page inside a post, so the work runs on a later pass after the page has
 * been given a width.
 */
package com.landalin.basecode.binding.viewpager2

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.util.Objects
import kotlin.jvm.JvmStatic
import me.relex.circleindicator.CircleIndicator3

object ViewAdapter {

    /**
     * [autoHeight] 为true时，切换页面后按当前页面的高度调整ViewPager2的高度
     */
    @JvmStatic
    @BindingAdapter(
        value = ["viewPager2Adapter", "indicator", "autoHeight"],
        requireAll = false
    )
    /**
     * With requireAll = false, any of the three attributes may be left out of the layout, and data
     * binding then passes the type's default, null or false, for each one that is absent.
     */
    fun ViewPager2.viewPager2Adapter(
        adapter: RecyclerView.Adapter<*>,
        indicator: CircleIndicator3?,
        autoHeight: Boolean = false
    ) {
        setAdapter(adapter)
        if (indicator != null) {
            indicator.setViewPager(this)
            try {
                // This call throws IllegalStateException when the same observer is already
                // registered, for example when the binding runs again with the same adapter.
                // Catching it keeps a single registration.
                adapter.registerAdapterDataObserver(indicator.adapterDataObserver)
            } catch (e: IllegalStateException) {
                // The observer is already registered from an earlier binding of this adapter.
            }
        }
        if (autoHeight) {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    var pagerView: View? = null

                    // The first child of ViewPager2 is its internal RecyclerView.
                    // findViewByPosition returns null for a page that is not laid out, and in that
                    // case no resize happens.
                    val rv = Objects.requireNonNull<View>(getChildAt(0)) as RecyclerView
                    pagerView = rv.layoutManager?.findViewByPosition(position)
                    pagerView?.let { pagerView ->
                        pagerView.post {
                            // The width is fixed to the page's current width and the height is
                            // left unconstrained, so measuredHeight is the natural height of the
                            // page content.
                            val w = View.MeasureSpec.makeMeasureSpec(
                                pagerView.width,
                                View.MeasureSpec.EXACTLY
                            )
                            val h = View.MeasureSpec.makeMeasureSpec(
                                0,
                                View.MeasureSpec.UNSPECIFIED
                            )
                            pagerView.measure(w, h)
                            // The comparison skips the work when the height already matches.
                            // Assigning layoutParams again, instead of only changing height,
                            // requests a new layout.
                            if (this@viewPager2Adapter.layoutParams.height != pagerView.measuredHeight) {
                                this@viewPager2Adapter.layoutParams =
                                    this@viewPager2Adapter.layoutParams.also { lp ->
                                        lp.height = pagerView.measuredHeight
                                    }
                            }
                        }
                    }
                }
            })
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["currentItem"],
    )
    /**
     * Assigning currentItem this way scrolls smoothly to the given page.
     */
    fun ViewPager2.setCustomCurrentItem(currentPosition: Int) {
        this.currentItem = currentPosition
    }

}
