/*
 * Renders one travel plan card: its trip legs, the people on it, a budget project and, when
 * folded, a grid-shaped route built from the legs. Assigning mItineraryItemBean pushes its fields
 * into three adapters and the header views. Edits come back through the leg and person adapters'
 * callbacks, which this view implements, or by writing straight into the bean. The flags
 * isOpenEdit, isChange and isFold decide which controls show, and changeUIStatus must run after
 * either of the first two changes. City and transport edits start network lookups through
 * httpLaunch, while removal, cloning and fold changes are reported to the owner through
 * OptCallback.
 */
package com.landalin.module_travelmanage.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.collections.ObserverList
import com.landalin.basecode.collections.observerListOf
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.deleteLastChar
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.linearLayoutNoScrollAdapter
import com.landalin.basecode.ex.setOnFirstClickListener
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.utils.TimeUtils
import com.landalin.billcommon.dialog.BudgetProjectDialog
import com.landalin.billcommon.dialog.PersonSearchDialog
import com.landalin.commonviews.bean.CityItemBean
import com.landalin.commonviews.utils.CalendarUtils
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ItineraryItemBean
import com.landalin.module_travelmanage.bean.ItineraryListItemBean
import com.landalin.module_travelmanage.bean.ItineraryPathItemBean
import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean
import com.landalin.module_travelmanage.databinding.IncludeLayoutItineraryReceiptBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutItineraryListPersonBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutItineraryReceiptPathBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutItineraryReceiptViaBinding
import com.landalin.module_travelmanage.ui.expense_apply.TravelListOptCallback
import com.landalin.module_travelmanage.ui.expense_apply.TravelPersonOptCallback
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.util.Date
import org.json.JSONObject

/**
 *@ClassName ItineraryPlanView
 *@Description 行程方案组件
 */
