/*
 * Builds the automatic-count request from an order number and a list of plan items. Unit,
 * organization and department codes come from EnvironmentPreference. Each plan item becomes a Tips
 * entry holding its budget fields, its persons and its legs. The Tips list is serialized to JSON
 * with fastjson, logged, and placed in the request as UTF-8 Base64 text.
 */
package com.landalin.travelmanage.ui.module;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.basecode.utils.LogUtils;
import com.landalin.oldbasemodule.util.TimeUtils;
import com.landalin.travelmanage.bean.ItineraryPersonItemBean;
import com.landalin.travelmanage.bean.ItineraryPlanItemBean;
import com.landalin.travelmanage.http.request.AutoCountYGFYRequestBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Charsets;

public class YGFYModule {

    /**
     * planItemBeans must be non-null; an empty list produces the Base64 of the JSON text [] as
     * trips.
     */
    public AutoCountYGFYRequestBean buildAutoCountYGFYRequestBean(String orderNo, List<ItineraryPlanItemBean> planItemBeans) {
        AutoCountYGFYRequestBean autoCountBean = new AutoCountYGFYRequestBean();
        autoCountBean.setCcmd(orderNo);
        autoCountBean.setUnitid(EnvironmentPreference.INSTANCE.getUnitID());
        autoCountBean.setZzjg(EnvironmentPreference.INSTANCE.getSA_ZZJG());
        autoCountBean.setDepartment(EnvironmentPreference.INSTANCE.getYWBM());

        List<AutoCountYGFYRequestBean.Tips> tipsBeans = new ArrayList<>();
        for (ItineraryPlanItemBean planItemBean : planItemBeans) {
            AutoCountYGFYRequestBean.Tips tipsBean = new AutoCountYGFYRequestBean.Tips();
            tipsBean.setBudgetItem(planItemBean.getProjectId());
            tipsBean.setBudgetName(planItemBean.getProjectName());
            tipsBean.setBudgetType(planItemBean.getProjectCategory());
            tipsBean.setPersonnel(buildPersons(planItemBean));
            tipsBean.setTrip(buildTrips(planItemBean));
            tipsBeans.add(tipsBean);
        }

        String json = JSON.toJSONString(tipsBeans);
        LogUtils.d("请求JSON = " + json);

        // NO_WRAP keeps the Base64 text on one line; the default flag would insert a line break
        // every 76 characters.
        autoCountBean.setTrips(Base64.encodeToString(json.getBytes(Charsets.UTF_8), Base64.NO_WRAP));
        return autoCountBean;
    }

    /**
     * Persons whose isEmpty returns true are skipped, so the result can be an empty list; the
     * person list itself must be non-null.
     */
    private List<AutoCountYGFYRequestBean.Tips.PersonnelBean> buildPersons(ItineraryPlanItemBean planItemBean) {
        List<AutoCountYGFYRequestBean.Tips.PersonnelBean> personnelBeans = new ArrayList<>();
        for (ItineraryPersonItemBean personItemBean : planItemBean.getPersonList()) {
            if (personItemBean.isEmpty()) {
                continue;
            }
            AutoCountYGFYRequestBean.Tips.PersonnelBean personnelBean = new AutoCountYGFYRequestBean.Tips.PersonnelBean();
            personnelBean.setDepartment(personItemBean.getBmbh());
            personnelBean.setHrbh(personItemBean.getBh());
            personnelBeans.add(personnelBean);
        }
        return personnelBeans;
    }

    /**
     * Legs keep their list order; the start and end city objects are dereferenced directly, so
     * each leg needs both.
     */
    private List<AutoCountYGFYRequestBean.Tips.TripBean> buildTrips(ItineraryPlanItemBean planItemBean) {
        List<ItineraryPlanItemBean.ItineraryInfoBean> infoBeans = planItemBean.getListCity();
        List<AutoCountYGFYRequestBean.Tips.TripBean> tripBeans = new ArrayList<>();
        for (int i = 0, len = infoBeans.size(); i < len; i++) {
            ItineraryPlanItemBean.ItineraryInfoBean infoBean = infoBeans.get(i);
            AutoCountYGFYRequestBean.Tips.TripBean tripBean = new AutoCountYGFYRequestBean.Tips.TripBean();
            tripBean.setFrom(infoBean.getStartCity().getId());
            // Dates become eight digits of year, month and day with no separators, and any time of
            // day is dropped.
            tripBean.setTime(TimeUtils.dateToFormat("yyyyMMdd", infoBean.getDateTime()));
            tripBean.setTo(infoBean.getEndCity().getId());
            tripBean.setTransport(infoBean.getVehicleId());
            tripBeans.add(tripBean);
        }
        return tripBeans;
    }
}
