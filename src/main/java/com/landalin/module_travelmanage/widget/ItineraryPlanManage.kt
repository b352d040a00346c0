/*
 * Builds and drives an editable travel-plan section: it inflates a layout, binds it to one
 * ItineraryPlanItemBean, fills a list of trip segments and draws one chip per traveler in a flow
 * layout. bindTipPlanData must run before create(), because only create() loads the bean's
 * tripList into the list adapter and draws the chips from mPersonList. mPersonList is the same
 * list object as the bean's personList, so chip removals, dialog confirmations and standards
 * results all land in the data that itineraryPlanData returns. When travelers are added or a city
 * is picked, the segment cities and all travelers are sent to queryCCBZ, and each traveler's
 * lodging and transport standards are written back from the reply.
 */
package com.landalin.module_travelmanage.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.getActivity
import com.landalin.basecode.ex.deleteLastChar
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.linearLayoutNoScrollAdapter
import com.landalin.billcommon.http.response.SearchPersonItemBean
import com.landalin.commonviews.Calendar3Dialog
import com.landalin.commonviews.CalendarDialog
import com.landalin.commonviews.CitySelect3Dialog
import com.landalin.commonviews.bean.CityItemBean
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ItineraryItemBean
import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean
import com.landalin.module_travelmanage.bean.ItineraryPlanItemBean
import com.landalin.module_travelmanage.databinding.IncludeLayoutItineraryPlanBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutItineraryPlanBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutItineraryPlanPersonBinding
import com.landalin.module_travelmanage.dialog.BudgetProjectDialog3
import com.landalin.module_travelmanage.dialog.ItineraryPersonSelectDialog
import com.landalin.module_travelmanage.dialog.PersonInfoDialog
import com.landalin.module_travelmanage.dialog.TransportSelectDialog
import com.landalin.module_travelmanage.dialog.TravelerSelectedDialog
import com.landalin.module_travelmanage.ui.expense_apply.version3.ItineraryPlanListItemOptCallback
import com.landalin.module_travelmanage.http.RetrofitClient
import com.landalin.module_travelmanage.http.request.QueryCCBZRequestBean
import com.landalin.module_travelmanage.http.response.QueryCCBZResponseBean
import com.landalin.baselibs.http.response.getResult
import com.google.gson.Gson
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * description:日程安排管理器
 */
