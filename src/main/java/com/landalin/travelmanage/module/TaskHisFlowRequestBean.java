/*
 * Request body for a task history-flow query, made of the inherited base fields plus a Param
 * object holding OBJ_GUID, Product and UserName. Param is created with the bean and has no setter,
 * so callers fill it through getParam() and the nested setters.
 */
package com.landalin.travelmanage.module;

import com.landalin.travelmanage.http.request.RequestBaseBean;

public class TaskHisFlowRequestBean extends RequestBaseBean {
    private Params Param = new Params();

    public Params getParam() {
        return Param;
    }

    public static class Params{
        private String OBJ_GUID;
        private String Product;
        private String UserName;

        public String getOBJ_GUID() {
            return OBJ_GUID;
        }

        public void setOBJ_GUID(String OBJ_GUID) {
            this.OBJ_GUID = OBJ_GUID;
        }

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
