/*
 * Shows pages from a BaseOverlayPageAdapter in a ViewPager inside a centred dialog, with an
 * overlay page transformer and a current/total page counter. The constructor stores the adapter
 * and reads its page count once. onCreate inflates the layout, sizes the window to the full screen
 * width and 85% of its height, and wires both close actions. It then calls initViewPager, which
 * attaches the adapter and updates the current-page text on every page change.
 */
package com.landalin.commonviews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.landalin.commonviews.layerviewpage.BaseOverlayPageAdapter;
import com.landalin.commonviews.layerviewpage.OverlayTransformer;

/**
 * 以层叠翻页方式展示内容的弹窗
 */
public class LayerPagerDialog extends Dialog {

    private ViewPager mViewPager;
    private TextView mTvCurrentIndex;
    private TextView mTvTotalPage;
    private ImageView mIvClose;
    private ConstraintLayout mClParent;
    private BaseOverlayPageAdapter<?> mAdapter;

    /**
     * Taken from the adapter in the constructor and shown as the total in onCreate; it is not read
     * again after that.
     */
    private int mPageCount;

    public LayerPagerDialog(Context context, BaseOverlayPageAdapter<?> adapter) {
        super(context, R.style.Dialog);
        mAdapter = adapter;
        mPageCount = adapter.getCount();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_layer_pager);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Example: on a 1080 x 2000 px screen the window becomes 1080 px wide (1080 * 1) and
            // 1700 px high (2000 * 0.85, cast to int).
            int height = getContext().getResources().getDisplayMetrics().heightPixels;
            int width = getContext().getResources().getDisplayMetrics().widthPixels;
            float shOffset = height * getHeightPCT();
            float swOffset = width * getWidthPCT();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = (int) swOffset;
            wl.height = (int) shOffset;
            window.setAttributes(wl);
            window.setWindowAnimations(R.style.PickerAnim);
        }
        mViewPager = findViewById(R.id.view_pager);
        mTvCurrentIndex = findViewById(R.id.tv_current_page);
        mTvTotalPage = findViewById(R.id.tv_tools_page);
        mIvClose = findViewById(R.id.iv_close);
        mClParent = findViewById(R.id.cl_parent);
        // The counter starts at "1" because the ViewPager first shows position 0. onPageSelected
        // later writes position + 1.
        mTvCurrentIndex.setText("1");
        mTvTotalPage.setText(String.valueOf(mPageCount));

        // A tap on the parent layout or on the close icon dismisses the dialog.
        mClParent.setOnClickListener(v -> dismiss());
        mIvClose.setOnClickListener(v -> dismiss());

        initViewPager();
    }

    private void initViewPager() {
        OverlayTransformer transformer = new OverlayTransformer(3, -1, -1);
        // Passing true reverses the drawing order, so pages at higher positions are drawn first
        // and the page at the lower position ends up on top.
        mViewPager.setPageTransformer(true, transformer);
        // Keeps three pages on each side of the current one attached instead of destroying them as
        // the user pages.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTvCurrentIndex.setText(String.valueOf(position + 1));
            }
        });
    }

    private float getHeightPCT() {
        return 0.85f;
    }

    private float getWidthPCT() {
        return 1;
    }
}
