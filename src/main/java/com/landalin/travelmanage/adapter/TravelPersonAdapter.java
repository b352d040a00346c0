/*
 * Shows the chosen travellers with a delete icon on each row. The caller edits the list directly
 * through getData and hears of delete taps through the listener, which gets the row's position;
 * the adapter never removes an item itself, so the caller must remove it and notify.
 */
package com.landalin.travelmanage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.SearchPersonItemBean;

import java.util.ArrayList;
import java.util.List;

public class TravelPersonAdapter extends RecyclerView.Adapter<TravelPersonAdapter.DisplayPersonHolder> {
    // 数据功能
    private List<SearchPersonItemBean.ItemBean> mItemBeans = new ArrayList<>();

    // setter & getter
    // 设置数据是传递的引用地址，便于数据直接进行添加删除
    public List<SearchPersonItemBean.ItemBean> getData() {
        // Returns the live list, so additions and removals by the caller change what the adapter
        // shows after a notify.
        return mItemBeans;
    }

    // 删除点击事件监听
    private OnClickListener mListener;

    /**
     * Receives the position captured when the row was last bound.
     */
    public interface OnClickListener {
        void onItemRemove(int position);
    }

    @NonNull
    @Override
    public DisplayPersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_person, parent, false);
        return new DisplayPersonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DisplayPersonHolder holder, int position) {
        holder.setBindData(mItemBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mItemBeans.size();
    }

    public class DisplayPersonHolder extends RecyclerView.ViewHolder {
        // view
        private TextView txtPersonName;
        private ImageView txtDelete;


        public DisplayPersonHolder(@NonNull View itemView) {
            super(itemView);
            txtPersonName = itemView.findViewById(R.id.tv_person_name);
            txtDelete = itemView.findViewById(R.id.iv_person_del);
        }

        public void setBindData(SearchPersonItemBean.ItemBean bean, int position) {
            txtPersonName.setText(bean.getF_MC());
            // Position is captured at bind time, so after a removal the caller must notify so the
            // remaining rows rebind with their new positions.
            txtDelete.setOnClickListener(v -> {
                // With no listener set, a delete tap does nothing.
                if (null != mListener) {
                    mListener.onItemRemove(position);
                }
            });
        }
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    public void addOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }
}
