/*
 * Screen for completing several users' identity details. initData fills the fields from the
 * intent, binds the annotated adapter and asks the view model to load the users for mUnitId. The
 * loaded list feeds the adapter, whose rows edit those same items in place. When a save succeeds
 * the screen records it and finishes, and onStop reports that flag through an AutoSubmitBill
 * event.
 */
package com.landalin.module_travelmanage.ui.idinfo_complete

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.bus.event.AutoSubmitBill
import com.landalin.basecode.ex.simpleLinearLayoutAdapter
import com.landalin.basecode.utils.closeInputMethod
import com.landalin.baselibs.base.BaseActivity
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.databinding.ActivityIdInfoCompleteBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutIdInfoCompleteBinding
import com.landalin.module_travelmanage.http.response.QueryUserInfoResponse
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

class IDInfoCompleteActivity: BaseActivity<ActivityIdInfoCompleteBinding, IDInfoCompleteViewModel>() {

    /**
     * Stays false unless mOnSaveSuccessAction fires, so leaving without saving reports false.
     */
    private var isSaveSuccess:Boolean = false

    init {
        isKeyboardEnable = true
    }

    /**
     * Plain fields let the injector assign them directly; the empty defaults remain when no extra
     * is given.
     */
    @JvmField
    var mHRBHList: String = ""

    @JvmField
    var mUnitId: String = ""

    @RVAdapter(layoutBindings = [ItemLayoutIdInfoCompleteBinding::class], bindDataIdNames = ["userInfoItem"])
    private lateinit var mAdapter: BaseRecyclerAdapter<QueryUserInfoResponse,ItemLayoutIdInfoCompleteBinding>

    override fun initData() {
        // Must run before the load below, which reads mHRBHList and mUnitId.
        ARouter.getInstance().inject(this)
        AdapterBind.bindObject(this)
        // Reads the lateinit mAdapter, so bindObject has to come first.
        initRecyclerView()
        // mHRBHList is parsed as a JSON array of strings.
        mViewModel.loadUserInfo(JSON.parseArray(mHRBHList,String::class.java),mUnitId)
    }

    override fun initParam() {
        mBaseContentLayout.tvTitle.text = getString(R.string.text_travel_manage_title_id_info_complete)
    }

    private fun initRecyclerView(){
        mDataBinding.recyclerView.simpleLinearLayoutAdapter(mAdapter)
    }

    override fun initViewObservable() {
        observe(mViewModel.mUserDataResultAction){
            // Replaces the rows with the loaded items; the edits made in the rows go into these
            // objects.
            mAdapter.setupData(it?.toMutableList())
        }
        observe(mViewModel.mClickConfirmAction){
            closeInputMethod()
        }
        observe(mViewModel.mOnSaveSuccessAction){
            isSaveSuccess = true
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        // Posted on every stop, not only on finish, carrying whether a save has succeeded so far.
        EventBus.getDefault().post(AutoSubmitBill(isSaveSuccess))
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_id_info_complete
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): IDInfoCompleteViewModel {
        return getViewModel()
    }
}
