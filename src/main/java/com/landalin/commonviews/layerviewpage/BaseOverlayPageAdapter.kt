/*
 * Builds each ViewPager page by asking the subclass for itemView(position) and adding that view to
 * the container, using the view itself as the page object. destroyItem removes it again, and
 * isViewFromObject matches by identity for the same reason.
 */
package com.landalin.commonviews.layerviewpage

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager adapter for the stacked pages of LayerPagerDialog: each page is the view itemView builds
 * for its position.
 */
abstract class BaseOverlayPageAdapter<T> : PagerAdapter() {

    /**
     * Called on every instantiateItem; the view it returns must have no parent, as addView then
     * adds it to the container.
     */
    abstract fun itemView(position: Int): View

    abstract fun getListData(): List<T>?

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = itemView(position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
