/*
 * Keeps the grant list and its paging state for the list screen, and talks to GrantApi to fetch
 * pages and delete grants. Each request wraps its parameters in a map under "params" and shows
 * global loading until httpLaunch's finallyCallback stops it. getGrantList merges a successful
 * page into grantListData and sets noMoreData. A successful delete resets to page 1 and reloads,
 * so the screen shows the server's list again.
 */
package com.landalin.me.ui.grant

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.me.ui.grant.model.GrantApi
import com.landalin.me.ui.grant.model.data.Grant
import com.landalin.me.ui.grant.model.data.GrantEditParams
import com.landalin.me.ui.grant.model.data.GrantQueryParams

class GrantListViewModel(private val grantApi: GrantApi) : BaseViewModel(){

    /**
     * Starts as an empty list, so the adapter always has one. Pages are added to this same list,
     * and it is then set again to notify observers.
     */
    val grantListData = MutableLiveData<MutableList<Grant>>(ArrayList())
    /**
     * One-based page number; the screen sets it before each getGrantList call.
     */
    var mPageNum: Int = 1
    val noMoreData = MutableLiveData<Boolean>()

    /**
     * 授权列表
     */
    fun getGrantList(){
        val params = GrantQueryParams().also {
            it.pageNum = mPageNum.toString()
        }
        val map = mutableMapOf<String, Any>()
        map["params"] = params

        startGlobalLoading()
        httpLaunch({
            grantApi.queryGrantList(map)?.let { result ->
                if ("0" == result.code) {
                    result.data?.let { list ->
                        val value = grantListData.value ?: ArrayList()
                        // Example: page 1 with 10 grants, then page 2 with 5, gives 15 rows; a
                        // later page 1 starts over at 10.
                        if ("1" == params.pageNum) {
                            value.clear()
                        }
                        // Only an empty page marks the end, so a short last page still needs one
                        // more empty request before load-more stops.
                        noMoreData.value = list.size == 0
                        value.addAll(list)
                        // The empty view depends on the merged total, so it shows only when
                        // nothing at all is loaded.
                        if (value.size == 0) {
                            loadEmptyView()
                        } else {
                            hideEmptyView()
                        }
                        // 通知数据改变
                        grantListData.value = value
                        // Leaving here skips the toast below, which is for a success that has null
                        // data.
                        return@httpLaunch
                    }
                    showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
                } else {
                    showErrorToasty(result.message
                        ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error))
                }
            } ?: httpResultNull()
        }, finallyCallback = {
            // A failed request sets no value above, yet the screen waits for one to end its
            // refresh, load-more and skeleton; it keeps the last answer's end of data.
            noMoreData.value = noMoreData.value ?: false
            stopGlobalLoading()
        })
    }

    /**
     * 删除授权
     */
    fun deleteGrant(grant: Grant) {
        val params = GrantEditParams(GrantEditParams.EditType.DELETE).also {
           it.convert(grant)
        }
        val map = mutableMapOf<String, Any>()
        map["params"] = params
        startGlobalLoading()
        httpLaunch({
            grantApi.editGrant(map)?.let { result ->
                if("0" == result.code) {
                    // Reload from the first page so the deleted grant disappears and paging starts
                    // again.
                    mPageNum = 1
                    getGrantList()
                } else {
                    showErrorToasty(result.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error))
                }
            } ?: httpResultNull()
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

    /**
     * Opens GrantEditActivity without a "grant" extra, unlike the row's edit button.
     */
    val jumpAddGrant = BindingCommand<View.OnClickListener> (BindingAction {
        startActivity(GrantEditActivity::class.java)
    })
}
