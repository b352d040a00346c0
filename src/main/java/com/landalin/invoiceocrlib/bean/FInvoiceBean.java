/*
 * Serializable value holder for one record: dozens of string fields plus an id, a status, two
 * flags and a position, almost all exposed as get/set pairs that store and return values
 * unchanged. Values arrive through the long positional constructor or through setters. The F_EXT_*
 * fields, F_STR29 to F_STR35, F_FPYWLX, F_YXGUID, isCheck and position can only be set through
 * setters. Four getters differ: getF_JE turns a null or empty value into "0.00", and
 * getDescription, getF_EXT_FPTYPE and getF_EXT_NOTE turn it into "". Their fields still hold
 * whatever was set.
 */
package com.landalin.invoiceocrlib.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Java object serialization writes every non-static field. All field types here (String, Long,
 * int, boolean) are themselves serializable, so an instance needs no extra handling to be written.
 */
public class FInvoiceBean implements Serializable {
    /**
     * Fixed at 1L, so serialization still treats the class as compatible after fields are added.
     * Older streams then read in with the new fields at their defaults. Changing an existing
     * field's type can still break reading older streams.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The full constructor never assigns the F_EXT_* group. Each stays null until its setter runs,
     * and each getter except getF_EXT_FPTYPE and getF_EXT_NOTE returns that null as is.
     */
    private String F_EXT_DDZ;
    private String F_EXT_CXR;
    private String F_EXT_CFRQ;
    private String F_EXT_DDRQ;
    private String F_EXT_CITY;
    private String F_EXT_ZSTS;
    private String F_EXT_KPRQ;
    private String F_EXT_HOTEL;
    private String F_EXT_CXR_MC;
    private String F_EXT_CITY_MC;
    private String F_EXT_SFTZ;
    private String F_EXT_FPDM;
    private String F_EXT_FPHM;
    private String F_EXT_PMJE;
    private String F_EXT_BXJE;
    private String F_EXT_SFZ;
    private String F_EXT_FPTYPE;
    private String F_EXT_NOTE;

    /**
     * The full constructor sets F_STR01 to F_STR28 but not F_STR29 to F_STR35, so these start null
     * in both constructors.
     */
    private String F_STR29;
    private String F_STR30;
    private String F_STR31;
    private String F_STR32;
    private String F_STR33;
    private String F_STR34;
    private String F_STR35;

    /**
     * Boxed Long, so it can be null, as the no-arg constructor leaves it. Unboxing getInvoiceId()
     * into a long at a call site then throws NullPointerException.
     */
    private Long invoiceId;
    /**
     * The initializer runs before either constructor body. The no-arg constructor therefore yields
     * 0, while the full constructor overwrites it with its argument.
     */
    private int status = 0;
    private String invoiceClipId;
    private String imgePath;
    /**
     * Primitive, so it defaults to false and cannot express an unset state. Its getter is named
     * getEnable, not isEnable.
     */
    private boolean enable;
    private String createTime;
    private String F_GFMC;
    private String F_FPDM;
    private String F_GFSH;
    private String F_JYM;
    private String F_FPHM;
    private String F_XFMC;
    private String F_XFSH;
    private String F_KPRQ;
    private String F_JE;
    private String F_STR04;
    private String F_FPTYPE;
    private String invoice_type;
    private String F_JSHJ;
    private String F_SE;
    private String F_STATUS;
    private String F_STR01;
    private String F_STR02;
    private String F_STR03;
    private String F_STR05;
    private String F_STR06;
    private String F_STR07;
    private String F_STR08;
    private String F_STR09;
    private String F_STR10;
    private String F_STR11;
    private String F_STR12;
    private String F_STR24;
    private String F_STR25;
    private String F_STR26;
    private String F_STR27;
    private String F_STR28;
    private String F_STR13;
    private String F_STR17;
    private String F_STR18;
    private String F_STR19;
    private String F_STR20;
    private String F_STR21;
    private String F_STR22;
    private String F_STR23;
    private String F_STR14;
    private String F_STR15;
    private String F_STR16;

    /**
     * Kept as an opaque string; nothing in this class parses it.
     */
    private String itemData;

    /**
     * Can hold null; getDescription substitutes "" on read.
     */
    private String description;
    /**
     * The accessors are isCheck() and setCheck(boolean), so a JavaBeans-style lookup sees a
     * property named check, not isCheck.
     */
    private boolean isCheck;
    /**
     * Starts at -1 under both constructors because neither assigns it. It changes only through
     * setPosition, so any value of 0 or more came from a caller.
     */
    private int position = -1;

