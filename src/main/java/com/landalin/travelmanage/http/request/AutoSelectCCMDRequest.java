/*
 * Holds one params object that is created with the request and filled through its setters.
 */
package com.landalin.travelmanage.http.request;

public class AutoSelectCCMDRequest {
    /**
     * Final and without a setter, so callers fill this one ParamsBean in place rather than
     * replacing it.
     */
    private final ParamsBean params = new ParamsBean();

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean {
        private String unitid;

        /**
         * Only this field has a default, "BusinessService". Every other field stays null until
         * set.
         */
        private String Product = "BusinessService";

        private String bmbh;
        private String user;
        private String zzjg;
        private String guid;

        public String getUnitid() {
            return unitid;
        }

        public void setUnitid(String unitid) {
            this.unitid = unitid;
        }

        public String getProduct() {
            return Product;
        }

        public void setProduct(String product) {
            Product = product;
        }

        public String getBmbh() {
            return bmbh;
        }

        public void setBmbh(String bmbh) {
            this.bmbh = bmbh;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getZzjg() {
            return zzjg;
        }

        public void setZzjg(String zzjg) {
            this.zzjg = zzjg;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }
    }
}
