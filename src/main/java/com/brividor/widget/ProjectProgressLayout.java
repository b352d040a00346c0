/*
 * Shows one project as a card: an icon, then the project number above its name, with a selected
 * state that fills the card with the icon color and turns the text white. Taps go through a click
 * handler that init installs, because the public setOnClickListener throws. That handler first
 * asks the listener's beforeStatusChange, then selects the card and reports the status. A tap can
 * only select the card, while setLayoutStatus sets either state from code.
 */
package com.brividor.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.brividor.R;
import com.brividor.utils.IconUtils;
import com.brividor.utils.SystemUtils;

public class ProjectProgressLayout extends CardView {
    public static final int LAYOUT_STATUS_SELECT = 1;
    public static final int LAYOUT_STATUS_UNSELECT = 2;

    /**
     * The size values go to TextView.setTextSize(float), which reads them as sp, while the padding
     * goes through SystemUtils.getDip.
     */
    private static final float DEFAULT_ICON_SIZE = 18;
    private static final float DEFAULT_NAME_SIZE = 8;
    private static final float DEFAULT_NUM_SIZE = 12;
    private static final float DEFAULT_LAYOUT_PADDING = 4;


    private Context mContext;
    private TextView mTvIcon;
    private TextView mTvName;
    private TextView mTvNum;
    private String mProjectName;
    private String mProjectNum;
    private ColorStateList mIconColor;
    /**
     * Cards start unselected, which matches the colors that init applies through setDefaultColor.
     */
    private int mLayoutStatus = LAYOUT_STATUS_UNSELECT;
    private OnLayoutStatusChangeListener mOnStatusChangeListener;


    public ProjectProgressLayout(Context context) {
        super(context);
        init(null);
    }

