// Stand-in for QMUI's QMUIListPopup (com.qmuiteam.qmui.widget.popup; the served qmui 2.0.1 lacks it): a popup
// list under an anchor view, built from an adapter, reporting item clicks.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class QMUIListPopup {
    private final Context context;
    private final BaseAdapter adapter;
    private PopupWindow window;

    /** direction is where the popup opens; this stand-in always opens below the anchor. */
    public QMUIListPopup(Context context, int direction, BaseAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    public void create(int width, int maxHeight, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);
        // The popup is always maxHeight tall, whereas QMUI's list wraps its items and only stops
        // growing at maxHeight.
        window = new PopupWindow(listView, width, maxHeight, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
    }

    public void show(View anchor) {
        if (window != null) window.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (window != null) window.dismiss();
    }
}
