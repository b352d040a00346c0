/*
 * Builds server download URLs for attachments and images from the base address in
 * BaseRetrofitClient.mOspServerApi, and downloads a file then opens it with a local app.
 * downloadFile runs an rxdownload4 task on the IO scheduler, shows progress in ProgressDialogUtil
 * on the main thread, and on completion launches the intent from FileUtils.openFile. The latest
 * download's subscription lives in the shared disposable field. The two getAffixName overloads
 * target different services: one adds the database name and number from preferences, the other
 * encodes the file name twice.
 */
package com.landalin.baselibs.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import com.landalin.basecode.ex.PreferencesExt
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.http.HeaderInterceptor
import com.landalin.basecode.utils.FileUtils
import com.landalin.basecode.utils.ProgressDialogUtil
import com.landalin.basecode.utils.Utils
import com.landalin.baselibs.R
import com.landalin.network.BaseRetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.task.Task
import zlc.season.rxdownload4.utils.safeDispose

/**
 * 生成附件、图片的下载地址，并下载附件
 */
object AffixImageUtils {

    /**
     * Resolved through the PreferencesExt delegate on each access; supplies the DBNO parameter of
     * the six-argument getAffixName.
     */
    private val AffixUploadDBNO: String by PreferencesExt("AffixUploadDBNO","CWGXDB","EnvironmentVariable")
    private val AffixUploadDataBaseName: String by PreferencesExt("AffixUploadDataBaseName","CWGXDB","EnvironmentVariable")

    fun getAffixName(
        guid: String?,
        fileName: String?,
        wjlx: String?,
        cclx: String?,
        order: String?,
        mdlId: String?
    ): String {
        // Only fileName is URL-encoded; the other arguments go in as-is, so a null one appears as
        // the text null. mdlId is used twice, e.g. mdlId 12 gives MDLID=12 and
        // affixTable=SYS_MDL_AFFIX_12.
        return "${BaseRetrofitClient.mOspServerApi}FCtrlService?action=loadFile&fwk=FormAffixService&iom=loadAffixData&PATH=&AFFIX_WHERE=&F_FLFCT=&F_FLBH=&SWF_FILE=0&PO=DataBaseName=" +
                "${AffixUploadDataBaseName}&DBNO=${AffixUploadDBNO}&GUID=${guid}&FileName=${
                    URLEncoder.encode(
                        fileName,
                        "utf-8"
                    )
                }&CCLX=$cclx&WJLX=$wjlx&ORDE=$order&MDLID=$mdlId&affixTable=SYS_MDL_AFFIX_$mdlId&affixTableB=sys_affix"
    }

    /**
     * Holds the subscription of the latest downloadFile call; each call overwrites it, and onError
     * disposes it.
     */
    var disposable: Disposable? = null

    /**
     * 下载附件，根据文件的后缀调用本地应用打开该文件
     * @param url    地址
     * @param fileName 文件保存的名称，主要是为了设置为后缀
     * @param context 当前上下文
     */
    fun downloadFile(url: String, fileName: String, context: Context) {
        val savePath = "${context.externalCacheDir?.absolutePath}/download/"

        // The dialog is shown before subscribing; onNext rewrites its message with progress, and
        // both onComplete and onError dismiss it.
        ProgressDialogUtil.show(context, context.getString(R.string.text_net_file_checking))
        // Callbacks arrive on the main thread so they can touch the dialog and start activities.
        // For chunked responses no total size is known, so the progress text shows the downloaded
        // size over -1.
        disposable = Task(
                url = url,
                saveName = fileName,
                savePath = savePath
            ).download(HeaderInterceptor.headers())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    val msg = StringBuilder()
                        .append(context.getString(R.string.text_net_file_downloading))
                        .append("\n ").append("${it.downloadSizeStr()}")
                        .append("/")
                        .append(if (it.isChunked == true) -1 else "${it.totalSizeStr()}")
                        .toString()
                    ProgressDialogUtil.updateMessage(msg)
                },
                onComplete = {
                    ProgressDialogUtil.dismiss()
                    val saveFile = url.file()
                    val openIntent: Intent? = FileUtils.openFile(saveFile.absolutePath)
                    try {
                        // The file is opened from the topmost tracked activity rather than the
                        // passed context; if there is none, nothing is launched and no message is
                        // shown.
                        Utils.activityLifecycle.topActivity?.apply {
                            startActivity(openIntent)
                        }

                    } catch (e: ActivityNotFoundException) {
                        // Thrown when no installed app handles the file's type; the user then gets
                        // a warning toast.
                        e.printStackTrace()
                        ToastyUtils.showWarning(context.getString(R.string.text_base_not_find_open_file_activity_error) )
                    }
                },//完成
                onError = {
                    safeDispose(disposable)
                    ProgressDialogUtil.dismiss()
                    it.printStackTrace()
                    Log.e("downloadFile", "it=$it")
                    ToastyUtils.showError("下载失败")
                }
            )

    }

    /**
     * 图片下载地址
     * @param imgObjectID 图片的objectId
     * @param groupId  图片的groupID
     * @param cclx 储存类型
     */
    fun getImageName(
        imgObjectID: String?,
        groupId: String?,
        cclx: String?
    ): String {
        // Arguments are appended without encoding; StringBuffer.append writes a null String as the
        // text null, so a null groupId yields F_GROUPID=null.
        val attachMents = StringBuffer()
        attachMents.append(BaseRetrofitClient.mOspServerApi)
        attachMents.append("CtrlService?action=loadImage&ServiceKey=SYS_IMAGE_DOWNLOAD&F_OBJECTID=")
        attachMents.append(imgObjectID)
        attachMents.append("&F_GROUPID=").append(groupId)
        attachMents.append("&CCLX=").append(cclx)
        return attachMents.toString()
    }

    /**
     * 附件下载地址，文件名经过两次URL编码
     * @param imgObjectID 图片的objectId
     * @param groupId  图片的groupID
     * @param cclx 储存类型
     */
    @Throws(UnsupportedEncodingException::class)
    fun getAffixName(
        imgObjectID: String?,
        groupId: String?,
        fileName: String?,
        cclx: String?
    ): String {
        // Double encoding: "a b.pdf" becomes "a+b.pdf" after the first pass and "a%2Bb.pdf" after
        // the second. The other arguments are inserted unencoded.
        val fName = URLEncoder.encode(URLEncoder.encode(fileName, "utf-8"), "utf-8")
        return "${BaseRetrofitClient.mOspServerApi}CtrlService?action=loadImage&ServiceKey=SYS_IMAGE_DOWNLOAD&F_OBJECTID=" +
                "$imgObjectID&F_GROUPID=$groupId&CCLX=$cclx&FileName=$fName"
    }
}
