/*
 * Runs a full-screen camera scanner and routes each decoded code according to a scan type read
 * from the launching intent's "type" extra. onCreate injects the routed extras and builds the
 * scanner view with its framing rectangle. It then adds either a plain toolbar with a gallery
 * button or, for POSTSCAN, an overlay that counts accepted mail items. Every decode, whether from
 * the camera callback or from a picked image, passes through handleQRCode to setQRCodeResult,
 * which navigates to another route, posts an EventBus event, or collects items into mailData. The
 * scanner is paused while a dialog is up and resumed by that dialog's buttons, and its lifecycle
 * calls follow the activity's.
 */
package com.landalin.fsmobile

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.utils.GlideEngine
import com.landalin.basecode.utils.SoundPoolUtil
import com.landalin.basecode.widget.ScanDecorationView
import com.landalin.baselibs.arouter_navigation.mailApplication.MailApplicationNavigation
import com.landalin.baselibs.dialog.ConfirmDailog
import com.landalin.baselibs.dialog.OnDialogClickListener
import com.landalin.fsmobile.databinding.ActivityScanBinding
import com.landalin.work.databinding.ItemPostScanBinding
import com.landalin.work.response.mail.CurrentScanDetail
import com.landalin.work.response.mail.MailScan
import com.landalin.work.response.mail.MailScanDetail
import com.landalin.work.ui.post.MailScanDJBHEvent
import com.landalin.work.ui.post.MailScanEvent

import org.greenrobot.eventbus.EventBus

/**
 *自定义view扫描
 */
class ScanCodeActivity : AppCompatActivity() {
    private lateinit var mDataBinding : ActivityScanBinding
    private lateinit var remoteView: RemoteView
    /**
     * Set only by the LOGIN branch for one JSON type value, then forwarded as the GUID extra to
     * the upload route.
     */
    private var guid = ""
    /**
     * Decoder options for every code format, used only when decoding a picked image, since the
     * camera view gets its format in initScanArea.
     */
    private val mOptions = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create()
    /**
     * Main-thread handler for the 60-second reminder posted in onCreate; its pending callbacks are
     * dropped in onDestroy.
     */
    private val handler by lazy { Handler(mainLooper) }
    private lateinit var mSoundPoolUtil : SoundPoolUtil
    /**
     * Plain public fields so the injector can assign them straight from intent extras before
     * addView reads them; each is null when its extra is absent.
     */
    @JvmField
    var mailData : MailScan? = null
    /**
     * Its two lists hold tracking numbers and GUIDs that already count as scanned; if either list
     * is null, no scan is treated as a duplicate of it.
     */
    @JvmField
    var currentScanDetail : CurrentScanDetail? = null //当前单据扫描过的数据
    @JvmField
    var allScanData : ArrayList<String>? = null //扫码时获取的扫描数据，用于判断是否是BS数据
    /**
     * In POSTSCAN mode it must equal "FW" for one JSON type and "FF" for the other two, otherwise
     * showDalxDialog blocks that scan.
     */
    @JvmField
    var dalx: String = ""

    private lateinit var clRoot: ConstraintLayout

    @JvmField
    var sdjg: String = ""

    /**
     * GUIDs accepted in this session in POSTSCAN mode; its size is the on-screen counter and
     * becomes addNewNum.
     */
    private var postScanDatas : MutableList<String>  = arrayListOf()
    /**
     * Subset of postScanDatas whose GUID was missing from allScanData; when non-empty, the confirm
     * button asks before posting.
     */
    private var BSMailScanList : MutableList<String> = arrayListOf()
    /**
     * Inflated only in POSTSCAN mode, so it may only be touched on paths reached from that scan
     * type.
     */
    private lateinit var postScanView : ItemPostScanBinding