class ItineraryPlanView(context: Context) : ConstraintLayout(context),
    TravelListOptCallback,
    TravelPersonOptCallback {
    /**
     * Adapter for the editable leg rows; this view registers itself as the rows'
     * TravelListOptCallback, so row events land in onCitySelect, onTransportSelect,
     * onDepartureDateSelect, onDateSelectOver and onClickRemove.
     */
    @RVAdapter(
        layoutBindings = [ItemLayoutItineraryReceiptViaBinding::class],
        bindDataIdNames = ["travelListItem"],
        bindViewHolderNames = ["viewHolder"]
    )
    internal lateinit var mListAdapter: BaseRecyclerAdapter<ItineraryListItemBean, ItemLayoutItineraryReceiptViaBinding>

    /**
     * Adapter for the people on the plan; rows report removal back through onClickPersonRemove.
     */
    @RVAdapter(
        layoutBindings = [ItemLayoutItineraryListPersonBinding::class],
        bindDataIdNames = ["personItemBean"],
        bindViewHolderNames = ["personItemHolder"]
    )
    internal lateinit var mPersonAdapter: BaseRecyclerAdapter<ItineraryPersonItemBean, ItemLayoutItineraryListPersonBinding>

    /**
     * Adapter for the folded route grid; its data is always rebuilt from mListAdapter by
     * initItineraryPathRecyclerView and never edited directly.
     */
    @RVAdapter(
        layoutBindings = [ItemLayoutItineraryReceiptPathBinding::class],
        bindDataIdNames = ["pathItemBean"]
    )
    private lateinit var mPathAdapter: BaseRecyclerAdapter<ItineraryPathItemBean, ItemLayoutItineraryReceiptPathBinding>

    /**
     * Lazy, but first touched by the animator initializer below, so inflation into this layout
     * happens while properties are still being initialized, before the init block runs.
     */
    private val mDataBinding: IncludeLayoutItineraryReceiptBinding by lazy {
        IncludeLayoutItineraryReceiptBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Rotates the fold arrow; onClickChangeCollapseState sets its from/to values before each
     * start, so only the target and duration are fixed here.
     */
    private val mItineraryPlanAnimator = ObjectAnimator().apply {
        propertyName = "rotation"
        setTarget(mDataBinding.ivFoldStatus)
        duration = 300
    }

    /**
     * Built once by delTipsDialogShow and reused afterwards.
     */
    private var mDelTipsDialog: QMUIDialog? = null

    /**
     * May be null; every call goes through ?., so owner events are silently dropped when no owner
     * is set.
     */
    var mOptCallback: OptCallback? = null

    /**
     * True while the leg list is hidden and the route grid is shown; flipped only at the end of
     * onClickChangeCollapseState.
     */
    private var isFold = false

    /**当前是否是可编辑状态*/
    internal var isOpenEdit = false

    /**当前是否是变更状态*/
    private var isChange = false

    /**为"1"时显示变更说明输入框*/
    var mSfxcbg: String? = null

    /**默认 unitId 参数加载回调*/
    internal var mDefaultUnitIdLoadCallback: (() -> String?)? = null

    /**默认 ZZJG 参数加载回调*/
    internal var mDefaultZZJGLoadCallback: (() -> String?)? = null

    /**
     * Fields are pushed into the views before the backing field is replaced, but changeUIStatus
     * runs only after the assignment because it reads bgsy, sfzf, listCity and personList from the
     * new bean.
     */
    var mItineraryItemBean: ItineraryItemBean = ItineraryItemBean()
        set(value) {
            setPlanName(value.titleName)
            setProjectName(value.projectName)
            setZSFDisplayStatus(value.isNeedShowZSFCB)
            //初始化行程单集合
            setupTravelList(value.listCity)
            //加载人员列表信息
            setupPersonList(value.personList)
            //加载行程单的政审复核标志
            mDataBinding.cbxZsfcb.isChecked = value.isZsfcb
            mSfxcbg = value.sfxcbg
            field = value
            changeUIStatus()
        }

    /**
     * The tag lets a parent find plan views with findViewWithTag or a tag comparison.
     */
    init {
        tag = ITINERARY_PLAN_VIEW_TAG
        setBackgroundColor(Color.WHITE)
        // The @RVAdapter lateinit adapters are read right after this call and are not assigned
        // anywhere else in this class, so this call has to come before every adapter use below.
        AdapterBind.bindObject(this)

        //行程单列表初始化 添加Callback
        mListAdapter.addViewHolderOptCallback(BR.travelListOpt, this)
        //加载 行程单UI
        mDataBinding.itineraryRecyclerView.linearLayoutNoScrollAdapter(mListAdapter)
        //加载 路线UI
        val pathLayoutManager = object : GridLayoutManager(context, ITEM_PATH_SPAN_COUNT) {
            // The grid does not scroll on its own, so it lays out every route node and leaves
            // scrolling to an enclosing container.
            override fun canScrollVertically() = false
        }
        mDataBinding.itineraryPathRecyclerView.layoutManager = pathLayoutManager
        // With 32 spans, ordinary nodes take 32 / 5 = 6 spans, so five fit in a row (30 of 32).
        // Every fifth position after 0 takes all 32 spans and fills a row by itself; for example
        // positions 0–4 share a row, position 5 gets its own row, and the next ordinary nodes
        // start another row.
        pathLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            //每行5个节点，行间的转折项独占一行
            override fun getSpanSize(position: Int): Int =
                if (position != 0 && position % 5 == 0) ITEM_PATH_SPAN_COUNT else ITEM_PATH_SPAN_COUNT / 5
        }
        mDataBinding.itineraryPathRecyclerView.adapter = mPathAdapter
        //加载 行程人员列表
        mPersonAdapter.addViewHolderOptCallback(BR.travelPersonOpt, this)
        mDataBinding.personsRecyclerView.linearLayoutNoScrollAdapter(mPersonAdapter)

        // Listeners are set after the adapters are wired because several handlers read adapter
        // data.
        initListener()
    }

    private fun initListener() {
        //添加行程单
        mDataBinding.tvAddNewTravel.setOnFirstClickListener {
            // A new leg inherits the current edit state, so it is editable only when the card is
            // already in edit mode. The route is then rebuilt and the owner is notified as if a
            // date had been chosen.
            mListAdapter.addItem(
                ItineraryListItemBean().apply {
                    isCanEdit = isOpenEdit
                }
            )
            initItineraryPathRecyclerView()
            mOptCallback?.onDateSelectOver(this@ItineraryPlanView)
        }
        //折叠状态转换
        mDataBinding.ivFoldStatus.setOnFirstClickListener {
            onClickChangeCollapseState(mDataBinding.ivFoldStatus, true)
        }
        //选择预算项目
        mDataBinding.tvBudgetProject.setOnFirstClickListener {
            // The dialog is created once and reused, but the selection callback and unit id are
            // set again on every click, so they always reflect the current bean and the owner's
            // current unit id.
            if (mBudgetProjectDialog == null) {
                mBudgetProjectDialog = BudgetProjectDialog(context)
            }
            mBudgetProjectDialog?.setOnSelectBudgetProjectCallback {
                setProjectName(it.F_MC)
                // Only the bean is updated here; isItineraryPlantComplete later treats an empty
                // projectCategory as no project chosen.
                mItineraryItemBean.projectId = it.F_BH
                mItineraryItemBean.projectName = it.F_MC
                mItineraryItemBean.projectCategory = it.F_TYPE
            }
            mBudgetProjectDialog?.bindUnitId(mDefaultUnitIdLoadCallback?.invoke())
            mBudgetProjectDialog?.show()
        }
        //人员选择
        mDataBinding.tvAddPerson.setOnFirstClickListener {
            if (mPersonSearchDialog == null) {
                mPersonSearchDialog = PersonSearchDialog(context)
            }
            // The unit id and ZZJG values are pulled from the owner-supplied callbacks at click
            // time rather than cached; a missing callback passes null.
            mPersonSearchDialog?.bindUnitId(mDefaultUnitIdLoadCallback?.invoke(), mDefaultZZJGLoadCallback?.invoke())
            // The !! cannot fail here because the dialog was assigned just above on the same
            // thread.
            mPersonSearchDialog?.setSelectCallback(PersonSearchResultHandler(this, mPersonSearchDialog!!))
            mPersonSearchDialog?.show()
        }
        //删除行程单
        mDataBinding.tvItineraryDel.setOnFirstClickListener {
            // An incomplete plan is removed straight away without asking; only a plan that passes
            // every completeness check, run without toasts, gets the confirmation dialog first.
            if (!isItineraryPlantComplete(false)) {
                mOptCallback?.onRemoveItem(this@ItineraryPlanView)
                return@setOnFirstClickListener
            }
            delTipsDialogShow {
                mOptCallback?.onRemoveItem(this@ItineraryPlanView)
            }
        }
        //政审复核
        mDataBinding.cbxZsfcb.setOnCheckedChangeListener { buttonView, isChecked -> mItineraryItemBean.isZsfcb = isChecked }
        //文本框增加监听事件
        mDataBinding.editInputChangeMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Stores the change note on every keystroke, so the bean holds the latest text
                // without a separate save step.
                mItineraryItemBean.bgsy = s?.toString()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })


        /**行程单变更处理*/
        mDataBinding.tvChange.setOnFirstClickListener {
            // With no people there is nothing to choose, so once the owner agrees a clone is made
            // with an empty person list.
            if (mPersonAdapter.listData.isNullOrEmpty()) {
                mOptCallback?.beforeExecCloneCallback { isBefore ->
                    if (isBefore) {
                        execCloneItineraryReceipt(emptyList())
                    }
                }
                return@setOnFirstClickListener
            }

            // Only people whose sfzf is "0" and who have a name can be moved to the changed plan.
            val tempPersonList = mPersonAdapter.listData?.filter {
                it.sfzf == "0" && !it.name.isNullOrEmpty()
            } ?: emptyList()

            val personNameArray =
                tempPersonList.map { it.name ?: "" }.filter { !it.isNullOrEmpty() }
            // When nobody qualifies, a toast is shown and neither the owner callback nor a clone
            // is triggered.
            if (personNameArray.isNullOrEmpty()) {
                val errorTips = context.getString(R.string.text_travel_itinerary_is_already_modified)
                showErrorToasty(errorTips)
            } else {
                //当行程单中人员大于1时 弹窗选择操作人员
                //当行程单中人员只有1个时 不弹窗选择操作人 直接处理变更
                mOptCallback?.beforeExecCloneCallback { isBefore ->
                    if (isBefore) {
                        execOnClickClonePlan(personNameArray, tempPersonList)
                    }
                }
            }
        }
    }

    /**
     * Held so that a second tap cannot open another person picker while one is showing.
     */
    private var mPersonSelectDialog: QMUIDialog? = null
    /**
     * With exactly one candidate the clone runs directly; otherwise a multi-select dialog lists
     * the names. The indexes it returns are used on tempPersonList, which works because
     * personNameArray was built from that list in the same order and its empty-name filter removes
     * nothing, since tempPersonList already excludes empty names.
     */
    internal fun execOnClickClonePlan(
        personNameArray: List<String>,
        tempPersonList: List<ItineraryPersonItemBean>
    ) {
        if (mPersonSelectDialog?.isShowing == true) return
        if (personNameArray.size == 1) {
            execCloneItineraryReceipt(tempPersonList)
        } else {
            val dialogBuilder = QMUIDialog.MultiCheckableDialogBuilder(context)
            dialogBuilder
                .addAction(context.getString(R.string.text_cancel)) { dialog, index ->
                    dialog.dismiss()
                }
                .addAction(context.getString(R.string.text_travel_confirm)) { dialog, index ->
                    dialog.dismiss()
                    val checkedItemIndexes = dialogBuilder.checkedItemIndexes
                    // Confirming with nothing checked only shows a toast; the dialog is already
                    // dismissed, so the user has to tap change again.
                    if (checkedItemIndexes.isEmpty()) {
                        val selectPerson =
                            context.getString(R.string.text_travel_select_person_to_change)
                        showErrorToasty(selectPerson)
                        return@addAction
                    }
                    val personList = checkedItemIndexes.map { tempPersonList[it] }
                    execCloneItineraryReceipt(personList)
                }.apply {
                    addItems(personNameArray.toTypedArray(), null)
                }
            mPersonSelectDialog = dialogBuilder.create().apply {
                show()
            }
        }
    }

    /**
     * 当前组件代表的行程单是否完整
     * 完整的几点判断依据：预算项目ID 不能为空、行程单不能为空且不包含任何未完善的信息、行程单人员不能为空
     */
    fun isItineraryPlantComplete(isNeedShowToast: Boolean = true): Boolean {
        // Every message starts with the plan title, so the user can tell which card failed when
        // several are shown.
        fun showErrorTips(stringRes: Int) =
            showErrorToasty(mItineraryItemBean.titleName + context.getString(stringRes))

        // The checks run in a fixed order and the first failure returns false, so only one message
        // appears: budget project, at least one leg, each leg's start, end, transport and date,
        // then at least one person.
        if (mItineraryItemBean.projectCategory.isNullOrEmpty()) {
            if (isNeedShowToast) {
                showErrorTips(R.string.text_travel_select_budget_item_hint)
            }
            return false
        }
        // Reads the bean's listCity rather than the adapter, so it relies on the adapter having
        // been set up with that same list in setupTravelList.
        val listCity = mItineraryItemBean.listCity
        if (listCity.isNullOrEmpty()) {
            if (isNeedShowToast) {
                showErrorTips(R.string.text_travel_please_add_plan_address)
            }
            return false
        }
        listCity.forEach { travelListItem ->
            if (travelListItem.startCity == null || travelListItem.startCity?.id?.isNotEmpty() != true) {
                if (isNeedShowToast) {
                    showErrorTips(R.string.text_travel_select_departure_location)
                }
                return false
            }
            if (travelListItem.endCity == null || travelListItem.endCity?.id?.isNotEmpty() != true) {
                if (isNeedShowToast) {
                    showErrorTips(R.string.text_travel_itinerary_plan_destination_no_set)
                }
                return false
            }
            if (travelListItem.vehicleId.isNullOrEmpty()) {
                if (isNeedShowToast) {
                    showErrorTips(R.string.text_travel_itinerary_plan_transportation_no_set)
                }
                return false
            }
            // A date of 0 is treated the same as no date.
            if (travelListItem.dateTime == null || travelListItem.dateTime == 0L) {
                if (isNeedShowToast) {
                    showErrorTips(R.string.text_travel_itinerary_plan_date_no_set)
                }
                return false
            }
        }
        if (mItineraryItemBean.personList.isNullOrEmpty()) {
            if (isNeedShowToast) {
                showErrorTips(R.string.text_travel_add_trip_planner)
            }
            return false
        }
        return true
    }

    /**
     * 获取 组件页面中的人员列表
     */
    fun getPersonList() = mPersonAdapter.listData

    /**
     * 当前组件如果没有任何行程单信息，则返回true
     */
    fun checkPlanDataEmpty(): Boolean {
        // Returns true when the adapter has no data or is empty, or when every leg has start city,
        // end city, vehicle id and date all null; any leg with one of these set makes the plan
        // non-empty.
        mListAdapter.listData?.let {
            if (it.isNullOrEmpty()) return true
            it.forEach { data ->
                if (data.startCity != null || data.endCity != null || data.vehicleId != null || data.dateTime != null)
                    return false
            }
        }
        return true
    }

    /**
     * Changing any leg's transport clears every person's sfcb and reloads their vehicle lists from
     * all legs. This makes every person with vehicles eligible again for the recheck that follows,
     * which only queries people whose sfcb is null.
     */
    override fun onTransportSelect(position: Int, transportId: String) {
        mPersonAdapter.listData?.forEach {
            it.sfcb = null
            attachVehicleToPerson(it)
        }
        execCheckVehicleExceedStatus()
    }

    /**
     * The standards lookup runs on every city change, before the next leg is filled in. After
     * that, a chosen start city fills the next leg's empty end city and a chosen end city fills
     * the next leg's empty start city; values already set are never overwritten, and only that one
     * row is redrawn.
     */
    override fun onCitySelect(position: Int, selectCity: CityItemBean, isStartCity: Boolean) {
        execQueryTravelStandardsInfo()
        // For the last leg there is no next row to fill.
        if (position + 1 >= mListAdapter.itemCount) return
        val nextBean = mListAdapter.getItem(position + 1)
        var isUpdateUI = false
        if (isStartCity) {
            if (nextBean?.endCity == null) {
                nextBean?.endCity = selectCity
                isUpdateUI = true
            }
        } else {
            if (nextBean?.startCity == null) {
                nextBean?.startCity = selectCity
                isUpdateUI = true
            }
        }
        if (isUpdateUI) {
            mListAdapter.notifyItemChanged(position + 1)
        }
    }

    /**
     * 判断出发日期是否合法
     */
    override fun onDepartureDateSelect(position: Int, date: Long): Boolean {
        // Neighbouring legs without a date are skipped, so the first date on an empty plan is
        // always accepted. A false return means the row rejects the date after the error toast.
        if (mListAdapter.getItem(position - 1)?.dateTime?.let { lastItemDateTime ->
                CalendarUtils.isBefore(Date(lastItemDateTime), Date(date))
            } == true) {
            ToastyUtils.showError(context.getString(R.string.text_travel_depart_time_not_less_than_previous_node))
            return false
        }
        if (mListAdapter.getItem(position + 1)?.dateTime?.let { nextItemDateTime ->
                CalendarUtils.isAfter(Date(nextItemDateTime), Date(date))
            } == true) {
            ToastyUtils.showError(context.getString(R.string.text_travel_depart_time_not_greater_than_next_node))
            return false
        }
        return true
    }

    /**
     * 日期选择完成
     */
    override fun onDateSelectOver(position: Int) {
        mOptCallback?.onDateSelectOver(this)
    }

    /**
     * The route grid is not rebuilt here; it is refreshed the next time the card is folded or the
     * leg list is reset.
     */
    override fun onClickRemove(position: Int) {
        mListAdapter.removeItem(position)
        mListAdapter.notifyDataSetChanged()
    }

    override fun onClickPersonRemove(position: Int) {
        mPersonAdapter.removeItem(position)
        mPersonAdapter.notifyDataSetChanged()
    }

    /**
     * 处理删除时的提示
     */
    internal fun delTipsDialogShow(onClickConfirm: () -> Unit) {
        // The dialog and its confirm action are created on the first call only, so later calls
        // reuse the action that was passed the first time.
        if (mDelTipsDialog == null) {
            mDelTipsDialog = QMUIDialog.MessageDialogBuilder(context)
                .setTitle(context.getString(R.string.text_travel_tips))
                .setMessage(context.getString(R.string.text_is_confirm_deletion))
                .addAction(context.getString(R.string.text_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction(context.getString(R.string.text_travel_confirm)) { dialog, _ ->
                    dialog.dismiss()
                    //删除当前的组件
                    onClickConfirm()
                }.create()
        }
        // Prevents stacking a second show while the dialog is already open.
        if (mDelTipsDialog?.isShowing != true) {
            mDelTipsDialog?.show()
        }
    }

    /*************************** Custom Function ********************************/
    /**
     * 设置绑定 方案名称
     */
    fun setPlanName(planName: String?) {
        mDataBinding.tvTitle.text = planName
    }

    /**
     * 设置绑定 预算项目 名称
     */
    fun setProjectName(projectName: String?) {
        // A null name becomes an empty string, so the label text stays in place with an empty
        // value.
        mDataBinding.tvBudgetProject.text =
            context.getString(R.string.text_travel_budget, projectName ?: "")
    }

    /**
     * 设置绑定 政审复核 是否显示的状态
     * @param isShow 当前状态是否显示
     */
    fun setZSFDisplayStatus(isShow: Boolean) {
        // INVISIBLE rather than GONE keeps the checkbox's space, so the layout does not shift when
        // it is hidden.
        mDataBinding.cbxZsfcb.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 初始化 行程单中的行程集合
     * @param travelList 行程单信息
     */
    fun setupTravelList(travelList: MutableList<ItineraryListItemBean>?) {
        // Rebuilds the route right away so the folded view matches the new legs.
        mListAdapter.setupData(travelList)
        initItineraryPathRecyclerView()
    }

    /**
     * 初始化 行程中的人员
     * @param personList 行程中的人员信息
     */
    fun setupPersonList(personList: MutableList<ItineraryPersonItemBean>?) {
        mPersonAdapter.setupData(personList)
    }

    /**
     * 绑定默认的departId 参数加载回调函数
     */
    fun bindDefaultUnitIdLoad(
        callback: () -> String?
    ) {
        mDefaultUnitIdLoadCallback = callback
    }

    /**
     * 绑定默认的 ZZJG参数加载回调函数
     */
    fun bindDefaultZZJGLoad(
        callback: () -> String?
    ) {
        mDefaultZZJGLoadCallback = callback
    }

    /**
     * 打开行程单编辑模式，已变更的行程单进入变更模式
     */
    fun setCanEdit() {
        // A plan whose sfbg is "1" enters change mode instead, with editing off and the change
        // button shown; any other value turns editing on. A folded card is then unfolded without
        // notifying the owner.
        if ("1" == mItineraryItemBean.sfbg) {
            setChangeModule()
        } else {
            isOpenEdit = true
            isChange = false
        }
        changeUIStatus()
        //展开行程单
        if (isFold) {
            onClickChangeCollapseState(mDataBinding.ivFoldStatus)
        }
    }

    /**
     * 打开行程单预览模式
     */
    fun setPreviewModule() {
        // Turns off both edit and change mode and folds the card if it is open; folding is refused
        // when the leg list is empty.
        isOpenEdit = false
        isChange = false
        changeUIStatus()
        //折叠行程单
        if (!isFold) {
            onClickChangeCollapseState(mDataBinding.ivFoldStatus)
        }
    }

    /*************************** Inner Method ********************************/
    /**
     * 修改折叠状态
     * @param it 需要处理旋转动画的View
     * @param isNeedCallback 是否需要回调折叠状态
     */
    internal fun onClickChangeCollapseState(it: View, isNeedCallback: Boolean = false) {
        // Unfolding rotates the arrow from 180 to 360 degrees; folding rotates it from 0 to 180.
        // The rotation is reset before each run so the animation always starts from a known angle.
        if (isFold) {
            it.rotation = 180f
            mItineraryPlanAnimator.setFloatValues(180f, 360f)
            //展开后显示行程单列表
            changeItineraryListRecyclerView(true)
        } else {
            // An empty, non-null leg list cannot be folded; the method returns before the
            // animation, callback and flag flip, so isFold stays false.
            if (mListAdapter.listData?.isEmpty() == true) {
                showErrorToasty(context.getString(R.string.text_no_itinerary_plan))
                return
            }
            it.rotation = 0f
            mItineraryPlanAnimator.setFloatValues(0f, 180f)
            //初始化行程路线列表
            initItineraryPathRecyclerView()
            //折叠行程单列表，显示行程路线
            changeItineraryListRecyclerView(false)
        }
        //需要时回调折叠状态
        if (isNeedCallback) mOptCallback?.onCollapseStateChange(this, isFold.not())
        mItineraryPlanAnimator.start()
        isFold = !isFold
    }

    /**
     * 切换行程单列表与行程路线列表的显示
     * @param isShowList true -> 显示行程单列表 && 不显示行程路线列表
     *                   false -> 显示行程路线列表 && 不显示行程单列表
     */
    private fun changeItineraryListRecyclerView(isShowList: Boolean) {
        // The person divider is re-anchored below whichever block is visible: the change button
        // when the list shows, the route grid when it is folded.
        val linePersonDividerParams =
            mDataBinding.personDividerLine.layoutParams as LayoutParams
        if (isShowList) {
            mDataBinding.let {
                it.itineraryRecyclerView.visibility = View.VISIBLE
                // Folding hid tvAddNewTravel and tvChange directly, so changeUIStatus is rerun to
                // restore their visibility from the current edit and change flags.
                changeUIStatus()
                it.itineraryPathRecyclerView.visibility = View.GONE
                linePersonDividerParams.topToBottom = it.tvChange.id
            }
        } else {
            mDataBinding.let {
                it.itineraryRecyclerView.visibility = View.GONE
                it.tvAddNewTravel.visibility = View.GONE
                it.tvChange.visibility = View.GONE
                it.itineraryPathRecyclerView.visibility = View.VISIBLE
                linePersonDividerParams.topToBottom = it.itineraryPathRecyclerView.id
            }
        }
        mDataBinding.personDividerLine.layoutParams = linePersonDividerParams
    }

    /**
     * 处理 行程单路线图列表数据
     */
    private fun initItineraryPathRecyclerView() {
        // Builds the route as nodes. The first leg adds its start city; each leg then adds a date
        // node carrying its vehicle id, followed by its end city. When a leg's start differs from
        // the previous leg's end, a blank bean and the new start city are inserted first. For
        // example A→B then C→D gives A, date1, B, blank, C, date2, D.
        val itineraryListData = mListAdapter.listData
        val mutableList: MutableList<ItineraryPathItemBean> = mutableListOf()
        itineraryListData?.forEachIndexed { index, travelListItem ->
            val startCity = travelListItem.startCity
            val endCity = travelListItem.endCity
            if (index == 0) {
                mutableList.add(
                    ItineraryPathItemBean(
                        name = getCityName(startCity),
                        isAddress = true,
                        isStart = true
                    )
                )
            }
            if (index - 1 >= 0) {
                val lastBean = itineraryListData[index - 1]
                if (startCity?.id != lastBean.endCity?.id) {
                    mutableList.add(ItineraryPathItemBean())
                    //发现落地城市变化，直接新建一个落地城市
                    mutableList.add(
                        ItineraryPathItemBean(
                            name = getCityName(startCity),
                            isAddress = true
                        )
                    )
                }
            }
            mutableList.add(
                ItineraryPathItemBean(
                    name = getTravelDepartTime(travelListItem.dateTime),
                    vehicleId = travelListItem.vehicleId
                )
            )
            mutableList.add(
                ItineraryPathItemBean(
                    name = getCityName(endCity),
                    isAddress = true
                )
            )
        }
        // Compares display names, so a round trip A→B, B→A marks the final A as last. Two unset
        // cities also share the same placeholder text and match.
        val firstCityBean = mutableList.firstOrNull()
        val lastCityBean = mutableList.lastOrNull()
        if (lastCityBean?.name == firstCityBean?.name) {
            lastCityBean?.isLast = true
        }
        itineraryPathSort(mutableList)
        mPathAdapter.setupData(mutableList)
    }

    /**
     * 车辆超标校验已返回结果的请求数
     */
    internal var mCheckResultCount = 0
    /**
     * Builds an "id:name;" list of the cities on the route, then starts the standards query for
     * the current people. The first leg's start city is never included. The last leg's end city is
     * included only when the plan has one leg or ends somewhere other than where it started.
     */
    internal fun execQueryTravelStandardsInfo(
    ) {
        val itineraryAreaBuilder = StringBuilder()
        val itineraryListData = mListAdapter.listData
        if (itineraryListData != null) {
            if (itineraryListData.isEmpty()) return
            var isNullHotelCityId = false
            // Inside this block, this is the index of the last leg.
            with(itineraryListData.size - 1) {
                val startCity = itineraryListData[0].startCity
                val endCity = itineraryListData[this].endCity
                if (startCity != null && endCity != null) {
                    // For A→B, B→A the ends match and there are two legs, so the flag stays false
                    // and the final A is left out; the request then carries only "B:name" once the
                    // trailing ';' is removed.
                    if (startCity.id != endCity.id || itineraryListData.size == 1) {
                        isNullHotelCityId = true
                    }
                }
            }
            val requestIds = arrayListOf<String>()
            itineraryListData.forEachIndexed { index, travelListItem ->
                if (travelListItem.startCity != null || travelListItem.endCity != null) {
                    if (index != 0) {
                        addCityToList(travelListItem.startCity, requestIds, itineraryAreaBuilder)
                    }
                    if (index != itineraryListData.size - 1 ||
                        index == itineraryListData.size - 1 && isNullHotelCityId
                    ) {
                        addCityToList(travelListItem.endCity, requestIds, itineraryAreaBuilder)
                    }
                }
            }
            // When no city was collected, no request is made.
            if (itineraryAreaBuilder.isEmpty()) return
            itineraryAreaBuilder.deleteLastChar()
        }
        // Without a person list nothing is queried.
        val personList = mPersonAdapter.listData ?: return
        context.httpLaunch {
            QueryTravelStandardsInfoCoroutine(personList, itineraryAreaBuilder, this@ItineraryPlanView).execute()
        }
    }

    /**
     * 校验人员车辆数是否超标
     */
    fun execCheckVehicleExceedStatus() {
        // Both counters are reset before counting so totals from an earlier round do not carry
        // over. mRequestNum counts exactly the people the loop below will send a request for:
        // those with vehicles and a null sfcb.
        mCheckResultCount = 0
        mRequestNum = 0
        mPersonAdapter.listData?.forEach {
            if (!it.vehicleSNList.isNullOrEmpty() && it.sfcb == null) mRequestNum++
        }
        mPersonAdapter.listData?.forEach Persons@{ person ->
            if (person.sfcb != null) return@Persons
            if (person.vehicleSNList.isNullOrEmpty()) return@Persons
            val sb = StringBuilder()
            person.vehicleSNList?.forEach {
                // Compares the whole buffer with the current id before appending it with a
                // trailing comma; the final comma is then removed by deleteLastChar.
                if (!sb.toString().contentEquals(it)) {
                    sb.append(it).append(",")
                }
            }
            sb.deleteLastChar()

            //单引号转义，防止拼接条件被篡改
            val bxjb = person.bxjb?.replace("'", "''")
            val departID = person.unitdId?.replace("'", "''")
            val personZZJG = person.zzjg?.replace("'", "''")

            // Each person gets their own request, filtered by their unit, bxjb and vehicle ids,
            // with ZZJG matched against the SAJTKZ rows as a prefix.
            val whereSql = " F_UNITID = '$departID' and F_BXJB = '$bxjb' and F_JTGJ in ($sb) " +
                    "and F_ZZJG = (SELECT MAX(F_ZZJG) FROM SAJTKZ B WHERE A.F_UNITID = B.F_UNITID " +
                    "AND '$personZZJG' LIKE B.F_ZZJG || '%' AND  B.F_SYZT = '1')"
            val json = JSONObject().apply {
                this.putOpt("TABN", "SAJTKZ A")
                this.putOpt("COLS", "F_SYZT")
                this.putOpt("WHERE", whereSql)
            }
            context.httpLaunch {
                CheckVehicleExceedStatusCoroutine(json, person, this@ItineraryPlanView).execute()
            }
        }
    }

    /**
     * 车辆超标校验需要发起的请求数
     */
    internal var mRequestNum = 0

    /**
     * 变更
     */
    private fun setChangeModule() {
        isOpenEdit = false
        isChange = true
    }

    /**
     * 根据状态 修改当前组件的相关view
     */
    private fun changeUIStatus() {
        mDataBinding.let {
            // The change button is visible in change mode. In edit mode it is INVISIBLE so it
            // keeps its space; otherwise it is GONE.
            it.tvChange.visibility = if (isChange) View.VISIBLE else if (isOpenEdit) View.INVISIBLE else View.GONE
            val visibility = if (isOpenEdit) {
                View.VISIBLE
            } else {
                View.GONE
            }
            it.tvAddNewTravel.visibility = visibility
            it.tvItineraryDel.visibility = visibility
            it.tvAddPerson.visibility = visibility
            // The change note box shows only when mSfxcbg is "1", and it is editable only in edit
            // mode.
            it.editInputChangeMsg.visibility = if ("1" == mSfxcbg) View.VISIBLE else View.GONE
            it.editInputChangeMsg.isEnabled = isOpenEdit
            // A null bgsy leaves whatever text the box already holds.
            mItineraryItemBean.bgsy?.let { changeExplain ->
                it.editInputChangeMsg.setText(changeExplain)
            }
            it.cbxZsfcb.isEnabled = isOpenEdit
            it.ivZfTag.visibility =
                if ("1" == mItineraryItemBean.sfzf) View.VISIBLE else View.GONE
            // The edit flag is copied onto every leg and person bean, which is how the row layouts
            // know whether to allow editing or deletion.
            mItineraryItemBean.listCity?.forEach { bean ->
                bean.isCanEdit = isOpenEdit
            }
            mListAdapter.notifyDataSetChanged()
            mItineraryItemBean.personList?.forEach { bean ->
                bean.isCanDel = isOpenEdit
            }
            mPersonAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 复制当前行程单
     */
    private fun execCloneItineraryReceipt(
        personList: List<ItineraryPersonItemBean>,
    ) {
        // The chosen people are cloned into a new list for the changed plan, and each original
        // then has sfzf set to "1".
        val updatePersonList: ObserverList<ItineraryPersonItemBean> = observerListOf()
        personList.forEach {
            val clonePersonItem = it.clone()
            it.sfzf = "1"
            updatePersonList.add(clonePersonItem)
        }
        mPersonAdapter.notifyDataSetChanged()
        try {
            // Any exception while cloning is printed and swallowed, so the owner then gets no
            // onExecCloneCallback.
            val cloneItinerary = mItineraryItemBean.clone()
            // The original plan gets sfbbg set to "1" and is checked with checkBillZF; the copy
            // gets sfxcbg "1", which shows the change note box, a title suffix, and only the
            // cloned people.
            mItineraryItemBean.sfbbg = "1"
            checkBillZF()
            cloneItinerary.sfxcbg = "1"
            cloneItinerary.titleName = cloneItinerary.titleName +
                    "(${context.getString(R.string.text_travel_change)})"
            cloneItinerary.personList = updatePersonList
            mOptCallback?.onExecCloneCallback(this, cloneItinerary)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 判断Bill 是否已作废完成
     */
    private fun checkBillZF() {
        // The bean's sfzf is set to "1" and the tag is shown only when no person has sfzf "0". A
        // null or empty person list also passes this check.
        var isZF = true
        mItineraryItemBean.personList?.forEach {
            if ("0" == it.sfzf) isZF = false
        }
        if (isZF) {
            mDataBinding.ivZfTag.visibility = VISIBLE
            mItineraryItemBean.sfzf = "1"
        }
    }

    /*************************** Define Extension ********************************/
    internal fun attachVehicleToPerson(personItemBean: ItineraryPersonItemBean) {
        // Every person receives the vehicle ids of all legs in leg order. Legs without a vehicle
        // are skipped, duplicates are kept, and the result is an empty list when the adapter has
        // no data.
        personItemBean.vehicleSNList = mListAdapter.listData?.mapNotNull { it.vehicleId }?.toMutableList() ?: arrayListOf()
    }

    /**
     * 城市id未加入过时，记录id并拼接 "id:名称;"
     */
    private fun addCityToList(city: CityItemBean?, cityList: MutableList<String>, sbCity: StringBuilder) {
        // Cities with a null id are skipped, as are ids already in cityList, so each id is written
        // to the builder at most once.
        if (city != null) {
            val id = city.id
            if (id != null && !cityList.contains(id)) {
                cityList.add(id)
                sbCity.append(id)
                    .append(":")
                    .append(city.name)
                    .append(";")
            }
        }
    }

    /**
     * 处理城市名称的获取
     */
    private fun getCityName(city: CityItemBean?) = city?.name ?: context.getString(R.string.text_travel_city_unset)

    /**
     * 处理行程出发时间的获取
     */
    private fun getTravelDepartTime(date: Long?) =
        if (date == null) context.getString(R.string.text_travel_time_unset) else TimeUtils.dateToFormat(
            "yyyy-MM-dd", date
        )

    /**
     * 对路径item进行补充
     */
    private fun itineraryPathSort(list: MutableList<ItineraryPathItemBean>) {
        // Lists of five nodes or fewer fit in one row and are left untouched. Otherwise a filler
        // bean is inserted at every fifth position (5, 10, 15…), alternating between even rounds,
        // which get orientation 1, and odd rounds, which get orientation 2.
        var size = list.size
        if (size > 5) {
            var index = 2
            var i = 5
            while (i < size) {
                val bean = ItineraryPathItemBean()
                bean.isEmpty = true
                if (index % 2 == 0) {
                    bean.orientation = 1
                    list.add(i, bean)
                    size = list.size
                    //倒数第二
                    val isInvertedNumber2 = i + 5
                    // The block from i to i+4 must exist before it is reordered, so the list is
                    // padded with empty beans of orientation -1 up to i+5 items.
                    if (isInvertedNumber2 >= size) {
                        val addCount = isInvertedNumber2 - size
                        for (m in 0 until addCount) {
                            val emptyBean = ItineraryPathItemBean()
                            emptyBean.isEmpty = true
                            emptyBean.orientation = -1
                            list.add(emptyBean)
                        }
                        size = list.size
                    }
                    //倒数第一
                    val isInvertedNumber1 = isInvertedNumber2 == size
                    // When the list ends exactly at i+5, one extra bean is appended for the
                    // duration of the reorder. It sits at index size, outside the block, and is
                    // removed again below.
                    if (isInvertedNumber1) {
                        val lastBean = ItineraryPathItemBean()
                        list.add(lastBean)
                    }

                    //插入横向item
                    for (m in 4 downTo 1) {
                        val horizontalBean = list.removeAt(i)
                        horizontalBean.arrowOrientation = 1
                        list.add(m + i, horizontalBean)
                    }

                    //重置倒数第一时排除
                    if (isInvertedNumber1) {
                        list.removeAt(size)
                    }
                } else {
                    bean.orientation = 2
                    list.add(i, bean)
                    size = list.size
                }
                i += 5
                index++
            }
        }
    }

    /**
     * Hooks the owning screen provides. beforeExecCloneCallback must call its lambda with true for
     * a clone to go ahead, and onCollapseStateChange receives the state the card has just moved
     * to.
     */
    interface OptCallback {
        /**
         * 删除操作回调
         */
        fun onRemoveItem(view: ItineraryPlanView)

        /**
         * 变更方案执行前回调
         * @param resultCallback 传入true时继续执行变更
         */
        fun beforeExecCloneCallback(resultCallback: (isContinue: Boolean) -> Unit)

        /**
         * 变更行程单执行回调
         */
        fun onExecCloneCallback(view: ItineraryPlanView, itemBean: ItineraryItemBean)

        /**
         * 折叠状态修改回调
         */
        fun onCollapseStateChange(view: ItineraryPlanView, isFold: Boolean)

        /**
         * 日期选择完成回调
         */
        fun onDateSelectOver(view: ItineraryPlanView)
    }

    /*************************** Kotlin Function ********************************/
    companion object {
        /**
         * 32 spans split into five nodes of 6 spans each (30 spans), while a row-break item takes
         * all 32.
         */
        private const val ITEM_PATH_SPAN_COUNT = 32

        /**
         * Set as the view tag in init.
         */
        const val ITINERARY_PLAN_VIEW_TAG = "ItineraryPlanView"
    }

    /**
     * 预算项目选择Dialog
     */
    internal var mBudgetProjectDialog: BudgetProjectDialog? = null

    /**
     * 人员查找模块
     */
    internal var mPersonSearchDialog: PersonSearchDialog? = null
}
