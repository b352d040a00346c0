// Stands in for XUI's SimpleGuideBanner (com.xuexiang.xui.widget.banner.widget.banner): guide pages of drawables
// with a skip button on the last page.
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.Gravity;

public class SimpleGuideBanner extends BaseBanner<Object, SimpleGuideBanner> {
    public interface OnJumpClickListener {
        void onJumpClick();
    }

    private OnJumpClickListener mOnJumpClickListener;

    public SimpleGuideBanner(Context context) {
        this(context, null, 0);
    }

    public SimpleGuideBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleGuideBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnJumpClickListener(OnJumpClickListener listener) {
        mOnJumpClickListener = listener;
    }

    @Override
    public View onCreateItemView(int position) {
        FrameLayout page = new FrameLayout(getContext());
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Object item = mDatas.get(position);
        if (item instanceof Integer) {
            iv.setImageResource((Integer) item);
        }
        page.addView(iv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (position == mDatas.size() - 1) {
            TextView jump = new TextView(getContext());
            jump.setText("Start");
            jump.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnJumpClickListener != null) mOnJumpClickListener.onJumpClick();
                }
            });
            page.addView(jump, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        return page;
    }
}
