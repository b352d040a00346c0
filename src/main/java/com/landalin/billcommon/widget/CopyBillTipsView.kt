/*
 * Shows a tip bar whose button opens a paged bill-selection dialog. The host binds a page loader,
 * which the dialog calls when it needs a page, and sends the results back with setupListData and
 * notifyLoadFinish. A host item listener that returns true hides both the dialog and this bar.
 */
package com.landalin.billcommon.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.dpToPx
import com.landalin.billcommon.R
import com.landalin.billcommon.bean.ItemCopyBillData
import com.landalin.billcommon.databinding.LayoutCopyBillTipsBinding
import com.landalin.billcommon.dialog.CopyBillListDialog
import java.util.concurrent.TimeUnit

/**
 * 申请时复制单据
 */
class CopyBillTipsView(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {
    /**
     * Inflates the layout into this view with attachToRoot true. The first access is in init, so
     * the child views exist before the click streams subscribe.
     */
    private val mBinding: LayoutCopyBillTipsBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_copy_bill_tips, this, true)
    }

    private val mCopyBillSelectDialog: CopyBillListDialog by lazy {
        // An anonymous subclass routes every page request to mBillListLoader. A request made
        // before a loader is bound is dropped.
        object : CopyBillListDialog(context) {
            override fun requestApplyFrom(page: Int) {
                mBillListLoader?.invoke(page)
            }
        }
    }

    private var mBillListLoader: ((page: Int) -> Unit)? = null


    init {

        // throttleFirst passes the first tap and ignores further taps for 500 ms, so a double tap
        // cannot run the action twice.
        RxView.clicks(mBinding.ivCopyBillClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            dismiss()
        }

        RxView.clicks(mBinding.tvCopyBill).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            mCopyBillSelectDialog.show()
        }

        setBackgroundColor(Color.parseColor("#CFE8FB"))
        gravity = Gravity.CENTER_VERTICAL
        setPadding(17.dpToPx().toInt(), 0, 17.dpToPx().toInt(), 0)
    }

    /**
     * 绑定单据列表加载方法
     */
    fun bindBillListLoader(loader: (page: Int) -> Unit) {
        mBillListLoader = loader
    }

    /**
     * 单据点击回调方法
     */
    fun setOnItemClickListener(listener: (view: View, position: Int) -> Boolean) {
        // Wraps the dialog's click: true from the host listener closes the bar and the dialog,
        // false keeps both open.
        mCopyBillSelectDialog.setOnItemClickListener { view, position ->
            if (listener.invoke(view, position)) {
                dismiss()
                mCopyBillSelectDialog.dismiss()
            }
        }
    }

    /**
     * 获取指定位置的单据
     */
    fun getItemData(position: Int): ItemCopyBillData? {
        return mCopyBillSelectDialog.getItemData(position)
    }

    /**
     * 初始化配置列表数据
     */
    fun setupListData(totalQty: Int, listData: List<ItemCopyBillData>) {
        mCopyBillSelectDialog.setupListData(totalQty, listData)
    }

    /**
     * 通知更多单据加载完成
     */
    fun notifyLoadFinish() {
        mCopyBillSelectDialog.notifyLoadFinish()
    }

    fun show() {
        this.isVisible = true
    }

    fun dismiss() {
        // isGone sets GONE, so the bar also stops taking up layout space.
        this.isGone = true
    }
}
