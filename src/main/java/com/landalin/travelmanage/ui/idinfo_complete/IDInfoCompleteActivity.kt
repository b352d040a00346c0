/*
 * Screen that loads user-info records for the hr_bh values passed in, shows them as editable list
 * rows, and reports on stop whether a save succeeded. ARouter fills mHRBHList from the intent.
 * initData then parses that JSON string and asks the view model to load the records. The view
 * model's three actions drive the rest: the loaded list fills the adapter, a confirm click hides
 * the keyboard, and a save success closes the screen.
 */
package com.landalin.travelmanage.ui.idinfo_complete

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.bus.event.AutoSubmitBill
import com.landalin.basecode.ex.simpleLinearLayoutAdapter
import com.landalin.basecode.utils.closeInputMethod
import com.landalin.baselibs.base.BaseActivity
import com.landalin.travelmanage.BR
import com.landalin.travelmanage.R
import com.landalin.travelmanage.databinding.ActivityIdInfoCompleteBinding
import com.landalin.travelmanage.databinding.ItemLayoutIdInfoCompleteBinding
import com.landalin.travelmanage.http.response.QueryUserInfoResponse

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

class IDInfoCompleteActivity :
    BaseActivity<ActivityIdInfoCompleteBinding, IDInfoCompleteViewModel>() {

    init {
        isKeyboardEnable = true
    }

    /**
     * 是否保存成功
     */
    private var isSaveSuccess = false

    @RVAdapter(bindDataIdNames = ["userInfoItem"], layoutBindings = [ItemLayoutIdInfoCompleteBinding::class])
    private lateinit var mAdapter: BaseRecyclerAdapter<QueryUserInfoResponse, ItemLayoutIdInfoCompleteBinding>

    // Filled from the "hr_bh" intent extra
    @JvmField
    var mHRBHList: String = ""

    override fun getLayoutRes(): Int = R.layout.activity_id_info_complete

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel() = getViewModel<IDInfoCompleteViewModel>()

    override fun initData() {
        // Must come first, since it fills mHRBHList, which the parse below reads.
        ARouter.getInstance().inject(this)
        // Runs before initRecyclerView, which reads the lateinit mAdapter; reading a lateinit
        // before assignment throws.
        AdapterBind.bindObject(this)
        initRecyclerView()
        // The extra is expected to be a JSON array of strings; with the default empty value the
        // parse yields no list, so an empty one is loaded.
        mViewModel.loadUserInfo(JSON.parseArray(mHRBHList, String::class.java) ?: emptyList())
    }

    override fun initParam() {
        mBaseContentLayout.tvTitle.text = "用户信息完善"
    }

    private fun initRecyclerView() {
        mDataBinding.recyclerView.simpleLinearLayoutAdapter(mAdapter)
    }

    override fun initViewObservable() {
        observe(mViewModel.mUserDataResultAction) {
            mAdapter.setupData(it)
        }
        observe(mViewModel.mClickConfirmAction) {
            closeInputMethod()
        }
        observe(mViewModel.mOnSaveSuccessAction) {
            // Set before finish so the onStop that follows posts true.
            isSaveSuccess = true
            finish()
        }
    }

    /**
     * Runs on every stop, including when the app is only sent to the background. Subscribers can
     * therefore receive several AutoSubmitBill events, and each carries false until a save has
     * succeeded.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().post(AutoSubmitBill(isSaveSuccess))
    }
}
