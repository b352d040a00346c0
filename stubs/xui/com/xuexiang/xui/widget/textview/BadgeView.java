// Stands in for XUI's BadgeView (com.xuexiang.xui.widget.textview): a count badge placed over a target view.
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView {
    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setBackground(9, 0xFFE84E40);
    }

    /** Round-cornered solid background; dipRadius in dp. */
    public void setBackground(int dipRadius, int badgeColor) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dipRadius * getResources().getDisplayMetrics().density);
        bg.setColor(badgeColor);
        setBackground(bg);
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        setVisibility(View.VISIBLE);
    }

    public Integer getBadgeCount() {
        CharSequence text = getText();
        return text == null || text.length() == 0 ? null : Integer.valueOf(text.toString());
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    private int badgeGravity = Gravity.TOP | Gravity.END;
    private final int[] badgeMargin = new int[4];

    /** Where the badge sits over its target (a Gravity value). */
    public void setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        placeBadge();
    }

    /** The badge's margins over its target, in dp. */
    public void setBadgeMargin(int leftDip, int topDip, int rightDip, int bottomDip) {
        float d = getResources().getDisplayMetrics().density;
        badgeMargin[0] = (int) (leftDip * d);
        badgeMargin[1] = (int) (topDip * d);
        badgeMargin[2] = (int) (rightDip * d);
        badgeMargin[3] = (int) (bottomDip * d);
        placeBadge();
    }

    private void placeBadge() {
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
            lp.gravity = badgeGravity;
            lp.setMargins(badgeMargin[0], badgeMargin[1], badgeMargin[2], badgeMargin[3]);
            setLayoutParams(lp);
        }
    }

    /** Puts the target and this badge in a frame in the target's place. */
    public void setTargetView(View target) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        parent.addView(frame, index, lp);
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, badgeGravity));
        placeBadge();
    }
}
