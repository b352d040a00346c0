/*
 * Drives a contacts browser that walks an organization tree level by level and, on reaching a
 * department, switches to listing that department's employees. getOrgNavList fetches the starting
 * path, takes its last entry as the current level and loads that level's child orgs. selectOrg
 * pushes a breadcrumb and then loads either child orgs or staff, while selectNavigation jumps back
 * to an earlier breadcrumb. The id fields and page counters are shared state: callers set them and
 * reset the page to 1 for a fresh list, and the two loaders read them.
 */
package com.landalin.fsmobile.ui.contacts

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.ui.contacts.model.ContactsApi
import com.landalin.fsmobile.ui.contacts.model.data.Employee
import com.landalin.fsmobile.ui.contacts.model.data.Org
import com.landalin.fsmobile.ui.contacts.model.data.OrgNav
import com.landalin.fsmobile.ui.contacts.search.ContactsSearchActivity

class ContactsViewModel(private val contactsApi: ContactsApi) : BaseViewModel() {

    //当前是否为列表数据
    var isOrgListData: MutableLiveData<Boolean> = MutableLiveData(true)

    //列表数据还有没有更多数据
    val hasNoMoreData: MutableLiveData<Boolean> = MutableLiveData(true)

    //联系人导航集合
    val orgNavigation: MutableLiveData<List<OrgNav>> = MutableLiveData()

    //联系人组织集合
    val orgList: MutableLiveData<List<Org>> = MutableLiveData()

    //联系人员集合
    val employeeList: MutableLiveData<List<Employee>> = MutableLiveData()

    /**
     * orgId and mx name the level that loadOrgList queries; getOrgNavList, selectNavigation and
     * selectOrg are what set them.
     */
    var orgId: String = ""
    var mx: String = ""

    /**
     * Page of the org list: only page 1 clears the accumulated orgs and replaces the breadcrumbs,
     * while any higher page appends.
     */
    var mOrgPage: Int = 1

    /**
     * dept is the department id that loadEmployeeList queries, and mContactsPage is its page,
     * where 1 clears the accumulated employees.
     */
    var dept: String = ""
    var mContactsPage: Int = 1

    /**
     * Uses the fixed SA_ZZJG org key and an empty mx and passes no page, unlike loadOrgList, which
     * sends mOrgPage.
     */
    fun getOrgNavList() {
        httpLaunch({
            val result =
                contactsApi.queryOrg(EnvironmentPreference.SA_ZZJG, "")
            when {
                result != null -> {
                    when (result.code) {
                        "0" -> {
                            if (result.data != null) {
                                result.data!!.topLevel?.let { it ->
                                    orgNavigation.value = it

                                    // The last entry of the returned path becomes the current
                                    // level, and its children are loaded at the current mOrgPage.
                                    val org = it[it.size - 1]
                                    orgId = org.F_ZZJG
                                    mx = org.F_MX
                                    // On page 1, loadOrgList overwrites orgNavigation again with
                                    // the topLevel from its own response.
                                    loadOrgList()
                                }
                            } else {
                                // A success code without data only shows a toast; the current
                                // level and the lists stay as they were.
                                showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
                            }
                        }
                        else -> {
                            showErrorToasty(
                                result.message
                                    ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
                            )
                        }
                    }
                }
                else -> {
                    httpResultNull()
                }
            }
        })
    }

    fun loadOrgList() {

        // The view flips to the org list before the request, so it switches even if the request
        // then fails.
        if (isOrgListData.value == false) {
            isOrgListData.value = true
        }

        // Paired with stopGlobalLoading in finallyCallback.
        startGlobalLoading()

        httpLaunch({
            val result = contactsApi.queryOrg(orgId, mx, mOrgPage)
            when {
                result != null -> {
                    when (result.code) {
                        "0" -> {
                            if (result.data != null) {
                                val res = result.data!!
                                // 是否还有更多数据
                                hasNoMoreData.value = res.result?.size == 0

                                // The list is filled in place and then assigned back to orgList so
                                // that observers are notified.
                                val data: MutableList<Org> = getOrCreateListValue(orgList)
                                // The server's topLevel replaces any breadcrumbs that selectOrg
                                // pushed locally, but only when topLevel is non-null.
                                if (mOrgPage == 1) {
                                    data.clear()

                                    res.topLevel?.let { it ->
                                        orgNavigation.value = it
                                    }
                                }

                                res.result?.let {
                                    data.addAll(it)
                                }

                                orgList.value = data

                            } else {
                                showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
                            }
                        }
                        else -> {
                            showErrorToasty(
                                result.message
                                    ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
                            )
                        }
                    }
                }
                else -> {
                    httpResultNull()
                }
            }
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

    fun loadEmployeeList() {

        // The view flips to the employee list before the request, mirroring loadOrgList.
        if (isOrgListData.value == true) {
            isOrgListData.value = false
        }

        startGlobalLoading()
        httpLaunch({
            val result = contactsApi.queryEmployee(dept, mContactsPage)
            when {
                result != null -> {
                    when (result.code) {
                        "0" -> {
                            if (result.data != null) {
                                val res = result.data!!
                                // 是否还有更多数据
                                hasNoMoreData.value = res.result?.size == 0

                                val data: MutableList<Employee> = getOrCreateListValue(employeeList)
                                // The breadcrumbs are left untouched here, because selectOrg
                                // already pushed the department's crumb.
                                if (mContactsPage == 1) {
                                    data.clear()
                                }

                                res.result?.let {
                                    data.addAll(it)
                                }

                                employeeList.value = data

                            } else {
                                showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
                            }
                        }
                        else -> {
                            showErrorToasty(
                                result.message
                                    ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
                            )
                        }
                    }
                }
                else -> {
                    httpResultNull()
                }
            }
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

    /**
     * No crumbs are trimmed locally; the page-1 load replaces orgNavigation with the server's
     * topLevel when the response includes one.
     */
    fun selectNavigation(org: OrgNav) {
        orgId = org.F_ZZJG
        mx = org.F_MX
        mOrgPage = 1
        loadOrgList()
    }

    fun selectOrg(org: Org) {
        // The crumb is appended before any request, so it stays even if the load that follows
        // fails.
        val data: MutableList<OrgNav> = getOrCreateListValue(orgNavigation)
        data.add(OrgNav(org))

        orgNavigation.value = data

        // 非部门继续加载下级组织，部门则加载人员
        if (org.isDepartment == "false") {
            orgId = org.id
            // A null mx is sent as an empty string.
            mx = org.mx ?: ""
            mOrgPage = 1
            loadOrgList()
        } else {
            dept = org.id
            mContactsPage = 1
            loadEmployeeList()
        }
    }

    /**
     * Click command bound from the layout that opens the search screen, passing it no data.
     */
    var searchListener: BindingCommand<View.OnClickListener> =
        BindingCommand(object : BindingAction {
            override fun call() {
                startActivity(ContactsSearchActivity::class.java)
            }
        })
}
