/*
 * Dialog that lists approval nodes from a JSONArray in a RecyclerView and hands the adapter's
 * array to a callback on confirm. The adapter is created with the dialog, so setItemArrayData and
 * the callback setter can be chained before show. The views are bound in onCreate, which the
 * Dialog runs when it is first shown. Cancel, back and outside taps only dismiss.
 */
package com.landalin.commonviews.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.landalin.basecode.R;
import com.landalin.commonviews.adapter.SettingAuditNodeAdapter;

/**
 * 流程设置 的审批节点
 */

public class SettingAuditNodePop extends Dialog {

    private final SettingAuditNodeAdapter mAdapter = new SettingAuditNodeAdapter();
    private OnSelectAuditNodeCallback mCallback;

    public SettingAuditNodePop(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SettingAuditNodePop(@NonNull Context context) {
        this(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting_audit_node);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    protected void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);

        TextView txtCancel = findViewById(R.id.txtCancel);
        txtCancel.setOnClickListener(v -> dismiss());
        TextView txtConfirm = findViewById(R.id.txtConfirm);
        // Dismisses before notifying, then passes whatever getJSONArray returns at that moment.
        txtConfirm.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onSelectCallback(mAdapter.getJSONArray());
            }
        });
    }

    public SettingAuditNodePop setItemArrayData(JSONArray array) {
        mAdapter.setItemArrayData(array);

        return this;
    }

    public SettingAuditNodePop setOnSelectAuditNodeCallback(OnSelectAuditNodeCallback onBackAlarmCallback) {
        mCallback = onBackAlarmCallback;

        return this;
    }

    public interface OnSelectAuditNodeCallback {
        void onSelectCallback(JSONArray array);
    }

}
