/*
 * Retrofit service for hot-update patches. The path fixes platform and sysid, and versionName is
 * appended as appv, which is omitted when null.
 */
package com.landalin.baselibs.http

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.http.response.PatchBean
import retrofit2.http.GET
import retrofit2.http.Query

interface PatchApi {

    @GET("v1/app/qcurrnhot?platform=android&sysid=FSMOBILECWGX")
    suspend fun qCurrentHot(
        @Query("appv") versionName: String?
    ): HttpResult<PatchBean?>

}
