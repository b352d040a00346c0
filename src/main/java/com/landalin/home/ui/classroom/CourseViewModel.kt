/*
 * Loads a paged course list from ClassroomApi into LiveData and reports how long a video was
 * watched. getCourseList pages by currentPage: page 0 replaces the list, later pages append to it,
 * and the counter moves on only after a successful load. saveWatchLog sends startTime and endTime,
 * so the caller must set both before calling it. Both requests run inside httpLaunch and pass null
 * responses to httpResultNull.
 */
package com.landalin.home.ui.classroom

import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.home.ui.classroom.model.ClassroomApi
import com.landalin.home.ui.classroom.model.data.Record

class CourseViewModel(val classroomApi: ClassroomApi) : BaseViewModel() {

    /**
     * Setting this back to 0 makes the next load replace the list instead of appending to it.
     */
    var currentPage: Int = 0
    /**
     * Epoch milliseconds set by the caller, sent as decimal strings in the watch log.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    val noMoreData = MutableLiveData<Boolean>()
    val videoRecordListData = MutableLiveData<MutableList<Record>>()

    fun getCourseList(type: Int) {
        httpLaunch {
            val baseResp = classroomApi.queryCourseList(currentPage, type)
            if (baseResp != null) {
                // A code of "0" means success; any other code shows the server message, or a
                // generic error text when there is none.
                if (baseResp.code == "0") {
                    if (baseResp.data != null) {
                        baseResp.data?.let { data ->
                            if (currentPage == 0) {
                                videoRecordListData.value = data.records
                            } else {
                                // For example, with a total of 25, page 0 loads 10 records, page 1
                                // brings the list to 20, and page 2 adds 5 for 25, so noMoreData
                                // becomes true only then.
                                val recordList = videoRecordListData.getOrCreateListValue()
                                recordList.addAll(data.records)
                                videoRecordListData.value = recordList
                            }
                            currentPage ++
                            val loadedCount = videoRecordListData.getOrCreateListValue().size
                            noMoreData.postValue(loadedCount == data.total)
                            // The empty view appears only when no record has been loaded across
                            // all pages.
                            if (loadedCount == 0) {
                                loadEmptyView()
                            } else {
                                hideEmptyView()
                            }
                        }
                    } else {
                        showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
                    }
                } else {
                    showErrorToasty(baseResp.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error))
                }
            } else {
                httpResultNull()
            }
        }
    }


    fun saveWatchLog(fileId: String, filename: String) {
        httpLaunch {
            val params = mutableMapOf<String, Any>()
            params["unitid"] = EnvironmentPreference.unitID
            params["username"] = EnvironmentPreference.userID
            params["usercaption"] = EnvironmentPreference.userCaption
            params["devicetype"] = "0"
            params["filename"] = filename
            params["fileid"] = fileId
            params["starttime"] = startTime.toString()
            params["endtime"] = endTime.toString()
            val baseResp = classroomApi.watchLog(params)
            if (baseResp != null) {
                if (baseResp.code == "0") {
                    if (baseResp.data == null) {
                        BaseContext.application.getString(R.string.text_baselibs_data_empty)
                    } else {
                        baseResp.data
                    }
                } else {
                    baseResp.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
                }
            } else {
                httpResultNull()
            }
        }
    }

}
