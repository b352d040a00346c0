/*
 * Shows the selected SearchPersonItemBean entries in a full-screen dialog with a list. The title
 * shows the given title name and the current item count. Outside preview mode, a right-hand
 * confirm action passes the adapter's list to the registered listener and closes the dialog.
 * Callers fill the list with updateSelectList, which replaces the adapter contents. Removing a row
 * through the item callback deletes it from the adapter and refreshes the count, and tapping an
 * avatar opens a PersonInfoDialog for that row.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.getActivity
import com.landalin.billcommon.http.response.SearchPersonItemBean
import com.landalin.commonviews.base.BaseFullDialog
import com.landalin.commonviews.databinding.IncludeLayoutSimpleRefreshLayoutBinding
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogTraveleSelectedBinding
import com.landalin.module_travelmanage.ui.expense_apply.version3.PersonChildViewOptCallback

/**
 * version3 出差人员-已选择 Dialog
 */
class TravelerSelectedDialog(context: Context, private val titleName: String = "已选择", private val isPreview: Boolean = false) :
    BaseFullDialog<IncludeLayoutSimpleRefreshLayoutBinding>(context), PersonChildViewOptCallback {

    @RVAdapter(
        layoutBindings = [ItemLayoutDialogTraveleSelectedBinding::class],
        bindViewHolderNames = ["viewHolder"],
        bindDataIdNames = ["personItemBean"]
    )
    /**
     * Nothing in this class assigns this lateinit field; init hands the object to
     * AdapterBind.bindObject along with this annotation, and title setup, content setup and list
     * updates all read it, so reading it before it is set throws.
     */
    private lateinit var mAdapter: BaseRecyclerAdapter2<SearchPersonItemBean, ItemLayoutDialogTraveleSelectedBinding>

    private var mOnClickConfirmListener: ((List<SearchPersonItemBean>) -> Unit)? = null

    init {
        AdapterBind.bindObject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.include_layout_simple_refresh_layout
    }

    override fun initTitleLayoutStyle(layoutStyle: TitleLayoutStyle) {
        layoutStyle.titleTextStyle = (
            TitleLayoutStyle.TextStyle().apply {
                // The count is read once at setup, so three items give "已选择(3)"; later changes go
                // through updateTitleName.
                text = "$titleName(${mAdapter.itemCount})"
                color = Color.parseColor("#26333F")
                size = 18
            }
        )
        // In preview mode no right text style is set, so the confirm text is never configured.
        if (!isPreview) {
            layoutStyle.rightTextStyle = (
                TitleLayoutStyle.TextStyle().apply {
                    text = "确定"
                    color = Color.parseColor("#0071FE")
                    size = 13
                }
            )
        }
    }

    override fun initTitleLayout() {
        super.initTitleLayout()
        // The listener runs before dismiss, so it receives the list while the dialog is still
        // showing.
        setOnRightClickListener { _, _ ->
            onClickConfirm()
            dismiss()
        }
        setOnLeftIconClickListener { _, _ ->
            dismiss()
        }
    }

    override fun initContentLayout() {
        ImmersionBar.with(getActivity(context)!!, this, true).also {
            it.statusBarColorInt(Color.WHITE)
            it.init()
        }

        mDataBinding.refreshLayout.setEnableOverScroll(false)
        mDataBinding.refreshLayout.setEnableRefresh(false)
        mDataBinding.refreshLayout.setEnableLoadmore(false)
        mDataBinding.refreshLayout.setBackgroundColor(Color.parseColor("#F7F8FA"))

        mDataBinding.recyclerView.setBackgroundColor(Color.WHITE)
        mDataBinding.recyclerView.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).let {
                it.topMargin = 8f.dpToPx().toInt()
            }
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // A 340 ms remove duration slows the animation seen when onClickRemove deletes a row.
            itemAnimator?.removeDuration = 340
        }
        // Every row gets isPreview and two callbacks: OnItemOptCallback handles remove clicks, and
        // the dialog itself, as PersonChildViewOptCallback, handles avatar clicks.
        mAdapter.apply {
            bindOtherData(BR.isPreview, isPreview)
            addViewHolderOptCallback(BR.itemOptCallback, OnItemOptCallback())
            addViewHolderOptCallback(BR.childOptCallback, this@TravelerSelectedDialog)
        }
    }

    fun setOnClickConfirmListener(listener: (List<SearchPersonItemBean>) -> Unit) {
        mOnClickConfirmListener = listener
    }

    /**
     * Replaces the whole list instead of appending and returns the dialog, so calls can be
     * chained, as in updateSelectList(list).show().
     */
    fun updateSelectList(listData: List<SearchPersonItemBean>) = apply {
        mAdapter.removeAll()
        mAdapter.addAll(listData)
        updateTitleName()
    }

    private fun updateTitleName() {
        // Before creation only the adapter changes, and initTitleLayoutStyle later builds the
        // title from the count.
        if (isCreate) {
            setTitleText("$titleName(${mAdapter.itemCount})")
        }
    }

    private fun onClickConfirm() {
        val listData = mAdapter.listData
        mOnClickConfirmListener?.invoke(listData)
    }

    inner class OnItemOptCallback : ViewHolderOptCallback {

        /**
         * Removes the row at the given adapter position, then refreshes the title, so removing one
         * of three rows shows "已选择(2)".
         */
        fun onClickRemove(position: Int) {
            mAdapter.removeItem(position)
            updateTitleName()
        }
    }

    override fun onClickImageAvatar(position: Int) {
        // A new PersonInfoDialog is built on each tap, bound to the bean at that position.
        PersonInfoDialog(context).setBindSearchPersonItemBean(mAdapter.getItem(position)).show()
    }
}
