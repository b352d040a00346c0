/*
 * Holds two mutable string lists, image URLs and guids, for uploaded images.
 */
package com.landalin.module_travelmanage.bean

////上传成功后的实体
class ImageDataBean {
    var imageUrlList: MutableList<String> = ArrayList()
    var guidList: MutableList<String> = ArrayList()
}
