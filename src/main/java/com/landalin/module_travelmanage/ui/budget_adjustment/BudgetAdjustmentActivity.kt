/*
 * Runs a budget-adjustment screen where the user adds, edits and removes share cards, each bound
 * to a ShareMoneyDetailedBean, and sees a running total. initData reads the injected fields, can
 * rebuild cards from a JSON list, and wires throttled taps for adding a card and confirming. Each
 * card's selector taps pass the card's root view to a listener class and open one of several
 * lazily built dialogs, while mItemOptPosition holds the card index last recorded.
 * mShareDetailedList, the card children of llPageParent and mShareDetailedIndex must change
 * together: cards go in before the last child, and removal renumbers titles and recomputes the
 * total.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import android.app.Dialog
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.setDrawable
import com.landalin.basecode.utils.EditTextEx
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.baselibs.base.BaseActivity
import com.landalin.billcommon.dialog.BudgetProjectDialog
import com.landalin.commonviews.base.SimpleListDialog
import com.landalin.commonviews.base.SimpleSearchListDialog
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean
import com.landalin.module_travelmanage.databinding.ActivityBudgetAdjustmentBinding
import com.landalin.module_travelmanage.databinding.IncludeLayoutShareMoneyDetailedBinding
import com.landalin.module_travelmanage.dialog.YSBMSelectDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * 预算调整
 */
class BudgetAdjustmentActivity : BaseActivity<ActivityBudgetAdjustmentBinding, BudgetAdjustmentViewModule>() {
    init {
        isKeyboardEnable = true
    }

    /**
     * 是否自动显示下一个
     */
    @JvmField
    internal var isAutoShowNext = false

    /**
     * 是否显示预算信息
     */
    @JvmField
    var isShowYSXX: Boolean = false
    /**
     * Assigned in initData, so touching it earlier throws UninitializedPropertyAccessException; it
     * holds one bean per card in creation order.
     */
    internal lateinit var mShareDetailedList: MutableList<ShareMoneyDetailedBean>

    /**
     * Last formatted total, kept so updateTotalBudgetMoney() with no argument can show it again.
     */
    private var mTotalBudgetMoney: String = "0.00"

    companion object {
        /**
         * Marks card roots so findViewBindingByPosition can tell them apart from other children of
         * llPageParent.
         */
        private const val SHARE_MONEY_DETAILED_VIEW_TAG = "share_money_detailed_view"

    }

    /**
     * Each dialog below is built on first use, and its listener is given both this activity and
     * the dialog itself.
     */
    internal val mPersonDialog by lazy {
        PersonDialog(this).apply {
            this.setOnItemClickListener(PersonItemClickListener(this@BudgetAdjustmentActivity, this))
        }
    }

    internal val mBudgetProjectDialog by lazy {
        BudgetProjectDialog(this).setOnSelectBudgetProjectCallback(BudgetProjectSelectedListener(this))
    }

    internal val mYSLBSelectDialog by lazy {
        YSLBSelectDialog(this).apply {
            setOnItemClickListener(YSLBItemClickListener(this@BudgetAdjustmentActivity, this))
        }
    }

    internal val mFYYSSelectDialog by lazy {
        FyyssSelectListDialog(this).apply {
            setOnItemClickListener(FYYSItemClickListener(this@BudgetAdjustmentActivity, this))
        }
    }

    internal val mYWBMSelectDialog by lazy {
        YWBMSelectDialog(this).apply {
            setOnItemClickListener(YWBMItemClickListener(this@BudgetAdjustmentActivity, this))
        }
    }

    internal val mYSJGSelectDialog by lazy {
        YSJGSelectDialog(this).apply {
            setOnItemClickListener(YSJGItemClickListener(this@BudgetAdjustmentActivity, this))
        }
    }

    internal val mYSBMSelectDialog by lazy {
        YSBMSelectDialog(this).apply {
           // Pages are loaded through loadYSBMPage with the search key and page number, and a null
           // list is handed back as empty.
           this.setOnDataLoadCallback { key, page, back -> loadYSBMPage(this@BudgetAdjustmentActivity, key, page) { more, list -> back(more, list.orEmpty()) } }
            this.setOnItemClickListener(YSBMItemClickListener(this, this@BudgetAdjustmentActivity))

        }
    }

    /**
     * Number for the next card title, starting at 1; after two cards it is 3, and removing one
     * brings it back to 2.
     */
    private var mShareDetailedIndex = 1
    /**
     * This and the three fields below are read in initData after ARouter injection; an empty JSON
     * string means the screen starts with no cards.
     */
    @JvmField
    var mShareMoneyDetailedJsonData = ""
    @JvmField
    var mPersonListDataJsonData = ""
    @JvmField
    var mLoadUnitId: String? = null
    @JvmField
    var mLoadZZJG: String? = null

