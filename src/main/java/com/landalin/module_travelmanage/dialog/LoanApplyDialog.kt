/*
 * A bottom-sheet dialog that edits a list of loan-apply rows, one per payee, shown in a
 * RecyclerView, with an optional trailing "add" row while editing is open. Picking people in a
 * PersonSearchDialog fills mPersonList, and a refresh (swipe, show or selection) runs
 * queryAccountInfo, which fetches their accounts over HTTP and merges them into mListData by hrbh.
 * Every change to mListData is pushed to the adapter through updateAdapter, and mAdapter must be
 * bound before any method that touches it. dismiss cancels an in-flight load so the spinner does
 * not stay on.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.deleteLastChar
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.simpleLinearLayoutAdapter
import com.landalin.basecode.utils.LogUtils
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.dialog.PersonSearchDialog
import com.landalin.billcommon.http.response.SearchPersonItemBean
import com.landalin.commonviews.base.BaseTitleBottomDialog
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.LoanApplyItemBean
import com.landalin.module_travelmanage.bind_adapters.LoanApplyViewAdapters
import com.landalin.module_travelmanage.databinding.ItemLayoutLoanApplyDialogAddBtnBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutLoanApplyDialogBinding
import com.landalin.module_travelmanage.http.RetrofitClient
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

class LoanApplyDialog(context: Context):BaseTitleBottomDialog(context), LoanApplyViewAdapters.LoanApplyOptCallback {
    private val mRecyclerView: RecyclerView by lazy { findViewById(R.id.recycler_view) }
    private val mRefreshLayout: SwipeRefreshLayout by lazy { findViewById(R.id.swipe_refresh) }
    /**
     * Backing list for the adapter; in edit mode it ends with the add row, which queryAccountInfo
     * relies on when inserting.
     */
    private val mListData: MutableList<LoanApplyItemBean> = mutableListOf()
    var isOpenEdit:Boolean = false
        set(value) {
            mListData.forEach {
                it.isOpenEdit = value
            }
            // Also re-adds the add row when edit mode is already on but no add row is present,
            // e.g. after buildDefaultListData loaded rows without one.
            if (field != value || (value && !isAddBtnToList)) {
                if (value) {
                    mListData.add(LoanApplyItemBean(true))
                    updateAdapter()
                    isAddBtnToList = true
                }else {
                    // Removes every row whose isAdd is set, not only the last one.
                    val iterator = mListData.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().isAdd) {
                            iterator.remove()
                            updateAdapter()
                        }
                    }
                    isAddBtnToList = false
                }
            }
            field = value
            updateRefreshStatus()
        }
    /**
     * Tracks whether mListData currently holds the add row.
     */
    private var isAddBtnToList = false

    /**
     * The running account query, kept so dismiss can cancel it.
     */
    private var mLoadAccountJob: Job? = null
    private var mLoadUnitId: String? = null
    /**
     * People whose accounts are queried; duplicates are skipped by equals through indexOf.
     */
    internal val mPersonList: MutableList<SearchPersonItemBean> = mutableListOf()
    @RVAdapter(
        bindDataIdNames = ["itemData"],
        bindViewHolderNames = ["viewHolder"],
        layoutBindings = [ItemLayoutLoanApplyDialogBinding::class, ItemLayoutLoanApplyDialogAddBtnBinding::class],
        viewTypes = [0, 1]
    )
    /**
     * A lateinit field, so init must call AdapterBind.bindObject before anything reads it; view
     * type 1 is the add-button layout, 0 a normal row.
     */
    private lateinit var mAdapter: BaseRecyclerAdapter<LoanApplyItemBean, *>
    /**
     * Set when setPersonList grows the list, so the next show triggers a reload.
     */
    private var isNeedRefresh = false
    private val mSearchPersonDialog: PersonSearchDialog by lazy {
        // The callback returns true after merging new people and starting a reload.
        PersonSearchDialog(context).setSelectCallback {list ->
            list.forEach {
                if (mPersonList.indexOf(it) < 0) {
                    mPersonList.add(it)
                };
            }
            notifyRefresh()
            true
        }
    }
    init {
        AdapterBind.bindObject(this)
        setTitleText(context.getString(R.string.text_travel_borrowing_information))
    }


    /**
     * Returns a copy, so callers can't alter the adapter's data; null when the adapter has none.
     */
    fun getListData():MutableList<LoanApplyItemBean>? {
        return mAdapter.listData?.toMutableList()
    }

    fun setPersonList(list: List<SearchPersonItemBean>?) {
        list?.let {
            // For example, going from 2 to 3 people sets the flag, while 3 to 2 clears it.
            isNeedRefresh = mPersonList.size < it.size
            mPersonList.clear()
            mPersonList.addAll(it)
        }
    }
    /**
     * A null list is ignored, and the current rows stay.
     */
    fun buildDefaultListData(list:List<LoanApplyItemBean>?) {
        list?.let {
            mListData.clear()
            mListData.addAll(it)
            isAddBtnToList = it.any { bean -> bean.isAdd }
            // Before onCreate, the adapter is only attached later in onCreate, so binding here is
            // needed just once the view exists.
            if (isCreate) {
                AdapterBind.bindObject(this)
                initAdapter()
            }
            updateAdapter()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The close icon becomes a confirm icon, and clicks within 500 ms of the last one are
        // dropped.
        mIvClose.setImageResource(R.drawable.ic_vector_confirm)
        RxView.clicks(mIvClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            dismiss()
        }
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
        // Edit mode set before creation starts a load as soon as the view exists.
        if (isOpenEdit) {
            notifyRefresh()
        }
        initAdapter()
        updateRefreshStatus()
        updateAdapter()
    }

    private fun initAdapter() {
        mRecyclerView.simpleLinearLayoutAdapter(mAdapter)
        mAdapter.addViewHolderOptCallback(BR.itemOptCallback, this)
        mAdapter.bindItemViewTypeProxy {
            val itemBean = mAdapter.getItem(it)
            // Maps a row to view type 1 only for add rows, matching the viewTypes order in the
            // annotation.
            if (itemBean != null && itemBean.isAdd) 1 else 0
        }
    }

    /**
     * Pull-to-refresh is allowed only in edit mode.
     */
    private fun updateRefreshStatus() {
        if (isCreate) {
            mRefreshLayout.isEnabled = isOpenEdit
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun show() {
        if (isCreate) {
            // One row in edit mode means only the add row is present, so a reload is started.
            if (mListData.isEmpty() || (isOpenEdit && mListData.size == 1) || isNeedRefresh) {
                notifyRefresh()
            }
        }
        super.show()
    }

    override fun dismiss() {
        // Without this step, a cancelled job would leave the refresh spinner running.
        mLoadAccountJob?.apply {
            cancel()
            notifyLoadFinish()
        }
        super.dismiss()
    }

    override fun getHeightPCT(): Float {
        return 0.85f
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_loan_apply
    }

    override fun onClickAddNewPerson() {
        if (mSearchPersonDialog.isShowing) return
        mSearchPersonDialog.show()
    }

    /**
     * Flips the petty-cash flag of the tapped row and redraws only that row.
     */
    override fun onClickSelectPettyCash(position: Int) {
        LogUtils.d("点击的position = $position")
        val isCheckPettyCash = mListData[position].isCheckPettyCash
        mListData[position].isCheckPettyCash = !isCheckPettyCash
        mAdapter.notifyItemChanged(position)
    }
    fun bindUnitId(unitId:String?) {
        mLoadUnitId = unitId
    }

    /**
     * Returns the launched job; on failure the second lambda just stops the spinner.
     */
    private fun queryAccountInfo(): Job? {
        return context.httpLaunch({
            val personSb = StringBuilder()
            val personMap = mutableMapOf<String, SearchPersonItemBean>()
            mPersonList.forEach {
                // People without F_BH are left out; two people with the same F_BH keep the later
                // one in personMap.
                val bh = it.F_BH ?: return@forEach
                personSb.append(bh)
                personSb.append(";")
                personMap[bh] = it
            }
            personSb.deleteLastChar()
            // With no usable numbers the request is skipped and the spinner stopped.
            if (personSb.isNullOrEmpty()) {
                notifyLoadFinish()
                return@httpLaunch
            }
            val query = hashMapOf<String, Any>()
            query["zgbh"] = personSb.toString()
            // Falls back to the environment unit when bindUnitId was never given a value.
            query["unit"] = mLoadUnitId?:EnvironmentPreference.unitID
            query["Product"] = "BusinessService"
            query["UserName"] = EnvironmentPreference.userID
            val result = RetrofitClient.mApiService.queryAccount(query)
            val accountList = result.getResult()
            notifyLoadFinish()
            val sbTips = StringBuilder()
            // Collects the names of people with no matching F_ZGBH in the response, joined with
            // "、", for the warning dialog.
            personMap.values.forEach {item->
                if (accountList == null || !accountList.any {
                        item.F_BH == it.F_ZGBH
                    }) {
                    sbTips.append(item.F_MC)
                    sbTips.append("、")
                }
            }
            accountList?.forEach {              //过滤账户信息
                val person = personMap[it.F_ZGBH]
                // Matches an existing row by hrbh so that reloading updates rows instead of
                // duplicating them.
                var item = mListData.firstOrNull {itemBean ->
                    itemBean.hrbh == it.F_ZGBH}
                if (item == null) {
                    item = LoanApplyItemBean().apply {
                        F_JHXM = "11204001"
                        F_JHXM_MC = "差旅费"
                    }
                    // Inserts before the add row: with [A, add] the size is 2, so the new row goes
                    // to index 1, giving [A, new, add].
                    mListData.add(if (isAddBtnToList)mListData.size - 1 else mListData.size , item)
                }
                item.bankName = it.F_KHYH_MC
                item.bankNo = it.F_KHYH
                item.cardNo = it.F_ZGZH
                item.backPersonName = it.F_ZGMC
                item.hrbh = it.F_ZGBH
                //收款账户
                item.F_SK_KHMC = it.F_KHMC
                item.F_SK_KHHSZDMC = it.F_KHHSZD_MC
                item.F_SK_KHH = it.F_KHHH_MC
                item.F_SK_KHHSZD = it.F_KHHSZD        //开户行所在地:代码
                item.F_SK_KHHHH = it.F_KHHH           //开户行行号:代码
                // The department code comes from the selected person, not from the account
                // response.
                person?.let {  personBean ->
                    item.ywbm = personBean.F_BMBH
                }
            }
            updateAdapter()
            // Drops the trailing separator after the last name.
            sbTips.deleteLastChar()
            if (sbTips.isNotEmpty()) {
                QMUIDialog.MessageDialogBuilder(mContext)
                    .setTitle(context.getString(R.string.text_travel_tips))
                    .setMessage(sbTips.toString() + context.getString(R.string.text_account_info_not_maintained_please_go_to_pc))
                    .addAction(context.getString(R.string.text_travel_confirm)) { dialog, index ->
                        dialog.dismiss()
                    }.show()
            }
        }, {
            notifyLoadFinish()
        })
    }

    /**
     * Shows the spinner by hand, since a programmatic load doesn't come from a swipe.
     */
    private fun notifyRefresh() {
        mRefreshLayout.isRefreshing = true
        loadData()
    }
    private fun notifyLoadFinish() {
        mRefreshLayout.isRefreshing = false
    }

    private fun loadData() {
        mLoadAccountJob = queryAccountInfo()
    }
    /**
     * Hands the same mListData instance to the adapter and redraws the whole list.
     */
    private fun updateAdapter() {
        mAdapter.setupData(mListData)
        mAdapter.notifyDataSetChanged()
    }
}
