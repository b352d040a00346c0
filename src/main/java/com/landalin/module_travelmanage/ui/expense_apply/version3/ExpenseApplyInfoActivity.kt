/*
 * Shows a travel expense application's details: label/value text rows, a paged list of trip plans
 * with a circle indicator, a five-column image grid and tappable fee and borrow sections that open
 * preview dialogs. All content is filled in initParam from fixed in-code lists. The adapters are
 * used by initParam, so they must be set by the time it runs. Tapping the all-travellers control
 * on a trip plan page reaches TipPlanOptCallback, which fills and shows the single lazily built
 * traveller dialog, whose animation listeners switch the status bar between white and transparent.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.removeAnimation
import com.landalin.basecode.utils.getScreenWidth
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.imageupload.bean.ImageUploadData
import com.landalin.billcommon.http.response.SearchPersonItemBean
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.databinding.ActivityExpenseApplyInfoBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutExpenseApplyInfoTripPlanBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutItineraryPlanImageBinding
import com.landalin.module_travelmanage.dialog.BorrowReservePreviewDialog
import com.landalin.module_travelmanage.dialog.BudgetAdjustmentPreviewDialog
import com.landalin.module_travelmanage.dialog.TravelerSelectedDialog
import com.landalin.module_travelmanage.ui.expense_apply.ExpenseApplyViewModule
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

class ExpenseApplyInfoActivity : BaseActivity<ActivityExpenseApplyInfoBinding, ExpenseApplyViewModule>() {
    init {
        // A second init block follows; both run in order during construction, before any lifecycle
        // method.
        isNeedDefaultTitle = false
    }

    @RVAdapter(bindDataIdNames = ["test"], bindViewHolderNames = ["viewHolder"], layoutBindings = [ItemLayoutExpenseApplyInfoTripPlanBinding::class])
    private lateinit var mTipPlanAdapter: BaseRecyclerAdapter2<String, ItemLayoutExpenseApplyInfoTripPlanBinding>

    @RVAdapter(bindDataIdNames = ["imageItem"], bindViewHolderNames = ["viewHolder"], layoutBindings = [ItemLayoutItineraryPlanImageBinding::class])
    private lateinit var mImageAdapter: BaseRecyclerAdapter2<ImageUploadData, ItemLayoutItineraryPlanImageBinding>

    override fun initViewModel(): ExpenseApplyViewModule = getViewModel()

    override fun getLayoutRes(): Int = R.layout.activity_expense_apply_info

    override fun initVariableId(): Int = BR.viewModel

    init {
        // The annotated lateinit adapters are never assigned in this class, so they must be set
        // before initParam reads them; reading an unset lateinit property throws.
        AdapterBind.bindObject(this)
        isDarkFont = false
    }

    override fun initParam() {
        (mDataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = statusBarHeight

        // Each entry joins two parts with a semicolon.
        mDataBinding.textData = mutableListOf(
            "单据编号;PXPN1234567X876Y4", "出差事由;我是出差事由我是出差事由我是出差事由我是出差事由",
            "应急通道;未开启",
            "备注;我是备注我是备注我是备注我是备注我是备注我是备注我是备注我是备注我是备注我是备注"
        )

        RxView.clicks(mDataBinding.tvOpenEmergencyAccess)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val intent = Intent(this, ExpenseApplyActivity::class.java)
                startActivity(intent)
            }


        mDataBinding.vpTipPlan.apply {
            adapter = mTipPlanAdapter
            val testList = mutableListOf<String>()
            testList.add("行程计划1")
            testList.add("行程计划2")
            testList.add("行程计划3")
            testList.add("行程计划4")

            mTipPlanAdapter.addAll(testList)

            // Registers the callback under the optCallback binding variable, giving each trip plan
            // page access to onClickAllPerson.
            mTipPlanAdapter.addViewHolderOptCallback(BR.optCallback, TipPlanOptCallback())
        }
        // Hooked up after the pager has its adapter and four items, so the indicator shows four
        // pages.
        mDataBinding.circleIndicator.setViewPager(mDataBinding.vpTipPlan)

        // Five columns with vertical scrolling off: the 16 images lay out as rows of 5, 5, 5 and
        // 1, four rows shown in full.
        mDataBinding.rvImageInfo.setLayoutManager(object : GridLayoutManager(this, 5) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        mDataBinding.rvImageInfo.removeAnimation(mImageAdapter)
        mDataBinding.rvImageInfo.adapter = mImageAdapter
        mImageAdapter.bindOtherData(BR.isHideShowDel, true)

        val tempImageList = buildList {
            repeat(16) {
                this.add(ImageUploadData("https://img-blog.csdn.net/20180824105813422?watermark/2/text/aHR0cHM6Ly9ibG9nLmNzZG4ubmV0L09uZURldmVsb3Blcg==/font/5a6L5L2T/fontsize/400/fill/I0JBQkFCMA==/dissolve/70"))
            }
        }
        mImageAdapter.addAll(tempImageList)

        mDataBinding.llFeeInfoParent.let { view ->
            RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    BudgetAdjustmentPreviewDialog(view.context).show(view)

                }
        }
        mDataBinding.llBorrowReserveParent.let { view ->
            RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    BorrowReservePreviewDialog(view.context).show(view)
                }
        }
        initBottomChildWidth()
    }

    /**
     * 初始化底部child view宽度
     */
    private fun initBottomChildWidth() {
        // Screen width minus 16 dp twice and 12 dp twice, split in thirds. Example: 1080 px at
        // density 3 gives 1080 − 96 − 72 = 912, so each of the two buttons gets 304 px.
        val fullArea = getScreenWidth() - 16.dpToPx() * 2 - 12.dpToPx() * 2
        val fullWidth = (fullArea / 3).toInt()
        mDataBinding.tvZf.layoutParams.width = fullWidth
        mDataBinding.tvEdit.layoutParams.width = fullWidth
    }

    override fun initData() {
    }

    inner class TipPlanOptCallback : ViewHolderOptCallback {

        /**
         * Fills the dialog with 11 identical people, then shows it anchored to the tapped view;
         * position is unused.
         */
        fun onClickAllPerson(view: View, position: Int) {
            mTravelerSelectedDialog.also {
                mutableListOf<SearchPersonItemBean>().apply {
                    repeat(11) {
                        add(SearchPersonItemBean().apply {
                            F_MC = "张三"
                            F_BH = "32211112"
                            F_ZZJG_MC = "测试组织机构"
                        })
                    }
                }.apply {
                    // Here it is the dialog and this is the new list.
                    it.updateSelectList(this)
                }
                it.show(view)
            }
        }
    }

    /**
     * Built on first use and reused after, so the listeners are attached once.
     */
    private val mTravelerSelectedDialog: TravelerSelectedDialog by lazy {
        TravelerSelectedDialog(
            this,
            "全部出行人",
            true
        ).also {
            // Transparent status bar with light icons once the dialog starts closing.
            it.setOnDismissAnimatorStartListener {
                ImmersionBar.with(this, false).apply {
                    statusBarDarkFont(false)
                    statusBarColorInt(Color.TRANSPARENT)
                }.init()
            }
            // White status bar once the dialog has finished opening.
            it.setOnShowAnimatorEndListener {
                ImmersionBar.with(this, false).apply {
                    statusBarColorInt(Color.WHITE)
                }.init()
            }
        }
    }

}
