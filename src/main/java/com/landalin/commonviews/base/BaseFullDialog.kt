/*
 * Builds a full-screen dialog whose content is a RevealFrameLayout holding a vertical
 * LinearLayout. That layout holds a title bar built in code from a TitleLayoutStyle, then a
 * FrameLayout for the data-bound layout a subclass names. During onCreate the style gets defaults,
 * the subclass edits it through initTitleLayoutStyle, and createTitleLayout turns it into views
 * whose references back the public setters and visibility helpers. show(View) records a start
 * view, and a one-shot pre-draw listener then runs a circular reveal around that view's centre;
 * dismiss() plays the same reveal in reverse before the real dismissal. Click, dismiss and
 * animation callbacks live in fields read only when the event fires, so they may be set before or
 * after creation.
 */
package com.landalin.commonviews.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.landalin.basecode.ex.bindSelectableItemBackgroundBorderless
import com.landalin.basecode.ex.delayForMain
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.getActivity
import com.landalin.basecode.ex.getWindowSize
import com.landalin.basecode.ex.statusBarHeight
import com.landalin.commonviews.R
import com.landalin.commonviews.widget.MediumBoldTextView
import io.codetail.animation.SupportAnimator
import io.codetail.animation.ViewAnimationUtils
import io.codetail.widget.RevealFrameLayout
import kotlin.math.hypot

/**
 * Full-screen dialog that stacks a generated title bar above the subclass layout and reveals or
 * hides itself with a circular animation centred on a start view. The dialog context must resolve
 * to an Activity, because onCreate passes getActivity(context)!! to ImmersionBar.
 */
