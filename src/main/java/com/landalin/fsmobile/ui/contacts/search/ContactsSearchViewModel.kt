/*
 * Runs paged employee searches against ContactsApi and collects the results for the search screen.
 * Typing sets the page back to 1 and searches, unless the text is empty. The activity's refresh
 * and load-more gestures set pager and call searchContacts directly. On page 1 a response replaces
 * the list in contactsList; on later pages it extends it, and it also updates hasNoMoreData and
 * the empty view. searchStr and pager are read only when the request starts, so callers must set
 * them before calling searchContacts.
 */
package com.landalin.fsmobile.ui.contacts.search

import android.text.Editable
import android.util.Base64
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
import com.landalin.fsmobile.ui.contacts.model.ContactsApi
import com.landalin.fsmobile.ui.contacts.model.data.Employee

class ContactsSearchViewModel(private val contactsApi: ContactsApi) : BaseViewModel() {

    //是否有更多数据
    val hasNoMoreData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Only the event matters: it is always set to true, and observers stop refreshing and loading
     * on each set.
     */
    val closeRefresh: MutableLiveData<Boolean> = MutableLiveData(false)

    var searchStr: String = ""
    /**
     * This is the page number sent to the API, starting at 1, and page 1 also means the list is
     * replaced.
     */
    var pager: Int = 1


    /**
     * It stays null until the first successful page fills it.
     */
    val contactsList: MutableLiveData<MutableList<Employee>> = MutableLiveData()

    /**
     * A click command that closes the screen.
     */
    var cancelListener: BindingCommand<View.OnClickListener> = BindingCommand(BindingAction {
        finishActivity()
    })

    fun searchTextChangeListener(searchText: Editable) {
        searchStr = searchText.toString()
        pager = 1

        // Clearing the field stores the empty text and resets the page but sends no request, so
        // the previous results stay on screen.
        if (searchText.toString().isNullOrEmpty()) {
            return
        }
        searchContacts()
    }

    fun searchContacts() {
        startGlobalLoading()

        httpLaunch({
            // The search text goes out Base64-encoded with NO_WRAP, so the value has no line
            // breaks; for example "ab" becomes "YWI=".
            val httpResult = contactsApi.searchEmployee(
                Base64.encodeToString(searchStr.toByteArray(), Base64.NO_WRAP),
                pager
            )
            httpResult?.run {
                // Code "0" means success; any other code shows the server message, or a generic
                // error if there is none.
                if("0" == httpResult.code){
                    if (httpResult.data != null) {
                        val pageResult = httpResult.data
                        // Reusing the current list lets later pages append to it; the first load
                        // starts from a fresh list.
                        val oldData = contactsList.value ?: mutableListOf()

                        //第一页，清空数据
                        if (pager == 1) {
                            oldData.clear()
                        }

                        pageResult.result?.forEach {
                            oldData.add(Employee(it))
                        }

                        // For example, a page with 20 rows sets true, and an empty page sets
                        // false, which turns off load-more in the activity.
                        hasNoMoreData.value = (pageResult.result?.size ?: 0) > 0

                        if(oldData.size > 0){
                            hideEmptyView()
                        }else{
                            loadEmptyView()
                        }

                        // Assigning the value notifies observers even when the same list object
                        // was changed in place.
                        contactsList.value = oldData
                    } else {
                        showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
                    }
                }else{
                    showErrorToasty(message?:  BaseContext.application.getString(R.string.text_baselibs_unknow_error))
                }
            } ?: httpResultNull()

        }, finallyCallback = {
            stopGlobalLoading()
            closeRefresh.value = true
        })
    }
}
