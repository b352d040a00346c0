/*
 * Records a login event. insertLoginLog asks LocationUtils for a location using the application
 * context. Its callback builds a JSON object of user ids, URL-encoded device details, unit and
 * organisation fields and the location's address. That JSON is sent as the loginData parameter of
 * an asynchronous request made through requestGetByAsyn to the configured logUrl. The outcome is
 * only written to logcat, and exceptions thrown while building the payload are caught in the
 * callback and printed.
 */
package com.landalin.oldbasemodule.util;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.landalin.basecode.deviceadmin.DeviceInfo;
import com.landalin.basecode.deviceadmin.DeviceInfoManager;
import com.landalin.basecode.utils.LocationUtils;
import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.baselibs.utils.UserUtils;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.shareddatamodule.EnvironmentVariable;

import java.net.URLEncoder;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class LogUtil {


    //插入登录日志
    public static void insertLoginLog() {
        final Context context = AppContext.getInstance();
        LocationUtils.Companion.startLocation(context,new Function1<AMapLocation,Unit>(){
            @Override
            public Unit invoke(AMapLocation aMapLocation) {
                try {
                    // getAddress gives the location's formatted address, not just a province; a
                    // null location throws here and is caught below, so nothing is sent.
                    String province = aMapLocation.getAddress();
                    _insertLoginLog(context, province);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    private static void _insertLoginLog(final Context context,String province) throws Exception{
        String logurl = EnvironmentVariable.getProperty("logUrl", "");//获取日志接口地址

        DeviceInfoManager deviceInfoManager = new DeviceInfoManager(context);
        DeviceInfo deviceInfo = deviceInfoManager.getDeviceInfo();

        //用户数据集合
        JSONObject loginData = new JSONObject();
        loginData.put("user_id",EnvironmentVariable.getProperty("UserID"));//日志用户ID
        loginData.put("user_name",EnvironmentVariable.getProperty("UserCaption"));//日志用户名称
        loginData.put("user_im_id",EnvironmentVariable.getProperty("chatUserId"));//日志用户IM通信ID
        // URLEncoder.encode throws on a null device field; the exception leaves through the throws
        // clause to the callback's catch, and no log is sent.
        loginData.put("device_id",URLEncoder.encode(deviceInfo.getDeviceId(),"utf-8"));//登录设备ID
        // Encoding turns spaces into plus signs, so a device name of "My Phone" is stored as
        // "My+Phone".
        loginData.put("device_name",URLEncoder.encode(deviceInfo.getDeviceName(),"utf-8"));//登录设备名称
        loginData.put("device_model",URLEncoder.encode(deviceInfo.getModel(),"utf-8"));//登录设备型号
        loginData.put("os_type","android");//系统类型
        loginData.put("os_version",URLEncoder.encode(deviceInfo.getOsVersion(),"utf-8"));//设备系统版本
        loginData.put("app_version",URLEncoder.encode(deviceInfo.getAppVersion(),"utf-8"));
        loginData.put("unit_id",EnvironmentVariable.getProperty("unitId"));//登录端标识
        loginData.put("unit_mc",UserUtils.getUnitMc());//单位名称
        loginData.put("zzjg", EnvironmentPreference.INSTANCE.getSA_ZZJG());//zzjg
        loginData.put("zzjgMc", EnvironmentPreference.INSTANCE.getBIZ_ZZJG_MC());//zzjgMc
        loginData.put("ywbm", EnvironmentPreference.INSTANCE.getYWBM());//ywbm
        loginData.put("ywbmMc", EnvironmentPreference.INSTANCE.getYWBM_MC());//ywbmMc
        loginData.put("place", province);//登录地点
        // JSONObject.put with a null value removes the key, so an unset property or a null address
        // is left out of this string.
        String data = loginData.toString();

        HashMap<String, String> params = new HashMap<>();
        params.put("loginData", data);

        // The result is only logged; a failed request is neither retried nor reported to the
        // caller.
        JFCommonRequestManager.getInstance(context).requestGetByAsyn("",logurl, params,
                new JFCommonRequestManager.ReqCallBack<String>() {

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
