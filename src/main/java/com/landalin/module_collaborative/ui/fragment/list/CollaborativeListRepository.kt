/*
 * Loads one page of collaborative bills from the API and turns the raw rows into list beans. The
 * request carries the current user ID in a different field depending on the type.
 */
package com.landalin.module_collaborative.ui.fragment.list

import com.landalin.basecode.base.BaseRepository
import com.landalin.basecode.ex.text
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.module_collaborative.bean.CollaborativeListBean
import com.landalin.module_collaborative.http.RetrofitClient
import com.landalin.module_collaborative.http.request.YWXTListRequest
import com.landalin.module_collaborative.http.response.YWXTListResponse

class CollaborativeListRepository(private val mRetrofitClient: RetrofitClient) : BaseRepository() {


    /**
     * page becomes pageStart as a string. pageNum is the page size, 20 rows by default.
     */
    suspend fun loadYWXTList(
        page: Int,
        type: String,
        pageNum: String = "20"
    ): YWXTListResponse {
        val params = YWXTListRequest.Params(
            pageStart = page.toString(),
            pageNum = pageNum,
            type = type,
        ).apply {
            // For type "CLJZ" the user ID goes into fqrbh; for any other type it goes into xtrbh.
            if (type == "CLJZ") {
                fqrbh = EnvironmentPreference.userID
            } else {
                xtrbh = EnvironmentPreference.userID
            }
        }
        val request = YWXTListRequest(params)
        return mRetrofitClient.mApiService.queryYWXTList(request).getResult()
    }




    fun parseResponseList(responseBean: YWXTListResponse):List<CollaborativeListBean>{
        val newList = mutableListOf<CollaborativeListBean>()
        // A null listdata gives an empty list.
        responseBean.listdata?.forEach {
            val bean =CollaborativeListBean()
            bean.oldData=it
            bean.guid=it.F_GUID
            bean.F_XTBS=it.F_XTBS
            bean.billNo=it.F_DJBH
            bean.name=it.F_ZDXM
            bean.bm=it.F_BMMC
            bean.userHeader=it.getUserHeader()
            //金额
            bean.money=MoneyUtils.formatMoney(it.F_JE).text()
            // Turns a yyyyMMdd date into yyyy-MM-dd. A null date is passed on as an empty string.
            bean.billTime= TimeUtils.formatTime(it.F_DATE?:"","yyyyMMdd","yyyy-MM-dd")
            bean.isNeedSelectIcon=false
            // Each detail item becomes "caption;value", for example caption "Dept" and value
            // "Sales" give "Dept;Sales". A null listitem gives an empty list.
            bean.billInfoList=it.listitem?.map {info->
                "${info.caption};${info.value}"
            }?: mutableListOf()
            newList.add(bean)
        }
        return newList
    }




}
