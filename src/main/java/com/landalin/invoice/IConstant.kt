package com.landalin.invoice

/**
 *增值税普通发票（卷式）
 */
const val INVOICE_TYPE_COMMON_VAT_ROLL = "10103"

/**
 *增值税电子普通发票
 */
const val INVOICE_TYPE_E_COMMON_VAT = "10102"


/**
 *其他发票,这个其他发票是除了专用发票和普通发票之外的所有发票
 */
const val INVOICE_TYPE_OTHER = "00000"

/**
 *增值税专用发票
 */
const val INVOICE_TYPE_VAT = "10100"

/**
 *增值税普通发票
 */
const val INVOICE_TYPE_COMMON_VAT = "10101"

/**
 *二手车销售统一发票
 */
const val INVOICE_TYPE_USED_MV_SALE = "10105"

/**
 *机动车销售统一发票
 */
const val INVOICE_TYPE_MV_SALE = "10104"

/**
 *来自于网上抓取数据(形式发票)，这个不是国家标准发票
 */
const val INVOICE_TYPE_OTHER_SUBMIT = "10900"

/**
 *国际售票
 */
const val INVOICE_TYPE_INTL = "20100"


/**
 *客运汽车票
 */
const val INVOICE_TYPE_BUS = "10505"

/**
 * 火车票
 */
const val INVOICE_TYPE_TRAIN = "10503"

/**
 * 出租车票
 */
const val INVOICE_TYPE_TAXI = "10500"

/**
 * 航空运输电子客票行程单（飞机）
 */
const val INVOICE_TYPE_AIR_E_TICKET = "10506"

/**
 * The 105xx codes are travel tickets; 10507 is the road toll form of the general machine-printed
 * invoice.
 */
const val INVOICE_TYPE_ROAD_TOLL = "10507" //国家税务总局通用机打发票（过路费）

/**
 * Fixed-amount passenger invoice, coded in the 102xx range.
 */
const val INVOICE_TYPE_FIX = "10200"// 客运定额发票

const val INVOICE_TYPE_MACHINE_PRINT = "10400"//通用机打发票


/**
 * 01	增值税专用发票 （收票了不用作其他用途）
 *	02	货运运输业增值税专用发票（没有票种）
 *	03	机动车销售统一发票（把常用的一些分离出来）
 *	04	增值税普通发票 （收票了不用作其他用途）
 *	08	增值税电子专用发票 （用作增值税专用发票）
 *	10	增值税电子普通发票 （用作增值税普通发票）
 *	11	增值税普通发票(卷票) （用作增值税普通发票）
 *	14	通用机打发票（点车票,过路费,定额发票需要收集起来）
 */
const val INVOICE_TYPE_01 = "01"
/**
 * These two-digit codes are a separate scheme from the five-digit INVOICE_TYPE_ codes above, so
 * the two kinds must not be compared with each other.
 */
const val INVOICE_TYPE_02 = "02"
const val INVOICE_TYPE_03 = "03"
const val INVOICE_TYPE_04 = "04"
/**
 * 08, 10 and 11 are electronic or roll forms that are handled as special or common VAT invoices,
 * per the table above.
 */
const val INVOICE_TYPE_08 = "08"
const val INVOICE_TYPE_10 = "10"
const val INVOICE_TYPE_11 = "11"
const val INVOICE_TYPE_14 = "14"


//业务类型
const val INVOICE_YWLX_HOTEL = "000601"//酒店类
/**
 * Business type codes are six digits; 000680 is lodging and is kept apart from 000601, hotels.
 */
const val INVOICE_YWLX_IN_CITY = "000604"//市内交通,打车类
const val INVOICE_YWLX_CITY_ROOM = "000680"//住宿费
const val INVOICE_YWLX_BUSINESS_TRAVEL = "000999"//差旅类
const val INVOICE_YWLX_OTHER = "000699"//其他
