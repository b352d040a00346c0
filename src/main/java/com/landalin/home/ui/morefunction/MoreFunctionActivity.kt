/*
 * Shows the function grid and connects it to MoreFuncViewModel. initData builds the list through
 * the repository, creates the adapter on it and gives that adapter to the view model before
 * attaching drag support. The observers turn the view model's events into a full adapter refresh
 * or a save-or-discard dialog.
 */
package com.landalin.home.ui.morefunction

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.landalin.baselibs.base.BaseActivity
import com.landalin.home.BR
import com.landalin.home.R
import com.landalin.home.databinding.ActivityMoreFunctionBinding
import com.landalin.home.ui.morefunction.adapter.AnimationAdapter
import com.landalin.home.ui.morefunction.adapter.ItemDragHelperCallback
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MoreFunctionActivity : BaseActivity<ActivityMoreFunctionBinding, MoreFuncViewModel>() {

    /**
     * The default title is turned off, and getCustomTitleBar supplies the toolbar instead.
     */
    init {
        setNeedDefaultTitle(false)
    }

    private lateinit var mAdapter: AnimationAdapter

    override fun getLayoutRes(): Int {
        return R.layout.activity_more_function
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): MoreFuncViewModel {
        return getViewModel()
    }

    override fun getCustomTitleBar(): Int {
        return R.id.toolbar
    }

    override fun initData() {
        val layoutManager = GridLayoutManager(this, 5)

        // Each item's width out of the 5 spans comes from the adapter, and mAdapter is read only
        // at layout time, after it is assigned below.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return mAdapter.getSpanSize(position)
            }
        }

        // The adapter is built on the list returned here, so the repository's later edits show up
        // on refresh.
        val functionData = mViewModel.mRepository.initFunctionData()

        mAdapter = AnimationAdapter(functionData, mViewModel)
        // This must come before clicks, because onItemClick calls notify methods on this adapter.
        mViewModel.setAdapter(mAdapter)

        mDataBinding.recyclerView.layoutManager = layoutManager
        mDataBinding.recyclerView.adapter = mAdapter

        // Drag gestures go through the callback, which gets both the adapter and the view model.
        val callback: ItemTouchHelper.Callback = ItemDragHelperCallback(mAdapter, mViewModel)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(mDataBinding.recyclerView)
    }

    override fun initViewObservable() {
        mViewModel.postInvalidateAdapter.observe(this) {
            mAdapter.notifyDataSetChanged()
        }

        mViewModel.postDisplayDialog.observe(this) {
            QMUIDialog.MessageDialogBuilder(this).setMessage(getString(R.string.text_more_func_prompt))
                .addAction(getString(R.string.text_cancel)) { dialog, _ ->
                    dialog.dismiss()
                    // Cancel in the dialog drops the edits and reloads the list.
                    mViewModel.deleteCurModify()
                }
                .addAction(getString(R.string.tv_edit_save)) { dialog, _ ->
                    dialog.dismiss()
                    // Save runs the same steps as the Complete button.
                    mViewModel.onCompleteClick.execute()
                }
                .show()
        }

    }

}
