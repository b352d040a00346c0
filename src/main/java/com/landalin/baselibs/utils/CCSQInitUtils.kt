/*
 * Caches two per-unit lookups in EnvironmentPreference as Gson JSON: the BSCONF values
 * F_CCSQ_SFKZYS and F_SFYCZSFCB, and the default vehicle. Each query first reads the stored JSON
 * and serves it only if the key fields it was saved with match the current ones. Otherwise it
 * clears the entry, fetches from the OSP server through CCSQApi inside httpLaunch, and writes the
 * result back before handing it on. For one call, a cache hit and a fresh fetch never both answer.
 */
package com.landalin.baselibs.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.landalin.basecode.ex.errorMessage
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.toRequestJsonBody
import com.landalin.baselibs.http.CCSQApi
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.network.BaseRetrofitClient
import com.landalin.network.utils.ComQueryUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object CCSQInitUtils {

    /**
     * 从后台BSCONF查询配置F_CCSQ_SFKZYS和F_SFYCZSFCB，结果按单位缓存
     * @param isNeedReload 是否需要从后台重新加载 default:false 若EnvironmentPreference缓存中没有对应字段则仍为从后台查询
     */
    @JvmStatic fun queryCanShowYGFYAndZSFCB(isNeedReload: Boolean = false,
                              onResponse: ((CanShowConfigData?) -> Unit)? = null) {
        // The unit id is read once, so the cache check, the WHERE clause and the saved record all
        // use the same value.
        val unitID = EnvironmentPreference.getUnitID()
        if (isNeedReload) {
            // Emptying the stored JSON forces the fetch below, because the preference entry itself
            // acts as the loaded flag.
            EnvironmentPreference.setCCSQ_CansShowConfig("")
        }
        val cansShowYGFY = EnvironmentPreference.getCCSQ_CansShowConfig()
        try {
            if (!TextUtils.isEmpty(cansShowYGFY)) {
                val canShowConfigSaveData =
                    Gson().fromJson(cansShowYGFY, CanShowConfigSaveData::class.java)
                // A cache saved for another unit is discarded. For example, data saved under unit
                // "A" while the user is now on "B" is cleared and falls through to a fresh query.
                if (canShowConfigSaveData.unitId == unitID) {
                    onResponse?.invoke(canShowConfigSaveData.responseData)
                } else {
                    EnvironmentPreference.setCCSQ_CansShowConfig("")
                }
            }
            // The preference is read again rather than reusing cansShowYGFY, because the branch
            // above may have just cleared it. On a cache hit it stays non-empty and no request is
            // made.
            if (TextUtils.isEmpty(EnvironmentPreference.getCCSQ_CansShowConfig())) {
                val paramsMap = HashMap<String, String>()
                paramsMap["TABN"] = "BSCONF"
                // Only BSCONF rows for the current unit and the two keys are selected, and COLS
                // limits the reply to key and value columns.
                paramsMap["WHERE"] = String.format(
                    "UNIT_ID='%s' AND (F_VKEY='F_CCSQ_SFKZYS'  OR   F_VKEY='F_SFYCZSFCB')", unitID
                )
                paramsMap["COLS"] = "F_VKEY,F_VAL"
                httpLaunch {
                    val requestData =
                        ComQueryUtils.rsaRequestChange(paramsMap).toJSONString()
                            .toRequestJsonBody()
                    val resultFromServer = BaseRetrofitClient().getService(CCSQApi::class.java, BaseRetrofitClient.mOspServerApi)
                        .comquerymap(requestData).getResult()
                    // The unit id is stored with the reply so that the check above can later tell
                    // whose data it is.
                    val canShowYGFYAndZSFCB = CanShowConfigSaveData(unitID, resultFromServer)
                    EnvironmentPreference.setCCSQ_CansShowConfig(
                        Gson().toJson(canShowYGFYAndZSFCB)
                    )
                    onResponse?.invoke(resultFromServer)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Persisted form of the config cache, and unitId decides whether it is still valid.
     */
    data class CanShowConfigSaveData(var unitId: String?, var responseData: CanShowConfigData?)

    /**
     * 用车申请时查询默认车辆（系统设定车辆）
     * @param onResponse 成功回调，参数 DefaultVehicleData F_BH=>[默认车辆ID] F_MC=>[默认车辆名称]
     * @param onFinally 结束回调，在onResponse之后调用
     */
    @JvmStatic fun queryDefaultVehicleForResult(bxjb: String?,
                                  onResponse: ((DefaultVehicleData?) -> Unit)? = null,
                                  onFinally: (() -> Unit)? = null) {
        /**
         * onFinally runs after onResponse in the same coroutine. A failed request resumes with
         * null, so both callbacks still run.
         */
        httpLaunch {
            val defaultVehicle = queryDefaultVehicle(bxjb)
            onResponse?.invoke(defaultVehicle)
            onFinally?.invoke()
        }
    }

    @JvmStatic
    suspend fun queryDefaultVehicle(bxjb: String?) : DefaultVehicleData?{
        // The continuation is resumed either from the cache branch or from the nested httpLaunch,
        // and the caller stays suspended until one of them answers.
        return suspendCancellableCoroutine {
            // Without bxjb there is nothing to match the cache against, so the result is null and
            // nothing is looked up.
            if (bxjb == null)
                it.resume(null)
            else{
                val unitID =  EnvironmentPreference.getUnitID()
                val zzjg = EnvironmentPreference.getSA_ZZJG()
                val defaultVehicle = EnvironmentPreference.getDefaultVehicle()

                if (!TextUtils.isEmpty(defaultVehicle)) {
                    val defaultVehicleData = Gson().fromJson(
                        defaultVehicle, DefaultVehicleSaveData::class.java
                    )
                    // Unit, bxjb and zzjg must all match. A change in any one, such as a different
                    // zzjg, clears the cache and triggers a new fetch.
                    if (defaultVehicleData.unitId == unitID && defaultVehicleData.bxjb == bxjb
                        && defaultVehicleData.zzjg == zzjg
                    ) {
                        it.resume(defaultVehicleData.responseData)
                    } else {
                        EnvironmentPreference.setDefaultVehicle("")
                    }
                }
                if (TextUtils.isEmpty(EnvironmentPreference.getDefaultVehicle())) {
                    httpLaunch {
                        try {
                            // The body is concatenated by hand, so a null zzjg or unitID appears
                            // inside it as the text null.
                            val params =
                                "{\"params\":{\"BXJB\":\"" + bxjb + "\",\"ZZJG\":\"" + zzjg + "\",\"UNITID\":\"" + unitID + "\"}}"
                            val serverData = BaseRetrofitClient().getService(CCSQApi::class.java, BaseRetrofitClient.mOspServerApi).queryTr(params.toRequestJsonBody()).getResult()
                            val defaultVehicleSaveData = DefaultVehicleSaveData(unitID, bxjb, zzjg, serverData)
                            EnvironmentPreference.setDefaultVehicle(Gson().toJson(defaultVehicleSaveData))
                            // The cache is written before resuming, so a later call finds the
                            // saved entry.
                            it.resume(serverData)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            ex.errorMessage()
                            // Resuming with null on any failure means the suspended caller never
                            // waits forever.
                            it.resume(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Persisted form of the default-vehicle cache, keyed by unit, bxjb and zzjg together.
     */
    data class DefaultVehicleSaveData(var unitId: String?,
                                      var bxjb: String?, var zzjg: String?,
                                      var responseData: DefaultVehicleData)

    /**
     * @param F_BH 默认车辆ID
     * @param F_MC 默认车辆名称
     */
    data class DefaultVehicleData(var F_BH: String?, var F_MC: String?)

    /**
     * @param F_SFYCZSFCB BSCONF中F_SFYCZSFCB配置项的值
     * @param F_CCSQ_SFKZYS BSCONF中F_CCSQ_SFKZYS配置项的值
     */
    data class CanShowConfigData(
        var F_SFYCZSFCB: String? = null,
        var F_CCSQ_SFKZYS: String? = null
    )
}
