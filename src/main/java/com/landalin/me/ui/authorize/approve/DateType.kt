package com.landalin.me.ui.authorize.approve

/**
 * 选择日期范围类型
 */
enum class DateType(){
    //开始
    Start,
    //结束
    End
}
