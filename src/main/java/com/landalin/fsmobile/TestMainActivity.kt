/*
 * A test screen that fills a RecyclerView with eleven numbered strings through an
 * annotation-configured adapter and hooks throttled button clicks to language selection, image
 * upload, page navigation and audio recording and playback. onCreate binds the layout, lets
 * AdapterBind.bindObject process this activity, and then uses mAdapter, which no line in this
 * class assigns. Recording state passes between the start, stop and play handlers through
 * murlPath. Uploads read and replace mutableList, so each upload sends whatever the previous
 * completion stored.
 */
package com.landalin.fsmobile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.ItemViewTypeProxy
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.language.MultiLanguageUtils
import com.landalin.basecode.utils.LogUtils
import com.landalin.baselibs.imageupload.ImageUploader
import com.landalin.baselibs.imageupload.bean.ImageUploadData
import com.landalin.baselibs.web.utils.RecorderUtils
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.fsmobile.databinding.ActivityMainTestBinding
import com.landalin.fsmobile.databinding.ItemLayoutBinding
import com.landalin.fsmobile.databinding.ItemStringBinding
import java.util.concurrent.TimeUnit

class TestMainActivity : AppCompatActivity() {

    @RVAdapter(
        bindDataIdNames = ["itemData","itemString"],
        bindViewHolderNames = ["strItemHolder"],
        layoutBindings = [ItemStringBinding::class,ItemLayoutBinding::class],
        viewTypes = [3,1]
    )
    /**
     * Declared lateinit with no assignment in this class, so it must hold a value by the time
     * onCreate reads it; reading it earlier throws.
     */
    private lateinit var mAdapter: BaseRecyclerAdapter<String,ItemStringBinding>

    /**
     * Path returned by the last stop of a recording; it stays null until then, and while it is
     * null the play button does nothing.
     */
    var murlPath : String ?= null
    /**
     * The recorder is fetched on first use (the activity has no context while it is constructed) and is passed
     * this activity.
     */
    val recorder:RecorderUtils by lazy { RecorderUtils.getInstance(this) }

    /**
     * Passed to the adapter as the item layouts' click handler; onClickImg shows a toast with the
     * position it is given, e.g. 4 for the fifth row.
     */
    class ItemOptCallback : ViewHolderOptCallback {
        fun onClickImg(layoutPosition:Int){
            showToasty("点击了第${layoutPosition}条数据")
        }
    }

    /**
     * Starts empty; each upload completion replaces it with a copy of the returned list.
     */
    var mutableList : MutableList<ImageUploadData> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMainTestBinding>(this, R.layout.activity_main_test)
        binding.apply {

            // Must run before mAdapter is used below.
            AdapterBind.bindObject(this@TestMainActivity)

            // throttleFirst passes the first click and drops the others for the next 500 ms, so
            // taps at 0 and 300 ms fire once.
            RxView.clicks(btnGo).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {

            }

            recyclerView.layoutManager = LinearLayoutManager(this@TestMainActivity)
            recyclerView.adapter = mAdapter
            val list = mutableListOf<String>()
            // The range 0..10 is inclusive, giving eleven items "0" to "10".
            for (i in 0..10){
                list.add("$i")
            }
            mAdapter.setupData(list)
            // 绑定不同的viewType
            mAdapter.bindItemViewTypeProxy(object : ItemViewTypeProxy{
                override fun invoke(position: Int): Int {
                    // Even positions get type 1 and odd ones type 3, e.g. position 0 gives 1 and
                    // position 1 gives 3, the two values listed in viewTypes.
                    return if(position % 2 == 0){
                        1
                    }else{
                        3
                    }
                }
            })
            // The key BR.imageClickOpt is the variable the item layouts use to look up ItemOptCallback.
            mAdapter.addViewHolderOptCallback(BR.imageClickOpt,ItemOptCallback())

            RxView.clicks(China).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {
                selectLanguage("zh_CN")
            }

            RxView.clicks(english).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {
                selectLanguage("en_US")
            }

            RxView.clicks(russian).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {
                selectLanguage("ru_RU")
            }

            RxView.clicks(btnUploadImage).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {
                startLoadImage()
            }

            RxView.clicks(btnCqsl).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {
                ARouter.getInstance().build("/base/commonWebActivity")
                    .withString("url","http://192.168.6.245:8012/onlinePreview?url=aHR0cDovLzEyNy4wLjAuMTo4MDEyL2RlbW8vNDdjMjk1OTAtNjU5Yi00OWQ2LWJkYWYtNjkxN2RjYTk3NGU5LnBwdHg%3D")
                    .withString("title","测试页面")
                    .navigation()
            }

            RxView.clicks(btnCcsqMessage).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {

            }

            RxView.clicks(btnClbxMessage).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {

            }

            RxView.clicks(btnTyMessage).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {

            }

            RxView.clicks(btnStart).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {
                recorder.startRecord()
            }

            RxView.clicks(btnStop).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {
                // Keeps the returned path so the play handler can replay that recording.
                murlPath = recorder.stopRcecord()
            }

            RxView.clicks(btnMusicPlay).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {
                murlPath?.let {
                    recorder.play(it)
                }
            }

            RxView.clicks(btnMusicPause).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {
                recorder.pausePlay()
            }

            RxView.clicks(btnMusicStop).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {
                ARouter.getInstance().build("/mail/activity/MailApplicationActivity").navigation()
            }

        }
    }

    /**
     * 开始上传图片
     */
    fun startLoadImage(){
        // The first lambda receives the index and status of each finished image; the second
        // receives the full result list once all are done.
        ImageUploader.imageUploadCallback({i, uploadStatus ->
            LogUtils.d("当前第$i 条上传完成 status = $uploadStatus")
        },{
            LogUtils.d("上传完毕！")
            mutableList = it.toMutableList()
        })

        // Sends the current mutableList, which is empty on the first call.
        ImageUploader.startUploadPhotos(
            this@TestMainActivity,
            "cbae5ac0-d46e-4a80-b886-aa452057ca44",
            mutableList
        )
    }

    //选择语言
    fun selectLanguage(select:String){
        // Only stores the chosen locale tag; no line here recreates the activity.
        MultiLanguageUtils.saveSelectLanguage(this,select)
    }
}
