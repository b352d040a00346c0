/*
 * Builds the personal page. For each menu group from the view model, it inflates a layout and
 * appends it to a LinearLayout, and each layout holds a RecyclerView of that group's children. The
 * init block turns on EventBus registration. Two sticky main-thread subscribers react to events:
 * an "upload_success" string refreshes the header URL, and an OrgChangedEvent refreshes the
 * organization description LiveData. initViews runs the menu build from the data returned by
 * getMineData.
 */
package com.landalin.fsmobile.ui.main.personalfragment

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.base.BaseFragment
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.bus.event.OrgChangedEvent
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.FragmentPersonalBinding
import com.landalin.fsmobile.databinding.ItemLayoutMenuDynamicPersonalBinding
import com.landalin.fsmobile.databinding.LayoutMenuDynamicPersonalBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PersonalFragment : BaseFragment<FragmentPersonalBinding, PersonalViewModel>() {

    init {
        setRegisterEventBus(true)
    }

    override fun initViewModel(): PersonalViewModel {

        return getViewModel()
    }

    override fun getCustomTitleBar(): Toolbar {
        return mDataBinding.personalTb
    }

    override fun initViews() {
        val mContext = requireContext()
        // Gives the child groups of the mine config entry, or an empty list when that entry is
        // missing.
        val mItemMenuBeans = mViewModel.getMineData()
        initLayout(mContext, mItemMenuBeans, mDataBinding.personalLl)

    }

    /**
     * Filled by AdapterBind.bindObject(this) before it is read. The annotation names the item
     * binding class and the layout variables "itemBean" and "viewHolder".
     */
    @RVAdapter(bindDataIdNames = ["itemBean"], bindViewHolderNames = ["viewHolder"],
            layoutBindings = [ItemLayoutMenuDynamicPersonalBinding::class])
    private lateinit var mAdapter: BaseRecyclerAdapter<MainConfigResponse, ItemLayoutMenuDynamicPersonalBinding>

    /**
     * 初始化全部默认菜单
     */
    private fun initLayout(mContext: Context, mItemMenuBeans: List<MainConfigResponse>, linearLayout: LinearLayout) {
        for(model in mItemMenuBeans){
            val layoutMineBinding:LayoutMenuDynamicPersonalBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.layout_menu_dynamic_personal,
                    null,
                    false)
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            val layoutParams = LinearLayout.LayoutParams(-1,-2)
            initViewData(layoutMineBinding, model)
            linearLayout.addView(layoutMineBinding.root, layoutParams)
        }
    }

    /**
     * 初始化菜单外层布局
     */
    private fun initViewData(itemLayoutMineBinding: LayoutMenuDynamicPersonalBinding, myBean: MainConfigResponse) {

        // Runs once per group, right before mAdapter is read. Each group's RecyclerView gets
        // whatever mAdapter refers to after this call, loaded with that group's child list.
        AdapterBind.bindObject(this)
        mAdapter.setupData(myBean.child)
        val recycler = itemLayoutMineBinding.recyclerMineItem
        recycler.adapter = mAdapter
    }

    @Subscribe(
            sticky = true, // 是否使订阅者能接收订阅者订阅事件之前发布的事件。
            threadMode = ThreadMode.MAIN // 事件执行的线程
    )
    /**
     * Sticky delivery means a message posted before registration still arrives. Only the exact
     * string "upload_success" refreshes the header.
     */
    fun getMessage(message: String) {
        if ("upload_success" == message) mViewModel.updateHeader()
    }

    @Subscribe(
        sticky = true, // 是否使订阅者能接收订阅者订阅事件之前发布的事件。
        threadMode = ThreadMode.MAIN // 事件执行的线程
    )
    /**
     * The event object itself is not read; the description comes from the static
     * OrgChangedEvent.getOrgDesc().
     */
    fun getMessage(event: OrgChangedEvent) {
        mViewModel.orgDesc.value = OrgChangedEvent.getOrgDesc()
    }

    companion object {
        fun newInstance(): PersonalFragment {
            return PersonalFragment()
        }
    }

    override fun getLayoutResId(): Int  {
        return R.layout.fragment_personal
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun needBlackFont(): Boolean {
        return true
    }


}
