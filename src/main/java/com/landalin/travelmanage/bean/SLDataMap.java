/*
 * Stores a query result as an invoiceType string and a list of DataMap rows, each a flat record of
 * booking fields filled through setters. Besides plain accessors, DataMap derives display data
 * from F_CXFS: isTrain, getTravelTools and getIcon each switch over the same groups of codes, so
 * the three must be changed together. formatCFRQ reshapes F_CFRQ through TimeUtils. The outer
 * object only stores and returns its two values.
 */
package com.landalin.travelmanage.bean;

import android.content.Context;
import android.text.TextUtils;

import com.landalin.oldbasemodule.util.TimeUtils;
import com.landalin.travelmanage.R;

import java.util.List;

/**
 * @Desc 机票和火车票对象map
 */
public class SLDataMap {
    /**
     * invoiceType is a free string, and neither the constructors nor the setter check it against
     * these constants, so callers must pass a matching value themselves.
     */
    public final static String DJ_LX_AIRTRAIN = "airTrain"; //表示 机票/火车票单据
    public final static String DJ_LX_HOTEL = "hotel";       //表示 酒店单据
    //查询结果
    private List<DataMap>   dataMaps;

    /**
     * Leaves both invoiceType and dataMaps null until the setters are called.
     */
    public SLDataMap() {
    }

    /**
     * Stores dataSource as invoiceType. dataMaps stays null, so getDataMaps returns null until
     * setDataMaps runs.
     */
    public SLDataMap(String dataSource) {
        this.invoiceType = dataSource;
    }

    /**
     * Keeps the given list reference as is, so later changes to that list are seen through
     * getDataMaps.
     */
    public SLDataMap(String dataSource, List<DataMap> dataMaps) {
        this.invoiceType = dataSource;
        this.dataMaps = dataMaps;
    }

    /**
     * Returns the stored list itself, not a copy. It is null when the object was built by either
     * of the first two constructors and never given a list.
     */
    public List<DataMap> getDataMaps() {
        return dataMaps;
    }

    public void setDataMaps(List<DataMap> dataMaps) {
        this.dataMaps = dataMaps;
    }

    //数据来源类型
    private String invoiceType;

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * One row of the query result. Every field starts at null, 0 or 0L and only changes through
     * its setter, and none of the setters check their input. Money fields are split between int
     * (fees, taxes) and double (F_ZJE, F_PJ), so only the two doubles can hold fractional amounts.
     */
    public static class DataMap {
        private String  F_YDRBH;//预定人编号
        private String  F_YDR;//预定人
        private String  F_YJRZRQ;//预计入住日期
        /**
         * F_RZTS and F_FJSL are ints that stay 0 until set, so a stored 0 cannot be told apart
         * from a value that was never set.
         */
        private int F_RZTS;//入住天数（夜）
        private String  F_YJLDRQ;//预计离店日期
        private int     F_FJSL;//房间数量
        private String  F_JDDZ;//酒店地址
        private String  F_JDMC;//酒店名称
        private String  F_SFDZ;//是否担保
        private int     F_TPSXF;//图票手续费
        private double  F_ZJE;//总金额
        private int     F_FWF;//服务费
        private String  F_DDBH2;//订单编号2
        private int     F_TPTZF;//图票特殊费
        private int     F_LJGQSCF;//累计变更手续费
        private String  F_MDD_MC;//目的地名称
        private String  F_ISTELBOOK;//是否电子订单
        private String  F_DDLX;//订单类型(1：OTA2：分销3：GDS)
        private int     F_LJGQTZF;//累计变更特殊费
        private String  F_GUID;//guid
        private String  F_QSD;//起始地
        private String  F_YDDBH;//预定单号
        private int     F_BXF;//保险费
        private double  F_PJ;//票价
        private int     F_TPFWF;//图票服务费
        /**
         * Read by formatCFRQ, so it must be non-null before that method is called.
         */
        private String  F_CFRQ;
        private String  F_TPSJ;
        private String  F_ORDER_GUID;
        private String  F_DJLX;
        private String  F_CCSQDBH;
        private int     F_LJGQFWF;
        private String  F_QSD_MC;//配客信息-起始地名称
        private String  F_PJRQ;//配客信息-票价有效期

        /**
         * F_CHDATE and F_CRDATE are kept as long values, unlike the date fields held as strings
         * such as F_CFRQ or F_DDRQ. Nothing here converts between the two forms.
         */
        private long    F_CHDATE;

        private String  F_UNITID;

