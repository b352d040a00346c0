/*
 * Holds one list of records, each a flat set of twenty-one String columns plus two boolean
 * markers, with no logic beyond storing and returning values. The outer bean wraps the list, and
 * each HistoryTaskDataItemBean is one record in it, so a reader calls getHistoryTaskData() and
 * then walks the items. Nothing is computed, validated or shared between instances. Every value a
 * reader sees is exactly what a setter stored, and unset String columns stay null.
 */
package com.landalin.travelmanage.bean;

import java.util.List;

public class HistoryTaskDataBean {

    /**
     * Starts as null, not as an empty list, so a for-each over getHistoryTaskData() before
     * anything was set throws NullPointerException.
     */
    private List<HistoryTaskDataItemBean> HistoryTaskData;

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean's contents.
     */
    public List<HistoryTaskDataItemBean> getHistoryTaskData() {
        return HistoryTaskData;
    }

    /**
     * Keeps the caller's list reference rather than a copy. The bare assignment reaches the field
     * only because the parameter name differs from the field in the case of its first letter.
     */
    public void setHistoryTaskData(List<HistoryTaskDataItemBean> historyTaskData) {
        HistoryTaskData = historyTaskData;
    }

    /**
     * Static, so an item can be built with new HistoryTaskDataBean.HistoryTaskDataItemBean()
     * without an outer instance. Each item holds one record's columns and two flags.
     */
    public static class HistoryTaskDataItemBean {

        /**
         * All String columns default to null, and setters accept null or empty text unchanged, so
         * nothing here trims, defaults or checks a column.
         */
        private String FLOW_ID;
        private String FLOW_NAME;
        private String NODE_SRC_NAME;
        private String NODE_TAG;
        private String NODE_TAG_NAME;
        private String OP_PROC_IMUSER;
        private String OP_PROC_NAME;
        private String OP_PROC_NOTE;
        private String OP_PROC_TIME;
        private String OP_PROC_USER;
        private String OP_SUBMIT_IMUSER;
        private String OP_SUBMIT_NAME;
        private String OP_SUBMIT_USER;
        private String OP_TIME;
        private String RESR_OUT_CAUSE;
        private String RESR_STATUS;
        private String TAKE_TASK_USER;
        private String TAKE_TASK_USER_NAME;
        private String TASK_NAME;
        private String TASK_TO_USER_NAME;
        private String TASK_TYPE;

        /**
         * Under JavaBeans naming this isStart/setStart pair forms a property called start, not
         * isStart, even though the field carries the is prefix.
         */
        public boolean isStart() {
            return isStart;
        }

        public void setStart(boolean start) {
            isStart = start;
        }

        /**
         * Both flags default to false and are independent. An item can have both set or neither,
         * so a reader that needs exactly one must check both.
         */
        private boolean isStart;
        private boolean isEnd;

        public boolean isEnd() {
            return isEnd;
        }

        public void setEnd(boolean end) {
            isEnd = end;
        }

        /**
         * The accessors come in a different order from the field declarations, and each pair
         * matches its field by name, not by position.
         */
        public String getOP_PROC_NAME() {
            return OP_PROC_NAME;
        }

        public void setOP_PROC_NAME(String OP_PROC_NAME) {
            this.OP_PROC_NAME = OP_PROC_NAME;
        }

        public String getNODE_TAG_NAME() {
            return NODE_TAG_NAME;
        }

        public void setNODE_TAG_NAME(String NODE_TAG_NAME) {
            this.NODE_TAG_NAME = NODE_TAG_NAME;
        }

        public String getOP_SUBMIT_IMUSER() {
            return OP_SUBMIT_IMUSER;
        }

        public void setOP_SUBMIT_IMUSER(String OP_SUBMIT_IMUSER) {
            this.OP_SUBMIT_IMUSER = OP_SUBMIT_IMUSER;
        }

        public String getOP_SUBMIT_USER() {
            return OP_SUBMIT_USER;
        }

        public void setOP_SUBMIT_USER(String OP_SUBMIT_USER) {
            this.OP_SUBMIT_USER = OP_SUBMIT_USER;
        }

        public String getOP_PROC_USER() {
            return OP_PROC_USER;
        }

