/*
 * Lists purpose rules from a JSON array, one row per object showing "F_MC". A placeholder view is
 * shown only when "F_JS" is "2", and a row click is forwarded to the item click listener only when
 * "F_MX" is "1". cleanData empties the array in place and setupData swaps in a new one, each
 * followed by a full notify.
 */
package com.landalin.travelmanage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.BaseClickViewHolder;
import com.landalin.travelmanage.R;

public class TravelPurposeAdapter extends BaseClickAdapter<TravelPurposeAdapter.GeneralListViewHolder> {

    // 数据功能
    private JSONArray mJSONArray = new JSONArray();

    /**
     * 清除数据
     */
    public void cleanData() {
        // Clears in place, so an array handed to setupData is emptied for its caller too.
        mJSONArray.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     *
     * @param array 规则数据
     */
    public void setupData(JSONArray array) {
        // Stores the reference, not a copy; it must be non-null, since getItemCount reads its
        // size.
        mJSONArray = array;
        notifyDataSetChanged();
    }

    @Override
    public GeneralListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_general_multiple, parent, false);
        return new GeneralListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GeneralListViewHolder holder, int position) {
        // BaseClickAdapter's own binding runs before the row is filled.
        super.onBindViewHolder(holder, position);
        JSONObject object = mJSONArray.getJSONObject(position);
        holder.buildUI(object);
    }

    @Override
    public int getItemCount() {
        return mJSONArray.size();
    }

    public class GeneralListViewHolder extends BaseClickViewHolder {
        private TextView mTvText;
        private TextView mTvPlaceholder;

        public GeneralListViewHolder(View view) {
            super(view);
            mTvText = view.findViewById(R.id.tv_text);
            mTvPlaceholder = view.findViewById(R.id.tvPlaceholder);
        }

        public void buildUI(JSONObject object) {
            mTvText.setText(object.getString("F_MC"));
            String str = object.getString("F_JS");
            // Comparing from the constant means a missing "F_JS" hides the placeholder instead of
            // throwing; "F_MX" is handled the same way below.
            boolean isHint = "2".equals(str);
            mTvPlaceholder.setVisibility(isHint ? View.VISIBLE : View.GONE);
            String F_MX = object.getString("F_MX");
            boolean isMX = "1".equals(F_MX);
            // Every row gets a listener, but only rows with "F_MX" equal to "1" forward the tap;
            // the listener is read at click time, so one set after binding still works.
            itemView.setOnClickListener(v -> {
                if (isMX && getMOnItemClickListener() != null) {
                    getMOnItemClickListener().onItemClick(this);
                }
            });
        }
    }
}
