/*
 * Adds a search box to the bottom dialog. Touching it switches the dialog into a search mode that
 * shows a cancel button and a search frame filled from a subclass layout. onCreate builds the
 * search box, cancel button, search frame and loading overlay and adds all of them except the box.
 * The box is added on the first window focus, once the close icon has a width to balance it
 * against. Text changes are throttled to one per 300 ms before reaching the abstract
 * onTextChanged, and closing search hides the keyboard, restores the close icon, clears the text
 * and calls onSearchLayoutClose, with isOpenSearch tracking the mode.
 */
package com.landalin.commonviews.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landalin.basecode.ex.NumberExKt;
import com.landalin.commonviews.R;
import com.landalin.commonviews.utils.SystemUtils;
import com.landalin.commonviews.widget.CleanEditText;

public abstract class BaseSearchBottomDialog extends BaseBottomDialog {

    /**
     * 是否打开查询
     */
    private boolean isOpenSearch;

    /**
     * Added to the parent only by layoutSearchView; from onCreate on, other views are constrained
     * to its id edit_input_search.
     */
    protected EditText mSearchView;
    private View mCloseSearchView;
    protected TextView mTvCancel;
    protected String mSearchHintText;
    /**
     * Decides what a tap on the blank area of the search frame does: true closes search, false
     * only hides the keyboard. Every forwarded text change sets it back to true.
     */
    protected boolean isCloseSearch = true;
    /**
     * When true, the cancel button and the back key leave search mode. When false, cancel hides
     * the keyboard and dismisses the dialog.
     */
    protected boolean isNeedListLayout = true;
    private boolean isEditTextToCenter = true;
    /**
     * -1 until layoutSearchView reads the close icon's width.
     */
    private int mIvCloseWidth = -1;
    /**
     * Field initializers run after the superclass constructor, so mContext is already set. The
     * values are pixels for 20 dp and 15 dp.
     */
    private int mEditTextLeftMargin = SystemUtils.getDp2Px(mContext, 20);
    private int mEditTextTopMargin = SystemUtils.getDp2Px(mContext, 15);
    /**
     * Makes layoutSearchView run only on the first gain of window focus.
     */
    private boolean isInit;
    protected FrameLayout mFlSearchParent;
    /**
     * Null until onCreate, so showLoading does nothing before then.
     */
    private LinearLayout mLlLoading;

    public BaseSearchBottomDialog(Context context) {
        super(context);
    }

    public final void setSearchHintText(String searchHint) {
        // Null or empty input keeps the previous hint; the hint reaches the box only in onCreate.
        if (!TextUtils.isEmpty(searchHint)) {
            this.mSearchHintText = searchHint;
        }
    }

    @Deprecated
    public void setEditTextCenter() {
        isEditTextToCenter = true;
    }


    public void setSearchViewNotCenter() {
        // Makes layoutSearchView use mEditTextLeftMargin instead of the close icon width; it has
        // to be set before the first window focus.
        isEditTextToCenter = false;
    }

    public void showLoading(boolean isShow) {
        if (mLlLoading == null) {
            return;
        }
        if (isShow) {
            mLlLoading.setVisibility(View.VISIBLE);
        } else {
            mLlLoading.setVisibility(View.GONE);
        }
    }

    public boolean isOpenSearch() {
        return isOpenSearch;
    }

    public void setEditTextLeftMargin(int leftMargin) {
        // Takes dp and stores pixels; only layoutSearchView reads it, and only when the box is not
        // centered.
        mEditTextLeftMargin = SystemUtils.getDp2Px(mContext, leftMargin);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base layout and close icon must exist first, since the steps below add views to
        // mClParent.
        super.onCreate(savedInstanceState);
        mSearchView = buildSearchView();
        mSearchView.setId(R.id.edit_input_search);
        mSearchView.setHint(mSearchHintText);
        mTvCancel = buildCancelView();
        mFlSearchParent = buildFlSearchLayout();
        mLlLoading = buildLoadingLayout();
        // The cancel button and search frame are constrained to the search box id here, although
        // the box itself is added later, on first window focus.
        layoutSearchLayout();
        initSearchLayout();
        // Added last, so the loading overlay is drawn above the other children of mClParent.
        layoutLoadingLayout();
    }

