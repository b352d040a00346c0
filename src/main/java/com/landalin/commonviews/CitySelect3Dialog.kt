/*
 * Shows a city picker dialog with a two-tab strip, a grouped two-column city list with a letter
 * side bar, a separate search result list, and a pinned entry for the device's located city.
 * onCreate replaces the base dialog's search box and tab strip with custom views, wires both
 * adapters, and requests fine location permission. When city data finishes loading,
 * notifyAdapterDataChange flattens the current tab's source list into headers, recent-city tabs
 * and cities inside mListAdapter. notifyLocationUpdate acts only once both the data load and the
 * location callback have finished, whichever comes second, and then pins the located city right
 * after the recent group header. Picking a city from either list records it as recent, notifies
 * the listener and dismisses the dialog.
 */
package com.landalin.commonviews

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.ex.addTopMargin
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.getActivity
import com.landalin.basecode.ex.removeAnimation
import com.landalin.basecode.utils.LocationUtils
import com.landalin.commonviews.bean.CityItemBean
import com.landalin.commonviews.databinding.ItemLayoutCityGroupBinding
import com.landalin.commonviews.databinding.ItemLayoutCityItemBinding
import com.landalin.commonviews.databinding.ItemLayoutCityItemGroupTabBinding
import com.landalin.commonviews.utils.LatestCityLoader
import com.landalin.commonviews.utils.RecyclerViewEx
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.concurrent.TimeUnit

class CitySelect3Dialog(context: Context) : CitySelectDialog(context) {
    companion object {
        /**
         * Group name of the recent-cities block; notifyAdapterDataChange puts it first and
         * notifyLocationUpdate looks for it at index 0.
         */
        private const val ZJTAG = "最近"
    }

    init {
        isNeedTitlePadding = false
        setSearchViewNotCenter()
        isNeedShowSearchIcon = false
        AdapterBind.bindObject(this)
        isNeedLoadHis = false
    }

    /**
     * Set in onDataLoadOver; with isLocationOver it gates notifyLocationUpdate, so the pinning
     * runs after both asynchronous steps are done.
     */
    private var isDataLoadOver = false
    var isLocationOver = false

    /**
     * View type ids match bindItemViewTypeProxy in initListLayout: 0 is a recent-city tab, 1 a
     * group header, 2 a plain city row, each paired with the binding at the same array position.
     */
    @RVAdapter(
        bindDataIdNames = ["itemBean", "groupItemBean", "itemBean"],
        layoutBindings = [ItemLayoutCityItemGroupTabBinding::class, ItemLayoutCityGroupBinding::class, ItemLayoutCityItemBinding::class],
        viewTypes = [0, 1, 2]
    )
    private lateinit var mListAdapter: BaseRecyclerAdapter2<CityItemBean, ViewDataBinding>

    @RVAdapter(
        bindDataIdNames = ["itemBean"],
        layoutBindings = [ItemLayoutCityItemBinding::class]
    )
    private lateinit var mSearchListAdapter: BaseRecyclerAdapter2<CityItemBean, ItemLayoutCityItemBinding>

    var mLocationCity: String? = null
    private var mNewSearchView: View? = null
    private var mNewTabLayout: TabLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base search box stays hidden; the non-focusable box from buildNewSearchView stands
        // in for it and forwards clicks to it.
        mSearchView.visibility = View.GONE
        updateCloseViewIcon(R.drawable.ic_vector_dialog_close2)
        // Must run before buildTabLayout: it rewrites mTabLayout's layout params to sit below the
        // new search box, and buildTabLayout reuses that same params object for the replacement
        // tab strip.
        buildNewSearchView()
        buildTabLayout()
        initListLayout()
        initSearchLayout()
        // Jumps the list to the first group header whose firstLetter equals the tapped letter;
        // getPositionForSection gives -1 when none matches.
        mSideBar.setOnStrSelectCallBack { _, s ->
            val position = getPositionForSection(s)
            RecyclerViewEx.moveToPosition(mRecyclerView, position)
        }

