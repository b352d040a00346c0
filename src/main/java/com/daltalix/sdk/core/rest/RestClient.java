/*
 * Builds and sends HTTP requests to configured server platforms and turns their JSON replies into
 * typed results. A caller gets a Builder from with(), sets the URL, method, parameters and files,
 * then calls one of its request methods. Each request method creates a RestClient that resolves
 * the platform's encryption method, expands a relative URL against every base URL of that
 * platform, and tries the URLs in order until one returns a JSON body. That success reorders the
 * platform's shared base-URL list in CoreLibConfig so the server that answered is tried first next
 * time. The body is then checked for a SUCCESS code, decrypted when the reply carries an AES key,
 * and converted with Gson, with failures raised as RemoteException.
 */
package com.daltalix.sdk.core.rest;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.daltalix.sdk.core.CoreLibConfig;
import com.daltalix.sdk.core.battery.BatteryManager;
import com.daltalix.sdk.core.dto.Location;
import com.daltalix.sdk.core.dto.Platform;
import com.daltalix.sdk.core.dto.PlatformCode;
import com.daltalix.sdk.core.dto.PlatformEncryptMethod;
import com.daltalix.sdk.core.exception.RemoteException;
import com.daltalix.sdk.core.logger.Logger;
import com.daltalix.sdk.core.utils.CollectionUtils;
import com.daltalix.sdk.core.utils.GsonUtils;
import com.daltalix.sdk.core.utils.HardwareUtils;
import com.daltalix.sdk.core.utils.ShellUtils;
import com.daltalix.sdk.core.utils.security.SecurityManager;
import com.daltalix.sdk.core.wifi.WifiInfo;
import com.daltalix.sdk.core.wifi.WifiManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Instances are created only by the Builder's request methods and hold no state, so each request
 * runs on a fresh object.
 */
public class RestClient {
    private RestClient() {}

    /**
     * 经过初步包装的RequestBuilder
     *
     * @param context Android Context
     * @return RequestBuilder
     */
    public static Builder with(Context context) {
        // The builder keeps the application context rather than the caller's, because it is copied
        // for every fallback attempt and its context is read by the executors.
        return new Builder(context.getApplicationContext());
    }

    /**
     * 设置服务器信息
     *
     * @param platforms 服务信息
     */
    public static void setPlatforms(Platform... platforms) {
        // Platforms are stored by code in the shared CoreLibConfig map, so a later platform with
        // the same code replaces an earlier one; updateUrls later rewrites the base URLs inside
        // these same objects.
        for (Platform platform : platforms) {
            CoreLibConfig.getPlatforms().put(platform.getCode(), platform);
        }
    }

    private void requestVoid(Builder bd) {
        // Used by Builder.request(); passing Void makes requestAs stop once the reply has been
        // validated.
        requestAs(bd, Void.class);
    }

    /**
     * 以普通数据类型返回
     *
     * @param bd  Request Builder
     * @param <T> 起始数据类型
     * @return 目标数据类型
     */
    private <T> T requestAs(Builder bd, Class<T> type) {
        RestResponse response = send(bd);
        RestResult rt = parseResult(response);
        // Checked after parseResult, so a Void request still fails on an error reply.
        if (Void.class.isAssignableFrom(type)) {
            return null;
        }
        if (String.class.isAssignableFrom(type)) {
            // Returns the data exactly as parseResult left it, for example the decrypted text when
            // the reply carried an AES key, without running it through Gson.
            return rt.getData() != null ? (T) rt.getData() : null;
        }

        try {
            // Any conversion failure, such as data that does not match the type, is wrapped in
            // RemoteException so callers see one exception type.
            return GsonUtils.<T>fromJson(rt.getData(), type);
        } catch (Exception e) {
            throw new RemoteException(e);
        }
    }

    /**
     * 根据TypeToken获取数据类型
     *
     * @param bd  Request Builder
     * @param <T> 起始数据类型
     * @return 目标数据类型
     */
    private <T> T requestWithToken(Builder bd, TypeToken<T> token) {
        // Same path as requestAs but driven by a TypeToken, which is needed for generic targets
        // such as lists whose element type a Class cannot carry.
        RestResponse resp = send(bd);
        RestResult rt = parseResult(resp);

        try {
            return GsonUtils.fromJson(rt.getData(), token);
        } catch (Exception e) {
            throw new RemoteException(e);
        }
    }

