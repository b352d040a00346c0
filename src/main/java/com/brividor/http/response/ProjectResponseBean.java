/*
 * Groups the nested types that the JSON answers are mapped into; the outer class has no fields of
 * its own. Each nested type is a plain holder with a getter and setter per field. Field names
 * follow the answer's keys as they stand, upper-case ones included, so renaming a field or its
 * accessors can change how an answer is mapped.
 */
package com.brividor.http.response;

import java.util.List;

/**
 * Parts of the answers of rest/sa/getPmam (project rows, filter choices, counts per progress) and
 * rest/sa/getPlan (plans with their timeline rows).
 */
public class ProjectResponseBean {

    /**
     * One project: name and number, responsible department and person, participants, progress in
     * percent and status (normal, unstart, delay, pause).
     */
    public static class DataBean {
        /**
         * All fields are Strings as received, including the numbers and ids, and stay null when
         * the answer lacks them.
         */
        private String F_SXMC;
        private String F_SXBH;
        private String F_ZRBMMC;
        private String F_ZRBM;
        private String F_ZRRMC;
        private String F_ZRRBH;
        private String F_CYF;
        /**
         * Progress arrives as a String, not a number, so callers parse it before any arithmetic.
         */
        private String F_JD;
        /**
         * Kept as the raw string; comparing it with the status names is left to the caller.
         */
        private String status;

        public String getF_SXMC() {
            return F_SXMC;
        }

        public void setF_SXMC(String f_SXMC) {
            F_SXMC = f_SXMC;
        }

        public String getF_SXBH() {
            return F_SXBH;
        }

        public void setF_SXBH(String f_SXBH) {
            F_SXBH = f_SXBH;
        }

        public String getF_ZRBMMC() {
            return F_ZRBMMC;
        }

        public void setF_ZRBMMC(String f_ZRBMMC) {
            F_ZRBMMC = f_ZRBMMC;
        }

        public String getF_ZRBM() {
            return F_ZRBM;
        }

        public void setF_ZRBM(String f_ZRBM) {
            F_ZRBM = f_ZRBM;
        }

        public String getF_ZRRMC() {
            return F_ZRRMC;
        }

        public void setF_ZRRMC(String f_ZRRMC) {
            F_ZRRMC = f_ZRRMC;
        }

        public String getF_ZRRBH() {
            return F_ZRRBH;
        }

        public void setF_ZRRBH(String f_ZRRBH) {
            F_ZRRBH = f_ZRRBH;
        }

        public String getF_CYF() {
            return F_CYF;
        }

        public void setF_CYF(String f_CYF) {
            F_CYF = f_CYF;
        }

        public String getF_JD() {
            return F_JD;
        }

        public void setF_JD(String f_JD) {
            F_JD = f_JD;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One filter choice: name (mc) and number (bh).
     */
    public static class FilterBean {
        private String mc;
        /**
         * The number is held as a String, like the name.
         */
        private String bh;

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getBh() {
            return bh;
        }

        public void setBh(String bh) {
            this.bh = bh;
        }
    }

    /**
     * Project counts in total and per progress status.
     */
    public static class SummaryBean {
        /**
         * Counts stay 0 when not set, since int fields cannot be null. The total is stored as
         * given, not computed, so the per-status counts need not add up to it.
         */
        private int total;
        private int normal;
        private int unstart;
        private int delay;
        private int pause;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getNormal() {
            return normal;
        }

        public void setNormal(int normal) {
            this.normal = normal;
        }

        public int getUnstart() {
            return unstart;
        }

        public void setUnstart(int unstart) {
            this.unstart = unstart;
        }

        public int getDelay() {
            return delay;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        public int getPause() {
            return pause;
        }

        public void setPause(int pause) {
            this.pause = pause;
        }
    }

    /**
     * One plan: its name (a menu entry) and its timeline rows.
     */
    public static class PlanBean {
        private String name;
        /**
         * May be null when a plan has no rows; ProjectInfoAdapter substitutes an empty list.
         */
        private List<com.brividor.bean.ProjectPlanTimeBean> data;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<com.brividor.bean.ProjectPlanTimeBean> getData() {
            return data;
        }

        public void setData(List<com.brividor.bean.ProjectPlanTimeBean> data) {
            this.data = data;
        }
    }
}
