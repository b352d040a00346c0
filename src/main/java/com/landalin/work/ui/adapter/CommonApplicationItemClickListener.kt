package com.landalin.work.ui.adapter

import android.widget.LinearLayout

import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.work.response.base.CommonResponse

/**
 * Row callbacks for application lists; T fixes the concrete bill type each click handler receives.
 */
abstract class CommonApplicationItemClickListener<T : CommonResponse> :
    SimpleAdapter.SimleViewHolderCallBack {
    /**
     * 点击提交
     * @param itemBean 申请单
     */
    abstract fun clickCommit(itemBean: T)

    /**
     * 点击弃审
     */
    abstract fun clickRetrieve()

    /**
     * 点击失效
     * @param itemBean 申请单
     */
    abstract fun clickInvalide(itemBean: T)

    /**
     * 点击修改
     * @param itemBean 申请单
     */
    abstract fun clickUpdate(itemBean: T)

    /**
     * 点击单据进行流程审批或查看
     * @param itemBean 申请单
     */
    abstract fun clickItemLayout(itemBean: T)

    /**
     * 根据单据状态显示对应View
     * @param llCheckStatus 审批步骤View
     * @param showStaus 是否显示审批进度
     */
    abstract fun showViewByStatus(llCheckStatus: LinearLayout, showStaus: Boolean)

}
