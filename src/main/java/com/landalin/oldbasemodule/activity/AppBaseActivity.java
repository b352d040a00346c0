/*
 * Base activity that, while it is in the foreground, listens on the app-local broadcast bus for
 * two actions. An update notice is turned into an update dialog built from the intent's extras. A
 * wakeup notice navigates to the /aiui/main route unless a subclass opts out through isNeedGoAIUI.
 * One receiver instance serves both actions, and it must be registered and unregistered as a pair
 * across the lifecycle callbacks.
 */
package com.landalin.oldbasemodule.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppHttpUtil;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.listener.ExceptionHandler;

/**
 * 所有应用Activity基类
 */
public class AppBaseActivity extends AppCompatActivity {

    /**
     * Dispatches on the action string; any action other than the two matched here falls through
     * the switch and does nothing.
     */
    private BroadcastReceiver mAppUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "app_update":
                    showUpdateAppDialog(intent);
                    break;
                case "wakeup_action":
                    notifyWakeupAIUI();
                    break;
            }
        }
    };

    /**
     * Copies the download URL, version, size and changelog extras into an update bean with the
     * update flag "Yes" and the constraint flag set; any missing extra arrives as null.
     */
    private void showUpdateAppDialog(Intent intent) {
        UpdateAppBean updateAppBean = new UpdateAppBean();
        updateAppBean.setApkFileUrl(intent.getStringExtra("apk_download_url"));
        updateAppBean.setNewVersion(intent.getStringExtra("new_version"));
        updateAppBean.setTargetSize(intent.getStringExtra("file_size"));
        updateAppBean.setUpdate("Yes");
        updateAppBean.setConstraint(true);
        updateAppBean.setUpdateLog(intent.getStringExtra("version_content"));
        // The bean's own URL is reused as the update URL and the bean is handed in directly, so
        // the dialog shows the broadcast's data.
        new UpdateAppManager
            .Builder()
            //当前Activity
            .setActivity(this)
            //更新地址
            .setUpdateUrl(updateAppBean.getApkFileUrl())
            //自定义异常处理
            .handleException(new ExceptionHandler() {
                @Override
                public void onException(Exception e) {

                }
            })
            //实现httpManager接口的对象
            .setHttpManager(new UpdateAppHttpUtil())
            .build()
            .setUpdateAppBean(updateAppBean)
            .showDialogFragment();
    }

    /**
     * Registers in onResume and unregisters in onPause, so only the foreground activity reacts
     * to an update or wakeup broadcast.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Both actions share one filter, so the single receiver gets update and wakeup broadcasts
        // alike.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("app_update");
        intentFilter.addAction("wakeup_action");
        LocalBroadcastManager.getInstance(this).registerReceiver(mAppUpdateReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must pass the same receiver instance that onResume registered, or it stays registered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mAppUpdateReceiver);
    }

    /**
     * Subclasses suppress the navigation by overriding isNeedGoAIUI rather than this method.
     */
    protected void notifyWakeupAIUI() {
        if (isNeedGoAIUI()) {
            ARouter.getInstance().build("/aiui/main").navigation();
        }
    }

    /**
     * Defaults to true, so any activity that does not override it navigates on every wakeup
     * broadcast.
     */
    protected boolean isNeedGoAIUI() {
        return true;
    }
}