    /**
     * 获取原始的RestResponse对象,跳过加密反序列化步骤
     *
     * @param bd Request Builder
     */
    private RestResponse requestRaw(Builder bd) {
        // Used by requestOriginal: fallback, the JSON check and the URL reordering still happen,
        // but the status code, result code and decryption are left to the caller.
        return send(bd);
    }

    private RestResponse send(Builder bd) {
        // An encryption method set on the builder wins; otherwise the platform's configured one is
        // written into the builder, so every copy made during fallback carries it and updateUrls
        // can store it back.
        if (bd.encryptMethod == null) {
            bd.encryptMethod = CoreLibConfig.getPlatforms().get(bd.platformCode).getEncryptMethod();
        }

        final List<String> absoluteUrls = getAbsoluteUrls(bd.platformCode, bd.url);
        return sendWithFallback(bd, absoluteUrls, 0);
    }

    /**
     * 尝试连接所有的服务器，直到成功
     *
     * @param bd Request Builder
     * @return Http Response
     */
    private RestResponse sendWithFallback(Builder bd, List<String> absoluteUrls, int count) {

        // Each attempt works on a copy holding the absolute URL for this index, so the caller's
        // builder keeps its relative URL; the copy shares the header, parameter and file maps with
        // the original.
        Builder newBuilder = bd.copy();
        newBuilder.url = absoluteUrls.get(count);
        RestResponse response;
        try {
            BaseRestExecutor processor = createMethodProcessor(newBuilder.method);
            response = processor.execute(newBuilder);
            // test data json transform
            try {
                // The parsed map is discarded; the parse only turns a non-JSON body, such as an
                // HTML page, into RemoteException so that the next server is tried.
                GsonUtils.fromJson(response.getResponse(), new TypeToken<Map<String, Object>>() {
                });
            } catch (Exception e) {
                throw new RemoteException(e);
            }

            // Runs as soon as the body parses as JSON, whatever its status code, so a server that
            // replies with an error still counts as the working one.
            updateUrls(bd, response);

        } catch (RemoteException e) {
            boolean isLast = count == absoluteUrls.size() - 1;
            // With three URLs, a failure at count 0 recurses with count 1, while a failure at
            // count 2 is the last and is rethrown. Fallback also stops early when the device
            // reports no network, so an offline failure is not repeated for every server.
            if (!isLast && HardwareUtils.isNetworkAvailable(bd.context)) {
                // The recursion depth is bounded by the number of URLs; the copy becomes the next
                // base, and since its URL is overwritten from the list, only its other fields
                // matter.
                response = sendWithFallback(newBuilder, absoluteUrls, ++count);
            } else {
                throw e;
            }
        }

        return response;
    }

    /**
     * 根据返回值匹配正确的url进行更新到平台地址中，保证下次请求顺序的可靠性
     */
    private void updateUrls(Builder bd, RestResponse response) {
        // The set's insertion order is the order getAbsoluteUrls tries servers in, so rebuilding
        // the set is how the working server moves to the front.
        LinkedHashSet<String> configurationUrls = CoreLibConfig.getPlatforms().get(bd.platformCode).getUrls();
        LinkedHashSet<String> targetUrls = new LinkedHashSet<>();
        // With a single configured URL, the list is replaced only when autoUpdateAddress is true,
        // and then by the scheme and authority of the URL that answered, dropping any path the
        // configured URL had.
        if (configurationUrls.size() == 1) {
            if (bd.autoUpdateAddress != null && bd.autoUpdateAddress) {
                targetUrls.add(getHostFromUrl(response.getUrl()));
            }
        } else {
            if (bd.autoUpdateAddress == null) {
                String currentUrl = null;
                // The first configured base URL contained in the answering URL is taken; if none
                // matches, targetUrls stays empty and nothing changes.
                for (String configurationUrl : configurationUrls) {
                    if (response.getUrl().contains(configurationUrl)) {
                        currentUrl = configurationUrl;
                        break;
                    }
                }
                if (!TextUtils.isEmpty(currentUrl)) {
                    targetUrls.add(currentUrl);
                    // Adding the match first and then all configured URLs keeps each entry once in
                    // the LinkedHashSet, so for configured A, B, C and a reply from B the new
                    // order is B, A, C.
                    targetUrls.addAll(configurationUrls);
                }
            } else {
                if (bd.autoUpdateAddress) {
                    // The host of the answering URL goes first even when it is not among the
                    // configured URLs, so the list can grow by one entry.
                    targetUrls.add(getHostFromUrl(response.getUrl()));
                    targetUrls.addAll(configurationUrls);
                }
            }
        }

        // An empty target set, as with autoUpdateAddress false or no match, leaves the platform
        // and the callback untouched; otherwise the stored encryption method is also overwritten
        // with the one this request used.
        if (!CollectionUtils.isEmpty(targetUrls)) {
            CoreLibConfig.getPlatforms().get(bd.platformCode).urls(targetUrls).encryptMethod(bd.encryptMethod);
            if (CoreLibConfig.getUrlChangedCallable() != null) {
                // The callback runs on every rebuild, including one where the order comes out
                // unchanged, such as a reply from the URL that was already first.
                CoreLibConfig.getUrlChangedCallable().call();
            }
        }
    }