        private String  F_BXR;
        private int     F_TPJE;
        private String  F_ZFFS;
        private String  F_ZJDW;
        private long    F_CRDATE;
        private int     F_SF;//税费
        private String  F_QD;//起点
        private String  F_XCDBH;//行程单编号
        private String  F_ZZJG;//组织机构
        private int     F_LJGQGQF;//累计变更改签费
        private String  F_DDBH;//预订编号
        private String  F_MDD;//目的地
        private String  F_BXRBH;//保险人编号
        private String  F_HBH;//航班号
        private String  F_DDRQ;//预订日期
        private String  F_GQSJ;//改签时间
        private String  F_CXFS;//出行方式
        private String  F_NOTE;//预定回来的备注

        private String  F_JDCITY;//所在地市

        public String getF_JDCITY() {
            return F_JDCITY;
        }

        public void setF_JDCITY(String f_JDCITY) {
            this.F_JDCITY = f_JDCITY;
        }

        public String getF_YDRBH() {
            return F_YDRBH;
        }

        public void setF_YDRBH(String f_YDRBH) {
            this.F_YDRBH = f_YDRBH;
        }

        public String getF_YDR() {
            return F_YDR;
        }

        public void setF_YDR(String f_YDR) {
            this.F_YDR = f_YDR;
        }

        public String getF_YJRZRQ() {
            return F_YJRZRQ;
        }

        public void setF_YJRZRQ(String f_YJRZRQ) {
            this.F_YJRZRQ = f_YJRZRQ;
        }

        public int getF_RZTS() {
            return F_RZTS;
        }

        public void setF_RZTS(int f_RZTS) {
            this.F_RZTS = f_RZTS;
        }

        public String getF_YJLDRQ() {
            return F_YJLDRQ;
        }

        public void setF_YJLDRQ(String f_YJLDRQ) {
            this.F_YJLDRQ = f_YJLDRQ;
        }

        public int getF_FJSL() {
            return F_FJSL;
        }

        public void setF_FJSL(int f_FJSL) {
            this.F_FJSL = f_FJSL;
        }

        public String getF_JDDZ() {
            return F_JDDZ;
        }

        public void setF_JDDZ(String f_JDDZ) {
            this.F_JDDZ = f_JDDZ;
        }

        public String getF_JDMC() {
            return F_JDMC;
        }

        public void setF_JDMC(String f_JDMC) {
            this.F_JDMC = f_JDMC;
        }

        /**
         * Returns true for exactly eleven codes: 1001–1004, 2001–2004 and 3001–3003. This is the
         * same group that getTravelTools maps to text_travle_hcp and getIcon maps to
         * ic_vector_train. Every other code, including the 4xxx, 5xxx and 6xxx groups, gives
         * false.
         */
        public boolean isTrain() {
            // A switch on a String calls its hashCode, so a null F_CXFS throws
            // NullPointerException here and in the two switches below. Set it before calling any
            // of them.
            switch (F_CXFS) {
                case "1001":
                case "1002":
                case "1003":
                case "1004":
                case "2001":
                case "2002":
                case "2003":
                case "2004":
                case "3001":
                case "3002":
                case "3003":
                    return true;
                default:
                    return false;
            }
        }

        /**
         * Picks a label from the given Context's resources by the code group of F_CXFS. For
         * example, "5002" falls in the 5001–5003 group and returns text_travle_fjp, while an
         * unlisted code such as "7001" reaches default and returns text_travle_otherp.
         */
        public String getTravelTools(Context context) {
            switch (F_CXFS) {
                case "1001":
                case "1002":
                case "1003":
                case "1004":
                case "2001":
                case "2002":
                case "2003":
                case "2004":
                case "3001":
                case "3002":
                case "3003":
                    return context.getString(R.string.text_travle_hcp);
                case "4001":
                case "4002":
                case "4003":
                    return context.getString(R.string.text_travle_lcp);
                case "5001":
                case "5002":
                case "5003":
                    return context.getString(R.string.text_travle_fjp);
                case "6001":
                case "6002":
                    return context.getString(R.string.text_travle_qcp);
                default:
                    return context.getString(R.string.text_travle_otherp);
            }
        }

        /**
         * Uses the same groups as getTravelTools but returns a drawable resource id. The 4001–4003
         * group and the default case both give ic_vector_other, so the icon does not tell those
         * codes apart while the label does.
         */
        public int getIcon() {
            switch (F_CXFS) {
                case "1001":
                case "1002":
                case "1003":
                case "1004":
                case "2001":
                case "2002":
                case "2003":
                case "2004":
                case "3001":
                case "3002":
                case "3003":
                    return R.drawable.ic_vector_train;
                case "4001":
                case "4002":
                case "4003":
                    return R.drawable.ic_vector_other;
                case "5001":
                case "5002":
                case "5003":
                    return R.drawable.ic_plane_trcket;
                case "6001":
                case "6002":
                    return R.drawable.ic_vector_bus;
                default:
                    return R.drawable.ic_vector_other;
            }
        }

