/*
 * Holds string key constants for department, organisation and current-document identifiers and
 * names; the class itself neither reads nor stores the values.
 */
package com.landalin.oldbasemodule;

public class EnvironmentVariableConstant {
    /** 部门ID */
    public static final String DEFAULT_BMID = "DefaultBMID";
    /** 部门名称 */
    public static final String DEFAULT_BMMC = "DefaultBMMC";
    /** 组织机构ID */
    public static final String DEFAULT_ZZJG_ID = "DefaultZZJGID";
    /** 组织机构名称 */
    public static final String DEFAULT_ZZJG_MC = "DefaultTZZJGMC";
    /**当前单据所选维护人ID**/
    public static final String BILL_BMID = "BillBMID";
    /**当前单据所属公司ID**/
    public static final String BILL_UNITID = "BillUnitId";
}