    companion object {
        /**
         * Kept in the companion so other classes can read it through getScanType; each onCreate
         * overwrites it from the intent, and it keeps its last value after the activity ends.
         */
        private var ScanType: Int = -1
        fun getScanType(): Int {
            return ScanType
        }
        fun setScanType(scanType: Int){
            ScanType = scanType
        }
        /**
         * Scan-type values compared against ScanType; any other value, including the default -1,
         * falls to the else branch of setQRCodeResult.
         */
        const val CHECKUP = 1
        const val CHECKUP_ALL = 2
        const val LOGIN = 3
        const val POSTSCAN = 4
        const val CODE_SCAN_RESULT = 5
        /**
         * Request codes for the camera and storage permission requests, matched in
         * onRequestPermissionsResult.
         */
        const val PERMISSION_CAMERA = 6
        const val PERMISSION_STORAGE = 7
        const val CODE_SELECT_IMAGE = 8
        const val TakePhotoRequestCode = 9
        const val POSTDETAILSCAN = 10 //详情验收单据扫描二维码
        const val POSTLISTSCAN = 11 //列表次要验收单据扫描二维码
    }
    /**
     * Last value handled by the camera callback, so a code held in view is processed only once; a
     * picked image bypasses this check.
     */
    private var lastScanStr: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before addView, which reads mailData. initScanArea must run before
        // addView and requestPermission because both use remoteView, and its decoration view goes
        // into clRoot first, so the overlay or toolbar draws on top.
        ARouter.getInstance().inject(this)
        ScanType = intent.getIntExtra("type", -1)
        mDataBinding = DataBindingUtil.setContentView<ActivityScanBinding>(this, R.layout.activity_scan)
        clRoot = mDataBinding.clRoot
        initScanArea(savedInstanceState)
        addView()
        initView()
        requestPermission()
        // For both checkup types, after 60 s (60 * 1000 ms) the scanner pauses and a dialog offers
        // to open /home/inputFP with the same scan type and close this screen; cancelling resumes
        // scanning.
        if (ScanType == CHECKUP || ScanType == CHECKUP_ALL) {
            handler.postDelayed({
                remoteView.onPause()
                ConfirmDailog(this, object : OnDialogClickListener {
                    override fun onCancel(dialog: Dialog?) {
                        remoteView.onResume()
                        dialog?.dismiss()
                    }

                    override fun onSure(dialog: Dialog?) {
                        ARouter.getInstance().build("/home/inputFP")
                            .withInt("scanType", ScanType).navigation()
                        dialog?.dismiss()
                        finish()
                    }

                }).setChildView(R.layout.diaolog_layout_tip).onSureClick(R.id.tv_sure)
                    .onCancelClick(R.id.tv_cancel)
                    .show()
            },60 * 1000)
        }
    }

    /**
     * Builds the chrome for the current scan type: POSTSCAN attaches the counting overlay with its
     * own title bar and buttons, and every other type gets a toolbar with back and gallery
     * buttons.
     */
    private fun addView(){
        if (ScanType == POSTSCAN){
            postScanView = DataBindingUtil.inflate<ItemPostScanBinding>(LayoutInflater.from(this)
                ,R.layout.item_post_scan
                ,clRoot
                ,true)
            // Binding falls back to an empty MailScan, but the scan handlers still need mailData
            // itself to be non-null.
            postScanView.itemData = mailData ?: MailScan()
            postScanView.tvSQ.text = String.format(getString(R.string.text_mail_handle),if (mailData?.sqsy.isNullOrEmpty()) "" else mailData?.sqsy) //申请事由
            postScanView.tvScaningMailNumber.text = "${postScanDatas.size}"
            // Shows how many items mailData held on arrival; unlike the scanning counter, this
            // label is not refreshed as items are added.
            postScanView.tvAlreadyUpload.text = "${mailData?.scanList?.size ?: 0}"
            clRoot.background = ColorDrawable(Color.parseColor("#363434"))

            postScanView.titleBar.background = ColorDrawable(Color.TRANSPARENT)
            val tvTitle: TextView = postScanView.titleBar.findViewById(R.id.tv_app_title_text)
            tvTitle.setTextColor(Color.WHITE)
            tvTitle.text = getString(R.string.text_home_scan)
            val back: ImageView = postScanView.titleBar.findViewById(R.id.iv_back)
            back.setImageResource(com.landalin.fsmobile.R.drawable.ic_arrow_back_white)
            back.setOnClickListener { finish() }
            postScanView.titleBar.findViewById<View>(R.id.view_divider).visibility = View.GONE
            postScanView.tvDJBH.text = String.format(getString(R.string.text_mail_jdbh),getString(R.string.text_mail_unscan))
            postScanView.tvScanCancel.setOnClickListener {
                //退出
                finish()
            }
            // Confirm either posts mailData at once or, when items outside allScanData were
            // scanned, lists their GUIDs and asks first.
            postScanView.tvScanConfirm.setOnClickListener {
                //上传单据
                remoteView.onPause()
                if (BSMailScanList.isNotEmpty()){
                    //有其他单据的补扫数据
                    val stringBuffer = StringBuffer()
                    BSMailScanList.forEach {
                        stringBuffer.append("${it},")
                    }
                    // Joins the GUIDs with commas and drops the trailing one, so ["a","b"] becomes
                    // "a,b"; the list is non-empty here, so the deletion index is valid.
                    val str = stringBuffer.deleteCharAt(stringBuffer.length - 1).toString()
                    remoteView.onPause()
                    // Confirming keeps the extra items, records both counts on mailData and posts
                    // it with currentScanDetail before closing. Cancelling strips those GUIDs from
                    // scanList and postScanDatas, refreshes the counter, clears the list and stays
                    // on the scanner.
                    showConfirmDialog(String.format(getString(R.string.text_mail_not_in_mail_list),str)
                        ,R.layout.diaolog_layout_tip
                        ,confirm = {
                            remoteView.onResume()
                            mailData?.let {
                                //把补扫数据添加到当前单子中
                                it.addNewSupplementaryNum = BSMailScanList.size
                                it.addNewNum = postScanDatas.size
                                EventBus.getDefault().post(MailScanEvent(it,currentScanDetail))
                            }
                            finish()
                        }
                        ,cancel = {
                            mailData?.let { mailData ->
                                mailData.scanList?.removeAll {
                                    BSMailScanList.contains(it.GUID)
                                }
                            }
                            postScanDatas.removeAll {
                                BSMailScanList.contains(it)
                            }
                            postScanView.tvScaningMailNumber.text = "${postScanDatas.size}"
                            BSMailScanList.clear()
                            remoteView.onResume()
                        })
                }else {
                    // With no extra items only addNewNum is set; finish runs even when mailData is
                    // null, in which case nothing is posted.
                    mailData?.let {
                        it.addNewNum = postScanDatas.size
                        EventBus.getDefault().post(MailScanEvent(it,currentScanDetail))
                    }
                    finish()
                }
            }
            ImmersionBar.with(this).titleBar(clRoot).init()
        }else{
            // Inflated without attaching, then added with full-size params pinned to the top of
            // the root.
            val toolbarLayout = LayoutInflater.from(this).inflate(R.layout.toolbar_qrcode, mDataBinding.clRoot, false)
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            params.topToTop = R.id.cl_root
            mDataBinding.clRoot.addView(toolbarLayout, params)
            ImmersionBar.with(this).titleBar(toolbarLayout).init()
            val back: ImageView = toolbarLayout.findViewById(R.id.iv_back)
            back.setOnClickListener { finish() }
            val selectImage: ImageView = toolbarLayout.findViewById(R.id.ic_photo)
            // Picking an image first needs storage permission, and refusing it finishes the whole
            // activity.
            selectImage.setOnClickListener {
                requestStoragePermission()
            }
        }
    }

    private fun initView() {
        mSoundPoolUtil = SoundPoolUtil()
        mSoundPoolUtil?.loadDefault(this)
    }

    /**
     * Centres a 240 dp square on the screen. With width 1080 px, height 2340 px and density 3, the
     * half side is 360 px, giving left 180, right 900, top 810 and bottom 1530.
     */
    private fun initScanArea(savedInstanceState: Bundle?) {
        val density = resources.displayMetrics.density
        val rect = Rect()
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        rect.left = (width / 2 - 240 * density / 2).toInt()
        rect.right = (width / 2 + 240 * density / 2).toInt()
        rect.top = (height / 2 - 240 * density / 2).toInt()
        rect.bottom = (height / 2 + 240 * density / 2).toInt()

        // The same rectangle is the scanner's bounding box and is drawn by ScanDecorationView, so
        // the frame on screen matches the active area.
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(
            HmsScan.ALL_SCAN_TYPE
        ).build()
        //加载RemoteView至自定义位置
        remoteView.onCreate(savedInstanceState ?: Bundle())
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        mDataBinding.remoteView.addView(remoteView, params)
        val paramsView = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    topToTop = R.id.cl_root
                    bottomToBottom = R.id.cl_root
                    startToStart = R.id.cl_root
                    endToEnd = R.id.cl_root
                }
        val scanView = ScanDecorationView(this).apply {
            setRect(rect)
        }
        mDataBinding.clRoot.addView(scanView, paramsView)
        // Only the first result of each callback is used, and only when its text differs from
        // lastScanStr. Because lastScanStr is updated after handling, scanning the same code again
        // needs a different code in between.
        remoteView.setOnResultCallback { result ->
            //示例代码为处理一种码制情况,可以根据项目需求，调整代码
            if (result[0] != null && !TextUtils.isEmpty(result[0].originalValue)) {
                val scanResult: String = result[0].originalValue
                if (lastScanStr != scanResult) {
                    handleQRCode(result)
                    lastScanStr = scanResult
                    Log.e("first","first")
                }
            }


        }

    }

    /**
     * Shared by camera and gallery decodes; an empty result array shows a toast, and a first
     * result with null text is ignored silently.
     */
    private fun handleQRCode(hmsScanDatas: Array<HmsScan>) {
        if (hmsScanDatas.isNotEmpty()) {
            val originalValue = hmsScanDatas[0].originalValue
            if (originalValue != null) {
                Log.e("setOnResultCallback","handleQRCode")
                setQRCodeResult(originalValue)
            }
        } else {
            showToasty("未解析到数据")
        }
    }

    private fun setQRCodeResult(result: String) {
        //播放声音文件
        mSoundPoolUtil.play()
        when (ScanType) {
            // LOGIN always finishes after routing. JSON with a type is dispatched on that type,
            // and JSON without one opens a cabinet when nodeId, openCode and timestamp are all
            // non-empty. Anything else goes to /home/checkup with the raw text.
            LOGIN -> {
                if (JSONObject.isValidObject(result)) {
                    val json = JSONObject.parseObject(result)
                    // getString gives null for a missing key, so the elvis turns that into an
                    // empty string and takes the else branch.
                    if (!TextUtils.isEmpty(json.getString("type") ?: "")) {
                        val type = json.getString("type")
                        when (type) {
                            "qrlogin" -> {
                                val qrCode = json.getString("qrcode")
                                ARouter.getInstance().build("/work/scanCodeForLogin").withString("qrcode",qrCode).navigation()
                            }
                            "cnpcBill" ->{
                                guid = json.getString("GUID")
                                val toUserId = json.getString("toUserId") ?: ""
                                val msgKey = json.getString("msgKey") ?: ""
                                ARouter.getInstance().build("/invoice/activity/uploadImage")
                                    .withString("GUID",guid)
                                    .withString("toUserId",toUserId)
                                    .withString("msgKey",msgKey).navigation()
                            }
                            else -> {
                                ARouter.getInstance().build("/home/checkup").withString("code", result)
                                    .navigation()
                            }
                        }
                    } else {
                        val nodeId = json.getString("nodeId") ?: ""
                        val openCode = json.getString("openCode") ?: ""
                        val timestamp = json.getString("timestamp") ?: ""
                        if (nodeId.isEmpty() || openCode.isEmpty() || timestamp.isEmpty()) {
                            ARouter.getInstance().build("/home/checkup").withString("code", result)
                                .navigation()
                        } else {
                            //开柜
                            MailApplicationNavigation.MailApplicationActivity.openCabinet(nodeId, openCode, timestamp)
                        }
                    }
                } else {
                    ARouter.getInstance().build("/home/checkup").withString("code", result)
                        .navigation()
                }
                finish()
            }
            // Ignored unless mailData was passed in. Text containing SF is treated as a tracking
            // number; anything else must be a JSON object with string type and GUID fields, and
            // other text is dropped.
            POSTSCAN -> {
                mailData?.let { mailData ->
                    val trackNumber = isSF(result)
                    if (trackNumber.isNotBlank()){
                        // A tracking number already in the detail's list only shows a notice.
                        // Otherwise an empty trackNumber on mailData takes it directly, while a
                        // different one asks before replacing and then drops the old number from
                        // that list. The same number does nothing.
                        if (currentScanDetail?.mAlreadScanTrackNumList?.any { it == trackNumber } == true){
                            remoteView.onPause()
                            showConfirmDialog(getString(R.string.text_mail_tracknum_already_scan),R.layout.diaolog_layout_tip_without_cancel,confirm = {
                                remoteView.onResume()
                            }, onlyConfirm = true)
                        }else{
                            //顺丰
                            if (mailData.trackNumber.isEmpty()){
                                mailData.trackNumber = trackNumber
                            }else{
                                if (mailData.trackNumber != trackNumber){
                                    remoteView.onPause()
                                    showConfirmDialog(String.format(getString(R.string.text_mail_change_trackernum),mailData.trackNumber,trackNumber)
                                        ,R.layout.diaolog_layout_tip
                                        ,confirm = {
                                            currentScanDetail?.mAlreadScanTrackNumList?.remove(mailData.trackNumber)
                                            mailData.trackNumber = trackNumber
                                            remoteView.onResume()
                                        },cancel = {
                                            remoteView.onResume()
                                        })
                                }
                            }
                        }
                    }else{
                        //扫码或者二维码
                        if (isJsonObject(result)){
                            JSONObject.parseObject(result)?.let { jsonObj ->
                                val type = jsonObj.get("type") as? String ?: return
                                val GUID = jsonObj.get("GUID") as? String ?: return
                                // This type needs dalx "FW". The displayed content is BM, else
                                // DJBH, else the GUID, while the GUID stays the duplicate key; for
                                // example, BM empty and DJBH "D1" passes "D1".
                                if (type == "cnpcBill"){
                                    if (dalx != "FW"){
                                        showDalxDialog()
                                    }else{
                                        val BM = jsonObj.get("BM") as? String
                                        val DJBH = jsonObj.get("DJBH") as? String
                                        if (!BM.isNullOrEmpty()) {
                                            //有部门编码
                                            handleMailScan(result,BM ?: "",GUID)
                                        }else if (!DJBH.isNullOrEmpty()) {
                                            //没有部门编码，有单据编号时
                                            handleMailScan(result,DJBH ?: "",GUID)
                                        }else{
                                            //即没有部门编码，也没有单据编号时(当部门为空时，只能使用GUID)
                                            handleMailScan(result,GUID,GUID)
                                        }
                                    }
                                }else if (type == "cnpcFMISPZ" || type == "cnpcTRMSK"){
                                    // The other two types need dalx "FF" and use the GUID as both
                                    // displayed content and key; an empty GUID is skipped.
                                    if (dalx != "FF"){
                                        showDalxDialog()
                                    }else{
                                        if (GUID.isNotEmpty()){
                                            handleMailScan(result,GUID,GUID)
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
            // Detail and list modes both report one code through closeForResult and finish. List
            // mode tries the SF substring first, then the JSON code; text that is not a matching
            // JSON object leaves the scanner open.
            POSTDETAILSCAN -> {
                handleBXDJ(result) { type, code ->
                    closeForResult(code)
                }
            }
            POSTLISTSCAN -> {
                val sfCode = isSF(result)
                if (sfCode.isNotEmpty()){
                    closeForResult(sfCode)
                }else{
                    handleBXDJ(result) { type, code ->
                        closeForResult(code)
                    }
                }
            }
            else -> {
                // Every remaining type, including the default -1, ends here and finishes. Text
                // whose first comma-separated field is 01 counts as FP, but only CHECKUP and
                // CHECKUP_ALL navigate for it, so any other type with such text just closes.
                if (isFP(result)) {
                    if (ScanType == CHECKUP) {
                        ARouter.getInstance().build("/home/checkup").withString("code", result)
                            .withBoolean("isFP", true).navigation()
                    } else if (ScanType == CHECKUP_ALL) {
                        ARouter.getInstance().build("/home/inputFP").withString("code", result)
                            .withInt("scanType", ScanType)
                            .navigation()
                    }
                } else {
                    ARouter.getInstance().build("/home/checkup").withString("code", result)
                        .withBoolean("isFP", false).navigation()
                }
                finish()
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the scanner stays paused until its button resumes it.
     */
    private fun showDalxDialog() {
        remoteView.onPause()
        AlertDialog.Builder(this)
            .setTitle(R.string.bankcard_dialog_title)
            .setMessage(R.string.text_mail_dalx_error)
            .setPositiveButton(R.string.bankcard_dialog_confirm,DialogInterface.OnClickListener { dialog, which ->
                remoteView.onResume()
                dialog.dismiss()
            }).setCancelable(false).show()
    }

    /**
     * Returns the text from the first SF onward, or an empty string when there is none; "XYSF001"
     * gives "SF001".
     */
    private fun isSF(result: String): String {
        val index = result.indexOf("SF")
        return if (index != -1){
            result.substring(index)
        }else ""
    }

    /**
     * split always yields at least one element, so index 0 exists; "01,ab" gives true and "011"
     * gives false.
     */
    private fun isFP(code : String): Boolean {
        val fiedArray = code.split(",")
        var fpString: String = fiedArray[0]
        if (fpString == "01") {
            return true
        }
        return false
    }

    /**
     * With camera permission already granted the scanner starts at once; otherwise it starts only
     * from onRequestPermissionsResult.
     */
    private fun requestPermission() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    "android.permission.CAMERA"
                ), PERMISSION_CAMERA
            )
        } else {
            remoteView.onStart()
        }
    }

    private fun requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ), PERMISSION_STORAGE
            )
        } else {
            selectPhoto()
        }
    }

    /**
     * Denying either permission finishes the activity, including the storage permission that only
     * the gallery button asks for. An empty grantResults, as after an interrupted request, counts
     * as denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                remoteView.onStart()
            } else {
                finish()
            }
        } else if (requestCode == PERMISSION_STORAGE)
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectPhoto()
            } else {
                finish()
            }
    }

    /**
     * Opens the gallery for one compressed, uncropped image; the pick comes back through
     * onActivityResult with CHOOSE_REQUEST.
     */
    private fun selectPhoto() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .isWeChatStyle(true)// 是否改成微信主题
            .maxSelectNum(1)// 最大图片选择数量
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // Only compressed picks are decoded, from compressPath with mOptions, and each result
            // goes through handleQRCode without the lastScanStr check.
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                for (media in selectList) {
                    if (media.isCompressed) {
                        val bitmap = BitmapFactory.decodeFile(media.compressPath)
                        val result = ScanUtil.decodeWithBitmap(this, bitmap, mOptions)
                        handleQRCode(result)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 显示确认弹窗
     */
    private fun showConfirmDialog(content : String
                                  , layoutId : Int
                                  , confirm : () -> Unit
                                  , cancel : (() -> Unit)? = null
                                  ,onlyConfirm: Boolean = false){
        // Back and outside touches cannot dismiss the dialog. onlyConfirm skips binding the cancel
        // view for layouts that have only a confirm button, and a null cancel callback still
        // dismisses.
        val confirmDailog = ConfirmDailog(this,object : OnDialogClickListener{
            override fun onCancel(dialog: Dialog?) {
                cancel?.invoke()
                dialog?.dismiss()
            }

            override fun onSure(dialog: Dialog?) {
                confirm.invoke()
                dialog?.dismiss()
            }

        })
            .setChildView(layoutId)
            .setContentText(R.id.tv_content,content)
            .onSureClick(R.id.tv_sure)
            .apply { if (!onlyConfirm)onCancelClick(R.id.tv_cancel) }
        confirmDailog.setCancelable(false)
        confirmDailog.show()
    }

    private fun isJsonObject(json : String) : Boolean{
        return JSONObject.isValidObject(json)
    }

    //处理邮寄扫码后的数据
    private fun handleMailScan(result : String,content : String,guid : String){
        // A GUID in the detail's already-scanned list shows a notice, and one already in
        // mailData.scanList is ignored silently. A new GUID is parsed from the whole JSON into a
        // MailScanDetail and added to scanList and postScanDatas. It is flagged BS only when
        // allScanData exists and lacks it, so a null allScanData flags nothing.
        mailData?.let { mailData ->
            //判断是否已经扫过
            val scanList = mailData.scanList //当前单据扫码的数据
            if (currentScanDetail?.mAlreadyScanList?.any { it == guid } == true){
                remoteView.onPause()
                showConfirmDialog(getString(R.string.text_mail_already_scan_content),R.layout.diaolog_layout_tip_without_cancel,confirm = {
                    remoteView.onResume()
                }, onlyConfirm = true)
            }else{
                if (scanList.find { it.GUID == guid} == null){
                    //代表没有扫过
                    val scanDetail = JSONObject.parseObject(result,MailScanDetail::class.java)
                    if(allScanData?.contains(guid) == false){
                        //两个都没有扫过，只能是外部数据
                        BSMailScanList.add(guid)
                        scanDetail.isBS = true
                    }
                    postScanDatas.add(guid)
                    scanList.add(scanDetail)
                    // The extra label appears only when content differs from the GUID, which is
                    // when BM or DJBH was available.
                    postScanView.tvScaningMailNumber.text = "${postScanDatas.size}"
                    //单据编号
                    postScanView.tvDJBH.visibility = if (content != guid) View.VISIBLE else View.GONE
                    postScanView.tvDJBH.text = String.format(getString(R.string.text_mail_jdbh),content) //单据编号
                }
            }

        }
    }

    /**
     * Each activity lifecycle step is forwarded to remoteView, so the camera view starts, pauses
     * and stops with the screen.
     */
    override fun onStart() {
        super.onStart()
        //获得控件生命周期
        remoteView.onStart()
    }

    override fun onResume() {
        super.onResume()
        //获得控件生命周期
        remoteView.onResume()
    }

    override fun onPause() {
        super.onPause()
        //获得控件生命周期
        remoteView.onPause()
    }

    override fun onStop() {
        super.onStop()
        //获得控件生命周期
        remoteView.onStop()
    }

    override fun onDestroy() {
        // Dropping the handler's callbacks keeps the 60-second reminder from firing after the
        // activity is gone; the scanner view and sound pool are released afterwards.
        super.onDestroy()
        //获得控件生命周期
        handler.removeCallbacksAndMessages(null)
        remoteView.onDestroy()
        mSoundPoolUtil.release()
    }

    /**
     * Calls next only for a JSON object whose string type is one of the three listed. It passes
     * BM, else DJBH, else GUID, else an empty string; any other input calls nothing.
     */
    private fun handleBXDJ(
        result: String,
        next: (type: String, code: String) -> Unit
    ) {
        if (isJsonObject(result)) {
            JSONObject.parseObject(result)?.let { jsonObj ->
                val type = jsonObj.get("type") as? String ?: return
                if (type == "cnpcFMISPZ" || type == "cnpcBill" || type == "cnpcTRMSK") {
                    val BM = jsonObj.get("BM") as? String
                    val DJBH = jsonObj.get("DJBH") as? String
                    val GUID = jsonObj.get("GUID") as? String
                    if (!BM.isNullOrEmpty()) {
                        //有部门编码
                        next(type,BM)
                    } else if (!DJBH.isNullOrEmpty()) {
                        //没有部门编码，有单据编号时
                        next(type,DJBH)
                    } else {
                        //即没有部门编码，也没有单据编号时
                        next(type,GUID ?: "")
                    }
                }
            }
        }
    }

    /**
     * Posts the chosen code on EventBus as a MailScanDJBHEvent, then closes the scanner.
     */
    private fun closeForResult(code: String) {
        EventBus.getDefault().post(MailScanDJBHEvent(code))
        finish()
    }
}
