/*
 * Holds the parsed answer of the query: a code, a message and one DataBean per traveller, each
 * with getters and setters so it can be read or built.
 */
package com.landalin.travelmanage.bean;

import java.util.List;

/**
 * Answer of the travel-standard query: per traveller (BH) the lodging (JD) and transport (JT) standard.
 */
public class QueryCCBZResponseBean {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * All three standards are strings kept as the answer gives them, and BH ties a row to its
     * traveller, so rows are matched to travellers by it.
     */
    public static class DataBean {
        private String BH;
        private String JD;
        private String JT;

        public String getBH() {
            return BH;
        }

        public void setBH(String BH) {
            this.BH = BH;
        }

        public String getJD() {
            return JD;
        }

        public void setJD(String JD) {
            this.JD = JD;
        }

        public String getJT() {
            return JT;
        }

        public void setJT(String JT) {
            this.JT = JT;
        }
    }
}
