/*
 * Bundles three city lists, named Gn, Gj and all, so they can be passed around as one object. Each
 * setter stores the list reference as given, and nothing here derives one list from the others. A
 * list that was never set reads as null.
 */
package com.landalin.commonviews.bean;

import java.util.ArrayList;

public class CityLoaderBean {

    private ArrayList<CityItemBean> allGnCityList;

    private ArrayList<CityItemBean> allGjCityList;

    private ArrayList<CityItemBean> allCityList;

    public ArrayList<CityItemBean> getAllGnCityList() {
        return allGnCityList;
    }

    public void setAllGnCityList(ArrayList<CityItemBean> cityList) {
        this.allGnCityList = cityList;
    }

    public ArrayList<CityItemBean> getAllGjCityList() {
        return allGjCityList;
    }

    public void setAllGjCityList(ArrayList<CityItemBean> cityList) {
        this.allGjCityList = cityList;
    }

    public ArrayList<CityItemBean> getAllCityList() {
        return allCityList;
    }

    public void setAllCityList(ArrayList<CityItemBean> cityList) {
        this.allCityList = cityList;
    }
}
