/*
 * Handles logging out of the chat service. It tells the server to stop pushing to this device;
 * tears down the local socket, services, message manager and database; clears saved credentials
 * and auto-login; and then relaunches, exits or lets the user choose. notifyOffline sends the
 * logout request and then shows the prompt matching the LogoutEvent type, whatever the request
 * result. stopLocalIMService with a Consumer sets the shared isLogOut flag, fires the same
 * request, runs the teardown on an IO thread and reports back on the main thread. The private
 * stopLocalIMService is the teardown that both paths share.
 */
package com.jaltatec.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.jaltatec.R;
import com.jaltatec.chat.AppContext;
import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.chat.GetHttpUtil;
import com.jaltatec.chat.JFCommonRequestManager;
import com.jaltatec.chat.JFSocketManager;
import com.jaltatec.chat.MessageService;
import com.jaltatec.chat.StorageUtil;
import com.jaltatec.chat.SystemInfoService;
import com.jaltatec.db.GetDBHelper;
import com.jaltatec.manager.JFMessageManager;
import com.jaltatec.model.LogoutEvent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhuiji7.filedownloader.download.DownLoadService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 退出登录
 */

public class LogOutUtil {
    private static final String TAG="LogOutUtil";
    /**
     * Static flag shared across the process; stopLocalIMService(Consumer) sets it to true, and
     * setLogOut is the only other writer.
     */
    private static boolean isLogOut=false;


    public static boolean isLogOut() {
        return isLogOut;
    }

    public static void setLogOut(boolean logOut) {
        isLogOut = logOut;
    }
    public static void stopPushMessage(JFCommonRequestManager.ReqCallBack<String> reqCallBack){
        //只有有权限是才能获取设备Id
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) AppContext.getCurrentActivity());
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                // If the permission is denied no request is sent and reqCallBack is reported as failed.
                if (granted) {
                    // The request carries the saved chat user id and password, the device id,
                    // subAppId1 and the socket token.
                    Map params = new HashMap<>();
                    params.put("userId", EnvironmentVariable.getProperty("chatUserId",""));
                    params.put("passWord", EnvironmentVariable.getProperty("chatPassword",""));
                    params.put("deviceId", MessageService.getDeviceId(AppContext.getInstance()));
                    params.put("subAppId", EnvironmentVariable.getProperty("subAppId1", ""));
                    params.put("token", JFSocketManager.token);
                    // Results go to reqCallBack, with LogOutUtil as the request tag.
                    JFCommonRequestManager.getInstance(AppContext.getInstance()).requestGetByAsyn("LogOutUtil", GetHttpUtil.ROOTURL + "/IMServer/user/logout", params,
                            reqCallBack);
                } else {
                    reqCallBack.onReqFailed("permission denied");
                }
            }
        });
    }

    /**
     * 告诉推送服务器此设备不用再收消息了
     */
    public static void notifyOffline(LogoutEvent event) {
        // Both outcomes show the same prompt, so a failed server call or a denied permission does
        // not block the local logout.
        stopPushMessage(new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                showLogoutTips(event);
            }
            @Override
            public void onReqFailed(String errorMsg) {
                showLogoutTips(event);
            }
        });
    }
    /**
     * 显示退出登陆提示框
     */
    private static void showLogoutTips(LogoutEvent event) {
        // Without a top activity nothing happens, not even clearing the password.
        if(ActivityUtils.getTopActivity() == null){
            return;
        }
        // The password and socket are cleared before any prompt, so the session is already down
        // while a dialog waits.
        EnvironmentVariable.setPassword("");
        JFSocketManager.getInstance().stop();//先关闭长连接
        // Type 0 relaunches at once, and the out-of-date type waits for confirmation; a null event
        // or any other type falls through to the forced-offline dialog.
        if (event!=null && event.getType() == 0) {//重新登录模式
            stopLocalIMService();
            AppUtils.relaunchApp();
        } else if (event!=null && event.getType() == LogoutEvent.TYPE_LOGIN_OUT_OF_DATE) {//登录过期
            // Not cancelable, so the only way out is the confirm button, which tears down and
            // relaunches.
            new androidx.appcompat.app.AlertDialog.Builder(ActivityUtils.getTopActivity())
                    .setTitle(R.string.common_text_hint)
                    .setMessage(R.string.common_text_login_out_of_date)
                    .setPositiveButton(R.string.common_text_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            stopLocalIMService();
                            AppUtils.relaunchApp();
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
            return;
        }
        //强制下线
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtils.getTopActivity());
        builder.setMessage("您的账号被强制下线");
        builder.setTitle("下线通知");
        builder.setCancelable(false);

        // Exit finishes the task's activities, tears down, then kills the process; the teardown
        // must run before killProcess, since nothing runs after it.
        builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ActivityUtils.getTopActivity().finishAffinity();
                stopLocalIMService();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });
        // Re-login tears down and relaunches, as type 0 does.
        builder.setNegativeButton("重新登录", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                stopLocalIMService();
                AppUtils.relaunchApp();
            }
        });

        Dialog dialog = builder.create();
        dialog.show();

    }

    /**
     * 停止本地的IM服务
     */
    private static void stopLocalIMService() {
        // All teardown steps share one try, so an exception skips the steps after it, but login
        // info and state are still cleared below.
        try {
            JFSocketManager.getInstance().stop();
            releaseService(AppContext.getInstance());
            JFMessageManager.dealloc();
            GetDBHelper.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        clearLoginInfo();
        clearState();
    }
    /**
     * 停止本地的IM服务
     */
    public static void stopLocalIMService(Consumer<Boolean> subscriber){
        // Set before anything else, so isLogOut reads true even while the request and teardown are
        // still running.
        isLogOut=true;
        // The server logout result is ignored here; the local teardown does not wait for it.
        stopPushMessage(new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqFailed(String errorMsg) {
            }

            @Override
            public void onReqSuccess(String result) {

            }
        });
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // The private teardown catches its own step failures, so false is sent only when
                // clearing login info or state throws.
                try{
                    stopLocalIMService();
                    emitter.onNext(true);
                }catch (Exception e){
                    e.printStackTrace();
                    emitter.onNext(false);
                }
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private static void releaseService(Context context) {
        com.jaltatec.chat.LogUtils.i(TAG, "releaseService");
        // Stops the message, system info and download services by class.
        context.stopService(new Intent(context, MessageService.class));
        context.stopService(new Intent(context, SystemInfoService.class));
        context.stopService(new Intent(context, DownLoadService.class));

    }

    /**
     * 清除登录信息
     */
    private static void clearLoginInfo(){
        // Blanks the user id and password both through their setters and as the chatUserId and
        // chatPassword properties.
        EnvironmentVariable.setUserID("");
        EnvironmentVariable.setProperty("chatUserId", "");
        EnvironmentVariable.setPassword("");
        EnvironmentVariable.setProperty("chatPassword","");
    }

    /**
     * 清除应用上的状态
     */
    private static void clearState() {
        StorageUtil sh = new StorageUtil(AppContext.getInstance(), "EnvironmentVariable");
        // Auto-login is turned off and written with commit, so the change is saved to the
        // EnvironmentVariable store.
        sh.putBoolean("AutoLogin", false);
        // 保存
        sh.commit();

    }
}