abstract class BaseFullDialog<D : ViewDataBinding>(context: Context, private val isDark: Boolean = true) :
    Dialog(context, R.style.Dialog) {

    companion object {
        /**
         * Set as the tag of the generated title bar, so code holding the dialog's views can find
         * that bar by tag.
         */
        const val FULL_DIALOG_TITLE_TAG = "full_dialog_title"
    }

    /**
     * 父布局，所有的子布局都会添加到这里
     */
    protected val mParentView by lazy {
        // Root of the dialog's content and the view the circular reveal clips; onCreate adds the
        // title bar first and the content frame second, so in this vertical layout the title
        // always sits above the content.
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(Color.TRANSPARENT)
            // Lets system window insets be applied to this layout as padding in the full-screen
            // window.
            fitsSystemWindows = true
        }
    }

    /**
     * 承载自定义View的父布局
     */
    protected val mChildParentView by lazy {
        // Matches its parent; placed after the fixed-height title in the vertical LinearLayout, it
        // takes the height left below the bar.
        FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * 主体内容布局的DataBinding
     */
    val mDataBinding: D by lazy {
        // Inflated on first access, with mChildParentView used only to resolve layout params
        // (attachToParent is false); onCreate adds the root to that frame itself. getLayoutId() is
        // first called here, so a subclass must be able to answer it by then.
        DataBindingUtil.inflate<D>(
            layoutInflater,
            getLayoutId(),
            mChildParentView,
            false
        )
    }

    /**
     * Lateinit, assigned only by initTitleLayoutStyle() inside onCreate, so setLeftIcon,
     * setRightIcon and the text setters throw UninitializedPropertyAccessException if called
     * before the dialog is first created.
     */
    private lateinit var mTitleLayoutStyle: TitleLayoutStyle
    /**
     * Centre of the reveal, set by show(View) and kept afterwards; while it is non-null, dismiss()
     * plays the shrink animation instead of closing at once.
     */
    private var mAnimatorStartView: View? = null
    /**
     * The four click listeners are read at click time by the title views, so replacing one after
     * creation takes effect on the next tap; a null field makes the tap do nothing.
     */
    private var mOnLeftClickListener: OnClickListener? = null
    private var mOnLeftIconClickListener: OnClickListener? = null
    private var mOnRightClickListener: OnClickListener? = null
    private var mOnRightIconClickListener: OnClickListener? = null
    /**
     * Horizontal padding for title texts and icons, read only while createTitleLayout runs in
     * onCreate; 6 and 5 are passed through dpToPx and truncated to Int.
     */
    private var mTextDefaultPadding = 6F.dpToPx().toInt()
    private var mIconDefaultPadding = 5F.dpToPx().toInt()

    /**
     * View树监听，当View已完成测量布局、即将绘制时此方法会回调，在这里可以获取到View的位置和尺寸等信息
     * 本项目中用于获取启动View的位置和尺寸信息用于做展开和收缩的动画
     */
    private var mOnParentPreDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    /** Dialog是否create或reCreate */
    protected var isCreate = false

    /**
     * Both animation callbacks receive this dialog: the show one after the expand ends, the
     * dismiss one just before the shrink starts; neither runs when no start view was given.
     */
    private var mOnShowAnimatorEndListener: ((Dialog) -> Unit)? = null
    private var mOnDismissAnimatorStartListener: ((Dialog) -> Unit)? = null
    /**
     * Holds the caller's dismiss listener; Dialog's own listener slot is taken in onCreate by a
     * forwarder that reads this field at dismiss time.
     */
    private var mOnDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Title views are null until createTitleLayout builds them and stay null for any part whose
     * style was absent, so every setter and visibility helper uses safe calls and does nothing in
     * those cases.
     */
    private var mLeftTextView: TextView? = null
    private var mRightTextView: TextView? = null
    private var mTitleTextView: TextView? = null
    private var mLeftIconView: ImageView? = null
    private var mRightIconView: ImageView? = null
    /**
     * The title bar ConstraintLayout, assigned in bindTitleLayout during onCreate.
     */
    protected lateinit var mDefaultTitle: View

    /**
     * Lambda overload: wraps the lambda in an OnClickListener that hands the call to delayForMain
     * with 100 instead of invoking it directly; the interface overloads store their listener as
     * given, with no deferral.
     */
    fun setOnLeftIconClickListener(onClickListener: (view: View, dialog: BaseFullDialog<*>) -> Unit): BaseFullDialog<D> {
        return setOnLeftIconClickListener(object : OnClickListener {
            override fun onClick(view: View, dialog: BaseFullDialog<*>) {
                context.delayForMain(100) { onClickListener.invoke(view, dialog) }
            }
        })
    }

    /**
     * Returns this so the setters can be chained.
     */
    fun setOnLeftIconClickListener(onClickListener: OnClickListener): BaseFullDialog<D> {
        this.mOnLeftIconClickListener = onClickListener
        return this
    }

    fun setOnLeftClickListener(onClickListener: (view: View, dialog: BaseFullDialog<*>) -> Unit): BaseFullDialog<D> {
        return setOnLeftClickListener(object : OnClickListener {
            override fun onClick(view: View, dialog: BaseFullDialog<*>) {
                context.delayForMain(100) { onClickListener.invoke(view, dialog) }
            }
        })
    }

    fun setOnLeftClickListener(onClickListener: OnClickListener): BaseFullDialog<D> {
        this.mOnLeftClickListener = onClickListener
        return this
    }

    fun setOnRightIconClickListener(onClickListener: (view: View, dialog: BaseFullDialog<*>) -> Unit): BaseFullDialog<D> {
        return setOnRightIconClickListener(object : OnClickListener {
            override fun onClick(view: View, dialog: BaseFullDialog<*>) {
                context.delayForMain(100) { onClickListener.invoke(view, dialog) }
            }
        })
    }

    fun setOnRightIconClickListener(onClickListener: OnClickListener): BaseFullDialog<D> {
        this.mOnRightIconClickListener = onClickListener
        return this
    }

    fun setOnRightClickListener(onClickListener: (view: View, dialog: BaseFullDialog<*>) -> Unit): BaseFullDialog<D> {
        return setOnRightClickListener(object : OnClickListener {
            override fun onClick(view: View, dialog: BaseFullDialog<*>) {
                context.delayForMain(100) { onClickListener.invoke(view, dialog) }
            }
        })
    }

    /**
     * Values are used as pixels by setPadding with no dp conversion, and, like setTextPadding,
     * only affect views built after the call, that is, when called before the first show.
     */
    fun setIconPadding(padding: Int) {
        mIconDefaultPadding = padding
    }

    fun setTextPadding(padding: Int) {
        mTextDefaultPadding = padding
    }

    fun setOnRightClickListener(onClickListener: OnClickListener): BaseFullDialog<D> {
        this.mOnRightClickListener = onClickListener
        return this
    }

    /**
     * GONE releases the view's space and INVISIBLE keeps it; before the first show, or when the
     * matching style was not set, these helpers change nothing.
     */
    fun showLeftTextView() {
        updateLeftTextViewVisibilityStatus(View.VISIBLE)
    }

    fun hideLeftTextView() {
        updateLeftTextViewVisibilityStatus(View.GONE)
    }

    fun invisibleLeftTextView() {
        updateLeftTextViewVisibilityStatus(View.INVISIBLE)
    }

    fun showLeftIconView() {
        updateLeftIconViewVisibilityStatus(View.VISIBLE)
    }

    fun hideLeftIconView() {
        updateLeftIconViewVisibilityStatus(View.GONE)
    }

    fun invisibleLeftIconView() {
        updateLeftIconViewVisibilityStatus(View.INVISIBLE)
    }

    fun showRightTextView() {
        updateRightTextViewVisibilityStatus(View.VISIBLE)
    }

    fun hideRightTextView() {
        updateRightTextViewVisibilityStatus(View.GONE)
    }

    fun invisibleRightTextView() {
        updateRightTextViewVisibilityStatus(View.INVISIBLE)
    }

    fun showRightIconView() {
        updateRightIconViewVisibilityStatus(View.VISIBLE)
    }

    fun hideRightIconView() {
        updateRightIconViewVisibilityStatus(View.GONE)
    }

    fun invisibleRightIconView() {
        updateRightIconViewVisibilityStatus(View.INVISIBLE)
    }

    /**
     * Writes both the style and the live view; if leftIconRes was null at creation no ImageView
     * exists, and a later call only changes the style, which is not read again after onCreate.
     */
    fun setLeftIcon(@DrawableRes iconRes: Int) {
        getTitleLayoutStyle().leftIconRes = iconRes
        mLeftIconView?.setImageResource(iconRes)
    }

    fun setRightIcon(@DrawableRes iconRes: Int) {
        getTitleLayoutStyle().rightIconRes = iconRes
        mRightIconView?.setImageResource(iconRes)
    }

    fun setLeftText(text: String) {
        // The ?. means the text is stored only when a left text style exists; without one no left
        // TextView exists either, so the call has no effect.
        getTitleLayoutStyle().leftTextStyle?.text = text
        mLeftTextView?.text = text
    }

    fun setRightText(text: String) {
        getTitleLayoutStyle().rightTextStyle?.text = text
        mRightTextView?.text = text
    }

    fun setTitleText(text: String) {
        getTitleLayoutStyle().titleTextStyle?.text = text
        mTitleTextView?.text = text
    }

    /**
     * Applied only to the live view and not kept in the style, so a call before onCreate is lost.
     */
    fun setLeftIconTint(@ColorInt color: Int) {
        val colorStateList = ColorStateList.valueOf(color)
        mLeftIconView?.imageTintList = colorStateList
    }

    /**
     * 展示全屏Dialog
     * @param animatorStartView 开始展开动画的View，围绕该View展开和收缩
     */
    fun show(animatorStartView: View) {
        // Must be set before show(), because onCreate, which Dialog runs on the first show, calls
        // startAnimator() and needs this view.
        this.mAnimatorStartView = animatorStartView
        // On later shows onCreate does not run again, so the reveal is queued here; it still runs
        // after show() because it waits for the next pre-draw pass.
        if (isCreate) startAnimator()
        show()
    }

    /**
     * 关闭全屏Dialog，可重写，有启动View时会先执行收缩动画再关闭
     */
    override fun dismiss() {
        // With a start view the reverse reveal runs and the real Dialog.dismiss happens in its end
        // callback, so the dialog stays visible for the 200 ms animation; without one it dismisses
        // at once.
        closeAnimator()
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        // Stored instead of passed to Dialog, so that the single forwarder installed in onCreate
        // reaches it.
        this.mOnDismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 父布局放在RevealFrameLayout中来实现展开和收缩的效果
        val revealFrameLayout = RevealFrameLayout(context).apply {
            // RevealFrameLayout wraps mParentView so the circular reveal can clip it.
            addView(mParentView)
        }
        setContentView(revealFrameLayout)

        // The title bar is built and added before the content frame, fixing their order;
        // initTitleLayout then runs with the title views already in place.
        bindTitleLayout()
        initTitleLayout()

        // Forwards to mOnDismissListener as read at dismiss time, so a listener set later through
        // the override still fires.
        super.setOnDismissListener { mOnDismissListener?.onDismiss(it) }
        window?.run {
            // The window covers the full screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The window is white behind both system bars, and clearing FLAG_DIM_BEHIND removes
            // the dimming behind the dialog.
            statusBarColor = Color.WHITE
            navigationBarColor = Color.WHITE
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        ImmersionBar.with(getActivity(context)!!, this@BaseFullDialog, false)
            // 状态栏字体和图标颜色是否为深色
            .statusBarDarkFont(isDark)
            .init()

        // Added after the title bar, so the content frame sits below it.
        mParentView.addView(mChildParentView)

        // Unless the binding was used earlier, this is where the subclass layout is inflated;
        // initContentLayout runs only after the root is attached.
        mChildParentView.addView(mDataBinding.root)

        initContentLayout()

        // Only registers a pre-draw listener; the animation starts once the new layout is
        // measured, and nothing happens if show() was called without a start view.
        startAnimator()

        // Set last, so any later show(View) starts the reveal itself.
        isCreate = true
    }

    /**
     * Hook run after the title views exist, so overrides can use the title setters and visibility
     * helpers on live views.
     */
    protected open fun initTitleLayout() {}

    /**
     * 设置标题布局样式
     */
    protected abstract fun initTitleLayoutStyle(layoutStyle: TitleLayoutStyle)

    /**
     * 获取对应的布局文件Id，该布局会承载此全屏Dialog的主体内容
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected open fun getNavigationBarColor(): Int = 0

    protected open fun getStatusBarColor(): Int = 0

    /**
     * 初始化子布局
     */
    protected abstract fun initContentLayout()

    /**
     * Replaces any earlier callback; only one of each kind is kept.
     */
    fun setOnShowAnimatorEndListener(listener: (Dialog) -> Unit) {
        mOnShowAnimatorEndListener = listener
    }

    fun setOnDismissAnimatorStartListener(listener: (Dialog) -> Unit) {
        mOnDismissAnimatorStartListener = listener
    }

    /**
     * 标题布局样式
     */
    class TitleLayoutStyle {
        /** 背景色 */
        var backgroundColor: Int? = null

        /** 标题布局整体的高度 */
        var layoutHeight: Int? = null

        /** 标题布局文字样式 */
        var titleTextStyle: TextStyle? = null

        /** 标题布局左边文字样式 */
        var leftTextStyle: TextStyle? = null

        /** 左边文本最左边的缩进 */
        var leftTextLeftMargin: Int? = null

        /** 标题布局右边文字样式 */
        var rightTextStyle: TextStyle? = null

        /** 右边文本最右边的缩进 */
        var rightTextRightMargin: Int? = null

        /** 左边Icon的资源Id */
        var leftIconRes: Int? = null

        /** 右边Icon的资源Id */
        var rightIconRes: Int? = null

        class TextStyle {
            var color: Int? = null
            var size: Int? = null
            var text: String? = null
            var isBold: Boolean = false
            var iconRes: Int? = null
            var marginStart: Int? = null
        }
    }

    /**
     * Shared by all four title click slots; dialog is this instance, so a handler can dismiss it.
     */
    interface OnClickListener {
        fun onClick(view: View, dialog: BaseFullDialog<*>)
    }

    /**
     * 开始动画
     */
    private fun startAnimator() {
        // Without a start view no animation is scheduled and the dialog appears without a reveal.
        val animatorStartView = mAnimatorStartView ?: return
        // OnGlobalLayoutListener在每次布局方法layout()被调用时会进行回调
        // OnPreDrawListener在真正的draw方法被调用前回调
        mOnParentPreDrawListener = ViewTreeObserver.OnPreDrawListener {
            // The listener removes itself through the stored field before starting, so the reveal
            // runs on one draw pass only; returning true lets that draw go ahead.
            mParentView.viewTreeObserver.removeOnPreDrawListener(mOnParentPreDrawListener)
            startAnimator(animatorStartView)
            true
        }
        mParentView.viewTreeObserver.addOnPreDrawListener(mOnParentPreDrawListener)
    }

    /**
     * 关闭动画
     */
    private fun closeAnimator() {
        val animatorStartView = mAnimatorStartView
        if (animatorStartView != null) {
            startAnimator(animatorStartView, true)
        } else {
            // Plain Dialog.dismiss, bypassing the overridden dismiss().
            super.dismiss()
        }
    }

    /**
     * 开启动画，如果参数是true则是开启收缩动画
     */
    private fun startAnimator(animatorStartView: View, isReverse: Boolean = false) {
        // 获取到WindowSize来确定展开和收缩的最大半径
        val context = context
        // The end radius is half the window diagonal: for a 1080 x 2340 window, hypot(540, 1170) ≈
        // 1288.6 px.
        val windowSize = context.getWindowSize()
        // 展开的最大半径
        val maxRadius = hypot(windowSize.x * 0.5F, windowSize.y * 0.5F)
        // 获取到启动View在Window中的正中心坐标
        val location = IntArray(2)
        animatorStartView.getLocationOnScreen(location)
        // Centre in screen coordinates with integer halving: a 48 px wide view at x 100 gives 124.
        // The y value has the status bar height removed, so top 300, height 48 and a 72 px bar
        // give 300 - 72 + 24 = 252.
        val startViewCenterX = location[0] + animatorStartView.width / 2
        // 减去状态栏高度
        val startViewCenterY = location[1] - context.statusBarHeight() + animatorStartView.height / 2

        // 起始扇形半径为20F
        val animator = ViewAnimationUtils.createCircularReveal(
            mParentView, startViewCenterX, startViewCenterY, 20F, maxRadius
        )
        // Both directions take 200 ms between radius 20 and maxRadius; the shrink uses the
        // reversed animator built from the same values.
        animator.setDuration(200)
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        if (isReverse) {
            // Runs before the shrink starts, while the dialog is still showing.
            mOnDismissAnimatorStartListener?.invoke(this)
            animator.reverse().run {
                addListener(object : SupportAnimator.SimpleAnimatorListener() {
                    override fun onAnimationEnd() {
                        // Calling dismiss() here would re-enter closeAnimator and start another
                        // shrink, so Dialog.dismiss is called directly.
                        super@BaseFullDialog.dismiss()
                    }
                })
                start()
            }
        } else {
            animator.addListener(object : SupportAnimator.SimpleAnimatorListener() {
                override fun onAnimationEnd() {
                    // Fires when the expand finishes, not when the dialog is shown.
                    mOnShowAnimatorEndListener?.invoke(this@BaseFullDialog)
                }
            })
            animator.start()
        }
    }

    /**
     * Each creation starts from fresh defaults: white background, 56 dp bar, 16 dp spacers on both
     * sides and a close icon on the left. There are no texts and no right icon, so those views
     * exist only if the subclass sets their styles.
     */
    private fun initTitleLayoutStyle() {
        TitleLayoutStyle().apply {
            backgroundColor = Color.WHITE
            layoutHeight = 56F.dpToPx().toInt()
            leftTextLeftMargin = 16F.dpToPx().toInt()
            rightTextRightMargin = 16F.dpToPx().toInt()
            leftIconRes = R.drawable.ic_vector_copy_bill_select_dialog_close
        }.also { mTitleLayoutStyle = it }
    }

    private fun getTitleLayoutStyle(): TitleLayoutStyle {
        return mTitleLayoutStyle
    }

    private fun bindTitleLayout() {
        // Height stays WRAP_CONTENT unless the style gives layoutHeight, which the defaults set to
        // 56 dp.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Defaults are assigned first and the subclass hook then edits the same object, so it can
        // change or null out any default; a null leftIconRes, for instance, means no left
        // ImageView is built.
        initTitleLayoutStyle()
        initTitleLayoutStyle(mTitleLayoutStyle)

        getTitleLayoutStyle().layoutHeight?.run { layoutParams.height = this }

        // createTitleLayout also fills the view fields, so it must run after the style is final.
        mDefaultTitle = createTitleLayout()

        mParentView.addView(mDefaultTitle, layoutParams)
    }

    private fun updateLeftTextViewVisibilityStatus(visibilityStatus: Int) {
        mLeftTextView?.visibility = visibilityStatus
    }

    private fun updateRightTextViewVisibilityStatus(visibilityStatus: Int) {
        mRightTextView?.visibility = visibilityStatus
    }

    private fun updateLeftIconViewVisibilityStatus(visibilityStatus: Int) {
        mLeftIconView?.visibility = visibilityStatus
    }

    private fun updateRightIconViewVisibilityStatus(visibilityStatus: Int) {
        mRightIconView?.visibility = visibilityStatus
    }

    private fun createTitleLayout(): View {
        val context = context

        // Views are added in a fixed order because later ones anchor to the ids of earlier ones:
        // margin spacers, then icons against the spacers, then the title and the side texts
        // against the icons.
        return ConstraintLayout(context).apply {
            tag = FULL_DIALOG_TITLE_TAG
            val titleLayoutStyle = getTitleLayoutStyle()
            // Empty spacer whose width is the margin; the icon or text is placed after it. A null
            // margin means no spacer, and the next view anchors to the parent.
            val leftTextLeftMarginView = titleLayoutStyle.leftTextLeftMargin?.let {
                View(context).apply {
                    // The generated id is what the constraints of later views refer to.
                    id = View.generateViewId()
                    ConstraintLayout.LayoutParams(it, ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    }.also { addView(this@apply, it) }
                }
            }
            // Built only when leftIconRes is set; setPadding, setImageResource and
            // setOnClickListener inside the LayoutParams block resolve to the ImageView, as
            // LayoutParams has no such members.
            mLeftIconView = titleLayoutStyle.leftIconRes?.let {
                ImageView(context).apply {
                    bindSelectableItemBackgroundBorderless()
                    id = View.generateViewId()
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        setPadding(mIconDefaultPadding, 0, mIconDefaultPadding, 0)
                        setImageResource(it)
                        // The lambda's it is the clicked view, passed on together with the dialog.
                        setOnClickListener { mOnLeftIconClickListener?.onClick(it, this@BaseFullDialog) }
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        // return@apply leaves the LayoutParams block after anchoring to the
                        // spacer, skipping the parent-start fallback; either way the params are
                        // still added through also.
                        leftTextLeftMarginView?.run {
                            startToEnd = this.id
                            return@apply
                        }
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    }.also { addView(this@apply, it) }
                }
            }
            // Mirror of the left spacer, anchored to the parent end.
            val rightTextRightMarginView = titleLayoutStyle.rightTextRightMargin?.let {
                View(context).apply {
                    id = View.generateViewId()
                    ConstraintLayout.LayoutParams(it, ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    }.also { addView(this@apply, it) }
                }
            }
            // Built only when rightIconRes is set, which the defaults leave null; it anchors to
            // the right spacer's start if there is one, else to the parent end.
            mRightIconView = titleLayoutStyle.rightIconRes?.let {
                ImageView(context).apply {
                    bindSelectableItemBackgroundBorderless()
                    id = View.generateViewId()
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        setPadding(mIconDefaultPadding, 0, mIconDefaultPadding, 0)
                        setImageResource(it)
                        setOnClickListener { mOnRightIconClickListener?.onClick(it, this@BaseFullDialog) }
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        rightTextRightMarginView?.run {
                            endToStart = this.id
                            return@apply
                        }
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }.also { addView(this@apply, it) }
                }
            }
            titleLayoutStyle.backgroundColor?.run { setBackgroundColor(this) }
            // Constrained to all four parent sides, so the title is centred in the bar regardless
            // of the side views.
            mTitleTextView = titleLayoutStyle.titleTextStyle?.let {
                MediumBoldTextView(context).apply textView@{
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        it.bindTextStyle(this@textView)
                    }.also { addView(this@textView, it) }
                }
            }
            // Left text anchor order: after the left icon if one exists, otherwise after the
            // spacer, otherwise the parent start; gravity and setPadding here apply to the
            // TextView.
            mLeftTextView = titleLayoutStyle.leftTextStyle?.let {
                TextView(context).apply textView@{
                    bindSelectableItemBackgroundBorderless()
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        gravity = Gravity.CENTER
                        setPadding(mTextDefaultPadding, 0, mTextDefaultPadding, 0)
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        // Inside run the receiver is the Int, so the assigned marginStart is the
                        // LayoutParams margin.
                        it.marginStart?.run { marginStart = this }
                        val leftIconView = mLeftIconView
                        if (leftIconView != null) {
                            startToEnd = leftIconView.id
                        } else if (leftTextLeftMarginView != null) {
                            startToEnd = leftTextLeftMarginView.id
                        } else {
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                        it.bindTextStyle(this@textView)
                        setOnClickListener { mOnLeftClickListener?.onClick(it, this@BaseFullDialog) }
                    }.also { addView(this@textView, it) }
                }
            }
            // Same anchoring mirrored to the right: before the right icon, else before the right
            // spacer, else the parent end; the style's marginStart is not applied on this side.
            mRightTextView = titleLayoutStyle.rightTextStyle?.let {
                TextView(context).apply textView@{
                    bindSelectableItemBackgroundBorderless()
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        gravity = Gravity.CENTER
                        setPadding(mTextDefaultPadding, 0, mTextDefaultPadding, 0)
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        val rightIconView = mRightIconView
                        if (rightIconView != null) {
                            endToStart = rightIconView.id
                        } else if (rightTextRightMarginView != null) {
                            endToStart = rightTextRightMarginView.id
                        } else {
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                        it.bindTextStyle(this@textView)
                        setOnClickListener { mOnRightClickListener?.onClick(it, this@BaseFullDialog) }
                    }.also { addView(this@textView, it) }
                }
            }
        }
    }

    /**
     * When iconRes is set, only the drawable is placed at the start of the text, and color, size,
     * text and bold are all ignored; otherwise each non-null field is applied.
     */
    private fun TitleLayoutStyle.TextStyle.bindTextStyle(textView: TextView) {
        val iconRes = iconRes
        when {
            iconRes == null -> {
                color?.run { textView.setTextColor(this) }
                // The textSize setter takes scaled pixels, so size 16 gives 16 sp.
                size?.run { textView.textSize = toFloat() }
                text?.run { textView.text = this }
                if (isBold) {
                    textView.setTypeface(Typeface.DEFAULT_BOLD)
                }
            }
            else -> {
                // The drawable is loaded with the dialog's context and set at its intrinsic bounds
                // on the left side only.
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, iconRes), null, null, null)
            }
        }
    }
}
