/*
 * Shows a camera scan view, returns the first non-empty decoded value as the "scanCode" extra with
 * RESULT_OK, and finishes. initScanArea builds the RemoteView in onCreate, so every later
 * lifecycle callback can forward to it. Scanning starts in onStart only when camera permission is
 * held, or later when the permission result grants it.
 */
package com.landalin.baselibs.web.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.landalin.basecode.R
import com.landalin.basecode.databinding.ActivityWebScanCodeBinding

/**
 * 网页调用的扫一扫: 识别到的内容以 "scanCode" 返回给调用页面
 */
class WebScanCodeActivity : AppCompatActivity() {

    private lateinit var mDataBinding: ActivityWebScanCodeBinding

    private lateinit var remoteView: RemoteView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_scan_code)
        initScanArea(savedInstanceState)
    }

    private fun initScanArea(savedInstanceState: Bundle?) {
        val density = resources.displayMetrics.density
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        // 屏幕中间 240dp 的正方形扫描区域
        val rect = Rect(
            (width / 2 - 240 * density / 2).toInt(),
            (height / 2 - 240 * density / 2).toInt(),
            (width / 2 + 240 * density / 2).toInt(),
            (height / 2 + 240 * density / 2).toInt()
        )
        // The box is the screen's integer halves minus or plus half of 240dp. At density 3 on
        // 1080x1920 the half-side is 360, so the box spans 180,600 to 900,1320.
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build()
        // RemoteView gets an empty Bundle, not null, when there is no saved state.
        remoteView.onCreate(savedInstanceState ?: Bundle())
        mDataBinding.remoteView.addView(
            remoteView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        remoteView.setOnResultCallback { result ->
            val scanCode = result.firstOrNull()?.originalValue
            // Empty or missing results keep the scanner running; only a non-empty value ends the
            // activity.
            if (!TextUtils.isEmpty(scanCode)) {
                setResult(RESULT_OK, Intent().putExtra("scanCode", scanCode))
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // 有相机权限才开始扫描
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            remoteView.onStart()
        } else {
            // Until permission is granted, remoteView stays unstarted; onRequestPermissionsResult
            // starts it when the grant arrives.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, so an empty grantResults from an interrupted request
        // leaves scanning off.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            remoteView.onStart()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each remaining lifecycle call is forwarded to remoteView, and all of them rely on it
        // having been built in onCreate.
        remoteView.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView.onDestroy()
    }

    companion object {
        private const val CAMERA_REQUEST_CODE = 1
    }
}
