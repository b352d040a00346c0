/*
 * Carries a params header plus a list of DataBean entries, each pairing a document GUID with an
 * image GUID.
 */
package com.landalin.travelmanage.http.request;

import com.landalin.shareddatamodule.EnvironmentVariable;

import java.util.List;

public class ImageBillDeleteRequestBean extends RequestBaseBean {

    private ParamsBean params = new ParamsBean();
    /**
     * Null until setData is called, because nothing here creates the list.
     */
    private List<DataBean> data;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class ParamsBean {
        /**
         * CCLX : 表头信息
         *	滴滴行程单:biztrip  传具体实体，其他传空字符串
         *	高铁行程单:trainticket
         *	发票:invoice
         *	图片影像:mobilephoto
         */
        private String CCLX = EnvironmentVariable.getProperty("CCLX","");

        /**
         * Starts as "00" unless setSA_QYFP changes it.
         */
        private String SA_QYFP = "00";

        public String getCCLX() {
            return CCLX;
        }

        public void setCCLX(String CCLX) {
            this.CCLX = CCLX;
        }

        public String getSA_QYFP() {
            return SA_QYFP;
        }

        public void setSA_QYFP(String SA_QYFP) {
            this.SA_QYFP = SA_QYFP;
        }
    }

    public static class DataBean {
        /**
         * F_DJGUID : b6ebdc33-1cb1-4cb4-9115-db877816522c
         * list 表体信息
         * 滴滴行程单:biztripbit
         * 高铁行程单:trainticketbit
         * 发票:fpxxbit
         * 图片影像:mobilephoto
         */

        private String F_DJGUID;

        /**
         * F_YXGUID : 0086ce9f-400d-429a-a08c-8eed28d10ca2
         * 需要删除的单据GUID或者影像GUID
         */

        private String F_YXGUID;

        /**
         * With Gson's default naming, field names become the JSON keys, so renaming F_DJGUID or
         * F_YXGUID would change the key sent.
         */
        public String getF_DJGUID() {
            return F_DJGUID;
        }

        public void setF_DJGUID(String F_DJGUID) {
            this.F_DJGUID = F_DJGUID;
        }

        public String getF_YXGUID() {
            return F_YXGUID;
        }

        public void setF_YXGUID(String F_YXGUID) {
            this.F_YXGUID = F_YXGUID;
        }
    }
}
