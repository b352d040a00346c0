/*
 * Closed set of four singleton image source kinds, each fixing an uppercase name string; a when
 * over them needs no else branch.
 */
package com.landalin.baselibs.imageupload

sealed class SealedSourceType(val name: String) {

    /**
     * 从本地获取
     */
    object Local : SealedSourceType("LOCAL")

    /**
     * 从云空间
     */
    object Cloud : SealedSourceType("CLOUD")

    /**
     * 选中Item
     */
    object Uploaded : SealedSourceType("UPLOADED")

    /**
     * 扫描
     */
    object Scan : SealedSourceType("SCAN")

}
