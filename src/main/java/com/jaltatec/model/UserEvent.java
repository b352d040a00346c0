package com.jaltatec.model;

import com.jaltatec.chat.User;

/**
 * 用户信息取到后发出；type 区分请求方
 */
public class UserEvent {
    private int type;
    private User user;

    public UserEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
