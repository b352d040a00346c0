/*
 * Shows an organization list with dashed tree connectors. initData copies the tempEdit routing
 * extra into the view model. initViewObservable then sets the title, builds the adapter from its
 * annotation, hands the view model to each row and redraws the whole list whenever orgListData
 * emits.
 */
package com.landalin.me.ui.info.org

import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.bus.event.Organization
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityOrgSettingBinding
import com.landalin.me.databinding.ItemLayoutOrgSettingBinding

import org.koin.androidx.viewmodel.ext.android.getViewModel

class OrgSettingActivity : BaseActivity<ActivityOrgSettingBinding, OrgSettingViewModel>() {
    @JvmField
    var mTempEdit: Boolean? = false

    @RVAdapter(
        bindDataIdNames = ["itemBean"],
        bindViewHolderNames = ["holder"],
        layoutBindings = [ItemLayoutOrgSettingBinding::class]
    )
    private lateinit var mAdapter: BaseRecyclerAdapter<Organization, ItemLayoutOrgSettingBinding>

    override fun getLayoutRes(): Int = R.layout.activity_org_setting

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): OrgSettingViewModel = getViewModel()

    override fun initData() {
        super.initData()
        // Must run before tempEdit is set, otherwise the extra is not yet copied into mTempEdit.
        ARouter.getInstance().inject(this)
        // Comparing with true maps a null to false.
        mViewModel.tempEdit = (true == mTempEdit)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBaseContentLayout.tvTitle.text = getString(R.string.text_grant_org)
        // Fills mAdapter from the @RVAdapter declaration; this has to come before the next line,
        // because reading an uninitialised lateinit throws.
        AdapterBind.bindObject(this)
        mAdapter.addViewHolderOptCallback(BR.viewModel, mViewModel)
        mDataBinding.rcvOrgSetting.adapter = mAdapter
        mDataBinding.rcvOrgSetting.addItemDecoration(OrgDividerItemDecoration())
        observe(mViewModel.orgListData) {
            // A list that is not a MutableList becomes null through the safe cast.
            mAdapter.setupData(it as? MutableList<Organization>)
            mAdapter.notifyDataSetChanged()
        }
    }
}
