/*
 * Lists organization units with a checkbox and keeps at most one selected. The list is held by
 * reference from setData, so selection flags are written back into the caller's beans. A click
 * toggles the row, reports the new state, clears every bean's flag, sets the clicked one and
 * refreshes the whole list.
 */
package com.landalin.travelmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.OrganizationBean;

import java.util.List;

public class OrganizationAdapter extends RecyclerView.Adapter<OrganizationAdapter.Holder> {

    private Context mContext;
    private List<OrganizationBean> mItems;
    private OnClickCallback mCallback;

    public OrganizationAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<OrganizationBean> data) {
        this.mItems = data;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_organization, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.setData(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        // Zero until setData is called with a list.
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Inner rather than static, so the click handler can reach mItems, mCallback and
     * notifyDataSetChanged.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        CheckBox checkBox;

        public Holder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            checkBox = itemView.findViewById(R.id.checkbox);
        }

        public void setData(final OrganizationBean bean) {
            txtTitle.setText(bean.getUnitName());
            checkBox.setChecked(bean.isSelect());
            itemView.setOnClickListener(v -> {
                // Because this toggles, a click on the selected row deselects it, and nothing is
                // selected after the loop below.
                checkBox.setChecked(!checkBox.isChecked());
                if (mCallback != null) {
                    // Fires before the flags are reset, so the callback still sees the old
                    // selection in mItems.
                    mCallback.onClick(bean, checkBox.isChecked());
                }

                for (OrganizationBean item : mItems) {
                    item.setSelect(false);
                }
                bean.setSelect(checkBox.isChecked());
                notifyDataSetChanged();
            });
        }
    }

    public void setOnClickCallback(OnClickCallback clickCallback) {
        this.mCallback = clickCallback;
    }

    public interface OnClickCallback {
        void onClick(OrganizationBean bean, boolean isChecked);
    }
}
