/*
 * Backs a grant edit screen: construction reads a catalog list from a bundled JSON asset and
 * collects department options from the stored user info for the current SA_ZZJG. saveGrant checks
 * the grant's required fields, then sends the grant through grantApi.editGrant, and deleteGrant
 * sends the same object marked with the delete type. On result code "0" both actions post a
 * GrantRefreshEvent and finish the activity; otherwise they show the returned message. grant must
 * be assigned before either action runs.
 */
package com.landalin.me.ui.grant

import android.content.res.AssetManager
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.R
import com.landalin.me.ui.grant.model.GrantApi
import com.landalin.me.ui.grant.model.data.GrantCatalog
import com.landalin.me.ui.grant.model.data.GrantDeptItem
import com.landalin.me.ui.grant.model.data.GrantEditParams
import com.landalin.me.ui.grant.model.data.GrantRefreshEvent
import org.greenrobot.eventbus.EventBus
import java.io.InputStreamReader

class GrantEditViewModel(private val grantApi: GrantApi, assetsManager: AssetManager) : BaseViewModel() {
    /**
     * Starts as true; nothing in this class changes it.
     */
    val isEditStateData = MutableLiveData<Boolean>(true)
    val grantCatalogList : List<GrantCatalog>
    val deptSelectList : MutableList<GrantDeptItem> = ArrayList()
    /**
     * Both actions read this object, and deleteGrant changes its type while its request runs, so
     * the screen's own reference sees that change. If it is never set, the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var grant: GrantEditParams
    init {

        // AssetManager.open throws if the asset is missing, which fails construction. The stream
        // is closed by the use block, because closing the reader also closes the stream it wraps.
        val inputStream = assetsManager.open("data/GrantCatalog.json")
        // The anonymous TypeToken keeps the List<GrantCatalog> element type at runtime, so Gson
        // builds GrantCatalog objects rather than generic maps.
        grantCatalogList = InputStreamReader(inputStream, "UTF-8").use { inputStreamReader ->
            Gson().fromJson(inputStreamReader,object : TypeToken<List<GrantCatalog>>() {}.type)
        }
        // collect the business departments of the current organization from the user info
        JSON.parseObject(EnvironmentPreference.userInfo)?.getJSONArray("UNITID")?.forEach { unitId->
            JSON.parseObject(unitId.toString()).getJSONArray("ZZJG")?.forEach {zzjg->
                if (EnvironmentPreference.SA_ZZJG == JSON.parseObject(zzjg.toString()).getString("SA_ZZJG")){
                    // Only organizations whose SA_ZZJG equals the stored value are used. Their
                    // YWBM entries are added in order with no de-duplication, so a department
                    // listed under two units appears twice.
                    JSON.parseObject(zzjg.toString()).getJSONArray("YWBM")?.forEach {ywbm->
                       JSON.parseObject(ywbm.toString())?.let { dept->
                           val id = dept.getString("SA_YWBM")
                           val name = dept.getString("SA_YWBM_MC")
                           // getString returns null for a missing key, so the id or name passed
                           // here can be null.
                           deptSelectList.add(GrantDeptItem(id,name))
                       }
                    }
                }
            }
        }
    }

     val saveGrant = BindingCommand<View.OnClickListener> (
         BindingAction {
             // Checks run in order and stop at the first blank field, so only one hint toast shows
             // per click and no request is sent until department, fwml and F_BXR_BH are all
             // filled.
             if(grant.department.isNullOrBlank()) {
                 ToastyUtils.show(getString(R.string.text_grant_dept_hint))
                 return@BindingAction
             }
             if(grant.fwml.isNullOrBlank()) {
                 ToastyUtils.show(getString(R.string.text_grant_bill_hint))
                 return@BindingAction
             }
             if(grant.F_BXR_BH.isNullOrBlank()) {
                 ToastyUtils.show(getString(R.string.text_grant_licensee_hint))
                 return@BindingAction
             }
             // The loading indicator is stopped in finallyCallback, so it is cleared on success,
             // error and failure alike.
             startGlobalLoading()
             httpLaunch({
                 // The request body wraps the grant under the single key "params", which is the
                 // same shape deleteGrant sends.
                 val params = LinkedHashMap<String,Any>()
                 params["params"] = grant
                 grantApi.editGrant(params)?.let{ result->
                     if ("0" == result.code) {
                         showToasty(getString(R.string.text_save_success))
                         EventBus.getDefault().post(GrantRefreshEvent())
                         finishActivity()
                     } else {
                         // When the server gives no message, the unknown-error text from the base
                         // library is shown instead.
                         showErrorToasty(result.message ?: BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                     }
                 }?:httpResultNull()
             }, finallyCallback = {
                 stopGlobalLoading()
             })
         }
    )

    fun deleteGrant(){
        val params = LinkedHashMap<String,Any>()
        // Marks the same params object as a delete before sending; the previous type is put back
        // once the request ends, so a later save keeps its own type.
        val previousType = grant.type
        grant.type = GrantEditParams.EditType.DELETE.type
        // The map holds a reference to grant, so the delete type must be set before the request is
        // built from it.
        params["params"] = grant
        startGlobalLoading()
        httpLaunch({
            grantApi.editGrant(params)?.let{ result->
                if ("0" == result.code) {
                    showToasty(getString(R.string.text_delete_success))
                    EventBus.getDefault().post(GrantRefreshEvent())
                    finishActivity()
                } else {
                    showErrorToasty(result.message ?: BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                }
            } ?: httpResultNull()
        }, finallyCallback = {
            grant.type = previousType
            stopGlobalLoading()
        })
    }
}
