/*
 * Lets the user build a list of payees for a cash loan: the caller hands in a list, which is
 * copied as clones, and people can be added through a paged person search. Each time the dialog is
 * shown, bank account details are fetched for entries that still need them. Entered amounts and
 * petty-cash checks drive a running count and total. Edits stay on the clones until confirm.
 * Confirm copies the clones back into the caller's list and runs the listener. The account lookup
 * also writes status flags and bank details straight onto the caller's matching items.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.EditText
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.ex.addBottomMargin
import com.landalin.basecode.ex.addItemDivider
import com.landalin.basecode.ex.deleteLastChar
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.formatNumPosition
import com.landalin.basecode.ex.getActivity
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.basecode.ex.requestEdit
import com.landalin.basecode.ex.setOnRefreshListener
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.ex.spToPx
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.SearchPersonItemBean
import com.landalin.commonviews.base.BaseFullDialog
import com.landalin.commonviews.base.BaseSearchFullDialog
import com.landalin.commonviews.databinding.IncludeLayoutSimpleRefreshLayoutBinding
import com.landalin.commonviews.widget.SmartHintEditText
import com.landalin.commonviews.widget.dialog.AlertDialogBuilder
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.LoanApplyItemBean
import com.landalin.module_travelmanage.databinding.DialogLayoutBorrowReserveBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogBorrowReserveBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogBorrowReserveSearchPersonBinding
import com.landalin.module_travelmanage.http.response.QueryAccountResponseBean
import kotlinx.coroutines.Job
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * Builder methods return this, so bindUnitId, bindLoanApplyList and setOnConfirmClickListener can
 * be chained before show(). show() starts the first account load, which reads the bound list.
 */
class BorrowReserveDialog(context: Context) : BaseSearchFullDialog<DialogLayoutBorrowReserveBinding>(context) {
    /**
     * Rows are bound to the clones held in mListData, so edits made in a row change those clones
     * and not the caller's items.
     */
    @RVAdapter(layoutBindings = [ItemLayoutDialogBorrowReserveBinding::class], bindDataIdNames = ["itemBean"], bindViewHolderNames = ["viewHolder"])
    private lateinit var mAdapter: BaseRecyclerAdapter2<LoanApplyItemBean, ItemLayoutDialogBorrowReserveBinding>

    /**
     * Kept so dismiss() can cancel an account lookup that is still running.
     */
    private var mLoadAccountJob: Job? = null
    private var mLoadUnitId: String? = null
    /**
     * The caller's own list. It is only replaced wholesale on confirm, but the account lookup
     * updates its items in place.
     */
    private var mLoanApplyList: MutableList<LoanApplyItemBean>? = null
    private var mOnConfirmClickListener: (() -> Unit)? = null
    /**
     * Working copy of the entries, shown and edited in the dialog. It is filled with clones of the
     * bound list and extended by search picks.
     */
    private var mListData = mutableListOf<LoanApplyItemBean>()

    @RVAdapter(layoutBindings = [ItemLayoutDialogBorrowReserveSearchPersonBinding::class], bindDataIdNames = ["personItemBean"], bindViewHolderNames = ["viewHolder"])
    private lateinit var mSearchAdapter: BaseRecyclerAdapter2<SearchPersonItemBean, ItemLayoutDialogBorrowReserveSearchPersonBinding>
    private val mSearchRefreshLayout: TwinklingRefreshLayout by lazy { searchBinding.refreshLayout }
    private val mSearchRecyclerView: RecyclerView by lazy { searchBinding.recyclerView }
    /**
     * Sent as VALUE in each search request and stored on each result item.
     */
    private var mSearchKey: String = ""

    init {
        // Fills the lateinit adapters from their @RVAdapter annotations. Reading mAdapter or
        // mSearchAdapter before this runs throws UninitializedPropertyAccessException.
        AdapterBind.bindObject(this)
    }