    /**
     * Child index in llPageParent of the card being edited; -1 means no card is selected.
     */
    @JvmField
    internal var mItemOptPosition = -1 //点中的项

    override fun initData() {
        mBaseContentLayout.tvTitle.text = getString(R.string.text_budget_adjustment_title)
        // Injection runs before bindDefaultValue so the view model gets the injected unit and ZZJG
        // values.
        ARouter.getInstance().inject(this)
        mViewModel.bindDefaultValue(mLoadUnitId, mLoadZZJG)
        val tvAddNewShareDetailed = mDataBinding.tvAddNewShareDetailed
        tvAddNewShareDetailed.setDrawable(R.drawable.ic_vector_add_itinerary, 13)

        // 默认总金额是0.00
        updateTotalBudgetMoney()

        // 先创建一个空列表，创建后再更新列表的值
        mShareDetailedList = if (mShareMoneyDetailedJsonData.isEmpty()) mutableListOf() else Gson().fromJson(
            mShareMoneyDetailedJsonData,
            object : TypeToken<MutableList<ShareMoneyDetailedBean>>() {}.type
        )
        // onClickAddCreateShareDetailed adds its bean back to mShareDetailedList, so the parsed
        // list is copied and cleared first. Example: two parsed beans go to temp, the list
        // empties, and each re-add puts one back, giving two cards titled with 1 and 2.
        if (mShareDetailedList.isNotEmpty()) {
            val temp = mShareDetailedList.mapTo(ArrayList()) { it }
            mShareDetailedList.clear()
            temp.forEach {
                onClickAddCreateShareDetailed(it)
            }
        }

        mDataBinding.flAddNewShareDetailed.apply {
            // throttleFirst drops repeat taps that arrive within 500 ms of the first one.
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(AutoShowClickListener(this, this@BudgetAdjustmentActivity))
        }

        mDataBinding.tvConfirm.apply {
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(SaveClickListener(this, this@BudgetAdjustmentActivity))
        }
    }


    override fun initViewObservable() {
        // Each observer stops the dialog's refresh before the null check, so loading also ends
        // when no data arrives.
        observe(mViewModel.MYWBMSelectData) {
            mYWBMSelectDialog.finishRefresh()
            if (it == null) return@observe

            // While the dialog is searching, results fill the search list instead of the main
            // list.
            if (mYWBMSelectDialog.isOpenSearch)
                mYWBMSelectDialog.setupSearchList(it)
            else
                mYWBMSelectDialog.setupList(it)
        }

        observe(mViewModel.MFYMXSelectData) {
            mFYYSSelectDialog.finishRefresh()
            if (it == null) return@observe
            mFYYSSelectDialog.setupList(it)
        }

        observe(mViewModel.MYSZTListData) {
            mYSJGSelectDialog.finishRefresh()
            if (it == null) return@observe
            // Null names become "", so the dialog gets one entry per item.
            mYSJGSelectDialog.setupList(it.map { item -> item.mc ?: "" })
        }
    }

    /**
     * Opens the person dialog when budget info is shown and the budget project dialog otherwise;
     * the default position -1 clears the selected card.
     */
    internal fun showSelectDialog() {
        if (isShowYSXX)
            showSelectDialog(mPersonDialog)
        else
            showSelectDialog(mBudgetProjectDialog)
    }

    /**
     * Titles the bean, builds its card and inserts it. The removal lambda gets the card's current
     * child index when delete is tapped.
     */
    internal fun onClickAddCreateShareDetailed(shareMoneyDetailedBean: ShareMoneyDetailedBean) {
        shareMoneyDetailedBean.title = getShareMoneyDetailedTitle(mShareDetailedIndex)
        val view = createShareMoneyDetailedCard(shareMoneyDetailedBean) {
            --mShareDetailedIndex
            // The binding is looked up before removeViewAt, because after removal the same index
            // refers to a different child.
            findViewBindingByPosition(it)?.detailedBean?.let { bean -> mShareDetailedList.remove(bean) }
            mDataBinding.llPageParent.removeViewAt(it)
            if (mShareDetailedList.size > 0) {
                // Titles are renumbered from list order, so removing the first of three cards
                // leaves titles ending in 1 and 2.
                mShareDetailedList.forEachIndexed { index, bean ->
                    bean.title = getShareMoneyDetailedTitle(index + 1)
                }
                // The new titles are pushed into each card's title view; non-card children give a
                // null binding and are skipped.
                repeat(mDataBinding.llPageParent.childCount) { index ->
                    findViewBindingByPosition(index)?.tvShareTitle?.text =
                        findViewBindingByPosition(index)?.detailedBean?.title
                }
            }
            countTotalBudgetMoney()
        }
        // Inserting at childCount - 1 keeps the last child below all cards.
        mDataBinding.llPageParent
            .addView(view, mDataBinding.llPageParent.childCount - 1/*确动中间存在一条按钮*/)
        // The new card becomes the selected one.
        updateItemOptPosition(newPosition = findViewByIndex(view))
        // 延时滚动到底部
        mDataBinding.slParent.postDelayed({
            // The short delay lets the layout measure the new card before scrolling to the bottom.
            mDataBinding.slParent.fullScroll(View.FOCUS_DOWN)
        }, 10)
        ++mShareDetailedIndex
    }

