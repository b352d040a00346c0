/*
 * Lets the user pick one business type from the fixed list that ImageDataUtils.getYWLXList
 * supplies, shown in a RecyclerView. A tap clears any earlier selection, marks the tapped row and
 * stores its code in the view model. Save asks the view model to upload. When
 * mInvoiceUploadFinishesLiveData emits, the screen returns RESULT_OK with the chosen code and
 * mSelectNum, then finishes.
 */
package com.landalin.module_collaborative.ui.business_type_select

import android.app.Activity
import android.content.Intent

import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.simpleLinearLayoutAdapter
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.baselibs.base.BaseActivity
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.module_collaborative.BR
import com.landalin.module_collaborative.R
import com.landalin.module_collaborative.bean.BusinessTypeSelectBean
import com.landalin.module_collaborative.databinding.ActivityBusinessTypeSelectBinding
import com.landalin.module_collaborative.databinding.ItemLayoutBusinessTypeSelectBinding
import com.landalin.module_collaborative.utils.ImageDataUtils

import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.getViewModel

class BusinessTypeSelectActivity : BaseActivity<ActivityBusinessTypeSelectBinding, BusinessTypeSelectViewModel>() {

    @RVAdapter(
        bindDataIdNames = ["selectBean"],
        bindViewHolderNames = ["viewHolder"],
        layoutBindings = [ItemLayoutBusinessTypeSelectBinding::class]
    )
    private lateinit var mAdapter: BaseRecyclerAdapter<BusinessTypeSelectBean, ItemLayoutBusinessTypeSelectBinding>

    inner class ItemClickCallback : ViewHolderOptCallback {
        // For example, tapping row 2 while row 0 is selected clears row 0, marks row 2 and redraws
        // both positions.
        fun onItemClick(position: Int) {
            //更改其他选中状态为No
            mAdapter.listData?.let { list ->
                list.forEach { item ->
                    if (item.isSelect) {
                        item.isSelect = false
                        mAdapter.notifyItemChanged(list.indexOf(item))
                    }
                }
            }
            //更改点击的item选中状态为yes
            mAdapter.getItem(position)?.apply {
                isSelect = true
            }
            //记录选中的code
            mViewModel.mSelectYWLXCode = mAdapter.getItem(position)?.code
            //重新设置当前位置item为选中状态
            mAdapter.notifyItemChanged(position)
        }
    }

    override fun initData() {
        // This class never assigns the lateinit mAdapter, and every later line here reads it, so
        // this call has to come first.
        AdapterBind.bindObject(this)
        mViewModel.bindIntent(intent)
        mBaseContentLayout.tvTitle.text =
            getString(R.string.text_collaborative_select_business_type)
        // The refresh only stops the spinner, because the list is local and is never reloaded.
        mDataBinding.swipeRefreshLayout.setOnRefreshListener { //刷新

            mDataBinding.swipeRefreshLayout.isRefreshing = false
        }
        mDataBinding.recyclerView.simpleLinearLayoutAdapter(mAdapter)
        mAdapter.setupData(ImageDataUtils.getYWLXList())
        mAdapter.addViewHolderOptCallback(BR.itemOptCallback, ItemClickCallback())
        //保存
        RxView.clicks(mDataBinding.tvSave)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { mViewModel.invoiceUpload() }
    }

    override fun initViewObservable() {
        //影像上传成功后结束该界面
        observe(mViewModel.mInvoiceUploadFinishesLiveData) {
            showSuccessToasty(getString(R.string.text_update_success))
            // Both extras are read from the view model when the event arrives, so they reflect the
            // last tap before the upload finished.
            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra("ywlxCode", mViewModel.mSelectYWLXCode)
                    .putExtra("selectNum", mViewModel.mSelectNum)
            )
            finish()
        }
    }


    override fun getLayoutRes(): Int = R.layout.activity_business_type_select

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): BusinessTypeSelectViewModel =
        getViewModel(BusinessTypeSelectViewModel::class)
}
