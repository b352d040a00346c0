/*
 * Lets the user replace their profile picture: a view-model event shows a picture-choosing dialog,
 * and for a picker result with request code 0, each compressed image is moved to the view model's
 * saveImagePath, Base64-encoded and passed to upLoadPic. Back-arrow clicks are throttled before
 * the activity finishes.
 */
package com.landalin.me.ui.headpicchange

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Base64

import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.PictureSelector
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.dialog.ChoosePictureDialog
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityHeadPicUpdateBinding

import java.io.File
import java.io.FileInputStream
import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.getViewModel

class HeadPicUpdateActivity :
    BaseActivity<ActivityHeadPicUpdateBinding, HeadPicUpdateViewModel>() {

    /**
     * Clears the default title flag; getCustomTitleBar supplies include_title as the title bar id.
     */
    init {
        isNeedDefaultTitle = false
        setDarkFont(false)
        isDarkNavigationBar = true
    }

    override fun getLayoutRes(): Int = R.layout.activity_head_pic_update

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): HeadPicUpdateViewModel = getViewModel()

    override fun initData() {
        dialog = ChoosePictureDialog(this, 1)
        // 防止重复点击返回
        RxView.clicks(mDataBinding.includeTitle.ivBack)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // throttleFirst lets the first click through and drops the others for 500 ms, so
                // finish() runs once per burst.
                finish()
            }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The event value is ignored, so any firing shows the dialog; initData must already have
        // assigned it, or the lateinit access throws.
        mViewModel.uiChange.onShowMoreEvent.observe(this) { dialog.show() }
    }


    override fun getCustomTitleBar(): Int {
        return R.id.include_title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                0 -> {
                    //返回图片地址
                    val result = PictureSelector.obtainMultipleResult(data)
                    for (media in result) {
                        // Only compressed results are uploaded; uncompressed picks are skipped
                        // with no feedback.
                        if (media.isCompressed) {
                            val path = media.compressPath
                            val imgFile = File(path)
                            val localFile = File(mViewModel.saveImagePath)
                            // After the move, saveImagePath holds the latest pick, and the read
                            // below uses that path rather than compressPath.
                            imgFile.renameTo(localFile)
                            FileInputStream(localFile).use {
                                val available = it.available()
                                val bytes = ByteArray(available)
                                it.read(bytes)
                                val encode = Base64.encodeToString(bytes, Base64.NO_CLOSE)
                                mViewModel.upLoadPic(encode)
                            }

                        }
                    }
                }
            }

        }
    }

    private lateinit var dialog: Dialog
}
