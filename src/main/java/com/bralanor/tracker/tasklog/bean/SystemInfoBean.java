/*
 * Plain holder of ten string fields, kept as the systemInfo of each upload payload in this
 * package. Every getter returns the stored value unchanged and every setter overwrites it with no
 * validation. Unset fields therefore read as null, and any text, including an empty string, is
 * accepted.
 */
package com.bralanor.tracker.tasklog.bean;

public class SystemInfoBean {

    private String F_ZGBH;
    private String F_NAME;
    /**
     * F_ETIME and F_BTIME are typed String, so no date parsing and no ordering between them is
     * enforced here.
     */
    private String F_ETIME;
    private String F_UNITID;
    private String F_DEVICEID;
    private String F_APPVS;
    private String F_NETWORK;
    private String F_BTIME;
    private String F_DEVICE;
    /**
     * Each getter and setter pair reads and writes only its own field, so the order of the fields
     * has no effect on behaviour.
     */
    private String F_OSTYPE;

    public String getF_APPVS() {
        return F_APPVS;
    }

    public void setF_APPVS(String F_APPVS) {
        this.F_APPVS = F_APPVS;
    }

    public String getF_BTIME() {
        return F_BTIME;
    }

    public void setF_BTIME(String F_BTIME) {
        this.F_BTIME = F_BTIME;
    }

    public String getF_DEVICE() {
        return F_DEVICE;
    }

    public void setF_DEVICE(String F_DEVICE) {
        this.F_DEVICE = F_DEVICE;
    }

    public String getF_DEVICEID() {
        return F_DEVICEID;
    }

    public void setF_DEVICEID(String F_DEVICEID) {
        this.F_DEVICEID = F_DEVICEID;
    }

    public String getF_ETIME() {
        return F_ETIME;
    }

    public void setF_ETIME(String F_ETIME) {
        this.F_ETIME = F_ETIME;
    }

    public String getF_NAME() {
        return F_NAME;
    }

    public void setF_NAME(String F_NAME) {
        this.F_NAME = F_NAME;
    }

    public String getF_NETWORK() {
        return F_NETWORK;
    }

    public void setF_NETWORK(String F_NETWORK) {
        this.F_NETWORK = F_NETWORK;
    }

    public String getF_OSTYPE() {
        return F_OSTYPE;
    }

    public void setF_OSTYPE(String F_OSTYPE) {
        this.F_OSTYPE = F_OSTYPE;
    }

    public String getF_UNITID() {
        return F_UNITID;
    }

    public void setF_UNITID(String F_UNITID) {
        this.F_UNITID = F_UNITID;
    }

    public String getF_ZGBH() {
        return F_ZGBH;
    }

    public void setF_ZGBH(String F_ZGBH) {
        this.F_ZGBH = F_ZGBH;
    }
}
