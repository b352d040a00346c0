/*
 * Supplies a SmartRefreshLayout header that inflates its own layout and plays a frame animation
 * taken from an ImageView background. Each constructor calls init, which must run before any
 * refresh callback reads mAnimation. The animation starts when the state enters PullDownToRefresh
 * and stops on None or in onFinish. The other header callbacks are left empty.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.landalin.basecode.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class SmartRefreshHeader : ConstraintLayout, RefreshHeader {
    private lateinit var mAnimation: AnimationDrawable

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * The animateImage view in the inflated layout must have an AnimationDrawable background,
     * otherwise the cast below throws a ClassCastException.
     */
    fun init(context: Context) {
        val headerBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.smart_refresh_header,
                this,
                true
            )
        val headerLayout: View = headerBinding.root
        //获取动画对象
        val animationImage = headerLayout.findViewById<ImageView>(R.id.animateImage)
        mAnimation = animationImage.background as AnimationDrawable
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move together with the content while it is pulled.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    /**
     * Stopping the animation here, as well as on None, means it is already halted before the
     * header retracts.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        mAnimation.stop()
        return 1 //延迟结束时间（ms）
    }

    /**
     * Because horizontal drag is reported as unsupported, onHorizontalDrag is left empty.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // The isRunning check stops the animation from restarting at its first frame when
        // PullDownToRefresh is entered again. States other than PullDownToRefresh and None leave
        // it running, including the refresh itself.
        if (newState == RefreshState.PullDownToRefresh) {
            if (!mAnimation.isRunning) {
                mAnimation.start()
            }
        } else if (newState == RefreshState.None) {
            mAnimation.stop()
        }
    }
}
