/*
 * Reads and writes the general default unit and department in the shared EnvironmentVariable
 * properties, with no bill-specific layer.
 */
package com.landalin.oldbasemodule.adapter.iml;

import com.landalin.oldbasemodule.adapter.BaseOrgDataLoader;
import com.landalin.oldbasemodule.bean.OrgSelectBean;
import com.landalin.shareddatamodule.EnvironmentVariable;

/**
 * 默认单据组织数据加载类
 */
public class DefaultOrgDataLoader extends BaseOrgDataLoader {

    @Override
    public String[] getDefaultId() {
        // Returns {unit id, department id} in the same order as BillOrgDataLoader, with empty
        // strings when a key is unset.
        return new String[]{EnvironmentVariable.getProperty("unitId", ""),
                EnvironmentVariable.getProperty("DefaultBMID", "")};
    }

    @Override
    public void saveOrgData(OrgSelectBean bean) {
        // Ignores null. Otherwise it overwrites all seven keys, so unit, user info, department and
        // zzjg values always come from one selection, and getDefaultId then returns this choice.
        if (bean != null) {
            EnvironmentVariable.setProperty("unitId", bean.getUnitId());
            EnvironmentVariable.setProperty("unitName", bean.getUnitName());
            EnvironmentVariable.setProperty("userInfo", bean.getUserInfo());
            EnvironmentVariable.setProperty("DefaultBMID", bean.getId());
            EnvironmentVariable.setProperty("DefaultBMMC", bean.getName());
            EnvironmentVariable.setProperty("DefaultZZJGID", bean.getZzjgID());
            EnvironmentVariable.setProperty("DefaultTZZJGMC", bean.getZzjgName());
        }
    }
}
