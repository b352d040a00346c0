/*
 * Mutable holder pairing an audit node's nodeMc with a username and userSn, each read and written
 * through plain accessors.
 */
package com.landalin.basecode.bean;

public class AuditNodeUserSelectBean {
    private String nodeMc;
    private String username;
    private String userSn;

    public String getNodeMc() {
        return nodeMc;
    }

    public void setNodeMc(String nodeMc) {
        this.nodeMc = nodeMc;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserSn() {
        return userSn;
    }

    public void setUserSn(String userSn) {
        this.userSn = userSn;
    }

    /**
     * Only nodeMc is set here, and there is no no-argument constructor; username and userSn stay
     * null until their setters run.
     */
    public AuditNodeUserSelectBean(String nodeMc) {
        this.nodeMc = nodeMc;
    }
}
