/*
 * Builds the mine tab: in initViews it hands the child entries that MineViewModel draws from the
 * stored main configuration to LayoutUtils.initLayout with the root container, then binds the
 * toolbar as title bar.
 */
package com.landalin.fsmobile.ui.main.minefragment

import com.landalin.basecode.base.BaseFragment
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.MineFragmentBinding
import com.landalin.fsmobile.utils.LayoutUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MineFragment : BaseFragment<MineFragmentBinding, MineViewModel>() {
    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Kotlin lazy runs the view model query once, on first access in initViews.
     */
    private val myBeanList by lazy {
        mViewModel.getMineData()
    }

    override fun initVariableId(): Int {
        return 98
    }

    override fun getLayoutResId(): Int {
        return R.layout.mine_fragment
    }

    override fun initViewModel(): MineViewModel {
        return getViewModel()
    }

    override fun initViews() {
        LayoutUtils.initLayout(context!!, myBeanList, mDataBinding.llMineRoot)
        bindTitleBar(mDataBinding.toolbar)
    }
}