        public String getF_CCSQDBH() {
            return F_CCSQDBH;
        }

        public void setF_CCSQDBH(String f_CCSQDBH) {
            this.F_CCSQDBH = f_CCSQDBH;
        }

        public int getF_LJGQFWF() {
            return F_LJGQFWF;
        }

        public void setF_LJGQFWF(int f_LJGQFWF) {
            this.F_LJGQFWF = f_LJGQFWF;
        }

        public String getF_QSD_MC() {
            return F_QSD_MC;
        }

        public void setF_QSD_MC(String f_QSD_MC) {
            this.F_QSD_MC = f_QSD_MC;
        }

        public String getF_PJRQ() {
            return F_PJRQ;
        }

        public void setF_PJRQ(String f_PJRQ) {
            this.F_PJRQ = f_PJRQ;
        }

        public long getF_CHDATE() {
            return F_CHDATE;
        }

        public void setF_CHDATE(long f_CHDATE) {
            this.F_CHDATE = f_CHDATE;
        }

        public String getF_UNITID() {
            return F_UNITID;
        }

        public void setF_UNITID(String f_UNITID) {
            this.F_UNITID = f_UNITID;
        }

        /**
         * Unlike the other getters, turns a null or empty F_BXR into "", so callers can use the
         * result without a null check.
         */
        public String getF_BXR() {
            return TextUtils.isEmpty(F_BXR)?"":F_BXR;
        }

        public void setF_BXR(String f_BXR) {
            this.F_BXR = f_BXR;
        }

        public int getF_TPJE() {
            return F_TPJE;
        }

        public void setF_TPJE(int f_TPJE) {
            this.F_TPJE = f_TPJE;
        }

        public String getF_ZFFS() {
            return F_ZFFS;
        }

        public void setF_ZFFS(String f_ZFFS) {
            this.F_ZFFS = f_ZFFS;
        }

        public String getF_ZJDW() {
            return F_ZJDW;
        }

        public void setF_ZJDW(String f_ZJDW) {
            this.F_ZJDW = f_ZJDW;
        }

        public long getF_CRDATE() {
            return F_CRDATE;
        }

        public void setF_CRDATE(long f_CRDATE) {
            this.F_CRDATE = f_CRDATE;
        }

        public int getF_SF() {
            return F_SF;
        }

        public void setF_SF(int f_SF) {
            this.F_SF = f_SF;
        }

        public String getF_QD() {
            return F_QD;
        }

        public void setF_QD(String f_QD) {
            this.F_QD = f_QD;
        }

        public String getF_XCDBH() {
            return F_XCDBH;
        }

        public void setF_XCDBH(String f_XCDBH) {
            this.F_XCDBH = f_XCDBH;
        }

        public String getF_ZZJG() {
            return F_ZZJG;
        }

        public void setF_ZZJG(String f_ZZJG) {
            this.F_ZZJG = f_ZZJG;
        }

        public int getF_LJGQGQF() {
            return F_LJGQGQF;
        }

        public void setF_LJGQGQF(int f_LJGQGQF) {
            this.F_LJGQGQF = f_LJGQGQF;
        }

        public String getF_DDBH() {
            return F_DDBH;
        }

        public void setF_DDBH(String f_DDBH) {
            this.F_DDBH = f_DDBH;
        }

        public String getF_MDD() {
            return F_MDD;
        }

        public void setF_MDD(String f_MDD) {
            this.F_MDD = f_MDD;
        }

        public String getF_BXRBH() {
            return F_BXRBH;
        }

        public void setF_BXRBH(String f_BXRBH) {
            this.F_BXRBH = f_BXRBH;
        }

        public String getF_HBH() {
            return F_HBH;
        }

        public void setF_HBH(String f_HBH) {
            this.F_HBH = f_HBH;
        }

        public String getF_DDRQ() {
            return F_DDRQ;
        }

        public void setF_DDRQ(String f_DDRQ) {
            this.F_DDRQ = f_DDRQ;
        }

        public String getF_GQSJ() {
            return F_GQSJ;
        }

        public void setF_GQSJ(String f_GQSJ) {
            this.F_GQSJ = f_GQSJ;
        }

        public String getF_CXFS() {
            return F_CXFS;
        }

        /**
         * The value is not validated. The string set here decides what isTrain, getTravelTools and
         * getIcon return, and null makes all three throw.
         */
        public void setF_CXFS(String f_CXFS) {
            this.F_CXFS = f_CXFS;
        }

