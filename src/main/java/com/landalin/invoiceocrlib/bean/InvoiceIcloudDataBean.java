/*
 * Carries one record as a set of flat fields, all Strings except one int, with one getter and one
 * setter per field and no defaults, checks or derived values.
 */
package com.landalin.invoiceocrlib.bean;

/**
 * Declares no constructor, so only the implicit no-argument one exists and every field starts as
 * null or 0 until a setter assigns it. Unlike GeneralInvoiceBean, it does not implement
 * Serializable.
 */
public class InvoiceIcloudDataBean {

    private String F_GROUPID;
    private String F_THUMB;
    private String F_DOCTYPE;
    private String F_CRDATE;
    private String F_USER;
    private String F_USED;
    private String F_ID;
    private String F_OBJECTID;
    private String F_USERMC;
    private String F_MC;
    /**
     * The only primitive field: it reads 0 when never set, while every other field reads null, so
     * an absent value and a real 0 look the same.
     */
    private int F_SIZE;
    private String F_CCFS;
    private String F_EXT;
    private String imageUrl;
    private String imageThumbUrl;
    private String F_YXGUID;
    private String F_CHDATE;
    private String F_FPTYPE;
    private String F_JE;

    /**
     * Each accessor here returns or stores the value exactly as given, with no trimming, null
     * check or format conversion.
     */
    public String getF_USED() {
        return F_USED;
    }

    public void setF_USED(String F_USED) {
        this.F_USED = F_USED;
    }

    public String getF_CCFS() {
        return F_CCFS;
    }

    public void setF_CCFS(String F_CCFS) {
        this.F_CCFS = F_CCFS;
    }

    public String getF_DOCTYPE() {
        return F_DOCTYPE;
    }

    public void setF_DOCTYPE(String F_DOCTYPE) {
        this.F_DOCTYPE = F_DOCTYPE;
    }

    public String getF_MC() {
        return F_MC;
    }

    public void setF_MC(String F_MC) {
        this.F_MC = F_MC;
    }

    public String getF_EXT() {
        return F_EXT;
    }

    public void setF_EXT(String F_EXT) {
        this.F_EXT = F_EXT;
    }

    /**
     * Returns 0 for a record where the size was never set, because the field is a primitive int.
     */
    public int getF_SIZE() {
        return F_SIZE;
    }

    public void setF_SIZE(int F_SIZE) {
        this.F_SIZE = F_SIZE;
    }

    public String getF_GROUPID() {
        return F_GROUPID;
    }

    public void setF_GROUPID(String F_GROUPID) {
        this.F_GROUPID = F_GROUPID;
    }

    public String getF_THUMB() {
        return F_THUMB;
    }

    public void setF_THUMB(String F_THUMB) {
        this.F_THUMB = F_THUMB;
    }

    public String getF_USER() {
        return F_USER;
    }

    public void setF_USER(String F_USER) {
        this.F_USER = F_USER;
    }

    public String getF_ID() {
        return F_ID;
    }

    public void setF_ID(String F_ID) {
        this.F_ID = F_ID;
    }

    public String getF_OBJECTID() {
        return F_OBJECTID;
    }

    public void setF_OBJECTID(String F_OBJECTID) {
        this.F_OBJECTID = F_OBJECTID;
    }

    public String getF_USERMC() {
        return F_USERMC;
    }

    public void setF_USERMC(String F_USERMC) {
        this.F_USERMC = F_USERMC;
    }

    /**
     * The two image fields are set only through their own setters; nothing in this class builds
     * them from the other fields.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageThumbUrl() {
        return imageThumbUrl;
    }

    public void setImageThumbUrl(String imageThumbUrl) {
        this.imageThumbUrl = imageThumbUrl;
    }

    public String getF_YXGUID() {
        return F_YXGUID;
    }

    public void setF_YXGUID(String F_YXGUID) {
        this.F_YXGUID = F_YXGUID;
    }

    public String getF_CHDATE() {
        return F_CHDATE;
    }

    public void setF_CHDATE(String F_CHDATE) {
        this.F_CHDATE = F_CHDATE;
    }

    public String getF_CRDATE() {
        return F_CRDATE;
    }

    public void setF_CRDATE(String F_CRDATE) {
        this.F_CRDATE = F_CRDATE;
    }

    public String getF_FPTYPE() {
        return F_FPTYPE;
    }

    public void setF_FPTYPE(String F_FPTYPE) {
        this.F_FPTYPE = F_FPTYPE;
    }

    public String getF_JE() {
        return F_JE;
    }

    public void setF_JE(String F_JE) {
        this.F_JE = F_JE;
    }

}