    public ProjectProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ProjectProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Throwing keeps the handler that init installed through super.setOnClickListener from
        // being replaced, so the status gate and callbacks stay in place.
        throw new RuntimeException("禁止使用此方法处理，请使用状态监听方法");
    }

    /**
     * 设置状态监听器
     */
    public void setOnLayoutStatusChangeListener(OnLayoutStatusChangeListener listener) {
        this.mOnStatusChangeListener = listener;
    }

    /**
     * 设置项目名称
     */
    public void setProjectName(String name) {
        this.mProjectName = name;
        // A null or empty name is stored but leaves the shown text unchanged.
        if (null != mTvName && !TextUtils.isEmpty(name)) {
            mTvName.setText(mProjectName);
        }
    }

    /**
     * 设置工程编号
     */
    public void setProjectNum(String num) {
        this.mProjectNum = num;
        if (null != mTvNum && !TextUtils.isEmpty(num)) {
            mTvNum.setText(mProjectNum);
        }
    }

    /**
     * 设置图标颜色
     */
    public void setIconColor(ColorStateList colors) {
        this.mIconColor = colors;
        // A null list is stored, but the icon's current text color is kept.
        if (null != colors && null != mTvIcon) {
            mTvIcon.setTextColor(colors);
        }
    }

    /**
     * 设置控件状态
     */
    public void setLayoutStatus(int status) {
        // Repeating the current status reapplies nothing, and a value other than the two constants
        // is stored without changing any colors.
        if (status == mLayoutStatus) {
            return;
        }
        this.mLayoutStatus = status;
        if (status == LAYOUT_STATUS_SELECT) {
            setupLayoutSelect();
        } else if (status == LAYOUT_STATUS_UNSELECT) {
            setupLayoutUnSelect();
        }
    }

    private void init(AttributeSet attrs) {
        this.mContext = getContext();
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the change is allowed, and a false from beforeStatusChange
                // stops both the update and onStatusChange.
                boolean canChange = null != mOnStatusChangeListener ? mOnStatusChangeListener.beforeStatusChange(ProjectProgressLayout.this): true;
                if (canChange) {
                    // On a card that is already selected this changes nothing, yet onStatusChange
                    // is still called with LAYOUT_STATUS_SELECT.
                    updateLayoutStatus();
                    if (null != mOnStatusChangeListener) {
                        mOnStatusChangeListener.onStatusChange(ProjectProgressLayout.this, mLayoutStatus);
                    }
                }
            }
        });

        setCardElevation(SystemUtils.getDip(mContext, 2));
        // Must come before the lines below, which use the text views it creates.
        initViews();
        mTvIcon.setText(R.string.deadline_icon);
        mTvIcon.setTypeface(IconUtils.getIcon(mContext));
        mTvIcon.setTextSize(DEFAULT_ICON_SIZE);
        mTvName.setTextSize(DEFAULT_NAME_SIZE);
        mTvNum.setTextSize(DEFAULT_NUM_SIZE);
        mTvName.setSingleLine();
        mTvNum.setSingleLine();

        setDefaultColor();

        if (null != attrs) {
            TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.ProjectProgressLayout);
            mProjectNum = array.getString(R.styleable.ProjectProgressLayout_projectNum);
            mProjectName = array.getString(R.styleable.ProjectProgressLayout_projectName);
            mIconColor = array.getColorStateList(R.styleable.ProjectProgressLayout_iconColor);
            array.recycle();
        }

        // Runs after the attributes are read and the views exist, so XML values reach the text
        // views, while missing values leave them blank.
        setProjectName(mProjectName);
        setProjectNum(mProjectNum);
        setIconColor(mIconColor);
    }

    private void updateLayoutStatus() {
        // A tap on a selected card leaves it selected, so only setLayoutStatus can deselect it.
        if (mLayoutStatus == LAYOUT_STATUS_UNSELECT) {
            setupLayoutSelect();
        }
    }

    private void setupLayoutUnSelect() {
        // Reapplies the icon color that setupLayoutSelect overwrote with white, then restores the
        // default text and card colors.
        setIconColor(mIconColor);
        setDefaultColor();
        mLayoutStatus = LAYOUT_STATUS_UNSELECT;
    }

    private void setupLayoutSelect() {
        mTvIcon.setTextColor(Color.WHITE);
        mTvName.setTextColor(Color.WHITE);
        mTvNum.setTextColor(Color.WHITE);
        // The card takes the icon color list as its background, so the white icon, number and name
        // show against it.
        setCardBackgroundColor(mIconColor);
        mLayoutStatus = LAYOUT_STATUS_SELECT;
    }

    private void setDefaultColor() {
        mTvNum.setTextColor(Color.BLACK);
        mTvName.setTextColor(ContextCompat.getColor(mContext, R.color.textDefaultColor));
        setCardBackgroundColor(Color.WHITE);
    }

    private void initViews() {
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = SystemUtils.getDip(mContext, DEFAULT_LAYOUT_PADDING);
        linearLayout.setPadding(padding, padding, padding, padding);

        LinearLayout projectInfoLayout = new LinearLayout(mContext);
        projectInfoLayout.setOrientation(LinearLayout.VERTICAL);

        Space space = new Space(mContext);
        // The spacer's width equals the layout padding, giving a padding-sized gap between the
        // icon and the text column.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(padding, ViewGroup.LayoutParams.WRAP_CONTENT);

        mTvIcon = new TextView(mContext);
        mTvName = new TextView(mContext);
        mTvNum = new TextView(mContext);
        // The number is added first, so it sits above the name in the vertical column.
        projectInfoLayout.addView(mTvNum);
        projectInfoLayout.addView(mTvName);
        linearLayout.addView(mTvIcon);
        linearLayout.addView(space, params);
        linearLayout.addView(projectInfoLayout);
        addView(linearLayout);
    }

    /**
     * 状态改变监听器
     */
    public interface OnLayoutStatusChangeListener {
        /**
         * 状态变化前触发回调，用于提供访问控制
         */
        boolean beforeStatusChange(View view);

        /**
         * 状态改变时回调
         */
        void onStatusChange(View view, int layoutStatus);
    }
}
