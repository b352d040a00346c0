package com.landalin.citylinkage.bean

/**
 * 选中时 数据列表的 数据
 */
data class SelectDataBean(
    val name: String, // 名称
    val index: Int,  //在集合中的 index
    val pinyin: String? = null, // 拼音
    var firstLetter: String? = null,  //拼音首字母,用来匹配右边的字母选中
    var child: List<SelectDataBean>? = null, // 子列表
    var sourceData: Any? = null    // 源数据
)
