// Stands in for XUI's XUISimplePopup (com.xuexiang.xui.widget.popupwindow.popup): a popup list of AdapterItems that reports the tapped item.
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

public class XUISimplePopup {
    public interface OnPopupItemClickListener {
        void onItemClick(XUISimpleAdapter adapter, AdapterItem item, int position);
    }

    private final Context mContext;
    private final XUISimpleAdapter mAdapter;
    private boolean mHasDivider;
    private int mOffsetX;
    private PopupWindow mPopupWindow;

    public XUISimplePopup(Context context, XUISimpleAdapter adapter) {
        mContext = context;
        mAdapter = adapter;
    }

    public XUISimplePopup(Context context, String[] items) {
        mContext = context;
        java.util.List<AdapterItem> data = new java.util.ArrayList<>();
        for (String item : items) {
            data.add(new AdapterItem(item));
        }
        mAdapter = new XUISimpleAdapter(context, data);
    }

    public XUISimplePopup setHasDivider(boolean hasDivider) {
        mHasDivider = hasDivider;
        return this;
    }

    public XUISimplePopup create(int width, int height, OnPopupItemClickListener listener) {
        ListView listView = new ListView(mContext);
        listView.setAdapter(mAdapter);
        if (!mHasDivider) {
            listView.setDivider(null);
        }
        mPopupWindow = new PopupWindow(listView, width, height, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(mAdapter, mAdapter.getItem(position), position);
            }
            mPopupWindow.dismiss();
        });
        return this;
    }

    public XUISimplePopup create(OnPopupItemClickListener listener) {
        return create(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, listener);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        if (mPopupWindow != null) {
            mPopupWindow.setOnDismissListener(listener);
        }
    }

    public void showDown(View anchor) {
        if (mPopupWindow != null) {
            mPopupWindow.showAsDropDown(anchor, mOffsetX, 0);
        }
    }

    public XUISimplePopup setPositionOffsetX(int offsetX) {
        mOffsetX = offsetX;
        return this;
    }

    public void showUp(View anchor) {
        if (mPopupWindow == null) {
            return;
        }
        int rows = mAdapter.getCount();
        int rowHeight = (int) (48 * mContext.getResources().getDisplayMetrics().density);
        mPopupWindow.showAsDropDown(anchor, mOffsetX, -(anchor.getHeight() + rows * rowHeight));
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
