package com.landalin.baselibs.imageupload

import android.graphics.Color
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.landalin.baselibs.R
import com.landalin.baselibs.imageupload.bean.ImageUploadData

/**
 * Data binding calls this with a null item too; a null status clears the tint and lets Glide load
 * a null url.
 */
@BindingAdapter("bindBillImage")
fun ImageView.bindBillImage(uploadData: ImageUploadData?) {
    //设置preview颜色蒙版
    if (uploadData?.uploadStatus?.value == UploadStatus.START) {
        // The START tint is a translucent black (alpha 0x93) laid over the preview while the
        // upload has not begun.
        this.setColorFilter(Color.parseColor("#93000000"))
    } else {
        this.clearColorFilter()
    }
    // ERROR carries a message, so it is matched by type with "is"; the other statuses are
    // singletons matched by equality.
    when (uploadData?.uploadStatus?.value) {
        UploadStatus.UPLOADING -> this.setImageResource(R.drawable.ic_vector_uploading)
        is UploadStatus.ERROR -> this.setImageResource(R.drawable.ic_vector_upload_error)
        else -> {
            // SUCCESS, START and a null status all fall through to loading the image from url.
            Glide.with(this.context).load(uploadData?.url).into(this)
        }
    }
}
