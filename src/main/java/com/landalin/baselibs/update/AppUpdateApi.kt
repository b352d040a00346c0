/*
 * Retrofit suspend call that fetches HttpResult-wrapped version info from a caller-supplied URL
 * with arbitrary query parameters.
 */
package com.landalin.baselibs.update

import com.landalin.baselibs.http.response.HttpResult
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface AppUpdateApi {
    @GET
    suspend fun getAppVersionInfo(@Url url:String, @QueryMap  params: Map<String,String>):HttpResult<VersionInfo>
}
