/*
 * Builds the request for the travel allowance and lodging allowance standard query. A single
 * ParamsBean carries a fixed product name and a list of DataBean criteria entries, each holding
 * BXJB, ZZJG, HRBH, UNITID and CITY values.
 */
package com.landalin.travelmanage.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询差旅补助标准，住宿补助
 */
public class QueryCCBZRequestBean {
    private ParamsBean params = new ParamsBean();

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean {

        /**
         * Final and has no setter, so every request carries BusinessService.
         */
        private final String Product = "BusinessService";
        private String Data;
        /**
         * getData returns this live list, not the Data string, so callers add DataBean entries to
         * it directly. The Data string is written only through setData and has no getter.
         */
        private List<DataBean> DataList = new ArrayList<>();

        public void setData(String data) {
            Data = data;
        }

        public List<DataBean> getData() {
            return DataList;
        }

        public String getProduct() {
            return Product;
        }

        public static class DataBean {
            private String BXJB;
            private String ZZJG;
            private String HRBH;
            private String UNITID;
            private String CITY;

            public String getBXJB() {
                return BXJB;
            }

            public void setBXJB(String BXJB) {
                this.BXJB = BXJB;
            }

            public String getZZJG() {
                return ZZJG;
            }

            public void setZZJG(String ZZJG) {
                this.ZZJG = ZZJG;
            }

            public String getHRBH() {
                return HRBH;
            }

            public void setHRBH(String HRBH) {
                this.HRBH = HRBH;
            }

            public String getUNITID() {
                return UNITID;
            }

            public void setUNITID(String UNITID) {
                this.UNITID = UNITID;
            }

            public String getCITY() {
                return CITY;
            }

            public void setCITY(String CITY) {
                this.CITY = CITY;
            }
        }
    }
}