    /**
     * 根据Http请求方法创建处理器
     */
    private BaseRestExecutor createMethodProcessor(RestMethod method) {
        BaseRestExecutor processor;
        // A new executor is created for every attempt. A null method fails in the switch itself
        // with NullPointerException, and the default branch covers constants that have no
        // executor.
        switch (method) {
            case GET:
                processor = new QueryRestExecutor();
                break;
            case POST:
                processor = new RestMethodPostProcessor();
                break;
            default:
                throw new RemoteException("un supported http method: " + method);
        }
        return processor;
    }

    /**
     * 解析响应结果
     */
    private RestResult parseResult(RestResponse rp) {
        Exception parseError = null;
        // 一切正常
        if (rp.getStatusCode() == 200) {
            RestResult result = null;
            try {
                result = GsonUtils.fromJson(rp.getResponse(), RestResult.class);
            } catch (Exception e) {
                parseError = e;
            }
            if (result != null && result.getCode() == RestResultCode.SUCCESS) {
                // 需不需要解密需要根据返回数据和请求数据进行判断
                decryptResult(rp, result);
                return result;
            }
        }

        RestResult<RestErrorData> errorData = null;

        try {
            // Any reply that is not a success is reparsed as an error envelope whose data holds a
            // code and a message.
            errorData = GsonUtils.fromJson(rp.getResponse(), new TypeToken<RestResult<RestErrorData>>() {
            });
        } catch (Exception e) {
            // A body that is not even an error envelope reports only the HTTP status code as text,
            // e.g. "500".
            throw new RemoteException(String.valueOf(rp.getStatusCode()), null, e);
        }
        // An error body that parses but has no data is reported with the HTTP status code as its
        // error code.
        if (errorData == null || errorData.getData() == null) {
            throw new RemoteException(String.valueOf(rp.getStatusCode()), null, parseError);
        }
        // The server's own code and message are used; parseError is non-null only when a 200 body
        // failed to parse as RestResult.
        throw new RemoteException(errorData.getData().getCode(), errorData.getData().getErrorMsg(), parseError);
    }

    /**
     * 判断是否需要进行RestResult进行解密
     */
    private void decryptResult(RestResponse resp, RestResult result) {
        // Decryption runs only when the response carries a non-empty AES key and there is data;
        // otherwise the data is returned as received.
        if (!TextUtils.isEmpty(resp.getAesKey()) && result.getData() != null) {
            try {
                // The data is Base64 text: it is decoded to bytes, decrypted with the response's
                // key and encryption method, and replaced by the decrypted string, which requestAs
                // then converts.
                byte[] dataRawBytes = SecurityManager.decryptByBase64(result.getData().toString());
                byte[] rawContent = SecurityManager.decryptByAes(resp.getAesKey(), dataRawBytes, resp.getEncryptMethod().getValue());
                result.setData(SecurityManager.toString(rawContent));
            } catch (Exception e) {
                throw new RemoteException(e);
            }
        }
    }