    private void layoutLoadingLayout() {
        // All four edges pinned to the parent at wrap-content size center the overlay in the
        // dialog.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        mClParent.addView(mLlLoading, layoutParams);
    }

    private void layoutSearchLayout() {
        // Height 0 with top and bottom matched to the search box makes the cancel button exactly
        // as tall as the box; it sits on the same side as the close icon.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, 0);
        layoutParams.topToTop = mSearchView.getId();
        layoutParams.bottomToBottom = mSearchView.getId();
        if (isCloseViewToLeft) {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        }
        mClParent.addView(mTvCancel, layoutParams);
        // The search frame spans the full width from below the search box to the dialog bottom.
        ConstraintLayout.LayoutParams flParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
        flParams.topToBottom = mSearchView.getId();
        flParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        mClParent.addView(mFlSearchParent, flParams);
    }

    private void initSearchLayout() {
        mSearchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is checked, so a touch opens search once. Returning false in
                // every case lets the EditText still handle the touch itself.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!isOpenSearch) {
                        showSearchLayout();
                    } else {
                        return false;
                    }
                }
                return false;
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNeedListLayout) {
                    execCloseSearch();
                } else {
                    closeInputMethod();
                    dismiss();
                }
            }
        });
        mCloseSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCloseSearch) {
                    execCloseSearch();
                } else {
                    closeInputMethod();
                }
            }
        });
        mSearchView.addTextChangedListener(new TextWatcher() {

            // -1 until the first change, so the first edit is always forwarded at once.
            private long mLastTime = -1;

            // Throttle window in milliseconds. A change within 300ms of the last forwarded one is
            // delayed until the window ends, and only the latest such change is then reported.
            private int SPACE_TIME = 300;

            private Runnable mPendingChange;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                long currentTime = System.currentTimeMillis();
                // A newer change replaces any delayed one, so only the latest text is delivered.
                if (mPendingChange != null) {
                    mSearchView.removeCallbacks(mPendingChange);
                    mPendingChange = null;
                }
                // Emptied text is always forwarded, so clearing the box notifies subclasses.
                if (TextUtils.isEmpty(s) || mLastTime == -1 || currentTime - mLastTime > SPACE_TIME) {
                    mLastTime = currentTime;
                    isCloseSearch = true;
                    BaseSearchBottomDialog.this.onTextChanged(s, start, before, count);
                } else {
                    // A String copy is taken because s is the live editable text, which may change
                    // before the delayed run.
                    final CharSequence text = s.toString();
                    final int fStart = start;
                    final int fBefore = before;
                    final int fCount = count;
                    mPendingChange = new Runnable() {
                        @Override
                        public void run() {
                            // Clears the reference and restarts the window from the delivery time
                            // before forwarding.
                            mPendingChange = null;
                            mLastTime = System.currentTimeMillis();
                            isCloseSearch = true;
                            BaseSearchBottomDialog.this.onTextChanged(text, fStart, fBefore, fCount);
                        }
                    };
                    // Example: with the last forward at 1000 ms and this change at 1100 ms, the
                    // delay is 300 - 100 = 200 ms, so delivery happens at 1300 ms. A further
                    // change at 1200 ms cancels that and reposts with 100 ms, still delivering at
                    // 1300 ms.
                    mSearchView.postDelayed(mPendingChange, SPACE_TIME - (currentTime - mLastTime));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // By the first gain of window focus the close icon has been measured, and layoutSearchView
        // needs its width.
        if (hasFocus && !isInit) {
            isInit = true;
            layoutSearchView();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Resets search mode right away, with no delayed post, as the dialog leaves the window.
        execCloseSearch(false);
        super.onDetachedFromWindow();
    }

    @Override
    public void onBackPressed() {
        // Back leaves search mode when search is open and the list layout is in use; otherwise the
        // dialog handles back as usual.
        if (isOpenSearch && isNeedListLayout) {
            execCloseSearch(false);
        } else {
            super.onBackPressed();
        }
    }

    protected void layoutLeftView(View view) {
        // Size 0 by 0 fills the gap between the parent start and the search box, at the box's
        // height.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToStart = mSearchView.getId();
        layoutParams.topToTop = mSearchView.getId();
        layoutParams.bottomToBottom = mSearchView.getId();
        mClParent.addView(view, layoutParams);
    }

    protected void layoutRightView(View view) {
        // Mirror of layoutLeftView, filling the gap between the search box and the parent end.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.startToEnd = mSearchView.getId();
        layoutParams.topToTop = mSearchView.getId();
        layoutParams.bottomToBottom = mSearchView.getId();
        mClParent.addView(view, layoutParams);
    }

    /**
     * 取消按钮
     */
    protected TextView buildCancelView() {
        int padding = SystemUtils.getDp2Px(mContext, 15);
        TextView textView = new TextView(mContext);
        textView.setId(R.id.tv_cancel);
        textView.setText(R.string.tv_common_cancel);
        textView.setPadding(padding, 0, padding, 0);
        textView.setTextColor(Color.parseColor("#333333"));
        // Hidden until showSearchLayout.
        textView.setVisibility(View.GONE);
        textView.setGravity(Gravity.CENTER);
        TypedValue outValue = new TypedValue();
        // Resolves the theme's selectableItemBackground so the cancel button shows pressed
        // feedback. The TypedArray is recycled once the drawable is read.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        int[] attrs = new int[]{android.R.attr.selectableItemBackground};
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(outValue.resourceId, attrs);
        textView.setBackground(ta.getDrawable(0));
        ta.recycle();
        return textView;
    }

    /**
     * 搜索View
     */
    protected EditText buildSearchView() {
        int padding = SystemUtils.getDp2Px(mContext, 15);
        int paddingV = SystemUtils.getDp2Px(mContext, 8);
        int drawablePadding = SystemUtils.getDp2Px(mContext, 5);
        EditText editText = new EditText(mContext);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setPadding(padding, paddingV, padding, paddingV);
        editText.setBackgroundResource(R.drawable.bg_gray_input);
        // The search icon is drawn at the start of the box.
        editText.setCompoundDrawables(SystemUtils.getDrawableForResId(mContext, R.drawable.ic_vector_input_search), null, null, null);
        editText.setCompoundDrawablePadding(drawablePadding);
        editText.setSingleLine();
        editText.setTextColor(Color.parseColor("#333333"));
        editText.setHintTextColor(Color.parseColor("#666666"));
        editText.setTextSize(12);
        return editText;
    }

    protected EditText buildVersion3SearchView() {
        // Alternative search box: a CleanEditText with a search logo, a clean icon, a light fill
        // and a 90 dp corner radius.
        CleanEditText editText = new CleanEditText(mContext);
        editText.setTextSize(13);
        editText.setLogoIcon(AppCompatResources.getDrawable(mContext, R.drawable.ic_vector_base_search_full_logo));
        editText.setCleanIcon(AppCompatResources.getDrawable(mContext, R.drawable.ic_vector_base_search_full_clean));
        editText.setDrawablePadding((int) NumberExKt.dpToPx(7));
        editText.setShapeColor(Color.parseColor("#F7F8FA"));
        editText.setRadius((int) NumberExKt.dpToPx(90));
        return editText;
    }

    /**
     * 布局搜索框
     */
    protected void layoutSearchView() {
        // Width 0 stretches the box between its side anchors, which depend on the side the close
        // icon is on.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        if (isCloseViewToLeft) {
            layoutParams.startToEnd = mIvClose.getId();
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            // The close icon is moved to the left in the same step, so the box and the icon agree
            // on sides.
            setupCloseViewToLeft();
        } else {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToStart = mIvClose.getId();
        }
        layoutParams.topMargin = mEditTextTopMargin;
        // Centered mode offsets the box by the close icon's width on the side away from the icon.
        // For example, a 48 px icon on the right gives a 48 px left margin, leaving equal space on
        // each side. The box is added only while the width has not yet been read.
        if (isEditTextToCenter) {
            if (isCloseViewToLeft) {
                if (mIvCloseWidth == -1) {
                    mIvCloseWidth = mIvClose.getWidth();
                    layoutParams.rightMargin = mIvCloseWidth;
                    mClParent.addView(mSearchView, layoutParams);
                    updateCloseViewLayout(mSearchView);
                }
            } else {
                if (mIvCloseWidth == -1) {
                    mIvCloseWidth = mIvClose.getWidth();
                    layoutParams.leftMargin = mIvCloseWidth;
                    mClParent.addView(mSearchView, layoutParams);
                    updateCloseViewLayout(mSearchView);
                }
            }
        } else {
            // Not centered: a fixed left margin, 20 dp by default, instead of the icon width.
            layoutParams.leftMargin = mEditTextLeftMargin;
            mClParent.addView(mSearchView, layoutParams);
            updateCloseViewLayout(mSearchView);
        }
    }

    public void showSearchLayout() {
        if (mTitleView != null) {
            // INVISIBLE rather than GONE keeps the title's space, so views constrained to it don't
            // move.
            mTitleView.setVisibility(View.INVISIBLE);
        }
        mSearchView.setVisibility(View.VISIBLE);
        // The close icon is also only made INVISIBLE, so the search box stays anchored to it while
        // it is hidden.
        mIvClose.setVisibility(View.INVISIBLE);
        mTvCancel.setVisibility(View.VISIBLE);
        mFlSearchParent.setVisibility(View.VISIBLE);
        // Made focusable before requestFocus, which has no effect on a view that cannot take
        // focus.
        mSearchView.setFocusable(true);
        mSearchView.setFocusableInTouchMode(true);
        mSearchView.requestFocus();
        // Set before onSearchLayoutOpen so the callback sees search as open.
        isOpenSearch = true;
        onSearchLayoutOpen();
    }

    protected void execCloseSearch() {
        execCloseSearch(true);
    }

    protected void execCloseSearch(boolean isPostDelayed) {
        // The keyboard is hidden first. With isPostDelayed, the rest of the close runs 200 ms
        // later through the search box's message queue.
        closeInputMethod();
        if (isPostDelayed) {
            mSearchView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    _execCloseSearch();
                }
            }, 200);
        } else {
            _execCloseSearch();
        }
    }

    private void _execCloseSearch() {
        mFlSearchParent.setVisibility(View.GONE);
        mTvCancel.setVisibility(View.GONE);
        mIvClose.setVisibility(View.VISIBLE);
        mSearchView.clearFocus();
        // Clearing the text also fires onTextChanged, which forwards the empty text.
        mSearchView.setText("");
        // Set before onSearchLayoutClose so the callback sees search as closed.
        isOpenSearch = false;
        onSearchLayoutClose();
    }

    private FrameLayout buildFlSearchLayout() {
        FrameLayout flSearch = new FrameLayout(mContext);
        flSearch.setId(R.id.fl_search_parent);
        flSearch.setBackgroundColor(Color.WHITE);
        // Starts hidden; showSearchLayout reveals it.
        flSearch.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mCloseSearchView = new View(mContext);
        mCloseSearchView.setId(R.id.close_search_view);
        // The blank full-size view is added first, so it lies beneath the layout inflated next.
        flSearch.addView(mCloseSearchView, layoutParams);
        // attachToRoot true adds the inflated layout straight into the frame.
        getLayoutInflater().inflate(getSearchLayoutResId(), flSearch, true);
        return flSearch;
    }

    private LinearLayout buildLoadingLayout() {
        // An 80 dp square spinner above a status label.
        int progressBarWH = SystemUtils.getDp2Px(mContext, 80);
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setVisibility(View.GONE);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        ProgressBar progressBar = new ProgressBar(mContext);
        linearLayout.addView(progressBar, new LinearLayout.LayoutParams(progressBarWH, progressBarWH));
        TextView textView = new TextView(mContext);
        textView.setText("数据加载中...");
        textView.setTextColor(Color.parseColor("#333333"));
        linearLayout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return linearLayout;
    }

    /**
     * Layout inflated into the search frame above the blank close area.
     */
    protected abstract int getSearchLayoutResId();

    /**
     * Receives text changes after the 300 ms throttle, including the empty text delivered when
     * search closes.
     */
    protected abstract void onTextChanged(CharSequence charSequence, int start, int before, int count);

    /**
     * Called after the search views are shown and isOpenSearch is true.
     */
    protected abstract void onSearchLayoutOpen();

    /**
     * Called after the search views are hidden, the text cleared and isOpenSearch false.
     */
    protected abstract void onSearchLayoutClose();

}
