/*
 * Supplies bank-card data from three sources: a city tree file on the file system, JSON assets
 * bundled with the app, and remote calls through the bank-card API of the given Retrofit client.
 * The four list and map properties are read and parsed once, during construction, so creating the
 * repository does file and asset I/O on the calling thread. The suspend functions pass requests
 * straight to the API and return its HttpResult unchanged, leaving error handling to callers.
 */
package com.landalin.me.ui.bankcard.model

import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.base.BaseRepository
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.me.http.RetrofitClient
import com.landalin.me.ui.bankcard.model.data.Area
import com.landalin.me.ui.bankcard.model.data.BankCardDeleteBean
import com.landalin.me.ui.bankcard.model.data.Bankcard
import com.landalin.me.ui.bankcard.model.data.BankcardInfo
import com.landalin.me.ui.bankcard.model.data.ForeignCoinState
import com.landalin.me.ui.bankcard.model.data.SisterBank
import com.landalin.me.ui.bankcard.model.data.SisterBankReqNew
import com.vector.update_app.web.WebResUpdateUtil
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

/**
 * Property initializers run in declaration order inside the constructor. A missing asset makes
 * assetsManager.open throw and construction fail, whereas a missing or unreadable city file only
 * leaves areaDataList null.
 */
class BankcardRepository constructor(
    private val mRetrofitClient: RetrofitClient,
    assetsManager: AssetManager,
) : BaseRepository() {

    /**
     * 获取银行卡支持行政区域列表
     */
    val areaDataList: List<Area>? =
        try {
            // The path is built from WebResUpdateUtil.sysAppPath, so this file comes from device
            // storage rather than the APK.
            val cityTreeFile = File(WebResUpdateUtil.sysAppPath + "/system/city/CityTree.json")
            if (cityTreeFile.exists()) {
                val jsonStr: String = cityTreeFile.readText()
                // The TypeToken keeps the List<Area> element type, which a plain class literal
                // would lose to erasure.
                Gson().fromJson<List<Area>>(jsonStr, object : TypeToken<List<Area>>() {}.type)
            } else {
                cityTreeFile.delete()
                // Throwing here sends a missing file into the same catch as read failures, so both
                // cases give null.
                throw IOException("资源文件不存在！")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Callers must treat null as meaning that no city tree is available.
            null
        }

    /**
     * 获取系统支持渠道银行卡列表
     */
    val bankDataList: List<BankcardInfo>? =
        InputStreamReader(assetsManager.open("data/bankConfig.json"), "UTF-8").use {
            // use closes the reader and the asset stream even when parsing throws. Gson returns
            // null for an empty document, which the nullable type allows.
            Gson().fromJson<List<BankcardInfo>>(
                it, object : TypeToken<List<BankcardInfo>>() {}.type
            )
        }

    /**
     * 获取银行卡信息Map
     */
    val bankInfoMap: Map<String, BankcardInfo>? =
        InputStreamReader(assetsManager.open("data/bankCardMap.json"), "UTF-8").use {
            // Keys are kept exactly as written in the JSON object. A duplicate key makes Gson
            // throw, and that fails construction.
            Gson().fromJson<Map<String, BankcardInfo>>(
                it, object : TypeToken<Map<String, BankcardInfo>>() {}.type
            )
        }

    /**
     * 获取银行名称和ID匹配Map
     */
    val bankNameMatchMap: Map<String, String>? =
        InputStreamReader(assetsManager.open("data/bankIdMatch.json"), "UTF-8").use {
            Gson().fromJson<Map<String, String>>(
                it, object : TypeToken<Map<String, String>>() {}.type
            )
        }

    /**
     * 查询银行卡他行资金渠道
     */
    suspend fun getSisterBankList(sisterBankReq: SisterBankReqNew): HttpResult<List<SisterBank>?> =
        mRetrofitClient.mBankcardApi.getSisterBankListNew(sisterBankReq)

    /**
     * 查询外币币种状态
     */
    suspend fun queryForeignCoinState(foreignCoinStateReq: Any): HttpResult<List<ForeignCoinState>?> =
        mRetrofitClient.mBankcardApi.queryForeignCoinState(foreignCoinStateReq)

    /**
     * 添加银行卡
     * @param [bankcardAdd] 添加的银行卡信息
     */
    suspend fun addBankcard(bankcardAdd: Bankcard): HttpResult<Void> =
        mRetrofitClient.mBankcardApi.addBankCard(bankcardAdd)

    /**
     * 删除银行卡
     */
    suspend fun deleteBankcard(deleteCardInfo: BankCardDeleteBean): HttpResult<Void> =
        mRetrofitClient.mBankcardApi.deleteBankcard(deleteCardInfo)

    /**
     * 获取银行卡列表
     * @param queryType 查询类型
     */
    suspend fun getBankcardList(
        queryType: String,
        queryState: String
    ): HttpResult<List<Bankcard>?> =
        mRetrofitClient.mBankcardApi.getBankCardList(queryType, queryState)

}
