/*
 * Bottom dialog that lists chosen LoanApplyItemBean entries and lets the user remove them one at a
 * time. Callers chain bindSelectList and setOnOptCallback before show. show clears the adapter and
 * refills it from the stored list, so each opening shows the list given last. mAdapter is never
 * assigned here; it relies on AdapterBind.bindObject, which runs in init, and the RVAdapter
 * annotation that names the item binding. Each removal resets the bean, hands it to the callback,
 * drops its row and closes the dialog once no rows are left.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.ex.addBottomMargin
import com.landalin.basecode.ex.addItemDivider
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.commonviews.base.BaseBottomDialog
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.LoanApplyItemBean
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogBeneficiarySelectedBinding

class BeneficiarySelectedDialog(context: Context) : BaseBottomDialog(context) {
    init {
        isNeedTouchEffects = false
        isNeedDefaultTitle = false
        mContentTopMargin = 15.dpToPx().toInt()
        AdapterBind.bindObject(this)
    }

    private var mSelectList: List<LoanApplyItemBean>? = null
    private var mOnOptCallback: ((LoanApplyItemBean) -> Unit)? = null

    private val mRecyclerView: RecyclerView by lazy { findViewById(R.id.recycler_view) }
    @RVAdapter(
        bindDataIdNames = ["itemBean"],
        bindViewHolderNames = ["viewHolder"],
        layoutBindings = [ItemLayoutDialogBeneficiarySelectedBinding::class],
    )
    private lateinit var mAdapter: BaseRecyclerAdapter2<LoanApplyItemBean, ItemLayoutDialogBeneficiarySelectedBinding>

    override fun getLayoutId() = R.layout.dialog_layout_beneficiary_selected

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateCloseViewIcon(com.landalin.billcommon.R.drawable.ic_vector_dialog_close2)

        mRecyclerView.linearLayoutAdapter(mAdapter)
        mRecyclerView.addItemDivider(
            1,
            Color.parseColor("#EBEDF0"),
            16,
            16,
        )
        mRecyclerView.addBottomMargin(10)

        //添加选项回调
        mAdapter.addViewHolderOptCallback(BR.itemClickOpt, ItemOptCallback())
    }

    override fun getHeightPCT(): Float {
        return 0f
    }

    fun setOnOptCallback(callback: (LoanApplyItemBean) -> Unit) : BeneficiarySelectedDialog {
        this.mOnOptCallback = callback
        return this
    }

    fun bindSelectList(list: List<LoanApplyItemBean>) : BeneficiarySelectedDialog {
        this.mSelectList = list
        return this
    }

    override fun show() {
        super.show()
        // Clearing first stops rows from an earlier show from piling up. If bindSelectList was
        // never called, addAll receives null.
        mAdapter.removeAll()
        mAdapter.addAll(mSelectList)
    }

    inner class ItemOptCallback : ViewHolderOptCallback {
        /**
         * The bean's money and petty-cash flag are cleared, and the bean is handed to the callback
         * before its row is removed. When getItem returns null the callback is skipped, but
         * removeItem is still called with that position.
         */
        fun onClickRemove(position: Int) {
            mAdapter.getItem(position)?.apply {
                money = null
                isCheckPettyCash = false
                mOnOptCallback?.invoke(this)
            }
            mAdapter.removeItem(position)
            // Once the last row is gone the dialog closes. For example, removing the only row
            // leaves itemCount at 0, which dismisses it.
            if (mAdapter.itemCount == 0) {
                //关闭当前的弹窗
                this@BeneficiarySelectedDialog.dismiss()
            }
        }
    }

}
