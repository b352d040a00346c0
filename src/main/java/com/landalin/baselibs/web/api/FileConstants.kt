/*
 * Integer codes for the categories of file picked from a web page, with 300 meaning all and 305
 * used as the file-picking request code.
 */
package com.landalin.baselibs.web.api

object FileConstants {
    /**
     * 图片
     */
    const val FILE_IMAGE = 301

    /**
     * 文档
     */
    const val FILE_DOCUMENT = 302

    /**
     * 音频
     */
    const val FILE_AUDIO = 303

    /**
     * 视频
     */
    const val FILE_VIDEO = 304

    /**
     * 所有
     */
    const val FILE_ALL = 300

    /**
     * 文件选取时的请求码
     */
    const val FILE_REQUEST_CODE = 305
}
