/*
 * Sends a login authorization report to a server once per process and can shut the app down if the
 * server refuses. requestAuth collects app, user and device fields into a JSON object, and
 * sendAuthRequest POSTs it from a new thread to the URL in the mobileAuthUrl property. An HTTP 200
 * sets authSucceeded, which makes later requestAuth calls return at once. A body whose result is
 * "fail" with msg "permission refused" finishes the activities and kills the process. The static
 * helpers build a TLS socket factory and hostname verifier that defer to the platform defaults,
 * and URL-encode a parameter map.
 */
package com.jaltatec.socket;

import android.os.Build;
import android.os.Handler;

import com.jaltatec.chat.AppContext;
import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.chat.LogUtils;
import com.jaltatec.utils.BaseDeviceUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import net.sf.json.JSONObject;

/**
 * 授权认证管理类
 */
public class JFAuthManager {
    private static final String LOG_TAG = "JFAuthManager";

    private Handler handler;
    private static JFAuthManager instance;
    private boolean authSucceeded;//是否认证成功

    /**
     * Creates the single instance on first use, so its authSucceeded flag lasts for the life of
     * the process.
     */
    public static JFAuthManager getInstance() {
        if(instance == null) {
            synchronized (JFAuthManager.class) {
                instance = new JFAuthManager();
            }
        }
        return instance;
    }

    /**
     * 认证请求，用于每次登陆后进行授权认证
     */
    public void requestAuth() {
        // authSucceeded is only ever set to true, by the worker thread on an HTTP 200; after that
        // no further request is sent in this process.
        if (authSucceeded)
            return;
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("appId",EnvironmentVariable.getProperty("APPID"));
        paramMap.put("imUserId",EnvironmentVariable.getProperty("chatUserId"));
        paramMap.put("loginUserId",EnvironmentVariable.getUserName());
        paramMap.put("deviceType","Android");
        paramMap.put("deviceVersion",BaseDeviceUtils.getSDKVersionName());
        paramMap.put("nickName",EnvironmentVariable.getProperty("NickName"));
        paramMap.put("deviceBrand",BaseDeviceUtils.getDeviceBrand());
        paramMap.put("deviceModel",BaseDeviceUtils.getDeviceModel());
        paramMap.put("deviceUniqueId",BaseDeviceUtils.getUniqueId(AppContext.getInstance()));
        // Concatenating with "" turns a null result into the text "null" rather than a missing
        // value.
        paramMap.put("loginIp",BaseDeviceUtils.getIPAddress(AppContext.getInstance()) + "");
        paramMap.put("appName",BaseDeviceUtils.getAppName() + "");
        paramMap.put("appVersion",BaseDeviceUtils.getAppVersion() + "");
        sendAuthRequest(JSONObject.fromObject(paramMap));
    }


