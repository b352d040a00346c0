/*
 * Shows the about screen: it asks the view model for version data and waits for the view model's
 * QR event. On that event it draws a QR code of the app download URL with the app logo, shows it
 * with rounded corners and writes it to the app's external "pic" folder. It then stores the file
 * path on the view model. The share button does nothing until that path exists. Once it does, the
 * button sends the file through an ACTION_SEND chooser.
 */
package com.landalin.fsmobile.ui.main.navigationfragment.about

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.adapter.AboutAdapter
import com.landalin.fsmobile.databinding.ActivityAboutBinding
import com.landalin.fsmobile.utils.EncodingUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

class AboutActivity :
    BaseActivity<ActivityAboutBinding, AboutViewModel>() {
    /**
     * Built lazily from mTempVersionData, which the view model fills with the first version entry
     * after a successful request.
     */
    private val mAdapter by lazy {
        AboutAdapter(
            mViewModel.mTempVersionData,
            R.layout.item_layout_version
        )
    }

    init {
        // Set in the initializer, so the value is in place during construction, before any
        // lifecycle callback of the base class runs.
        isNeedDefaultTitle = false
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getCustomTitleBar(): Int {
        return R.id.title_about_share
    }

    override fun initViewModel(): AboutViewModel {
        return getViewModel()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_about
    }

    override fun initData() {
        super.initData()
        // Click handlers are bound before the request starts, so back works while loading.
        initTitle()
        mViewModel.obtainVersionDATA()
    }

    private fun initTitle() {
        // throttleFirst passes the first click and drops any further clicks for 500 ms, so a
        // double tap finishes the activity only once.
        RxView.clicks(mDataBinding.ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            finish()
        }
        RxView.clicks(mDataBinding.ivShare).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // filePath stays null until the QR image has been written, so share is a no-op before
            // that.
            mViewModel.filePath?.run {
                sharePic(this)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.uichange.run {
            //显示推广二维码
            showQRCodeEvent.observe(this@AboutActivity, Observer {
                mDataBinding.llRoot.visibility = View.VISIBLE
                // The view model fires this event only after adding at least one entry to
                // mVsersionData, so index 0 exists here.
                if (mViewModel.mVsersionData[0] != null) {
                    try {
                        val logoBitmap =
                            BitmapFactory.decodeResource(resources, R.drawable.icon_app_logo)
                        // The QR code is made at the ImageView's current pixel width and height. A
                        // null result ends the observer, so nothing is shown or saved.
                        val qrCodeDownLoadBitmap: Bitmap = EncodingUtils.createQRCode(
                            EnvironmentPreference.getAppDownloadUrl(),
                            mDataBinding.ivQrcode.width,
                            mDataBinding.ivQrcode.height,
                            logoBitmap
                        )
                            ?: return@Observer
                        RequestOptions.circleCropTransform()
                        // Glide shows the bitmap with corners rounded by 20 pixels.
                        Glide.with(this@AboutActivity).load(qrCodeDownLoadBitmap).apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners(20)
                            )
                        )
                            .into(mDataBinding.ivQrcode)
                        // getExternalFilesDir returns null when external storage is unavailable;
                        // then nothing is saved and sharing stays inactive.
                        val file = getExternalFilesDir("pic") ?: return@Observer
                        // The name comes from a string resource, so each run overwrites the same
                        // file.
                        val destFile = File(
                            file, "${resources.getString(R.string.text_update_download_qrccode_description)}.jpg"
                        )
                        if (!destFile.exists()) {
                            destFile.createNewFile()
                        }
                        // use closes the stream even if compress throws. filePath is set only
                        // after compress returns.
                        FileOutputStream(destFile).use {
                            qrCodeDownLoadBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                            mViewModel.filePath = destFile.path
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * 分享图片
     */
    fun sharePic(picFilePath: String): Boolean {
        // Returns false without sharing when the file is missing. Otherwise it returns true, even
        // if no app can take the intent.
        val file = File(picFilePath)
        if (!file.exists()) {
            return false
        }
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri =
                FileProvider.getUriForFile(this, packageName + ".fileprovider", file)
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                resources.getString(R.string.text_update_download_qrccode_description)
            )
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                resources.getString(R.string.text_update_download_qrccode_description)
            )
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        } else {
            // Before N, a plain file URI is sent, without the subject and text extras.
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        }
        shareIntent.type = "image/*"
        // The chooser is titled with this activity's title.
        val destIntent = Intent.createChooser(shareIntent, title)
        // The chooser starts only when some app can handle the send intent.
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(destIntent)
        }
        return true
    }
}
