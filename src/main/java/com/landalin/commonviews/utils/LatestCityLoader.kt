/*
 * Keeps a most-recent-first list of chosen cities as one JSON string under the key cityList in a
 * private preferences file. saveCity reads the whole list through getAllList, drops any entry with
 * the same id, trims the list, inserts the new city and writes everything back. A location entry
 * at the head keeps the first slot.
 */
package com.landalin.commonviews.utils

import android.content.Context
import android.content.SharedPreferences
import com.alibaba.fastjson.JSON
import com.landalin.commonviews.bean.CityItemBean

/**
 * 最近选择的城市的加载工具类
 */
object LatestCityLoader {
    const val SAVE_MAX_COUNT = 6
    private const val NAME = "latest_city"

    @JvmStatic
    fun cleanAlCity(context: Context) {
        // clear() removes every key in this preferences file.
        getSharedPreferences(context).edit().clear().apply()
    }

    //传入一个CityItemBean，保存，一次性保存所有城市才能保持列表的正确顺序，所以需要传进来保存的选择
    @JvmStatic
    fun saveCity(context: Context, saveCity: CityItemBean): Boolean {
        //先获取所有的城市列表
        val allList = getAllList(context)

        //将可能重复的城市从原列表删除
        for (i in 0 until allList.size) {
            val bean = allList[i]
            if (bean.id == saveCity.id) {
                // The break ends the loop right after removal, so the shifted indices are never
                // read, and only the first match is removed.
                allList.remove(bean)
                break
            }
        }

        //如果列表的数据达到了规定的最大值，删除超出的部分，直到小于最大值，为本次添加的城市留出位置
        if (allList.size >= LatestCityLoader.SAVE_MAX_COUNT) {
            // Trims the tail to SAVE_MAX_COUNT - 1 items. With 8 stored, index 5 is removed three
            // times, leaving 5, so the new city makes 6.
            repeat(allList.size) {
                if (allList.size >= LatestCityLoader.SAVE_MAX_COUNT) {
                    allList.removeAt(LatestCityLoader.SAVE_MAX_COUNT - 1)
                }
            }
        }

        //再判断下，列表中是否有当前位置，如果有，应该放在当前位置下面
        val first = allList.firstOrNull()
        // Example: [loc, A, B] plus non-location C gives [loc, C, A, B]; adding a new location
        // instead gives [newLoc, A, B].
        if (first != null && first.isLocation) {
            if (saveCity.isLocation) {
                //如果保存的是当前位置，就将原来的删除，添加进去
                allList.removeAt(0)
                allList.add(0, saveCity)
            } else {
                //如果保存的城市是最近使用的，就添加到第2个位置上
                allList.add(1, saveCity)
            }
        } else {
            //如果没有定位的城市，添加到第一个位置上
            allList.add(0, saveCity)
        }
        // commit writes synchronously, and its result tells the caller whether the write
        // succeeded.
        return getSharedPreferences(context).edit().putString("cityList", JSON.toJSONString(allList)).commit()
    }

    @JvmStatic
    fun getAllList(context: Context): ArrayList<CityItemBean> {
        // A missing key yields an empty string.
        val cityList = getSharedPreferences(context).getString("cityList", "")
        val list = ArrayList<CityItemBean>()
        val allList = JSON.parseArray(cityList, CityItemBean::class.java)
        // The ?. covers a null parse result, leaving the list empty.
        allList?.forEach { list.add(it) }
        // A fresh mutable list, which saveCity edits in place.
        return list
    }

    @JvmStatic
    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }
}
