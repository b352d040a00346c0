/*
 * Outcome of a supplementary scan or a new entry; MailScan starts at DEFAULT.
 */
package com.landalin.work.response.mail

enum class Status {
    /**
     * 补扫：成功
     * */
    SUCCESS,
    /**
     * 补扫：失败
     * */
    ERROR,
    /**
     * 新增：成功
     * */
    ORDERSUCCESS,
    DEFAULT
}
