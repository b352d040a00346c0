package com.jaltatec.manmage;

import android.content.Context;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.chat.GetHttpUtil;
import com.jaltatec.chat.JFCommonRequestManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用号（公众号）资源版本查询：GET IMBaseUrl/IMServer/public/getUpgrade?publicId=..，
 * 应答 JSON 原样交给回调，responseNum 0 为请求成功、-1 为失败。
 */
public class AppAccountRequestHttpDataUtil {
    private static final String TAG = "AppAccountRequest";

    public interface PublicUpgradeByRestFulCallBack {
        void upgradeResponse(int responseNum, String result);
    }

    public static void publicUpgradeByRestFul(Context context, String appAccountId,
                                              final PublicUpgradeByRestFulCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", EnvironmentVariable.getProperty("chatUserId", ""));
        params.put("publicId", appAccountId);
        JFCommonRequestManager.getInstance(context).requestGetByAsyn(TAG,
                GetHttpUtil.ROOTURL + "/IMServer/public/getUpgrade", params,
                new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        callBack.upgradeResponse(0, result);
                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                        callBack.upgradeResponse(-1, errorMsg);
                    }
                });
    }
}
