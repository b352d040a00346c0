/*
 * Shared base for the invoice screens. It sets TAG to the concrete class name and asks for storage
 * permission on creation. When the screen is finishing, it cancels calls tagged with TAG in both
 * request managers and disposes the Rx subscriptions gathered through addDisposable. It also sends
 * the back key through onBackPressed with a slide animation and wraps the base context for
 * language selection.
 */
package com.landalin.invoiceocrlib.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.landalin.basecode.language.MultiLanguageUtils;
import com.landalin.baselibs.dialog.NormalLoadingDialog;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.utils.httpUtils.InvoiceRequestManager;
import com.landalin.oldbasemodule.activity.AppBaseActivity;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class InvoiceBaseActivity extends AppBaseActivity {
    private CompositeDisposable compositeDisposable;
    private ProgressDialog dialog;

    /**
     * Set in onCreate before a subclass continues its own setup, and used as the tag for
     * cancelling requests.
     */
    protected String TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TAG = getClass().getSimpleName();

        // Refusing storage permission closes this screen.
        addDisposable(new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (!granted) {
                finish();
            }
        }));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cleanup runs only when the screen is finishing, so a screen that is merely paused keeps
        // its requests and subscriptions.
        if (isFinishing()) {
            dismissLoading();
            LogUtils.d("\u53d6\u6d88\u8bf7\u6c42" + TAG);
            JFCommonRequestManager.getInstance(this).cannelOkHttpRequest(TAG);
            InvoiceRequestManager.getInstance(this).cancelTag(TAG);
            dispose();
        }
    }

    public void back(View view) {
        finish();
    }

    /**
     * The back key is consumed here; other keys return false without being passed to super.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            return true;
        }
        return false;
    }

    public void showLoading() {
        NormalLoadingDialog.show(this);
    }

    public void dismissLoading() {
        NormalLoadingDialog.dismiss();
    }

    //添加 Disposable
    public void addDisposable(Disposable disposable) {
        // The container is created lazily and again after dispose() nulls it; a disposed
        // CompositeDisposable would dispose anything added to it at once.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    //解除订阅
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        this.compositeDisposable = null;
    }

    @Override protected void attachBaseContext(Context context) {
        Context mContext =  MultiLanguageUtils.INSTANCE.attachBaseContext(context);
        super.attachBaseContext(mContext);
    }
}
