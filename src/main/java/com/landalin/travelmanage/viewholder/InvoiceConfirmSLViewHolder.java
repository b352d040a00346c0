/*
 * Pages horizontally through the entries of one SLDataMap, one InvoiceSLView per entry, with a row
 * of dots marking the current page. bindData builds a fresh inner ViewPagerAdapter from the map's
 * entries and invoice type, then rebuilds the dots into indicatorList. The page-change listener
 * reads indicatorList to highlight the dot for the selected page. The dots and the listener are
 * added only when there are at least two entries.
 */
package com.landalin.travelmanage.viewholder;

import com.landalin.commonviews.adapter.BaseClickViewHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.oldbasemodule.widget.WrapContentHeightViewPager;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.SLDataMap;
import com.landalin.travelmanage.widget.InvoiceSLView;

import java.util.ArrayList;
import java.util.List;

public class InvoiceConfirmSLViewHolder extends BaseClickViewHolder{

    private WrapContentHeightViewPager viewPager;
    private LinearLayout linearIndicator;

    /**
     * Holds the dot views in page order, so index i belongs to page i. It is cleared and refilled
     * on every bind.
     */
    private List<ImageView> indicatorList = new ArrayList<>();

    public InvoiceConfirmSLViewHolder(@NonNull View itemView) {
        super(itemView);
        viewPager = itemView.findViewById(R.id.viewPager);
        linearIndicator = itemView.findViewById(R.id.linearIndicator);
    }

    public void bindData(SLDataMap map) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(map.getDataMaps(),map.getInvoiceType());
        // A limit of 100 keeps up to 100 pages on each side of the current one attached, so in
        // practice each page is built once and kept.
        viewPager.setOffscreenPageLimit(100);
        viewPager.setAdapter(adapter);

        //指示器
        linearIndicator.removeAllViews();
        indicatorList.clear();

        // With zero or one entry there is nothing to swipe between, so the dots are hidden and no
        // page listener is added.
        if (map.getDataMaps().size() < 2){
            linearIndicator.setVisibility(View.GONE);
            return;
        }

        linearIndicator.setVisibility(View.VISIBLE);
        for (int i = 0; i < map.getDataMaps().size(); i++){
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(i == 0 ? R.drawable.dot_select : R.drawable.dot_nomal);
            // Sizes and margins are raw pixel values: each dot is 16x16 px with 10 px on its left
            // and right.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(16, 16);
            layoutParams.setMargins(10,0,10,0);
            imageView.setLayoutParams(layoutParams);
            indicatorList.add(imageView);
            linearIndicator.addView(imageView);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Example: with three pages, selecting position 2 sets dot 2 to dot_select and
                // dots 0 and 1 to dot_nomal.
                for (int i = 0; i < indicatorList.size(); i++){
                    indicatorList.get(i).setImageResource(position == i ? R.drawable.dot_select : R.drawable.dot_nomal);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    /**
     * Builds each page on demand and uses the page view itself as the key object. That is why
     * isViewFromObject compares by identity and destroyItem casts the object back to a View.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        private List<SLDataMap.DataMap> itemBeans;
        private String invoiceType;
        public ViewPagerAdapter(List<SLDataMap.DataMap> itemBeans,String invoiceType) {
            this.itemBeans = itemBeans;
            this.invoiceType = invoiceType;
        }

        @Override
        public int getCount() {
            return itemBeans.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            InvoiceSLView view = new InvoiceSLView(container.getContext());
            view.setData(itemBeans.get(position),invoiceType);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,@NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view,@NonNull Object object) {
            return view == object;
        }


    }
}
