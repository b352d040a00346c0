/*
 * Renames one clip loaded by the id in the clipId extra. On create the view is wired first, the
 * soft keyboard is forced open, and then the stored name is put into the field with the cursor at
 * its end. Save is disabled whenever the field is empty. On save the database is searched for
 * clips with the entered name. The rename is refused with a toast when another clip already has
 * that name. Otherwise the clip is written back, the keyboard is hidden and the screen closes.
 */
package com.landalin.invoiceocrlib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import java.util.List;

/**
 * 修改剪辑名称
 */
public class EditClipNameActivity extends InvoiceBaseActivity implements View.OnClickListener {


    private ImageView ivBack;
    private TextView tvTitle;
    private EditText etClipName;
    private Button btnSave;
    private InvoiceClipBeanDao invoiceClipBeanDao;
    /**
     * Loaded once in initData and kept for the whole screen. The save path both compares against
     * its current name and stores the new name into it.
     */
    private InvoiceClipBean invoiceClipBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_clip);
        initView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        // Must run after initView, because it writes into etClipName, which initView looks up.
        initData();
    }

    public static void start(Context context, String clipId) {
        Intent starter = new Intent(context, EditClipNameActivity.class);
        starter.putExtra("clipId", clipId);
        context.startActivity(starter);
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.text_invoice_rename_clip));
        etClipName = findViewById(R.id.et_clip_name);
        btnSave = findViewById(R.id.btn_save);
        btnSave.setOnClickListener(this);
        btnSave.setEnabled(true);

        //剪辑名称为空时禁用保存按钮
        etClipName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, so clearing the field disables Save and typing any
                // character enables it again.
                if (!"".equals(s.toString())) {
                    btnSave.setEnabled(true);

                } else {
                    btnSave.setEnabled(false);
                }
            }

        });
    }

    private void initData() {
        invoiceClipBeanDao = DaoSessionUtil.getInstance(this).getInvoiceClipBeanDao();
        invoiceClipBean = invoiceClipBeanDao.load(getIntent().getStringExtra("clipId"));
        etClipName.setText(invoiceClipBean.getClipName());
        // Places the cursor after the last character of the loaded name.
        etClipName.setSelection(etClipName.getText().length());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_save) {
            List<InvoiceClipBean> invoiceClipBeans = invoiceClipBeanDao.queryBuilder().where(InvoiceClipBeanDao.Properties.ClipName.eq(etClipName.getText().toString())).list();
            // The query matches on the entered name, so a hit differs from the current name only
            // when the name was changed to one another clip already uses. Example: this clip is
            // "Travel" and another clip is "Food". Entering "Food" finds "Food", which is not
            // "Travel", so the rename is refused. Re-entering "Travel" finds this clip itself, so
            // it is saved.
            if (invoiceClipBeans != null && invoiceClipBeans.size() > 0 && !invoiceClipBeans.get(0).getClipName().equals(invoiceClipBean.getClipName())) {
                ToastUtils.showShort(getString(R.string.text_invoice_clip_name_exist));
                return;
            } else {
                invoiceClipBean.setClipName(etClipName.getText().toString());
                // Because the bean was loaded with its key, insertOrReplace overwrites the
                // existing row instead of adding a new clip.
                invoiceClipBeanDao.insertOrReplace(invoiceClipBean);
                KeyboardUtils.hideSoftInput(etClipName);
                finish();
            }
        }
    }
}
