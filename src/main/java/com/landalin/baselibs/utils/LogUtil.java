/*
 * Reports a login event: it asks the location service for the device's current position, then
 * records the signed-in user, device, organisation fields and address as one JSON record and sends
 * it to the URL held in the "logUrl" property. insertLoginLog only starts the location request.
 * The location callback passes the address to _insertLoginLog, which gathers the values and fires
 * an asynchronous request. Errors while building the record are printed and dropped. The request's
 * outcome is only written to the debug log.
 */
package com.landalin.baselibs.utils;

import android.content.Context;
import android.util.Log;

import com.landalin.basecode.BaseContext;
import com.landalin.basecode.deviceadmin.DeviceInfo;
import com.landalin.basecode.deviceadmin.DeviceInfoManager;
import com.landalin.basecode.utils.LocationUtils;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.shareddatamodule.EnvironmentVariable;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class LogUtil {
    /**
     * Returns at once with nothing. The report is built later, inside the location callback, so
     * callers never see whether it succeeded.
     */
    public static void insertLoginLog() {
        Context context = BaseContext.Companion.getApplication();
        LocationUtils.Companion.startLocation(context, aMapLocation -> {
            // Any exception from building the record, such as a JSON or encoding failure, is
            // caught here so it never escapes the location callback.
            try {
                _insertLoginLog(context,aMapLocation.getAddress());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The callback's return value is not used here, so null is returned.
            return null;
        });
    }
    private static void _insertLoginLog(Context context,String address) throws Exception {
        String logUrl = EnvironmentVariable.getProperty("logUrl","");
        DeviceInfoManager deviceInfoManager = new DeviceInfoManager(context);
        DeviceInfo deviceInfo = deviceInfoManager.getDeviceInfo();
        JSONObject object = new JSONObject();
        // The user and unit id lookups pass no default, unlike the organisation fields below,
        // which fall back to an empty string.
        object.put("user_id", EnvironmentVariable.getProperty("UserID"));
        object.put("user_name", EnvironmentVariable.getProperty("UserCaption"));
        object.put("user_im_id", EnvironmentVariable.getProperty("chatUserId"));

        // Device values are URL-encoded as UTF-8 before they go into the JSON, so a device name
        // "My Phone" is stored as "My+Phone".
        object.put("device_id", URLEncoder.encode(deviceInfo.getDeviceId(), "utf-8"));
        object.put("device_name", URLEncoder.encode(deviceInfo.getDeviceName(), "utf-8"));
        object.put("device_model", URLEncoder.encode(deviceInfo.getModel(), "utf-8"));
        object.put("os_type","android");
        object.put("os_version", URLEncoder.encode(deviceInfo.getOsVersion(), "utf-8"));
        object.put("app_version", URLEncoder.encode(deviceInfo.getAppVersion(), "utf-8"));
        object.put("unit_id", EnvironmentVariable.getProperty("unitId"));//unitId
        object.put("unit_mc", EnvironmentVariable.getProperty("UNIT_MC",""));//unitMc
        object.put("zzjg", EnvironmentVariable.getProperty("SA_ZZJG",""));//zzjg
        object.put("zzjgMc", EnvironmentVariable.getProperty("BIZ_ZZJG_MC",""));//zzjgmc
        object.put("ywbm", EnvironmentVariable.getProperty("YWBM",""));//YWBM
        //ywbmMc
        object.put("ywbmMc", EnvironmentVariable.getProperty("YWBM_MC",""));
        object.put("place",address);
        String loginData = object.toString();
        HashMap<String, String> objHashMap = new HashMap<>();
        // The whole JSON text travels as the single "loginData" parameter.
        objHashMap.put("loginData", loginData);
        //上报登录日志
        JFCommonRequestManager.getInstance(context).requestGetByAsyn("", logUrl, objHashMap, new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.d("LoginInsert","插入日志成功");
            }

            @Override
            public void onReqFailed(String errorMsg) {
                Log.d("LoginInsert","插入日志失败");
            }
        });
    }
}
