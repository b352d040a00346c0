/*
 * Creates an invoice clip from a typed name: saving needs text in the field, a name already stored
 * is refused with a toast, and otherwise a new clip row is inserted and the screen closes.
 */
package com.landalin.invoiceocrlib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.bean.InvoiceClipBean;
import com.landalin.invoiceocrlib.greendao.DaoSessionUtil;
import com.landalin.invoiceocrlib.greendao.InvoiceClipBeanDao;

import java.util.UUID;

/**
 * 新建剪辑
 */
public class NewClipActivity extends InvoiceBaseActivity implements View.OnClickListener {

    private EditText etClipName;
    private Button btnSave;
    private InvoiceClipBeanDao invoiceClipBeanDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_clip);
        // The clip DAO comes from DaoSessionUtil's session.
        invoiceClipBeanDao = DaoSessionUtil.getInstance(this).getInvoiceClipBeanDao();
        initView();
    }

    /**
     * Launches the screen from any context; no extras are needed.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, NewClipActivity.class);
        context.startActivity(starter);
    }

    private void initView() {
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.text_invoice_new_clip));
        etClipName = findViewById(R.id.et_clip_name);
        btnSave = findViewById(R.id.btn_save);
        btnSave.setOnClickListener(this);
        //剪辑名称为空时禁用保存按钮
        btnSave.setEnabled(false);
        etClipName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text at all enables saving, so a name of only spaces gets through here.
                btnSave.setEnabled(!"".equals(s.toString()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_save) {
            String clipName = etClipName.getText().toString();
            // Counts stored clips whose name equals the text exactly; one match is enough to
            // refuse, and the field keeps its text for editing.
            if (invoiceClipBeanDao.queryBuilder().where(InvoiceClipBeanDao.Properties.ClipName.eq(clipName)).count() > 0) {
                ToastUtils.showShort(getString(R.string.text_invoice_clip_name_exist));
                return;
            }
            // A random UUID gives the clip an id that does not depend on its name.
            invoiceClipBeanDao.insert(new InvoiceClipBean(UUID.randomUUID().toString(), clipName));
            // Hides the keyboard before finishing so it does not stay over the screen shown next.
            KeyboardUtils.hideSoftInput(etClipName);
            finish();
        }
    }
}
