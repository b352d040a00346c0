/*
 * Hosts a web page whose address, title and back behaviour come from intent extras, and exposes
 * native features to that page. onCreate binds the layout, registers with EventBus, then injects
 * the extras before building the toolbar and WebView, because initTitle and initWebView read mUrl
 * and mTitle. The page calls back through named JavaScript objects, one of which is this activity
 * under "ViewNotify". Those methods may run off the UI thread, so view changes are posted with
 * runOnUiThread. Picked images come back through onActivityResult to the chrome client, and String
 * events from EventBus call handlers inside the page.
 */
package com.landalin.baselibs.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.landalin.basecode.databinding.ActivityCommonWebBinding
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.permission.PermissionManages
import com.landalin.baselibs.R
import com.landalin.baselibs.arouter_navigation.BillCommonNavigation
import com.landalin.baselibs.dialog.ChooseChatUserDialog
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.baselibs.web.api.ConfigProviderJs
import com.landalin.baselibs.web.api.JsApi
import com.landalin.baselibs.web.api.JsAppInfoApi
import com.landalin.baselibs.web.api.JsAudioApi
import com.landalin.baselibs.web.api.JsDeviceFunctionApi
import com.landalin.baselibs.web.api.JsDeviceInfoApi
import com.landalin.baselibs.web.api.JsEventApi
import com.landalin.baselibs.web.api.JsFileApi
import com.landalin.baselibs.web.api.JsImageApi
import com.landalin.baselibs.web.api.JsNativeUIApi
import com.landalin.baselibs.web.api.JsNetInfoApi
import com.landalin.baselibs.web.api.JsOcrApi
import com.landalin.baselibs.web.api.JsPhoneApi
import com.landalin.baselibs.web.api.JsScanApi
import com.landalin.baselibs.web.api.UIControllerProviderJs
import com.landalin.baselibs.web.api.UserInfoProviderJs
import com.landalin.baselibs.web.utils.CustomWebChromeClient
import com.landalin.baselibs.web.utils.RecorderUtils
import com.landalin.baselibs.web.utils.WebAutoHeightUtils
import com.landalin.imagewatcher.ImageWatcherHelper
import com.tencent.smtt.sdk.WebViewClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 通用浏览界面
 */
class CommonWebActivity : AppCompatActivity(), ImageWatcherHelper.Provider{

    /**
     * Page address: a value starting with "http" is loaded as is, any other value is appended to
     * the content URI of the local web/resources folder, and a blank value closes the activity.
     */
    @JvmField
    var mUrl = ""

    @JvmField
    var mTitle = ""

    /**
     * When false, back always leaves the activity even if the WebView has history.
     */
    @JvmField
    var mCanGoBack: Boolean = true

    //数据绑定实例
    private lateinit var mDataBinding: ActivityCommonWebBinding

    //权限请求
    private lateinit var mPermissionManages: PermissionManages

    //沉浸栏
    private lateinit var mImmersionBar: ImmersionBar

