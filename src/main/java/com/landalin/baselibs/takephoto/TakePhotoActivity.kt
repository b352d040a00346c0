/*
 * Runs a camera screen on top of PictureSelector's empty camera activity: a custom camera view
 * takes photos, the screen collects them, and it passes their compressed paths on. The shutter
 * button fires the camera's own capture listener, which is read by reflection. Each saved photo
 * animates into the bottom-left thumbnail and is appended to mPhotoList. Deletions made in the
 * preview arrive as local broadcasts carrying a position. Compressed results and gallery picks
 * both end in mOnResultCallbackListener, which routes the paths and then leaves the screen. The
 * static PictureSelectionConfig.listener is set in onResume and cleared in onDestroy.
 */
package com.landalin.baselibs.takephoto

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.RxView
import com.lcodecore.tkrefreshlayout.utils.DensityUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity
import com.luck.picture.lib.camera.CustomCameraView
import com.luck.picture.lib.camera.listener.CaptureListener
import com.luck.picture.lib.camera.view.CaptureLayout
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.immersive.ImmersiveManage
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.landalin.basecode.permission.PermissionManages
import com.landalin.basecode.utils.GlideEngine
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.R
import com.landalin.baselibs.arouter_navigation.takephoto.ImagePathEvent
import com.landalin.baselibs.utils.ARouterNavigationUtils
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

private const val REQUEST_PIC_SELECT_CODE = 1001

class TakePhotoActivity : PictureSelectorCameraEmptyActivity() {


    /**
     * Capture listener read by reflection from the camera view's capture layout. It stays null if
     * the lookup fails, and the shutter click handler retries the lookup.
     */
    internal var mTakePhotoAction: CaptureListener? = null

    /**
     * Injected by ARouter. When it stays empty, handleResult posts an EventBus event instead of
     * navigating.
     */
    @Autowired(name = "nextPageKey")
    @JvmField
    var mARouterPath = ""

    /**
     * 最多拍摄多少
     */
    @Autowired(name = "selectNumber")
    @JvmField
    var mSelectNumber = 9

    /**
     * 图片压缩质量
     */
    private val mCompressQuality = 50

    private val badgeView: TextView by lazy { findViewById(R.id.badgeView) }
    private val previewList: ImageView by lazy { findViewById(R.id.previewList) }
    private val gallery: TextView by lazy { findViewById(R.id.gallery) }
    private val cameraView: LinearLayout by lazy { findViewById(R.id.cameraView) }
    internal val imgTakePhoto: ImageView by lazy { findViewById(R.id.imgTakePhoto) }
    private val txtComplete: TextView by lazy { findViewById(R.id.txtComplete) }
    private val imgPreview: ImageView by lazy { findViewById(R.id.imgPreview) }

    /**
     * Created in initView and attached to cameraView only after the activity has resumed. It is
     * nulled in onDestroy.
     */
    private var mCameraView: CustomCameraView? = null

    internal lateinit var mPermissionManages: PermissionManages

    /**
     * 存储拍摄的图片集合
     */
    private val mPhotoList = ArrayList<LocalMedia>()


