/*
 * Lists a bill preview in a RecyclerView as one header row with the reason and remarks strings,
 * followed by one card per JSON table in the value list. The constructor builds mJsonMap by
 * matching each table's "tableName" to the "dataSetColID" of the first map in each config group.
 * Each card then looks up its config there, shows its "tabName", and hands the "cols" of its
 * "tabDetail" and the table's "rows" to a PreviewBillVPAdapter in a ViewPager. A dot indicator and
 * a page counter under the pager follow the selected page through a listener registered once per
 * holder.
 */
package com.landalin.travelmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.landalin.oldbasemodule.widget.WrapContentHeightViewPager;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.CostShareCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreviewBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One JSONObject per table, read for "tableName" and "rows"; a table's index here is its
     * adapter position minus one, because of the header.
     */
    private List<JSONObject> mValueList;
    /**
     * Config groups; only the first map of each group is read, so every group must hold at least
     * one map or get(0) throws during construction.
     */
    private List<List<Map>> mMapList;
    private Context mContext;
    /**
     * Table name mapped to its config map, built once in the constructor, so later changes to
     * either list are not picked up.
     */
    private JSONObject mJsonMap;
    private String mF_SY;
    private String mF_Note;
    /**
     * Passed unchanged to every pager adapter as its cost-share display flag.
     */
    private boolean mIsDisplay;
    private CostShareCondition mCostShareCondition;

    public PreviewBillAdapter(CostShareCondition costShareCondition, Context context, boolean isDisplay, List<JSONObject> valueList, List<List<Map>> mapList, String f_sy, String f_note) {
        this.mContext = context;
        this.mMapList = mapList;
        this.mValueList = valueList;
        this.mF_Note = f_note;
        this.mF_SY = f_sy;
        this.mIsDisplay = isDisplay;
        this.mCostShareCondition = costShareCondition;
        // Must run after both lists are assigned, since it iterates them.
        initConfigFile();
    }

    /**
     * For each table, scans groups in order and keeps the first whose first map's "dataSetColID"
     * equals the table name; the break keeps later groups with the same ID from overwriting it.
     * Example: tables "A" and "B" with group IDs "B", "A" give {A: second group's map, B: first
     * group's map}. A table with a null name or no match gets no entry.
     */
    private void initConfigFile() {
        mJsonMap = new JSONObject();
        for (JSONObject jsonObject : mValueList) {
            String key = (String) jsonObject.get("tableName");
            for (int j = 0; j < mMapList.size(); j++) {
                Map map = mMapList.get(j).get(0);
                String tabName = (String) map.get("dataSetColID");
                if (null != key && key.equals(tabName)) {
                    mJsonMap.put(key, map);
                    break;
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the position itself, so only position 0 inflates the header layout.
        if (viewType == 0) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sy, parent, false));
        }

        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_preview_bill_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Shifts by one because the header takes position 0; position 1 shows mValueList entry 0.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(mValueList.get(position - 1), position - 1);
        } else {
            ((HeaderViewHolder) holder).setData();
        }


    }

    @Override
    public int getItemCount() {
        // One extra item for the header, so an empty value list still shows the header.
        return mValueList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so position 0 is the only header type and a
        // holder is only reused for the same position.
        return position;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView editCause, editRemarks;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            editCause = itemView.findViewById(R.id.edit_cause);
            editRemarks = itemView.findViewById(R.id.edit_remarks);
        }

        public void setData() {
            editCause.setText(mF_SY);
            // A null or empty note shows a fixed placeholder text instead of a blank field.
            editRemarks.setText(TextUtils.isEmpty(mF_Note) ? "无" : mF_Note);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTableName;
        private TextView tvConter;
        private WrapContentHeightViewPager vpPager;
        private LinearLayout linearIndicator;
        /**
         * Dots of the current binding only; cleared in each setData so the page listener
         * highlights this table's dots, not a recycled row's.
         */
        private List<ImageView> indicatorList = new ArrayList<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTableName = itemView.findViewById(R.id.tv_table_name);
            tvConter = itemView.findViewById(R.id.tv_conter);
            vpPager = itemView.findViewById(R.id.vp_details_content);
            linearIndicator = itemView.findViewById(R.id.ll_docs);

            // Registered once per holder in the constructor, so rebinding a recycled holder does
            // not stack listeners.
            vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < indicatorList.size(); i++) {
                        ImageView ivDocs = indicatorList.get(i);
                        if (position == i) {
                            ivDocs.setImageResource(R.drawable.dot_select);
                        } else {
                            ivDocs.setImageResource(R.drawable.dot_nomal);
                        }
                    }
                    // Format gets the total first, then the 1-based page: selecting index 2 with
                    // five dots passes "5" and "3".
                    tvConter.setText(mContext.getResources()
                            .getString(R.string.text_task_details_fmt_num, indicatorList.size() + "", (position + 1) + ""));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        void setData(JSONObject jsonObject, int position) {
            // Empty default so a table without config gives a null column list from
            // map.get("cols") instead of throwing.
            Map map = new HashMap();
            indicatorList.clear();
            try {
                String key = (String) jsonObject.get("tableName");
                Map keyMap = (Map) mJsonMap.get(key);
                if (null != keyMap) {
                    map = (Map) keyMap.get("tabDetail");
                    tvTableName.setText((String) keyMap.get("tabName"));
                }
                JSONArray jsonArray = (JSONArray) jsonObject.get("rows");
                // Counter starts from a format string with no arguments until a page is selected.
                tvConter.setText(mContext.getResources()
                        .getString(R.string.text_task_details_fmt_num2));
                // Removes dots left from a previous binding of this recycled holder.
                linearIndicator.removeAllViews();
                if (jsonArray.size() > 0) {
                    //给指示器创建圆点
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // Dots are made only when the table has more than one row; with a single
                        // row the strip is hidden. With three rows, three dots are added and the
                        // first is selected.
                        if (jsonArray.size() > 1) {
                            ImageView ivDocs = new ImageView(mContext);
                            ivDocs.setImageResource((i == 0) ? R.drawable.dot_select : R.drawable.dot_nomal);

                            // Sizes and margins are in pixels, as LinearLayout.LayoutParams takes
                            // them.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
                            params.setMargins(10, 0, 10, 0);
                            ivDocs.setLayoutParams(params);

                            indicatorList.add(ivDocs);
                            linearIndicator.addView(ivDocs);
                            linearIndicator.setVisibility(View.VISIBLE);
                        } else {
                            linearIndicator.setVisibility(View.GONE);
                        }
                    }
                    // Reuses the pager's existing adapter so its view pool survives rebinding;
                    // setItemDates swaps in the new data and notifies.
                    PreviewBillVPAdapter adapter = (PreviewBillVPAdapter) vpPager.getAdapter();
                    if (null == adapter) {
                        adapter = new PreviewBillVPAdapter();
                    }
                    adapter.setItemDates((List) map.get("cols"), jsonArray, mCostShareCondition, mIsDisplay, keyMap, key);
                    // Pager id set to the table index, so pagers in different cards carry
                    // different ids.
                    vpPager.setId(position);
                    vpPager.setAdapter(adapter);
                }

            } catch (JSONException e) {
                // Only JSONException is caught here; it is logged and the card is left as far as
                // it got.
                Log.d("landalin", "onBindViewHolder: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
