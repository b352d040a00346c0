/*
 * Holds the string keys under which login, account-set and server settings are saved and read
 * back, for example through EnvironmentVariable, which reads the IM user id under CHAT_USER_ID.
 * Only the key names live here; the values come from wherever each key is written.
 */
package com.jaltatec.chat;

/**
 * Each value is the literal key text, so changing one leaves data saved under the old text
 * unreachable.
 */
public class Constants {

    /**
     * 存放选中历史帐套列表码
     */
    public static final String KEY_SAVE = "Save";

    /**存放登录之后帐套下信息*/
    public static final String KEY_SIGN = "DBNO";

    /**存放是否允许修改密码*/
    public static final String KEY_ALLOW_CHANGEPWD = "allowChangePwd";

    /**存放默认昵称*/
    public static final String KEY_NICK_NAME = "NickName";
    /**存放是否重新加载帐套配置*/
    public static final String KEY_IS_RELOAD = "IsReload";
    /**存放登录校验类型*/
    public static final String KEY_LOGIN_CHECK_TYPE = "LoginCheckType";

    /**APPID*/
    public static final String KEY_SETTING_APPID = "APPID";
    /**DefaultServerAddress*/
    public static final String KEY_SETTING_DEFAULT_SERVER_ADDRESS = "DefaultServerAddress";
    /**DefaultServerHttpType*/
    public static final String KEY_SETTING_DEFAULT_SERVER_HTTP_TYPE = "DefaultServerHttpType";
    /**DefaultServerPort*/
    public static final String KEY_SETTING_DEFAULT_SERVER_PORT = "DefaultServerPort";
    /**DefaultServerPath*/
    public static final String KEY_SETTING_DEFAULT_SERVER_PATH = "DefaultServerPath";
    /**PublicNumberMainDataDownUrl*/
    public static final String KEY_SETTING_PUBLIC_NUMBER_MAIN_DATA_DOWN_URL = "PublicNumberMainDataDownUrl";
    /**IMBaseUrl*/
    public static final String KEY_SETTING_IM_BASE_URL = "IMBaseUrl";
    /**BUGLY_APPID*/
    public static final String KEY_BUGLY_APPID = "buglyAppid";
    /**WorkCardBaseUrl 工作卡片服务地址*/
    public static final String KEY_WORK_CARD_BASE_URL = "WorkCardBaseUrl";
    /**KEY_SETTING_SERVER_KEY*/
    public static final String KEY_SETTING_SERVER_KEY =  "ServerKey";
    //上次空置点询问请求的日期
    public static final String KEY_TANGZU_JSRQ = "KEY_TANGZU_JSRQ";
    //是否为管理员或领导
    public static final String KEY_F_ZGBH = "KEY_F_ZGBH";
    /**
     * Upper-case key text with no separator, unlike the mixed-case keys above; every read must use
     * exactly the same spelling.
     */
    public static final String CREATE_USER = "CREATEUSER";
    /**KEY_PARENT_ID*/
    public static final String PARENT_ID = "PARENTID";
    public static final String AUTO_LOGIN = "AutoLogin";
    /**KEY_CLOUD_BASE_URL*/
    public static final String KEY_CLOUD_BASE_URL= "CloudBaseUrl";
    /**
     * These two keys hold the chat login pair; the user id key is also the lookup used by
     * EnvironmentVariable.getIMUserID.
     */
    public static final String CHAT_PASSWORD = "chatPassword";
    public static final String CHAT_USER_ID = "chatUserId";

    /**KEY_APKDOWN_URL*/
    public static final String KEY_APKDOWN_URL = "APKDownUrl";
}
