/*
 * Carries one objective entry as a code, a name and an image path, and turns the stored relative
 * path into a full address only when the image getter is read.
 */
package com.landalin.travelmanage.bean;

import com.landalin.network.BaseRetrofitClient;

public class ItineraryObjectiveBean {

    private String IMAGEURL;
    private String F_BH;
    private String F_MC;

    public String getIMAGEURL() {
        return BaseRetrofitClient.Companion.getMOspServerApi() + IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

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
}
