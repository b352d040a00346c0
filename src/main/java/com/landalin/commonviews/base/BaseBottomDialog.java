/*
 * Builds a full-width dialog that sits at the bottom of the screen, with a close icon from a base
 * layout and a subclass content layout placed under it. Its height is a fraction of the display.
 * onCreate installs the touch-effects inflater factory, inflates the base layout, sizes the
 * window, makes the close icon dismiss the dialog, then adds the child layout to the
 * ConstraintLayout parent. Protected flags and margins that subclasses set before onCreate decide
 * where the content is anchored. Helper methods build and place an optional title and move or
 * restyle the close icon, and dismissing always hides the soft keyboard first.
 */
package com.landalin.commonviews.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.LayoutInflaterCompat;

import com.lky.toucheffectsmodule.factory.TouchEffectsInflaterFactory;
import com.landalin.commonviews.R;
import com.landalin.commonviews.utils.SystemUtils;

public abstract class BaseBottomDialog extends Dialog {
    /**
     * 上下文
     */
    public Context mContext;
    /**
     * 父容器
     */
    protected ConstraintLayout mClParent;
    /**
     * 子容器
     */
    protected View childLayout;
    /**
     * 默认标题
     */
    protected TextView mTitleView;
    /**
     * Set through setTitleText; BaseTitleBottomDialog copies it into the title view during
     * onCreate.
     */
    protected String mTitleText;
    /**
     * 居中
     */
    protected boolean isTextViewToCenter = true;
    /**
     * 关闭窗口View
     */
    protected ImageView mIvClose;
    /**
     * 键盘控制
     */
    protected InputMethodManager mInputMethodManager;
    /**
     * Title的上下间距控制
     */
    protected int mTitleViewTopMargin;
    /**
     * Pixels; BaseTitleBottomDialog uses it as both side margins of the title when the title is
     * not centered.
     */
    protected int mTitleViewLeftMargin;
    /**
     * -1 means unset, and the content is then anchored below the close icon. Any other value
     * anchors the content below mTitleView with this top margin, if a title view exists.
     */
    protected int mTitleViewBottomMargin = -1;
    /**
     * 关闭View的宽
     */
    protected int mIvCloseWidth = -1;
    /**
     * 内容距离顶部距离
     */
    protected int mContentTopMargin;
    /**
     * 是否创建完毕
     */
    protected boolean isCreate;
    /**
     * 关闭View是否在左边
     */
    protected boolean isCloseViewToLeft;
    /**
     * 是否需要波纹效果
     */
    protected boolean isNeedTouchEffects = true;
    /**
     * 是否需要默认头部
     */
    protected boolean isNeedDefaultTitle = true;
    /**
     * 是否需要Title Padding
     */
    protected boolean isNeedTitlePadding = true;
    /**
     * When true, buildTitleView gives the title the default bold typeface.
     */
    protected boolean isNeedTitleBold = true;
    /**
     * Passed to TextView.setTextSize, which reads it as scaled pixels (sp).
     */
    protected int mTitleTextSize = 15;

    /**
     * Uses the library's R.style.Dialog theme.
     */
    public BaseBottomDialog(Context context) {
        this(context, R.style.Dialog);
    }

    public BaseBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // Cached keyboard service used by showInputMethod and closeInputMethod.
        mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public String getTitleText() {
        return mTitleText;
    }

    public final void setTitleText(String titleText) {
        // Null or empty input keeps the previous title.
        if (!TextUtils.isEmpty(titleText)) {
            this.mTitleText = titleText;
        }
    }

    @Deprecated
    public final void setTitleViewCenter() {
        isTextViewToCenter = true;
    }


    public final void setTitleViewNotCenter() {
        // Read by BaseTitleBottomDialog's posted margin step, which then uses mTitleViewLeftMargin
        // instead of the close icon width.
        isTextViewToCenter = false;
    }

    /**
     * 高度百分比
     */
    protected abstract float getHeightPCT();

    /**
     * Returning -1 means no content layout; onCreate then adds nothing and isCreate stays false.
     */
    protected abstract int getLayoutId();