        public void setOP_PROC_USER(String OP_PROC_USER) {
            this.OP_PROC_USER = OP_PROC_USER;
        }

        public String getRESR_OUT_CAUSE() {
            return RESR_OUT_CAUSE;
        }

        public void setRESR_OUT_CAUSE(String RESR_OUT_CAUSE) {
            this.RESR_OUT_CAUSE = RESR_OUT_CAUSE;
        }

        /**
         * Returns text, so ordering items by it compares characters. For example, "9:00" sorts
         * after "10:00" unless the source pads values to a fixed width.
         */
        public String getOP_PROC_TIME() {
            return OP_PROC_TIME;
        }

        public void setOP_PROC_TIME(String OP_PROC_TIME) {
            this.OP_PROC_TIME = OP_PROC_TIME;
        }

        public String getOP_PROC_IMUSER() {
            return OP_PROC_IMUSER;
        }

        public void setOP_PROC_IMUSER(String OP_PROC_IMUSER) {
            this.OP_PROC_IMUSER = OP_PROC_IMUSER;
        }

        public String getFLOW_ID() {
            return FLOW_ID;
        }

        public void setFLOW_ID(String FLOW_ID) {
            this.FLOW_ID = FLOW_ID;
        }

        public String getOP_TIME() {
            return OP_TIME;
        }

        public void setOP_TIME(String OP_TIME) {
            this.OP_TIME = OP_TIME;
        }

        public String getOP_SUBMIT_NAME() {
            return OP_SUBMIT_NAME;
        }

        public void setOP_SUBMIT_NAME(String OP_SUBMIT_NAME) {
            this.OP_SUBMIT_NAME = OP_SUBMIT_NAME;
        }

        public String getTAKE_TASK_USER() {
            return TAKE_TASK_USER;
        }

        public void setTAKE_TASK_USER(String TAKE_TASK_USER) {
            this.TAKE_TASK_USER = TAKE_TASK_USER;
        }

        public String getTASK_TYPE() {
            return TASK_TYPE;
        }

        public void setTASK_TYPE(String TASK_TYPE) {
            this.TASK_TYPE = TASK_TYPE;
        }

        public String getNODE_TAG() {
            return NODE_TAG;
        }

        public void setNODE_TAG(String NODE_TAG) {
            this.NODE_TAG = NODE_TAG;
        }

        public String getTASK_NAME() {
            return TASK_NAME;
        }

        public void setTASK_NAME(String TASK_NAME) {
            this.TASK_NAME = TASK_NAME;
        }

        public String getOP_PROC_NOTE() {
            return OP_PROC_NOTE;
        }

        public void setOP_PROC_NOTE(String OP_PROC_NOTE) {
            this.OP_PROC_NOTE = OP_PROC_NOTE;
        }

        public String getRESR_STATUS() {
            return RESR_STATUS;
        }

        public void setRESR_STATUS(String RESR_STATUS) {
            this.RESR_STATUS = RESR_STATUS;
        }

        public String getFLOW_NAME() {
            return FLOW_NAME;
        }

        public void setFLOW_NAME(String FLOW_NAME) {
            this.FLOW_NAME = FLOW_NAME;
        }

        public String getTAKE_TASK_USER_NAME() {
            return TAKE_TASK_USER_NAME;
        }

        public void setTAKE_TASK_USER_NAME(String TAKE_TASK_USER_NAME) {
            this.TAKE_TASK_USER_NAME = TAKE_TASK_USER_NAME;
        }

        public String getNODE_SRC_NAME() {
            return NODE_SRC_NAME;
        }

        public void setNODE_SRC_NAME(String NODE_SRC_NAME) {
            this.NODE_SRC_NAME = NODE_SRC_NAME;
        }

        /**
         * The last accessor pair follows the same rule as the rest: this. is needed because the
         * parameter repeats the field name exactly, and without it the parameter would be assigned
         * to itself.
         */
        public String getTASK_TO_USER_NAME() {
            return TASK_TO_USER_NAME;
        }

        public void setTASK_TO_USER_NAME(String TASK_TO_USER_NAME) {
            this.TASK_TO_USER_NAME = TASK_TO_USER_NAME;
        }
    }
}
