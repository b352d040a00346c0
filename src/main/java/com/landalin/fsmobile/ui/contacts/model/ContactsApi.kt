/*
 * Retrofit interface for the contacts backend, covering an organization listing, employees by
 * department and a text search; each is a suspend GET returning an HttpResult. Paging defaults to
 * page 1 with 20 rows, and the unit ID is read from EnvironmentPreference on each call because
 * Kotlin evaluates default arguments at every call.
 */
package com.landalin.fsmobile.ui.contacts.model

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.http.response.PageInfo
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.ui.contacts.model.data.Employee
import com.landalin.fsmobile.ui.contacts.model.data.EmployeeSearch
import com.landalin.fsmobile.ui.contacts.model.data.OrgReq
import retrofit2.http.GET
import retrofit2.http.Query

interface ContactsApi {

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null zzjg or mx is dropped
     * from the URL.
     */
    @GET("rest/contact/organization?")
    suspend fun queryOrg(
        @Query("zzjg") zzjg: String?,
        @Query("mx") mx: String?,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("unitid") unitid: String = EnvironmentPreference.unitID,
        @Query("first") first: String = "1"
    ): HttpResult<OrgReq>

    /**
     * A null department is dropped from the request in the same way.
     */
    @GET("rest/contact/users?")
    suspend fun queryEmployee(
        @Query("department") department: String?,
        @Query("pageNum") pageNum: Int = 1,
        @Query("unitid") unitid: String = EnvironmentPreference.unitID,
        @Query("pageSize") pageSize: Int = 20
    ): HttpResult<PageInfo<Employee>>

    @GET("rest/contact/search?")
    suspend fun searchEmployee(
        @Query("searchValue") searchValue: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("unitid") unitid: String = EnvironmentPreference.unitID,
        @Query("pageSize") pageSize: Int = 20
    ): HttpResult<PageInfo<EmployeeSearch>>

}
