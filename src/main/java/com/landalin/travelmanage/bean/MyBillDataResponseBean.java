/*
 * Carries a response made of a total count, an error string, an error code and a list of task
 * entries. Each entry nests a task record, an image group with its own count and list of image
 * records, an org.json JSONObject and two boolean flags. Every class is a plain mutable holder:
 * each setter stores its argument as given, and each getter returns the stored field. The one
 * exception is getEXT_STR06, which turns "0" into an empty string. No call order is enforced, so
 * fields that were never set read as null, 0 or false.
 */
package com.landalin.travelmanage.bean;

import java.util.List;

import org.json.JSONObject;

/**
 * Outer holder for the response-level values. It keeps no link between its fields: setting the
 * list does not touch the count, and setting the error code does not touch the error string. All
 * nested classes are static, so they can be built and filled without an outer instance, for
 * example new MyBillDataResponseBean.TaskListBean().
 */
public class MyBillDataResponseBean {

    /**
     * Total count held apart from TaskList. Nothing here keeps it equal to TaskList.size(). After
     * setTaskList with three entries and no call to setALLCOUNT, getALLCOUNT still returns 0, the
     * int default.
     */
    private int ALLCOUNT;
    /**
     * Null until setErrorString is called; no empty-string default is applied.
     */
    private String errorString;
    /**
     * Defaults to 0, so a response whose code was never set cannot be told apart from one set to 0
     * explicitly.
     */
    private int errorCode;
    /**
     * Null until setTaskList is called, so callers that iterate it directly must handle null
     * first.
     */
    private List<TaskListBean> TaskList;

    public int getALLCOUNT() {
        return ALLCOUNT;
    }

    /**
     * The accessor names keep the field's upper-case spelling as it stands: the pair is
     * getALLCOUNT and setALLCOUNT, not getAllcount.
     */
    public void setALLCOUNT(int ALLCOUNT) {
        this.ALLCOUNT = ALLCOUNT;
    }

