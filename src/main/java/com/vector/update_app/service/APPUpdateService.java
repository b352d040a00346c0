/*
 * Runs as a started Android service that, when created, asks an update endpoint about the newest
 * app build and offline resource packages, then reports back and stops itself. onCreate hands
 * OkHttpUtils a client with long timeouts, makes sure a header interceptor is present, reads the
 * endpoint and API base from the EnvironmentVariable preferences, and issues one asynchronous GET.
 * The response handler starts resource-package downloads when the web or system version is newer,
 * then checks the app build number and either broadcasts an app_update intent locally or
 * optionally shows a toast. Every outcome path ends in stopSelf.
 */
package com.vector.update_app.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landalin.basecode.http.HeaderInterceptor;
import com.landalin.basecode.utils.LogUtils;
import com.vector.update_app.AppUpdateUtil;
import com.vector.update_app.HttpManager;
import com.vector.update_app.R;
import com.vector.update_app.UpdateAppHttpUtil;
import com.vector.update_app.utils.FileUtils;
import com.vector.update_app.web.WebResUpdateUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

/**
 * APP后台更新服务
 * 包含功能:1、APP版检查是否需要升级、2、离线资源包检查是否需要升级
 */
public class APPUpdateService extends Service {
    /**
     * Set from the start intent in onStartCommand; onCreate issues the request before that runs,
     * and the callbacks read whatever value the field holds when they fire.
     */
    private boolean isShowMessage;
    /**
     * http请求超时时间(秒)
     */
    private static final long TIME_OUT = 300L;
    /**
     * Built lazily once per service instance by getOkHttpClient and then passed to
     * OkHttpUtils.initClient.
     */
    private OkHttpClient mOkHttpClicnt;

    private static final String TAG = "APPUpdateService";

    /**
     * Starts the check quietly: results are still broadcast, but no toast appears for up-to-date,
     * failed or error outcomes.
     */
    public static void startService(Context context) {
        startService(context, false);
    }

