/*
 * Models a search response: a result text, an isHasNext flag and a list of ItemBean entries. Each
 * ItemBean holds four strings and defines value equality over all of them, so duplicates can be
 * found with equals, contains or hash-based collections.
 */
package com.landalin.travelmanage.bean;

import java.util.List;
import java.util.Objects;

public class SearchYsxmItemBean {

    /**
     * result : 查询成功
     * isHasNext : false
     * item : [{"F_BH":"440330S02K","F_MC":"声光电视音数据11","F_TYPE":"2","F_UNITID":"FG"},{"F_BH":"544123545","F_MC":"12","F_TYPE":"2","F_UNITID":"FG"},{"F_BH":"KBV8","F_MC":"KBV8","F_TYPE":"2","F_UNITID":"FG"},{"F_BH":"KBR5","F_MC":"KBR5","F_TYPE":"2","F_UNITID":"FG"},{"F_BH":"KTW3","F_MC":"KTW3","F_TYPE":"2","F_UNITID":"FG"}]
     */

    private boolean isHasNext;
    private String  result;
    private List<ItemBean> item;

    public boolean isIsHasNext() {
        return isHasNext;
    }

    public void setIsHasNext(boolean isHasNext) {
        this.isHasNext = isHasNext;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * A plain four-string holder. All fields stay null until set, and the setters accept any
     * value.
     */
    public static class ItemBean {
        /**
         * F_BH : 440330S02K
         * F_MC : 声光电视音数据11
         * F_TYPE : 2
         * F_UNITID : FG
         */

        private String F_BH;
        private String F_MC;
        private String F_TYPE;
        private String F_UNITID;

        public String getF_BH() {
            return F_BH;
        }

        public void setF_BH(String F_BH) {
            this.F_BH = F_BH;
        }

        public String getF_MC() {
            return F_MC;
        }

        public void setF_MC(String F_MC) {
            this.F_MC = F_MC;
        }

        public String getF_TYPE() {
            return F_TYPE;
        }

        public void setF_TYPE(String F_TYPE) {
            this.F_TYPE = F_TYPE;
        }

        public String getF_UNITID() {
            return F_UNITID;
        }

        public void setF_UNITID(String F_UNITID) {
            this.F_UNITID = F_UNITID;
        }

        /**
         * Two entries are equal only when they are of the same class and all four fields match.
         * Objects.equals treats two nulls as equal, so two new beans with no fields set are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ItemBean itemBean = (ItemBean) o;
            return Objects.equals(F_BH, itemBean.F_BH) &&
                    Objects.equals(F_MC, itemBean.F_MC) &&
                    Objects.equals(F_TYPE, itemBean.F_TYPE) &&
                    Objects.equals(F_UNITID, itemBean.F_UNITID);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, so equal beans hash alike. Because
            // the setters change these fields, a bean altered after going into a HashSet or a
            // HashMap key can no longer be found there.
            return Objects.hash(F_BH, F_MC, F_TYPE, F_UNITID);
        }
    }
}
