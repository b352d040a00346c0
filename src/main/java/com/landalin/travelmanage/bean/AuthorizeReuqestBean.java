/*
 * Wraps one ParamsBean as the params of a request. ParamsBean takes the unit id and the sending
 * user's name and caption from EnvironmentVariable when each instance is created, presets Product
 * and TYPE, and leaves GUID, DJBH, TO_USER and TO_USER_MC null for the caller to fill through
 * setters.
 */
package com.landalin.travelmanage.bean;

import com.landalin.shareddatamodule.EnvironmentVariable;

public class AuthorizeReuqestBean {

    /**
     * Null until setParams is called; nothing here creates a ParamsBean by default.
     */
    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {

        /**
         * UNITID, FROM_USER and FROM_USER_MC are read once, when the bean is constructed; later
         * changes in EnvironmentVariable do not reach an existing bean, so make a new ParamsBean
         * after the user or unit changes.
         */
        private String UNITID = EnvironmentVariable.getProperty("unitId");
        private String Product = "BusinessService";
        private String GUID;
        private String DJBH;
        /**
         * A fixed default like Product above; both can be replaced through their setters.
         */
        private String TYPE = "SQ";
        private String FROM_USER = EnvironmentVariable.getUserName();
        private String FROM_USER_MC = EnvironmentVariable.getProperty("UserCaption");
        private String TO_USER;
        private String TO_USER_MC;

        public String getUNITID() {
            return UNITID;
        }

        public void setUNITID(String UNITID) {
            this.UNITID = UNITID;
        }

        public String getProduct() {
            return Product;
        }

        public void setProduct(String product) {
            Product = product;
        }

        public String getGUID() {
            return GUID;
        }

        public void setGUID(String GUID) {
            this.GUID = GUID;
        }

        public String getDJBH() {
            return DJBH;
        }

        public void setDJBH(String DJBH) {
            this.DJBH = DJBH;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public String getFROM_USER() {
            return FROM_USER;
        }

        public void setFROM_USER(String FROM_USER) {
            this.FROM_USER = FROM_USER;
        }

        public String getFROM_USER_MC() {
            return FROM_USER_MC;
        }

        public void setFROM_USER_MC(String FROM_USER_MC) {
            this.FROM_USER_MC = FROM_USER_MC;
        }

        public String getTO_USER() {
            return TO_USER;
        }

        public void setTO_USER(String TO_USER) {
            this.TO_USER = TO_USER;
        }

        public String getTO_USER_MC() {
            return TO_USER_MC;
        }

        public void setTO_USER_MC(String TO_USER_MC) {
            this.TO_USER_MC = TO_USER_MC;
        }
    }
}
