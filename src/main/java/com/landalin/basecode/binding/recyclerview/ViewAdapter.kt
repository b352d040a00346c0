/*
 * Data-binding adapters that attach a RecyclerView adapter. For a SwipeRecyclerView, they also
 * build a red right-side delete item whose click closes the menu and passes the item's adapter
 * position to a bound callback.
 */
package com.landalin.basecode.binding.recyclerview

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.landalin.basecode.R
import com.landalin.basecode.utils.LogUtils
import com.xuexiang.xui.utils.DensityUtils
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

object ViewAdapter {

    @BindingAdapter("adapter")
    @JvmStatic
    fun RecyclerView.recyclerAdapter(adapter: RecyclerView.Adapter<*>) {
        LogUtils.d("Adapter!!", "  ---  recyclerAdapter --- 开始执行绑定！")
        this.adapter = adapter
    }

    // 使用属性和adapter 的方式来构造SwipeRecyclerView
    @BindingAdapter(value = ["swipeDelete","swipeAdapter"], requireAll = true)
    @JvmStatic
    fun SwipeRecyclerView.swipeAttr(method: (Int) -> Unit, adapter: RecyclerView.Adapter<*>) {
        // Each menu gets one delete item that fills the row's height and is 80dp wide.
        setSwipeMenuCreator { _, rightMenu, _ ->
            val deleteItem = SwipeMenuItem(context)
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            deleteItem.setWidth(DensityUtils.dp2px(80f))
            deleteItem.setText(context.getString(R.string.tv_edit_delete))
            deleteItem.setTextSize(DensityUtils.px2sp(40f))
            deleteItem.setTextColorResource(R.color.white)
            deleteItem.setBackgroundColor(ContextCompat.getColor(context, R.color.qmui_config_color_red))
            rightMenu.addMenuItem(deleteItem)
        }
        setOnItemMenuClickListener { bridge: SwipeMenuBridge, adapterPosition: Int ->
            bridge.closeMenu()
            method(adapterPosition)
        }
        // The adapter is set last, after the menu creator and click listener, because this library
        // rejects those setters once an adapter is in place.
        this.adapter = adapter
    }

}