    /**
     * Every field keeps its Java default except the two with initializers: status is 0 and
     * position is -1.
     */
    public FInvoiceBean() {

    }

    /**
     * Assigns its 50 arguments in parameter order, which is not numeric. F_STR04 follows F_JE,
     * F_STR24 to F_STR28 precede F_STR13, and F_STR17 to F_STR23 precede F_STR14 to F_STR16. All
     * but invoiceId, status and enable are Strings, so a shifted argument compiles and lands
     * silently in the wrong field.
     */
    public FInvoiceBean(Long invoiceId, int status, String invoiceClipId, String imgePath, boolean enable, String createTime, String f_GFMC, String f_FPDM, String f_GFSH, String f_JYM, String f_FPHM, String f_XFMC, String f_XFSH, String f_KPRQ, String f_JE, String f_STR04, String f_FPTYPE, String invoice_type, String f_JSHJ, String f_SE, String f_STATUS, String f_STR01, String f_STR02, String f_STR03, String f_STR05, String f_STR06, String f_STR07, String f_STR08, String f_STR09, String f_STR10, String f_STR11, String f_STR12, String f_STR24, String f_STR25, String f_STR26, String f_STR27, String f_STR28, String f_STR13, String f_STR17, String f_STR18, String f_STR19, String f_STR20, String f_STR21, String f_STR22, String f_STR23, String f_STR14, String f_STR15, String f_STR16, String itemData, String description) {
        this.invoiceId = invoiceId;
        this.status = status;
        this.invoiceClipId = invoiceClipId;
        this.imgePath = imgePath;
        this.enable = enable;
        // Stored as a String; nothing here parses or checks its format.
        this.createTime = createTime;
        F_GFMC = f_GFMC;
        F_FPDM = f_FPDM;
        F_GFSH = f_GFSH;
        F_JYM = f_JYM;
        F_FPHM = f_FPHM;
        F_XFMC = f_XFMC;
        F_XFSH = f_XFSH;
        F_KPRQ = f_KPRQ;
        F_JE = f_JE;
        F_STR04 = f_STR04;
        F_FPTYPE = f_FPTYPE;
        this.invoice_type = invoice_type;
        F_JSHJ = f_JSHJ;
        F_SE = f_SE;
        F_STATUS = f_STATUS;
        F_STR01 = f_STR01;
        F_STR02 = f_STR02;
        F_STR03 = f_STR03;
        F_STR05 = f_STR05;
        F_STR06 = f_STR06;
        F_STR07 = f_STR07;
        F_STR08 = f_STR08;
        F_STR09 = f_STR09;
        F_STR10 = f_STR10;
        F_STR11 = f_STR11;
        F_STR12 = f_STR12;
        F_STR24 = f_STR24;
        F_STR25 = f_STR25;
        F_STR26 = f_STR26;
        F_STR27 = f_STR27;
        F_STR28 = f_STR28;
        F_STR13 = f_STR13;
        F_STR17 = f_STR17;
        F_STR18 = f_STR18;
        F_STR19 = f_STR19;
        F_STR20 = f_STR20;
        F_STR21 = f_STR21;
        F_STR22 = f_STR22;
        F_STR23 = f_STR23;
        F_STR14 = f_STR14;
        F_STR15 = f_STR15;
        F_STR16 = f_STR16;
        this.itemData = itemData;
        this.description = description;
    }

    /**
     * Pass-through: an F_EXT_CXR_MC that was never set comes back as null, so callers must handle
     * null themselves.
     */
    public String getF_EXT_CXR_MC() {
        return F_EXT_CXR_MC;
    }

    public void setF_EXT_CXR_MC(String f_EXT_CXR_MC) {
        F_EXT_CXR_MC = f_EXT_CXR_MC;
    }

    public String getF_EXT_CITY_MC() {
        return F_EXT_CITY_MC;
    }

    public void setF_EXT_CITY_MC(String f_EXT_CITY_MC) {
        F_EXT_CITY_MC = f_EXT_CITY_MC;
    }

    public String getF_EXT_SFTZ() {
        return F_EXT_SFTZ;
    }

    public void setF_EXT_SFTZ(String f_EXT_SFTZ) {
        F_EXT_SFTZ = f_EXT_SFTZ;
    }

    public String getF_EXT_FPDM() {
        return F_EXT_FPDM;
    }