    /**
     * Resource text followed by the number, e.g. index 3 gives the share text plus "3".
     */
    private fun getShareMoneyDetailedTitle(index: Int): String =
        getString(R.string.text_budget_adjustment_share) + index

    /**
     * Returns null when the position is out of range, because getChildAt then gives null, and also
     * for children without the card tag.
     */
    internal fun findViewBindingByPosition(position: Int): IncludeLayoutShareMoneyDetailedBinding? {
        val view = mDataBinding.llPageParent.getChildAt(position)
        val tag = view?.tag
        if (null != tag && tag == SHARE_MONEY_DETAILED_VIEW_TAG)
            return DataBindingUtil.findBinding<IncludeLayoutShareMoneyDetailedBinding>(view)
        return null
    }

    /**
     * 创建分段预算的视图
     */
    private fun createShareMoneyDetailedCard(
        detailedBean: ShareMoneyDetailedBean,
        clickRemoveListener: ((Int) -> Unit)
    ): View {
        // The bean joins the list before its view exists, so list order matches insertion order.
        mShareDetailedList.add(detailedBean)
        // Inflated without attaching; onClickAddCreateShareDetailed inserts it at the right index.
        val dataBinding = DataBindingUtil.inflate<IncludeLayoutShareMoneyDetailedBinding>(
            layoutInflater, R.layout.include_layout_share_money_detailed,
            mDataBinding.llPageParent, false
        )
        val rootView = dataBinding.root.apply {
            tag = SHARE_MONEY_DETAILED_VIEW_TAG
        }
        val groupYsjpz = dataBinding.groupYsjpz
        // Visibility is fixed when the card is made, so later changes to isShowYSXX leave existing
        // cards as they are.
        groupYsjpz.visibility = if (isShowYSXX) View.VISIBLE else View.GONE

        dataBinding.detailedBean = detailedBean
        dataBinding.editInputMoney.apply {
            this.filters = arrayOf<InputFilter>(EditTextEx.EffectiveMoneyInputFilter())
            this.addTextChangedListener(object : TextWatcher {
                // The card is found by its index at each edit, since removals shift positions;
                // findViewAndChangeByIndex also resets isAutoShowNext.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Clearing the field stores "" and the total counts it as zero.
                    // 按视图位置查找对应的数据项
                    findViewBindingByPosition(findViewAndChangeByIndex(rootView))?.detailedBean?.apply {
                        // The raw text is stored, and countTotalBudgetMoney relies on BigDecimal
                        // being able to parse it.
                        money = s.toString()
                    }
                    countTotalBudgetMoney()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })
        }

        // Every selector listener gets rootView, so the card's index can be found when the tap
        // happens rather than when the card was built.
        dataBinding.tvSelectBudget.apply {
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(BudgetProjectClickListener(this, this@BudgetAdjustmentActivity, rootView))
        }

        dataBinding.tvSelectYslb.apply {
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(YslbSelectClickListener(this, this@BudgetAdjustmentActivity, rootView))
        }

        dataBinding.tvSelectDepartment.apply {
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(YwbmSelectClickListener(this, this@BudgetAdjustmentActivity, rootView))
        }

        dataBinding.tvSelectFymx.apply {
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(FyyssSelectClickListener(this, this@BudgetAdjustmentActivity, rootView))
        }

        dataBinding.tvSelectPerson.apply {
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(PersonSelectClickListener(this, this@BudgetAdjustmentActivity, rootView))
        }

        dataBinding.tvSelectYsjg.apply {
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(TravelerCheckClickListener(this, this@BudgetAdjustmentActivity, rootView))
        }

        dataBinding.tvSelectYsbm.apply {
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(BudgetUnitCheckClickListener(this, this@BudgetAdjustmentActivity, rootView))
        }

        // Delete hands over clickRemoveListener, which removes the bean and view and renumbers the
        // rest.
        dataBinding.tvDel.apply {
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(RemoveClickListener(this, this@BudgetAdjustmentActivity, rootView, clickRemoveListener))
        }
        return rootView
    }

