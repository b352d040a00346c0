/*
 * Binds a list of TaskContentBean to rows of item_task_content, writing each bean's key into
 * txtKey and its value into txtValue. setItems swaps the list and redraws every row. Each holder
 * looks up its two TextViews once when it is created, so binding only sets text.
 */
package com.landalin.travelmanage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.TaskContentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields of one detail row of a bill preview, caption and value a line.
 */
public class TaskContentAdapter extends RecyclerView.Adapter<TaskContentAdapter.Holder> {
    private List<TaskContentBean> mItems = new ArrayList<>();

    public void setItems(List<TaskContentBean> items) {
        // The list is kept by reference, not copied, and must not be null, since getItemCount
        // reads its size. Later changes the caller makes to it show only after another notify.
        mItems = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.txtKey.setText(mItems.get(position).getKey());
        holder.txtValue.setText(mItems.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView txtKey;
        final TextView txtValue;

        Holder(@NonNull View itemView) {
            super(itemView);
            txtKey = itemView.findViewById(R.id.txtKey);
            txtValue = itemView.findViewById(R.id.txtValue);
        }
    }
}
