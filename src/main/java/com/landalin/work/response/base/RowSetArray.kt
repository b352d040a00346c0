/*
 * Wraps one row of an image query response, whose fields sit in the nested, nullable dataMap.
 */
package com.landalin.work.response.base

class RowSetArray {
    /**
     * dataMap : {"F_DJGUID":"A7E2578B301518","F_YXGUID":"A7E2578793639E1","F_MC":"0f5177cf37de41f178873a084afaae45.jpg","imageSrc":"/report/upload/atpc/hsrj/FY/201909/A7E255B81899405/A7E2578B301518/0f5177cf37de41f178873a084afaae45/0f5177cf37de41f178873a084afaae45/0f5177cf37de41f178873a084afaae45.jpg"}
     */

    var dataMap: DataMap? = null
}
