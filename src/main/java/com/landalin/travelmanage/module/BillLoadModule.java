/*
 * Builds and posts the request for one page of bill list entries. A flat string map is nested
 * under a "params" key and filled from environment properties, the user name, and the caller's
 * type and page. The map is serialized with Gson and posted asynchronously to Api.APPLAY_FROM. The
 * OkHttp Call is returned so the caller keeps a handle on the request.
 */
package com.landalin.travelmanage.module;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.oldbasemodule.util.HttpUtils;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.travelmanage.http.Api;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 *  @description 加载单据列表
 */
public class BillLoadModule {

    /**
     * 加载单据列表
     * @param context 上下文
     * @param type 类型
     * @param start 起始页
     * @param callBack 请求回调
     */
    public static <T> Call loadBillList(Context context, String type, int start, JFCommonRequestManager.ReqCallBack<T> callBack){
        // Delegates with a null category, which the full overload treats the same as an empty one.
        return loadBillList(context, type, null, start, callBack);
    }

    /**
     * 加载单据列表
     * @param context 上下文
     * @param type 类型
     * @param cclx 分类，为空时不传
     * @param start 起始页
     * @param callBack 请求回调
     */
    public static <T> Call loadBillList(Context context, String type, String cclx, int start, JFCommonRequestManager.ReqCallBack<T> callBack){
        Map<String, Object> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        map.put("params", params);
        params.put("HRBH", EnvironmentVariable.getProperty("SA_HRBH", ""));
        params.put("UNITID", EnvironmentVariable.getProperty("unitId", ""));
        params.put("Product", "BusinessService");
        params.put("UserName", EnvironmentVariable.getUserName());
        params.put("TYPE", type);
        params.put("DJLX", "BX301");
        params.put("start", String.valueOf(start));
        params.put("ISQYSL", EnvironmentPreference.INSTANCE.getSA_QYSLFY());
        // cclx is added only when non-empty, so both null and "" leave the key out instead of
        // sending an empty value.
        if (!TextUtils.isEmpty(cclx)){
            params.put("cclx", cclx);
        }
        // The page size is fixed at 20 rows, and start is passed through unchanged as a string.
        params.put("rows", "20");

        return JFCommonRequestManager.getInstance(context).requestPostByAsyncWithRequsetBody("", Api.APPLAY_FROM, HttpUtils.creatBody(new Gson().toJson(map)), callBack);
    }
}
