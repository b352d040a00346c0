/*
 * Builds the request parameters for the "my bills" query. A Params holder splits them into an
 * EnvRoot, which carries the product and the current user name, and a ParamRoot, which carries the
 * product, paging, sort and load-type settings. Every nested object is created eagerly with
 * defaults, so a caller reaches it through getParam(), getEnvRoot() and getParamRoot() and
 * overrides only what differs.
 */
package com.landalin.travelmanage.bean;

import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.travelmanage.http.request.RequestBaseBean;

/**
 * 我的单据请求参数bean
 */
public class MyBillDataRequestBean extends RequestBaseBean {
    /**
     * Created with the bean and has no setter, so callers change the Params instance returned by
     * getParam() rather than replacing it.
     */
    private Params Param = new Params();

    public Params getParam() {
        return Param;
    }

    public static class Params {
        private EnvRoot envRoot = new EnvRoot();

        private ParamRoot paramRoot = new ParamRoot();

        public EnvRoot getEnvRoot() {
            return envRoot;
        }

        public ParamRoot getParamRoot() {
            return paramRoot;
        }

        public static class ParamRoot {
            private String Product = "FlowCenterServer";
            /**
             * ShowZF and IS_PAGING are stored as text ("false", "1"), not as boolean or int, so
             * whatever string a setter receives is kept unchanged.
             */
            private String ShowZF = "false";
            private String IS_PAGING = "1";
            /**
             * Has no initializer, so it starts at 0 until setPAGING_START is called.
             * PAGING_SHOWNUM starts at 5.
             */
            private int PAGING_START;
            private int PAGING_SHOWNUM = 5;
            private String TASK_ORDER_BY = "OP_TIME DESC";
            private String loadType = "MyBill";

            public String getProduct() {
                return Product;
            }

            public void setProduct(String product) {
                Product = product;
            }

            /**
             * Returns the stored string as is and does not parse it into a boolean.
             */
            public String isShowZF() {
                return ShowZF;
            }

            public void setShowZF(String showZF) {
                ShowZF = showZF;
            }

            public String getIS_PAGING() {
                return IS_PAGING;
            }

            public void setIS_PAGING(String IS_PAGING) {
                this.IS_PAGING = IS_PAGING;
            }

            public int getPAGING_START() {
                return PAGING_START;
            }

            public void setPAGING_START(int PAGING_START) {
                this.PAGING_START = PAGING_START;
            }

            public int getPAGING_SHOWNUM() {
                return PAGING_SHOWNUM;
            }

            public void setPAGING_SHOWNUM(int PAGING_SHOWNUM) {
                this.PAGING_SHOWNUM = PAGING_SHOWNUM;
            }

            public String getTASK_ORDER_BY() {
                return TASK_ORDER_BY;
            }

            public void setTASK_ORDER_BY(String TASK_ORDER_BY) {
                this.TASK_ORDER_BY = TASK_ORDER_BY;
            }

            public String getLoadType() {
                return loadType;
            }

            public void setLoadType(String loadType) {
                this.loadType = loadType;
            }

        }

        public static class EnvRoot {
            private String Product = "FlowCenterServer";

            /**
             * Read from EnvironmentVariable when EnvRoot is constructed, which happens when the
             * request bean is created. A bean built before the user changes keeps the old name
             * unless setUserName is called.
             */
            private String UserName = EnvironmentVariable.getUserName();

            public String getProduct() {
                return Product;
            }

            public void setProduct(String product) {
                Product = product;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }
        }
    }
}
