/*
 * A second set of full endpoint URLs, joined onto the same server address as Api.
 */
package com.landalin.travelmanage.http;

import com.landalin.network.BaseRetrofitClient;

/**
 * 报销相关接口地址 (完整地址)
 */
public interface ApiInterface {
    /**
     * Evaluated separately from Api.BASE_URL, when this interface is first initialized.
     */
    String BASE_URL = BaseRetrofitClient.Companion.getMOspServerApi();

    //OpenAPIService 接口前缀, 后接接口名 (SubmitTask, SubmitAssignTask)
    String POST_OPENAPISERVICE = BASE_URL + "OpenAPIService/";
    //单据表单详情
    String GET_FORM_BILL_DETAIL = BASE_URL + "rest/sabill/getformbill";
    //生成报销单
    String CREATE_REIMBURSE_BILL = BASE_URL + "rest/sa/saveform";
    //出差申请列表
    String GET_TRAVEL_APPLY_LIST_NEW = BASE_URL + "rest/sabill/queryCC";
    //住宿标准
    String GET_ACCOMMODATION_STANDARD = BASE_URL + "rest/satravel/queryZsbz";
    //费用分摊信息
    String POST_COST_SHARE_INFO = BASE_URL + "rest/sabill/dosendOut";
}
