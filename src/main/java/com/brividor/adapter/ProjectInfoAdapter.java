/*
 * Shows one RecyclerView page per PlanBean, each holding a ListView fed by a TimeAxisAdapter with
 * the plan's rows. bindLayoutManager must be called before paging works: it hands in the layout
 * manager and the listener that selects a plan. Each page's scroll listener calls that listener
 * with the next page's position once the ListView settles at its bottom. updateListData copies the
 * given list, so later changes to the caller's list do not show.
 */
package com.brividor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brividor.R;
import com.brividor.bean.ProjectPlanTimeBean;
import com.brividor.http.response.ProjectResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per plan, each a time axis (TimeAxisAdapter) of the plan's rows. The pages do not
 * scroll by hand: when a page's own list is scrolled to its end the next plan is chosen through the
 * bound listener, as a tap on the menu would.
 */
public class ProjectInfoAdapter extends RecyclerView.Adapter<ProjectInfoAdapter.ViewHolder> {
    private final List<ProjectResponseBean.PlanBean> mListData = new ArrayList<>();
    /**
     * Only checked for null; paging stays off until it is bound.
     */
    private LinearLayoutManager mLayoutManager;
    private AdapterView.OnItemClickListener mItemClickListener;

    public void bindLayoutManager(LinearLayoutManager layoutManager, AdapterView.OnItemClickListener itemClickListener) {
        mLayoutManager = layoutManager;
        mItemClickListener = itemClickListener;
    }

    public void updateListData(List<ProjectResponseBean.PlanBean> list) {
        mListData.clear();
        // The list is copied, not kept; a null list throws in addAll.
        mListData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_project_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ProjectResponseBean.PlanBean planBean = mListData.get(position);
        // A plan without rows gets an empty list, so TimeAxisAdapter never receives null.
        List<ProjectPlanTimeBean> rows = planBean.getData() == null ? new ArrayList<ProjectPlanTimeBean>() : planBean.getData();
        // A new adapter and scroll listener are set on every bind, replacing those of whatever
        // plan the recycled holder showed before.
        holder.listView.setAdapter(new TimeAxisAdapter(holder.itemView.getContext(), rows, holder.listView));
        holder.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Read when scrolling stops rather than at bind time, so it follows moves of the
                // item.
                int next = holder.getAdapterPosition() + 1;
                // Fires only when scrolling has stopped, the list cannot scroll further down but
                // can scroll up, and a next page exists, so a list shorter than its page never
                // triggers paging. For example, on the page at position 2 of 4, next is 3.
                if (scrollState == SCROLL_STATE_IDLE && !view.canScrollList(1) && view.canScrollList(-1)
                        && next < getItemCount() && mItemClickListener != null && mLayoutManager != null) {
                    // The parent is null and the ListView stands in as the view; the next position
                    // is passed as both position and id.
                    mItemClickListener.onItemClick(null, view, next, next);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ListView listView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            listView = itemView.findViewById(R.id.lv_plan_time);
        }
    }
}
