/*
 * Request parameters for project queries. The wrapper creates its ParamBean at construction, so
 * getParam never returns null, and callers change parameters by mutating the returned instance.
 */
package com.brividor.http.request;

public class ProjectRequestBean {
    private ParamBean params = new ParamBean();

    public ParamBean getParam() {
        return params;
    }

    /**
     * Every field starts with a fixed default that stays in effect unless its setter replaces it.
     */
    public static class ParamBean {
        /**
         * zzjg : 000001
         * Product : BusinessService
         * unitid : 7800
         */

        private String Product = "BusinessService";

        /**
         * The code values, not the sample in the comment above, are the defaults used.
         */
        private String unitid = "7800";
        private String zzjg = "102178000001";
        private String sxbh = "0020";
        /**
         * Year defaults to an empty string rather than null.
         */
        private String year = "";

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getProduct() {
            return Product;
        }

        public void setProduct(String product) {
            Product = product;
        }

        public String getUnitid() {
            return unitid;
        }

        public void setUnitid(String unitid) {
            this.unitid = unitid;
        }

        public String getZzjg() {
            return zzjg;
        }

        public void setZzjg(String zzjg) {
            this.zzjg = zzjg;
        }

        public void setSxbh(String sxbh) {
            this.sxbh = sxbh;
        }

        public String getSxbh() {
            return sxbh;
        }
    }
}