    public static void startService(Context context, boolean isShowMessage) {
        Intent intent = new Intent(context, APPUpdateService.class);
        // This key must match the one read in onStartCommand, otherwise the flag stays false.
        intent.putExtra("is_show_message", isShowMessage);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service, and in that case the flag
        // keeps its current value.
        if (intent != null) {
            isShowMessage = intent.getBooleanExtra("is_show_message", false);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Hands this client to the OkHttpUtils singleton; the interceptor check below then
        // inspects whichever client the singleton holds.
        OkHttpUtils.initClient(getOkHttpClient());
        //添加请求公共参数头
        List<Interceptor> interceptorList = OkHttpUtils.getInstance().getOkHttpClient().interceptors();
        boolean findInterceptor = false;
        if (!interceptorList.isEmpty()) {
            for (Interceptor interceptor : interceptorList) {
                // Finding either a logging or a header interceptor counts as already configured,
                // so a HeaderInterceptor is added only when neither is present; this avoids
                // stacking duplicates each time the service is created.
                if (interceptor instanceof HttpLoggingInterceptor || interceptor instanceof HeaderInterceptor) {
                    findInterceptor = true;
                    break;
                }
            }
        }
        if (!findInterceptor) {
            //本地还没有添加过拦截器
            List<Interceptor> interceptors = new ArrayList<>();
            interceptors.add(new HeaderInterceptor());
            OkHttpUtils.getInstance().addInterceptors(interceptors);
        }
        SharedPreferences sharedPreferences = getSharedPreferences("EnvironmentVariable", Context.MODE_PRIVATE);
        // Both values default to an empty string when their keys are absent; baseUrl is used only
        // as the prefix for the download URLs built below.
        String url = sharedPreferences.getString("updateUrl", "");
        String baseUrl = sharedPreferences.getString("API", "");
        //请求后台地址
        Map<String, String> param = new HashMap<>();
        // These three query parameters identify the app to the update endpoint; bundleID is the
        // process name, which by default equals the package name.
        param.put("systemId", "FSMOBILECWGX");
        param.put("platForm", "android");
        param.put("bundleID", getApplicationInfo().processName);

        new UpdateAppHttpUtil().asyncGet(url, param, new HttpManager.Callback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // getString coerces a numeric code to text, so both 0 and "0" count as
                    // success; a missing code throws into the outer catch.
                    String code = responseObject.getString("code");
                    if ("0".equals(code)) {
                        //请求成功,包含数据
                        JSONObject dataJson = responseObject.getJSONObject("data");
                        /** 获取服务器上最新的资源离线包版本 */
                        try {
                            // A missing resource field throws and is swallowed by the inner catch,
                            // so a response without resource-package data still reaches the app
                            // build check. The download URLs append the resource id to the stored
                            // API base, so id 7 gives baseUrl + "/v1/app/downres/7".
                            String webVersion = dataJson.getString("webversion");
                            String sysVersion = dataJson.getString("sysversion");
                            String webResid = dataJson.getString("webresid");
                            String sysResid = dataJson.getString("sysresid");
                            String webZipUrl = baseUrl + "/v1/app/downres/" + webResid;
                            String sysZipUrl = baseUrl + "/v1/app/downres/" + sysResid;
                            // The web and system packages are checked independently, so either
                            // download, both or neither may start.
                            if (WebResUpdateUtil.Companion.needUpdate(webVersion)) {
                                //web资源需要升级,由这里启动升级下载
                                new WebResUpdateUtil().downloadWebResourceAndInstall(webZipUrl, webVersion, null, null);
                            }
                            if (WebResUpdateUtil.Companion.needSysUpdate(sysVersion)) {
                                new WebResUpdateUtil().downLoadSysResourceAndInstall(sysZipUrl, sysVersion, null, null);
                            }
                        } catch (Exception e) {
                            //资源包信息缺失时忽略,继续检查App版本
                        }

                        //请求成功,进行版本等审核
                        int lastBuildVersion = dataJson.getInt("buildVersion");
                        // The buildVersion read just above sits outside the inner try, so a
                        // missing or non-integer value lands in the outer catch and is reported as
                        // a network error; checkUpdateApp decides from that number whether a newer
                        // app exists.
                        boolean result = AppUpdateUtil.checkUpdateApp(getApplicationContext(), lastBuildVersion);
                        LogUtils.INSTANCE.d("UpdateApp", "App升级获取返回结果 = " + result);
                        if (result) {
                            // These fields are read only when an update is needed; if any one is
                            // missing, the read throws into the outer catch and no dialog
                            // broadcast is sent.
                            String displaySize = dataJson.getString("displaySize");
                            String newVersion = dataJson.getString("version");
                            String apkId = dataJson.getString("id");
                            // The APK URL uses the download path rather than downres, so id 42
                            // gives baseUrl + "/v1/app/download/42".
                            String apkDownloadUrl = baseUrl + "/v1/app/download/" + apkId;
                            String versionContent = dataJson.getString("content");
                            //需要显示升级弹框
                            notifyShowUpdateAppDialog(displaySize, newVersion, apkDownloadUrl, versionContent);
                        } else {
                            if (isShowMessage) {
                                Toast.makeText(APPUpdateService.this, getString(R.string.text_update_latest_version), Toast.LENGTH_SHORT).show();
                            }
                            stopSelf();
                        }
                    } else {
                        //请求失败
                        if (isShowMessage) {
                            // A non-zero code shows the server's own message; if message is
                            // missing, getString throws and the outer catch shows the generic
                            // network error instead.
                            Toast.makeText(APPUpdateService.this, responseObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                        stopSelf();
                    }
                } catch (Exception e) {
                    // Reached for malformed JSON, or for any required field that is missing
                    // outside the resource block.
                    if (isShowMessage) {
                        Toast.makeText(APPUpdateService.this, getString(R.string.text_update_network_error), Toast.LENGTH_SHORT).show();
                    }
                    stopSelf();
                }
            }

            @Override
            public void onError(String error) {
                // Transport failures are always logged, while the toast depends on isShowMessage.
                Log.e(TAG, error);
                if (isShowMessage) {
                    Toast.makeText(APPUpdateService.this, getString(R.string.text_update_network_error2), Toast.LENGTH_SHORT).show();
                }
                stopSelf();
            }
        });
    }

