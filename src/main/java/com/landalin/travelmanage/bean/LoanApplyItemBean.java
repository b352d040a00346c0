/*
 * Holds one loan application entry: amount, payment choice and the payee's bank details, with
 * flags that tell new entries from edited ones. Only setMoney and setCheckPettyCash mark the entry
 * as changed; every other setter stores its value silently, so code that edits bank fields must
 * set isChange itself if it relies on the flag.
 */
package com.landalin.travelmanage.bean;

import com.landalin.oldbasemodule.util.MoneyUtils;

public class LoanApplyItemBean {

    private String cardNo;//本卡标志

    private String money;//申请金额

    private String bankName;//开户银行

    private String backPersonName;//持卡人姓名

    private String flbh;//分录bh

    private String hrbh;//单据bh

    private String createDate;//事项创建时间

    private String updateDate;//事项修改时间

    private String F_JHXM;

    private String F_JHXM_MC;

    private String F_SK_KHH;//收款人开户行

    private String F_SK_KHHHH;//收款人开户行行号

    private String F_SK_KHHSZD;//收款人开户行所在地

    private String F_SK_KHHSZDMC;//收款人开户行所在地名称

    private String F_SK_KHMC;//收款人开户名称

    private String bankNo;//收款人帐号

    private String ywbm;

    private boolean isCheckPettyCash;//默认不勾选

    /**
     * Starts true; only setNewCreate changes it, and neither constructor touches it.
     */
    private boolean isNewCreate = true;//是否新建分录还是修改分录

    /**
     * Set by the one-argument constructor; the no-argument constructor leaves it false.
     */
    private boolean isAdd;//是否新建事项还是修改事项

    /**
     * Starts false, becomes true through setMoney or setCheckPettyCash, and only setChange can
     * clear it again.
     */
    private boolean isChange = false;//是否修改数据

    public boolean isChange() {
        return isChange;
    }

    /**
     * The only way to return isChange to false once a tracked setter has raised it.
     */
    public void setChange(boolean change) {
        isChange = change;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getF_JHXM() {
        return F_JHXM;
    }

    public void setF_JHXM(String F_JHXM) {
        this.F_JHXM = F_JHXM;
    }

    public String getF_JHXM_MC() {
        return F_JHXM_MC;
    }

    public void setF_JHXM_MC(String F_JHXM_MC) {
        this.F_JHXM_MC = F_JHXM_MC;
    }

    public String getF_SK_KHH() {
        return F_SK_KHH;
    }

    public void setF_SK_KHH(String F_SK_KHH) {
        this.F_SK_KHH = F_SK_KHH;
    }

    public String getF_SK_KHHHH() {
        return F_SK_KHHHH;
    }

    public void setF_SK_KHHHH(String F_SK_KHHHH) {
        this.F_SK_KHHHH = F_SK_KHHHH;
    }

    public String getF_SK_KHHSZD() {
        return F_SK_KHHSZD;
    }

    public void setF_SK_KHHSZD(String F_SK_KHHSZD) {
        this.F_SK_KHHSZD = F_SK_KHHSZD;
    }

    public String getF_SK_KHHSZDMC() {
        return F_SK_KHHSZDMC;
    }

    public void setF_SK_KHHSZDMC(String F_SK_KHHSZDMC) {
        this.F_SK_KHHSZDMC = F_SK_KHHSZDMC;
    }

    public String getF_SK_KHMC() {
        return F_SK_KHMC;
    }

    public void setF_SK_KHMC(String F_SK_KHMC) {
        this.F_SK_KHMC = F_SK_KHMC;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getYwbm() {
        return ywbm;
    }

    public void setYwbm(String ywbm) {
        this.ywbm = ywbm;
    }

    public String getFlbh() {
        return flbh;
    }

    public void setFlbh(String flbh) {
        this.flbh = flbh;
    }

    public String getHrbh() {
        return hrbh;
    }

    public void setHrbh(String hrbh) {
        this.hrbh = hrbh;
    }

    public boolean isNewCreate() {
        return isNewCreate;
    }

    public void setNewCreate(boolean newCreate) {
        isNewCreate = newCreate;
    }

    public LoanApplyItemBean() {
    }

    /**
     * Sets only isAdd; isNewCreate stays true and isChange stays false.
     */
    public LoanApplyItemBean(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBackPersonName() {
        return backPersonName;
    }

    public void setBackPersonName(String backPersonName) {
        this.backPersonName = backPersonName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public boolean isCheckPettyCash() {
        return isCheckPettyCash;
    }

    /**
     * Marks the entry changed even when the new value equals the old one.
     */
    public void setCheckPettyCash(boolean checkPettyCash) {
        isCheckPettyCash = checkPettyCash;
        isChange = true;
    }

    /**
     * Passes the stored text through MoneyUtils.parseMoney on every read, leaving the field itself
     * as it was given.
     */
    public String getMoney() {
        return MoneyUtils.parseMoney(money);
    }

    /**
     * Stores the text without parsing and sets isChange even if the amount is the same as before.
     */
    public void setMoney(String money) {
        this.money = money;
        isChange = true;
    }
}
