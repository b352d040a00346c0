/*
 * Holds full endpoint URLs as interface constants, each built by appending a relative path to
 * BASE_URL. The paths carry no leading slash, so the server address from BaseRetrofitClient has to
 * end with one for the joined strings to form valid URLs. ITINERARY_APPLAY_UPLOAD resolves to the
 * same saveform path as ApiInterface.CREATE_REIMBURSE_BILL.
 */
package com.landalin.travelmanage.http;

import com.landalin.network.BaseRetrofitClient;

/**
 * 差旅接口地址 (完整地址, 供 JFCommonRequestManager 使用)
 */
public interface Api {
    /**
     * Read once when the interface is loaded; later server changes do not affect these URLs.
     */
    String BASE_URL = BaseRetrofitClient.Companion.getMOspServerApi();

    //通用查询
    String comquery = BASE_URL + "rest/sa/v1/comquery";
    //读取单据信息
    String LOAD_BILL_INFO = BASE_URL + "rest/sabill/getformdata";
    //报销单据列表
    String APPLAY_FROM = BASE_URL + "rest/sabill/queryBdj";
    //报销金额统计
    String GET_BXJE = BASE_URL + "rest/sabill/querybxje";
    //保存出差申请单
    String ITINERARY_APPLAY_UPLOAD = BASE_URL + "rest/sa/saveform";
    //出差目的
    String ITINERARY_OBJECTIVE = BASE_URL + "rest/satravel/queryccmd";
    //自动选择出差目的
    String autoSelectCCMD = BASE_URL + "rest/sa/travel/purpose";
    //出差标准
    String QUERY_CCBZ = BASE_URL + "rest/sabill/queryTs";
    //人员列表
    String QUERY_USER = BASE_URL + "rest/sa/quser";
    //人员搜索
    String SEARCH_USER = BASE_URL + "rest/sa/searchuser";
    //预算项目搜索
    String SEARCH_YSXM = BASE_URL + "rest/sa/qysxm";
    //收款账户
    String SAGETZGZHXX = BASE_URL + "rest/samysetting/qaccount";
    //设置申请人
    String SET_SQR = BASE_URL + "rest/sabill/setsqr";
    //提交支付信息
    String SUBMIT_PAYMENT_INFO = BASE_URL + "rest/sabill/setzfxx";
    //生成报销单
    String SUBMIT_BX_BILL = BASE_URL + "rest/satravel/makeBxBill";
    //生成报销单(含交通/住宿订单)
    String SUBMIT_BX_BILL2 = BASE_URL + "rest/satravel/makeBxBill2";
    //无申请报销
    String SUBMIT_BX_NO_APPLY = BASE_URL + "rest/satravel/makeBxBillNoApply";
    //预估费用
    String predictExpense = BASE_URL + "rest/sa/TravelApplication/predictExpense";
    //补贴信息
    String getSubsidyInfo = BASE_URL + "rest/satravel/querySubsidy";
    //补贴标准
    String getSubsidyStandard = BASE_URL + "rest/satravel/querySubsidyStandard";
    //出差申请单
    String readTravelOrderForApp = BASE_URL + "rest/satravel/readTravelOrderForApp";
    /**
     * Built on the same satravel prefix as readTravelOrderForApp, so both URLs follow any change
     * to BASE_URL; they differ only in the final segment.
     */
    String pullTravelOrderForApp = BASE_URL + "rest/satravel/pullTravelOrderForApp";
    //行程单
    String readTravelTelOrderForApp = BASE_URL + "rest/satravel/readTravelTelOrderForApp";
    String pullTravelTelOrderForApp = BASE_URL + "rest/satravel/pullTravelTelOrderForApp";
}