class ItineraryPlanManage(private var mContext: Context) :
    ItineraryPlanListItemOptCallback {
    /**
     * Inflated with no parent on first use, which is normally inside create(); create() returns
     * this view for the caller to attach.
     */
    private val mRootView by lazy {
        LayoutInflater.from(mContext).inflate(R.layout.include_layout_itinerary_plan, null)
    }
    private val mDataBinding: IncludeLayoutItineraryPlanBinding by lazy {
        IncludeLayoutItineraryPlanBinding.bind(mRootView)
    }
    /**
     * The single plan bean that the layout and callers share; create() points its personList at
     * mPersonList, and bindTipPlanData replaces its tripList.
     */
    private val mItineraryPlanData = ItineraryPlanItemBean()

    //城市选择框，获取日程安排起点，终点列表数据时需要
    private val mCitySelectDialog: CitySelect3Dialog by lazy {
        // The title is set once here, so the same title shows whether the start city or the end
        // city is being picked.
        CitySelect3Dialog(mContext).apply {
            setTitleText("选择出发地")
        }
    }
    //日期选择框，获取日程安排起始时间最终时间时需要
    private val mDateSelectDialog: Calendar3Dialog by lazy {
        Calendar3Dialog(mContext)
    }

    //行程安排出行人员选择框,选择出行人后直接添加
    internal val mItineraryPersonSelectDialog by lazy {
        // When the dialog closes, ImmersionBar is set up again on the host activity with dark
        // status-bar text, if mContext resolves to an activity.
        ItineraryPersonSelectDialog(mContext).apply {
            setOnDismissListener {
                getActivity(mContext)?.let {
                    ImmersionBar.with(it, false).apply {
                        statusBarDarkFont(true)
                    }.init()
                }
            }
        }
    }
    //出行人弹框，用于查看属性
    internal val mTravelerSelectedDialog: TravelerSelectedDialog by lazy {
        // Same status-bar handling on dismiss as the person-select dialog.
        TravelerSelectedDialog(mContext, "全部出行人").apply {
            setOnDismissListener {
                getActivity(mContext)?.let {
                    ImmersionBar.with(it, false).apply {
                        statusBarDarkFont(true)
                    }.init()
                }
            }
        }
    }
    //出行人列表数据
    internal val mPersonList = mutableListOf<ItineraryPersonItemBean>()

    /**
     * Trailing "全部(n)" label, kept after the chips by bindLastView. Its arrow icon is tinted the
     * same blue as the text and sized 7x12 dp. A click passes the current travelers to the
     * traveler dialog. Confirming calls initPersonList without isCanAdd, so it can only drop
     * travelers missing from the confirmed list; it never adds any and never triggers a standards
     * query.
     */
    internal val mPersonLastView by lazy {
        TextView(mContext).apply {
            text = "全部"
            val textColor = Color.parseColor("#0071FE")
            val arrowDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.ic_vector_arrow_right_gray
            )
            arrowDrawable?.let {
                it.setTint(textColor)
                val drawableWidth = 7f.dpToPx()
                val drawableHeight = 12f.dpToPx()
                it.setBounds(0, 0, drawableWidth.toInt(), drawableHeight.toInt())
                compoundDrawablePadding = 7f.dpToPx().toInt()
                setCompoundDrawables(null, null, it, null)
            }
            tag = "last_view"
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setPadding(0, 0, 16f.dpToPx().toInt(), 0)
            textSize = 12f
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(textColor)
            //执行点击打开出行人弹框
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                //绑定确认已选出行人的回调
                mTravelerSelectedDialog.setOnClickConfirmListener {
                    initPersonList(it)
                }
                //传入当前出行人并弹出选择框
                mTravelerSelectedDialog.updateSelectList(mPersonList.map {
                    it.changeToSearchPerson()
                }).show(this)
            }
        }
    }

    //交通方式选择弹框
    private val mTransportSelectDialog: TransportSelectDialog by lazy {
        TransportSelectDialog(mContext)
    }
    internal val mBudgetProjectDialog by lazy {
        BudgetProjectDialog3(mContext)
    }
    fun create(): View {
        AdapterBind.bindObject(this)
        mDataBinding.planItemBean = mItineraryPlanData
        //初始化主体数据
        initTripList()
        // The height given to the chip layout when it has no chips, 4 dp.
        mDataBinding.flPerson.setDefaultHeight(4f.dpToPx().toInt())
        //受影响的出行人
        mItineraryPlanData.personList = mPersonList
        //出行人初始化
        initPersonList()
        // The budget-project choice is only written to tvYsxmValue through setProjectName; nothing
        // here stores it in the plan bean.
        mDataBinding.llYsxmParent.run {
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                mBudgetProjectDialog.setOnSelectBudgetProjectCallback {
                    setProjectName(it.F_MC)
                }
                mBudgetProjectDialog.show()
            }
        }
        // Adding travelers passes the current ones to the dialog as already selected. Confirming
        // with isCanAdd = true keeps the travelers still selected, appends new ones and then
        // queries travel standards.
        mDataBinding.ivAddNewItineraryPerson.run {
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                mItineraryPersonSelectDialog.setOnSelectConfirmListener {
                    initPersonList(it, true)
                }
                mItineraryPersonSelectDialog.setAlterSelectListData(mPersonList.map {
                    it.changeToSearchPerson()
                }.toMutableList())
                mItineraryPersonSelectDialog.show(this)
            }
        }
        return mRootView
    }

    //绑定相关回调
    fun bindOnClickOptCallback(callback: OnClickOptCallback) {
        mDataBinding.optCallback = callback
    }

    /**
     * Copies each listCity entry into a TripItemBean, with dateTime becoming startTime; a null
     * listCity yields an empty list. mPersonList is cleared and refilled in place rather than
     * replaced, so the bean's personList reference stays valid.
     */
    fun bindTipPlanData(itemBean: ItineraryItemBean) {
        //绑定日程安排相关数据
        mItineraryPlanData.tripList =
            itemBean.listCity?.map {
                ItineraryPlanItemBean.TripItemBean().apply {
                    this.startCity = it.startCity
                    this.endCity = it.endCity
                    this.startTime = it.dateTime
                    this.vehicle = it.vehicleName
                    this.vehicleId = it.vehicleId
                }
            } ?: arrayListOf()
        //绑定出行人数据
        mPersonList.clear()
        itemBean.personList?.let {
            mPersonList.addAll(it)
        }
        setProjectName(itemBean.projectName)
    }

    /**
     * Changes only the label text.
     */
    internal fun setProjectName(projectName: String?) {
        mDataBinding.tvYsxmValue.text = projectName
    }


    /**
     * Returns the live bean rather than a copy, so callers see every later edit to trips and
     * travelers.
     */
    val itineraryPlanData: ItineraryPlanItemBean
        get() = mItineraryPlanData

    @RVAdapter(
        bindDataIdNames = ["tripItemBean"],
        bindViewHolderNames = ["viewHolder"],
        layoutBindings = [ItemLayoutItineraryPlanBinding::class]
    )
    /**
     * Row adapter for the trip segments; its listData is what the click handlers and the standards
     * query read, not the bean's tripList.
     */
    private lateinit var mCityListAdapter: BaseRecyclerAdapter2<ItineraryPlanItemBean.TripItemBean, ItemLayoutItineraryPlanBinding>

    //初始化主体数据
    private fun initTripList() {
        mDataBinding.rvItineraryParent.apply {
            linearLayoutNoScrollAdapter(mCityListAdapter)
        }

        // Registers this manager as the row layouts' itemOptCallback variable, so row actions
        // reach the override methods below with the row position.
        mCityListAdapter.addViewHolderOptCallback(
            BR.itemOptCallback,
            this
        )
        // Adds the bean's trip list as it stands when create() runs; replacing tripList later does
        // not reach the adapter.
        mCityListAdapter.addAll(mItineraryPlanData.tripList)
    }

    //选择的出行人的列表
    internal fun initPersonList(listData: List<SearchPersonItemBean>?=null, isCanAdd: Boolean = false) {
        // Every call rebuilds all chips from scratch.
        mDataBinding.flPerson.removeAllViews()
        // With null listData (the call from create()), the chips are only redrawn from the current
        // mPersonList and nothing is reconciled.
        listData?.let {
            buildPersonList(it, isCanAdd)
        }
        // A null name becomes "", so names stay aligned by index with mPersonList.
        val personList = mutableListOf<String>()
        mPersonList.forEach {
            personList.add(it.name ?: "")
        }
        personList.forEachIndexed { position, name ->
            val person = mPersonList[position]
            mDataBinding.flPerson.addView(
                ItemLayoutItineraryPlanPersonBinding.inflate(
                    LayoutInflater.from(mContext),
                    mDataBinding.flPerson, false
                ).apply {
                    personName = name
                    this.root.run {
                        // The tag is set to the name after subscribing and is read at click time.
                        // The lookup matches by name, so two travelers with the same name both
                        // open the first one. A null name gives the tag "", which never equals
                        // null, so no dialog opens for that traveler.
                        RxView.clicks(this)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe {
                                //点击查看对应人员信息
                                val personNames =
                                    mPersonList.map { it.name }
                                val index = personNames.indexOf(tag)
                                if (index >= 0) {
                                    PersonInfoDialog(context)
                                        .setBindPersonInfoBean(mPersonList[index]).show()
                                }
                            }
                        setTag(name)
                    }
                    // Removes only this chip view and its traveler, matched by identity; the other
                    // chips are not rebuilt, and travel standards are not queried again.
                    ivPersonRemove.run {
                        RxView.clicks(this)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe {
                                //删除出行人
                                mDataBinding.flPerson.removeView(root)
                                // The person to remove is the one this chip was built for, so equal
                                // or missing names do not matter.
                                val index = mPersonList.indexOfFirst { it === person }
                                mPersonList.removeAt(index)
                                // Recounts from the list after removal, e.g. 3 travelers minus one
                                // shows "全部(2)".
                                mPersonLastView.text = "全部(${mPersonList.size})"
                            }
                    }
                }.root
            )
        }
        mPersonLastView.text = "全部(${personList.size})"
        // Keeps the count label as the last child of the chip layout after the chips are rebuilt.
        mDataBinding.flPerson.bindLastView(mPersonLastView)
    }

    /**
     * 根据选择的人员列表，生成受影响的人员列表
     */
    private fun buildPersonList(
        listData: List<SearchPersonItemBean>,
        isCanAdd:Boolean = false
    ) {
        // Drops travelers whose bh matches no F_BH in listData. After a removal, i is stepped back
        // so the element that shifted into slot i is still checked. For example, with [A,B,C] and
        // a selection of A and C: A stays, B is removed at i=1, i goes back to 0 and then 1, and C
        // is then checked at index 1 and kept.
        var i = 0
        while (true) {
            if (i >= mPersonList.size) break
            val person = mPersonList[i]
            val findPerson = listData.firstOrNull {
                it.F_BH == person.bh
            }
            if (findPerson == null) {
                mPersonList.removeAt(i)
                i -= 1
            }
            i++
        }
        // Appends selected people that are not already present, in selection order; since each new
        // traveler is added before the next check, a repeated F_BH in listData is added once.
        if(isCanAdd) {
            listData.forEach { searchPerson ->
                val tempPerson = mPersonList.firstOrNull {
                    it.bh == searchPerson.F_BH
                }
                if (tempPerson == null) {
                    val itineraryPerson = ItineraryPersonItemBean().apply {
                        buildNewObjectBySearchPerson(searchPerson)
                    }
                    mPersonList.add(itineraryPerson)
                }
            }

        }
        //添加新的出行人时,加载差旅标准
        if(isCanAdd){
            execQueryTravelStandardsInfo()
        }
    }


    //执行查询补助标准
    private fun execQueryTravelStandardsInfo() {
        // Collects "id:name;" entries for the distinct cities in the trip segments. The first
        // segment's start is never added; each other segment adds its start and end, and the last
        // end only if isAddEndCity. For A→B then B→A, isAddEndCity is false and the result holds
        // only B. For a single segment A→A it holds A.
        val city = StringBuilder()
        val dataList = mCityListAdapter.listData
        // Nothing is queried until the adapter has at least one segment.
        if(dataList.isEmpty()){
            return
        }
        //只有首尾城市不同,或者只有一段行程时,才把最后一段的结束地加入查询城市
        //避免首尾城市相同时重复添加同一个城市编码
        val lastIndex = dataList.size-1
        val startCity = dataList[0].startCity
        val endCity =  dataList[lastIndex].endCity
        // True when both ends exist and either their ids differ or there is only one segment; the
        // id check keeps the journey's origin from being sent when a multi-segment trip returns to
        // it.
        val isAddEndCity = startCity!=null && endCity!=null
                && (startCity.id != endCity.id || dataList.size == 1)
        val addCityList = mutableListOf<String>()
        dataList.forEachIndexed { index, item ->
            if (item.startCity == null && item.endCity == null){
                return@forEachIndexed
            }
            if (index != 0) {
                addCityToList(item.startCity, addCityList, city)
            }
            if (index != lastIndex || (index == lastIndex && isAddEndCity)) {
                addCityToList(item.endCity, addCityList, city)
            }
        }
        if (city.isEmpty()) {
            return
        }
        // deleteLastChar runs on the joined string before it is sent.
        city.deleteLastChar()
        // Nothing is sent when there are no travelers.
        if (mPersonList.isEmpty()) {
            return
        }
        // One data entry per traveler, all sharing the same CITY string; the collected list is
        // also serialized with Gson and passed to setData.
        mContext.httpLaunch {
            val queryCCBZRequestBean = QueryCCBZRequestBean().apply {
                this.params.run {
                    mPersonList.forEach {
                        getData().add(
                            QueryCCBZRequestBean.ParamsBean.DataBean().apply {
                                this.BXJB = it.bxjb
                                this.CITY = city.toString()
                                this.ZZJG = it.zzjg
                                this.UNITID = it.unitdId
                                this.HRBH = it.bh
                            }
                        )
                    }
                    setData(Gson().toJson(getData()))
                }
            }
            val list =
                RetrofitClient.mApiService.queryCCBZ(queryCCBZRequestBean).getResult()

            // Results are keyed by BH; a later result with the same BH replaces an earlier one.
            val resultMap =
                mutableMapOf<String, QueryCCBZResponseBean>()
            list?.let {
                it.forEach { result ->
                    resultMap[result.BH] = result
                }
            }
            // Only travelers whose bh has a result are updated, with JD going to zsbz and JT to
            // jtbz; the others keep their previous values and isLoadCcbz flag.
            mPersonList.forEach { itineraryPerson ->
                resultMap[itineraryPerson.bh]?.let {
                    itineraryPerson.zsbz = it.JD
                    itineraryPerson.jtbz = it.JT
                    itineraryPerson.isLoadCcbz = true
                }
            }
        }
    }

    //添加城市
    private fun addCityToList(
        cityBean: CityItemBean?,
        cityList: MutableList<String>,
        sbCity: StringBuilder
    ) {
        // Skips a null city, a city with a null id, or an id already collected.
        cityBean?.let {
            val cityBh = it.id
            if (cityBh == null || cityList.contains(cityBh)) {
                return
            }
            cityList.add(cityBh)
            sbCity.append(cityBh).append(":").append(it.name).append(";")
        }
    }

    /**
     * Actions the host handles through the layout's optCallback binding.
     */
    interface OnClickOptCallback {
        //点击新的日程安排，用于判断是否可以添加（比如必须选择了出行人）
        fun onClickNewItineraryPlan()

        //移除实体控件
        fun onClickRemove(rootView: View)
    }

    //移除某个日程安排
    override fun onClickRemoveItineraryPlan(position: Int) {
        // After removal, the new last row gets the add button, since only the last row shows one.
        // When one row remains, its delete button is hidden, so at least one segment is kept.
        mCityListAdapter.removeItem(position)
        mCityListAdapter.listData.last().apply {
            isShowAddNewTripBtnObs.set(true)
        }
        if(mCityListAdapter.itemCount==1){
            mCityListAdapter.getItem(0)?.apply {
                isNeedShowDelObs?.set(false)
            }
        }
        mCityListAdapter.notifyDataSetChanged()
    }

    //添加新的日程安排
    override fun onClickAddNewItineraryPlan() {
        //获取第一个数据，用于添加到最后的起点、终点
        val firstCityObj = mCityListAdapter.listData.first()
        // The new segment's fields are copied from the last row's values at this moment.
        val lastCityObj = mCityListAdapter.listData.last()
        //关闭最后一个的添加按钮(因为只有最后一个item拥有添加逻辑)
        lastCityObj.isShowAddNewTripBtnObs.set(false)
        val newCityObj = ItineraryPlanItemBean.TripItemBean()
        // In a round-trip row the new segment starts from the last row's start and has no end
        // city. Otherwise it continues from the last end back to the first start; for example,
        // with A→B first and B→C last, the new segment is C→A.
        if (lastCityObj.isRoundTrip) {
            newCityObj.startCity = lastCityObj.startCity
        } else {
            newCityObj.apply {
                this.startCity = lastCityObj.endCity
                this.endCity = firstCityObj.startCity//结束地点是第一个的起点地点
            }
        }
        newCityObj.vehicle = lastCityObj.vehicle
        newCityObj.vehicleId = lastCityObj.vehicleId
        newCityObj.isRoundTripObs.set(lastCityObj.isRoundTrip)
        // With at least two rows now present, every row gets a delete button.
        mCityListAdapter.addItem(newCityObj)
        mCityListAdapter.listData.forEach{
            it.isNeedShowDelObs.set(true)
        }
    }

    //选择城市
    override fun onClickCitySelect(position: Int, isStartCity: Boolean) {
        // The listener is replaced on every click, so it always writes to the row that was just
        // tapped, and then refreshes travel standards.
        mCitySelectDialog.setOnCitySelectClickListener {
            if (isStartCity) {
                mCityListAdapter.getItem(position)?.startCity = it
            } else {
                mCityListAdapter.getItem(position)?.endCity = it
            }
            execQueryTravelStandardsInfo()
        }
        mCitySelectDialog.show()
    }

    //选择时间
    override fun onClickDateSelect(position: Int, isStartDate: Boolean) {
        val cityObj = mCityListAdapter.getItem(position)
        // Range mode is used only for a round-trip row whose startTime is still null; otherwise a
        // single date is picked for the tapped field.
        val isRangeSelect =
            (cityObj?.startTime == null && cityObj?.startTime == null)
                    && cityObj?.isRoundTrip == true
        with(mDateSelectDialog) {
            setRangeSelect(isRangeSelect)
            // Stored times are epoch milliseconds and are turned into Calendar values to preselect
            // in the dialog.
            val startTime = cityObj?.startTime?.let { Calendar.getInstance().apply { timeInMillis = it } }
            val endTime = cityObj?.endTime?.let { Calendar.getInstance().apply { timeInMillis = it } }
            if (isRangeSelect) {
                setDefaultDate(startTime, endTime)
            } else {
                if (isStartDate) {
                    setDefaultDate(startTime)
                } else {
                    setDefaultDate(endTime)
                }
            }

            setNeedBefore(true)
            setRangeSelectOneDay(true)
            // Both callbacks write to the row object captured at open time, storing epoch
            // milliseconds; a null date clears the field.
            setDateSelectCallback(object : CalendarDialog.DateSelectCallback {
                override fun onDateRangeSelect(
                    dialog: CalendarDialog,
                    startDate: Calendar?,
                    endDate: Calendar?,
                    rangeCount: Int
                ) {
                    cityObj?.startTime = startDate?.timeInMillis
                    cityObj?.endTime = endDate?.timeInMillis
                }

                override fun onDataSingleSelect(
                    dialog: CalendarDialog,
                    dataSelect: Calendar?
                ) {
                    if (isStartDate) {
                        cityObj?.startTime = dataSelect?.timeInMillis
                    } else {
                        cityObj?.endTime = dataSelect?.timeInMillis
                    }
                }
            })
            show()
        }
    }

    //选择交通
    override fun onClickTransportSelect(position: Int) {
        // The row is looked up when the choice is made; the numeric type is stored as the string
        // vehicleId and the display name as vehicle.
        mTransportSelectDialog.setOnTransportSelectCallback { type, name ->
            val cityObj = mCityListAdapter.getItem(position)
            cityObj?.vehicle = name
            cityObj?.vehicleId = type.toString()
        }.show()
    }

}
