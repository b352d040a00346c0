/*
 * Single-line edit text that draws an optional logo at the start, and a clear icon at the end that
 * empties the text when tapped. The constructor reads styled attributes into padding, corner,
 * stroke and color fields, sizes both icons, then calls init() and updateIconsStatus(). Each
 * public setter changes a field and calls init() again, which rebuilds the background and
 * reapplies padding. Text and focus callbacks decide whether the clear icon is shown. Touch
 * handling hit-tests the end padding area to clear the text.
 */
package com.landalin.commonviews.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.TextViewCompat
import com.landalin.basecode.ex.dpToPx
import com.landalin.commonviews.R

/**
 * @Description    输入框, 带清空和Logo
 */
class CleanEditText : AppCompatEditText {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, android.R.attr.editTextStyle)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attr, R.styleable.CleanEditText)

        mIconSize = ta.getDimensionPixelSize(R.styleable.CleanEditText_iconSize, mIconSize)
        // A non-zero android:drawablePadding from XML or the theme wins over the 10dp default.
        mDrawablePadding = if (compoundDrawablePadding == 0) mDrawablePadding else compoundDrawablePadding
        mLeftPadding = ta.getDimensionPixelSize(R.styleable.CleanEditText_leftPadding, mLeftPadding)
        mTopPadding = ta.getDimensionPixelSize(R.styleable.CleanEditText_topPadding, mTopPadding)
        // Right and bottom padding always mirror left and top when built from XML.
        mRightPadding = mLeftPadding
        mBottomPadding = mTopPadding

        mTopLeftRadius = ta.getDimensionPixelSize(R.styleable.CleanEditText_topLeftRadius, 0).toFloat()
        mTopRightRadius = ta.getDimensionPixelSize(R.styleable.CleanEditText_topRightRadius, 0).toFloat()
        mBottomLeftRadius = ta.getDimensionPixelSize(R.styleable.CleanEditText_bottomLeftRadius, 0).toFloat()
        mBottomRightRadius = ta.getDimensionPixelSize(R.styleable.CleanEditText_bottomRightRadius, 0).toFloat()

        // -1 marks an absent radius attribute; a set radius, e.g. 8dp, overrides all four corner
        // values.
        val radius = ta.getDimensionPixelSize(R.styleable.CleanEditText_radius, -1).toFloat()
        if (radius != -1f) {
            mTopLeftRadius = radius
            mTopRightRadius = radius
            mBottomLeftRadius = radius
            mBottomRightRadius = radius
        }

        mStrokeWidth = ta.getDimensionPixelSize(R.styleable.CleanEditText_strokeWidth, mStrokeWidth)
        // mShapeColor stays null without this attribute, so init() leaves the existing background
        // alone.
        if (ta.hasValue(R.styleable.CleanEditText_shapeColor)) mShapeColor = ta.getColor(R.styleable.CleanEditText_shapeColor, 0)
        mStrokeColor = ta.getColor(R.styleable.CleanEditText_strokeColor, mStrokeColor)

        // mIconSize must already be read, since both icons are sized here; a null drawable leaves
        // the icon unset.
        execSetLogoIcon(ta.getDrawable(R.styleable.CleanEditText_logoIcon))
        execSetCleanIcon(ta.getDrawable(R.styleable.CleanEditText_cleanIcon))

        ta.recycle()

        imeOptions = EditorInfo.IME_ACTION_DONE
        init()
        // The clear icon starts hidden.
        updateIconsStatus()
    }

    private val mDefaultIconSize by lazy { 20F.dpToPx().toInt() }
    private val mDefaultLeftPadding by lazy { 10F.dpToPx().toInt() }
    private val mDefaultTopPadding by lazy { 9F.dpToPx().toInt() }
    private val mDefaultDrawablePadding by lazy { 10F.dpToPx().toInt() }

    /**
     * A size of 0 makes updateIcon fall back to the drawable's intrinsic size.
     */
    private var mIconSize = mDefaultIconSize
    private var mLeftPadding = mDefaultLeftPadding
    private var mRightPadding = mDefaultLeftPadding
    private var mTopPadding = mDefaultTopPadding
    private var mBottomPadding = mDefaultTopPadding
    private var mDrawablePadding = mDefaultDrawablePadding

    private var mTopLeftRadius = 0F
    private var mTopRightRadius = 0F
    private var mBottomLeftRadius = 0F
    private var mBottomRightRadius = 0F
    private var mStrokeWidth = 0
    private var mStrokeColor = 0
    private var mShapeColor: Int? = null

    private var mLogoIcon: Drawable? = null
    private var mCleanIcon: Drawable? = null

    /**
     * Passing null keeps the previous logo; the refresh also hides the clear icon until the next
     * text or focus change.
     */
    fun setLogoIcon(logoIcon: Drawable?) {
        execSetLogoIcon(logoIcon)
        updateIconsStatus()
    }

    fun setCleanIcon(cleanIcon: Drawable?) {
        execSetCleanIcon(cleanIcon)
        updateIconsStatus()
    }

    fun setLeftPadding(leftPadding: Int) {
        mLeftPadding = leftPadding
        init()
    }

    /**
     * Stores the values so that later init() calls keep them, instead of the defaults.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        mLeftPadding = left
        mRightPadding = right
        mTopPadding = top
        mBottomPadding = bottom
        init()
    }

    fun setRightPadding(rightPadding: Int) {
        mRightPadding = rightPadding
        init()
    }

    fun setTopPadding(topPadding: Int) {
        mTopPadding = topPadding
        init()
    }

    fun setBottomPadding(bottomPadding: Int) {
        mBottomPadding = bottomPadding
        init()
    }

    fun setDrawablePadding(drawablePadding: Int) {
        mDrawablePadding = drawablePadding
        init()
    }

    /**
     * Sets the background fill color, not the stroke, and rebuilds the background.
     */
    fun setShapeColor(strokeColor: Int) {
        mShapeColor = strokeColor
        init()
    }

    /**
     * -1 leaves the corners unchanged, but init() still runs.
     */
    fun setRadius(radius: Float) {
        if (radius != -1f) {
            mTopLeftRadius = radius
            mTopRightRadius = radius
            mBottomLeftRadius = radius
            mBottomRightRadius = radius
        }
        init()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Shown only while focused and the text is non-empty.
        showClear(isFocused && !TextUtils.isEmpty(text))
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        showClear(focused && !TextUtils.isEmpty(getText()))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Clears only on release inside the clear area; the event still goes to super.
            if (isClearTouched(event.x)) setText(null)
        }
        return super.onTouchEvent(event)
    }

    override fun performLongClick(x: Float, y: Float): Boolean {
        // A long press on the clear icon returns false without calling super, so no long-click
        // action runs there.
        if (!isClearTouched(x)) return super.performLongClick(x, y)
        return false
    }

    private fun execSetCleanIcon(icon: Drawable?) {
        if (icon == null) return
        updateIcon(icon)
        mCleanIcon = icon
    }

    private fun execSetLogoIcon(icon: Drawable?) {
        if (icon == null) return
        updateIcon(icon)
        mLogoIcon = icon
    }

    private fun isClearTouched(eventX: Float): Boolean {
        // Index 2 is the right slot, where the end drawable lands in left-to-right layout.
        val isClearDrawableShown = getCompoundDrawables()[2] != null
        // The compound right padding covers padding, icon and drawable padding, e.g. width 300
        // with 10+20+10 accepts x from 260 to 300.
        val touchedInClearRect = eventX >= getWidth() - getCompoundPaddingRight() && eventX <= getWidth()
        return isClearDrawableShown && touchedInClearRect
    }

    private fun showClear(isVisible: Boolean) {
        updateIconsStatus(isVisible)
    }

    private fun init() {
        // Background is rebuilt only once a shape color exists.
        mShapeColor?.let { background = createRectangleDrawable(it, mStrokeColor, mStrokeWidth, mTopLeftRadius, mTopRightRadius, mBottomLeftRadius, mBottomRightRadius) }
        setSingleLine()
        gravity = Gravity.CENTER_VERTICAL
        // Calls super directly, because the overridden setPadding would loop back into init().
        super.setPadding(mLeftPadding, mTopPadding, mRightPadding, mBottomPadding)
        compoundDrawablePadding = mDrawablePadding
    }

    private fun updateIcon(icon: Drawable?) {
        icon?.setBounds(0, 0,
            if (mIconSize == 0) icon.intrinsicWidth else mIconSize,
            if (mIconSize == 0) icon.intrinsicHeight else mIconSize)
    }

    /**
     * Sets every slot, so any top or bottom drawables are replaced with null.
     */
    private fun updateIconsStatus(isVisibleCleanIcon: Boolean = false) {
        TextViewCompat.setCompoundDrawablesRelative(
            this,
            mLogoIcon,
            null,
            if (isVisibleCleanIcon) mCleanIcon else null,
            null)
    }

    private fun createRectangleDrawable(
        shapeColor: Int,
        strokeColor: Int,
        strokeWidth: Int,
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomLeftRadius: Float,
        bottomRightRadius: Float,
    ): GradientDrawable {
        try {
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(shapeColor)
                setStroke(strokeWidth, strokeColor)
                // Eight values, as x/y pairs per corner, in the order top-left, top-right,
                // bottom-right, bottom-left.
                cornerRadii = floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius)
            }
        } catch (e: Exception) {
            // Any failure yields an empty GradientDrawable, not a crash.
            return GradientDrawable()
        }
    }
}
