package com.landalin.invoice.bean

import android.text.TextUtils
import com.dbflow5.structure.BaseModel
import java.io.Serializable

/**
 * Persisted through BaseModel and passed between components as Serializable; changing field types
 * breaks deserialization of stored or in-flight instances that share serialVersionUID 1.
 */
class FInvoiceBean : BaseModel(), Serializable {

    var _id: Long = 0//发票id (本地存储)

    var F_MC: String = ""// 本地用户名 Index
    /**
     * Stored as an Int here while F_STATUS keeps the same 0/1 meaning as a String; the two are
     * separate fields and nothing in this class keeps them in sync.
     */
    var status: Int = 0// 0已保存 1已提交
    var imgePath: String? = null
    var isEnable = false //是否禁用
    var createTime: String? = null//创建发票的时间yyyy-MM-dd hh:mm (前端生成)
    var isCheck = false
    /**
     * Null and empty both read back as "", so callers cannot tell an unset remark from a cleared
     * one.
     */
    var description: String? = null//备注 (发票备注和流水备注保持一致）
        get() {
            if (TextUtils.isEmpty(field))
                return ""
            return field
        }
    var F_YXGUID: String? = null//发票流水ID
    //引入行程参数
    var position = -1
    var F_EXT_SFTZ: String? = null// 引入行程sftz = "1"
    var F_EXT_FPDM: String? = null// 发票代码
    var F_EXT_FPHM: String? = null// 发票号码
    var F_EXT_PMJE: String? = null// 票面金额
    var F_EXT_BXJE: String? = null// 报销金额
    var F_EXT_SFZ: String? = null// 身份证号
    var F_EXT_DDZ: String? = null// 铁路或公路 			到达站                   必填
    var F_EXT_CXR: String? = null// 车次                                    非必填
    var F_EXT_CFRQ: String? = null// 发车日期                                 必填
    var F_EXT_DDRQ: String? = null// 到达日期                                 必填
    var F_EXT_CITY: String? = null// 城市                                    必填
    var F_EXT_ZSTS: String? = null// 座位数
    var F_EXT_KPRQ: String? = null// 开票日期
    var F_EXT_HOTEL: String? = null// 酒店id
    var F_EXT_CXR_MC: String? = null// 铁路或公路 車次                   非必填
    var F_EXT_CITY_MC: String? = null// 城市 名称   非必填
    /**
     * Same null-to-empty rule as description: the getter never returns null even though the type
     * is nullable.
     */
    var F_EXT_FPTYPE: String? = null// 发票类型
        get() {
            if (TextUtils.isEmpty(field))
                return ""
            return field
        }
    /**
     * Reads "" when unset, so concatenating or displaying it needs no null check.
     */
    var F_EXT_NOTE: String? = null// 备注
        get() {
            if (TextUtils.isEmpty(field))
                return ""
            return field
        }

    /**
     * 发票基本参数
     */
    var F_FPYWLX: String? = null//发票业务类型( 例: 机票,餐饮,会议,交通,其他(差旅,团建))
    var itemData: String? = null//itemdata
    var F_GFMC: String? = null//购方名称
    var F_FPDM: String? = null//发票代码
    var F_GFSH: String? = null//税号
    var F_JYM: String? = null//校验码(转码前未加密)
    var F_FPHM: String? = null//发票号码
    var F_XFMC: String? = null//销方名称
    var F_XFSH: String? = null//销方税号
    var F_KPRQ: String? = null//开票日期
    var F_STR32: String? = null//餐补类型 早 午 晚 轿车（费）
    var F_STR33: String? = null//专票、餐补标记，0专票
    var F_STR34: String? = null//数据类型，0开票方公户，1开票方个户
    var F_STR35: String? = null//专票、餐补标记，0专票

    /**
     * An empty or null amount reads as "0.00", so callers can parse it as a number without a null
     * check, but a stored null is never visible through the getter.
     */
    var F_JE: String? = null//发票金额
        get() {
            if (TextUtils.isEmpty(field))
                return "0.00"
            return field
        }

    var F_STR04: String? = null//发票消费类型 消氟|成品油
    var F_FPTYPE: String? = null//  发票类别分类( 例: 机票,餐饮,会议,交通,其他(差旅,团建))
    var invoice_type: String? = null //发票类别（例:01,04,99,22,11,00,注释：04增值税专票、01增值税普通发票、99烟草统一发票、22增值税普通发票（电子）、11-普通电子通行费发票00-餐补)
    var F_JSHJ: String? = null//价税合计
    var F_SE: String? = null//税额
    var F_STATUS: String? = null//提交状态 0:存草稿 1:提交
    var F_STR01: String? = null//专业
    var F_STR02: String? = null//其中含餐饮发票
    var F_STR03: String? = null//是否为结算单
    var F_STR05: String? = null//车次
    var F_STR06: String? = null//乘车日期
    var F_STR07: String? = null//座位号
    var F_STR08: String? = null//不含税价
    var F_STR09: String? = null//扣除额
    var F_STR10: String? = null//单据状态
    var F_STR11: String? = null//收票附言
    var F_STR12: String? = null//收票人
    var F_STR24: String? = null//收票人联系电话
    var F_STR25: String? = null//发票代码
    var F_STR26: String? = null//发票号码
    var F_STR27: String? = null//是否加盖发票专用章: F、否，T、是
    var F_STR28: String? = null//开票日期
    var F_STR13: String? = null//用途
    var F_STR17: String? = null//客票号
    var F_STR18: String? = null//起飞时间
    var F_STR19: String? = null//起飞城市三字码
    var F_STR20: String? = null//起飞日期
    var F_STR21: String? = null//到达时间
    var F_STR22: String? = null//到达城市三字码
    var F_STR23: String? = null//到达日期
    var F_STR14: String? = null//客户号
    var F_STR15: String? = null// 常旅客号
    var F_STR16: String? = null//线上渠道编码
    var F_STR29: String? = null//出发时间
    var F_STR30: String? = null//arriveTime
    var F_STR31: String? = null//航空公司的全名
    var encryptCode: String? = null//加密码
    var imageFormat: String? = null

    companion object {
        /**
         * Kept fixed so serialized instances stay readable after field changes that remain
         * compatible.
         */
        private const val serialVersionUID = 1L
    }
}