    /**
     * Kept so onActivityResult can hand picked image URIs, or a cancel, to the page's pending file
     * chooser.
     */
    private var mWebChromeClient: CustomWebChromeClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_web)
        mPermissionManages = PermissionManages(this)
        // Undone in onDestroy; without it neither @Subscribe handler ever fires.
        EventBus.getDefault().register(this)
        initView()
    }

    //加载WebView
    private fun initView() {
        // Fills mUrl, mTitle and mCanGoBack from the intent extras; this must happen before
        // initTitle and initWebView, which read them.
        ARouter.getInstance().inject(this)
        initTitle()
        initWebView()
    }

    private fun initTitle(){
        // throttleFirst ignores taps within 500 ms of the last accepted one, so a double tap opens
        // one chooser; the share icon is hidden for local pages, so only http addresses are
        // shared.
        RxView.clicks(mDataBinding.ivShareWeb).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, mUrl)
                startActivity(Intent.createChooser(shareIntent, ""))
            }
        //沉浸栏配置
        mImmersionBar = ImmersionBar.with(this)
            .titleBar(mDataBinding.toolbar)
            .statusBarDarkFont(true)
        // An empty title hides the whole toolbar; a non-empty one is shown and also wires the back
        // icon through updateTitle.
        if (mTitle.isNotEmpty()){
            updateTitle(mTitle)
        }else{
            mDataBinding.toolbar.visibility = View.GONE
        }
        // Applies the bar config; modifyStatus later changes this same instance and calls init
        // again.
        mImmersionBar.init()
    }

    private fun initWebView() {
        WebAutoHeightUtils.assistActivity(this)
        // ifBlank turns an empty or whitespace-only address into null, so the elvis branch shows
        // the failure toast and finishes; the JavaScript objects and settings are applied before
        // loadUrl.
        mUrl.ifBlank { null }?.let {
            initJavaScript()
            initWebViewSetting()
            webViewLoadUrl(it)
        } ?: resourcesLoadFail()
    }

    private fun webViewLoadUrl(url:String){
        // takeIf gives null for addresses starting with "http", which fall to the run branch
        // unchanged; a value such as "/index.html" is appended to the resources folder's content
        // URI.
        url.takeIf { !it.startsWith("http") }?.let {
            mDataBinding.ivShareWeb.visibility = View.GONE
            try {
                val externalFilesDir = getExternalFilesDir("")
                val file = File(externalFilesDir?.absolutePath + "/web/resources")
                val uriForFile = FileProvider.getUriForFile(applicationContext, "${applicationContext.packageName}.fileprovider", file)
                mDataBinding.webView.loadUrl("$uriForFile$url")
            }catch (e:Exception){
                // Any exception here, such as the folder not being under a path the FileProvider
                // serves, ends the activity through resourcesLoadFail.
                resourcesLoadFail()
            }
        }?:run{
            mDataBinding.webView.loadUrl(url)
        }
    }

    private fun initWebViewSetting(){
        //去掉加载网页字体大小
        mDataBinding.webView.settings.textZoom = 100

        // A plain WebViewClient keeps link navigation inside this WebView.
        mDataBinding.webView.setWebViewClient(WebViewClient())

        // Progress runs from 0 to 100; the bar is hidden at 100 and nothing here makes it visible
        // again.
        mWebChromeClient = CustomWebChromeClient(this) { newProgress ->
            if (newProgress == 100) mDataBinding.progressBar.visibility = View.GONE
            else mDataBinding.progressBar.progress = newProgress
        }
        mDataBinding.webView.setWebChromeClient(mWebChromeClient)
    }

    private fun initJavaScript(){
        //注册自定义方法处理
        mDataBinding.webView.addJavascriptObject(JsApi(this), "")
        // 通用 JS API
        // Android 设备信息
        mDataBinding.webView.addJavascriptObject(JsDeviceInfoApi(this),"deviceInfo")
        // 应用信息
        mDataBinding.webView.addJavascriptObject(JsAppInfoApi(this),"appInfo")
        // 网络信息
        mDataBinding.webView.addJavascriptObject(JsNetInfoApi(this),"netInfo")
        // 手机功能
        mDataBinding.webView.addJavascriptObject(JsDeviceFunctionApi(this),"deviceFunction")
        // 修改标题栏
        mDataBinding.webView.addJavascriptObject(this,"ViewNotify")
        // 音频
        mDataBinding.webView.addJavascriptObject(JsAudioApi(this),"audioApi")
        // 手机信息
        mDataBinding.webView.addJavascriptObject(JsPhoneApi(this),"phoneApi")
        // 扫一扫
        mDataBinding.webView.addJavascriptObject(JsScanApi(this),"scanApi")
        // 文件
        mDataBinding.webView.addJavascriptObject(JsFileApi(this),"fileApi")
        // 原生控件
        mDataBinding.webView.addJavascriptObject(JsNativeUIApi(this),"nativeUIApi")
        //原生事件
        mDataBinding.webView.addJavascriptObject(JsEventApi(lifecycle),"eventApi")

        //OCR
        mDataBinding.webView.addJavascriptObject(JsOcrApi(this,mPermissionManages),"ocrApi")

        //图片预览
        mDataBinding.webView.addJavascriptObject(JsImageApi(this),"imageApi")
        // The same API is registered again under a second namespace with its own instance, so
        // pages using either name reach it.
        mDataBinding.webView.addJavascriptObject(JsImageApi(this),"JsImageApi")
        mDataBinding.webView.addJavascriptObject(UIControllerProviderJs(this),"UIController")
        mDataBinding.webView.addJavascriptObject(UserInfoProviderJs(),"UserInfoProvider")
        mDataBinding.webView.addJavascriptObject(ConfigProviderJs(),"ConfigProvider")
    }

    /**
     * Shared by the blank-address and failed local-URI paths: shows the toast, then closes the
     * activity.
     */
    private fun resourcesLoadFail(){
        val msg = getString(R.string.text_resources_load_fail)
        ToastyUtils.show(msg)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 0 carries the picker result; only compressed items get a file URI and
            // the rest stay Uri.EMPTY, so the array length always matches the selection count. Any
            // other result code cancels the pending callback so the page's chooser is released.
            0 -> if (resultCode == RESULT_OK) {
                val list: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                val uriArray: Array<Uri> = Array(list.size){ Uri.EMPTY}

                for (i in list.indices) {
                    val media = list[i]
                    if (media.isCompressed)
                        uriArray[i] = Uri.fromFile(File(media.compressPath))
                }
                mWebChromeClient?.uploadImageUri(uriArray)
            } else {
                mWebChromeClient?.cancelFilePathCallback()
            }
        }
    }

    /**
     *修改状态栏文字颜色 true 为 黑色文字  false 为 白色文字
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER", "unused")
    fun modifyStatus(params: Any?) {
        // Expects JSON text such as {"statusBarDarkFont":true}; a null argument does nothing. The
        // flag is set on the calling thread, and only init is posted to the UI thread.
        params?.let {
            val paramsJson: JSONObject = JSONObject.parseObject(it.toString())
            val darkFont = paramsJson.getBoolean("statusBarDarkFont")
            mImmersionBar.statusBarDarkFont(darkFont)
            runOnUiThread {
                mImmersionBar.init()
            }
        }
    }

    /**
     * js 隐藏ActionBar
     */
    @JavascriptInterface
    @Suppress("unused", "UNUSED_PARAMETER")
    fun hiddenActionBar(params: Any?) {
        // Only hides the toolbar; nothing in this activity shows it again.
        runOnUiThread {
            mDataBinding.toolbar.visibility = View.GONE
        }
    }

    /**
     * js 跳转指定功能
     */
    @JavascriptInterface
    @Suppress("unused")
    fun jumpToFunction(params: Any?) {
        // "AndroidRouter" picks the target and the nested "param" object supplies its values;
        // three values are handled natively and return early, and any other value is used as an
        // ARouter path.
        params?.let {
            val paramsJson: JSONObject = JSONObject.parseObject(it.toString()) ?: return
            val param = paramsJson.getJSONObject("param")
            when (paramsJson.getString("AndroidRouter")){
                "/billcommon/activity/WorkflowTrackingActivity" -> {
                    val objGuid = param.getString("OBJ_GUID")
                    BillCommonNavigation.WorkflowTrackingActivity.navigation(objGuid)
                    return
                }
                "/app/activity/userInfo" -> {
                    val nodeName = param.getString("userName")
                    val nodeHRNo = param.getString("userId")
                    jump2UserInfo(nodeName, nodeHRNo)
                    return
                }
                "ChooseChatUserDialog" -> {
                    //userId
                    var userIds:List<String> = param.getString("userId").split(",")
                    // For example, userId "a,b" with userName "Ann,Bob" gives two users; when the
                    // counts differ the list stays empty, but the dialog still opens.
                    var userName:List<String> = param.getString("userName").split(",")
                    var chatUsers:ArrayList<ChooseChatUserDialog.ChatUser> = java.util.ArrayList()
                    if (userIds.size == userName.size){
                        userIds.forEachIndexed { index, userId ->
                            chatUsers.add(ChooseChatUserDialog.ChatUser(userName.getOrNull(index) ?: "", userId))
                        }
                    }
                    runOnUiThread{
                        ChooseChatUserDialog(this, chatUsers).show()
                    }
                    return
                }
            }

            // Reached only when no branch above has returned.
            ARouter.getInstance().build(paramsJson.getString("AndroidRouter")).navigation()
        }
    }

    @JavascriptInterface
    @Suppress("unused", "UNUSED_PARAMETER")
    fun jumpToMainActivity(params: Any?) {
        // params is ignored; the route opens without extras.
        ARouterNavigationUtils.onClickNavigation("/app/activity/mainActivity")
    }

    /**
     * js 控件返回事件
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER", "unused")
    fun backBtnClick(params: Any?) {
        // Goes through the override so web history is honoured before the activity closes.
        runOnUiThread {
            onBackPressed()
        }
    }

    /**
     * Both subscribers take String events, so every posted String reaches both; each reacts to one
     * value and calls a page handler with no arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(params: String) {
        when {
            params == "invoice_list_refresh" -> {
                mDataBinding.webView.callHandler("imagePickerComplete", null as Array<Any>?)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if ("bankcardListNeedReLoad" == event) {
            mDataBinding.webView.callHandler("refreshBankAccount", null as Array<Any>?)
        }
    }

    /**
     * 获取沉浸栏操作
     */
    fun getImmersionBar(): ImmersionBar {
        return mImmersionBar
    }

    /**
     * 获取数据绑定实例
     */
    val binding: ActivityCommonWebBinding
        get() = mDataBinding

    //更新标题样式
    fun updateTitle(title: String){
        mDataBinding.tvTitle.text = title
        // The back icon also goes through onBackPressed, with the same 500 ms throttle as the
        // share icon.
        RxView.clicks(mDataBinding.ivBack).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onBackPressed() }
    }

    /**
     * With history and mCanGoBack both true, it steps back one page; otherwise it closes and
     * releases the recorder.
     */
    override fun onBackPressed() {
        // 是否有系统自带的回退
        if (mDataBinding.webView.canGoBack() && mCanGoBack) {
            mDataBinding.webView.goBack()
        } else {
            super.onBackPressed()
            RecorderUtils.getInstance(this).onRelease()
        }
        mDataBinding.webView.progress
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Released here too, because the activity can end without a back press, for example
        // through finish in resourcesLoadFail.
        RecorderUtils.getInstance(this).onRelease()
    }

    /**
     * RecyclerView with ImageView
     */
    val rcvView: RecyclerView
        get() = mDataBinding.RcvImageList

    /**
     * [ImageWatcherHelper]
     */
    override fun iwHelper(): ImageWatcherHelper {
        // Returns the helper held by JsImageApi's companion, not one owned by this activity.
        return JsImageApi.imageWatcherHelper
    }


    /**
     * 跳转到个人信息界面
     */
    fun jump2UserInfo(name:String, code:String){
        // code is sent as NodeHRNo and name as NodeName; jumpToFunction fills them from userId and
        // userName.
        ARouterNavigationUtils.onClickNavigation(
            "/app/activity/userInfo",
            hashMapOf(
                "NodeHRNo" to code,
                "NodeName" to name
            )
        )
    }
}