    /**
     * Sums every card's money, counting empty text as zero. Example: "12.5", "" and "7.50" give
     * 20.00, and toPlainString passes it without exponent notation to MoneyUtils.formatMoney.
     */
    private fun countTotalBudgetMoney() {
        var totalBudgetMoney = BigDecimal.ZERO
        mShareDetailedList.forEach {
            val money = it.money
            val decimal = if (TextUtils.isEmpty(money)) BigDecimal.ZERO else BigDecimal(money)
            totalBudgetMoney = totalBudgetMoney.add(decimal)
        }
        updateTotalBudgetMoney(MoneyUtils.formatMoney(totalBudgetMoney.toPlainString()))
    }

    /**
     * A null argument keeps the stored value, which is how initData shows the starting "0.00".
     */
    private fun updateTotalBudgetMoney(totalBudgetMoney: String? = null) {
        if (null != totalBudgetMoney) {
            mTotalBudgetMoney = totalBudgetMoney
        }
        mDataBinding.tvTotalMoney.text = mTotalBudgetMoney
    }

    /**
     * The position is updated even if the dialog is already open, so the next choice applies to
     * the card tapped last.
     */
    private fun showFYYSSelectDialog(clickPosition: Int) {
        updateItemOptPosition(newPosition = clickPosition)
        if (mFYYSSelectDialog.isShowing) return
        mFYYSSelectDialog.show()
    }

    private fun showYslbDialog(clickPosition: Int) {
        updateItemOptPosition(newPosition = clickPosition)
        if (mYSLBSelectDialog.isShowing) return
        mYSLBSelectDialog.show()
    }

    /**
     * 显示业务部门搜索数据
     */
    internal fun showYWBMSelectDialog(clickPosition: Int) {
        updateItemOptPosition(newPosition = clickPosition)
        if (mYWBMSelectDialog.isShowing) return
        mYWBMSelectDialog.show()
    }

    internal fun showBudgetProjectDialog(clickPosition: Int) {
        updateItemOptPosition(newPosition = clickPosition)
        if (mBudgetProjectDialog.isShowing) return
        mBudgetProjectDialog.show()
    }

    private fun showPersonSelectDialog(clickPosition: Int) {
        updateItemOptPosition(newPosition = clickPosition)
        if (mPersonDialog.isShowing) return
        mPersonDialog.show()
    }

    private fun showYSJGSelectDialog(clickPosition: Int) {
        updateItemOptPosition(newPosition = clickPosition)
        if (mYSJGSelectDialog.isShowing) return
        mYSJGSelectDialog.show()
    }

    /**
     * The default -1 means no card is selected.
     */
    internal fun showSelectDialog(dialog: Dialog, clickPosition: Int = -1) {
        updateItemOptPosition(newPosition = clickPosition)
        if (dialog.isShowing) return
        dialog.show()
    }

    /**
     * 查找子视图在父布局的位置
     */
    internal fun findViewByIndex(v: View) = findViewAndChangeByIndex(v, false)

    /**
     * indexOfChild gives -1 when v is no longer a child. By default this also turns off
     * isAutoShowNext, and findViewByIndex calls it without that reset.
     */
    internal fun findViewAndChangeByIndex(v: View, isNeedChangeAutoNext: Boolean = true): Int {
        if (isNeedChangeAutoNext)
            isAutoShowNext = false
        return mDataBinding.llPageParent.indexOfChild(v)
    }

    /**
     * 更新选择项的position，小于0表示没有选择项
     */
    private fun updateItemOptPosition(newPosition: Int) {
        this.mItemOptPosition = newPosition
    }

    //配置Activity加载的XML布局
    override fun getLayoutRes(): Int {
        return R.layout.activity_budget_adjustment
    }

    //配置ViewModelId
    override fun initVariableId(): Int {
        // Binds the view model to the layout variable named viewModule.
        return BR.viewModule
    }

    //Activity中需要用到的ViewModel
    override fun initViewModel(): BudgetAdjustmentViewModule {
        // Koin's getViewModel resolves the BudgetAdjustmentViewModule instance.
        return getViewModel()
    }

}
