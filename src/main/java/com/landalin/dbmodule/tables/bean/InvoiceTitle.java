/*
 * Stores one invoice title (company name, tax number, address, telephone, bank name and bank
 * account) as a row of a DBFlow table in FMISAppDatabase. Row operations are inherited from
 * BaseModel, and the primary key chooses which row they act on. Serializable lets an instance be
 * written with Java serialization.
 */
package com.landalin.dbmodule.tables.bean;

import com.dbflow5.annotation.Column;
import com.dbflow5.annotation.PrimaryKey;
import com.dbflow5.annotation.Table;
import com.dbflow5.structure.BaseModel;
import com.landalin.dbmodule.FMISAppDatabase;

import java.io.Serializable;

/**
 * 发票抬头
 */
@Table(database = FMISAppDatabase.class)
public class InvoiceTitle extends BaseModel implements Serializable {

    /**
     * Autoincrement key of the row, boxed as Long so an unsaved title can hold null.
     */
    @PrimaryKey(autoincrement = true)
    @Column()
    private Long id;

    /**
     * This and the other company columns are nullable strings with no constraint, so any of them
     * may be null on a stored title.
     */
    @Column()
    private String companyName; //公司名称

    @Column()
    private String companyTaxNumber; //税号

    @Column()
    private String companyAddress; //地址

    @Column()
    private String companyTelephone; //电话

    @Column()
    private String companyBankName; //开户行

    @Column()
    private String companyBankNumber; //银行账号

    public Long getId() {
        return id;
    }

    /**
     * Changing the id changes which row later row operations address.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyTaxNumber() {
        return companyTaxNumber;
    }

    public void setCompanyTaxNumber(String companyTaxNumber) {
        this.companyTaxNumber = companyTaxNumber;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyTelephone() {
        return companyTelephone;
    }

    public void setCompanyTelephone(String companyTelephone) {
        this.companyTelephone = companyTelephone;
    }

    public String getCompanyBankName() {
        return companyBankName;
    }

    public void setCompanyBankName(String companyBankName) {
        this.companyBankName = companyBankName;
    }

    public String getCompanyBankNumber() {
        return companyBankNumber;
    }

    public void setCompanyBankNumber(String companyBankNumber) {
        this.companyBankNumber = companyBankNumber;
    }
}
