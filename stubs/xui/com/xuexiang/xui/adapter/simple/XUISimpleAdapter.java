// Stands in for XUI's XUISimpleAdapter (com.xuexiang.xui.adapter.simple): a list adapter that shows each item's icon and title in one row.
package com.xuexiang.xui.adapter.simple;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class XUISimpleAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<AdapterItem> mData;

    public XUISimpleAdapter(Context context, List<AdapterItem> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public AdapterItem getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        AdapterItem item = getItem(position);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablePadding(padding / 2);
        view.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
        view.setText(item.getTitle());
        return view;
    }
}