        getActivity(context)?.let {
            RxPermissions(it)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe { granted ->
                    if (granted) {
                        LocationUtils.startLocation(context) { city ->
                            mLocationCity = city.city
                            isLocationOver = true
                            notifyLocationUpdate()
                        }
                    }}
        }
    }

    private fun initSearchLayout() {
        (mSearchRecyclerView.layoutParams as ViewGroup.MarginLayoutParams).marginStart = 16.dpToPx().toInt()
        // A null item still dismisses the dialog; execCitySelect only skips saving and the
        // callback.
        mSearchListAdapter.setOnItemClickListener{ _, p -> execCitySelect(mSearchListAdapter.getItem(p ?: -1))}

        mSearchRecyclerView.adapter = mSearchListAdapter
    }

    private fun initListLayout() {
        mSideBar.isCanClick(true)
        mSideBar.setDrawVersion(2)
        mRecyclerView.setBackgroundColor(Color.WHITE)
        (mRecyclerView.layoutParams as ConstraintLayout.LayoutParams).run {
            // Zero width with both horizontal edges tied to the parent lets the list stretch
            // between the constraints.
            width = 0
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
            marginStart = 16.dpToPx().toInt()
        }
        mRecyclerView.isVerticalScrollBarEnabled = false
        mRecyclerView.setPadding(0, 0, 28.dpToPx().toInt(), 0)
        // Two spans: view type 0 (recent-city tabs) takes one span so tabs sit two per row, while
        // headers and city rows take both.
        mRecyclerView.layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when(mListAdapter.getItemViewType(position)){
                        0 -> 1
                        else -> 2
                    }
                }
            }
        }
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val childLayoutPosition = parent.getChildLayoutPosition(view)
                // Only recent-city tabs get an 8dp gap to the right and below, spacing the
                // two-per-row tab grid.
                mListAdapter.getItem(childLayoutPosition)?.let {
                    if(it.isTopGroupTab){
                        outRect.right = 8.dpToPx().toInt()
                        outRect.bottom = 8.dpToPx().toInt()
                    }
                }
            }
        })
        mRecyclerView.addTopMargin(3)

        mListAdapter.bindItemViewTypeProxy {
            (mListAdapter.getItem(it)!!).run {
                // isGroup is tested first, so an item flagged both as group and as top tab is
                // drawn as a header.
                when {
                    isGroup -> 1
                    isTopGroupTab -> 0
                    else -> 2
                }
            }
        }

        mRecyclerView.removeAnimation(mListAdapter)
        mRecyclerView.adapter = mListAdapter
        mListAdapter.setOnItemClickListener { _, p -> execCitySelect(mListAdapter.getItem(p ?: -1))}
    }

    override fun onDataLoadOver() {
        // The list is rebuilt before the flag is set and notifyLocationUpdate is called, so the
        // location lookup runs against filled listData.
        notifyAdapterDataChange()
        isDataLoadOver = true
        notifyLocationUpdate()
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clears old results first because updateSearchLayoutData only appends.
        mSearchListAdapter.removeAll()
        super.onTextChanged(s, start, before, count)
    }

    override fun updateSearchLayoutData(cityItemBeans: MutableList<CityItemBean>) {
        mSearchListAdapter.addAll(cityItemBeans)
    }

    /**
     * Matching is a case-sensitive substring test on name or pinyin over non-group entries; an
     * empty keyword matches every city. Each hit is cloned so setting searchKey leaves the
     * loader's shared list untouched.
     */
    override fun searchCityListForKeyword(keyword: String): MutableList<CityItemBean> {
        val searchResultList = mutableListOf<CityItemBean>()
        if (mCityLoaderBean === null) {
            return searchResultList
        }
        val allCityList: MutableList<CityItemBean> = mCityLoaderBean.allCityList
        allCityList.forEach {
            if(!it.isGroup){
                if (it.name.contains(keyword) || it.pinyin.contains(keyword)) {
                    searchResultList.add(it.clone().apply {
                        searchKey = keyword
                    })
                }
            }
        }
        return searchResultList
    }

    /**
     * Saving through LatestCityLoader feeds the recent group that notifyAdapterDataChange
     * rebuilds; the dialog closes even when the item is null.
     */
    private fun execCitySelect(cityItemBean: CityItemBean?) {
        cityItemBean?.let {
            LatestCityLoader.saveCity(context , it)
            mOnClickSelectClickListener?.onCityClick(it)
        }
        dismiss()
    }

    /**
     * The recent group's tabs come before the alphabetical rows, so firstOrNull can return an
     * existing recent tab; that case is moved instead of cloned further down.
     */
    fun notifyLocationUpdate(){
        if(isDataLoadOver && isLocationOver){
            val locationItem = mListAdapter.listData.firstOrNull {
                it.name == mLocationCity
            }
            locationItem?.let {
                it.isLocation = true
                LatestCityLoader.saveCity(context ,it )
                val item = mListAdapter.listData.firstOrNull()
                item?.let { firstGroupTitle ->
                    if(!firstGroupTitle.isGroup || firstGroupTitle.groupName != ZJTAG){
                        notifyAdapterDataChange()
                        return
                    }
                    // Index 1 is the first tab under the recent header, where a pinned location
                    // entry lives.
                    val locationCity = mListAdapter.getItem(1)
                    if(locationCity == null || !locationCity.isLocation){
                        var topTabsCount = 0
                        // Counts top tabs after the last recent header. Example: header at 0 and
                        // tabs at 1..6 give 6, so the tab at 6 is dropped and the clone goes to 1,
                        // leaving six tabs.
                        for (index in mListAdapter.listData.indices) {
                            val data = mListAdapter.listData[index]
                            if (data.isGroup && data.groupName == ZJTAG) {
                                topTabsCount = 0
                                continue
                            }
                            if(data.isTopGroupTab){
                                topTabsCount ++
                            }
                        }
                        // Six top tabs counted and none is being moved: drop the one at index 6 before inserting at index 1
                        if (topTabsCount == 6 && !it.isTopGroupTab) {
                            mListAdapter.removeItem(6)
                        }
                    }else{
                        // Same city already pinned: nothing to change; a different city replaces
                        // the old pinned entry.
                        if(locationCity.name == mLocationCity){
                            return
                        }else{
                            mListAdapter.removeItem(1)
                        }
                    }
                    val index = mListAdapter.listData.indexOfFirst { d -> d === it }
                    if (it.isTopGroupTab && index >= 0) {
                        mListAdapter.removeItem(index)
                        mListAdapter.addItem(1 , it)
                    } else {
                        // A clone is pinned so the original alphabetical row keeps isTopGroupTab
                        // false and stays a full-width city row.
                        mListAdapter.addItem(1 , it.clone().apply { isTopGroupTab = true })
                    }
                    return
                }
                // Reached only when listData is empty, since every path inside the let above
                // returns.
                notifyAdapterDataChange()
            }
        }
    }

    private fun notifyAdapterDataChange() {
        // Tab 0 reads allGnCityList and tab 1 allGjCityList; any other position shows an empty
        // list.
        val dataList = when (mCurrentTabPosition) {
            0 -> mCityLoaderBean.allGnCityList
            1 -> mCityLoaderBean.allGjCityList
            else -> mutableListOf()
        }
        // Removes a leading history or recent group from the loader's own list, so repeated calls
        // do not stack recent groups.
        dataList.firstOrNull()?.let {
            if(it.groupName == "历史" || it.groupName == ZJTAG){
                dataList.remove(it)
            }
        }
        LatestCityLoader.getAllList(context).let{
            if (it.isNotEmpty()) {
                dataList.add(0 , buildCityGroupItem(ZJTAG , it))
            }
        }

        mListAdapter.removeAll()

        val sortLetters = mutableListOf<String>()
        val sortDataList = mutableListOf<CityItemBean>()
        // Example: [recent group {X, Y}, Anqing(A), Beijing(B)] becomes [recent header, X tab, Y
        // tab, header A, Anqing, header B, Beijing]. A header is added only the first time a
        // letter appears, so the source list must keep each letter together.
        for (cityItem in dataList) {
            val firstLetter = cityItem.firstLetter
            if (!cityItem.isGroup) {
                if (!sortLetters.contains(firstLetter)) {
                    sortLetters.add(firstLetter)
                    sortDataList.add(CityItemBean().apply {
                        isGroup = true
                        groupName = firstLetter
                    })
                }
                sortDataList.add(cityItem)
            }else{
                sortDataList.add(cityItem)
                cityItem.childList.forEach {item->
                    sortDataList.add(item.apply { isTopGroupTab = true })
                }
            }
        }
        mListAdapter.addAll(sortDataList)

        // Side bar letters are read back from the rebuilt adapter, so this must follow addAll.
        mSideBar.setDataResource(getLetterList())
    }

    private fun getPositionForSection(catalog: String): Int {
        for (index in mListAdapter.listData.indices) {
            val item = mListAdapter.listData[index]
            if (item.isGroup && item.firstLetter == catalog) {
                return index
            }
        }
        return -1
    }

    /**
     * Collects distinct firstLetter values of headers and city rows in list order, skipping
     * recent-city tabs.
     */
    private fun getLetterList(): Array<String> {
      return mutableListOf<String>().apply {
         repeat(mListAdapter.itemCount){
           mListAdapter.getItem(it)?.let { item ->
               if(!item.isTopGroupTab && !contains(item.firstLetter)){
                   add(item.firstLetter)
               }
           }
         }
      }.toTypedArray()
    }

    /**
     * Each tab is a FrameLayout whose child 0 is the label and child 1 the underline;
     * changeItemTabStatus depends on that order.
     */
    inner class TabLayout(context: Context) : LinearLayout(context) {
        private val mDefaultMargin: Int = 60f.dpToPx().toInt()
        private var mSelectIndex = -1
        private val mSelectColor = Color.parseColor("#26333F")
        private val mSelectTextSize = 15f
        private val mNormalTextSize = 14f

        init {
            orientation = HORIZONTAL
        }

        fun addTab(name: String) {
            val itemView = FrameLayout(context)
            // The tab index is looked up at click time, and only the first click in any 500 ms
            // window counts.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                val tabIndex = indexOfChild(itemView)
                setItemSelect(tabIndex)
            }
            val textView = TextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(mSelectColor)
                textSize = mNormalTextSize
                text = name
            }
            itemView.addView(textView)

            val selectBg = View(context).apply {
                setBackgroundColor(Color.parseColor("#0071FE"))
                layoutParams = FrameLayout.LayoutParams(24.dpToPx().toInt(), 3.dpToPx().toInt()).apply {
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                }
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // Corner radius of half the height makes a pill: 3dp tall gives a 1.5dp
                        // radius.
                        outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
                    }
                }
                clipToOutline = true
                visibility = View.GONE
            }
            itemView.addView(selectBg)

            LayoutParams(LayoutParams.WRAP_CONTENT, 46.dpToPx().toInt()).let {
                // Only tabs after the first get the 60dp start gap.
                if (childCount >= 1) {
                    it.marginStart = mDefaultMargin
                    addView(itemView, it)
                } else {
                    addView(itemView, it)
                }
            }
        }

        fun resetSelect(){
            // Repeats onTabSelected for the current tab without restyling, used on every show;
            // setItemSelect would ignore the same index.
            onTabSelected(mSelectIndex)
        }

        fun setItemSelect(position: Int) {
            // Re-selecting the current tab does nothing, so onTabSelected only fires on a real
            // change.
            if (position == mSelectIndex) {
                return
            }
            mSelectIndex = position

            // Every tab is first reset to normal, then the chosen one is restyled after
            // onTabSelected.
            for (index in 0 until childCount) {
                val itemTab = getChildAt(index)
                changeItemTabStatus(itemTab)
            }

            onTabSelected(position)
            changeItemTabStatus(getChildAt(position), true)
        }

        private fun changeItemTabStatus(itemTab: View, isSelect: Boolean = false) {
            (itemTab as FrameLayout).apply {
                (getChildAt(0) as TextView).apply {
                    textSize = if (isSelect) {
                        mSelectTextSize
                    } else {
                        mNormalTextSize
                    }
                    typeface = if (isSelect) {
                        Typeface.DEFAULT_BOLD
                    } else {
                        Typeface.DEFAULT
                    }
                }

                getChildAt(1).visibility = if (isSelect) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    private fun buildTabLayout() {
        // The custom strip takes the old view's id and layout params, so constraints that
        // reference mTabLayout's id keep working after the swap.
        val topLayout = childLayout as ViewGroup
        mTabLayout.layoutParams = (mTabLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ConstraintSet.WRAP_CONTENT
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
        }
        TabLayout(context).apply {
            id = mTabLayout.id
            topLayout.removeView(mTabLayout)
            topLayout.addView(this, mTabLayout.layoutParams)
            addTab("中国大陆")
            addTab("国际城市/港澳台")
            setItemSelect(0)
            mNewTabLayout = this
        }
    }

    override fun layoutSearchView() {
        super.layoutSearchView()
        (mSearchView.layoutParams as ConstraintLayout.LayoutParams).let {
            // Ends the search box at the cancel button's start.
            it.endToStart = mTvCancel.id
            mSearchView.layoutParams = it
        }
    }

    override fun onSearchLayoutOpen() {
        super.onSearchLayoutOpen()
        mSearchListAdapter.removeAll()
        mNewSearchView?.visibility = View.GONE
    }

    override fun onSearchLayoutClose() {
        super.onSearchLayoutClose()
        mSearchView.visibility = View.GONE
        mTitleView.visibility = View.VISIBLE
        mNewSearchView?.visibility = View.VISIBLE
    }

    override fun show() {
        super.show()
        mNewTabLayout?.resetSelect()
    }

    private fun buildNewSearchView() {
        buildVersion3SearchView().apply {
            setHintTextColor(Color.parseColor("#D4D8DC"))
            hint = "搜索城市"
            // Not focusable, so tapping it never raises the keyboard; it works only as a button
            // forwarding clicks to mSearchView.
            isFocusableInTouchMode = false
            isFocusable = false
            // A generated id lets the tab strip constrain its top to this view's bottom.
            id = View.generateViewId()
        }.run {
            val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.topToTop = ConstraintSet.PARENT_ID
            layoutParams.topMargin = 10f.dpToPx().toInt()
            layoutParams.marginStart = 16f.dpToPx().toInt()
            layoutParams.marginEnd = 16f.dpToPx().toInt()
            (childLayout as ViewGroup).addView(this , layoutParams)
            val topLayoutParams = mTabLayout.layoutParams as ConstraintLayout.LayoutParams
            topLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            topLayoutParams.topToBottom = this.id
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                mSearchView.performClick()
            }
            mNewSearchView = this
        }
    }

    override fun buildSearchView(): EditText {
        return buildVersion3SearchView()
    }

}
