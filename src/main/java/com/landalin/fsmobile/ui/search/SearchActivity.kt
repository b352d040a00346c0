/*
 * Runs a search screen with two flexbox lists bound to view-model lists: saved search history, and
 * functions matching the query. A search starts from the keyboard's search action or from a tap on
 * a history entry, and each result holds JSON that is parsed into a MainConfigResponse to
 * navigate. History entries are removed only after a confirmation dialog, and the history list is
 * then reloaded from the view model. Back leaves the results view before it closes the screen.
 */
package com.landalin.fsmobile.ui.search

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dbflow5.config.FlowManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.dbmodule.FMISAppDatabase
import com.landalin.dbmodule.tables.bean.SearchFun
import com.landalin.dbmodule.tables.bean.SearchHistory
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivitySearchBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class SearchActivity : BaseActivity<ActivitySearchBinding, SearchViewModel>() {
    init {
        // The default title is turned off because getCustomTitleBar supplies the screen's own
        // header view.
        isNeedDefaultTitle = false
    }

    override fun initViewModel(): SearchViewModel {
        return getViewModel()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_search
    }

    override fun getCustomTitleBar(): Int {
        return R.id.tbSearchHeader
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Both lists must be built before initListener, because the judgeSummary observer casts
        // the history list's layout manager to FlexboxLayoutManager.
        initHisList()
        initResultList()
        initListener()
    }

    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    private fun initListener() {
        mDataBinding.ivBackSearch.run {
            // throttleFirst keeps only the first click in each 500 ms window, so a quick double
            // tap acts once.
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                onBackPressed()
            }
        }

        // The listener returns true for every action, so it consumes all editor actions, but only
        // the search action runs a query.
        mDataBinding.EtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.search(mDataBinding.EtSearch.text.toString())
            }
            true
        }

        mDataBinding.ivClearHis.run {
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                QMUIDialog.MessageDialogBuilder(context)
                        .setMessage(context.getString(R.string.text_search_delete_all_history))
                        .addAction(R.string.text_cancel) { dialog, _ ->
                            dialog?.dismiss()
                        }
                        .addAction(R.string.text_base_confirm) { dialog, _ ->
                            dialog?.dismiss()

                            // History is cleared only through the confirm button; cancel just
                            // closes the dialog.
                            mViewModel.clearSearchHis()
                        }
                        .show()
            }
        }

        observe(mViewModel.judgeSummary) {
            // post delays the check until the list has been laid out, so flexLines reflect the
            // rows actually on screen.
            mDataBinding.rcvSearchHistory.post {
                val flexLines = (mDataBinding.rcvSearchHistory.layoutManager as FlexboxLayoutManager).flexLines
                // If history wraps onto three or more rows, only the items in the first two rows
                // are kept. For example, rows of 4, 3 and 2 items give a count of 7, which is
                // passed to loadSearchHis.
                if (flexLines.size > 2) {
                    val count = flexLines[0].itemCount + flexLines[1].itemCount
                    mViewModel.loadSearchHis(count)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initHisList() {
        mDataBinding.rcvSearchHistory.run {
            layoutManager = FlexboxLayoutManager(this@SearchActivity)

            adapter = object : CmnRcvAdapter<SearchHistory>(
                this@SearchActivity,
                R.layout.item_layout_search_history,
                mViewModel.searchHisListData
            ) {
                override fun convert(holder: CmnViewHolder, t: SearchHistory, position: Int) {
                    (holder.getView(R.id.tvSearchText) as TextView?)?.run {
                        text = t.searchText
                    }

                    holder.itemView.run {
                        RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                            // The query is written into the field before searching because
                            // transformExpression reads the field to decide what to highlight.
                            mDataBinding.EtSearch.setText(t.searchText)
                            mViewModel.search(mDataBinding.EtSearch.text.toString())
                        }

                        setOnLongClickListener {
                            QMUIDialog.MessageDialogBuilder(context)
                                    .setMessage(getString(R.string.text_search_delete_history))
                                    .addAction(R.string.text_cancel) { dialog, _ ->
                                        dialog?.dismiss()
                                    }
                                    .addAction(R.string.text_base_confirm) { dialog, _ ->
                                        dialog?.dismiss()

                                        // The row is deleted straight from the database, and
                                        // refreshSearchHis then reloads the list so it matches the
                                        // stored rows.
                                        t.delete(FlowManager.getDatabase(FMISAppDatabase::class.java))

                                        mViewModel.refreshSearchHis()
                                    }
                                    .show()

                            // Returning true marks the long press as consumed, so it is not also
                            // handled as a plain tap.
                            return@setOnLongClickListener true
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initResultList() {
        mDataBinding.rcvSearchFun.run {
            layoutManager = FlexboxLayoutManager(this@SearchActivity)
            adapter = object : CmnRcvAdapter<SearchFun>(
                this@SearchActivity,
                R.layout.item_layout_search_function,
                mViewModel.searchFunListData) {
                override fun convert(holder: CmnViewHolder, t: SearchFun, position: Int) {
                    (holder.getView(R.id.tvSearchFunText) as TextView?)?.run {
                        text = transformExpression(t.caption)
                    }

                    holder.itemView.run {
                        RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                            val jsonStr = t.jsonStr

                            // The stored JSON is parsed into a MainConfigResponse through a
                            // TypeToken and handed to the navigation helper.
                            ARouterNavigationUtils.onClickNavigation(Gson().fromJson<MainConfigResponse>(jsonStr, object: TypeToken<MainConfigResponse>(){}.type))
                        }
                    }
                }

                // Highlights every occurrence of the typed search text in the caption
                private fun transformExpression(text: CharSequence): SpannableStringBuilder {
                    val ssb = SpannableStringBuilder(text)

                    // Pattern.quote makes the query match literally, so characters such as "." or
                    // "(" match only themselves. Matching is case-sensitive.
                    val matcher = Pattern.compile(Pattern.quote(mDataBinding.EtSearch.text.toString())).matcher(text)
                    while (matcher.find()) {
                        // Each match gets its own span. For example, the query "ab" in "abcab"
                        // colors positions 0 to 2 and 3 to 5.
                        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#118EEA")), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    return ssb
                }
            }.apply {
                // The empty view is inflated without a parent and shown when the function list has
                // no items.
                val mEmptyView = layoutInflater.inflate(R.layout.empty_view_search_fun, null)

                setEmptyView(mEmptyView)
            }
        }
    }

    override fun onBackPressed() {
        // While results are shown, back clears the field, hides the results and reloads history,
        // and the screen stays open. Only a back press from the history view closes the activity.
        if (mViewModel.resultShow.value == true) {
            mDataBinding.EtSearch.setText("")
            mViewModel.resultShow.value = false

            mViewModel.refreshSearchHis()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        // History is reloaded each time the screen comes to the foreground, including the first
        // time it starts.
        mViewModel.refreshSearchHis()
    }
}
