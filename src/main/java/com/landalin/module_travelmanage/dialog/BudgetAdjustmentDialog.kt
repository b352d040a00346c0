/*
 * Full-screen dialog for editing a list of budget-sharing rows (ShareMoneyDetailedBean) and
 * showing their running total. Each row action in ListItemOptCallback first stores the row index
 * in mOptItemPosition and then opens a lazily created picker dialog. The picker's click handler
 * writes its choice into optItemBean, which reads the adapter item at that index, so the index
 * must be set before any picker is shown. Several pickers load through mRepository inside
 * httpLaunch and keep a bean list in the same order as their labels, so a clicked position maps
 * back to its data. Choices cascade: a new cxrBH clears the ysUnit and ysBM fields, and a new
 * ysUnitId clears the ysBM fields.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.OnItemClickListener
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.ex.delayForMain
import com.landalin.basecode.ex.getActivity
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.billcommon.utils.YSXMUtils
import com.landalin.commonviews.adapter.BaseClickAdapter
import com.landalin.commonviews.base.BaseFullDialog
import com.landalin.commonviews.base.SimpleList3Dialog
import com.landalin.commonviews.base.SimpleSearchList3Dialog
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean
import com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean
import com.landalin.module_travelmanage.databinding.DialogLayoutBudgetAdjustmentBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogBudgetAdjustmentBinding
import com.landalin.module_travelmanage.http.response.FYMXDataBean
import com.landalin.module_travelmanage.http.response.YSZTResponse
import com.landalin.module_travelmanage.http.response.YWBMDataBean
import com.landalin.module_travelmanage.ui.budget_adjustment.BudgetAdjustmentRepository
import java.math.BigDecimal

/**
 * 预算调整弹窗
 */
