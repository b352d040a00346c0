/*
 * Lists ProjectFilterSelectBean names, drawing selected items in the project_progress_normal
 * colour and the rest in black. The adapter keeps the caller's list by reference, and getListData
 * returns that same list, so a caller can flip isSelect on items and call notifyDataSetChanged to
 * redraw. getItemBean gives a bounds-checked lookup for click positions.
 */
package com.brividor.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brividor.R;
import com.brividor.bean.ProjectFilterSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of the open filter (projects, departments, persons or years); the selected one is
 * drawn in the accent colour.
 */
public class ProjectInfoFilterSelectAdapter extends RecyclerView.Adapter<ProjectInfoFilterSelectAdapter.ViewHolder> {
    /**
     * Starts empty so that counting and binding work before data arrives; updateListData replaces
     * it without copying.
     */
    private List<ProjectFilterSelectBean> mListData = new ArrayList<>();

    /**
     * Shows the given list itself, so selection changes made on its items show on the next redraw.
     */
    public void updateListData(List<ProjectFilterSelectBean> listData) {
        // listData must be non-null, since getItemCount reads its size.
        mListData = listData;
        notifyDataSetChanged();
    }

    public List<ProjectFilterSelectBean> getListData() {
        return mListData;
    }

    /**
     * The item at the position, or null when there is none.
     */
    public ProjectFilterSelectBean getItemBean(int position) {
        // For example, a position of -1, or of 5 in a list of 5, gives null.
        if (position < 0 || position >= mListData.size()) {
            return null;
        }
        return mListData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_project_filter_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProjectFilterSelectBean bean = mListData.get(position);
        holder.name.setText(bean.getName());
        // A colour is set on every bind, so a recycled row does not keep the previous row's
        // colour.
        holder.name.setTextColor(bean.isSelect()
                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.project_progress_normal)
                : Color.BLACK);
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_filter_name);
        }
    }
}
