/*
 * Shows one ImageProcessingBean as either a PDF or an image. getInstance stores the bean under
 * "itemBean", and onResume reads it back on every resume. When a PDF's file is not yet in the
 * cache directory, onResume downloads it with rxdownload4 before rendering it. updateZfStatus and
 * updateWatermarkStatus may be called before onCreateView; until then they only keep their
 * argument, which onCreateView replays once the binding exists. onPause cancels any running
 * download.
 */
package com.landalin.module_collaborative.ui.image_processing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.http.HeaderInterceptor
import com.landalin.basecode.utils.LogUtils
import com.landalin.basecode.utils.ProgressDialogUtil
import com.landalin.module_collaborative.R
import com.landalin.module_collaborative.bean.ImageProcessingBean
import com.landalin.module_collaborative.databinding.FragmentImageShowBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.math.BigDecimal
import zlc.season.rxdownload4.download

class ImageShowFragment : Fragment() {
    /**
     * Guards every use of the lateinit mDataBinding, which would throw if read before onCreateView
     * assigns it.
     */
    private var isCreate: Boolean = false
    private var isZf: Boolean? = null
    private lateinit var mDataBinding: FragmentImageShowBinding
    private var mCurrentSelectItem: ImageProcessingBean? = null
    private var mDownloadDisposable: Disposable? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_show,container,false)
        // Set before the replay below so the update calls draw on the views instead of storing
        // their argument again.
        isCreate = true
        isZf?.let { updateZfStatus(it) }

        mCurrentSelectItem?.let {
            updateWatermarkStatus(it)
        }
        return mDataBinding.root
    }
    override fun onResume() {
        super.onResume()
        val itemBean = arguments?.getSerializable("itemBean") as? ImageProcessingBean
        // A null bean or any fpType other than "PDF" takes the image branch.
        if (itemBean?.fpType =="PDF"){
            mDataBinding.pdfView.setZoomChangeListener { }
            val fileName = itemBean.fileName ?: ""
            val saveDir = requireContext().cacheDir.absolutePath
            val saveFile = File(saveDir, fileName)
            // The cache is keyed by file name alone, so any existing file with that name is shown
            // without downloading.
            if (saveFile.exists()){
                loadPDFFile(saveFile)
            }else{
                ProgressDialogUtil.show(requireContext(),"正在构建PDF影像...")
                val task = zlc.season.rxdownload4.task.Task(
                    url = itemBean.url ?:"",
                    saveName = fileName,
                    savePath = saveDir
                )
                // The download runs on the io scheduler, and its results come back on the main
                // thread, where the dialog and PDF view are touched. The disposable is kept so
                // onPause can cancel the download.
                mDownloadDisposable = task.download(HeaderInterceptor.headers())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            ProgressDialogUtil.dismiss()
                            it.printStackTrace()
                            ToastyUtils.showError("文件下载失败")
                        },
                        onComplete = {
                            ProgressDialogUtil.dismiss()
                            loadPDFFile(saveFile)
                        }
                    )
            }
            mDataBinding.pdfView.visibility = View.VISIBLE
            mDataBinding.iv.visibility = View.GONE
        }else{
            mDataBinding.iv.setOnScaleChangeListener { scaleFactor, focusX, focusY ->
                val scale: BigDecimal = BigDecimal(mDataBinding.iv.scale.toString())
                // Reading the scale through its string form and rounding half up to one place
                // turns, for example, 1.25 into 1.3 and 1.24 into 1.2.
                val roundedScale = scale.setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
                LogUtils.d(roundedScale.toString())
            }
            // A null bean leaves url null here.
            val url = itemBean?.url
            Glide.with(mDataBinding.iv.context).load(url).into(mDataBinding.iv)
            mDataBinding.pdfView.visibility = View.GONE
            mDataBinding.iv.visibility = View.VISIBLE
        }
    }
    override fun onPause() {
        super.onPause()
        mDownloadDisposable?.let {
            // A still-active download means its progress dialog is still open, so the dialog is
            // closed before cancelling.
            if (!it.isDisposed) ProgressDialogUtil.dismiss()
            it.dispose()
        }
        // Cleared so a later pause does not touch a disposable that is already finished.
        mDownloadDisposable = null
    }
    private fun loadPDFFile(saveFile: File) {
        mDataBinding.pdfView.fromFile(saveFile)
            .scrollHandle(DefaultScrollHandle(requireContext()))
            .load()
    }
    companion object{

        /**
         * The bean travels in the arguments Bundle rather than a field, so onResume can read it
         * back from there.
         */
        fun getInstance(imageProcessingBean:ImageProcessingBean) : ImageShowFragment{
            val fragment = ImageShowFragment()
            val bundle = Bundle()
            bundle.putSerializable("itemBean",imageProcessingBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun updateZfStatus(isZf: Boolean) {
        // Only the most recent value is kept for the replay in onCreateView.
        if (!isCreate){
            this.isZf = isZf
            return
        }
        if (isZf){
            mDataBinding.ivZf.visibility = View.VISIBLE
        }else{
            mDataBinding.ivZf.visibility = View.GONE
        }
    }

    fun updateWatermarkStatus(selectItem: ImageProcessingBean?) {
        // The selection is kept even when null, which clears any earlier stored selection.
        if (!isCreate){
            mCurrentSelectItem = selectItem
            return
        }
        // A null selection leaves both marks as they were.
        if (selectItem != null) {
            with(mDataBinding) {
                // The stamp shows only for F_StatusCode "2", and the mark shows only for F_SHZT
                // "6".
                ivYz.visibility =
                    if (selectItem.F_StatusCode == "2") View.VISIBLE else View.GONE
                ivBs.visibility =
                    if (selectItem.F_SHZT == "6") View.VISIBLE else View.GONE

            }

        }
    }
}
