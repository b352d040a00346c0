/*
 * Resolves and saves the unit and department for bills in the shared EnvironmentVariable
 * properties. Bill-specific keys are used first; the general defaults are used where those keys
 * are empty.
 */
package com.landalin.oldbasemodule.adapter.iml;

import android.text.TextUtils;

import com.landalin.oldbasemodule.adapter.BaseOrgDataLoader;
import com.landalin.oldbasemodule.bean.OrgSelectBean;
import com.landalin.shareddatamodule.EnvironmentVariable;

/**
 * 选择单据组织数据加载类
 */
public class BillOrgDataLoader extends BaseOrgDataLoader {

    @Override
    public String[] getDefaultId() {
        String defaultUnitId = EnvironmentVariable.getProperty("BillUnitId", "");
        String defaultDeptId = EnvironmentVariable.getProperty("BillBMID", "");
        // Each slot falls back on its own. For example, a saved BillUnitId with an empty BillBMID
        // yields that bill unit paired with the DefaultBMID department.
        return new String[]{TextUtils.isEmpty(defaultUnitId) ? EnvironmentVariable.getProperty("unitId", "") : defaultUnitId,
                TextUtils.isEmpty(defaultDeptId) ? EnvironmentVariable.getProperty("DefaultBMID", "") : defaultDeptId};
    }

    @Override
    public void saveOrgData(OrgSelectBean bean) {
        // A null selection leaves both keys untouched. Only unit id and department id are kept for
        // bills.
        if (bean != null) {
            EnvironmentVariable.setProperty("BillUnitId", bean.getUnitId());
            EnvironmentVariable.setProperty("BillBMID", bean.getId());
        }
    }
}
