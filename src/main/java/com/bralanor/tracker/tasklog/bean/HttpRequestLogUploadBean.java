/*
 * Holds one upload payload for request logs: a SystemInfoBean, a free-form type string and a list
 * of DataBean entries, each carrying three strings. Every member is a plain accessor with no
 * checks, so each field stays null until set.
 */
package com.bralanor.tracker.tasklog.bean;

import java.util.List;

public class HttpRequestLogUploadBean {

    private SystemInfoBean systemInfo;
    private String type;
    /**
     * getData and setData pass this list reference through unchanged, so changes made on either
     * side are seen by the bean.
     */
    private List<DataBean> data;

    public SystemInfoBean getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(SystemInfoBean systemInfo) {
        this.systemInfo = systemInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String F_URL;
        private String F_ERROR;
        private String F_PARAMS;

        public String getF_ERROR() {
            return F_ERROR;
        }

        public void setF_ERROR(String F_ERROR) {
            this.F_ERROR = F_ERROR;
        }

        public String getF_PARAMS() {
            return F_PARAMS;
        }

        public void setF_PARAMS(String F_PARAMS) {
            this.F_PARAMS = F_PARAMS;
        }

        public String getF_URL() {
            return F_URL;
        }

        public void setF_URL(String F_URL) {
            this.F_URL = F_URL;
        }
    }
}
