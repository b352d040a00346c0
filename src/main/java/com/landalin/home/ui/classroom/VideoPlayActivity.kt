/*
 * Plays one course video in a full-screen player. The Record arrives as a JSON string extra that
 * ARouter injects, and Gson parses it. Without a file URL the activity finishes. The start and end
 * times come from onResume and onPause, and the watch is logged through CourseViewModel when both
 * the file id and the name are present.
 */
package com.landalin.home.ui.classroom

import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dbflow5.isNotNullOrEmpty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.baselibs.base.BaseActivity
import com.landalin.home.R
import com.landalin.home.databinding.ActivityVideoPlayBinding
import com.landalin.home.ui.classroom.model.data.Record
import com.landalin.home.ui.classroom.widget.FullScreenPlayer
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VideoPlayActivity : BaseActivity<ActivityVideoPlayBinding, CourseViewModel>() {

    /**
     * 设置主布局
     */
    override fun getLayoutRes(): Int = R.layout.activity_video_play

    /**
     * 初始化ViewModel
     */
    override fun initViewModel(): CourseViewModel = getViewModel<CourseViewModel>()

    /**
     * 通过ARouter自动注入参数
     */
    @Autowired(name = "video")
    @JvmField
    var mVideo = ""
    var video: Record? = null

    init {
        // 禁止显示默认标题
        needDefaultTitle = false
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Injection must run before mVideo is read, or mVideo still holds its empty default.
        ARouter.getInstance().inject(this)
        video = if (mVideo != null) {
            // Gson returns null for an empty string, so a missing extra leaves video null.
            Gson().fromJson(mVideo, object : TypeToken<Record>(){}.type)
        } else {
            null
        }
        // finish does not return early; the let below is skipped anyway, because fileurl is null
        // or empty.
        if (video?.fileurl.isNullOrEmpty()) {
            finish()
        }
        val player = findViewById<FullScreenPlayer>(R.id.player)
        video?.fileurl?.let {
            player.setUp(it, video?.filename)
            // Clicking the start button in code starts playback without a tap from the user.
            player.startButton.performClick()
            player.setBackListener {
                onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Releasing the players stops playback before the end time is taken.
        Jzvd.releaseAllVideos()
        mViewModel.endTime = System.currentTimeMillis()
        if (video?.fileid.isNotNullOrEmpty() && video?.filename.isNotNullOrEmpty()) {
            mViewModel.saveWatchLog(video?.fileid!!, video?.filename!!)
        }
    }

    override fun initVariableId(): Int = 0

}