    override fun dismiss() {
        // The job is cancelled before the window goes away, so a late response cannot fill the
        // list or open the alert after dismissal.
        mLoadAccountJob?.cancel()
        super.dismiss()

        // The focus is cleared only after dismissal, so a search or amount field does not keep
        // focus.
        if (window?.currentFocus is EditText) {
            window?.currentFocus?.clearFocus()
        }
    }

    /**
     * One-based page index for the person search. Refresh resets it to 1, load-more increments it,
     * and a failed load-more decrements it.
     */
    private var mSearchPageNum = 1

    fun bindUnitId(unitId: String): BorrowReserveDialog {
        // Optional. When null, the account query falls back to EnvironmentPreference.unitID.
        this.mLoadUnitId = unitId
        return this
    }

    fun setOnConfirmClickListener(listener: (() -> Unit)): BorrowReserveDialog {
        this.mOnConfirmClickListener = listener
        return this
    }

    fun bindLoanApplyList(loanApplyList: MutableList<LoanApplyItemBean>): BorrowReserveDialog {
        this.mLoanApplyList = loanApplyList
        // Clears first, so binding a second time replaces the entries instead of adding to them.
        mListData.clear()
        mListData.addAll(loanApplyList.map { it.clone() })
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_borrow_reserve
    }

    override fun initTitleLayoutStyle(layoutStyle: BaseFullDialog.TitleLayoutStyle) {
        layoutStyle.titleTextStyle = BaseFullDialog.TitleLayoutStyle.TextStyle().apply {
            text = "借备用金"
            size = 18
            color = Color.parseColor("#26333F")
        }
        layoutStyle.rightTextStyle = BaseFullDialog.TitleLayoutStyle.TextStyle().apply {
            text = "添加人员账号"
            size = 13
            color = Color.parseColor("#26333F")
        }
    }

    override fun initTitleLayout() {
        super.initTitleLayout()
        // The search panel starts hidden. The right title action focuses the search field and then
        // reveals the panel.
        mSearchLayout.isVisible = false
        setOnRightClickListener { _, _ ->
            mSearchView.requestEdit()
            mSearchLayout.isVisible = true
        }
    }

    override fun onSearchLayoutClose() {
        mSearchLayout.isVisible = false
    }