        public String getF_SFDZ() {
            return F_SFDZ;
        }

        public void setF_SFDZ(String f_SFDZ) {
            this.F_SFDZ = f_SFDZ;
        }

        public int getF_TPSXF() {
            return F_TPSXF;
        }

        public void setF_TPSXF(int f_TPSXF) {
            this.F_TPSXF = f_TPSXF;
        }

        public double getF_ZJE() {
            return F_ZJE;
        }

        public void setF_ZJE(double f_ZJE) {
            this.F_ZJE = f_ZJE;
        }

        public int getF_FWF() {
            return F_FWF;
        }

        public void setF_FWF(int f_FWF) {
            this.F_FWF = f_FWF;
        }

        public String getF_DDBH2() {
            return F_DDBH2;
        }

        public void setF_DDBH2(String f_DDBH2) {
            this.F_DDBH2 = f_DDBH2;
        }

        public int getF_TPTZF() {
            return F_TPTZF;
        }

        public void setF_TPTZF(int f_TPTZF) {
            this.F_TPTZF = f_TPTZF;
        }

        public int getF_LJGQSCF() {
            return F_LJGQSCF;
        }

        public void setF_LJGQSCF(int f_LJGQSCF) {
            this.F_LJGQSCF = f_LJGQSCF;
        }

        public String getF_MDD_MC() {
            return F_MDD_MC;
        }

        public void setF_MDD_MC(String f_MDD_MC) {
            this.F_MDD_MC = f_MDD_MC;
        }

        public String getF_ISTELBOOK() {
            return F_ISTELBOOK;
        }

        public void setF_ISTELBOOK(String f_ISTELBOOK) {
            this.F_ISTELBOOK = f_ISTELBOOK;
        }

        public String getF_DDLX() {
            return F_DDLX;
        }

        public void setF_DDLX(String f_DDLX) {
            this.F_DDLX = f_DDLX;
        }

        public int getF_LJGQTZF() {
            return F_LJGQTZF;
        }

        public void setF_LJGQTZF(int f_LJGQTZF) {
            this.F_LJGQTZF = f_LJGQTZF;
        }

        public String getF_GUID() {
            return F_GUID;
        }

        public void setF_GUID(String f_GUID) {
            this.F_GUID = f_GUID;
        }

        public String getF_QSD() {
            return F_QSD;
        }

        public void setF_QSD(String f_QSD) {
            this.F_QSD = f_QSD;
        }

        public String getF_YDDBH() {
            return F_YDDBH;
        }

        public void setF_YDDBH(String f_YDDBH) {
            this.F_YDDBH = f_YDDBH;
        }

        public int getF_BXF() {
            return F_BXF;
        }

        public void setF_BXF(int f_BXF) {
            this.F_BXF = f_BXF;
        }

        public double getF_PJ() {
            return F_PJ;
        }

        public void setF_PJ(double f_PJ) {
            this.F_PJ = f_PJ;
        }

        public int getF_TPFWF() {
            return F_TPFWF;
        }

        public void setF_TPFWF(int f_TPFWF) {
            this.F_TPFWF = f_TPFWF;
        }

        /**
         * Removes every 'T' from F_CFRQ, then passes the pattern strings "yyyy-MM-dd HH:ss" and
         * "yyyy-MM-dd" and the cleaned text to TimeUtils.formatData, which does the conversion.
         * F_CFRQ must be non-null, or replace throws NullPointerException.
         */
        public String formatCFRQ() {
            return TimeUtils.formatData("yyyy-MM-dd HH:ss", "yyyy-MM-dd", F_CFRQ.replace("T", ""));
        }

        public String getF_CFRQ() {
            return F_CFRQ;
        }

        public void setF_CFRQ(String f_CFRQ) {
            this.F_CFRQ = f_CFRQ;
        }

        public String getF_TPSJ() {
            return F_TPSJ;
        }

        public void setF_TPSJ(String f_TPSJ) {
            this.F_TPSJ = f_TPSJ;
        }

        public String getF_ORDER_GUID() {
            return F_ORDER_GUID;
        }

        public void setF_ORDER_GUID(String f_ORDER_GUID) {
            this.F_ORDER_GUID = f_ORDER_GUID;
        }

        public String getF_DJLX() {
            return F_DJLX;
        }

        public void setF_DJLX(String f_DJLX) {
            this.F_DJLX = f_DJLX;
        }

        public String getF_NOTE() {
            return F_NOTE;
        }

        public void setF_NOTE(String f_NOTE) {
            this.F_NOTE = f_NOTE;
        }
    }
}
