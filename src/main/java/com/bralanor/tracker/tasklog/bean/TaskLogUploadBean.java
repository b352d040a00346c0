/*
 * Holds one upload payload for task logs, shaped like the request-log payload: a SystemInfoBean, a
 * type string and a list of DataBean entries. Each DataBean keeps nine strings, and a further
 * nested FBSDATABean keeps three more. Every accessor reads or writes exactly one field with no
 * checks. Unset values are therefore null, and the caller decides what goes into each field.
 */
package com.bralanor.tracker.tasklog.bean;

import java.util.List;

public class TaskLogUploadBean {

    private SystemInfoBean systemInfo;
    private String type;
    /**
     * The list is stored and returned by reference, so adding entries to the getter's result
     * changes this payload directly.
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

    /**
     * The class is static nested, so entries can be created without an enclosing TaskLogUploadBean
     * instance and can be reused across payloads.
     */
    public static class DataBean {

        private String F_ACTION;
        private String F_CLASS;
        private String F_EVENTID;
        private String F_FRAME;
        private String F_PAGE;
        private String F_TARGET;
        /**
         * F_TIME is a plain String, so its format is whatever the caller writes into it.
         */
        private String F_TIME;
        private String F_TITLE;
        /**
         * F_BSDATA is typed String, so whatever it carries is held as text rather than as an
         * FBSDATABean.
         */
        private String F_BSDATA;

        public String getF_ACTION() {
            return F_ACTION;
        }

        public void setF_ACTION(String F_ACTION) {
            this.F_ACTION = F_ACTION;
        }

        public String getF_CLASS() {
            return F_CLASS;
        }

        public void setF_CLASS(String F_CLASS) {
            this.F_CLASS = F_CLASS;
        }

        public String getF_EVENTID() {
            return F_EVENTID;
        }

        public void setF_EVENTID(String F_EVENTID) {
            this.F_EVENTID = F_EVENTID;
        }

        public String getF_FRAME() {
            return F_FRAME;
        }

        public void setF_FRAME(String F_FRAME) {
            this.F_FRAME = F_FRAME;
        }

        public String getF_PAGE() {
            return F_PAGE;
        }

        public void setF_PAGE(String F_PAGE) {
            this.F_PAGE = F_PAGE;
        }

        public String getF_TARGET() {
            return F_TARGET;
        }

        public void setF_TARGET(String F_TARGET) {
            this.F_TARGET = F_TARGET;
        }

        public String getF_TIME() {
            return F_TIME;
        }

        public void setF_TIME(String F_TIME) {
            this.F_TIME = F_TIME;
        }

        public String getF_TITLE() {
            return F_TITLE;
        }

        public void setF_TITLE(String F_TITLE) {
            this.F_TITLE = F_TITLE;
        }

        public String getF_BSDATA() {
            return F_BSDATA;
        }

        public void setF_BSDATA(String F_BSDATA) {
            this.F_BSDATA = F_BSDATA;
        }

        /**
         * The class is static nested inside DataBean, so it needs no DataBean or payload instance.
         * It keeps three independent strings with plain accessors.
         */
        public static class FBSDATABean {

            private String BIZ_DATE;
            private String EXT_STR02;
            private String OBJ_GUID;

            public String getBIZ_DATE() {
                return BIZ_DATE;
            }

            public void setBIZ_DATE(String BIZ_DATE) {
                this.BIZ_DATE = BIZ_DATE;
            }

            public String getEXT_STR02() {
                return EXT_STR02;
            }

            public void setEXT_STR02(String EXT_STR02) {
                this.EXT_STR02 = EXT_STR02;
            }

            public String getOBJ_GUID() {
                return OBJ_GUID;
            }

            public void setOBJ_GUID(String OBJ_GUID) {
                this.OBJ_GUID = OBJ_GUID;
            }
        }
    }
}
