/*
 * Shows one classroom manual as an image and logs how long it stayed on screen. The Record arrives
 * as a JSON string extra that the list screen writes. It is parsed once when the views are set up,
 * and its file URL is loaded into the photo view. Each resume and pause stamps the view model's
 * start and end times, and pausing then calls saveWatchLog with the record's file id and name.
 */
package com.landalin.home.ui.classroom.manual

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dbflow5.isNotNullOrEmpty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.baselibs.base.BaseActivity
import com.landalin.home.BR
import com.landalin.home.R
import com.landalin.home.databinding.ActivityManualDetailsBinding
import com.landalin.home.ui.classroom.CourseViewModel
import com.landalin.home.ui.classroom.model.data.Record
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ManualDetailsActivity :
    BaseActivity<ActivityManualDetailsBinding, CourseViewModel>() {
    override fun getLayoutRes(): Int = R.layout.activity_manual_details

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): CourseViewModel = getViewModel()

    /**
     * Stays null when the "manual" extra is missing, so no image loads and onPause skips the watch
     * log.
     */
    private var manual: Record? = null

    override fun initViewObservable() {
        super.initViewObservable()
        mBaseContentLayout.tvTitle.text = getString(R.string.text_classroom_manual)

        // The JSON must come from the same Record type, since WorkingManualFragment serialises it
        // with Gson under this key.
        manual = intent.getStringExtra("manual")?.run {
            Gson().fromJson(this, object : TypeToken<Record>() {}.type)
        }
        manual?.run {
            // A null fileurl leaves the photo view empty, with no error image.
            fileurl?.run {
                // SIZE_ORIGINAL makes Glide decode at the source size instead of the view size.
                // The GIF acts as a loading placeholder until the full image arrives.
                Glide.with(mDataBinding.pvManualDetails)
                    .setDefaultRequestOptions(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    )
                    .load(fileurl)
                    .error(R.drawable.ic_vector_image_error)
                    .thumbnail(
                        Glide.with(mDataBinding.pvManualDetails).load(R.drawable.gif_big_image_load)
                    )
                    .into(mDataBinding.pvManualDetails)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each resume and pause pair marks one viewing span, and each
        // pause logs that span separately.
        mViewModel.startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        mViewModel.endTime = System.currentTimeMillis()
        // Both id and name must be non-empty. The !! calls rely on this check of the same field.
        if (manual?.fileid.isNotNullOrEmpty() && manual?.filename.isNotNullOrEmpty()) {
            mViewModel.saveWatchLog(manual!!.fileid, manual!!.filename)
        }
    }
}
