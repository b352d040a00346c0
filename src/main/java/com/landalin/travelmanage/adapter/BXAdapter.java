/*
 * Lists invoice groups in a RecyclerView; each inner list is one group, and its first invoice
 * supplies the month header, date, status flag, image, type title and checkbox state, while the
 * amount sums the whole group. Selection is kept in three places: the first bean's check flag,
 * mSelectItems holding groups, and mYXGUID holding F_YXGUID strings. Binding rebuilds this group's
 * entry in mSelectItems from the flag, checkbox clicks update all three, and the listener learns
 * whether every group is selected. Tapping a row opens the invoice detail with the group as JSON;
 * tapping the image shows it enlarged.
 */
package com.landalin.travelmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.landalin.basecode.utils.ShowBigImage;
import com.landalin.baselibs.arouter_navigation.invoice_ocr.ARouterNavigation;
import com.landalin.oldbasemodule.util.TimeUtils;
import com.landalin.oldbasemodule.util.ToolsUtils;
import com.landalin.travelmanage.R;
import com.landalin.invoice.bean.FInvoiceBean;
import com.landalin.invoiceocrlib.utils.InvoiceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BXAdapter extends RecyclerView.Adapter<BXAdapter.BXViewHolder> {

    /**
     * Every inner list must hold at least one invoice, since setData reads get(0).
     */
    private final List<List<FInvoiceBean>> mItems;
    private final boolean mIsCheck;
    private final Context mContext;
    /**
     * Replaced by setDefaultCheck with the caller's list, which checkbox clicks then add to and
     * remove from in place.
     */
    private ArrayList<String> mYXGUID = new ArrayList<>();
    private final List<List<FInvoiceBean>> mSelectItems = new ArrayList<>();
    private CheckBoxListener mListener;

    public BXAdapter(Context context, List<List<FInvoiceBean>> items, boolean isCheck) {
        mContext = context;
        mItems  = items;
        mIsCheck = isCheck;
    }

    /**
     * Returns the live list, so later checkbox clicks and rebinds change what the caller holds.
     */
    public List<List<FInvoiceBean>> getSelectItem() {
        return mSelectItems;
    }

    public void setDefaultCheck(ArrayList<String> yxguid){
        this.mYXGUID = yxguid;
    }

    @NonNull
    @Override
    public BXViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_reimbursement, null);
        return new BXViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BXViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        // A null item list shows zero rows.
        return mItems == null ? 0 : mItems.size();
    }

    public void setCheckBoxListener(CheckBoxListener listener) {

        mListener = listener;
    }

    class BXViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgPicture;
        private final TextView txtTitle;
        private final TextView txtTimeDes;
        private final TextView txtMoney;
        private final ImageView isCheckTrue;
        private final CheckBox mCheckBox;
        private final TextView mTitleTime;

        public BXViewHolder(View view) {
            super(view);

            imgPicture = view.findViewById(R.id.imgPicture);
            txtTitle = view.findViewById(R.id.title);
            txtTimeDes = view.findViewById(R.id.time);
            isCheckTrue = view.findViewById(R.id.txtFlag);
            txtMoney = view.findViewById(R.id.txtMoney);
            mCheckBox = view.findViewById(R.id.checkBox);
            mTitleTime = view.findViewById(R.id.txtMainTime);
        }

        void setData(int position) {

            final FInvoiceBean bean = mItems.get(position).get(0);
            try {
                // The month header shows at position 0 or when the previous group's first invoice
                // is in another month; for groups created in March, March, April, headers appear
                // at positions 0 and 2.
                String title = TimeUtils.dateToFormat("yyyy年MM月", Long.parseLong(bean.getCreateTime()));
                String currentTitle = position == 0 ? title : TimeUtils.dateToFormat("yyyy年MM月", Long.parseLong(mItems.get(position - 1).get(0).getCreateTime()));
                if(position == 0 || !currentTitle.equals(title)) {
                    mTitleTime.setVisibility(View.VISIBLE);
                    mTitleTime.setText(title);
                } else {
                    mTitleTime.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {}
            // Status "2" shows the flag; INVISIBLE otherwise keeps its space so rows stay aligned.
            isCheckTrue.setVisibility("2".equals(bean.getF_STATUS()) ? View.VISIBLE : View.INVISIBLE);

            // Center crop runs before the 15-pixel rounded corners; the same drawable serves as
            // placeholder and error image.
            RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(15))).placeholder(R.drawable.default_error).error(R.drawable.default_error);
            Glide.with(itemView.getContext()).load(bean.getImgePath()) .apply(options).into(imgPicture);
            txtTitle.setText(InvoiceUtils.getNameByCode(bean.getF_FPTYPE()));
            try {
                try {
                    txtTimeDes.setText(TimeUtils.dateToFormat("yyyy年MM月dd日", Long.parseLong(bean.getCreateTime())));
                } catch (Exception e) {
                    txtTimeDes.setText("");
                }
                // An empty createTime hides the date line; the money line is still set below.
                txtTimeDes.setVisibility(TextUtils.isEmpty(bean.getCreateTime()) ? View.GONE : View.VISIBLE);

                // Adds each invoice's F_JSHJ, or F_JE when F_JSHJ is empty, and an unparsable
                // value adds 0; F_JSHJ "100.5" plus an empty F_JSHJ with F_JE "20" gives 120.5.
                double totalMoney = 0;

                for (FInvoiceBean invoice : mItems.get(position)) {
                    try {
                        totalMoney += !TextUtils.isEmpty(invoice.getF_JSHJ())? Double.parseDouble(invoice.getF_JSHJ()) : Double.parseDouble(invoice.getF_JE());
                    } catch (Exception e) {
                        totalMoney += 0;
                    }
                }

                txtMoney.setText(ToolsUtils.formatAmount(String.valueOf(totalMoney)));
            } catch (Exception ignored) { }
            mCheckBox.setVisibility(mIsCheck ? View.VISIBLE : View.GONE);
            mCheckBox.setChecked(bean.isCheck());
            // Removes any selected group sharing this group's F_YXGUID and re-adds it only if the
            // bean is checked, so repeated binds neither duplicate nor keep stale entries.
            Iterator<List<FInvoiceBean>> iterator = mSelectItems.iterator();
            while (iterator.hasNext()) {
                List<FInvoiceBean> selectedGroup = iterator.next();
                if (mItems.get(position).get(0).getF_YXGUID().equals(selectedGroup.get(0).getF_YXGUID())) {
                    iterator.remove();
                }
            }

            if (bean.isCheck() && !mSelectItems.contains(mItems.get(position))) {
                mSelectItems.add(mItems.get(position));
            }

            // The click handler uses the position captured at bind time.
            mCheckBox.setOnClickListener(view -> {
                bean.setCheck(mCheckBox.isChecked());
                if (mCheckBox.isChecked()) {
                    mSelectItems.add(mItems.get(position));
                    mYXGUID.add(mItems.get(position).get(0).getF_YXGUID());
                } else {
                    mSelectItems.remove(mItems.get(position));
                    mYXGUID.remove(mItems.get(position).get(0).getF_YXGUID());
                }
                if (mListener != null) {
                    // Reports true only when the selected count equals the total group count.
                    mListener.checkAll(mSelectItems.size() == mItems.size());
                }
            });


            // The whole group, not just the first invoice, is serialized with fastjson for the
            // detail screen.
            itemView.setOnClickListener(view -> ARouterNavigation.INSTANCE.toInvoiceDetail(JSONObject.toJSONString(mItems.get(position))));

            imgPicture.setOnClickListener(view -> ShowBigImage.INSTANCE.show(mContext, bean.getImgePath(), view));
        }
    }

    public interface CheckBoxListener {
        void checkAll(boolean flag);
    }
}
