package com.jaltatec.manmage;

import android.content.Context;

/**
 * 应用号相关的 HTTP 请求入口
 */
public class AppAccountGetHttpUtil {

    public static void publicUpgradeByRestFul(Context context, String appAccountId,
                                              AppAccountRequestHttpDataUtil.PublicUpgradeByRestFulCallBack callBack) {
        AppAccountRequestHttpDataUtil.publicUpgradeByRestFul(context, appAccountId, callBack);
    }
}