    /**
     * 请求Apk文件大小，并显示升级弹框
     *
     * @param newVersion
     * @param apkDownloadUrl
     * @param newVersionContent
     */
    private void requestFileLength(final String newVersion, final String apkDownloadUrl, final String newVersionContent) {
        // A HEAD request returns only headers, which gives the APK size from Content-Length
        // without downloading the body.
        OkHttpUtils.head().url(apkDownloadUrl).build().execute(new Callback<Response>() {
            @Override
            public Response parseNetworkResponse(Response response, int id) throws Exception {
                // Passes the raw response through unchanged so that onResponse can read its
                // headers.
                return response;
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                LogUtils.INSTANCE.d("UpdateApp", "请求Apk文件大小，失败！失败原因 =  " + e.getMessage());
                if (isShowMessage) {
                    Toast.makeText(APPUpdateService.this, getString(R.string.text_update_file_error), Toast.LENGTH_SHORT).show();
                }
                stopSelf();
            }

            @Override
            public void onResponse(Response response, int id) {
                //获取Content-Length的值
                String contentLength = response.headers().get("Content-Length");
                LogUtils.INSTANCE.d("UpdateApp", "请求Apk文件大小，返回数据,Content-Length = " + contentLength);
                // An absent or empty Content-Length skips the broadcast, and the service stops
                // either way. A value such as 1572864 becomes "1.50MB".
                if (!TextUtils.isEmpty(contentLength)) {
                    long fileSize = Long.parseLong(contentLength);
                    String displaySize = FileUtils.formatFileSize(fileSize);
                    //通知显示升级弹框
                    Intent intent = new Intent();
                    intent.putExtra("file_size", displaySize);
                    intent.putExtra("new_version", newVersion);
                    intent.putExtra("apk_download_url", apkDownloadUrl);
                    intent.putExtra("version_content", newVersionContent);
                    // The extras and action match those in notifyShowUpdateAppDialog, so a
                    // receiver for app_update sees the same keys from both paths.
                    intent.setAction("app_update");
                    LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent);
                } else {
                    if (isShowMessage) {
                        Toast.makeText(APPUpdateService.this, getString(R.string.text_update_version_update_error), Toast.LENGTH_SHORT).show();
                    }
                }
                stopSelf();
            }

        });
    }

    /**
     * 显示升级弹框
     *
     * @param displaySize
     * @param newVersion
     * @param apkDownloadUrl
     * @param versionContent
     */
    private void notifyShowUpdateAppDialog(String displaySize, String newVersion, String apkDownloadUrl, String versionContent) {
        Intent intent = new Intent();
        intent.putExtra("file_size", displaySize);
        intent.putExtra("new_version", newVersion);
        intent.putExtra("apk_download_url", apkDownloadUrl);
        intent.putExtra("version_content", versionContent);
        intent.setAction("app_update");
        // Sent through LocalBroadcastManager, so only receivers registered in this app's process
        // for the app_update action get it, and they must read these same four extra keys.
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent);

        // The service's own work ends here; showing the dialog is left to whoever receives the
        // broadcast.
        stopSelf();
    }

    /**
     * okhttpclient
     */
    private OkHttpClient getOkHttpClient() {
        if (mOkHttpClicnt == null) {
            // All four timeouts use TIME_OUT, so connecting, reading, writing and the whole call
            // each allow up to 300 seconds.
            mOkHttpClicnt = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .callTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .build();
        }
        return mOkHttpClicnt;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; it cannot be bound.
        return null;
    }
}
