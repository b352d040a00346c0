/*
 * Builds a two-level organisation picker list from stored JSON, with one parent row per unit from
 * the stored unit array and a child list of departments on each. Subclasses supply the preselected
 * unit and department ids through getDefaultId and persist a choice through saveOrgData.
 * loadSelectList calls getBMList once per unit. Children come from the unit's structure entries,
 * or, when those yield nothing, from a single row built from the stored user info. Rows whose ids
 * match the defaults are marked selected.
 */
package com.landalin.oldbasemodule.adapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.landalin.oldbasemodule.bean.OrgSelectBean;
import com.landalin.shareddatamodule.EnvironmentVariable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseOrgDataLoader {

    /**
     * 获取默认的选中值
     */
    public abstract String[] getDefaultId();

    /**
     * A missing stored property reads as an empty array, so no rows are made. Only the
     * first two default ids are used, as {unitId, departmentId}; with fewer than two nothing is
     * preselected.
     */
    public List<OrgSelectBean> loadSelectList() {
        // 单位和部门的标识，用于生成默认选中值
        String unitId = "";
        String ywbmId = "";
        // The stored value is parsed as a JSON array of unit objects; each is read for UNIT_ID,
        // UNIT_MC and an optional ZZJG array.
        String strUserInfo = EnvironmentVariable.getProperty("UNITIDArray", "[]");
        List<OrgSelectBean> baseOrgSelectList = new ArrayList<>();
        JSONArray jsonArray = JSON.parseArray(strUserInfo);
        String[] strings = getDefaultId();
        if (strings != null && strings.length >= 2) {
            unitId = strings[0];
            ywbmId = strings[1];
        }
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // 一级列表，单位列表
            OrgSelectBean baseBaseOrgSelectBean = new OrgSelectBean();
            // 设置为父级数据
            baseBaseOrgSelectBean.setParent(true);
            // A match also overwrites the stored unitId property, so loading the list changes
            // global state even before the user picks anything.
            if (unitId.equals(jsonObject.getString("UNIT_ID"))) {
                baseBaseOrgSelectBean.setSelect(true);
                // 设置默认的单位
                EnvironmentVariable.setProperty("unitId", jsonObject.getString("UNIT_ID"));
            }
            // The children are attached to the parent row but not added to the returned list; the
            // adapter inserts them below a selected parent.
            List<OrgSelectBean> childList = getBMList(jsonObject, unitId, ywbmId);
            baseBaseOrgSelectBean.setChildList(childList);
            baseBaseOrgSelectBean.setId(jsonObject.getString("UNIT_ID"));
            baseBaseOrgSelectBean.setName(jsonObject.getString("UNIT_MC"));
            // The whole unit object is kept on the row as a JSON string.
            baseBaseOrgSelectBean.setUserInfo(jsonObject.toJSONString());
            baseOrgSelectList.add(baseBaseOrgSelectBean);
        }
        return baseOrgSelectList;
    }

    public List<OrgSelectBean> getBMList(JSONObject jsonObject, String unitId, String ywbmId) {
        // Null ids become empty strings, so the equals calls below are never made on null.
        if (ywbmId == null) ywbmId = "";
        if (unitId == null) unitId = "";
        // 返回值
        List<OrgSelectBean> baseOrgSelectList = new ArrayList<>();
        // 组织架构
        JSONArray zzjgJsonArray = jsonObject.getJSONArray("ZZJG") == null ? new JSONArray() : jsonObject.getJSONArray("ZZJG");
        // 业务部门
        JSONArray bmJsonArray = new JSONArray();
        // Flattens the YWBM arrays of all structure entries into one department list, in order;
        // entries without YWBM add nothing.
        for (int i = 0; i < zzjgJsonArray.size(); i++) {
            JSONObject jsonObject1 = zzjgJsonArray.getJSONObject(i);
            JSONArray jsonArray = jsonObject1.getJSONArray("YWBM");
            if (jsonArray != null) {
                bmJsonArray.addAll(jsonArray);
            }
        }
        // 业务部门或组织架构为空时使用用户自身的部门信息
        if (bmJsonArray.isEmpty() || zzjgJsonArray.isEmpty()) {
            OrgSelectBean baseOrgSelectBean = new OrgSelectBean();
            // The fallback row takes its SA_* fields from the stored userInfo object, while its
            // unit name still comes from the unit being processed.
            String strUserInfo = EnvironmentVariable.getProperty("userInfo");
            JSONObject jsonObjectUser = JSONObject.parseObject(strUserInfo);
            String bmbs = jsonObjectUser.getString("SA_YWBM");
            String bmInfo = jsonObjectUser.getString("SA_YWBM_MC");
            String unitIdZZjg = jsonObjectUser.getString("SA_UNIT");
            String zzidZZjg = jsonObjectUser.getString("SA_ZZJG");
            String zznameZZjg = jsonObjectUser.getString("SA_ZZJG_MC");
            // Selected only when both the user's department and unit equal the defaults.
            if (ywbmId.equals(bmbs) && unitId.equals(unitIdZZjg)) {
                baseOrgSelectBean.setSelect(true);
            }
            baseOrgSelectBean.setUnitId(unitIdZZjg);
            baseOrgSelectBean.setUnitName(jsonObject.getString("UNIT_MC"));
            // Unlike the department rows below, userInfo here holds the user's record rather than
            // the unit's JSON.
            baseOrgSelectBean.setUserInfo(strUserInfo);
            baseOrgSelectBean.setId(bmbs);
            baseOrgSelectBean.setName(bmInfo);
            baseOrgSelectBean.setZzjgID(zzidZZjg);
            baseOrgSelectBean.setZzjgName(zznameZZjg);
            baseOrgSelectList.add(baseOrgSelectBean);
        } else {
            // 否则显示部门列表
            for (int i = 0, length = bmJsonArray.size(); i < length; i++) {
                JSONObject jsonObjectBm = bmJsonArray.getJSONObject(i);
                // Null department entries are skipped and produce no row.
                if (jsonObjectBm == null) {
                    continue;
                }
                OrgSelectBean baseOrgSelectBean = new OrgSelectBean();
                String bmUnitId = jsonObjectBm.getString("SA_UNIT");
                String bmId = jsonObjectBm.getString("SA_YWBM");
                String bmName = jsonObjectBm.getString("SA_YWBM_MC");
                // 与默认值一致则设置为选中
                if (ywbmId.equals(bmId) && unitId.equals(bmUnitId)) {
                    baseOrgSelectBean.setSelect(true);
                }
                baseOrgSelectBean.setUnitId(bmUnitId);
                baseOrgSelectBean.setUnitName(jsonObject.getString("UNIT_MC"));
                baseOrgSelectBean.setUserInfo(jsonObject.toJSONString());
                baseOrgSelectBean.setId(bmId);
                baseOrgSelectBean.setName(bmName);
                // Takes the structure id and name from the entry whose SA_UNIT and SA_BMBH equal
                // this department's unit and id. For example, a department with unit U1 and id D2
                // takes the entry with SA_UNIT U1 and SA_BMBH D2. If several entries match, the
                // last one wins; if none match, the structure fields stay unset.
                for (int j = 0; j < zzjgJsonArray.size(); j++) {
                    JSONObject jsonObjectZzjg = zzjgJsonArray.getJSONObject(j);
                    if (jsonObjectZzjg == null) {
                        continue;
                    }
                    String zzUnitId = jsonObjectZzjg.getString("SA_UNIT");
                    String zzbmbs = jsonObjectZzjg.getString("SA_BMBH");
                    if (bmUnitId.equals(zzUnitId) && bmId.equals(zzbmbs)) {
                        String zzidZZjg = jsonObjectZzjg.getString("SA_ZZJG");
                        String zznameZZjg = jsonObjectZzjg.getString("SA_ZZJG_MC");
                        baseOrgSelectBean.setZzjgID(zzidZZjg);
                        baseOrgSelectBean.setZzjgName(zznameZZjg);
                    }
                }
                baseOrgSelectList.add(baseOrgSelectBean);
            }

        }
        return baseOrgSelectList;
    }

    /**
     * 保存选中的组织数据
     */
    public abstract void saveOrgData(OrgSelectBean baseOrgSelectBean);

}
