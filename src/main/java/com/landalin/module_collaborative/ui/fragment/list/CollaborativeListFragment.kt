/*
 * Shows a paged list of collaborative bills for one menu type, with pull-to-refresh and load-more
 * on a TwinklingRefreshLayout. initViews reads mMenuType through ARouter, builds the adapter and
 * starts the first refresh. The refresh listener then asks the view model for a page, and the
 * observers in initViewObservable fill the adapter, stop the spinner and switch load-more on or
 * off. The isRefresh flag is shared by the listener and finishLoad so that the right spinner
 * stops. An EventBus refresh event with the same menu type starts a new refresh.
 */
package com.landalin.module_collaborative.ui.fragment.list

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.base.BaseFragment
import com.landalin.basecode.ex.simpleLinearLayoutAdapter
import com.landalin.billcommon.event.CollaborativeListRefreshEvent
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.module_collaborative.BR
import com.landalin.module_collaborative.R
import com.landalin.module_collaborative.bean.CollaborativeListBean
import com.landalin.module_collaborative.databinding.FragmentCollaborativeListBinding
import com.landalin.module_collaborative.databinding.ItemLayoutFragmentCollaborativeListBinding
import com.landalin.module_collaborative.dialog.ImageProcessingConfirmDialog
import com.landalin.skeleton.SkeletonScreen
import com.landalin.skeleton.initSkeleton

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

//协同列表
class CollaborativeListFragment : BaseFragment<FragmentCollaborativeListBinding, CollaborativeListViewModel>() {

    /**
     * AdapterBind.bindObject builds this adapter from the annotation, using the given item layout
     * binding and variable names.
     */
    @RVAdapter(
        bindViewHolderNames = ["viewHolder"],
        bindDataIdNames = ["itemBean"],
        layoutBindings = [ItemLayoutFragmentCollaborativeListBinding::class]
    )
    private lateinit var mAdapter: BaseRecyclerAdapter<CollaborativeListBean, ItemLayoutFragmentCollaborativeListBinding>

    private lateinit var mSkeletonUtil: SkeletonScreen
    @Autowired(name = "menuType")
    @JvmField
    var mMenuType: String = ""

    /**
     * Set by the listener before each load and read when the result arrives, so finishLoad stops
     * the matching indicator.
     */
    private var isRefresh = false

    private val mImageProcessingConfirmDialog by lazy {
        // Created lazily so mContext and mViewModel exist by first use; the view model is the
        // dialog's OptImageViewModule.
        ImageProcessingConfirmDialog(getMContext()!!, mViewModel)
    }

    /**
     * Registers this fragment with EventBus so onReceiveRefresh gets refresh events.
     */
    init {
        setRegisterEventBus(true)
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun getLayoutResId(): Int = R.layout.fragment_collaborative_list

    override fun initViews() {
        // Must run first, because bindOtherData and loadList below read mMenuType.
        ARouter.getInstance().inject(this)
        // mAdapter is lateinit and not assigned anywhere else here, so this must come before any
        // mAdapter call.
        AdapterBind.bindObject(this)
        mAdapter.bindOtherData(BR.viewModule, mViewModel)
        // Passes the menu type value as it is now, which is why injection has to happen above.
        mAdapter.bindOtherData(BR.menuType, mMenuType)
        mDataBinding.recyclerView.simpleLinearLayoutAdapter(mAdapter)

        mSkeletonUtil = mDataBinding.recyclerView.initSkeleton(R.layout.item_fragment_collaborative_list_skeleton)

        mAdapter.addViewHolderOptCallback(BR.itemOptCallback, OnItemOptCallback())

        // mPage lives inside this listener, so only refresh and load-more change it.
        mDataBinding.twinkRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            //初始化页码
            private var mPage = 1


            //下拉刷新的执行方法
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                mPage = 1
                isRefresh = true
                loadBillList(mPage)
            }

            //上拉加载的执行方法
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // Only an explicit false stops here; a null value before any response still loads
                // the next page.
                if (mViewModel.mHasNextLiveData.value == false) {
                    mDataBinding.twinkRefresh.finishLoadmore()
                    return
                }
                // For example, after page 2, load-more asks for page 3, while a pull-down resets
                // to page 1.
                mPage++
                isRefresh = false
                loadBillList(mPage)
            }

            private fun loadBillList(page: Int) {
                // A refresh clears the old rows and turns load-more back on, in case the last page
                // had turned it off.
                if (isRefresh) {
                    mAdapter.cleanData()
                    mDataBinding.twinkRefresh.setEnableLoadmore(true)
                }
                mSkeletonUtil.show()
                mViewModel.loadList(page,mMenuType)
            }

        })
        // Sends the first load through onRefresh, so page 1 also clears the list and sets
        // isRefresh.
        mDataBinding.twinkRefresh.startRefresh()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each page that arrives hides the skeleton, stops the spinner and gives the rows to the
        // adapter.
        mViewModel.mListLiveData.observe(this) {
            finishLoad()
            mAdapter.setupData(it as MutableList<CollaborativeListBean>?)
        }

        // The view model's has-next flag turns load-more on or off after each page.
        mViewModel.mHasNextLiveData.observe(this) {
            mDataBinding.twinkRefresh.setEnableLoadmore(it)
        }

        // The lazy dialog is created the first time this fires.
        mViewModel.mShowImageConfirmDialogLiveData.observe(this){
            //弹出影像确认窗口
            mImageProcessingConfirmDialog.show()
        }
    }

    override fun getGlobalWrapView(): View? {
        return mDataBinding.recyclerView
    }

    override fun needBlackFont(): Boolean {
        return true
    }

    /**
     * The skeleton shown in loadBillList is hidden here no matter which kind of load finished.
     */
    private fun finishLoad() {
        mSkeletonUtil.hide()
        if (isRefresh) {
            mDataBinding.twinkRefresh.finishRefreshing()
        } else {
            mDataBinding.twinkRefresh.finishLoadmore()
        }
    }

    override fun initViewModel(): CollaborativeListViewModel {
        return getViewModel()
    }



    //收到同类型的刷新事件时，刷新单据列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRefresh(event: CollaborativeListRefreshEvent) {
        // Events for other menu types are ignored, so only the list for the matching type reloads.
        if(event.type==mMenuType){
            mDataBinding.twinkRefresh.startRefresh()
        }
    }



    inner class OnItemOptCallback : ViewHolderOptCallback {


        fun onItemClick(pos: Int) {
        }

    }


}
