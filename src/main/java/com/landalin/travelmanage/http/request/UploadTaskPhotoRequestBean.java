/*
 * Builds a photo upload request from a params header of document and user fields and an imageData
 * holder whose rowSetArray has one DataMapBean per image. Each image travels as base64 text. The
 * nested containers are created eagerly and exposed only through getters, so callers add rows to
 * getImageData().getRowSetArray() and fill each row's getDataMap() and the getParams() object
 * through setters.
 */
package com.landalin.travelmanage.http.request;

import java.util.ArrayList;
import java.util.List;

public class UploadTaskPhotoRequestBean extends RequestBaseBean{
    /**
     * Both holders are created with the bean and have no setters, so the same objects last as long
     * as the request.
     */
    private ImageDataBean imageData = new ImageDataBean();
    private ParamsBean params=new ParamsBean();

    public ImageDataBean getImageData() {
        return imageData;
    }

    public ParamsBean getParams() {
        return params;
    }

    /**
     * All seven fields start null. Unlike ImageBillDeleteRequestBean, CCLX and SA_QYFP get no
     * defaults here, so each must be set explicitly.
     */
    public static class ParamsBean {
        /**
         * CCLX : 2603
         * F_DJBH : AAAAAAAAAAAAAA
         * SA_QYFP : 00
         * DBNO : 3
         * DataBaseName : DefaultDataBaseName
         * UserName : 0000000000
         * UserCaption : 示例用户
         */

        private String CCLX;
        private String F_DJBH;
        private String SA_QYFP;
        private String DBNO;
        private String DataBaseName;
        private String UserName;
        private String UserCaption;

        public String getCCLX() {
            return CCLX;
        }

        public void setCCLX(String CCLX) {
            this.CCLX = CCLX;
        }

        public String getF_DJBH() {
            return F_DJBH;
        }

        public void setF_DJBH(String F_DJBH) {
            this.F_DJBH = F_DJBH;
        }

        public String getSA_QYFP() {
            return SA_QYFP;
        }

        public void setSA_QYFP(String SA_QYFP) {
            this.SA_QYFP = SA_QYFP;
        }

        public String getDBNO() {
            return DBNO;
        }

        public void setDBNO(String DBNO) {
            this.DBNO = DBNO;
        }

        public String getDataBaseName() {
            return DataBaseName;
        }

        public void setDataBaseName(String DataBaseName) {
            this.DataBaseName = DataBaseName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserCaption() {
            return UserCaption;
        }

        public void setUserCaption(String UserCaption) {
            this.UserCaption = UserCaption;
        }
    }

    public static class ImageDataBean {
        /**
         * Starts as an empty list rather than null, so callers can append directly. Each
         * RowSetArrayBean added is one image row.
         */
        private List<RowSetArrayBean> rowSetArray = new ArrayList<>();

        public List<RowSetArrayBean> getRowSetArray() {
            return rowSetArray;
        }

        public static class RowSetArrayBean {
            /**
             * Each row creates its own DataMapBean, so rows never share field values.
             */
            private DataMapBean dataMap=new DataMapBean();

            public DataMapBean getDataMap() {
                return dataMap;
            }

            public static class DataMapBean {

                /**
                 * F_SOURCE : 20
                 * F_MC : 考勤拍照-20200915082102
                 * F_DJGUID : 17276cf9-2172-44ae-8a4a-402558c37738
                 * F_ID : dc0dc71506234285879bae2b605caef6
                 * imgBase64 : xxxxxxxxxx
                 */

                private String F_SOURCE;
                private String F_MC;
                private String F_DJGUID;
                private String F_ID;
                /**
                 * Holds the whole image as base64 text, which turns every 3 bytes into 4
                 * characters. A 300 KB photo therefore becomes about 400 KB of request text.
                 */
                private String imgBase64;

                public String getF_SOURCE() {
                    return F_SOURCE;
                }

                public void setF_SOURCE(String F_SOURCE) {
                    this.F_SOURCE = F_SOURCE;
                }

                public String getF_MC() {
                    return F_MC;
                }

                public void setF_MC(String F_MC) {
                    this.F_MC = F_MC;
                }

                public String getF_DJGUID() {
                    return F_DJGUID;
                }

                public void setF_DJGUID(String F_DJGUID) {
                    this.F_DJGUID = F_DJGUID;
                }

                public String getF_ID() {
                    return F_ID;
                }

                public void setF_ID(String F_ID) {
                    this.F_ID = F_ID;
                }

                public String getImgBase64() {
                    return imgBase64;
                }

                public void setImgBase64(String imgBase64) {
                    this.imgBase64 = imgBase64;
                }
            }
        }
    }
}