    @Override
    public void dismiss() {
        // Runs before super.dismiss so the focused view still has a window token to hide the
        // keyboard from.
        closeInputMethod();
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The factory has to be set before setContentView inflates the base layout so that the
        // inflated views pass through it.
        if (isNeedTouchEffects) {
            LayoutInflaterCompat.setFactory2(getLayoutInflater(), new TouchEffectsInflaterFactory());
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_base);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Example: a 2000 px tall display with getHeightPCT() of 0.6 gives a window 1200 px
            // tall; a fraction of 0 falls back to WRAP_CONTENT.
            float height = getContext().getResources().getDisplayMetrics().heightPixels * getHeightPCT();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) height;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.PickerAnim);
        }
        mClParent = findViewById(R.id.cl_parent);
        mIvClose = findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        int layoutId = getLayoutId();
        if (layoutId != -1) {
            // Inflated without a parent; the ConstraintLayout params built below are the ones it
            // is added with.
            childLayout = getLayoutInflater().inflate(layoutId, null);
            // Needs an id so ConstraintLayout constraints can refer to it.
            if (childLayout.getId() == View.NO_ID) {
                childLayout.setId(View.generateViewId());
            }
            // Width 0 stretches the content between the start and end constraints. With a height
            // fraction, height 0 also stretches it from its top anchor down to the parent bottom;
            // without one the content wraps.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, getHeightPCT() != 0 ? 0 : ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            if (getHeightPCT() != 0) {
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            }
            // Top anchor: below the close icon when the default title is on, or the parent top
            // when it is off. When mTitleViewBottomMargin is set and a title view exists, the
            // content goes below the title instead, with that margin replacing mContentTopMargin.
            if (isNeedDefaultTitle) {
                if (mTitleViewBottomMargin == -1) {
                    layoutParams.topToBottom = mIvClose.getId();
                }
            } else {
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            }
            layoutParams.topMargin = mContentTopMargin;
            if (mTitleViewBottomMargin != -1 && mTitleView != null) {
                layoutParams.topToBottom = mTitleView.getId();
                layoutParams.topMargin = mTitleViewBottomMargin;
            }
            mClParent.addView(childLayout, layoutParams);
            // Marks that content is in place; updateCloseViewIcon checks it.
            isCreate = true;
        }
    }

    /**
     * Moves the close icon from the parent end to the parent start by editing its current params
     * in place.
     */
    protected void setupCloseViewToLeft() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvClose.getLayoutParams();
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
    }

    /**
     * Given a view, pins the icon's top and bottom to that view's, so the icon is vertically
     * centered on it; given null, centers it in the parent.
     */
    protected void updateCloseViewLayout(View view) {
        int viewId;
        int bottomToBottom;
        if (view == null) {
            viewId = bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            viewId = bottomToBottom = view.getId();
        }
        ViewGroup.LayoutParams layoutParams = mIvClose.getLayoutParams();
        // Only ConstraintLayout params carry these constraints; any other params are left
        // unchanged.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).topToTop = viewId;
            ((ConstraintLayout.LayoutParams) layoutParams).bottomToBottom = bottomToBottom;
            mIvClose.setLayoutParams(layoutParams);
        }
    }

    @NonNull
    protected View updateCloseViewIcon(int resId) {
        // isCreate becomes true only once onCreate has added a content layout.
        if (!isCreate) {
            throw new RuntimeException("该方法必须调用在onCreate方法以后");
        }
        if (mIvClose != null) {
            mIvClose.setImageResource(resId);
        }
        return mIvClose;
    }


    /**
     * Adds to the current padding rather than replacing it, with start going to the left padding
     * and end to the right. For example, a left padding of 10 px and start of 5 gives 15 px, and
     * repeated calls keep adding.
     */
    protected void updateClosePadding(int start, int top, int end, int bottom) {
        mIvClose.setPadding(
                mIvClose.getPaddingLeft() + start,
                mIvClose.getPaddingTop() + top,
                mIvClose.getPaddingRight() + end,
                mIvClose.getPaddingBottom() + bottom);
    }

    /**
     * 创建TitleView
     */
    protected TextView buildTitleView() {
        // Same as buildTitleView(true), keeping the 15 dp side padding.
        return buildTitleView(true);
    }

    protected TextView buildTitleView(boolean isNeedTitkePadding) {
        // Horizontal padding is 15 dp unless the argument is false. The 8 dp vertical padding
        // depends on the isNeedTitlePadding field, not the argument.
        int paddingH = SystemUtils.getDp2Px(mContext, 15);
        int paddingV = 0;
        if (!isNeedTitkePadding) {
            paddingH = 0;
        }
        if (isNeedTitlePadding) {
            paddingV = SystemUtils.getDp2Px(mContext, 8);
        }
        TextView titleView = new TextView(mContext);
        // Fixed id tv_title so the content and the close icon can be constrained to the title.
        titleView.setId(R.id.tv_title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(paddingH, paddingV, paddingH, paddingV);
        titleView.setSingleLine();
        // A title too long for one line is shortened in the middle.
        titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(mTitleTextSize);
        if (isNeedTitleBold) {
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return titleView;
    }

    /**
     * 布局TitleView
     */
    protected void layoutTitleView() {
        layoutTitleView(true);
    }

    protected void layoutTitleView(boolean isTextViewToCenter) {
        // The argument, not the isTextViewToCenter field, chooses the width. With true, width 0
        // spans the parent's edges and Gravity.CENTER centers the text; with false, the view wraps
        // its text.
        ConstraintLayout.LayoutParams titleParams = new ConstraintLayout.LayoutParams(isTextViewToCenter ? 0 : ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        titleParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        titleParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        titleParams.topMargin = mTitleViewTopMargin;
        mClParent.addView(mTitleView, titleParams);
        // mTitleView must already be built; after it is added, the close icon is centered
        // vertically on it.
        updateCloseViewLayout(mTitleView);
    }

    /**
     * 显示键盘
     */
    public void showInputMethod() {
        // Does nothing unless a view in this window has focus and an attached window token.
        if (getWindow() != null && getWindow().getCurrentFocus() != null && getWindow().getCurrentFocus().getWindowToken() != null) {
            mInputMethodManager.showSoftInput(getWindow().getCurrentFocus(), InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 关闭键盘
     */
    protected void closeInputMethod() {
        // Same guard as showInputMethod; with no focused view the keyboard is left as it is.
        if (getWindow() != null && getWindow().getCurrentFocus() != null && getWindow().getCurrentFocus().getWindowToken() != null) {
            mInputMethodManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        }
    }

}
