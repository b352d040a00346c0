/*
 * Shows one notice: the screen asks NoticeDetailViewModel for the notice whose id came in the GUID
 * extra. When noticeDetail emits, it binds the notice, fills the attachment list and loads the
 * body into a WebView. Attachment actions go through NoticeAffixItemClick, which is registered on
 * the adapter. It builds a storage path and a download name from the loaded notice and passes both
 * to AffixImageUtils.downloadFile.
 */
package com.landalin.home.notice.view

import android.webkit.WebSettings
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.utils.AffixImageUtils
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.home.BR
import com.landalin.home.R
import com.landalin.home.databinding.ActivityNoticeDetailBinding
import com.landalin.home.databinding.ItemLayoutNoticeAffixBinding
import com.landalin.home.notice.model.data.NoticeAffixBean
import com.landalin.home.notice.viewmodel.NoticeDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NoticeDetailActivity : BaseActivity<ActivityNoticeDetailBinding, NoticeDetailViewModel>() {

    @RVAdapter(
        bindDataIdNames = ["affix"], bindViewHolderNames = ["noticeAffixItemHolder"],
        layoutBindings = [ItemLayoutNoticeAffixBinding::class]
    )
    private lateinit var mAdapter: BaseRecyclerAdapter<NoticeAffixBean, ItemLayoutNoticeAffixBinding>

    override fun getLayoutRes(): Int = R.layout.activity_notice_detail

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): NoticeDetailViewModel = getViewModel()

    override fun initViewObservable() {
        mBaseContentLayout.tvTitle.text = resources.getText(R.string.notice_list_title)
        //初始化WebSettings
        val webSettings: WebSettings = mDataBinding.noticeDetailWvContent.settings
        webSettings.displayZoomControls = false//是否显示放大、缩小 按钮
        webSettings.javaScriptEnabled = true//支持js

        //设置是否WebView水平滚动条,true 显示、false隐藏
        mDataBinding.noticeDetailWvContent.isHorizontalScrollBarEnabled = false
        //设置是否WebView垂直滚动条,true 显示、false隐藏
        mDataBinding.noticeDetailWvContent.isVerticalScrollBarEnabled = false

        // Each scroll is replayed with x forced to 0, so the content moves only vertically; a
        // scroll to (40, 200) ends at (0, 200).
        mDataBinding.noticeDetailWvContent.setOnScrollChangeListener { view, _, scrollY, _, _ ->
            view.scrollTo(0, scrollY)
        }

        // mAdapter is lateinit and is not assigned anywhere in this class, so this call has to
        // come before its first use.
        AdapterBind.bindObject(this)

        mDataBinding.noticeRcvAffix.linearLayoutAdapter(mAdapter)

        mAdapter.addViewHolderOptCallback(BR.noticeAffixItemClick, NoticeAffixItemClick())

        mViewModel.noticeDetail.observe(this) {
            mDataBinding.notice = it
            // Each emission gives the adapter a fresh mutable copy of the attachment list.
            mAdapter.setupData(it.noticeAffixBeans.toMutableList())
            // No base URL or history URL is given, so the body loads as a standalone page built by
            // getHtmlData.
            mDataBinding.noticeDetailWvContent.loadDataWithBaseURL(
                null,
                getHtmlData(it.noticeContent),
                "text/html",
                "UTF-8",
                null
            )
        }
        // If the GUID extra is missing, the id becomes an empty string and the request is still
        // sent.
        mViewModel.getNoticeDetail(intent.getStringExtra("GUID") ?: "")
    }

    /**
     * Wraps the notice body in a page with a device-width viewport and user zoom turned off. It
     * sets 14px text that breaks anywhere in a word, and caps images and tables at the screen
     * width.
     */
    private fun getHtmlData(bodyHTML: String): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, user-scalable=no,\" /><meta name=\"content-type\",content=\"width=device-width,\"><style>img{max-width:100% !important;height:auto !important;}</style><style>body{max-width:100%;font-size:14px;word-break:break-all}</style><style>table{max-width: 100%; width:auto; height:auto;}</style></head><body>$bodyHTML</body></html>"
    }

    inner class NoticeAffixItemClick : ViewHolderOptCallback {

        fun openFile(affix: NoticeAffixBean) {
            // Nothing happens if no notice has loaded yet, since both the path and the download
            // name need the notice id.
            mViewModel.noticeDetail.value?.let { notice ->
                val path = AffixImageUtils.getAffixName(
                    notice.noticeId,
                    affix.fileName,
                    affix.wjlx,
                    affix.cclx,
                    affix.order,
                    "SAFBTZMODEL"
                )
                // The download name is the notice id followed by the file name: id N7 and a.pdf
                // give N7a.pdf.
                val url = notice.noticeId + affix.fileName
                AffixImageUtils.downloadFile(path, url, this@NoticeDetailActivity)
            }
        }

    }
}
