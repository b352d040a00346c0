/*
 * Loads notices ten at a time from the home API into noticeList, which the view observes. A start
 * of 1 replaces the list as a refresh, and any other start appends the returned page. After each
 * request, uiChange.finishLoadOrRefresh tells the view which kind of load has finished.
 * onClickItem opens the detail route for the notice at the clicked position.
 */
package com.landalin.home.notice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.home.http.HomeRetrofitClient
import com.landalin.home.notice.model.data.Notice

class NoticeListViewModel : BaseViewModel(), ViewHolderOptCallback {

    /**
     * Holds one-off UI events that the view observes to end its pull-to-refresh or load-more
     * state.
     */
    inner class UIChangeObservable {
        //重置上拉加载和下拉刷新状态
        val finishLoadOrRefresh: MutableLiveData<Boolean> = MutableLiveData()
    }

    val uiChange: UIChangeObservable = UIChangeObservable()

    /**
     * This starts as an empty list rather than null, so the size check and the later
     * noticeList.value!! work before any data arrives.
     */
    val noticeList: MutableLiveData<MutableList<Notice>> = MutableLiveData(arrayListOf())

    //获取通知列表
    fun getNoticeList(start: Int = 1) {
        // The global loading indicator is shown only when nothing has been loaded yet, so
        // load-more requests don't cover the existing items.
        if (noticeList.value?.size == 0) {
            startGlobalLoading()
        }

        httpLaunch(
            {
                // The second argument is start + 9, so start 1 asks for 1 and 10, and start 11
                // asks for 11 and 20.
                val noticeListResult = HomeRetrofitClient.mHomeApi.getNoticeList(start, start + 9)
                noticeListResult?.run {
                    var data: MutableList<Notice>? = null
                    if (code == "0") {
                        if (this.data != null) {
                            data = this.data
                            if (start == 1) {
                                noticeList.value = data}
                            else {
                                // The existing list is mutated in place and then reassigned, so
                                // that observers of noticeList are notified of the appended items.
                                val list = noticeList.value!!
                                list.addAll(data)
                                noticeList.value = list
                            }
                        } else {
                            showErrorToasty(
                                BaseContext.application.getString(
                                    R.string.text_baselibs_data_empty
                                )
                            )
                        }
                    } else {
                        showErrorToasty(
                            message ?: BaseContext.application.getString(
                                R.string.text_baselibs_unknow_error
                            )
                        )
                    }
                } ?: httpResultNull()
            }, finallyCallback = {
                // 判断是否是刷新操作，是则结束启动刷新操作
                uiChange.finishLoadOrRefresh.value = start == 1
                stopGlobalLoading()
            }
        )
    }

    /**适配器数据点击事件*/
    fun onClickItem(position: Int) {
        // The position indexes the current noticeList, and that notice's noticeId is passed to the
        // route under the key "GUID".
        ARouter.getInstance().build("/home/notice/detail")
            .withString("GUID", noticeList.value!![position].noticeId)
            .navigation()
    }
}
