/*
 * Recognises invoice images, verifies some of the recognised invoices, uploads them in one
 * multipart request, and can also send confirmed results as an update. loadIdentifyResult fills
 * mIdentifyResult with one or more beans per image. uploadCloud then converts those beans to JSON,
 * verifying the types that need it, and groups them by image path. Conversion adds file parts to
 * mFileIo and successes to mUploadSuccess, and verification adds failure messages to mCheckError.
 * Callers read the outcome through isAllImageUploaded and getErrorInfo after the upload callback
 * fires. The lists are shared mutable state reset by each uploadCloud run.
 */
package com.landalin.invoice.ui.detail

import android.annotation.SuppressLint
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dbflow5.config.FlowManager
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.transaction.ITransaction
import com.google.gson.Gson
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseRepository
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.invoice.INVOICE_TYPE_AIR_E_TICKET
import com.landalin.invoice.INVOICE_TYPE_OTHER
import com.landalin.invoice.R
import com.landalin.invoice.bean.CheckTrueParams
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.invoice.db.pan_invoice
import com.landalin.invoice.http.RetrofitClient
import com.landalin.invoice.utils.InvoiceUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class InvoiceDetailRepository : BaseRepository() {
    var mAlreadyUploadResource = "" //已选择资源ID
    /**
     * Multipart file parts for the batch upload. They are rebuilt on each uploadCloud run, one per
     * distinct image path.
     */
    private var mFileIo = mutableListOf<MultipartBody.Part>() //文件流
    /**
     * Paths that already have a part in mFileIo. Set.add returns false for a repeated path, which
     * stops a second part for the same image.
     */
    private val mFilePaths = mutableSetOf<String>()
    /**
     * Replaced as a whole by loadIdentifyResult, read by uploadCloud and onUpdateInvoice, and
     * trimmed by getErrorInfo.
     */
    var mIdentifyResult = mutableListOf<FInvoiceBean>() //票据数据
    /**
     * One formatted message per invoice whose verification failed. It is cleared at the start of
     * each upload.
     */
    private val mCheckError = mutableListOf<String>() //验真错误
    /**
     * Filled during conversion: beans needing no verification are added at once, and verified
     * beans are added only when verification succeeds. It is cleared whenever the upload itself
     * fails.
     */
    val mUploadSuccess = mutableListOf<FInvoiceBean>() //上传成功

    fun isAllImageUploaded() : Boolean{
        // Each call deletes the successful beans from the local pan_invoice database inside a
        // transaction, before the counts are compared.
        FlowManager.getDatabase(pan_invoice::class.java).executeTransaction(object : ITransaction<Any> {
            override fun execute(databaseWrapper: DatabaseWrapper): Any {
                return FlowManager.getModelAdapter(FInvoiceBean::class.java)
                    .deleteAll(mUploadSuccess, databaseWrapper)
            }
        })
        // Only the counts are compared. Beans whose image is missing are never converted, so they
        // can never succeed. Example: 3 recognised, 1 file missing, 2 uploaded gives 2 != 3, so
        // the result is false.
        return mUploadSuccess.size == mIdentifyResult.size
    }

    fun getErrorInfo()  : String {
        val error = StringBuilder()
        // Both counts are passed to the format resource as strings.
        error.append(
            BaseContext.application.getString(
                R.string.text_ocr_tips,
                mUploadSuccess.size.toString(),
                mCheckError.size.toString()
            )
        )
        // Each message is followed by a comma, including the last one.
        mCheckError.forEach {
            error.append(it)
            error.append(",")
        }
        // Side effect: uploaded beans leave mIdentifyResult. Calling isAllImageUploaded after this
        // compares against the reduced list, so call that one first when both are needed.
        mIdentifyResult.removeAll(mUploadSuccess)
        return error.toString()
    }

    //上传发票数据到云端
    @SuppressLint("CheckResult")
    suspend fun uploadCloud(function: () -> Unit) {
        // Resets per-run state so counts and parts describe this run only. mIdentifyResult itself
        // is kept.
        mCheckError.clear()
        mUploadSuccess.clear()
        mFileIo.clear()
        mFilePaths.clear()
        val retList = mutableListOf<FInvoiceBean>()
        // Only beans with a non-empty path to an existing file are sent. Other beans are skipped
        // without any message.
        mIdentifyResult.forEach {
            it.imgePath?.let {imgePath ->
                if (imgePath.isNotEmpty()) {
                    if (File(imgePath).exists())
                        retList.add(it)
                }
            }
        }
        //拼接为阳光公式JSON
        val tempData = mutableListOf<JSONObject>()
        // Conversion is sequential. Each bean that needs verification waits for its own network
        // call before the next bean starts.
        retList.forEach {// 遍历retList中的每个FInvoiceBean, 转化
            tempData.add(bean2JSONObject(it))
        }


        // 第一步：按 F_PATH 分组 (preserve order using LinkedHashMap)
        val groupedMap =
            linkedMapOf<String, MutableList<JSONObject>>() // Use LinkedHashMap to preserve order

        // The lambda parameter shadows the tempData list and is one converted bean here. The
        // LinkedHashMap keeps first-seen order. Example: A(p1), B(p2), C(p1) becomes p1:[A,C],
        // p2:[B].
        tempData.forEach { tempData ->
            val dataMap = tempData.getJSONObject("dataMap")
            val fPath = dataMap.getString("F_PATH")
            groupedMap.getOrPut(fPath) { mutableListOf() }.add(tempData)
        }

        // 第二步：处理每个分组
        val collectedObjects = groupedMap.map { collectByFileName(it) }

        // 第三步：返回结果

        val retCollectedObjects: List<JSONObject>? =
            collectedObjects.filter { it.isNotEmpty() }.takeIf { it.isNotEmpty() }

        // Null when every group produced no rows, for example when every bean needed verification
        // and all verifications failed.
        if (retCollectedObjects == null) {
            // In the no-data branch the success list is wiped, so isAllImageUploaded compares 0
            // against the recognised count and getErrorInfo reports 0 successes.
            mUploadSuccess.clear()
            // The callback still fires, so the caller can read the counts.
            function.invoke()
        }else{
            //拼接为阳光公式JSON
            val saveParams = JSONObject()
            // SA_QYFP and F_DJBH are fixed literals; the other values come from
            // EnvironmentPreference.
            val params = JSONObject().apply {
                put("UserCaption", EnvironmentPreference.userCaption)
                put("SA_QYFP", "00")
                put("CCLX", EnvironmentPreference.CCLX)
                put("UserName", EnvironmentPreference.userID)
                put("F_DJBH", "0001")
            }
            saveParams["params"] = params

            // rowSetArray holds one merged object per image path, in group order.
            val innerIMageData = JSONObject().apply()
            {
                //JSONArray可以自动加上[]
                put("rowSetArray", JSONArray().apply {
                    addAll(retCollectedObjects)
                })
            }
            saveParams["imageData"] = innerIMageData
            val params_file = HashMap<String, RequestBody>()
            // 使用Gson().toJson()方法将saveParams对象转换为JSON字符串，并将其存储在params_file这个HashMap中，键为"IMAGEDATA"
            params_file["IMAGEDATA"] = Gson().toJson(saveParams).toRequestBody()
            // 创建RetrofitClient的单例对象，并获取InvoiceApi接口的实例
            RetrofitClient.mInvoiceApi
            // 使用InvoiceApi接口的uploadImage方法，将mFileIo和params_file作为参数传入，获取上传结果的Http响应体
                .uploadImage(mFileIo, params_file).also {
                    // when ("0") with the branch it.code matches only when it.code equals "0". A
                    // null code or any other code takes else.
                    when ("0") {
                        it.code -> {
                            it.data?.let {
                                // The callback runs only when the code is "0" and data is
                                // non-null.
                                function.invoke()
                            } ?: run {
                                BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                                // If the code is "0" but data is null, the successes are cleared
                                // and the callback is not invoked.
                                mUploadSuccess.clear()
                            }
                        }
                        else -> {
                            (it.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)).showErrorToasty()
                            // On an error code, a toast is shown and the successes are cleared.
                            // The callback still runs, so the caller sees zero successes.
                            mUploadSuccess.clear()
                            function.invoke()
                        }
                    }
                }
        }
    }

    // 合并同一文件下所有发票的 rowSetArray，没有数据时返回空对象
    private fun collectByFileName(map: Map.Entry<String, List<JSONObject>>): JSONObject {
        // Rows are read from dataSetMap.SYS_IMAGE_INVOICE.rowSetArray. A missing level, such as
        // the null stored for a failed verification, counts as an empty array.
        val rowSetArray = map.value.map {
            it.getJSONObject("dataSetMap")?.getJSONObject("SYS_IMAGE_INVOICE")?.getJSONArray("rowSetArray")
                ?: JSONArray()
        }.flatten().takeIf { it.isNotEmpty() }
        // Example: one bean with 1 row and one failed verification with 0 rows flatten to 1 row,
        // which is kept. Zero rows in total yield null.
        return if (rowSetArray != null) {
            JSONObject().apply {
                // All beans in the group share F_PATH, but F_MC and the other dataMap fields come
                // from the first bean only.
                put("dataMap", map.value.first().getJSONObject("dataMap"))
                put("dataSetMap", JSONObject().apply {
                    put("SYS_IMAGE_INVOICE", JSONObject().apply {
                        put("rowSetArray", JSONArray().apply {
                            addAll(rowSetArray)
                        })
                    })
                })
            }
        } else {
            // uploadCloud filters this empty object out.
            JSONObject()
        }
    }

    private suspend fun bean2JSONObject(invoice: FInvoiceBean): JSONObject{
        // imgePath must be non-null. uploadCloud guarantees this by filtering before conversion.
        val file = File(invoice.imgePath!!)
        // An empty invoice name falls back to the image file name. The same value names the file
        // part below.
        val F_MC =
            if (invoice.F_MC.length > 0) invoice.F_MC
            else
                file.name
        val dataMap = JSONObject().apply {
            put("F_SOURCE", "local")
            put("F_MC", F_MC)
            put("F_DJGUID", "")
            put("F_PATH", invoice.imgePath)
        }
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData(
            "FILES", // 服务器 API 要求的字段名
            F_MC,
            requestBody
        )
        // The first converted bean of each image adds its file part here, even when verification
        // later fails, so the upload sends one FILES part per local image in retList order. The
        // list is cleared at the start of each uploadCloud call.
        if (mFilePaths.add(invoice.imgePath!!)) mFileIo.add(part)
        val result = JSONObject().apply { put("dataMap", dataMap) }
        val dataSetMap = JSONObject()
        val fpType = invoice.F_FPTYPE
        // A null type, or a type that needs no verification, takes the else branch.
        if (fpType != null && InvoiceUtils.isNeedCheckTrue(fpType)) {
            // 需验真的
            val checkTrue = bean2CheckTrue(invoice)
            dataSetMap.put("SYS_IMAGE_INVOICE", checkTrue)
            result.put("dataSetMap", dataSetMap)
        } else {
            // The bean object itself becomes the row's dataMap.
            val imageData = JSONObject().apply { put("dataMap", invoice) }
            val rowSetArray = JSONArray().apply { add(imageData) }
            val sysImageInvoice = JSONObject().apply { put("rowSetArray", rowSetArray) }
            dataSetMap.put("SYS_IMAGE_INVOICE", sysImageInvoice)
            result.put("dataSetMap", dataSetMap)
            // The bean counts as a success before the upload response arrives. uploadCloud clears
            // the list if the upload fails.
            mUploadSuccess.add(invoice)
        }
        return result
    }


    //验真
    private suspend fun bean2CheckTrue(invoice: FInvoiceBean): JSONObject? {
        try {
            // The request shape is {"imageData":{"rowSetArray":[{"dataMap": CheckTrueParams}]}},
            // built from plain maps and lists.
            val sendData = HashMap<String, Any>().apply {
                put("dataMap",
                    CheckTrueParams(
                        EnvironmentPreference.ZZJG_Token,
                        invoice.F_FPDM,
                        invoice.F_FPHM,
                        invoice.F_KPRQ,
                        invoice.F_JE,
                        invoice.F_JYM,
                        invoice.F_FPTYPE
                    )
                )
            }
            val imageData = ArrayList<Any>().apply { add(sendData) }
            val rowset = HashMap<String, Any>().apply { put("rowSetArray", imageData) }

            RetrofitClient.mInvoiceApi.imgCheckTrue(JSONObject().apply {
                put("imageData", rowset)
            }).let {
                when ("0") {
                    it.code -> {
                        it.data?.let {
                            // data must be a JSONObject. Otherwise the cast throws, the catch
                            // below records it as a network error, and the success list is left
                            // untouched.
                            val trueData = (it as JSONObject).getJSONObject("SYS_IMAGE_TYPE_DATA")
                            //验真成功的，进入发票池，失败的不进入，需要告知用户
                            mUploadSuccess.add(invoice)
                            // This return sits inside an inline let, so it returns from
                            // bean2CheckTrue and skips the final null.
                            return trueData
                        } ?: run {
                            val errorStr = BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                            // The message holds invoice number, code and reason, in that order.
                            mCheckError.add(
                            BaseContext.application.getString(
                                R.string.text_ocr_tips2,
                                invoice.F_FPHM,
                                invoice.F_FPDM,
                                errorStr
                            )
                        )
                        }
                    }
                    else -> {
                        val message = it.message?:BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                        mCheckError.add(
                            BaseContext.application.getString(
                                R.string.text_ocr_tips2,
                                invoice.F_FPHM,
                                invoice.F_FPDM,
                                message
                            )
                    ) }
                }
            }
        } catch (e: Exception) {
            // Any exception, network or otherwise, is recorded with the network service error
            // text.
            val errorStr = BaseContext.application.getString(R.string.text_net_service_error)
            mCheckError.add(
                BaseContext.application.getString(
                    R.string.text_ocr_tips2,
                    invoice.F_FPHM,
                    invoice.F_FPDM,
                    errorStr
                )
            )
        }
        // Every failure path reaches this line.
        return null
    }

    //拍摄发票后，进行一次影像识别请求
    private suspend fun imageIdentity(path: String): MutableList<FInvoiceBean> {
        // One image can yield several invoices, so the result is a list.
        val result = mutableListOf<FInvoiceBean>()
        // This local holds a single part for the recognition request, apart from the mFileIo
        // field used by uploads.
        val filePart = File(path).let {
            // A missing file gives a null part, which skips the request entirely.
            if (it.exists()) {
                val requestBody = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData(
                    "FILE", // 服务器 API 要求的字段名
                    it.name,
                    requestBody
                )
                return@let part
            }
            return@let null
        }
        val params_file = HashMap<String, RequestBody>()
        // Recognition sends SA_QYFP "1", while the upload sends "00".
        params_file["SA_QYFP"] = "1".toRequestBody()
        if (filePart != null) {
                RetrofitClient.mInvoiceApi
                .imageIoIdentify(filePart, params_file).let {
                    when ("0") {
                        it.code -> {
                            it.data?.let {
                                // Each returned bean is tagged with its source path and today's
                                // date, then mutated and returned as is. An empty data list adds
                                // nothing, not even an error bean.
                                result.addAll(it.map {
                                    it.imgePath = path
                                    it.createTime = TimeUtils.simpleDateToFormat("yyyy-MM-dd")
                                    // For air e-tickets, F_ORDER is copied to F_STR07 in every
                                    // item that has it, and itemData is re-serialised.
                                    if (it.F_FPTYPE == INVOICE_TYPE_AIR_E_TICKET) {
                                        it.itemData = JSONArray.parseArray(it.itemData)?.map {
                                            val inner = it as JSONObject
                                            if (inner["F_ORDER"] != null) {
                                                inner["F_STR07"] = inner["F_ORDER"]
                                            }
                                            inner
                                        }.let {
                                            JSONObject.toJSONString(it)
                                        }
                                    }
                                    it
                                })
                            } ?: run {
                                BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                                // A null data field still leaves one error bean, so the image
                                // stays visible in the list.
                                result.add(identifyErrorBean(path))
                            }
                        }
                        else -> {
                            (it.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                            result.add(identifyErrorBean(path))
                        }
                    }
                }
        }else{
            // A missing file also yields one error bean.
            result.add(identifyErrorBean(path))
        }
        return result
    }

    fun identifyErrorBean(imagePath : String?): FInvoiceBean{
        return FInvoiceBean().apply {
            // A null path is stored as an empty string.
            this.imgePath = imagePath ?: ""
            this.F_FPTYPE = INVOICE_TYPE_OTHER
            // Type OTHER and status 2 are how this bean is marked.
            this.status = 2
            this.createTime = TimeUtils.dateToFormat("yyyy-MM-dd")
        }
    }

    @SuppressLint("StringFormatMatches")
    suspend fun loadIdentifyResult(paths: List<String?>) {
        // Images are recognised one after another, and the list is replaced, not appended.
        // Example: ["a.jpg", null], where a.jpg holds two invoices, gives 3 beans; null becomes
        // "", which does not exist, so it adds an error bean.
        mIdentifyResult =  paths.map {
            imageIdentity(it ?: "")
        }.flatten().toMutableList()
    }

    //发票识别后，确认发票结果，更新到后台
    @SuppressLint("CheckResult")
    suspend fun onUpdateInvoice(method: () -> Unit) {
        // mIdentifyResult must not be empty, because first() throws on an empty list. F_ID comes
        // from the first bean's F_YXGUID, and F_MC comes from its F_MC.
        loadImageData(
            mutableListOf(
                loadRowSetArray(
                    loadDataMap(mIdentifyResult),
                    mIdentifyResult.first().F_YXGUID,
                    mIdentifyResult.first().F_MC
                )
            )
        ).let {
            // A null response from update goes to httpResultNull.
            RetrofitClient.mInvoiceApi.update(it)?.let {
                when ("0") {
                    it.code -> {
                        it.data?.let {
                            // method runs only on code "0" with data. Every failure shows a toast
                            // and skips it.
                            method.invoke()
                        } ?: run {
                            BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty).showErrorToasty()
                        }
                    }
                    else -> {
                        (it.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)).showErrorToasty()
                    }
                }
            } ?: run {
                httpResultNull()
            }
        }
    }

    //图片传输格式
    fun loadImageData(rowSetArray: List<JSONObject>): JSONObject {
        // The result has the shape {"imageData":{"rowSetArray":[...]}}, holding the given objects
        // in order.
        return JSONObject().apply {
            put("imageData", JSONObject().apply {
                put("rowSetArray", JSONArray().apply {
                    rowSetArray.forEach {
                        add(it)
                    }
                })
            })
        }
    }

    fun loadRowSetArray(
        dataMap: List<JSONObject>,
        f_ID: String?,
        f_MC : String? = null

    ): JSONObject {
        // F_MC is written only when it is non-null. The given list is placed under rowSetArray as
        // is, with no copy into a JSONArray.
        return JSONObject().apply {
            put("dataMap", JSONObject().apply {
                put("SAVETOTAX", "0") //不到高流量
                put("F_ID", f_ID)
                put("ForceRename", "1") //强制更新ID
                //标识云端存储
                put("IsCloudImage", "1")
                f_MC?.let {
                    put("F_MC", it)
                }
            })
            put("dataSetMap", JSONObject().apply {
                put("SYS_IMAGE_INVOICE", JSONObject().apply {
                    put("rowSetArray", dataMap)
                })
            })
        }
    }

    //发票其它内容传输格式
    fun loadDataMap(result: MutableList<FInvoiceBean>?): MutableList<JSONObject> {
        val arr = mutableListOf<JSONObject>()
        // A null list gives an empty result.
        result?.forEach {
            arr.add(JSONObject().apply {
                put("dataMap", it)
                it.itemData?.let {
                    JSONArray.parseArray(it)?.let {
                        // An empty item array is treated like a missing one, so no dataSetMap is
                        // added.
                        if (it.isEmpty()) {
                            null
                        } else it
                    }?.let {
                        put("dataSetMap", JSONObject().apply {
                            put("itemData", JSONObject().apply {
                                put("rowSetArray", JSONArray().apply {
                                    it.forEach {
                                        // Each item is wrapped under its own dataMap key.
                                        add(JSONObject().apply {
                                            put("dataMap", it)
                                        })
                                    }
                                })
                            })
                        })
                    }
                }
            })
        }
        return arr
    }
}