    override fun initContentLayout() {
        searchBinding.root.setBackgroundColor(Color.WHITE)
        //RecyclerView布局及适配器初始化。
        mDataBinding.recyclerView.apply {
            linearLayoutAdapter(mAdapter)
            addBottomMargin(11)
            // Each row's inputs report back through ItemOptCallback, which updates the item and
            // recounts the totals.
            mAdapter.addViewHolderOptCallback(BR.itemOptCallback, ItemOptCallback())
        }
        //下拉刷新组件初始化。
        mDataBinding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh discards the shown rows and runs the account lookup again over
            // mListData.
            startLoadData()
        }
        // throttleFirst ignores further taps within 500 ms of the first, so a double tap opens
        // only one dialog or confirms only once.
        RxView.clicks(mDataBinding.tvTotalPersonNum).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            onClickSelected()
        }
        RxView.clicks(mDataBinding.ivArrow).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            onClickSelected()
        }
        RxView.clicks(mDataBinding.tvConfirm).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            // Copies the edited clones back into the caller's list, so the caller sees edits only
            // after confirm.
            mLoanApplyList?.apply {
                clear()
                addAll(mListData)
            }
            mOnConfirmClickListener?.let {
                it.invoke()
            }
            dismiss()
        }

        mSearchRecyclerView.apply {
            addItemDivider(1, Color.parseColor("#EBEDF0"), 16.dpToPx().toInt(), 16.dpToPx().toInt())
            linearLayoutAdapter(mSearchAdapter)
            mSearchAdapter.setOnItemClickListener { _, position ->
                val index = position ?: -1
                onClickCloseSearch()
                val item = mSearchAdapter.getItem(index)
                // The pick is appended without checking whether the same hrbh is already in
                // mListData. The reload then fetches its account details.
                mListData.add(LoanApplyItemBean().apply {
                    hrbh = item?.F_BH
                    ywbm = item?.F_BMBH
                    personName = item?.F_MC
                })
                startLoadData()
            }
        }

        // The first lambda handles a refresh (page 1, list replaced). The second handles load-more
        // (next page, results appended).
        mSearchRefreshLayout.setOnRefreshListener({
            mSearchPageNum = 1
            searchPerson(true)
        }, {
            mSearchPageNum++
            searchPerson()
        })
        // Shows a count of 0 before the first load has finished.
        updateSelectCount(0)
    }

    override fun getSearchLayoutId(): Int {
        return R.layout.include_layout_simple_refresh_layout
    }

    override fun onSearchTextChange(text: CharSequence?) {
        mSearchKey = text?.toString() ?: ""
        // Every text change starts a fresh refresh, which resets to page 1 and replaces the
        // results.
        mSearchRefreshLayout.startRefresh()
    }

    override fun show() {
        super.show()

        val act = getActivity(context)!!
        val immersionBar = ImmersionBar.with(act, this, false)
        // Below API 30, ImmersionBar handles the keyboard here and hides the bottom bar while the
        // keyboard is up, so the bar does not ride above it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            immersionBar.keyboardEnable(true).setOnKeyboardListener { isPopup, keyboardHeight ->
                mDataBinding.clBottomParent.isGone = isPopup
            }
        }
        immersionBar.init()
        // A lookup runs on every show, so rebinding a list and showing again refreshes the
        // accounts.
        startLoadData()
    }

    /**
     * isRefresh decides whether the results replace or extend the list, whether the page counter
     * is rolled back on error, and which indicator is stopped at the end.
     */
    private fun searchPerson(isRefresh: Boolean = false) {
        httpLaunch({
            val param = hashMapOf(
                "UNITID" to EnvironmentPreference.unitID,
                "ROWS" to 20,
                "START" to mSearchPageNum,
                "VALUE" to mSearchKey
            )
            val result = RetrofitClient.mServerApi.searchUser(param).getResult()
            if (isRefresh) {
                mSearchAdapter.removeAll()
            }
            mSearchAdapter.addAll(result.map {
                // Each result is tagged with the key that produced it, so the row can use the
                // current search text.
                it.searchKey = mSearchKey
                it
            })
            // Load-more stays enabled only after a full page of 20. For example, 20 results leave
            // it on and 7 results turn it off.
            val loadMore = result.isNotEmpty() && result.size == 20
            mSearchRefreshLayout.setEnableLoadmore(loadMore)
        }, errorCallback = {
            if (!isRefresh) mSearchPageNum--
        }, finallyCallback = {
            if (isRefresh) {
                mSearchRefreshLayout.finishRefreshing()
            } else {
                mSearchRefreshLayout.finishLoadmore()
            }
        })
    }

    private fun startLoadData() {
        // The spinner is set before the rows are cleared. Every path through loadData turns it off
        // again.
        mDataBinding.swipeRefreshLayout.isRefreshing = true
        mAdapter.removeAll()
        loadData()
    }

    /**
     * The lookup runs in three stages. Entries that are already resolved are shown at once.
     * Unresolved hrbh values are sent in one request. Each returned account is then copied onto
     * the matching clone and the matching caller item.
     */
    private fun loadData() {
        mLoadAccountJob = context.httpLaunch({
            val zgbhBuilder = StringBuilder()
            val needLoadMap = mutableMapOf<String, LoanApplyItemBean>()
            mListData.forEach { itemBean ->
                val zgbh = itemBean.hrbh ?: return@forEach
                if (!itemBean.isNeedLoadData) {
                    // An entry that was looked up before but had no account stays hidden.
                    if (itemBean.isInfoComplete) {
                        mAdapter.addItem(itemBean)
                    }
                    return@forEach
                }
                // The hrbh values are joined with semicolons, and the trailing one is removed
                // below. For example, A and B give "A;B". A repeated hrbh is sent twice, but the
                // map keeps only the last entry for it.
                zgbhBuilder.append(zgbh).append(";")
                needLoadMap[zgbh] = itemBean
            }
            zgbhBuilder.deleteLastChar()
            // Counted before the request, so the totals reflect all entries even while the lookup
            // is pending.
            countSelectNum()
            // Nothing needs a lookup, so the spinner stops and no request is made.
            if (zgbhBuilder.isEmpty()) {
                notifyLoadFinish()
                return@httpLaunch
            }
            val param = hashMapOf<String, Any>(
                "zgbh" to zgbhBuilder.toString(),
                "unit" to (mLoadUnitId ?: EnvironmentPreference.unitID),
                "Product" to "BusinessService",
                "UserName" to EnvironmentPreference.userID
            )
            val result = com.landalin.module_travelmanage.http.RetrofitClient.mApiService.queryAccount(param).getResult()
            notifyLoadFinish()
            val notContainsNames = StringBuilder()
            needLoadMap.values.forEach {
                val loanApplyItem = mLoanApplyList?.find { loanApply -> loanApply.hrbh == it.hrbh }
                // Both the clone and the caller's item are marked as looked up, so later loads do
                // not query them again, even if no account came back.
                it.isNeedLoadData = false
                loanApplyItem?.isNeedLoadData = false
                var containFlag = false
                result?.forEach { account ->
                    if (it.hrbh == account.F_ZGBH) {
                        it.isInfoComplete = true
                        loanApplyItem?.isInfoComplete = true
                        containFlag = true
                    }
                }
                // Names with no returned account are joined with 、 for the alert below.
                if (!containFlag) {
                    notContainsNames.append(it.personName).append("、")
                }
            }
            // Rows added here come after the already-resolved ones, in the order of the server
            // result.
            result?.forEach { account ->
                val personItem = mListData.find { item -> item.hrbh == account.F_ZGBH }
                val fundItem = mLoanApplyList?.find { loanApply -> loanApply.hrbh == personItem?.hrbh }
                buildDataInfo(account, personItem)
                buildDataInfo(account, fundItem)
                personItem?.let { mAdapter.addItem(it) }
            }
            notContainsNames.deleteLastChar()
            if (notContainsNames.isNotEmpty()) {
                AlertDialogBuilder(context)
                    .setTitle(context.getString(R.string.text_travel_tips))
                    .setMessage(notContainsNames.toString() + context.getString(R.string.text_account_info_not_maintained_please_go_to_pc))
                    .setPositiveButton(context.getString(R.string.text_travel_confirm)) { }
                    .show()
            }
        }, finallyCallback = {
            notifyLoadFinish()
        })
    }

    /**
     * Copies the account's bank and payee fields onto the item. A null item is a no-op.
     */
    private fun buildDataInfo(account: QueryAccountResponseBean, applyItemBean: LoanApplyItemBean?) {
        applyItemBean?.bankName = account.F_KHYH_MC
        applyItemBean?.bankNo = account.F_KHYH
        applyItemBean?.cardNo = account.F_ZGZH
        applyItemBean?.backPersonName = account.F_ZGMC
        applyItemBean?.hrbh = account.F_ZGBH
        applyItemBean?.F_SK_KHMC = account.F_KHMC
        applyItemBean?.F_SK_KHHSZDMC = account.F_KHHSZD_MC
        applyItemBean?.F_SK_KHH = account.F_KHHH_MC
        applyItemBean?.F_SK_KHHSZD = account.F_KHHSZD
        applyItemBean?.F_SK_KHHHH = account.F_KHHH
    }

    private fun notifyLoadFinish() {
        mDataBinding.swipeRefreshLayout.isRefreshing = false
    }

    private val searchBinding: IncludeLayoutSimpleRefreshLayoutBinding
        get() = getSearchDataBinding<IncludeLayoutSimpleRefreshLayoutBinding>()

    /**
     * An entry counts as selected when its money parses to more than zero or its petty-cash box is
     * checked. Money that fails to parse counts as no amount. The same rule is used in
     * countSelectNum.
     */
    internal fun onClickSelected() {
        val selectList = mListData.filter {
            var containFlag = false
            try {
                containFlag = BigDecimal(it.money).compareTo(BigDecimal.ZERO) > 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!it.isCheckPettyCash) {
                containFlag
            } else {
                true
            }
        }
        if (selectList.isEmpty()) {
            // Nothing is selected, so no dialog opens.
            showToasty("请选择收款人后重试！")
            return
        }
        context.run {
            BeneficiarySelectedDialog(this).apply {
                bindSelectList(selectList)
                setOnOptCallback {
                    countSelectNum()
                    // Recounts after a change in the other dialog and redraws the affected row. If
                    // the item is not found, indexOf gives -1.
                    mAdapter.notifyItemChanged(mAdapter.listData.indexOf(it))
                }
            }.show()
        }
    }

    /**
     * Sums only positive amounts but counts by the selection rule. For example, "100" unchecked,
     * "" unchecked and "50" checked give a total of 150 and a count of 2.
     */
    private fun countSelectNum() {
        var moneyCount = BigDecimal.ZERO
        var selectCount = 0
        mListData.forEach {
            var containFlag = false
            try {
                if (BigDecimal(it.money).compareTo(BigDecimal.ZERO) > 0) {
                    containFlag = true
                    moneyCount = moneyCount.add(BigDecimal(it.money))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val isSelected = if (!it.isCheckPettyCash) {
                containFlag
            } else {
                true
            }
            if (isSelected) {
                selectCount++
            }
        }
        mDataBinding.tvMoney.text = MoneyUtils.formatMoney(moneyCount.toPlainString())
        updateSelectCount(selectCount)
    }

    private fun updateSelectCount(selectCount: Int) {
        val info = String.format(context.getString(R.string.text_travel_total_beneficiary_account_number), selectCount)
        val spannableInfo = SpannableStringBuilder(info)
        // Each matched range gets blue text, 15sp size and bold, so the number stands out from the
        // rest of the text.
        info.formatNumPosition { _, matcher ->
            //设置高亮区位的字体颜色
            spannableInfo.setSpan(
                ForegroundColorSpan(Color.parseColor("#0071FE")),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableInfo.setSpan(
                AbsoluteSizeSpan(15f.spToPx().toInt()),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableInfo.setSpan(
                StyleSpan(Typeface.BOLD),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mDataBinding.tvTotalPersonNum.text = spannableInfo
    }

    override val hintText: String get() {
        return "搜索人员名称，HR编号"
    }

    inner class ItemOptCallback : ViewHolderOptCallback {
        /**
         * The hint shows at 14 while the field is empty. Entered text uses 25 and medium bold.
         */
        fun onInputMoney(editText: SmartHintEditText, position: Int, inputMoney: String) {
            if (inputMoney.isEmpty()) {
                editText.setTextSize(14f)
            } else {
                editText.setTextSize(25f)
            }
            editText.setNeedMediumBold(inputMoney.isNotEmpty())
            // Writes to the adapter's item, which is a clone in mListData, so the total and the
            // later confirm both see it.
            mAdapter.getItem(position)?.money = inputMoney
            countSelectNum()
        }

        fun onPettyCashChange(position: Int, isChecked: Boolean) {
            // A checked box makes the entry count as selected even when no amount has been
            // entered.
            mAdapter.getItem(position)?.isCheckPettyCash = isChecked
            countSelectNum()
        }
    }
}
