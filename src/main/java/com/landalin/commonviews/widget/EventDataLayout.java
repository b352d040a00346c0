/*
 * A LinearLayout that builds its children in code, in this order: must marker, tab label, weighted
 * input, sign text and switch. The constructor sets default sizes and margins, calls beforeInit,
 * builds the views from the styling fields, then applies the XML attributes through the public
 * setters. Styling setters such as setTabTextSize only change fields that initView reads, so they
 * matter only when called from beforeInit. The view setters act on the built children at once.
 */
package com.landalin.commonviews.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.landalin.basecode.binding.OnFirstClickListener;
import com.landalin.commonviews.R;

/**
 * One form row: an optional red "*" (must fill), the tab name, the input, an optional sign after
 * the input (e.g. "元") and an optional switch. Subclasses set their styling in beforeInit, which
 * runs before the views are built.
 */
public class EventDataLayout extends LinearLayout {

    private TextView mTvMust;
    private TextView mTvTab;
    private EditText mEditContent;
    private TextView mTvSign;
    private SwitchCompat mSwitch;
    /**
     * Time of the last accepted tap; the row and input click paths share it for debouncing.
     */
    private long mLastClickTime;
    /**
     * Once set by setEmptyNotShowHint, every later setHint call is ignored.
     */
    private boolean isEmptyNotShowHint;

    /**
     * Read only in initView, so calling setNeedPadding after construction leaves the padding
     * unchanged.
     */
    private boolean isNeedPadding = true;
    /**
     * True keeps the hidden "*" INVISIBLE so it still takes space and tab labels line up. False
     * uses GONE and moves the tab in by mTableStartMargin instead.
     */
    private boolean isNeedShowMustPadding = true;
    private boolean isNeedTabBold;
    /**
     * Pixel sizes, converted from 15sp in the constructor.
     */
    private int mTabTextSize;
    private int mInputTextSize;
    private int mTabTextColor = Color.parseColor("#333333");
    private int mInputTextColor = Color.parseColor("#333333");
    private int mInputTextHintColor = Color.parseColor("#999999");
    /**
     * Used twice: as the tab's start margin when there is no must padding, and as the input's
     * start margin. The top margin also serves as the tab's bottom margin.
     */
    private int mTableStartMargin;
    private int mTableTopMargin;
    private int mInputTopMargin;
    private int mInputBottomMargin;

    public EventDataLayout(Context context) {
        this(context, null);
    }

