/*
 * Serializable so it can travel as an intent extra; its only constructor builds it from a search
 * result and leaves messageId empty.
 */
package com.landalin.fsmobile.ui.contacts.model.data

import java.io.Serializable

class Employee : Serializable {
    var email: String = ""
    var hrbh: String = ""
    var messageId: String = ""
    var name: String = ""
    var phone: String = ""
    var zgbh: String = ""

    constructor(employeeSearch: EmployeeSearch) {
        email = employeeSearch.F_EMIAL
        hrbh = employeeSearch.F_HRBH
        name = employeeSearch.F_NAME
        phone = employeeSearch.F_Phone
        zgbh = employeeSearch.F_ZGBH
    }
}
