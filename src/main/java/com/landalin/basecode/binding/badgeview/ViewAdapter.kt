/*
 * Data binding adapters for BadgeView: one sets its background colour, the other attaches the
 * badge to a target view and shows or hides the count.
 */
package com.landalin.basecode.binding.badgeview

import android.view.View
import androidx.databinding.BindingAdapter
import com.xuexiang.xui.widget.textview.BadgeView

/**
 * 徽章数量 ViewBinding
 */
object ViewAdapter {
    /**
     * 状态背景
     */
    @JvmStatic
    @BindingAdapter(value = ["customBackgroundColor"])
    fun BadgeView.setCustomBackgroundColor(
        backgroundColor: Int
    ) {
        setBackground(
            9,
            backgroundColor
        )
    }

    /**
     * 绑定目标视图并显示徽章数量，数量不大于0时隐藏
     */
    @JvmStatic
    @BindingAdapter(value = ["bindBadgeTargetView", "badgeCount"])
    fun BadgeView.bindBadgeView(
        targetView: View? = null,
        num: Int
    ) {
        // A null target leaves the current target unchanged.
        if (targetView != null) {
            setTargetView(targetView)
        }
        // Zero or negative counts hide the badge instead of displaying them.
        if (num <= 0) {
            hide()
        } else {
            setBadgeCount(num)
        }
    }
}