    public void setF_EXT_FPDM(String f_EXT_FPDM) {
        F_EXT_FPDM = f_EXT_FPDM;
    }

    public String getF_EXT_FPHM() {
        return F_EXT_FPHM;
    }

    public void setF_EXT_FPHM(String f_EXT_FPHM) {
        F_EXT_FPHM = f_EXT_FPHM;
    }

    public String getF_EXT_PMJE() {
        return F_EXT_PMJE;
    }

    public void setF_EXT_PMJE(String f_EXT_PMJE) {
        F_EXT_PMJE = f_EXT_PMJE;
    }

    public String getF_EXT_BXJE() {
        return F_EXT_BXJE;
    }

    public void setF_EXT_BXJE(String f_EXT_BXJE) {
        F_EXT_BXJE = f_EXT_BXJE;
    }

    public String getF_EXT_SFZ() {
        return F_EXT_SFZ;
    }

    public void setF_EXT_SFZ(String f_EXT_SFZ) {
        F_EXT_SFZ = f_EXT_SFZ;
    }

    public String getF_EXT_DDZ() {
        return F_EXT_DDZ;
    }

    public void setF_EXT_DDZ(String f_EXT_DDZ) {
        F_EXT_DDZ = f_EXT_DDZ;
    }

    public String getF_EXT_CXR() {
        return F_EXT_CXR;
    }

    public void setF_EXT_CXR(String f_EXT_CXR) {
        F_EXT_CXR = f_EXT_CXR;
    }

    public String getF_EXT_CFRQ() {
        return F_EXT_CFRQ;
    }

    public void setF_EXT_CFRQ(String f_EXT_CFRQ) {
        F_EXT_CFRQ = f_EXT_CFRQ;
    }

    public String getF_EXT_DDRQ() {
        return F_EXT_DDRQ;
    }

    public void setF_EXT_DDRQ(String f_EXT_DDRQ) {
        F_EXT_DDRQ = f_EXT_DDRQ;
    }

    public String getF_EXT_CITY() {
        return F_EXT_CITY;
    }

    public void setF_EXT_CITY(String f_EXT_CITY) {
        F_EXT_CITY = f_EXT_CITY;
    }

    public String getF_EXT_ZSTS() {
        return F_EXT_ZSTS;
    }

    public void setF_EXT_ZSTS(String f_EXT_ZSTS) {
        F_EXT_ZSTS = f_EXT_ZSTS;
    }

    public String getF_EXT_KPRQ() {
        return F_EXT_KPRQ;
    }

    public void setF_EXT_KPRQ(String f_EXT_KPRQ) {
        F_EXT_KPRQ = f_EXT_KPRQ;
    }

    public String getF_EXT_HOTEL() {
        return F_EXT_HOTEL;
    }

    public void setF_EXT_HOTEL(String f_EXT_HOTEL) {
        F_EXT_HOTEL = f_EXT_HOTEL;
    }

    /**
     * Reads F_FPYWLX, which is declared further down among the methods. Java resolves instance
     * fields wherever they sit in the class body.
     */
    public String getF_FPYWLX() {
        return F_FPYWLX;
    }

    public void setF_FPYWLX(String f_FPYWLX) {
        F_FPYWLX = f_FPYWLX;
    }

    public String getF_STR29() {
        return F_STR29;
    }

    public void setF_STR29(String f_STR29) {
        F_STR29 = f_STR29;
    }

    public String getF_STR30() {
        return F_STR30;
    }

    public void setF_STR30(String f_STR30) {
        F_STR30 = f_STR30;
    }

    public String getF_STR31() {
        return F_STR31;
    }

    public void setF_STR31(String f_STR31) {
        F_STR31 = f_STR31;
    }

    public String getF_STR32() {
        return F_STR32;
    }

    public void setF_STR32(String f_STR32) {
        F_STR32 = f_STR32;
    }

    /**
     * Neither constructor sets it; only setF_FPYWLX changes it.
     */
    private String F_FPYWLX;

    /**
     * Can return null; see the field note on unboxing.
     */
    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInvoiceClipId() {
        return invoiceClipId;
    }

    public void setInvoiceClipId(String invoiceClipId) {
        this.invoiceClipId = invoiceClipId;
    }

    public String getImgePath() {
        return imgePath;
    }