    public static List<String> getAbsoluteUrls(PlatformCode platformCode, String url) {

        if (platformCode == null) {
            // A null code falls back to the same default platform the Builder starts with.
            platformCode = PlatformCode.LARGE;
        }

        List<String> absoluteUrls = new ArrayList<>();
        // An empty URL, or one already starting with "http" (which includes "https"), is the only
        // candidate, so absolute URLs get no fallback.
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            absoluteUrls.add(url);
        } else {
            // Otherwise the relative path is appended to every base URL in the stored order; bases
            // B1 and B2 with "/login" give "B1/login" then "B2/login". concat adds no separator,
            // so bases and paths must agree on slashes.
            for (String platformUrl : CoreLibConfig.getPlatforms().get(platformCode).getUrls()) {
                absoluteUrls.add(platformUrl.concat(url));
            }
        }
        return absoluteUrls;
    }

    public static String getHostFromUrl(String url) {
        String host = null;
        try {
            Uri uri = Uri.parse(url);
            host = String.format("%s://%s", uri.getScheme(), uri.getAuthority());
        } catch (Exception e) {
            // Rethrown unchecked, so it is not caught by the RemoteException fallback in
            // sendWithFallback.
            throw new RuntimeException(e);
        }

        return host;
    }

    /**
     * Collects everything for one request and is passed to the executors; the fields are
     * package-private so executors in this package read them directly.
     */
    public static class Builder {
        String url;
        /**
         * POST is the default method and LARGE the default platform.
         */
        RestMethod method = RestMethod.POST;
        Map<String, String> headers;

        int readTimeout = CoreLibConfig.HTTP_READ_TIMEOUT;
        int connectTimeout = CoreLibConfig.HTTP_CONN_TIMEOUT;

        Map<String, Object> headerParams;

        Map<String, Object> runtimeHeaders;

        Map<String, Object> clientHeaders;

        Map<String, Object> params;

        Object body;

        Map<String, File> files;

        PlatformEncryptMethod encryptMethod;

        PlatformCode platformCode = PlatformCode.LARGE;

        /**
         * Boxed so that null, true and false are three distinct policies, as described on
         * autoUpdateAddress().
         */
        Boolean autoUpdateAddress;

        Context context;

        /**
         * Device and runtime headers are gathered once, when the builder is created, so Wi-Fi
         * name, location and battery reflect that moment rather than the send time.
         */
        private Builder(Context context) {
            this.context = context;
            headerParams = new HashMap<>();
            params = new HashMap<>();
            files = new HashMap<>();
            headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Accept", "application/json");
            runtimeHeaders = buildRuntimeHeaders();
            clientHeaders = buildClientHeaders();
        }

        /**
         * 设置服务器资源地址
         *
         * @param url 服务器的相对资源地址
         * @return Request Builder
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * 设置请求方法
         *
         * @param method 请求方法
         * @return Request Builder
         */
        public Builder method(RestMethod method) {
            this.method = method;
            return this;
        }

        /**
         * 请求参数头
         *
         * @param key   标题
         * @param value 值
         * @return Request Builder
         */
        public Builder header(String key, String value) {
            // Given the same key, this overrides the JSON Content-Type or Accept defaults.
            headers.put(key, value);
            return this;
        }

        /**
         * 参数 client header
         *
         * @param key   键
         * @param value 值
         * @return Builder Builder
         */
        public Builder paramHeaderClient(String key, Object value) {
            clientHeaders.put(key, value);
            return this;
        }

        /**
         * 参数 runtime header
         *
         * @param key   键
         * @param value 值
         * @return Builder Builder
         */
        public Builder paramHeaderRuntime(String key, Object value) {
            runtimeHeaders.put(key, value);
            return this;
        }

        /**
         * 设置uid到外部 请求头
         *
         * @param uid 用户id
         * @return Builder
         */
        public Builder paramHeaderRuntimeUid(String uid) {
            this.runtimeHeaders.put("username", uid);
            return this;
        }

        /**
         * 设置 ClientApiKey 到外部 请求头
         *
         * @param apikey ApiKey
         * @return Builder
         */
        public Builder paramHeaderRuntimeClientApiKey(String apikey) {
            this.runtimeHeaders.put("clientapikey", apikey);
            return this;
        }

        /**
         * 参数 头
         *
         * @param key   键
         * @param value 值
         * @return Builder Builder
         */
        public Builder paramHeader(String key, Object value) {
            headerParams.put(key, value);
            return this;
        }

        /**
         * 参数 重载
         *
         * @param key   键
         * @param value 值
         * @return Builder Builder
         */
        public Builder param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        /**
         * 参数 请求实体JavaBean
         *
         * @param bean JavaBean实体
         * @return Builder
         */
        public Builder param(Object bean) {
            // The bean is kept apart from the key/value params; a second call replaces the first
            // bean.
            body = bean;
            return this;
        }

        public Builder file(String key, String path) {
            return file(key, new File(path));
        }

        /**
         * 主要为Post上传提供
         *
         * @param key  键
         * @param file 文件
         * @return Builder
         */
        public Builder file(String key, File file) {
            // A non-empty files map makes the POST executor send multipart form data instead of a
            // JSON body.
            files.put(key, file);
            return this;
        }

        public Builder encryptMethod(PlatformEncryptMethod method) {
            encryptMethod = method;
            return this;
        }

        /**
         * 设置链接超时
         *
         * @param connectTimeout 连接超时时间
         * @return Builder
         */
        public Builder connectTimeOut(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        /**
         * 设置读取超时
         *
         * @param readTimeout 读取超时时间
         * @return Builder
         */
        public Builder readTimeOut(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        /**
         * 设置平台类型
         *
         * @param platformCode 平台类型
         * @return Builder
         */
        public Builder platformCode(PlatformCode platformCode) {
            this.platformCode = platformCode;
            return this;
        }

        /**
         * 是否自动更新平台地址
         * autoUpdateAddress == null ,有选择性的调整服务地址，当前的可用地址放最前面
         * autoUpdateAddress == true ,完全根据本次请求地址获取host,放最前面，作为下次请求优先的服务地址
         * autoUpdateAddress == false ,完全维持之前的服务地址
         *
         * @param autoUpdateAddress 是否更新
         * @return Builder
         */
        public Builder autoUpdateAddress(Boolean autoUpdateAddress) {
            this.autoUpdateAddress = autoUpdateAddress;
            return this;
        }

        /**
         * Each request method runs on a new RestClient; this one validates the reply and discards
         * the data.
         */
        public void request() {
            new RestClient().requestVoid(this);
        }

        public <T> T requestFor(Class<T> type) {
            return new RestClient().requestAs(this, type);
        }

        public <T> T requestFor(TypeToken<T> token) {
            return new RestClient().requestWithToken(this, token);
        }

        public RestResponse requestOriginal() {
            return new RestClient().requestRaw(this);
        }

        public Builder copy() {
            // The constructor re-collects headers, which are then replaced by the originals, so a
            // copy carries the same header values; all maps are shared by reference, so changing
            // them through the copy changes the original too.
            Builder newBd = new Builder(context);
            newBd.url = url;
            newBd.method = method;
            newBd.headers = headers;
            newBd.readTimeout = readTimeout;
            newBd.connectTimeout = connectTimeout;
            newBd.headerParams = headerParams;
            newBd.runtimeHeaders = runtimeHeaders;
            newBd.clientHeaders = clientHeaders;
            newBd.params = params;
            newBd.body = body;
            newBd.files = files;
            newBd.encryptMethod = encryptMethod;
            newBd.platformCode = platformCode;
            newBd.autoUpdateAddress = autoUpdateAddress;
            return newBd;
        }

        private Map<String, Object> buildRuntimeHeaders() {
            Map<String, Object> runtimeHearder = new HashMap<>();
            try {
                // A failure in any step is only logged, and headers added before it are kept.
                WifiInfo info = WifiManager.getConnectInfo(context);
                // 输入wifi
                if (info != null && !TextUtils.isEmpty(info.getName())) {
                    runtimeHearder.put("wifi", info.getName());
                }
                // 经纬度
                if (CoreLibConfig.getLocationCallable() != null) {
                    // Location comes from an optional callback in CoreLibConfig; without one, or
                    // with a null result, no coordinates are sent.
                    Location location = CoreLibConfig.getLocationCallable().call();
                    if (location != null) {
                        runtimeHearder.put("longitude", String.valueOf(location.getLongitude()));
                        runtimeHearder.put("latitude", String.valueOf(location.getLatitude()));
                    }
                }
            } catch (Exception e) {
                Logger.d("fail to with some runtime header", e);
            }
            return runtimeHearder;

        }

        private Map<String, Object> buildClientHeaders() {
            Map<String, Object> clientHeaders = new HashMap<>();
            // All puts share one try, so an exception stops the rest: if reading the battery level
            // throws, isRoot and name are also missing while the earlier keys stay.
            try {
                clientHeaders.put("os", "android");
                clientHeaders.put("device", HardwareUtils.isTabletDevice(context) ? "pad" : "phone");
                // The "imei" value is the filtered device fingerprint and "liscense" is its MD5,
                // so both derive from the same source.
                clientHeaders.put("imei", getDeviceFingerprint(context));
                clientHeaders.put("liscense", buildLicense(context));
                clientHeaders.put("osversion", Build.VERSION.RELEASE);

                // 电量
                clientHeaders.put("battery", String.valueOf(BatteryManager.getLevel(context)));

                // 根权限
                clientHeaders.put("isRoot", ShellUtils.checkRootPermissionWithoutPrompt());
                clientHeaders.put("name", HardwareUtils.getDeviceName());
            } catch (Exception e) {
                Logger.d("fail to with some client header", e);
            }
            return clientHeaders;
        }

        private String buildLicense(Context context) {
            return SecurityManager.md5(HardwareUtils.getDeviceFingerPrintFilter(context));
        }

        private String getDeviceFingerprint(Context context) {
            return HardwareUtils.getDeviceFingerPrintFilter(context);
        }
    }
}
