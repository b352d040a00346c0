/*
 * Carries one patch record's identity, file location, size, version strings and descriptive text
 * as a mutable bean, with a getter and setter for each field. No method checks, parses or converts
 * anything: every value, including the creation time, is kept exactly as the caller supplied it.
 * All fields are reference types, so each one reads as null until its setter has been called.
 * Callers that need numbers or dates must convert these values themselves.
 */
package com.vector.update_app.module;

public class PatchInfo {
    private String id;
    private String filename;
    private String filepath;
    /**
     * Boxed Integer rather than int, so it can be null when unset; a caller that unboxes the
     * getter's result without checking would throw a NullPointerException.
     */
    private Integer ressize;
    private String systemid;
    private String hversion;
    private String platform;
    private String appsversion;
    private String heleasenotes;
    private String hottype;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public Integer getRessize() {
        return ressize;
    }

    public void setRessize(Integer ressize) {
        this.ressize = ressize;
    }

    public String getSystemid() {
        return systemid;
    }

    public void setSystemid(String systemid) {
        this.systemid = systemid;
    }

    public String getHversion() {
        return hversion;
    }

    public void setHversion(String hversion) {
        this.hversion = hversion;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getAppsversion() {
        return appsversion;
    }

    public void setAppsversion(String appsversion) {
        this.appsversion = appsversion;
    }

    public String getHeleasenotes() {
        return heleasenotes;
    }

    public void setHeleasenotes(String heleasenotes) {
        this.heleasenotes = heleasenotes;
    }

    public String getHottype() {
        return hottype;
    }

    public void setHottype(String hottype) {
        this.hottype = hottype;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