    private void sendAuthRequest(final JSONObject msgBodyObj) {
        final String url = EnvironmentVariable.getProperty("mobileAuthUrl","https://auth.example/MobileAuth/loginAuth/v1");//获取uri
        // The request runs off the calling thread because Android forbids network I/O on the main
        // thread; the caller gets no result or callback.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(10 * 1000);// 设置连接建立的超时时间
                    // Connecting may take up to 10 s, but each read only 2 s; a read timeout is
                    // caught below like any other exception.
                    connection.setReadTimeout(2 * 1000);// 设置网络报文收发超时时间
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    connection.setDoOutput(true);
                    connection.setDoInput(true);

                    PrintWriter pw = new PrintWriter(connection.getOutputStream());
                    pw.write(msgBodyObj.toString());
                    pw.flush();
                    // getResponseCode sends the request and waits for the status; any other status
                    // leaves the flag false, so the next requestAuth tries again.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // The flag is set before the body is read, so a failure while reading or
                        // parsing still counts as authorized.
                        authSucceeded = true;
                        BufferedInputStream bis = new BufferedInputStream(connection.getInputStream());
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int cnt;
                        // Copies the body in 1024-byte chunks until read returns -1 at end of
                        // stream.
                        while ((cnt = bis.read(buffer)) != -1) {
                            baos.write(buffer, 0, cnt);
                            baos.flush();
                        }
                        String result = baos.toString("utf-8");
                        LogUtils.d(LOG_TAG,""+result);
                        // A body that is not a JSON object makes json-lib throw, and the outer
                        // catch swallows it.
                        JSONObject responseJson = JSONObject.fromObject(result);
                        String resultMsg = responseJson.optString("result","");
                        String permitMsg = responseJson.optString("msg","");
                        if(resultMsg.equals("fail") && permitMsg.equals("permission refused")){
                            // finishAffinity exists from API 16 on; a missing current activity or
                            // any other error there is swallowed, so the process is still killed.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){ //除去部分特俗机型 关闭所有相关界面
                                try {
                                    AppContext.getCurrentActivity().finishAffinity();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                            // Kills this app's own process; System.exit follows as a second way
                            // out.
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                        }

                        baos.close();


                    }
                    connection.disconnect();
                } catch (Exception e) {
                    // Every network or parse error is only printed; nothing retries, and
                    // authSucceeded keeps whatever value it had reached.
                    e.printStackTrace();
                    //不产生任何反应
                }
            }
        });
        thread.start();
    }






    /**
     * Each check looks up the platform default X509 trust manager again and forwards to it, so
     * certificates are judged by the system CA store.
     */
    private static final TrustManager[] platformTrustManagers = new TrustManager[]{
            new X509TrustManager() {

                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platformTrustManager().checkClientTrusted(chain, authType);
                }

                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platformTrustManager().checkServerTrusted(chain, authType);
                }

                public X509Certificate[] getAcceptedIssuers() {
                    try {
                        return platformTrustManager().getAcceptedIssuers();
                    } catch (CertificateException e) {
                        // Reports no accepted issuers, instead of throwing, when the platform
                        // manager cannot be found.
                        return new X509Certificate[0];
                    }
                }
            }
    };

    /**
     * A null KeyStore makes the factory use the system default trust material. The first
     * X509TrustManager found is returned, and setup errors are rethrown as CertificateException to
     * fit the checker method signatures.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    private static final HostnameVerifier defaultHostnameVerifier = new HostnameVerifier() {
        public boolean verify(String hostname, SSLSession session) {
            // Looks up the global default verifier on every call, so a later change to that
            // default takes effect here.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    /**
     * Installs a TLS context built on platformTrustManagers and returns the factory that was set
     * before, so a caller can restore it; if building the context fails, the connection keeps its
     * old factory.
     */
    private static SSLSocketFactory applyPlatformTrustSsl(HttpsURLConnection httpsPostConnection) {
        SSLSocketFactory originalSSLSocketFactory = httpsPostConnection.getSSLSocketFactory();
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init((KeyManager[]) null, platformTrustManagers, new SecureRandom());
            SSLSocketFactory newSSLSocketFactory = sslContext.getSocketFactory();
            httpsPostConnection.setSSLSocketFactory(newSSLSocketFactory);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return originalSSLSocketFactory;
    }

    private static String buildQueryString(Map<String, String> parameters) {
        StringBuilder postData = new StringBuilder();
        try {
            Iterator<String> iterator = parameters.keySet().iterator();
            int paramCnt = 0;
            while (iterator.hasNext()) {
                String paramName = iterator.next();
                // The separator goes before every pair except the first. For example, {a="1", b="x
                // y"} gives "a=1&b=x+y", in the map's iteration order, which HashMap does not fix.
                if (paramCnt++ > 0) {
                    postData.append("&");
                }
                postData.append(String.format("%s=%s", new Object[]{paramName, URLEncoder.encode(parameters.get(paramName), "utf-8")}));
            }
        } catch (Exception e) {
            // An exception, such as one from a null value, ends the loop, and the pairs built so
            // far are returned.
            e.printStackTrace();
        }
        return postData.toString();
    }
}