    /**
     * Handles compressed captures and gallery picks alike. It forwards their paths, then calls
     * onBackPressed, which deletes the captured originals before leaving. A cancel does nothing,
     * so the screen stays open.
     */
    private val mOnResultCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>?) {
            handleResult(result)
            onBackPressed()
        }

        override fun onCancel() {
        }
    }

    private val mImagePreviewReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //删除对应的图片位置
            val position = intent.getIntExtra("position", -1)
            if (position >= 0 && position < mPhotoList.size) {
                mPhotoList.removeAt(position)
                badgeView.text = mPhotoList.size.toString()
                if (mPhotoList.isNullOrEmpty()) {
                    //设置成删除后没有图片的时候的状态
                    badgeView.visibility = View.GONE
                    previewList.visibility = View.GONE
                    gallery.visibility = View.VISIBLE
                } else {
                    // The thumbnail always shows the most recent remaining photo.
                    loadImage(mPhotoList.last().path, previewList)
                }
            }
        }
    }

    /**
     * Paints both bar colours black.
     */
    override fun immersive() {
        ImmersiveManage.immersiveAboveAPI23(this, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.black), openWhiteStatusBar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the shared PictureSelectionConfig before super.onCreate runs, so the base activity
        // starts with this configuration already in place.
        initPhotoConfig()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_take_photo)
        mPermissionManages = PermissionManages(this)
        // Injection fills mARouterPath and mSelectNumber. The click handlers that read these
        // fields are set up afterwards.
        ARouter.getInstance().inject(this)
        initView()
        initTakePhotoAction()

        // The camera view is added only once the activity is resumed, after a 500 ms delay. The
        // block suspends while the activity is not resumed.
        lifecycleScope.launchWhenResumed {
            delay(500)
            cameraView.addView(mCameraView)
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is static, so it is set again each time the activity resumes.
        PictureSelectionConfig.listener = mOnResultCallbackListener
    }

    private fun initPhotoConfig(): PictureSelectionConfig {
        //自定义图片加载引擎
        PictureSelectionConfig.imageEngine = GlideEngine

        // Resets the shared config before the camera path, compression at quality 50, custom
        // camera and image-only mode are set. externalCacheDir may be null, which leaves the
        // output path null.
        val selectionConfig = PictureSelectionConfig.getCleanInstance()
        //自定义图片缓存路径
        selectionConfig.outPutCameraPath = externalCacheDir?.absolutePath
        //开启图片压缩
        selectionConfig.isCompress = true
        //隐藏裁剪界面网格
        selectionConfig.showCropGrid = false
        //压缩图片的质量
        selectionConfig.compressQuality = mCompressQuality
        //开启自定义相机
        selectionConfig.isUseCustomCamera = true
        // 获取图片资源
        selectionConfig.chooseMode = PictureMimeType.ofImage()

        return selectionConfig
    }

    /**
     * 拍照的事件
     */
    internal fun initTakePhotoAction() {
        // Must run after initView, since it reads captureLayout from mCameraView. A missing field,
        // a null layout or a failed cast is caught silently and leaves mTakePhotoAction as it was.
        try {
            //在CameraView未初始化之前通过反射提前获取正在拍摄事件监听器
            val field = CaptureLayout::class.java.getDeclaredField("captureListener")
            field.isAccessible = true
            mTakePhotoAction = field.get(mCameraView?.captureLayout) as CaptureListener
        } catch (e: Exception) {
        }

    }

    private fun initView() {
        mCameraView = CustomCameraView(context)
        // The library's own capture layout is hidden, so imgTakePhoto is the only shutter.
        mCameraView?.captureLayout?.visibility = View.GONE
        mCameraView?.initCamera()

        if (config.captureLoadingColor != 0) {
            mCameraView?.setCaptureLoadingColor(config.captureLoadingColor)
        }
        // Matches the action that the preview screen broadcasts when a photo is deleted. The
        // receiver is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mImagePreviewReceiver, IntentFilter("com.luck.picture.lib.action.delete_preview_position"))

        RxView.clicks(imgTakePhoto).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // Refuses a capture when the limit is reached or while the previous capture is still
            // pending. For example, with mSelectNumber 9 and 9 photos, only the toast appears.
            if (mPhotoList.size >= mSelectNumber || imgTakePhoto.isEnabled.not()) {
                ToastyUtils.showInfo("最多拍摄${mSelectNumber}张图片")
            } else {
                mTakePhotoAction?.run { mTakePhotoAction?.takePictures() } ?: let {
                    //注意：防止因为未知原因，点击了拍照，但事件监听器没有初始化完毕
                    //这里再重新初始化一次，并获取拍照事件监听器
                    initTakePhotoAction()
                    mTakePhotoAction?.takePictures()
                }
                // Stays disabled until the image callback fires, so that only one capture is in
                // flight at a time.
                imgTakePhoto.isEnabled = false
            }
        }
        mCameraView?.setImageCallbackListener { file, _ ->
            file?.let { picture2leftBottom(config.cameraPath) }
            imgTakePhoto.isEnabled = true
        }

        RxView.clicks(gallery).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // The gallery opens only once read permission is granted. Its picks come back through
            // onActivityResult and never join mPhotoList.
            mPermissionManages.requestPermission(true, permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), grantedPermission = {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isWeChatStyle(true)
                        .maxSelectNum(mSelectNumber)
                        .isCamera(false)
                        .isPageStrategy(true, 60, true)
                        .imageEngine(GlideEngine)
                        .showCropGrid(false)
                        .isCompress(true)
                        .compressQuality(mCompressQuality)
                        .forResult(REQUEST_PIC_SELECT_CODE)
            })
        }
        RxView.clicks(previewList).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // Opens the preview at index 0 over the live mPhotoList. Deletions made there come
            // back as broadcasts.
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .isWeChatStyle(true)
                    .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine)
                    .openExternalPreview(0, mPhotoList)
        }

        RxView.clicks(txtComplete).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // Does nothing while the list is empty. Otherwise it hands mPhotoList to the inherited
            // compression step, with synchronous mode and quality 50 set on the base config.
            if (mPhotoList.size > 0) {
                config.synOrAsy = true //开启同步操作
                config.compressQuality = mCompressQuality
                compressImage(mPhotoList)
            }
        }
    }

    /**
     * 删除原始图片
     */
    private fun deleteOriginalImage(result: List<LocalMedia>?) {
        // Entries with an empty path are skipped, and files that no longer exist are ignored.
        result?.filter { it.path.isNotEmpty() }?.forEach {
            val originFile = File(it.path)
            if (originFile.exists()) {
                originFile.delete()
            }
        }
    }

    override fun onBackPressed() {
        // Every exit deletes the captured files, including the exit that follows a delivered
        // result.
        deleteOriginalImage(mPhotoList)
        super.onBackPressed()
    }

    /**
     * Records the capture and plays a 1000 ms shrink-and-slide of imgPreview towards the
     * bottom-left. The badge and thumbnail update only when the animation ends.
     */
    private fun picture2leftBottom(path: String) {
        loadImage(path, imgPreview, false)
        imgPreview.visibility = View.VISIBLE
        mPhotoList.add(LocalMedia().apply {
            this.path = path
        })

        val set = AnimatorSet()
        val animatorX = ObjectAnimator.ofFloat(imgPreview, "scaleX", 1.0f, 0.1f)
        val animatorY = ObjectAnimator.ofFloat(imgPreview, "scaleY", 1.0f, 0.05f)

        // Horizontal travel is half the view's right edge, moved left and then offset by 80 dp.
        // For example, right = 1080 and 80 dp = 240 px give -540 + 240 = -300.
        val width = -imgPreview.right / 2
        val x = width + DensityUtil.dp2px(this, 80f)
        val animatorPlayX = ObjectAnimator.ofFloat(imgPreview, "translationX", 0.0f, x.toFloat())
        // Vertical travel is half the bottom edge plus 60 dp. For example, bottom = 1920 and 60 dp
        // = 180 px give 960 + 180 = 1140.
        val y = imgPreview.bottom / 2 + DensityUtil.dp2px(this, 60f)
        val animatorPlayY = ObjectAnimator.ofFloat(imgPreview, "translationY", 0.0f, y.toFloat())
        set.play(animatorX).with(animatorY).with(animatorPlayX).with(animatorPlayY)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                imgPreview.visibility = View.INVISIBLE
                badgeView.visibility = View.VISIBLE
                previewList.visibility = View.VISIBLE
                // The thumbnail takes over the gallery button's place once a photo exists. The
                // receiver restores the gallery button when the list becomes empty again.
                gallery.visibility = View.INVISIBLE
                badgeView.text = mPhotoList.size.toString()
                loadImage(path, previewList)
            }

            override fun onAnimationCancel(animation: Animator) {

            }
        })
        set.duration = 1000
        set.start()
    }

    private fun loadImage(path: String, imageView: ImageView, isCircle: Boolean = true) {
        // Skips loading once the activity is finishing. Images are cropped to a circle unless
        // isCircle is false, as for the full-size preview.
        if (!isFinishing) {
            val request = Glide.with(this)
                    .load(path)
            if (isCircle) {
                request.apply(RequestOptions.bitmapTransform(CircleCrop()))
            }
            request.into(imageView)
        }
    }

    private fun handleResult(result: List<LocalMedia>?) {
        // Sends each item's compressPath rather than its original path.
        val imagePaths = ArrayList(result?.map { it.compressPath })
        if (mARouterPath.isNotEmpty()) {
            val params = HashMap<String, Any>()
            params["imagePaths"] = imagePaths
            // The path list goes to the route under the key "imagePaths".
            ARouterNavigationUtils.onClickNavigation(mARouterPath, params)
        } else {
            EventBus.getDefault().post(ImagePathEvent(imagePaths))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            when (requestCode) {
                REQUEST_PIC_SELECT_CODE -> {
                    // Handles only the gallery request when it carries data. Gallery picks reuse
                    // the same listener, so they too are forwarded and end the screen.
                    val selectList: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    mOnResultCallbackListener.onResult(selectList)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Config teardown runs only if the camera view was created (its camera is unbound with this
        // activity's lifecycle), and the view reference is cleared so it is not touched after destruction.
        mCameraView?.let {
            // Tears down the config only when the camera view exists, but the static listener and
            // the receiver are released in every case.
            PictureSelectionConfig.destroy()
            mCameraView = null
        }
        PictureSelectionConfig.listener = null
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mImagePreviewReceiver)
        super.onDestroy()
    }

    /**
     * Answers false to the base activity's orientation hook.
     */
    override fun isRequestedOrientation(): Boolean {
        return false
    }
}
