/*
 * Shared static values: a cost share list that stays null until assigned, and the codes of two
 * allowance types.
 */
package com.landalin.travelmanage.utils;

import com.landalin.travelmanage.bean.CostShareBean;

import java.util.List;

public class ConstantStaticUtils {
    public static List<CostShareBean> mCostShareBean = null;

    //补助大类
    public static String TYPE_FOOT_ALLOWANCE = "0001";  //伙食补助
    public static String TYPE_TRANSPORTATION_SUBSIDY = "0002";  //交通补助
}
