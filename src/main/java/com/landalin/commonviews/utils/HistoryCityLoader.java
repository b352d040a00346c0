/*
 * Keeps two city histories, under the GN and GJ keys, as fastjson-encoded arrays in the private
 * "history_city" SharedPreferences file, newest first. Saving reads the whole list, drops an entry
 * with the same id, trims the list to make room, puts the new city first and writes it back. The
 * result is at most SAVE_MAX_COUNT entries per key. Reads return a freshly built mutable list, so
 * changing it does not touch what is stored.
 */
package com.landalin.commonviews.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.landalin.commonviews.bean.CityJsonBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryCityLoader {

    private static final String NAME = "history_city";
    private static final String GN_HIS_SAVE_KEY = "GNHistoryCityList";
    private static final String GJ_HIS_SAVE_KEY = "GJHistoryCityList";
    private static final int SAVE_MAX_COUNT = 6;

    public static void cleanAllGJCity(Context context){
        // apply() writes asynchronously and reports nothing, while saveCity uses commit() so that
        // its caller gets the outcome of the write.
        getSharedPreferences(context).edit().remove(GJ_HIS_SAVE_KEY).apply();
    }

    public static void cleanAllGNCity(Context context){
        getSharedPreferences(context).edit().remove(GN_HIS_SAVE_KEY).apply();
    }

    public static boolean saveGJCity(Context context, CityJsonBean.LastVisitCityListBean city){
        return saveCity(context, GJ_HIS_SAVE_KEY, city);
    }

    public static boolean saveGNCity(Context context, CityJsonBean.LastVisitCityListBean city){
        return saveCity(context, GN_HIS_SAVE_KEY, city);
    }

    private static boolean saveCity(Context context, String key, CityJsonBean.LastVisitCityListBean city){
        List<CityJsonBean.LastVisitCityListBean> saveCityList = getAllList(context, key);
        for (int i = 0; i < saveCityList.size(); i++) {
            CityJsonBean.LastVisitCityListBean item = saveCityList.get(i);
            // Only the first entry with a matching id is removed, and the loop stops there;
            // re-saving a known city therefore moves it to the front.
            if (item.getId().equals(city.getId())) {
                saveCityList.remove(item);
                break;
            }
        }
        // Index SAVE_MAX_COUNT-1 is removed until fewer than SAVE_MAX_COUNT remain, which leaves
        // one free slot; e.g. 6 stored cities drop to 5, and the insert below brings the list back
        // to 6.
        if (saveCityList.size() >= SAVE_MAX_COUNT) {
            for (int i = 0; i < saveCityList.size(); i++) {
                if (saveCityList.size() >= SAVE_MAX_COUNT) {
                    saveCityList.remove(SAVE_MAX_COUNT - 1);
                }
            }
        }
        saveCityList.add(0, city);
        SharedPreferences sp = getSharedPreferences(context);
        // commit() writes synchronously, and its boolean result becomes the return value of the
        // public save methods.
        return sp.edit().putString(key, JSON.toJSONString(saveCityList)).commit();
    }

    public static List<CityJsonBean.LastVisitCityListBean> getGJAllList(Context context){
        return getAllList(context, GJ_HIS_SAVE_KEY);
    }

    public static List<CityJsonBean.LastVisitCityListBean> getGNAllList(Context context){
        return getAllList(context, GN_HIS_SAVE_KEY);
    }

    private static List<CityJsonBean.LastVisitCityListBean> getAllList(Context context, String key){
        SharedPreferences sp = getSharedPreferences(context);
        String message = sp.getString(key, "");
        List<CityJsonBean.LastVisitCityListBean> cityList = new ArrayList<>();
        // When parseArray returns null the caller still receives an empty list rather than null.
        List<CityJsonBean.LastVisitCityListBean> saveCityList = JSON.parseArray(message, CityJsonBean.LastVisitCityListBean.class);
        if (saveCityList != null) {
            cityList.addAll(saveCityList);
        }
        return cityList;
    }

    private static SharedPreferences getSharedPreferences(Context context){
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

}
