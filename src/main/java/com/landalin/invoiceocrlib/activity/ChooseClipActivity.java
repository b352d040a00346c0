/*
 * Lets the user pick a clip to move a set of invoices into. The screen is started with a list of
 * invoice beans and the id of their current clip. On every resume it reloads all clips from the
 * greenDAO database on a worker thread and shows them in a list, marking the current clip. Tapping
 * a row writes that clip's id into each passed invoice, saves them, returns the clip name with
 * RESULT_OK and closes. The add button opens NewClipActivity, and the reload in onResume brings a
 * newly created clip into the list on return.
 */
package com.landalin.invoiceocrlib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.bean.FInvoiceBean;
import com.landalin.invoiceocrlib.bean.InvoiceClipBean;
import com.landalin.invoiceocrlib.greendao.DaoSessionUtil;
import com.landalin.invoiceocrlib.greendao.FInvoiceBeanDao;
import com.landalin.invoiceocrlib.utils.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择剪辑
 */
public class ChooseClipActivity extends InvoiceBaseActivity {

    private TextView tvTitle;
    private RecyclerView recyclerView;
    /**
     * The adapter is built on this same list object, so clearing and refilling it and then calling
     * notifyDataSetChanged is how the displayed rows get replaced.
     */
    private List<InvoiceClipBean> items = new ArrayList<>();
    private ClipAdapter clipAdapter;
    private TextView tvAddClip;
    public static final int CHOOSE_CLIP_REQUEST_CODE = 0x502;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_clip);
        initView();
    }

    /**
     * There is no ArrayList-specific putExtra, so the list goes in as a Serializable under "ids".
     * The row click handler reads it back from the same key.
     */
    public static void start(Context context, ArrayList<FInvoiceBean> fInvoicePdfBeans, String clipId) {
        Intent starter = new Intent(context, ChooseClipActivity.class);
        starter.putExtra("ids", fInvoicePdfBeans);
        starter.putExtra("clipId", clipId);
        context.startActivity(starter);
    }

    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.text_invoiceocrlib_select);

        recyclerView = findViewById(R.id.invoice_clip_recycler);
        tvAddClip = findViewById(R.id.tv_add_new_clip);

        // The adapter starts with an empty list; rows appear only after initData's UI-thread
        // callback has filled items.
        clipAdapter = new ClipAdapter(R.layout.item_choose_clip,items);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(clipAdapter);

        tvAddClip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewClipActivity.start(ChooseClipActivity.this);
            }
        });

    }

    private void initData() {
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                // The clips are loaded here on a worker thread; items, the adapter's backing list,
                // is only changed on the UI thread together with notifyDataSetChanged.
                final List<InvoiceClipBean> loaded = DaoSessionUtil.getInstance(ChooseClipActivity.this).getInvoiceClipBeanDao().loadAll();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        items.clear();
                        items.addAll(loaded);
                        clipAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here instead of in onCreate refreshes the list each time the user comes back
        // from NewClipActivity.
        initData();
    }


    public class ClipAdapter extends BaseQuickAdapter<InvoiceClipBean, BaseViewHolder>{

        public ClipAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InvoiceClipBean item) {
            // Each row's clip id is compared with the clipId extra, and only the matching row gets
            // its check mark shown.
            if (item.getClipId().equals(getIntent().getStringExtra("clipId"))){
                helper.getView(R.id.iv_choose).setVisibility(View.VISIBLE);
            }
            // The invoice count fills the placeholder of the localized format string, for example
            // a count of 3 is put into that resource's pattern.
            String spendNum = String.format(getResources().getString(R.string.text_invoice_clip_number_of_spend),item.getInvoiceNum());
            helper.setText(R.id.tv_num_spend,spendNum);
            helper.setText(R.id.tv_clip_name,item.getClipName());
            helper.setText(R.id.tv_clip_name,item.getClipName());

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String clipId = item.getClipId();
                    // This is the same list passed to start. Each invoice's clip id is overwritten
                    // with the tapped clip's id, and updateInTx writes all of them in one database
                    // transaction.
                    ArrayList<FInvoiceBean> fInvoiceBeans = (ArrayList<FInvoiceBean>) getIntent().getSerializableExtra("ids");
                    FInvoiceBeanDao fInvoiceBeanDao = DaoSessionUtil.getInstance(ChooseClipActivity.this).getFInvoiceBeanDao();
                    for (int i = 0; i < fInvoiceBeans.size(); i++){
                        fInvoiceBeans.get(i).setInvoiceClipId(clipId);
                    }
                    fInvoiceBeanDao.updateInTx(fInvoiceBeans);
                    Intent intent = new Intent();
                    // Only the clip's display name is sent back, under "clipName", not its id.
                    intent.putExtra("clipName",item.getClipName());
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }
    }

}
