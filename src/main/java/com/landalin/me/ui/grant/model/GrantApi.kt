/*
 * Declares Retrofit suspend calls for the grant screens. Query and edit post to the same path, so
 * the action travels in the body's type field, such as select or update.
 */
package com.landalin.me.ui.grant.model

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.me.ui.grant.model.data.Grant
import com.landalin.me.ui.grant.model.data.GrantDept
import retrofit2.http.Body
import retrofit2.http.POST

interface GrantApi {
    //查询授权管理
    @POST("rest/sa/mobile/grant?")
    suspend fun queryGrantList(@Body params: Any): HttpResult<List<Grant>>

    //授权新增、
    //修改、删除
    @POST("rest/sa/mobile/grant?")
    suspend fun editGrant(@Body params: Any): HttpResult<Void>

    //查询部门
    @POST("rest/sa/v1/comquery?")
    suspend fun getGrantDept(@Body params: Any): HttpResult<List<GrantDept>>

}