    public String getErrorString() {
        return errorString;
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns the stored list itself rather than a copy. Adding or removing entries through the
     * returned list changes what this bean holds, and the result is null if no list was set.
     */
    public List<TaskListBean> getTaskList() {
        return TaskList;
    }

    /**
     * Keeps the caller's list reference. Later changes made by the caller to that list show
     * through getTaskList, and passing null clears it.
     */
    public void setTaskList(List<TaskListBean> TaskList) {
        this.TaskList = TaskList;
    }

    /**
     * One entry of the task list. TaskData and ImageData hold the nested records. The JSONObject
     * and the two flags are separate state that nothing in this class derives from, or checks
     * against, the two records.
     */
    public static class TaskListBean {

        /**
         * Null until setTaskData is called. Code that reads task fields through getTaskData() must
         * check for null first or it will throw NullPointerException.
         */
        private TaskDataBean TaskData;
        /**
         * Null until setImageData is called, independent of whether TaskData is set.
         */
        private ImageDataBean ImageData;
        /**
         * An org.json JSONObject held by reference. It is null until set, and edits made to the
         * object after setTaskHistList are visible through getTaskHistList.
         */
        private JSONObject taskHistList;
        /**
         * False until set. The accessors are isOpenTaskHist and setOpenTaskHist, so under bean
         * naming the property is openTaskHist, not isOpenTaskHist.
         */
        private boolean isOpenTaskHist;
        /**
         * False until set. It is not tied to taskHistList: setLoadTaskHist(true) leaves
         * taskHistList null if it was never set, and setting the JSONObject does not turn this
         * flag on.
         */
        private boolean isLoadTaskHist;

        public boolean isLoadTaskHist() {
            return isLoadTaskHist;
        }

        /**
         * The parameter name differs from the field, so the assignment needs no this. qualifier.
         * Renaming the parameter to isLoadTaskHist without adding this. would turn the line into a
         * self-assignment.
         */
        public void setLoadTaskHist(boolean loadTaskHist) {
            isLoadTaskHist = loadTaskHist;
        }

        public JSONObject getTaskHistList() {
            return taskHistList;
        }

        public void setTaskHistList(JSONObject taskHistList) {
            this.taskHistList = taskHistList;
        }

        public boolean isOpenTaskHist() {
            return isOpenTaskHist;
        }

        /**
         * Same pattern as setLoadTaskHist: the field is assigned directly because the parameter is
         * named openTaskHist.
         */
        public void setOpenTaskHist(boolean openTaskHist) {
            isOpenTaskHist = openTaskHist;
        }

        public ImageDataBean getImageData() {
            return ImageData;
        }

        public void setImageData(ImageDataBean ImageData) {
            this.ImageData = ImageData;
        }

        public TaskDataBean getTaskData() {
            return TaskData;
        }

        public void setTaskData(TaskDataBean TaskData) {
            this.TaskData = TaskData;
        }

        /**
         * Flat record of task values: almost all are Strings, a few are ints and OP_TIME is a
         * long. Each getter returns its field unchanged except getEXT_STR06. No setter validates,
         * trims or parses its input, so empty strings and nulls are stored as received.
         */
        public static class TaskDataBean {

            /**
             * String fields start as null. A getter for a field that was never set returns null,
             * not an empty string; getEXT_STR06 is included, because its "0" check does not match
             * null.
             */
            private String RESR_IN_CAUSE;
            private String NODE_TAG;
            private String TASK_STATUS;
            private String FROM_TASK_UNIT;
            private String X_PROC_NOTE;
            private String FLOW_NAME;
            private String TASK_TO_UNIT;
            private String OP_SUBMIT_USER;
            private String TASK_YWSJ;
            private String PAD_PREPARE_FORM;
            private String TASK_SJYS;
            private String RESR_STATUS;
            private String NODE_TAG_NAME;
            /**
             * The only long field in the record. It defaults to 0L and can hold values beyond the
             * int range that the other numeric fields are limited to.
             */
            private long OP_TIME;
            private String OBJ_GUID;
            private String PAD_FORM_PARAM;
            private String FORM_PARAM;
            private String BIZ_SUBMIT_UNIT;
            /**
             * int field that defaults to 0, so an unset value and an explicit 0 read back the
             * same.
             */
            private int AUTO_TIME;
            private String EDGE_ID;
            private String NODE_BAK_BILL;
            private String EXT_STR03;
            private String EXT_STR04;
            private String EXT_STR07;
            private String EXT_STR08;
            private String PREPARE_FORM;
            /**
             * The EXT_NUM fields are ints that default to 0 and are declared out of numeric order.
             * Declaration order has no effect on behaviour here; only the names link each getter
             * and setter to its field.
             */
            private int EXT_NUM10;
            private int EXT_NUM09;
            private int EXT_NUM08;
            private String OP_MODE;
            private int EXT_NUM01;
            private int EXT_NUM03;
            private int EXT_NUM02;
            private int EXT_NUM05;
            private int EXT_NUM04;
            private int EXT_NUM07;
            private int EXT_NUM06;
            private String NODE_SRC_NAME;
            private String OP_LEVEL;
            /**
             * Held as a String; no date type or format check is applied, so any text set here is
             * returned unchanged.
             */
            private String BIZ_DATE;
            private String BIZ_DJBH;
            private String BIZ_SUBMIT_USER;
            private String BIZ_UNIT;
            private String CHILD_TASK_TO_GW;
            /**
             * The EXT_DAT fields are Strings, not date types. Values are kept exactly as set, with
             * no parsing or normalisation, and each starts as null.
             */
            private String EXT_DAT01;
            private String EXT_DAT02;
            private String EXT_DAT03;
            private String EXT_DAT04;
            private String EXT_DAT05;
            private String EXT_DAT06;
            private String EXT_DAT07;
            private String EXT_DAT08;
            private String EXT_DAT09;
            private String EXT_DAT10;
            /**
             * The EXT_STR fields are plain Strings. Of the ten, only EXT_STR06 has a getter that
             * alters the stored value.
             */
            private String EXT_STR01;
            private String EXT_STR02;
            private String EXT_STR05;
            private String EXT_STR06;
            private String EXT_STR09;
            private String EXT_STR10;
            private String FLEX_FORM_PARAM;
            private String FLEX_PREPARE_FORM;
            private String FLOW_ID;
            private String FORM_SERVER;
            private String GWT_FORM_PARAM;
            private String GWT_PREPARE_FORM;
            private String GWT_PROCESS_FORM;
            private String LOOP_ID;
            private String MDL_ID;
            private String NODE_SRC;
            private String OP_GNBH;
            private String OP_GUID;
            private String OP_ID;
            /**
             * int that defaults to 0. Nothing here orders a list of records by it; it is only
             * stored and returned.
             */
            private int OP_ORDER;
            private String OP_RESULT_STATUS;
            private String OP_RULE;
            private String OP_SUBMIT_IMUSER;
            private String OP_SUBMIT_NAME;
            private String OP_USER;
            private String OP_USER_NAME;
            private String PFLOW_ID;
            private String PHONE_FORM_PARAM;
            private String PHONE_PREPARE_FORM;
            private String POP_ID;
            private String POP_PROC_NOTE;
            private String PREVIEW_SUBMIT;
            /**
             * int that defaults to 0, like the other int fields of this record.
             */
            private int ROWNUM1;
            private String TAKE_TASK_USER;
            private String TASK_CBSJ;
            private String TASK_EDYS;
            private String TASK_JSSJ;
            private String TASK_NAME;
            private String TASK_SHOW;
            private String TASK_TO_USER;
            private String TASK_TO_USER_LIST;
            private String TASK_TO_USER_NAME;
            private String TASK_TYPE;
            private String TASK_UNIT;
            private String TASK_VIRTUAL;
            private String TASK_WEIGHT;
            private String UNIT_ID;

            public String getRESR_IN_CAUSE() {
                return RESR_IN_CAUSE;
            }

            public void setRESR_IN_CAUSE(String RESR_IN_CAUSE) {
                this.RESR_IN_CAUSE = RESR_IN_CAUSE;
            }

            public String getNODE_TAG() {
                return NODE_TAG;
            }

            public void setNODE_TAG(String NODE_TAG) {
                this.NODE_TAG = NODE_TAG;
            }

            public String getTASK_STATUS() {
                return TASK_STATUS;
            }

            public void setTASK_STATUS(String TASK_STATUS) {
                this.TASK_STATUS = TASK_STATUS;
            }

            public String getFROM_TASK_UNIT() {
                return FROM_TASK_UNIT;
            }

            public void setFROM_TASK_UNIT(String FROM_TASK_UNIT) {
                this.FROM_TASK_UNIT = FROM_TASK_UNIT;
            }

            public String getX_PROC_NOTE() {
                return X_PROC_NOTE;
            }

            public void setX_PROC_NOTE(String X_PROC_NOTE) {
                this.X_PROC_NOTE = X_PROC_NOTE;
            }

            public String getFLOW_NAME() {
                return FLOW_NAME;
            }

            public void setFLOW_NAME(String FLOW_NAME) {
                this.FLOW_NAME = FLOW_NAME;
            }

            public String getTASK_TO_UNIT() {
                return TASK_TO_UNIT;
            }

            public void setTASK_TO_UNIT(String TASK_TO_UNIT) {
                this.TASK_TO_UNIT = TASK_TO_UNIT;
            }

            public String getOP_SUBMIT_USER() {
                return OP_SUBMIT_USER;
            }

            public void setOP_SUBMIT_USER(String OP_SUBMIT_USER) {
                this.OP_SUBMIT_USER = OP_SUBMIT_USER;
            }

            public String getTASK_YWSJ() {
                return TASK_YWSJ;
            }

            public void setTASK_YWSJ(String TASK_YWSJ) {
                this.TASK_YWSJ = TASK_YWSJ;
            }

            public String getPAD_PREPARE_FORM() {
                return PAD_PREPARE_FORM;
            }

            public void setPAD_PREPARE_FORM(String PAD_PREPARE_FORM) {
                this.PAD_PREPARE_FORM = PAD_PREPARE_FORM;
            }

            public String getTASK_SJYS() {
                return TASK_SJYS;
            }

            public void setTASK_SJYS(String TASK_SJYS) {
                this.TASK_SJYS = TASK_SJYS;
            }

            public String getRESR_STATUS() {
                return RESR_STATUS;
            }

            public void setRESR_STATUS(String RESR_STATUS) {
                this.RESR_STATUS = RESR_STATUS;
            }

            public String getNODE_TAG_NAME() {
                return NODE_TAG_NAME;
            }

            public void setNODE_TAG_NAME(String NODE_TAG_NAME) {
                this.NODE_TAG_NAME = NODE_TAG_NAME;
            }

            /**
             * Returns a long. A caller that narrows it to an int needs an explicit cast, which
             * keeps only the low 32 bits for values outside the int range.
             */
            public long getOP_TIME() {
                return OP_TIME;
            }

            /**
             * Accepts any long; there is no range check and no conversion of units.
             */
            public void setOP_TIME(long OP_TIME) {
                this.OP_TIME = OP_TIME;
            }

            public String getOBJ_GUID() {
                return OBJ_GUID;
            }

            public void setOBJ_GUID(String OBJ_GUID) {
                this.OBJ_GUID = OBJ_GUID;
            }

            public String getPAD_FORM_PARAM() {
                return PAD_FORM_PARAM;
            }

            public void setPAD_FORM_PARAM(String PAD_FORM_PARAM) {
                this.PAD_FORM_PARAM = PAD_FORM_PARAM;
            }

            public String getFORM_PARAM() {
                return FORM_PARAM;
            }

            public void setFORM_PARAM(String FORM_PARAM) {
                this.FORM_PARAM = FORM_PARAM;
            }

            public String getBIZ_SUBMIT_UNIT() {
                return BIZ_SUBMIT_UNIT;
            }

            public void setBIZ_SUBMIT_UNIT(String BIZ_SUBMIT_UNIT) {
                this.BIZ_SUBMIT_UNIT = BIZ_SUBMIT_UNIT;
            }

            /**
             * Returns the int as stored; 0 means either never set or set to 0.
             */
            public int getAUTO_TIME() {
                return AUTO_TIME;
            }

            public void setAUTO_TIME(int AUTO_TIME) {
                this.AUTO_TIME = AUTO_TIME;
            }

            public String getEDGE_ID() {
                return EDGE_ID;
            }

            public void setEDGE_ID(String EDGE_ID) {
                this.EDGE_ID = EDGE_ID;
            }

            public String getNODE_BAK_BILL() {
                return NODE_BAK_BILL;
            }

            public void setNODE_BAK_BILL(String NODE_BAK_BILL) {
                this.NODE_BAK_BILL = NODE_BAK_BILL;
            }

            public String getEXT_STR03() {
                return EXT_STR03;
            }

            public void setEXT_STR03(String EXT_STR03) {
                this.EXT_STR03 = EXT_STR03;
            }

            public String getEXT_STR04() {
                return EXT_STR04;
            }

            public void setEXT_STR04(String EXT_STR04) {
                this.EXT_STR04 = EXT_STR04;
            }

            public String getEXT_STR07() {
                return EXT_STR07;
            }

            public void setEXT_STR07(String EXT_STR07) {
                this.EXT_STR07 = EXT_STR07;
            }

            public String getEXT_STR08() {
                return EXT_STR08;
            }

            public void setEXT_STR08(String EXT_STR08) {
                this.EXT_STR08 = EXT_STR08;
            }

            public String getPREPARE_FORM() {
                return PREPARE_FORM;
            }

            public void setPREPARE_FORM(String PREPARE_FORM) {
                this.PREPARE_FORM = PREPARE_FORM;
            }

            public int getEXT_NUM10() {
                return EXT_NUM10;
            }

            public void setEXT_NUM10(int EXT_NUM10) {
                this.EXT_NUM10 = EXT_NUM10;
            }

            public int getEXT_NUM09() {
                return EXT_NUM09;
            }

            public void setEXT_NUM09(int EXT_NUM09) {
                this.EXT_NUM09 = EXT_NUM09;
            }

            public int getEXT_NUM08() {
                return EXT_NUM08;
            }

            public void setEXT_NUM08(int EXT_NUM08) {
                this.EXT_NUM08 = EXT_NUM08;
            }

            public String getOP_MODE() {
                return OP_MODE;
            }

            public void setOP_MODE(String OP_MODE) {
                this.OP_MODE = OP_MODE;
            }

            public int getEXT_NUM01() {
                return EXT_NUM01;
            }

            public void setEXT_NUM01(int EXT_NUM01) {
                this.EXT_NUM01 = EXT_NUM01;
            }

            public int getEXT_NUM03() {
                return EXT_NUM03;
            }

            public void setEXT_NUM03(int EXT_NUM03) {
                this.EXT_NUM03 = EXT_NUM03;
            }

            public int getEXT_NUM02() {
                return EXT_NUM02;
            }

            public void setEXT_NUM02(int EXT_NUM02) {
                this.EXT_NUM02 = EXT_NUM02;
            }

            public int getEXT_NUM05() {
                return EXT_NUM05;
            }

            public void setEXT_NUM05(int EXT_NUM05) {
                this.EXT_NUM05 = EXT_NUM05;
            }

            public int getEXT_NUM04() {
                return EXT_NUM04;
            }

            public void setEXT_NUM04(int EXT_NUM04) {
                this.EXT_NUM04 = EXT_NUM04;
            }

            public int getEXT_NUM07() {
                return EXT_NUM07;
            }

            public void setEXT_NUM07(int EXT_NUM07) {
                this.EXT_NUM07 = EXT_NUM07;
            }

            public int getEXT_NUM06() {
                return EXT_NUM06;
            }

            public void setEXT_NUM06(int EXT_NUM06) {
                this.EXT_NUM06 = EXT_NUM06;
            }

            public String getNODE_SRC_NAME() {
                return NODE_SRC_NAME;
            }

            public void setNODE_SRC_NAME(String NODE_SRC_NAME) {
                this.NODE_SRC_NAME = NODE_SRC_NAME;
            }

            public String getOP_LEVEL() {
                return OP_LEVEL;
            }

            public void setOP_LEVEL(String OP_LEVEL) {
                this.OP_LEVEL = OP_LEVEL;
            }

            public String getBIZ_DATE() {
                return BIZ_DATE;
            }

            public void setBIZ_DATE(String BIZ_DATE) {
                this.BIZ_DATE = BIZ_DATE;
            }

            public String getBIZ_DJBH() {
                return BIZ_DJBH;
            }

            public void setBIZ_DJBH(String BIZ_DJBH) {
                this.BIZ_DJBH = BIZ_DJBH;
            }

            public String getBIZ_SUBMIT_USER() {
                return BIZ_SUBMIT_USER;
            }

            public void setBIZ_SUBMIT_USER(String BIZ_SUBMIT_USER) {
                this.BIZ_SUBMIT_USER = BIZ_SUBMIT_USER;
            }

            public String getBIZ_UNIT() {
                return BIZ_UNIT;
            }

            public void setBIZ_UNIT(String BIZ_UNIT) {
                this.BIZ_UNIT = BIZ_UNIT;
            }

            public String getCHILD_TASK_TO_GW() {
                return CHILD_TASK_TO_GW;
            }

            public void setCHILD_TASK_TO_GW(String CHILD_TASK_TO_GW) {
                this.CHILD_TASK_TO_GW = CHILD_TASK_TO_GW;
            }

            public String getEXT_DAT01() {
                return EXT_DAT01;
            }

            public void setEXT_DAT01(String EXT_DAT01) {
                this.EXT_DAT01 = EXT_DAT01;
            }

            public String getEXT_DAT02() {
                return EXT_DAT02;
            }

            public void setEXT_DAT02(String EXT_DAT02) {
                this.EXT_DAT02 = EXT_DAT02;
            }

            public String getEXT_DAT03() {
                return EXT_DAT03;
            }

            public void setEXT_DAT03(String EXT_DAT03) {
                this.EXT_DAT03 = EXT_DAT03;
            }

            public String getEXT_DAT04() {
                return EXT_DAT04;
            }

            public void setEXT_DAT04(String EXT_DAT04) {
                this.EXT_DAT04 = EXT_DAT04;
            }

            public String getEXT_DAT05() {
                return EXT_DAT05;
            }

            public void setEXT_DAT05(String EXT_DAT05) {
                this.EXT_DAT05 = EXT_DAT05;
            }

            public String getEXT_DAT06() {
                return EXT_DAT06;
            }

            public void setEXT_DAT06(String EXT_DAT06) {
                this.EXT_DAT06 = EXT_DAT06;
            }

            public String getEXT_DAT07() {
                return EXT_DAT07;
            }

            public void setEXT_DAT07(String EXT_DAT07) {
                this.EXT_DAT07 = EXT_DAT07;
            }

            public String getEXT_DAT08() {
                return EXT_DAT08;
            }

            public void setEXT_DAT08(String EXT_DAT08) {
                this.EXT_DAT08 = EXT_DAT08;
            }

            public String getEXT_DAT09() {
                return EXT_DAT09;
            }

            public void setEXT_DAT09(String EXT_DAT09) {
                this.EXT_DAT09 = EXT_DAT09;
            }

            public String getEXT_DAT10() {
                return EXT_DAT10;
            }

            public void setEXT_DAT10(String EXT_DAT10) {
                this.EXT_DAT10 = EXT_DAT10;
            }

            public String getEXT_STR01() {
                return EXT_STR01;
            }

            public void setEXT_STR01(String EXT_STR01) {
                this.EXT_STR01 = EXT_STR01;
            }

            public String getEXT_STR02() {
                return EXT_STR02;
            }

            public void setEXT_STR02(String EXT_STR02) {
                this.EXT_STR02 = EXT_STR02;
            }

            public String getEXT_STR05() {
                return EXT_STR05;
            }

            public void setEXT_STR05(String EXT_STR05) {
                this.EXT_STR05 = EXT_STR05;
            }

            // "0" is shown as empty
            public String getEXT_STR06() {
                // Writing the comparison as "0".equals(...) keeps it from throwing when the field
                // is null: null does not match, so the method falls through and returns null
                // rather than "". The match is exact, so " 0", "00" and "0.0" are not treated as
                // "0".
                if ("0".equals(EXT_STR06)) {
                    return "";
                }
                // Every value other than the exact string "0", including null and the empty
                // string, is returned as stored.
                return EXT_STR06;
            }

            /**
             * Stores the raw value, "0" included; only the getter hides it. Because of this, set
             * and get do not round-trip for "0". For example, setEXT_STR06("0") followed by
             * getEXT_STR06() yields "", and that result is indistinguishable from one produced by
             * setEXT_STR06("").
             */
            public void setEXT_STR06(String EXT_STR06) {
                this.EXT_STR06 = EXT_STR06;
            }

            public String getEXT_STR09() {
                return EXT_STR09;
            }

            public void setEXT_STR09(String EXT_STR09) {
                this.EXT_STR09 = EXT_STR09;
            }

            public String getEXT_STR10() {
                return EXT_STR10;
            }

            public void setEXT_STR10(String EXT_STR10) {
                this.EXT_STR10 = EXT_STR10;
            }

            public String getFLEX_FORM_PARAM() {
                return FLEX_FORM_PARAM;
            }

            public void setFLEX_FORM_PARAM(String FLEX_FORM_PARAM) {
                this.FLEX_FORM_PARAM = FLEX_FORM_PARAM;
            }

            public String getFLEX_PREPARE_FORM() {
                return FLEX_PREPARE_FORM;
            }

            public void setFLEX_PREPARE_FORM(String FLEX_PREPARE_FORM) {
                this.FLEX_PREPARE_FORM = FLEX_PREPARE_FORM;
            }

            /**
             * Returns the stored String; no lookup or formatting is done.
             */
            public String getFLOW_ID() {
                return FLOW_ID;
            }

            public void setFLOW_ID(String FLOW_ID) {
                this.FLOW_ID = FLOW_ID;
            }

            public String getFORM_SERVER() {
                return FORM_SERVER;
            }

            public void setFORM_SERVER(String FORM_SERVER) {
                this.FORM_SERVER = FORM_SERVER;
            }

            public String getGWT_FORM_PARAM() {
                return GWT_FORM_PARAM;
            }

            public void setGWT_FORM_PARAM(String GWT_FORM_PARAM) {
                this.GWT_FORM_PARAM = GWT_FORM_PARAM;
            }

            public String getGWT_PREPARE_FORM() {
                return GWT_PREPARE_FORM;
            }

            public void setGWT_PREPARE_FORM(String GWT_PREPARE_FORM) {
                this.GWT_PREPARE_FORM = GWT_PREPARE_FORM;
            }

            public String getGWT_PROCESS_FORM() {
                return GWT_PROCESS_FORM;
            }

            public void setGWT_PROCESS_FORM(String GWT_PROCESS_FORM) {
                this.GWT_PROCESS_FORM = GWT_PROCESS_FORM;
            }

            public String getLOOP_ID() {
                return LOOP_ID;
            }

            public void setLOOP_ID(String LOOP_ID) {
                this.LOOP_ID = LOOP_ID;
            }

            public String getMDL_ID() {
                return MDL_ID;
            }

            public void setMDL_ID(String MDL_ID) {
                this.MDL_ID = MDL_ID;
            }

            public String getNODE_SRC() {
                return NODE_SRC;
            }

            public void setNODE_SRC(String NODE_SRC) {
                this.NODE_SRC = NODE_SRC;
            }

            public String getOP_GNBH() {
                return OP_GNBH;
            }

            public void setOP_GNBH(String OP_GNBH) {
                this.OP_GNBH = OP_GNBH;
            }

            public String getOP_GUID() {
                return OP_GUID;
            }

            public void setOP_GUID(String OP_GUID) {
                this.OP_GUID = OP_GUID;
            }

            public String getOP_ID() {
                return OP_ID;
            }

            public void setOP_ID(String OP_ID) {
                this.OP_ID = OP_ID;
            }

            /**
             * Returns the int as stored, with no bounds applied.
             */
            public int getOP_ORDER() {
                return OP_ORDER;
            }

            public void setOP_ORDER(int OP_ORDER) {
                this.OP_ORDER = OP_ORDER;
            }

            public String getOP_RESULT_STATUS() {
                return OP_RESULT_STATUS;
            }

            public void setOP_RESULT_STATUS(String OP_RESULT_STATUS) {
                this.OP_RESULT_STATUS = OP_RESULT_STATUS;
            }

            public String getOP_RULE() {
                return OP_RULE;
            }

            public void setOP_RULE(String OP_RULE) {
                this.OP_RULE = OP_RULE;
            }

            public String getOP_SUBMIT_IMUSER() {
                return OP_SUBMIT_IMUSER;
            }

            public void setOP_SUBMIT_IMUSER(String OP_SUBMIT_IMUSER) {
                this.OP_SUBMIT_IMUSER = OP_SUBMIT_IMUSER;
            }

            public String getOP_SUBMIT_NAME() {
                return OP_SUBMIT_NAME;
            }

            public void setOP_SUBMIT_NAME(String OP_SUBMIT_NAME) {
                this.OP_SUBMIT_NAME = OP_SUBMIT_NAME;
            }

            public String getOP_USER() {
                return OP_USER;
            }

            public void setOP_USER(String OP_USER) {
                this.OP_USER = OP_USER;
            }

            public String getOP_USER_NAME() {
                return OP_USER_NAME;
            }

            public void setOP_USER_NAME(String OP_USER_NAME) {
                this.OP_USER_NAME = OP_USER_NAME;
            }

            public String getPFLOW_ID() {
                return PFLOW_ID;
            }

            public void setPFLOW_ID(String PFLOW_ID) {
                this.PFLOW_ID = PFLOW_ID;
            }

            public String getPHONE_FORM_PARAM() {
                return PHONE_FORM_PARAM;
            }

            public void setPHONE_FORM_PARAM(String PHONE_FORM_PARAM) {
                this.PHONE_FORM_PARAM = PHONE_FORM_PARAM;
            }

            public String getPHONE_PREPARE_FORM() {
                return PHONE_PREPARE_FORM;
            }

            public void setPHONE_PREPARE_FORM(String PHONE_PREPARE_FORM) {
                this.PHONE_PREPARE_FORM = PHONE_PREPARE_FORM;
            }

            public String getPOP_ID() {
                return POP_ID;
            }

            public void setPOP_ID(String POP_ID) {
                this.POP_ID = POP_ID;
            }

            public String getPOP_PROC_NOTE() {
                return POP_PROC_NOTE;
            }

            public void setPOP_PROC_NOTE(String POP_PROC_NOTE) {
                this.POP_PROC_NOTE = POP_PROC_NOTE;
            }

            public String getPREVIEW_SUBMIT() {
                return PREVIEW_SUBMIT;
            }

            public void setPREVIEW_SUBMIT(String PREVIEW_SUBMIT) {
                this.PREVIEW_SUBMIT = PREVIEW_SUBMIT;
            }

            /**
             * Returns the int as stored; the value is not tied to any list position in this class.
             */
            public int getROWNUM1() {
                return ROWNUM1;
            }

            public void setROWNUM1(int ROWNUM1) {
                this.ROWNUM1 = ROWNUM1;
            }

            public String getTAKE_TASK_USER() {
                return TAKE_TASK_USER;
            }

            public void setTAKE_TASK_USER(String TAKE_TASK_USER) {
                this.TAKE_TASK_USER = TAKE_TASK_USER;
            }

            public String getTASK_CBSJ() {
                return TASK_CBSJ;
            }

            public void setTASK_CBSJ(String TASK_CBSJ) {
                this.TASK_CBSJ = TASK_CBSJ;
            }

            public String getTASK_EDYS() {
                return TASK_EDYS;
            }

            public void setTASK_EDYS(String TASK_EDYS) {
                this.TASK_EDYS = TASK_EDYS;
            }

            public String getTASK_JSSJ() {
                return TASK_JSSJ;
            }

            public void setTASK_JSSJ(String TASK_JSSJ) {
                this.TASK_JSSJ = TASK_JSSJ;
            }

            public String getTASK_NAME() {
                return TASK_NAME;
            }

            public void setTASK_NAME(String TASK_NAME) {
                this.TASK_NAME = TASK_NAME;
            }

            public String getTASK_SHOW() {
                return TASK_SHOW;
            }

            public void setTASK_SHOW(String TASK_SHOW) {
                this.TASK_SHOW = TASK_SHOW;
            }

            public String getTASK_TO_USER() {
                return TASK_TO_USER;
            }

            public void setTASK_TO_USER(String TASK_TO_USER) {
                this.TASK_TO_USER = TASK_TO_USER;
            }

            public String getTASK_TO_USER_LIST() {
                return TASK_TO_USER_LIST;
            }

            public void setTASK_TO_USER_LIST(String TASK_TO_USER_LIST) {
                this.TASK_TO_USER_LIST = TASK_TO_USER_LIST;
            }

            public String getTASK_TO_USER_NAME() {
                return TASK_TO_USER_NAME;
            }

            public void setTASK_TO_USER_NAME(String TASK_TO_USER_NAME) {
                this.TASK_TO_USER_NAME = TASK_TO_USER_NAME;
            }

            public String getTASK_TYPE() {
                return TASK_TYPE;
            }

            public void setTASK_TYPE(String TASK_TYPE) {
                this.TASK_TYPE = TASK_TYPE;
            }

            public String getTASK_UNIT() {
                return TASK_UNIT;
            }

            public void setTASK_UNIT(String TASK_UNIT) {
                this.TASK_UNIT = TASK_UNIT;
            }

            public String getTASK_VIRTUAL() {
                return TASK_VIRTUAL;
            }

            public void setTASK_VIRTUAL(String TASK_VIRTUAL) {
                this.TASK_VIRTUAL = TASK_VIRTUAL;
            }

            public String getTASK_WEIGHT() {
                return TASK_WEIGHT;
            }

            public void setTASK_WEIGHT(String TASK_WEIGHT) {
                this.TASK_WEIGHT = TASK_WEIGHT;
            }

            /**
             * Last accessor pair of the task record; like the others it returns the raw field,
             * which is null when never set.
             */
            public String getUNIT_ID() {
                return UNIT_ID;
            }

            public void setUNIT_ID(String UNIT_ID) {
                this.UNIT_ID = UNIT_ID;
            }
        }

        /**
         * Image group of one task entry: a count plus a list of image records. The count and the
         * list are set separately, and nothing makes rowCount match ImageList.size().
         */
        public static class ImageDataBean {

            /**
             * Defaults to 0. With a list of two records and no call to setRowCount, getRowCount
             * still returns 0.
             */
            private int rowCount;
            /**
             * Null until setImageList is called, so iterating getImageList() without a null check
             * throws when no list was set.
             */
            private List<ImageListBean> ImageList;

            public int getRowCount() {
                return rowCount;
            }

            public void setRowCount(int rowCount) {
                this.rowCount = rowCount;
            }

            /**
             * Returns the stored list reference, not a copy. Changes made through it alter this
             * bean's list, and the result may be null.
             */
            public List<ImageListBean> getImageList() {
                return ImageList;
            }

            /**
             * Keeps the caller's list itself; passing null clears the list but leaves rowCount
             * unchanged.
             */
            public void setImageList(List<ImageListBean> ImageList) {
                this.ImageList = ImageList;
            }

            /**
             * Flat record for one image entry: fifteen String fields and two int fields. Every
             * getter returns its field unchanged, and every setter stores its argument with no
             * check.
             */
            public static class ImageListBean {

                private String F_CCFS;
                /**
                 * Held as Strings; no parsing is applied, so the text comes back exactly as set.
                 */
                private String F_CHDATE;
                private String F_CRDATE;
                private String F_DJGUID;
                private String F_DOCTYPE;
                private String F_EXT;
                private String F_GROUPID;
                private String F_ID;
                private String F_MC;
                private String F_OBJECTID;
                /**
                 * int that defaults to 0. Nothing here sorts ImageList by it, so list order is
                 * whatever order the list was built in.
                 */
                private int F_ORDER;
                /**
                 * int that defaults to 0 and tops out at 2147483647; values above that cannot be
                 * stored in this field.
                 */
                private int F_SIZE;
                private String F_SOURCE;
                private String F_THUMB;
                private String F_USER;
                private String F_USERMC;
                private String F_YXGUID;

                public String getF_CCFS() {
                    return F_CCFS;
                }

                public void setF_CCFS(String F_CCFS) {
                    this.F_CCFS = F_CCFS;
                }

                public String getF_CHDATE() {
                    return F_CHDATE;
                }

                public void setF_CHDATE(String F_CHDATE) {
                    this.F_CHDATE = F_CHDATE;
                }

                public String getF_CRDATE() {
                    return F_CRDATE;
                }

                public void setF_CRDATE(String F_CRDATE) {
                    this.F_CRDATE = F_CRDATE;
                }

                public String getF_DJGUID() {
                    return F_DJGUID;
                }

                public void setF_DJGUID(String F_DJGUID) {
                    this.F_DJGUID = F_DJGUID;
                }

                public String getF_DOCTYPE() {
                    return F_DOCTYPE;
                }

                public void setF_DOCTYPE(String F_DOCTYPE) {
                    this.F_DOCTYPE = F_DOCTYPE;
                }

                public String getF_EXT() {
                    return F_EXT;
                }

                public void setF_EXT(String F_EXT) {
                    this.F_EXT = F_EXT;
                }

                public String getF_GROUPID() {
                    return F_GROUPID;
                }

                public void setF_GROUPID(String F_GROUPID) {
                    this.F_GROUPID = F_GROUPID;
                }

                public String getF_ID() {
                    return F_ID;
                }

                public void setF_ID(String F_ID) {
                    this.F_ID = F_ID;
                }

                public String getF_MC() {
                    return F_MC;
                }

                public void setF_MC(String F_MC) {
                    this.F_MC = F_MC;
                }

                public String getF_OBJECTID() {
                    return F_OBJECTID;
                }

                public void setF_OBJECTID(String F_OBJECTID) {
                    this.F_OBJECTID = F_OBJECTID;
                }

                /**
                 * Returns the int as stored; a record that never had its order set reads 0.
                 */
                public int getF_ORDER() {
                    return F_ORDER;
                }

                public void setF_ORDER(int F_ORDER) {
                    this.F_ORDER = F_ORDER;
                }

                /**
                 * Returns the stored int; 0 means either unset or an explicit zero.
                 */
                public int getF_SIZE() {
                    return F_SIZE;
                }

                public void setF_SIZE(int F_SIZE) {
                    this.F_SIZE = F_SIZE;
                }

                public String getF_SOURCE() {
                    return F_SOURCE;
                }

                public void setF_SOURCE(String F_SOURCE) {
                    this.F_SOURCE = F_SOURCE;
                }

                public String getF_THUMB() {
                    return F_THUMB;
                }

                public void setF_THUMB(String F_THUMB) {
                    this.F_THUMB = F_THUMB;
                }

                public String getF_USER() {
                    return F_USER;
                }

                public void setF_USER(String F_USER) {
                    this.F_USER = F_USER;
                }

                public String getF_USERMC() {
                    return F_USERMC;
                }

                public void setF_USERMC(String F_USERMC) {
                    this.F_USERMC = F_USERMC;
                }

                public String getF_YXGUID() {
                    return F_YXGUID;
                }

                /**
                 * Like every setter in this record, it accepts null or an empty string and stores
                 * it unchanged.
                 */
                public void setF_YXGUID(String F_YXGUID) {
                    this.F_YXGUID = F_YXGUID;
                }
            }
        }
    }
}
