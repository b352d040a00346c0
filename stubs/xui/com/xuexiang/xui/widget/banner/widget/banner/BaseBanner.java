// Stands in for XUI's banner base (com.xuexiang.xui.widget.banner): a ViewPager of item views that scrolls by itself.
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends RelativeLayout {
    public interface OnItemClickListener<E> {
        void onItemClick(View view, E item, int position);
    }

    protected final ViewPager mViewPager;
    protected List<E> mDatas = new ArrayList<>();
    private double mScale = 0.5;
    private long mPeriod = 5000;
    private OnItemClickListener<E> mOnItemClickListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mScroll = new Runnable() {
        @Override
        public void run() {
            if (mDatas.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size());
                mHandler.postDelayed(this, mPeriod);
            }
        }
    };

    public BaseBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public abstract View onCreateItemView(int position);

    public int getItemWidth() {
        int width = getWidth();
        return width > 0 ? width : getResources().getDisplayMetrics().widthPixels;
    }

    @SuppressWarnings("unchecked")
    public T setScale(double scale) {
        // In this stub the scale is only stored. XUI's banner uses it to size its pages (height =
        // item width × scale).
        mScale = scale;
        return (T) this;
    }

    public double getScale() {
        return mScale;
    }

    @SuppressWarnings("unchecked")
    public T setSource(List<E> list) {
        mDatas = list == null ? new ArrayList<E>() : list;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = onCreateItemView(position);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, mDatas.get(position), position);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return (T) this;
    }

    public List<E> getItems() {
        return mDatas;
    }

    public void startScroll() {
        mHandler.removeCallbacks(mScroll);
        mHandler.postDelayed(mScroll, mPeriod);
    }

    public void pauseScroll() {
        mHandler.removeCallbacks(mScroll);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setOnItemClickListener(OnItemClickListener<E> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pauseScroll();
    }
}
