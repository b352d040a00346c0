/*
 * Shows the organization tree in a RecyclerView and reacts to the view model's UI events and to
 * sticky EventBus strings. initViews builds the adapter and the dashed-line decoration, then loads
 * the sorted default nodes. A row click comes back through onOrganizationEvent. A leaf, or a root
 * with no children, is selected in the view model; any other row expands or collapses. When the
 * view model then fires onUpdateDataCommand, the list and the header text are refreshed and a
 * ZzjgChangeEvent is posted. A separate toggle shows or hides the list and rotates the arrow.
 */
package com.landalin.fsmobile.ui.main.navigationfragment

import android.animation.ObjectAnimator
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.landalin.basecode.base.BaseFragment
import com.landalin.basecode.ex.showToasty
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.NavigationFragmentBinding
import com.landalin.fsmobile.ui.main.navigationfragment.adapter.OrganizationAdapter
import com.landalin.fsmobile.ui.main.personalfragment.ZzjgChangeEvent
import com.landalin.fsmobile.utils.CacheUtils
import com.landalin.fsmobile.widget.treeNode.Node
import com.landalin.fsmobile.widget.treeNode.NodeHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.LinkedList

class NavigationFragment : BaseFragment<NavigationFragmentBinding, NavigationViewModel>() {

    private lateinit var mAdapter: OrganizationAdapter<NavigationViewModel>
    companion object {
        fun newInstance(): NavigationFragment {
            return NavigationFragment()
        }
    }

    /**
     * initData returns this same LinkedList instance to the adapter.
     */
    private val mDatas = LinkedList<Node>()
    init {
        // This registers the fragment with EventBus, which onEventMessage needs in order to
        // receive messages.
        setRegisterEventBus(true)
    }

    override fun initViews() {
        mDataBinding.oranizationRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mAdapter = OrganizationAdapter(mViewModel,R.layout.item_layout_navigation)
        mDataBinding.oranizationRecycler.adapter = mAdapter
//        添加分割线
        mDataBinding.oranizationRecycler.addItemDecoration(NavigationDividerItemDecoration(requireContext()))
        mAdapter.setData(initData())
        initObservable()
    }

    private fun initObservable() {
        mViewModel.uiChange.onOrganizationEvent.observe(this, Observer {
            it.run {
                val clickNode = it.node
                // A childless root is treated like a leaf and selected, because there is nothing
                // to expand.
                if(clickNode.isLeaf() || (clickNode.isRoot() && clickNode.childList.size == 0)) {
                    mViewModel.selectNode(clickNode)
                }else {
                    mAdapter.expandOrCollapse(it.layoutPosition)
                }
            }
        })

        // The arrow turns 0→180 when the list is shown and 180→360 when it is hidden, so it faces
        // the same way after each full cycle.
        mViewModel.uiChange.onShowOrganiztionCommand.observe(this, Observer {it: Boolean? ->
            // 更新底部箭头的管理
            if(mViewModel.showFlag) {
                mDataBinding.oranizationRecycler.visibility = View.VISIBLE
                startRotationAnimation(0.0f,180.0f)
            }else if(!(mViewModel.showFlag)) {
                mDataBinding.oranizationRecycler.visibility = View.GONE
                startRotationAnimation(180.0f,360.0f)
            }
        })
        // This refreshes every row so the new selection is drawn, updates the description, and
        // broadcasts the current names stored in EnvironmentPreference.
        mViewModel.uiChange.onUpdateDataCommand.observe(this, Observer {

            mAdapter.notifyDataSetChanged()
            mDataBinding.tvSlideCompany.text = mViewModel.obtainZZJGDesc()
            EventBus.getDefault().post(ZzjgChangeEvent(EnvironmentPreference.BIZ_ZZJG_MC,EnvironmentPreference.YWBM_MC))
        })
        mViewModel.uiChange.onShowClearCacheDialogEvent.observe(this, Observer {
            // The callback receives the new cache size, which is stored in cacheSize before the
            // success toast is shown.
            CacheUtils.clearCache(requireContext()) {
                mViewModel.cacheSize.set(it)
                val string = resources.getString(R.string.text_slide_clearcache_success)
                showToasty(string)
            }
        })
    }

    private fun initData(): LinkedList<Node> {
        val nodes = mViewModel.organizeDefaultOrganization()
        // Nodes are sorted before display; the decoration's backward sibling search depends on
        // this row order.
        val sortNodes= NodeHelper.sortNodes(nodes)
        sortNodes.let { list ->
            mDatas.addAll(list)
        }

        return mDatas
    }


    override fun getLayoutResId(): Int = R.layout.navigation_fragment

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): NavigationViewModel = getViewModel()

    private fun startRotationAnimation(startRotation:Float,endRotation:Float) {
        // This animates the arrow's rotation property from startRotation to endRotation over 500
        // ms.
        val rotationAnimator = ObjectAnimator.ofFloat(mDataBinding.ivSlideShowOrganization, "rotation", startRotation, endRotation);
        rotationAnimator.duration = 500;
        rotationAnimator.start();
    }

    /**
     * Because the subscription is sticky, the last String posted before registration is delivered
     * on registration, and handling runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public fun onEventMessage(msg: String) {
        // Only these two messages are handled; any other string is ignored.
        if(msg == "upload_success") {
            mViewModel.updateHeadUI()
        }else if(msg == "onDrawerOpened") {
            mViewModel.ringSwitchStatus.value = EnvironmentPreference.ringingStatus
            mViewModel.shakeSwitchStatus.value = EnvironmentPreference.shakeStatus
            mViewModel.updateCacheSize()
        }
    }
}
