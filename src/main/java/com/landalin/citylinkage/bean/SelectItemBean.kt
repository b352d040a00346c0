/*
 * A pinyin-sortable name plus oldPosition and an isSelect flag, which DataLinkageSelectAdapter
 * overwrites on every bind from its mSelectPosition.
 */
package com.landalin.citylinkage.bean

import com.landalin.citylinkage.pinyinsort.PinYinSortBean

/**
 * 对于选中的数据列表 的item 数据
 */
class SelectItemBean : PinYinSortBean {

    var oldPosition = 0
    var isSelect = false

    constructor(name: String, pinyin: String? = null, firstLetter: String? = null, oldPosition: Int, isSelect: Boolean) : super(name, pinyin, firstLetter) {
        this.oldPosition = oldPosition
        this.isSelect = isSelect
    }
}