    public EventDataLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Defaults go in before beforeInit, so a subclass can override them there.
        mTabTextSize = sp(15);
        mInputTextSize = sp(15);
        mTableStartMargin = dp(15);
        mTableTopMargin = dp(12);
        mInputTopMargin = dp(12);
        mInputBottomMargin = dp(12);
        // Runs inside this constructor, before any subclass field initializer or constructor body,
        // so an override must not rely on the subclass's own fields. The child views do not exist
        // yet either.
        beforeInit();
        // Views are built from the fields as they stand now; later styling-field changes are not
        // applied.
        initView(context);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EventDataLayout);
            // A missing attribute gives null, which leaves the tab text empty.
            setTabName(typedArray.getString(R.styleable.EventDataLayout_edl_tabName));
            String hint = typedArray.getString(R.styleable.EventDataLayout_edl_inputHint);
            if (hint != null) {
                setHint(hint);
            }
            setInputEnable(typedArray.getBoolean(R.styleable.EventDataLayout_edl_inputEnable, true));
            setNeedMust(typedArray.getBoolean(R.styleable.EventDataLayout_edl_needMust, false));
            setSwitchEnable(typedArray.getBoolean(R.styleable.EventDataLayout_edl_switchEnable, false));
            String sign = typedArray.getString(R.styleable.EventDataLayout_edl_signText);
            // The sign attribute both sets the text and shows it; no separate attribute controls
            // visibility.
            if (sign != null) {
                setSignText(sign);
                setNeedSign(true);
            }
            // recycle must come after the last read from the TypedArray.
            typedArray.recycle();
        }
    }

    /**
     * Hook for subclasses to change the styling fields before the views are built.
     */
    protected void beforeInit() {
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER_VERTICAL);
        mTvMust = new TextView(context);
        mTvMust.setText("*");
        mTvMust.setTextColor(Color.parseColor("#EF4B4B"));
        // Starts hidden until setNeedMust(true).
        mTvMust.setVisibility(isNeedShowMustPadding ? View.INVISIBLE : View.GONE);

        mTvTab = new TextView(context);
        // Pixel unit because the size is already converted from sp; passing it as sp would scale
        // it twice.
        mTvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabTextSize);
        mTvTab.setTextColor(mTabTextColor);
        if (isNeedTabBold) {
            mTvTab.setTypeface(Typeface.DEFAULT_BOLD);
        }

        mEditContent = new EditText(context);
        // With an id, the EditText takes part in the framework's view state saving.
        mEditContent.setId(View.generateViewId());
        // No background means no default underline or its padding. Padding is also zeroed so the
        // text lines up with the tab.
        mEditContent.setBackground(null);
        mEditContent.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mEditContent.setPadding(0, 0, 0, 0);
        mEditContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mInputTextSize);
        mEditContent.setTextColor(mInputTextColor);
        mEditContent.setHintTextColor(mInputTextHintColor);

        mTvSign = new TextView(context);
        mTvSign.setTextColor(mInputTextColor);
        mTvSign.setVisibility(View.GONE);

        mSwitch = new SwitchCompat(context);
        mSwitch.setVisibility(View.GONE);

        addView(mTvMust);
        LayoutParams tabParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Without must padding, this margin takes the "*" slot's place.
        tabParams.setMarginStart(isNeedShowMustPadding ? 0 : mTableStartMargin);
        tabParams.topMargin = mTableTopMargin;
        tabParams.bottomMargin = mTableTopMargin;
        addView(mTvTab, tabParams);
        // Width 0 with weight 1 gives the input all width left after the tab, sign and switch.
        LayoutParams inputParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        inputParams.setMarginStart(mTableStartMargin);
        inputParams.topMargin = mInputTopMargin;
        inputParams.bottomMargin = mInputBottomMargin;
        addView(mEditContent, inputParams);
        addView(mTvSign);
        addView(mSwitch);
        // isNeedPadding is checked only here, so it must already be set in beforeInit.
        if (isNeedPadding) {
            setPadding(dp(15), 0, dp(15), 0);
        }
    }

    public EditText getEditContent() {
        return mEditContent;
    }

    public String getTabName() {
        return mTvTab.getText().toString();
    }

    public void setTabName(String tabName) {
        mTvTab.setText(tabName);
    }

    public String getInputText() {
        return mEditContent.getText().toString();
    }

    public void setInputText(String inputText) {
        mEditContent.setText(inputText);
    }

    /**
     * The trimmed text of the input.
     */
    public String getInputContent() {
        return mEditContent.getText().toString().trim();
    }

    public boolean getInputEnable() {
        return mEditContent.isEnabled();
    }

    public void setInputEnable(boolean inputEnable) {
        mEditContent.setEnabled(inputEnable);
        // Focus flags follow the enabled state, so a disabled input cannot take focus or bring up
        // the keyboard.
        mEditContent.setFocusable(inputEnable);
        mEditContent.setFocusableInTouchMode(inputEnable);
    }

    public boolean getNeedSign() {
        // Reports visibility, so it is true only after setNeedSign(true) or a sign attribute.
        return mTvSign.getVisibility() == View.VISIBLE;
    }

    public void setNeedSign(boolean needSign) {
        mTvSign.setVisibility(needSign ? View.VISIBLE : View.GONE);
    }

    public String getSignText() {
        return mTvSign.getText().toString();
    }

    public void setSignText(String signText) {
        mTvSign.setText(signText);
    }

    public int getInputTextGravity() {
        return mEditContent.getGravity();
    }

    public void setInputTextGravity(int gravity) {
        // CENTER_VERTICAL is always added: Gravity.START becomes START | CENTER_VERTICAL.
        mEditContent.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    public boolean getNeedBold() {
        // True only when a typeface is set and reports bold, as DEFAULT_BOLD from
        // setNeedBold(true) does.
        return mEditContent.getTypeface() != null && mEditContent.getTypeface().isBold();
    }

    public void setNeedBold(boolean needBold) {
        mEditContent.setTypeface(needBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public boolean getNeedTabBold() {
        return isNeedTabBold;
    }

    public void setNeedTabBold(boolean needTabBold) {
        isNeedTabBold = needTabBold;
        // The null check covers calls from beforeInit, before the tab exists; initView then reads
        // the stored flag.
        if (mTvTab != null) {
            mTvTab.setTypeface(needTabBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    public boolean isNeedPadding() {
        return isNeedPadding;
    }

    public void setNeedPadding(boolean needPadding) {
        isNeedPadding = needPadding;
    }

    public void setNeedMust(boolean needMust) {
        if (needMust) {
            mTvMust.setVisibility(View.VISIBLE);
        } else {
            // Uses isNeedShowMustPadding as it is now, so changing it after construction affects
            // this choice but not the tab margin.
            mTvMust.setVisibility(isNeedShowMustPadding ? View.INVISIBLE : View.GONE);
        }
    }

    public void setHint(String hint) {
        if (!isEmptyNotShowHint) {
            mEditContent.setHint(hint);
        }
    }

    /**
     * An empty input shows no hint.
     */
    public void setEmptyNotShowHint() {
        isEmptyNotShowHint = true;
        // Also clears a hint that was already set, including one from the XML attribute.
        mEditContent.setHint(null);
    }

    /**
     * Tab above a multi-line input.
     */
    public void setupVertical() {
        setOrientation(VERTICAL);
        setGravity(Gravity.START);
        // These are the LinearLayout params initView created for the input.
        LayoutParams params = (LayoutParams) mEditContent.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        // Weight is cleared because in vertical orientation it would share height; MATCH_PARENT
        // makes the input span the row under the tab.
        params.weight = 0;
        params.setMarginStart(0);
        // The bottom margin and the tab's margins stay as initView set them.
        params.topMargin = 0;
        mEditContent.setLayoutParams(params);
        mEditContent.setGravity(Gravity.START | Gravity.TOP);
        mEditContent.setSingleLine(false);
        mEditContent.setMinLines(3);
    }

    /**
     * Shows the switch at the end of the row in place of the input.
     */
    public void setSwitchEnable(boolean enable) {
        mSwitch.setVisibility(enable ? View.VISIBLE : View.GONE);
        // INVISIBLE, not GONE, keeps the weighted input's space, so the switch stays at the row's
        // end.
        mEditContent.setVisibility(enable ? View.INVISIBLE : View.VISIBLE);
    }

    public void setSwitchCheck(boolean check) {
        mSwitch.setChecked(check);
    }

    public void setOnSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitch.setOnCheckedChangeListener(listener);
    }

    /**
     * Taps on the row and on the input, at most one per 500 ms.
     */
    public void setOnFirstClickListener(OnFirstClickListener listener) {
        // One listener serves both targets, so they share mLastClickTime: a tap on the row and one
        // on the input within 500 ms count as one.
        View.OnClickListener click = view -> {
            long now = System.currentTimeMillis();
            // Taps at 1000 and 1300 ms: the second is dropped, and one at 1600 passes. With a null
            // listener, taps still update the time.
            if (now - mLastClickTime >= 500) {
                mLastClickTime = now;
                if (listener != null) {
                    listener.onFirstClick(view);
                }
            }
        };
        setOnClickListener(click);
        // Taps on the EditText are handled by the input itself and do not reach the row's
        // listener, so it gets its own.
        mEditContent.setOnClickListener(click);
    }

    /**
     * Like the styling setters below, this only stores a field that initView or setNeedMust reads.
     */
    public void setNeedShowMustPadding(boolean need) {
        isNeedShowMustPadding = need;
    }

    public void setTabTextSize(int px) {
        mTabTextSize = px;
    }

    public void setInputTextSize(int px) {
        mInputTextSize = px;
    }

    public void setTabTextColor(int color) {
        mTabTextColor = color;
    }

    public void setInputTextColor(int color) {
        mInputTextColor = color;
    }

    public void setInputTextHintColor(int color) {
        mInputTextHintColor = color;
    }

    public void setTableStartMargin(int px) {
        mTableStartMargin = px;
    }

    public void setTableTopMargin(int px) {
        mTableTopMargin = px;
    }

    public void setInputTopMargin(int px) {
        mInputTopMargin = px;
    }

    public void setInputBottomMargin(int px) {
        mInputBottomMargin = px;
    }

    private int dp(float value) {
        // Truncates: 15dp at density 2.625 is 39.375, giving 39.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int sp(float value) {
        // Uses the scaled density, so the default text sizes follow the user's font scale.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
