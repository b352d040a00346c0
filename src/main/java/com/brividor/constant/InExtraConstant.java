package com.brividor.constant;

/**
 * 参数常量
 */

public interface InExtraConstant {


    /**
     * 过滤类型
     */
    String INTENT_FILTER_TYPE = "filterType";
}