class BudgetAdjustmentDialog(
    context: Context,
    private val mRepository: BudgetAdjustmentRepository
) : BaseFullDialog<DialogLayoutBudgetAdjustmentBinding>(
    context, true
) {

    /**
     * Never assigned in this class; AdapterBind.bindObject(this) in init sets it up from this
     * annotation. Each row layout is bound with the item as detailedBean and its holder as
     * viewHolder.
     */
    @RVAdapter(
        layoutBindings = [ItemLayoutDialogBudgetAdjustmentBinding::class],
        bindDataIdNames = ["detailedBean"],
        bindViewHolderNames = ["viewHolder"]
    )
    private lateinit var mAdapter: BaseRecyclerAdapter2<ShareMoneyDetailedBean, ItemLayoutDialogBudgetAdjustmentBinding>

    // 预算信息项操作的下标
    private var mOptItemPosition = 0
    /**
     * Stays null until setPersonList is called. While it is null, onClickSelectPerson does
     * nothing, and reading personList in the traveler picker would throw.
     */
    private var mPersonListData: List<ItineraryPersonItemBean>? = null

    init {
        // Runs before initContentLayout and before any lazy picker, so mAdapter is ready by the
        // time optItemBean or the row callbacks read it.
        AdapterBind.bindObject(this)
    }

    // 出行人选择弹窗
    private val mPersonDialog by lazy {
        // Labels are built by mapping personList in order, so list row i corresponds to
        // personList[i] in the click handler below.
        object : SimpleList3Dialog(context) {

            init {
                setTitleText(context.getString(R.string.text_travel_please_select_travelers))
            }

            val personList: List<ItineraryPersonItemBean>
                get() = mPersonListData!!

            override fun loadData() {
                val listData = personList.map { it.name }
                setupList(listData)
                finishRefresh()
            }

            override fun getHeightPCT(): Float {
                return 0.7f
            }
        }.apply {
            setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener {
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
                    // A null holder ends the click with no change and leaves the picker open.
                    val position = viewHolder?.layoutPosition ?: return
                    val data = optItemBean
                    val person = personList[position]

                    // The previous cxrBH is captured before it is overwritten so it can be
                    // compared. Switching from traveler A to B clears ysUnitId, ysUnitMc, ysBM and
                    // ysBMMC; picking A again keeps them.
                    val oldTraveler = data?.cxrBH
                    data?.cxrMc = person.name
                    data?.cxrBH = person.bh
                    if (oldTraveler != person.bh) {
                        // 出行人改变，清空预算机构和预算部门相关信息
                        data?.ysUnitId = null
                        data?.ysUnitMc = null
                        data?.ysBM = null
                        data?.ysBMMC = null
                    }

                    dismiss()
                }
            })
        }
    }

    // 预算项目选择弹窗
    private val mBudgetProjectDialog by lazy {
        // Only projectCategory, projectId and projectName change here; other row fields are left
        // as they were.
        BudgetProjectDialog3(context).setOnSelectBudgetProjectCallback {
            val name = it.F_MC
            val id = it.F_BH
            val category = it.F_TYPE

            val data = optItemBean
            data?.projectCategory = category
            data?.projectId = id
            data?.projectName = name
        }
    }

    // 预算类别选择弹窗
    private val mYSLBSelectDialog by lazy {
        object : SimpleList3Dialog(context) {
            init {
                setTitleText(context.getString(R.string.text_travel_tudget_adjustment_select_budget_category))
            }

            override fun loadData() {
                // The labels come straight from YSXMUtils.PROJECT_CATEGORY_NAMES, so the click
                // handler can turn the clicked label back into a code.
                val listData = YSXMUtils.PROJECT_CATEGORY_NAMES.toList()
                setupList(listData)
                finishRefresh()
            }

            override fun getHeightPCT(): Float {
                return 0.85f
            }
        }.apply {
            setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener {
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
                    val position = viewHolder?.layoutPosition ?: return
                    // The clicked label is mapped back to its code, and only projectCategory is
                    // replaced. projectId and projectName stay unchanged.
                    val category = YSXMUtils.getProjectCategoryCode(getSelectData(position))

                    val data = optItemBean
                    data?.projectCategory = category

                    dismiss()
                }
            })
        }
    }

    // 费用预算选择弹窗
    private val mFYYSSelectDialog by lazy {
        object : SimpleList3Dialog(context) {

            val mFYMXListData = mutableListOf<FYMXDataBean>()

            init {
                setTitleText(context.getString(R.string.text_budget_adjustment_select_details))
            }

            /**
             * Every refresh clears mFYMXListData and reloads it. Each element is turned into a
             * string and parsed by Gson into FYMXDataBean. Beans and labels are appended in the
             * same order, and a null F_CBMC appears as an empty label.
             */
            override fun loadData() {
                // List<{"f_CBYS":"费用预算id","f_CBMC":"费用预算名称"}>
                // 费用预算
                httpLaunch(doWork = {
                    mFYMXListData.clear()
                    val json = mRepository.loadFYMX()
                    val dialogListData = arrayListOf<String>()
                    json.forEach {
                        val data = it.toString()
                        val bean = Gson().fromJson<FYMXDataBean>(
                            data, object : TypeToken<FYMXDataBean>() {}.type
                        )
                        mFYMXListData.add(bean)
                        dialogListData.add(bean.F_CBMC ?: "")
                    }
                    setupList(dialogListData)
                }, finallyCallback = {
                    finishRefresh()
                })
            }

            override fun getHeightPCT(): Float {
                return 0.85f
            }
        }.apply {
            setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener {
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
                    val position = viewHolder?.layoutPosition ?: return

                    // Indexes mFYMXListData directly, which relies on it matching the shown labels
                    // one to one.
                    val item = mFYMXListData[position]
                    val data = optItemBean
                    data?.id = item.F_CBYS
                    // name is observable, so setting it updates the bound row. id is a plain field
                    // that is read later.
                    data?.name?.set(item.F_CBMC)

                    dismiss()
                }
            })
        }
    }

    // 业务部门选择弹窗
    private val mYWBMSelectDialog by lazy {
        object : SimpleSearchList3Dialog(context) {

            val mYWBMListData = mutableListOf<YWBMDataBean>()
            private var mSearchKeyword: String = ""

            init {
                setSearchViewNotCenter()
                setSearchHintText(context.getString(R.string.text_mobile_select_department_hint))
            }

            /**
             * Each keystroke stores the text and restarts the refresh, so loadData queries
             * loadYWBM with the latest keyword. Clearing the field searches with an empty keyword.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mSearchKeyword = s?.toString() ?: ""
                startRefresh()
            }

            /**
             * finishRefresh sits in finallyCallback, so the refresh indicator ends whether the
             * request succeeds or fails.
             */
            override fun loadData() {
                // List<{"f_BH": "业务部门编号","f_MC": "业务部门名称"}
                httpLaunch(doWork = {
                    mYWBMListData.clear()
                    val result = mRepository.loadYWBM(mSearchKeyword)
                    val dialogListData = arrayListOf<String>()

                    result.forEach {
                        val data = it.toString()
                        val bean = Gson().fromJson<YWBMDataBean>(
                            data, object : TypeToken<YWBMDataBean>() {}.type
                        )
                        mYWBMListData.add(bean)
                        dialogListData.add(bean.F_MC ?: "")
                    }

                    if (isOpenSearch) {
                        setupSearchList(dialogListData)
                    } else {
                        setupList(dialogListData)
                    }
                }, finallyCallback = {
                    finishRefresh()
                })
            }

            override fun getHeightPCT(): Float {
                return 0.85f
            }
        }.apply {
            setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener {
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
                    val position = viewHolder?.layoutPosition ?: return

                    val item = mYWBMListData[position]
                    val data = optItemBean
                    // ywbm is a plain field, while ywbmMc is observable and refreshes the row's
                    // display.
                    data?.ywbm = item.F_BH
                    data?.ywbmMc?.set(item.F_MC)

                    dismiss()
                }
            })
        }
    }

    // 预算机构选择弹窗
    private val mYSJGSelectDialog by lazy {
        object : SimpleList3Dialog(context) {

            val mYsZtList = arrayListOf<YSZTResponse>()

            init {
                setTitleText("选择预算机构")
            }

            override fun loadData() {
                // The traveler is read when the load starts. The agency button refuses to open
                // without a cxrBH, so the empty fallback is normally not reached.
                val traveler = optItemBean?.cxrBH ?: ""
                // If loadYSZT returns null, the handler returns early: mYsZtList stays cleared,
                // setupList is skipped, and finishRefresh still runs.
                httpLaunch(doWork = {
                    mYsZtList.clear()
                    val result = mRepository.loadYSZT(traveler)
                    result ?: return@httpLaunch
                    mYsZtList.addAll(result)
                    val dialogListData = arrayListOf<String>()
                    result.forEach {
                        dialogListData.add(it.mc ?: "")
                    }
                    setupList(dialogListData)
                }, finallyCallback = {
                    finishRefresh()
                })
            }

            override fun getHeightPCT(): Float {
                return 0.85f
            }
        }.apply {
            setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener {
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
                    val position = viewHolder?.layoutPosition ?: return

                    val data = optItemBean
                    // getOrNull makes an out-of-range position yield null instead of throwing,
                    // which sets ysUnitId and ysUnitMc to null.
                    val item = mYsZtList.getOrNull(position)

                    val oldBudgetAgency = data?.ysUnitId
                    data?.ysUnitId = item?.bh
                    data?.ysUnitMc = item?.mc
                    // Clears the department only when the agency id actually changes. For example,
                    // moving from agency X to Y clears ysBM and ysBMMC, while choosing X again
                    // keeps them.
                    if (oldBudgetAgency != item?.bh) {
                        // 预算机构已改变，将预算部门置空
                        data?.ysBM = null
                        data?.ysBMMC = null
                    }

                    dismiss()
                }
            })
        }
    }


    // 预算部门选择弹窗
    private val mYSBMSelectDialog by lazy {
        YSBMSelect3Dialog(context).apply {
            setOnDataLoadCallback { keyword, page, back ->
                val ysUnitId = optItemBean?.ysUnitId ?: ""
                // With no keyword the picker pages through loadYSBM; with a keyword it uses
                // searchYSBM for the same ysUnitId.
                if (keyword.isNullOrEmpty()) {
                    // 搜索关键字为空，从分页接口中请求数据
                    val response = mRepository.loadYSBM(ysUnitId, page)
                    // The flag is page + 1 < totalPage. With totalPage 3, page 0 gives true and
                    // page 2 gives false. A null response gives false and an empty list.
                    back.invoke(page + 1 < (response?.totalPage ?: 0), response?.pageData ?: mutableListOf())
                } else {
                    // 搜索关键字不为空，从搜索接口中请求数据
                    val searchResult = mRepository.searchYSBM(ysUnitId, keyword)
                    // The search branch always passes true as the flag that the paged branch
                    // computes from totalPage.
                    back.invoke(true, searchResult)
                }
            }
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View?, position: Int?) {
                    // A null position falls back to item 0.
                    val item = getItemData(position ?: 0)

                    val data = optItemBean
                    data?.ysBM = item?.BH
                    data?.ysBMMC = item?.MC

                    dismiss()
                }
            })
        }
    }

    // 列表每项的操作回调
    inner class ListItemOptCallback : ViewHolderOptCallback {

        // 选择出行人
        fun onClickSelectPerson(position: Int) {
            // Each picker opener sets mOptItemPosition first, because the picker's click handler
            // writes into optItemBean at that index.
            mOptItemPosition = position
            // The traveler picker opens only after setPersonList has supplied a list; otherwise
            // the tap is ignored.
            mPersonListData?.let {
                mPersonDialog.show()
            }
        }

        // 选择预算项目
        fun onClickSelectBudgetProject(position: Int) {
            mOptItemPosition = position
            mBudgetProjectDialog.show()
        }

        // 选择预算类别
        fun onClickSelectBudgetCategory(position: Int) {
            mOptItemPosition = position
            mYSLBSelectDialog.show()
        }

        // 选择费用预算
        fun onClickSelectCostElements(position: Int) {
            mOptItemPosition = position
            mFYYSSelectDialog.show()
        }

        // 选择业务部门
        fun onClickSelectDepartment(position: Int) {
            mOptItemPosition = position
            mYWBMSelectDialog.show()
        }

        // 输入信息的回调
        fun onInputMoneyCallback(position: Int, inputText: String) {
            // 当用户输入了信息时，金额随之发生变化
            var totalMoney = BigDecimal.ZERO
            // Sums every row, using inputText for the edited row because its bean may not yet hold
            // the new text. For example, rows of 10 and 5.5 with the second row edited to 2 give
            // 12. A value that BigDecimal rejects is skipped and does not stop the sum.
            mAdapter.listData.forEachIndexed { index, data ->
                val money = if (index == position) inputText else data.money
                try {
                    totalMoney = totalMoney.add(BigDecimal(money))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            updateTotalMoney(totalMoney)
        }

        // 选择预算机构
        fun onClickSelectBudgetAgency(position: Int) {
            // Blocks the agency picker until the row has a cxrBH, since the agency list is loaded
            // for that traveler.
            mOptItemPosition = position
            val traveler = optItemBean?.cxrBH
            if (traveler.isNullOrEmpty()) {
                showToasty("请先选择出行人")
                return
            }
            mYSJGSelectDialog.show()
        }

        // 选择预算部门
        fun onClickSelectBudgetDepartment(position: Int) {
            // Blocks the department picker until the row has a ysUnitId, which both department
            // queries need.
            mOptItemPosition = position
            val ysUnitId = optItemBean?.ysUnitId
            if (ysUnitId.isNullOrEmpty()) {
                showToasty("请先选择预算机构")
                return
            }
            mYSBMSelectDialog.show()
        }

        // 删除当前信息项
        fun onClickRemove(position: Int) {
            // listData is read after removal, so the size check and last-row lookup below see the
            // remaining rows.
            mAdapter.removeItem(position)

            // 移除信息项之后，列表只剩一项时将该项的“删除”按钮隐藏
            val listData = mAdapter.listData
            // When one row remains, that row hides its delete button. This follows the rule
            // that a list shown with a single row offers no delete.
            if (listData.size == 1) {
                listData.firstOrNull()?.let {
                    it.isNeedsShowDelObs.set(false)
                }
            }

            // 延迟 400ms, 等待列表移除item时动画执行结束
            context.delayForMain(400) {
                // 将最后一项的“添加”按钮显示出来
                listData.lastOrNull()?.let {
                    // Runs after the 400 ms delay, which is longer than the 340 ms remove
                    // animation set in initContentLayout. Whatever row is last at that moment
                    // shows the add button.
                    it.isNeedShowAddNewBtnObs.set(true)
                }
            }

            // Renumbers the titles so they stay consecutive after a row is removed.
            updateTitle()
        }

        // 添加新的信息项
        fun onClickAddNew(position: Int) {
            // The add button is kept only on the last row. The old last row loses it before the
            // new row is appended.
            val listData = mAdapter.listData

            // 添加信息项之前，先将最后一项的“添加”按钮隐藏
            listData.lastOrNull()?.let {
                it.isNeedShowAddNewBtnObs.set(false)
            }

            mAdapter.addItem(ShareMoneyDetailedBean())

            // After an add there are at least two rows, so every row shows its delete button
            // again, including one hidden by onClickRemove.
            listData.forEach {
                if (it.isNeedsShowDelObs.get() != true) {
                    it.isNeedsShowDelObs.set(true)
                }
            }

            updateTitle()

            // Scrolls to the last index, which is the row just added.
            mDataBinding.recyclerView.smoothScrollToPosition(listData.lastIndex)

        }

    }

    val optItemBean: ShareMoneyDetailedBean?
        get() {
            // Every picker handler reads and writes through this getter, so it always reflects the
            // last row whose action was tapped.
            return mAdapter.getItem(mOptItemPosition)
        }

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_budget_adjustment
    }

    override fun initTitleLayoutStyle(layoutStyle: TitleLayoutStyle) {
        val textStyle = TitleLayoutStyle.TextStyle().apply {
            text = "预算调整"
            color = Color.parseColor("#26333F")
            size = 18
        }
        layoutStyle.titleTextStyle = (textStyle)
    }

    /**
     * Sets the add and remove animations to 340 ms, which the 400 ms delay in onClickRemove is
     * sized to outlast. Starts with a single row, turns on isOpenYsxx for every row, and attaches
     * ListItemOptCallback as each row's itemOptCallback.
     */
    override fun initContentLayout() {
        mDataBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = mAdapter
            it.itemAnimator?.apply {
                removeDuration = 340
                addDuration = 340
            }
        }

        mAdapter.addAll(mutableListOf<ShareMoneyDetailedBean>().apply {
            add(ShareMoneyDetailedBean())
        })
        mAdapter.bindOtherData(BR.isOpenYsxx, true)
        mAdapter.addViewHolderOptCallback(BR.itemOptCallback, ListItemOptCallback())

        updateTitle()
    }

    /**
     * Returns this so it can be chained. It must be called before the traveler picker can open.
     */
    fun setPersonList(personList: List<ItineraryPersonItemBean>): BudgetAdjustmentDialog {
        this.mPersonListData = personList
        return this
    }

    /**
     * Titles follow the current index plus one. After removing the second of three rows, the old
     * third row becomes 分摊2.
     */
    private fun updateTitle() {
        mAdapter.listData.forEachIndexed { index, data ->
            data.titleNameObs.set("分摊${index + 1}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows a zero total before any amount is entered.
        updateTotalMoney(BigDecimal.ZERO)
    }

    override fun show() {
        super.show()
        // Below Android R, keyboardEnable and the keyboard listener hide llBottomParent while the
        // soft keyboard is up and restore it when the keyboard closes.
        ImmersionBar.with(getActivity(context)!!, this, false).apply {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                keyboardEnable(true)
                setOnKeyboardListener { isShow, _ ->
                    mDataBinding.llBottomParent.visibility = if (isShow) View.GONE else View.VISIBLE
                }
            }

        }.init()
    }

    override fun dismiss() {
        super.dismiss()
        // After dismissal, clears focus from an EditText that still holds it.
        if (window?.currentFocus is EditText) {
            window?.currentFocus?.clearFocus()
        }
    }

    // 修改合计金额
    private fun updateTotalMoney(totalMoney: BigDecimal) {
        // toPlainString avoids exponent notation before formatting, so a value such as 1E+3
        // reaches MoneyUtils as 1000.
        mDataBinding.tvTotalMoney.text = MoneyUtils.formatMoney(totalMoney.toPlainString())
    }
}
