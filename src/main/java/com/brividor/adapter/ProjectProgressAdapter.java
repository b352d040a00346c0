/*
 * Binds ProjectProgressBean items into a RecyclerView in one of two layouts, list or grid, chosen
 * for the whole adapter by mListType rather than per item. updateListType picks the layout, and
 * setupListData and cleanData fill and empty the backing list. RecyclerView then calls
 * onCreateViewHolder and onBindViewHolder, which both branch on that same mListType. Because
 * getItemViewType returns it for every position, the view type and the holder class agree. Each
 * holder copies the bean's text fields into its views and turns progressType 0 to 3 into a color:
 * a bar color in the list layout, and an icon color plus a progress drawable in the grid layout.
 */
package com.brividor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brividor.R;
import com.brividor.bean.ProjectProgressBean;
import com.brividor.ui.XMSPActivity;
import com.brividor.utils.IconUtils;
import com.brividor.widget.PanProjectProgressView;

import java.util.ArrayList;
import java.util.List;

public class ProjectProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list. setupListData copies entries into it, so later changes to the
     * caller's list do not show up here.
     */
    private List<ProjectProgressBean> mListData = new ArrayList<>();
    /**
     * Starts at 0, which matches neither layout constant, so updateListType has to be called with
     * 1 or 2 before RecyclerView first creates holders.
     */
    private int mListType;

    /**
     * Only 1 (grid) and 2 (list) are handled. Changing this after views exist does not rebind
     * them; the value is also the item view type, so holders of the old kind are not reused.
     */
    public void updateListType(int listType) {
        mListType = listType;
    }

    /**
     * Appends to what is already shown instead of replacing it, so call cleanData first to replace
     * the contents. notifyDataSetChanged rebinds every visible row, with no item animations.
     */
    public void setupListData(List<ProjectProgressBean> list) {
        mListData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy. Edits made through it reach the screen only after
     * a notify call on this adapter.
     */
    public List<ProjectProgressBean> getListData() {
        return mListData;
    }

    public void cleanData() {
        mListData.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // 2: list layout, 1: grid layout
        if (mListType == XMSPActivity.LIST_TYPE_LIST) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_project_progress_list, parent, false);
            holder = new ListViewHolder(view);
        } else if (mListType == XMSPActivity.LIST_TYPE_GIRD) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_project_progress_grid, parent, false);
            holder = new GridViewHolder(view);
        }

        return holder;
    }

    //数据处理
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast must match the holder made in onCreateViewHolder, which holds because the
        // item view type is mListType, so holders are only reused for the same layout kind.
        if (mListType == XMSPActivity.LIST_TYPE_LIST) {
            ((ListViewHolder) holder).setupProjectProgress(mListData.get(position));
        } else if (mListType == XMSPActivity.LIST_TYPE_GIRD) {
            ((GridViewHolder) holder).setupProjectProgress(mListData.get(position));
        }
    }
    //获取当前的数据项个数
    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout mode as the view type keeps the view type equal to the value that
        // onCreateViewHolder and onBindViewHolder branch on.
        return mListType;
    }

    /**
     * Row for the list layout: text fields plus a PanProjectProgressView whose fill color encodes
     * the progress state.
     */
    private class ListViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private PanProjectProgressView progressView ;
        private TextView projectName;
        private TextView personName;
        private TextView cyfName;
        private TextView depName;
        private TextView personAndDeptName;

        ListViewHolder(@NonNull View itemView) {
            super(itemView);
            // The context is kept only to resolve color resources in setupProjectProgress.
            mContext = itemView.getContext();
            progressView = itemView.findViewById(R.id.progress_view);
            projectName = itemView.findViewById(R.id.tv_project_name);
            personName = itemView.findViewById(R.id.tv_person_name);
            cyfName = itemView.findViewById(R.id.tv_cyf_name);
            depName = itemView.findViewById(R.id.tv_dep_name);
        }

        /**
         * Sets every field on each bind, because the holder may have shown another bean before.
         */
        public void setupProjectProgress(ProjectProgressBean bean) {
            projectName.setText(bean.getProjectName());
            personName.setText(bean.getPersonName());
            cyfName.setText(bean.getCyfName());
            depName.setText(bean.getDepName());
            progressView.setProgress(bean.getProgress());
            // Values 0 to 3 select a color. There is no default branch, so any other value leaves
            // the color from this holder's previous bind.
            int progressType = bean.getProgressType();
            switch (progressType) {
                case 0: // 正常
                    progressView.setProgressColor(ContextCompat.getColor(mContext, R.color.project_progress_normal));
                    break;
                case 1: // 未开始
                    progressView.setProgressColor(ContextCompat.getColor(mContext, R.color.project_progress_notstart));
                    break;
                case 2:     // 延期
                    progressView.setProgressColor(ContextCompat.getColor(mContext, R.color.project_progress_delay));
                    break;
                case 3: // 重度延期
                    progressView.setProgressColor(ContextCompat.getColor(mContext, R.color.project_progress_serious_delay));
                    break;
            }
        }
    }

    /**
     * Row for the grid layout: an icon TextView tinted by state, a standard ProgressBar and a
     * percentage label.
     */
    private class GridViewHolder extends RecyclerView.ViewHolder {

        private Context mContext;
        private TextView iconView;
        private ProgressBar progressBar;
        private TextView projectName;
        private TextView personName;
        private TextView cyfName;
        private TextView deptName;
        private TextView progressText;

        GridViewHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            iconView = itemView.findViewById(R.id.tv_item_icon);
            // The typeface is set once per holder because it does not depend on the bound bean.
            iconView.setTypeface(IconUtils.getIcon(itemView.getContext()));
            progressBar = itemView.findViewById(R.id.progressBar);
            projectName = itemView.findViewById(R.id.tv_project_name);
            personName = itemView.findViewById(R.id.tv_person_name);
            deptName = itemView.findViewById(R.id.tv_dept_name);
            cyfName = itemView.findViewById(R.id.tv_cyf_name);
            progressText = itemView.findViewById(R.id.tv_progress_text);
        }

        public void setupProjectProgress(ProjectProgressBean bean) {
            projectName.setText(bean.getProjectName());
            personName.setText(bean.getPersonName());
            deptName.setText(bean.getDepName());
            cyfName.setText(bean.getCyfName());
            // The label shows the progress value as it is, while the bar gets it cast to int,
            // which drops any fraction. If progress were 45.5, the label would read 45.5% and the
            // bar would sit at 45.
            progressText.setText(bean.getProgress() + "%");
            progressBar.setProgress((int) bean.getProgress());
            int progressType = bean.getProgressType();
            switch (progressType) {
                case 0: // 正常
                    iconView.setTextColor(ContextCompat.getColor(mContext, R.color.project_progress_normal));
                    // Each state case sets the icon text color and replaces the bar's progress
                    // drawable together, so the two always come from the same state.
                    progressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_project_progress_normal));
                    break;
                case 1: // 未开始
                    iconView.setTextColor(ContextCompat.getColor(mContext, R.color.project_progress_notstart));
                    progressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_project_progress_notstart));
                    break;
                case 2:     // 延期
                    iconView.setTextColor(ContextCompat.getColor(mContext, R.color.project_progress_delay));
                    progressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_project_progress_delay));

                    break;
                case 3: // 重度延期
                    iconView.setTextColor(ContextCompat.getColor(mContext, R.color.project_progress_serious_delay));
                    progressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_project_progress_serious_delay));

                    break;
            }
        }
    }
}
