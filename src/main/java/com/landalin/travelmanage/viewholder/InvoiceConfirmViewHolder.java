/*
 * Pages horizontally through a list of FInvoiceBean items, one InvoiceConfirmView per item, with
 * dots marking the current page. bindData first stores the GUID and the person list in fields,
 * then builds a new inner ViewPagerAdapter whose pages read those fields as each page is created.
 * The dot row is rebuilt on every bind and is wired to the pager only when there are at least two
 * items.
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
import com.landalin.travelmanage.bean.ApplyBillPersonBean;
import com.landalin.invoice.bean.FInvoiceBean;
import com.landalin.travelmanage.widget.InvoiceConfirmView;

import java.util.ArrayList;
import java.util.List;

public class InvoiceConfirmViewHolder extends BaseClickViewHolder {

    private WrapContentHeightViewPager viewPager;
    private View viewSpace;
    private LinearLayout linearIndicator;

    private List<ImageView> indicatorList = new ArrayList<>();

    /**
     * Kept on the holder so that each page built by ViewPagerAdapter receives the values from the
     * latest bindData call.
     */
    private ArrayList<ApplyBillPersonBean.BillDataListBean> mBxPerson;//报销人实体
    private String mGUID;



    public InvoiceConfirmViewHolder(@NonNull View itemView) {
        super(itemView);
        viewPager = itemView.findViewById(R.id.viewPager);
        viewSpace = itemView.findViewById(R.id.viewSpace);
        linearIndicator = itemView.findViewById(R.id.linearIndicator);
    }

    public void bindData(List<FInvoiceBean> dataList, String GUID, int position, ArrayList<ApplyBillPersonBean.BillDataListBean> billDataList) {
        // Stored before the adapter is set, so any page built afterwards reads this bind's values.
        mGUID = GUID;
        mBxPerson = billDataList;
        // The spacer shows only when position is 0 and is hidden for every other position.
        viewSpace.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        ViewPagerAdapter adapter = new ViewPagerAdapter(dataList);
        // A limit of 100 keeps up to 100 pages on each side attached, so pages are normally
        // created once per adapter.
        viewPager.setOffscreenPageLimit(100);
        viewPager.setAdapter(adapter);

        //指示器
        linearIndicator.removeAllViews();
        // The old dots are dropped before rebuilding, so a recycled holder does not keep dots from
        // a previous list.
        indicatorList.clear();
        // For zero or one item the dot row is hidden and no page listener is attached.
        if (dataList.size() < 2){
            linearIndicator.setVisibility(View.GONE);
            return;
        }
        linearIndicator.setVisibility(View.VISIBLE);

        for (int i = 0; i < dataList.size(); i++){
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(i == 0 ? R.drawable.dot_select : R.drawable.dot_nomal);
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
                // The selected dot is the one whose index equals the page position. For example,
                // position 0 of 4 selects dot 0 and resets dots 1 to 3.
                for (int i = 0; i < indicatorList.size(); i++) {
                    indicatorList.get(i).setImageResource(position == i ? R.drawable.dot_select : R.drawable.dot_nomal);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Creates each page from itemBeans at that position plus the outer holder's mGUID and
     * mBxPerson. The returned page view is its own key, which matches the identity check in
     * isViewFromObject.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        private List<FInvoiceBean> itemBeans;
        public ViewPagerAdapter(List<FInvoiceBean> itemBeans) {
            this.itemBeans = itemBeans;
        }

        @Override
        public int getCount() {
            return itemBeans.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            InvoiceConfirmView view = new InvoiceConfirmView(container.getContext());
            view.setData(itemBeans.get(position), mGUID, mBxPerson);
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
