/*
 * Shows a full-screen picker that lets the user drill down through the units, organizations and
 * business departments held in the saved user info, and reports the chosen path. The "UNITID" JSON
 * is parsed once and turned into a three-level tree in mListData. Each visible level is rebuilt
 * from that tree by replaying the per-level picks kept in mSelectCacheMap. Tapping an item with
 * children pushes a breadcrumb tab and goes one level deeper, while tapping a breadcrumb tab trims
 * the cached picks and redraws a shallower level. Tapping a leaf blocks further taps, then after
 * 120 ms joins the picked names with '-' and hands them, with the deepest picked id, to the
 * callback before dismissing.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.OnItemClickListener
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.basecode.ex.addItemDivider
import com.landalin.basecode.ex.deleteLastChar
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.commonviews.base.BaseFullDialog
import com.landalin.commonviews.base.BaseSearchFullDialog
import com.landalin.commonviews.databinding.IncludeLayoutSimpleRefreshLayoutBinding
import com.landalin.commonviews.widget.BreadCrumbsView
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ZZJGHandoffAdapterItemBean
import com.landalin.module_travelmanage.bean.ZZJGHandoffItemBean
import com.landalin.module_travelmanage.bean.ZZJGHandoffSearchItemBean
import com.landalin.module_travelmanage.databinding.DialogLayoutZzjgHandoffBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutZzjgHandoffBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutZzjgHandoffDialogSearchListBinding
import com.landalin.module_travelmanage.widget.ZZJGHandoffTabView
import java.lang.reflect.Type

class ZZJGHandoffDialog(context: Context) :
    BaseSearchFullDialog<DialogLayoutZzjgHandoffBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_zzjg_handoff
    }

    private var mOnZZJGHandoffSelectCallback: ((relationId: String, checkIds: String) -> Unit)? = null

    /**
     * Registers the receiver of the joined name path and the id of the final pick, and returns
     * this dialog so calls can be chained.
     */
    fun setOnZZJGHandoffSelectCallback(callback: (relationId: String, checkIds: String) -> Unit) =
        apply {
            mOnZZJGHandoffSelectCallback = callback
        }

    override fun initTitleLayoutStyle(layoutStyle: BaseFullDialog.TitleLayoutStyle) {
        setIconPadding(7f.dpToPx().toInt())
        layoutStyle.titleTextStyle = (BaseFullDialog.TitleLayoutStyle.TextStyle().apply {
            text = "切换组织/部门"
            size = 18
            color = Color.parseColor("#26333F")
        })
    }

    override fun initTitleLayout() {
        super.initTitleLayout()
        hideLeftTextView()
        setOnLeftIconClickListener { _, _ -> dismiss() }
    }

    // 返回键
    private fun onBackClick() {
        // Back first walks the breadcrumb up one level, and only closes the dialog when there is
        // nothing left to go back to.
        if (mDataBinding.bcvZzjg.canBack()) {
            mDataBinding.bcvZzjg.onBackPressed()
        } else {
            dismiss()
        }
    }

    /**
     * Set once a leaf has been tapped, so that taps during the 120 ms close delay are ignored.
     */
    private var isExecClose = false

    override fun show() {
        // Cleared on every show so that a reused dialog accepts taps again.
        isExecClose = false
        super.show()
    }

    override fun onBackPressed() {
        onBackClick()
    }

    @RVAdapter(bindDataIdNames = ["itemBean"], layoutBindings = [ItemLayoutZzjgHandoffDialogSearchListBinding::class])
    private lateinit var mSearchAdapter: BaseRecyclerAdapter2<ZZJGHandoffSearchItemBean, ItemLayoutZzjgHandoffDialogSearchListBinding>

    @RVAdapter(bindDataIdNames = ["itemBean"], layoutBindings = [ItemLayoutZzjgHandoffBinding::class])
    private lateinit var mAdapter: BaseRecyclerAdapter2<ZZJGHandoffAdapterItemBean, ItemLayoutZzjgHandoffBinding>

    init {
        // The annotated lateinit adapters are read in initContentLayout and throw there if still
        // unset, so the binding has to happen at construction.
        AdapterBind.bindObject(this)
    }

    override fun initContentLayout() {
        // 搜索列表
        mSearchDataBinding.recyclerView.linearLayoutAdapter(mSearchAdapter)
        mSearchDataBinding.recyclerView.addItemDivider()

        // 组织机构列表
        mDataBinding.recyclerView.linearLayoutAdapter(mAdapter)
        mDataBinding.recyclerView.addItemDivider()

        // (组织机构)
        mDataBinding.bcvZzjg.bindTabView(ZZJGHandoffTabView(context))
        // The root tab stands for level 1, so tab position p maps to level p + 1 in onTableSelect.
        mDataBinding.bcvZzjg.addNewTab("组织机构")
        mDataBinding.bcvZzjg.changeTextColor(Color.parseColor("#A2AAB1"), Color.parseColor("#0071FE"))
        mDataBinding.bcvZzjg.setOnTabClickCallback(object : BreadCrumbsView.OnTabClickCallback{
            override fun onTabClick(tab: View, position: Int) {
                onTableSelect(position)
            }
        })

        buildListData()
        buildCurrentListData()

        // Each tap clears the old highlight, marks the tapped row and records the level's pick
        // before the list changes.
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int?) {
                val index = position ?: -1
                if (!isExecClose) {
                    mAdapter.listData.forEach {
                        it.isSelect = false
                    }
                    val currentItem = mAdapter.getItem(index)
                    currentItem?.isSelect = true
                    val layout = mDataBinding.recyclerView.layoutManager
                    val lastVisibleItemPosition =
                        (layout as LinearLayoutManager).findLastVisibleItemPosition()

                    // Index 0 holds the tapped row, which is replayed when rebuilding deeper
                    // levels. Index 1 holds the last visible row, which is used to scroll back
                    // when returning to this level.
                    val selectCache = IntArray(2)
                    selectCache[0] = index
                    selectCache[1] = lastVisibleItemPosition
                    mSelectCacheMap[mCurrentIndex] = selectCache
                    if (currentItem != null && currentItem.hasChild) {
                        // 显示下一条数据并显示下级路由导航
                        mDataBinding.bcvZzjg.addNewTab(currentItem.name ?: "")
                        // This runs before mCurrentIndex is incremented, so the rebuild loop's
                        // bound includes the pick just cached and descends into its children.
                        buildCurrentListData()
                        mCurrentIndex++
                        if (mCurrentIndex > 1) {
                            showLeftTextView()
                        }
                    } else {
                        isExecClose = true
                        mAdapter.notifyItemChanged(index)
                        //切换数据
                        view?.postDelayed({
                            val listData = mutableListOf<ZZJGHandoffAdapterItemBean>()
                            listData.addAll(mListData)
                            val sb = StringBuilder()
                            var checkIds = ""
                            // ArrayMap orders entries by key hash, and an Integer hashes to its
                            // own value, so levels are visited from 1 upward.
                            mSelectCacheMap.forEach {
                                val selectedItem = listData[it.value[0]]
                                checkIds = selectedItem.id ?: ""
                                sb.append(selectedItem.name)
                                sb.append('-')
                                val child = selectedItem.child
                                child?.let { childList ->
                                    listData.clear()
                                    listData.addAll(childList)
                                }
                            }
                            // Drops the '-' appended after the last name.
                            sb.deleteLastChar()
                            mOnZZJGHandoffSelectCallback?.invoke(sb.toString(), checkIds)
                            dismiss()
                        }, 120)
                    }
                }
            }
        })

        // ////////////////////////////搜索页面//////////////////////////////////
        mSearchAdapter.addAll((0..9).map {
            ZZJGHandoffSearchItemBean().apply {
                TITLE = "测试销售公司$it"
                subTitle = "山东总公司-总公司组织机构"
                searchKey = "测试"
            }
        })
    }

    /**
     * Applies the same divider colour and margins to both the search list and the organization
     * list.
     */
    private fun RecyclerView.addItemDivider() {
        addItemDivider(1, Color.parseColor("#EBEDF0"), 16, 16)
    }

    // 点击TableView返回父布局
    private fun onTableSelect(position: Int) {
        // Example: from level 3, tapping tab 0 goes to level 1. The scroll target is taken from
        // the cache for level 1, then the picks for levels 1 and 2 are removed, so the rebuild
        // shows the top list.
        mCurrentIndex = position + 1
        if (mCurrentIndex == 1) {
            hideLeftTextView()
        }
        val selectPos = mSelectCacheMap[mCurrentIndex]?.get(1) ?: -1
        // The keys are copied first, because removing entries while iterating the live key set is
        // not allowed.
        ArrayList(mSelectCacheMap.keys).forEach {
            if (it >= mCurrentIndex) {
                mSelectCacheMap.remove(it)
            }
        }
        buildCurrentListData(selectPos)
    }

    // 用户关联的组织机构信息
    private val mSourceListData: List<ZZJGHandoffItemBean> by lazy {
        // Reads the "UNITID" array from the stored user info and reserializes it, so that Gson can
        // map it onto the typed bean list. This is evaluated lazily, on first use in
        // buildListData.
        val unitJson = JSONObject.parseObject(EnvironmentPreference.getUserInfo()).getJSONArray("UNITID").toJSONString()
        val displayGson = Gson()
        val type: Type = object : TypeToken<List<ZZJGHandoffItemBean>>() {}.type
        displayGson.fromJson<List<ZZJGHandoffItemBean>>(
            unitJson,
            type
        )
    }

    /**
     * The full converted tree. Its top level holds the units, and the lower levels hang off each
     * item's child list.
     */
    private val mListData = mutableListOf<ZZJGHandoffAdapterItemBean>()

    /**
     * Maps each level number to the pair described where it is filled in the click handler.
     */
    private val mSelectCacheMap = ArrayMap<Int, IntArray>()

    /**
     * The current depth, counted from 1. It stays in step with the number of breadcrumb tabs.
     */
    private var mCurrentIndex = 1

    private val mSearchDataBinding: IncludeLayoutSimpleRefreshLayoutBinding by lazy {
        getSearchDataBinding<IncludeLayoutSimpleRefreshLayoutBinding>().apply {
            root.setBackgroundColor(Color.WHITE)
        }
    }

    // 将组织机构数据转换为三级列表: 单位 - 组织机构 - 业务部门
    private fun buildListData() {
        mSourceListData.forEach { item ->
            val unitItem = ZZJGHandoffAdapterItemBean()
            unitItem.name = item.UNIT_MC
            unitItem.id = item.UNIT_ID
            // The source flag decides whether a child list exists at all. A flagged item with no
            // nested entries gets an empty list, while an unflagged one keeps child as null.
            if (item.hasChild) {
                val zzjgList = mutableListOf<ZZJGHandoffAdapterItemBean>()
                unitItem.child = zzjgList
                item.ZZJG?.forEach { zzjg ->
                    val zzjgItem = ZZJGHandoffAdapterItemBean()
                    zzjgItem.name = zzjg.SA_ZZJG_MC
                    zzjgItem.id = zzjg.SA_ZZJG
                    if (zzjg.hasChild) {
                        val ywbmList = mutableListOf<ZZJGHandoffAdapterItemBean>()
                        zzjgItem.child = ywbmList
                        zzjg.YWBM?.forEach { ywbm ->
                            val ywbmItem = ZZJGHandoffAdapterItemBean()
                            ywbmItem.name = ywbm.SA_YWBM_MC
                            ywbmItem.id = ywbm.SA_YWBM
                            ywbmList.add(ywbmItem)
                        }
                    }
                    zzjgList.add(zzjgItem)
                }
            }
            mListData.add(unitItem)
        }
    }

    /**
     * @param selectPos 默认-1不滚动, >= 0 时列表滚动到该行
     */
    private fun buildCurrentListData(selectPos: Int = -1) {
        val listData = mutableListOf<ZZJGHandoffAdapterItemBean>()
        // Starts from the top-level list and, for each level with a cached pick, swaps in that
        // row's children. If the picked row has no child list, the current list is kept.
        for (i in 1..mCurrentIndex) {
            if (i == 1) {
                listData.addAll(mListData)
            }
            val selectIndex = mSelectCacheMap[i]?.get(0)
            selectIndex?.let {
                listData[it].child?.let { childList ->
                    listData.clear()
                    listData.addAll(childList)
                }
            }
        }
        mAdapter.removeAll()
        mAdapter.addAll(listData)
        // Scrolling happens only when a position was passed in, as onTableSelect does when
        // restoring a level.
        if (selectPos != -1) {
            mDataBinding.recyclerView.scrollToPosition(selectPos)
        }
    }

    override fun getSearchLayoutId(): Int {
        return R.layout.include_layout_simple_refresh_layout
    }

    override val hintText: String get() {
        return ""
    }

    override fun onSearchTextChange(text: CharSequence?) {
    }
}
