/*
 * Holds the parsed answer: a code, a message and a list of DataBean entries, read through getters
 * only.
 */
package com.landalin.travelmanage.bean;

import java.util.List;

/**
 * Answer of the cost-item query (comquery on SAYWLXXYFY): the business types a common bill may take.
 */
public class FYMXListBean {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One entry of data, its two values kept under the field names the answer uses.
     */
    public static class DataBean {
        private String F_CBYS;
        private String F_CBMC;

        public String getF_CBYS() {
            return F_CBYS;
        }

        public String getF_CBMC() {
            return F_CBMC;
        }
    }
}
