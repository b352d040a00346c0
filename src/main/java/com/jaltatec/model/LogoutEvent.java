package com.jaltatec.model;

/**
 * 需要退出登录：0 重新登录，TYPE_OFFLINE 账号在其他设备登录被挤下线，TYPE_LOGIN_OUT_OF_DATE 登录过期
 */
public class LogoutEvent {
    public static final int TYPE_OFFLINE = 1;
    public static final int TYPE_LOGIN_OUT_OF_DATE = 2;

    public int type;

    public LogoutEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
