/*
 * Holds the invoice type codes and the REST endpoints of the image and OCR service. The two-digit
 * codes and the five-digit codes are separate sets, each labelled by its trailing comment. Every
 * URL constant is built once, during class initialization, by appending a path to
 * getTaskImageUrl(), which reads the server API value from BaseRetrofitClient. The server address
 * must therefore be set before this class is first touched, and later changes to it do not reach
 * these constants.
 */
package com.landalin.invoiceocrlib;

import com.landalin.network.BaseRetrofitClient;

public class InvoiceConstant {

    public static final String INVOICE_TYPE_01 = "01";//增值税专用发票
    public static final String INVOICE_TYPE_04 = "04";//增值税普通发票
    public static final String INVOICE_TYPE_03 = "03";//机动车销售统一发票
    public static final String INVOICE_TYPE_10 = "10";//电子发票（增值税专用发票）
    public static final String INVOICE_TYPE_11 = "11";//电子发票(普通发票)
    public static final String INVOICE_TYPE_02 = "02";//货运运输业增值税专用发票
    public static final String INVOICE_TYPE_14 = "14";//增值税通行费发票

    public static final String INVOICE_TYPE_OTHER = "00000";//其他发票票类型
    public static final String INVOICE_TYPE_INTL = "20100";//其他国际机票行程单类型
    public static final String INVOICE_TYPE_OTHER_SUBMIT = "10900";//其他发票票类型
    public static final String INVOICE_TYPE_VAT ="10100";//增值税发票
    public static final String INVOICE_TYPE_COMMON_VAT  ="10101";//增值税普通发票
    public static final String INVOICE_TYPE_E_COMMON_VAT ="10102";// 电子普通发票
    public static final String INVOICE_TYPE_COMMON_VAT_ROLL ="10103";//增值税普通发票(卷票)
    public static final String INVOICE_TYPE_MV_SALE = "10104";// 机动车销售（新车）
    public static final String INVOICE_TYPE_USED_MV_SALE = "10105"; // 二手车销售
    public static final String INVOICE_TYPE_FIX = "10200"; //定额发票
    public static final String INVOICE_TYPE_MACHINE_PRINT = "10400";// 机打发票
    public static final String INVOICE_TYPE_TAXI = "10500"; // 出租车票
    public static final String INVOICE_TYPE_TRAIN = "10503"; // 机打火车票
    public static final String INVOICE_TYPE_BUS = "10505"; // 定额车票
    public static final String INVOICE_TYPE_AIR_E_TICKET = "10506"; // 飞机行程单
    public static final String INVOICE_TYPE_ROAD_TOLL = "10507"; // 过路费


    /**
     * The value includes a method call, so it is not a compile-time constant. It is computed when
     * the class loads, and a null server value would produce "null/rest/image/bill/loadData".
     */
    public static final String INVOICE_BILL_IMAGE_URL = getTaskImageUrl() + "/rest/image/bill/loadData";//任务图片列表

    public static final String OCR_RECOGNIZE_URL = getTaskImageUrl() + "/rest/image/ocr/recognize";//发票识别
    public static final String INVOICE_CLOUD_UPLOAD_URL = getTaskImageUrl()  + "/rest/image/cloud/upload";//发票保存云图
    public static final String IMAGE_CHECK_TRUE_URL = getTaskImageUrl()  + "/rest/image/check";//发票二次识别
    public static final String INVOICE_CLOUD_LOAD_URL = getTaskImageUrl() +"/rest/image/cloud/load";//发票平台列表

    public static final String INVOICE_BILL_IMAGE_UPLOAD_URL = getTaskImageUrl() + "/rest/image/ocr/upload";//图片上传
    public static final String INVOICE_CLOUD_DELETE = getTaskImageUrl() + "/rest/image/cloud/delete";//发票平台删除

    public static final String INVOICE_BILL_IMAGE_DELETE_URL = getTaskImageUrl() + "/rest/image/bill/delete";//删除发票图片
    public static final String INVOICE_IMAGE_EDIT_URL = getTaskImageUrl() + "/rest/image/edit";//发票编辑

    /**
     * Returns the current server value on every call, unlike the URL fields, which captured it
     * once.
     */
    public static String getTaskImageUrl(){
        return BaseRetrofitClient.Companion.getMOspServerApi();
    }

}
