/*
 * Mutable holder for an organization number and name, both empty by default.
 */
package com.landalin.work.response.mail

class AcquisitionOrganizationParam {
    var F_SDJGBH: String = ""           //机构编号
    var F_SDJGMC: String = ""           //机构名称
}