    public void setImgePath(String imgePath) {
        this.imgePath = imgePath;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getF_GFMC() {
        return F_GFMC;
    }

    public void setF_GFMC(String f_GFMC) {
        F_GFMC = f_GFMC;
    }

    public String getF_FPDM() {
        return F_FPDM;
    }

    public void setF_FPDM(String f_FPDM) {
        F_FPDM = f_FPDM;
    }

    public String getF_GFSH() {
        return F_GFSH;
    }

    public void setF_GFSH(String f_GFSH) {
        F_GFSH = f_GFSH;
    }

    public String getF_JYM() {
        return F_JYM;
    }

    public void setF_JYM(String f_JYM) {
        F_JYM = f_JYM;
    }

    public String getF_FPHM() {
        return F_FPHM;
    }

    public void setF_FPHM(String f_FPHM) {
        F_FPHM = f_FPHM;
    }

    public String getF_XFMC() {
        return F_XFMC;
    }

    public void setF_XFMC(String f_XFMC) {
        F_XFMC = f_XFMC;
    }

    public String getF_XFSH() {
        return F_XFSH;
    }

    public void setF_XFSH(String f_XFSH) {
        F_XFSH = f_XFSH;
    }

    public String getF_KPRQ() {
        return F_KPRQ;
    }

    public void setF_KPRQ(String f_KPRQ) {
        F_KPRQ = f_KPRQ;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both read back as "0.00". Any other text,
     * even " " or "abc", is returned untouched. Example: after setF_JE(null), getF_JE() gives
     * "0.00" while the field still holds null.
     */
    public String getF_JE() {
        if (TextUtils.isEmpty(F_JE))
            return "0.00";
        return F_JE;
    }

    public void setF_JE(String f_JE) {
        F_JE = f_JE;
    }

    public String getF_STR04() {
        return F_STR04;
    }

    public void setF_STR04(String f_STR04) {
        F_STR04 = f_STR04;
    }

    public String getF_FPTYPE() {
        return F_FPTYPE;
    }

    public void setF_FPTYPE(String f_FPTYPE) {
        F_FPTYPE = f_FPTYPE;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getF_JSHJ() {
        return F_JSHJ;
    }

    public void setF_JSHJ(String f_JSHJ) {
        F_JSHJ = f_JSHJ;
    }

    public String getF_SE() {
        return F_SE;
    }

    public void setF_SE(String f_SE) {
        F_SE = f_SE;
    }

    public String getF_STATUS() {
        return F_STATUS;
    }

    public void setF_STATUS(String f_STATUS) {
        F_STATUS = f_STATUS;
    }

    /**
     * F_STR01 through F_STR28 accessors pass values straight through. Their order in the source
     * differs from their numbering, but each getter and setter touches only its own field.
     */
    public String getF_STR01() {
        return F_STR01;
    }

    public void setF_STR01(String f_STR01) {
        F_STR01 = f_STR01;
    }

    public String getF_STR02() {
        return F_STR02;
    }

    public void setF_STR02(String f_STR02) {
        F_STR02 = f_STR02;
    }

    public String getF_STR03() {
        return F_STR03;
    }

    public void setF_STR03(String f_STR03) {
        F_STR03 = f_STR03;
    }

    public String getF_STR05() {
        return F_STR05;
    }

    public void setF_STR05(String f_STR05) {
        F_STR05 = f_STR05;
    }

    public String getF_STR06() {
        return F_STR06;
    }

    public void setF_STR06(String f_STR06) {
        F_STR06 = f_STR06;
    }

    public String getF_STR07() {
        return F_STR07;
    }

    public void setF_STR07(String f_STR07) {
        F_STR07 = f_STR07;
    }

    public String getF_STR08() {
        return F_STR08;
    }

    public void setF_STR08(String f_STR08) {
        F_STR08 = f_STR08;
    }

    public String getF_STR09() {
        return F_STR09;
    }

    public void setF_STR09(String f_STR09) {
        F_STR09 = f_STR09;
    }

    public String getF_STR10() {
        return F_STR10;
    }

    public void setF_STR10(String f_STR10) {
        F_STR10 = f_STR10;
    }

    public String getF_STR11() {
        return F_STR11;
    }

    public void setF_STR11(String f_STR11) {
        F_STR11 = f_STR11;
    }

    public String getF_STR12() {
        return F_STR12;
    }

    public void setF_STR12(String f_STR12) {
        F_STR12 = f_STR12;
    }

    public String getF_STR24() {
        return F_STR24;
    }

    public void setF_STR24(String f_STR24) {
        F_STR24 = f_STR24;
    }

    public String getF_STR25() {
        return F_STR25;
    }

    public void setF_STR25(String f_STR25) {
        F_STR25 = f_STR25;
    }

    public String getF_STR26() {
        return F_STR26;
    }

    public void setF_STR26(String f_STR26) {
        F_STR26 = f_STR26;
    }

    public String getF_STR27() {
        return F_STR27;
    }

    public void setF_STR27(String f_STR27) {
        F_STR27 = f_STR27;
    }

    public String getF_STR28() {
        return F_STR28;
    }

    public void setF_STR28(String f_STR28) {
        F_STR28 = f_STR28;
    }

    public String getF_STR13() {
        return F_STR13;
    }

    public void setF_STR13(String f_STR13) {
        F_STR13 = f_STR13;
    }

    public String getF_STR17() {
        return F_STR17;
    }

    public void setF_STR17(String f_STR17) {
        F_STR17 = f_STR17;
    }

    public String getF_STR18() {
        return F_STR18;
    }

    public void setF_STR18(String f_STR18) {
        F_STR18 = f_STR18;
    }

    public String getF_STR19() {
        return F_STR19;
    }

    public void setF_STR19(String f_STR19) {
        F_STR19 = f_STR19;
    }

    public String getF_STR20() {
        return F_STR20;
    }

    public void setF_STR20(String f_STR20) {
        F_STR20 = f_STR20;
    }

    public String getF_STR21() {
        return F_STR21;
    }

    public void setF_STR21(String f_STR21) {
        F_STR21 = f_STR21;
    }

    public String getF_STR22() {
        return F_STR22;
    }

    public void setF_STR22(String f_STR22) {
        F_STR22 = f_STR22;
    }

    public String getF_STR23() {
        return F_STR23;
    }

    public void setF_STR23(String f_STR23) {
        F_STR23 = f_STR23;
    }

    public String getF_STR14() {
        return F_STR14;
    }

    public void setF_STR14(String f_STR14) {
        F_STR14 = f_STR14;
    }

    public String getF_STR15() {
        return F_STR15;
    }

    public void setF_STR15(String f_STR15) {
        F_STR15 = f_STR15;
    }

    public String getF_STR16() {
        return F_STR16;
    }

    public void setF_STR16(String f_STR16) {
        F_STR16 = f_STR16;
    }

    public String getF_YXGUID() {
        return F_YXGUID;
    }

    public void setF_YXGUID(String f_YXGUID) {
        F_YXGUID = f_YXGUID;
    }

    /**
     * Like F_FPYWLX, declared between methods and set only through its setter.
     */
    private String F_YXGUID;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Null and "" both come back as "", so this never returns null. Unlike getF_JE, the substitute
     * is empty rather than a number.
     */
    public String getDescription() {
        if (TextUtils.isEmpty(description))
            return "";
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getItemData() {
        return itemData;
    }

    public void setItemData(String itemData) {
        this.itemData = itemData;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * F_STR33 to F_STR35 accessors appear here out of numeric order. Like F_STR29 to F_STR32, the
     * fields are unset by both constructors.
     */
    public String getF_STR35() {
        return F_STR35;
    }

    public void setF_STR35(String f_STR35) {
        F_STR35 = f_STR35;
    }

    public String getF_STR34() {
        return F_STR34;
    }

    public void setF_STR34(String f_STR34) {
        F_STR34 = f_STR34;
    }

    /**
     * Returns "" for null or empty, so a call such as getF_EXT_FPTYPE().equals(x) cannot throw on
     * an unset field. Whitespace-only text is returned as stored.
     */
    public String getF_EXT_FPTYPE() {
        if (TextUtils.isEmpty(F_EXT_FPTYPE))
            return "";
        return F_EXT_FPTYPE;
    }

    public void setF_EXT_FPTYPE(String f_EXT_FPTYPE) {
        F_EXT_FPTYPE = f_EXT_FPTYPE;
    }

    /**
     * Same rule as getF_EXT_FPTYPE: null or "" becomes "", and anything else is returned
     * unchanged.
     */
    public String getF_EXT_NOTE() {
        if (TextUtils.isEmpty(F_EXT_NOTE))
            return "";
        return F_EXT_NOTE;
    }

    public void setF_EXT_NOTE(String f_EXT_NOTE) {
        F_EXT_NOTE = f_EXT_NOTE;
    }

    /**
     * Pass-through, so an unset F_STR33 reads as null, unlike the F_EXT_NOTE getter just above.
     */
    public String getF_STR33() {
        return F_STR33;
    }

    public void setF_STR33(String f_STR33) {
        F_STR33 = f_STR33;
    }
}
