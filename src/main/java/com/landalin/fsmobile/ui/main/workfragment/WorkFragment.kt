/*
 * Builds the work tab: in initViews it hands the child menu entries gathered by WorkViewModel to
 * LayoutUtils.initLayout with a container found by id in the binding root, then binds the title
 * bar found inside the app bar.
 */
package com.landalin.fsmobile.ui.main.workfragment

import com.landalin.basecode.base.BaseFragment
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.WorkFragmentBinding
import com.landalin.fsmobile.utils.LayoutUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

class WorkFragment : BaseFragment<WorkFragmentBinding, WorkViewModel>() {
    companion object {
        fun newInstance(): WorkFragment {
            return WorkFragment()
        }
    }

    /**
     * Kotlin lazy computes this once, on first access in initViews.
     */
    private val mItemMenuBeans by lazy {
        mViewModel.loadWorkData()
    }

    override fun initVariableId(): Int {
        return 98
    }

    override fun getLayoutResId(): Int {
        return R.layout.work_fragment
    }

    override fun initViewModel(): WorkViewModel {
        return getViewModel()
    }

    override fun initViews() {
        LayoutUtils.initLayout(
            context!!,
            mItemMenuBeans,
            mDataBinding.root.findViewById(R.id.ll_mine_root)
        )
        bindTitleBar(mDataBinding.appBar.findViewById(R.id.titlebar))
    }
}
