/*
 * Shows a form for starting a collaboration and hands the entered values to
 * LaunchCollaborativeViewModel. ARouter first injects the task JSON, which initData then passes to
 * loadTeam. The view model's bill-info LiveData is bound to the layout and is also edited in place
 * by the two picker dialogs and the submit button. Each picker opens on a throttled click, gets
 * its list from a LiveData observer, and writes the chosen index back into the bill info. Touches
 * pass through a keyboard proxy built around the three edit fields.
 */
package com.landalin.module_collaborative.ui.launch_collaborative

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.keyboard_proxy.ActivityKeyBoardProxy
import com.landalin.basecode.keyboard_proxy.ActivityKeyBoardProxyBuild
import com.landalin.baselibs.base.BaseActivity
import com.landalin.commonviews.adapter.BaseClickAdapter
import com.landalin.commonviews.base.SimpleListDialog
import com.landalin.module_collaborative.BR
import com.landalin.module_collaborative.R
import com.landalin.module_collaborative.databinding.ActivityLaunchCollaborativeBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

class LaunchCollaborativeActivity : BaseActivity<ActivityLaunchCollaborativeBinding, LaunchCollaborativeViewModel>() {

    init {
        // Set in the initializer so the flag already holds when the base class runs its lifecycle
        // callbacks.
        isKeyboardEnable = true;
    }

    /**
     * A plain public field so the ARouter injector can assign it; it stays empty when the intent
     * has no matching extra.
     */
    @JvmField
    var mTaskDataJson: String = ""

    /**
     * Lazy, so the dialog is built on first use, which is the listener setup in initData. By then
     * the view model is available.
     */
    private val mSelectXTLXDialog: SimpleListDialog by lazy {
        object : SimpleListDialog(this) {
            override fun loadData() {
                mViewModel.loadXTLX()
            }

            override fun getHeightPCT(): Float {
                return 0.85f
            }
        }.apply {
            this.setTitleText(getString(R.string.text_collaborative_dialog_title_category_selection))
        }
    }

    private val mSelectXTRDialog: SimpleListDialog by lazy {
        object : SimpleListDialog(this) {
            override fun loadData() {
                mViewModel.loadXTLX()
            }

            override fun getHeightPCT(): Float {
                return 0.85f
            }
        }.apply {
            this.setTitleText(getString(R.string.text_collaborative_dialog_title_worker_selection))
        }
    }

    /**
     * Only sets the title text.
     */
    override fun initParam() {
        mBaseContentLayout.tvTitle.text = getString(R.string.text_collaborative_title_launch)
    }

    override fun initData() {
        // This must run before loadTeam, otherwise mTaskDataJson is still the empty default.
        ARouter.getInstance().inject(this)
        mViewModel.loadTeam(mTaskDataJson)

        mDataBinding.edlXtyy.setupVertical()
        // Applied after setupVertical so the multi-line layout is already in place.
        mDataBinding.edlXtyy.editContent.minLines = 4
        setKeyBoardClickOutDismiss()

        mSelectXTLXDialog.setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
                if (viewHolder == null) return
                mSelectXTLXDialog.dismiss()
                // The tapped row's position is used as the list index, so tapping the third row
                // stores 2 and shows that row's text.
                val adapterPosition = viewHolder.layoutPosition
                // If the bill info is null, no index is stored, but the field text below is still
                // set.
                mViewModel.mBillInfoLiveData.value?.let { bean ->
                    bean.selectXTLBIndex = adapterPosition
                }

                mDataBinding.edlXtlb.setInputText(mSelectXTLXDialog.getSelectData(adapterPosition))
            }
        })

        mSelectXTRDialog.setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener {
            override fun onItemClick(
                viewHolder: RecyclerView.ViewHolder?
            ) {
                if (viewHolder == null) return
                mSelectXTRDialog.dismiss()
                val position = viewHolder.adapterPosition
                val billInfo = mViewModel.mBillInfoLiveData.value
                // Mutates the current value without reassigning it, so bill-info observers are not
                // notified.
                billInfo?.selectXTRIndex = position

                mDataBinding.edlXtr.setInputText(mSelectXTRDialog.getSelectData(position))
            }
        })

        // throttleFirst ignores further clicks within 500 ms of the first, which keeps a fast
        // double tap from opening the dialog twice.
        RxView.clicks(mDataBinding.edlXtlb).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            mSelectXTLXDialog.show()
        }

        RxView.clicks(mDataBinding.edlXtr).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            mSelectXTRDialog.show()
            mSelectXTRDialog.finishRefresh()
        }

        RxView.clicks(mDataBinding.btnLaunchCollaborative).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val xtyy = mDataBinding.edlXtyy.inputContent
                val lxfs = mDataBinding.edlXtfqrLxfs.inputContent

                // Checks run in order, so when both fields are empty only the reason message
                // appears.
                when {
                    xtyy.isNullOrEmpty() -> {
                        showErrorToasty(getString(R.string.text_collaborative_please_input_reason_for_collaboration))
                    }

                    lxfs.isNullOrEmpty() -> {
                        showErrorToasty(getString(R.string.text_collaborative_please_input_contact))
                    }

                    else -> {
                        // Both values go into the existing bean before launchCollaborative, so the
                        // view model reads them from mBillInfoLiveData.
                        mViewModel.mBillInfoLiveData.value?.xtyy = xtyy
                        mViewModel.mBillInfoLiveData.value?.fqrTel = lxfs
                        mViewModel.launchCollaborative()
                    }
                }
            }
    }

    override fun initViewObservable() {
        observe(mViewModel.mBillInfoLiveData) {
            // Rebinds the layout whenever a new bean is posted.
            mDataBinding.layoutBean = it
        }

        observe(mViewModel.mXTLBListLiveData) {
            // finishRefresh runs only after the list has arrived.
            mSelectXTLXDialog.setupList(it)
            mSelectXTLXDialog.finishRefresh()
        }

        observe(mViewModel.mXTRListLiveData) {
            mSelectXTRDialog.setupList(it)
        }
    }

    //<editor-fold desc="#键盘点击外部隐藏">
    private var mActivityKeyBoardProxy: ActivityKeyBoardProxy? = null
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The proxy is null until setKeyBoardClickOutDismiss succeeds; from then on it sees each
        // touch before normal dispatch.
        mActivityKeyBoardProxy?.onDispatchTouchEvent(ev!!)
        return super.dispatchTouchEvent(ev)
    }

    private fun setKeyBoardClickOutDismiss() {
        // If building fails, the proxy stays null and touches are dispatched without it.
        try {
            val editXTYY = mDataBinding.edlXtyy.editContent
            val editFQRLXFS = mDataBinding.edlXtfqrLxfs.editContent
            val editZDRLXFS = mDataBinding.edlZdrLxfs.editContent

            // The same three edit views are passed both by id for hiding and as filtered views.
            mActivityKeyBoardProxy = ActivityKeyBoardProxyBuild()
                .withActivity(this@LaunchCollaborativeActivity)
                //隐藏键盘
                .withHideSoftByEditViewIds(
                    intArrayOf(
                        editXTYY.id,
                        editFQRLXFS.id,
                        editZDRLXFS.id,
                    )
                )
                //过滤View
                .withFilterViewByIds(
                    editXTYY,
                    editFQRLXFS,
                    editZDRLXFS,
                )
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //</editor-fold>

    override fun getLayoutRes(): Int {
        return R.layout.activity_launch_collaborative
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): LaunchCollaborativeViewModel {
        // Koin resolves the view model.
        return getViewModel()
    }
}
