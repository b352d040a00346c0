/*
 * Reads feature switches from EnvironmentVariable properties, each stored as a string and compared
 * with "1" or "0". Most flags default to "0" and are on only when the property is exactly "1",
 * while showGroupWorkAddressMenu and supportIM default to enabled. isLoginOwn is the only method
 * with side effects: when its flag is on it overwrites the chat credentials and user id. Property
 * keys are matched literally, so their spelling must stay exactly as written, even where it
 * differs from the method name.
 */
package com.jaltatec.utils;

import com.jaltatec.chat.EnvironmentVariable;

public class EnvSupportManager {
    /**
     * 是否支持禁言
     */
    public static boolean isSupportBanSpeak() {
        // Any value other than "1", including "true" or "yes", counts as off.
        return EnvironmentVariable.getProperty("supportBanSpeak", "0").equals("1") ? true : false;
    }

    /**
     * 是否支持分享群组
     */
    public static boolean isSupportShareGroup() {
        // The key spells "shareGroup" with a lowercase s, so a property saved as
        // "supportShareGroup" would not be seen.
        return EnvironmentVariable.getProperty("supportshareGroup", "0").equals("1") ? true : false;
    }

    /**
     * 是否显示群工作号
     */
    public static boolean isShowGroupWorkAddressMenu() {
        // The check is inverted: the menu shows unless the property is exactly "0", so an unset or
        // unexpected value keeps it visible.
        return EnvironmentVariable.getProperty("showGroupWorkAddressMenu", "1").equals("0") ? false : true;
    }

    /**
     * 是否支持撤回消息
     */
    public static boolean isSupportRecallMessage() {
        return EnvironmentVariable.getProperty("supportRecallMessage", "0").equals("1") ? true : false;
    }

    /**
     * 是否支持转发和分享
     *
     * @return
     */
    public static boolean isSupportShareMessage() {
        return EnvironmentVariable.getProperty("supportShareMessage", "0").equals("1");
    }

    /**
     * 是否支持搜索消息
     *
     * @return
     */
    public static boolean isSupportSearchMessage() {
        return EnvironmentVariable.getProperty("supportSearchMessage", "0").equals("1");
    }
    /**
     * 是否支持设置允许陌生人发消息
     *
     * @return
     */
    public static boolean isSupportSetStrangerChat() {
        return EnvironmentVariable.getProperty("supportStrangerChat", "0").equals("1");
    }


    /**
     * 是否支持从左侧头像滑动到右侧小红点
     */
    public static boolean isSupportBadgeDrag() {
        return EnvironmentVariable.getProperty("supportBadgeDrag", "0").equals("1") ? true : false;
    }

    /**
     * 是否支持语音输入
     *
     * @return
     */
    public static boolean isSupportRecognizeVoiceSend() {
        return EnvironmentVariable.getProperty("supportRecognizeVoiceSend", "0").equals("1");
    }

    /**
     * 群成员支持@某人
     *
     * @return
     */
    public static boolean isSupportMentionSomeone() {
        // The key is the literal "support@".
        return EnvironmentVariable.getProperty("support@", "0").equals("1");
    }

    /**
     * 是否支持关于页面的使用指南
     *
     * @return
     */
    public static boolean isSupportAboutShowGuide() {
        return EnvironmentVariable.getProperty("supportAboutShowGuide", "0").equals("1");
    }

    /**
     * 是否支持显示多设备登录
     */
    public static boolean isSupportShowMutiDevice() {
        return EnvironmentVariable.getProperty("supportShowMutiDevice", "0").equals("1");
    }

    /**
     * 是否支持分享网页链接
     */
    public static boolean isSupportShareWebUrl() {
        // Unlike the other keys, this one keeps the "is" prefix of the method name.
        return EnvironmentVariable.getProperty("isSupportShareWebUrl", "0").equals("1");
    }

    /**
     * 是否支持输入中监听
     */
    public static boolean isSupportShowInputting() {
        return EnvironmentVariable.getProperty("showInputting", "0").equals("1") ? true : false;
    }

    /**
     * 是否支持截屏监听
     */
    public static boolean isSupportListenScreenShot() {
        return EnvironmentVariable.getProperty("listenScreenShot", "0").equals("1");
    }

    /**
     * 是否显示积分
     */
    public static boolean isSupportShowIntergral() {
        // The key is spelled "showIntergral", as stored.
        return EnvironmentVariable.getProperty("showIntergral", "0").equals("1");
    }

    /**
     * 是否支持CWGX页面功能
     * @return
     */
    public static boolean isSupportCWGXPage() {
       return EnvironmentVariable.getProperty("supportCWGXPage", "0").equals("1");
    }
    /**
     * 是否支持多语言
     * @return
     */
    public static boolean isSupportMultiLanguage() {
        return EnvironmentVariable.getProperty("supportMultiLanguage", "0").equals("1");
    }
    /**
     * 是否支持google play商店升级功能
     * @return
     */
    public static boolean isSupportGooglePlayUpgrade() {
        return EnvironmentVariable.getProperty("supportGooglePlayUpgrade", "0").equals("1");
    }

    /**
     * 是否进行自家应用登录
     */
    public static boolean isLoginOwn() {
        // Each call that sees the flag rewrites chatUserId, chatPassword and the user id to "0",
        // so callers should treat this as an action, not a pure query.
        if (EnvironmentVariable.getProperty("loginOwn", "0").equals("1")) {
            EnvironmentVariable.setProperty("chatUserId", "0");
            EnvironmentVariable.setProperty("chatPassword", "0");
            EnvironmentVariable.setUserID("0");
            return true;
        }
        return false;
    }

    /**
     * 是否支持聊天
     */
    public static boolean isSupportIM() {
        // Defaults to "1", so chat stays enabled unless the property is set to another value.
        return EnvironmentVariable.getProperty("supportIM", "1").equals("1");
    }
}
