/*
 * Holds the search screen's state as LiveData, backed by the search-history and
 * searchable-function tables in FMISAppDatabase. Searching stores the query with the current date
 * as a history row, then loads the functions whose caption contains the text and shows the result
 * panel. History loads newest first and can be cut to a limit. Clearing deletes every history row
 * inside launchDB, then reloads the list. Emptying the text field hides the results.
 */
package com.landalin.fsmobile.ui.search

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import com.dbflow5.config.FlowManager
import com.dbflow5.coroutines.awaitDelete
import com.dbflow5.query.OrderBy
import com.dbflow5.query.SQLite
import com.landalin.basecode.base.BaseViewModel
import com.landalin.dbmodule.FMISAppDatabase
import com.landalin.dbmodule.tables.bean.SearchFun
import com.landalin.dbmodule.tables.bean.SearchFun_Table
import com.landalin.dbmodule.tables.bean.SearchHistory
import com.landalin.dbmodule.tables.bean.SearchHistory_Table
import com.landalin.dbmodule.utils.launchDB
import java.util.Date

class SearchViewModel : BaseViewModel() {
    // region search history
    val searchHisListData = MutableLiveData<List<SearchHistory>>()
    val searchFunListData = MutableLiveData<List<SearchFun>>()
    val resultShow = MutableLiveData<Boolean>()
    val moreHisShow = MutableLiveData<Boolean>()
    val judgeSummary = MutableLiveData<Boolean>()

    fun refreshSearchHis(needJudgeSummary: Boolean = true) {
        loadSearchHis()
        // Only a true value is pushed, so passing false leaves judgeSummary at its previous value.
        if(needJudgeSummary) judgeSummary.value = needJudgeSummary
    }

    fun loadSearchHis(limitCount: Int? = null) {
        val orderByColumn = OrderBy(SearchHistory_Table.searchDate.nameAlias, false)
        val historyOrders = SQLite.select().from(SearchHistory::class).orderBy(orderByColumn)
            .queryList(FlowManager.getDatabase(FMISAppDatabase::class.java))
        // This is true whenever a limit is given, even if fewer rows exist than the limit.
        moreHisShow.value = limitCount != null
        // With a limit of 5 and 3 rows, minOf gives 3 and subList(0, 3) stays in range; a negative
        // limit would throw.
        searchHisListData.value = limitCount?.let { historyOrders.subList(0, minOf(it, historyOrders.size)) } ?: historyOrders
    }

    fun search(searchText: String){
        val db = FlowManager.getDatabase(FMISAppDatabase::class.java)
        val history = SearchHistory(searchText, Date())
        history.save(db)
        searchFunListData.value = SQLite.select().from(SearchFun::class)
            .where(SearchFun_Table.caption.like("%${searchText}%")).queryList(db)
        resultShow.value = true
    }

    fun clearSearchHis(){
        FlowManager.getDatabase(FMISAppDatabase::class.java).let {
            launchDB {
                // delete every stored history entry, then reload the (now empty) list
                SQLite.select().from(SearchHistory::class).queryList(it)
                    .awaitDelete(FlowManager.getDatabaseForTable(SearchHistory::class.java))
                refreshSearchHis(false)
            }
        }
    }
    // endregion

    fun searchTextChangeListener(searchText: Editable){
        // Only an empty field while results are showing switches them off.
        if(resultShow.value == true && searchText.toString().isEmpty()) resultShow.value = false
    }
}
