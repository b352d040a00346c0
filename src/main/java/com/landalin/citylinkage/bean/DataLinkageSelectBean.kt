/*
 * Holds one level of a linked selection, chained to its parent and child levels. clone copies the
 * child chain recursively, but the clone and its copied children still share selectList,
 * sourceData and parentSelect references with the originals.
 */
package com.landalin.citylinkage.bean

/**
 * 三级联动
 */
data class DataLinkageSelectBean(
    // 选中项在集合的位置
    var selectPosition: Int = -1,
    // 选中的数据集合 所在的位置（父）
    var sourceIndex: Int = -1,
    //选中名称
    var selectName: String = "请选择",
    //选中层 级
    var layersNum: Int = -1,
    // 选中的是哪个
    var selectList: ArrayList<SelectItemBean> = ArrayList(),
    // parentSelect 父选中
    var parentSelect: DataLinkageSelectBean? = null,
    //指向父选中的 数据集合
    var sourceData: List<SelectDataBean>? = null,
    // childSelect 子选中
    var childSelect: DataLinkageSelectBean? = null
) : Cloneable {

    public override fun clone(): DataLinkageSelectBean {
        val mClone = super.clone() as DataLinkageSelectBean
        mClone.childSelect = childSelect?.clone()
        return mClone
    }
}
