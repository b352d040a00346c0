/*
 * Shows one image or PDF record, received as a serialized bean in the fragment arguments, and lets
 * the user rename it and pick a business type for each invoice row. The same bean instance feeds
 * the data binding and the adapter and is changed in place, so later rebinds and row refreshes
 * show the edits. A rename goes from the confirm button to the view model; mOnChangeNameLiveData
 * then reports whether it worked, and mNewChangeFileName holds the requested name in between. On
 * each resume the image loads from its URL, or a PDF is downloaded once to local storage and then
 * drawn as a bitmap. Changes are reported to the host activity only when it implements
 * OnItemDataChangeCallback.
 */
package com.landalin.module_collaborative.ui.fragment.image_info

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.base.BaseFragment
import com.landalin.basecode.binding.textview.ellipsisWithSuffix
import com.landalin.basecode.binding.view.ViewAdapter
import com.landalin.basecode.ex.closeEdit
import com.landalin.basecode.ex.linearLayoutNoScrollAdapter
import com.landalin.basecode.ex.requestEdit
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.text
import com.landalin.basecode.ex.toJson
import com.landalin.basecode.http.HeaderInterceptor
import com.landalin.basecode.utils.EditTextEx
import com.landalin.basecode.utils.ProgressDialogUtil
import com.landalin.commonviews.utils.TopInfoPopUtils
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.imagewatcher.ViewerHelper
import com.landalin.imagewatcher.utils.getPDFSaveFile
import com.landalin.module_collaborative.BR
import com.landalin.module_collaborative.R
import com.landalin.module_collaborative.bean.ImageProcessingBean
import com.landalin.module_collaborative.databinding.FragmentImageInfoBinding
import com.landalin.module_collaborative.databinding.ItemLayoutFragmentImageInfoBinding
import com.landalin.module_collaborative.ui.business_type_select.BusinessTypeSelectActivity
import com.landalin.module_collaborative.ui.image_info.OnItemDataChangeCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.getViewModel
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.task.Task

@SuppressLint("CheckResult")
class ImageInfoFragment : BaseFragment<FragmentImageInfoBinding, ImageInfoFragmentViewModel>() {
    /**
     * Kotlin casts null to a non-null type by throwing, so reading this fails if the fragment was
     * not built through newInstance.
     */
    private val mItemBean: ImageProcessingBean by lazy {
        arguments?.getSerializable(ARGUMENT_NAME_ITEM_BEAN) as ImageProcessingBean
    }

    /**
     * Stays null unless the host activity implements the interface, and then every change
     * notification in this class is silently skipped.
     */
    private var mOnItemDataChangeCallback: OnItemDataChangeCallback? = null

    @RVAdapter(
        layoutBindings = [ItemLayoutFragmentImageInfoBinding::class],
        bindViewHolderNames = ["viewHolder"],
        bindDataIdNames = ["imageInfoItemBean"]
    )
    /**
     * This class never assigns the field; initViews calls AdapterBind.bindObject(this) before its
     * first use of mAdapter.
     */
    private lateinit var mAdapter: BaseRecyclerAdapter2<ImageProcessingBean.InvoiceDataBean, ItemLayoutFragmentImageInfoBinding>

    //新的文件名
    var mNewChangeFileName: String = ""

    /**
     * ywlxCode 业务类型选择结果
     */
    private val mBusinessTypeSelectResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The launcher is registered when the field is initialized, before the fragment
            // starts, as the Activity Result API requires.
            if (it.resultCode == RESULT_OK) {
                val ywlxCode = it.data?.getStringExtra("ywlxCode")
                // A result with no selectNum falls back to row 0. The safe call skips the write
                // when getItem returns null, and the bounds check keeps notifyItemChanged off rows
                // that do not exist.
                val position = it.data?.getIntExtra("selectNum", 0) ?: 0
                mAdapter.getItem(position)?.F_FPYWLX = ywlxCode
                if (position < mAdapter.itemCount) {
                    mAdapter.notifyItemChanged(position)
                }
                // The host is told of the change even if the row lookup found nothing.
                mOnItemDataChangeCallback?.onItemDataChange()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnItemDataChangeCallback) {
            mOnItemDataChangeCallback = context
        }
    }

    override fun getLayoutResId() = R.layout.fragment_image_info

    override fun needBlackFont(): Boolean {
        return true
    }

    /**
     * An inner class so it can reach the launcher and mItemBean; initViews gives an instance to
     * the adapter under BR.itemOptCallback.
     */
    inner class OnBusinessTypeSelectOptCallback : ViewHolderOptCallback {
        fun onBusinessTypeSelect(position: Int) {
            mBusinessTypeSelectResult.launch(
                Intent(requireContext(), BusinessTypeSelectActivity::class.java)
                    .also {
                        // selectNum is the same key the result callback reads to decide which row
                        // gets the returned ywlxCode.
                        it.putExtra("invoiceData", mItemBean.invoiceData.toJson())
                        it.putExtra("id", mItemBean.F_ID)
                        it.putExtra("selectNum", position)
                    })
        }

    }

    override fun initViews() {
        // Must run before any mAdapter access below.
        AdapterBind.bindObject(this)

        mDataBinding.itemData = mItemBean
        // The bill list is set up only for records that need it; otherwise the adapter stays empty
        // and updateZFStatus skips its row refresh.
        if (mItemBean.isNeedShowBillInfo) {
            mAdapter.bindOtherData(BR.parentBean, mItemBean)
            mAdapter.addViewHolderOptCallback(
                BR.itemOptCallback,
                OnBusinessTypeSelectOptCallback()
            )
            mDataBinding.recyclerView.linearLayoutNoScrollAdapter(mAdapter)
            mAdapter.addAll(mItemBean.invoiceData)
            // Bound once after addAll, so it is the loaded row count and does not follow later
            // changes.
            mAdapter.bindOtherData(BR.itemCount, mAdapter.itemCount)
        }

        mDataBinding.ivShowImage.setOnClickListener {
            // A missing URL is passed as an empty string; the last argument tells the viewer
            // whether the record is a PDF.
            ViewerHelper.provideSingleImageViewerBuilder(
                requireActivity(),
                mItemBean.url ?: "",
                mDataBinding.ivShowImage,
                mItemBean.fpType == "PDF"
            ).show()
        }

        // throttleFirst drops repeat taps within 500 ms, so a double tap cannot reset the edit box
        // twice.
        RxView.clicks(mDataBinding.ivStartEdit)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                //显示可编辑框 并且隐藏原有控件
                mDataBinding.editImageName.setText(mItemBean.fileName?.removeSuffix("." + mItemBean.fileExtName))
                // The edit box was just filled with the name minus "." plus the extension; for
                // example, "scan.jpg" with extension "jpg" shows "scan". The clickable background
                // then acts as a tap-outside area that cancels the edit.
                mDataBinding.bgShowInput.visibility = View.VISIBLE
                mDataBinding.bgShowInput.isClickable = true
                mDataBinding.editImageName.visibility = View.VISIBLE
                mDataBinding.ivStartEdit.visibility = View.GONE
                mDataBinding.tvImageName.visibility = View.GONE
                mDataBinding.tvConfirmInputImageName.visibility = View.VISIBLE
                mDataBinding.editImageName.requestEdit()
                EditTextEx.setCursorToLast(mDataBinding.editImageName)
            }
        RxView.clicks(mDataBinding.tvConfirmInputImageName)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val editTextValue = mDataBinding.editImageName.text
                // Empty input is rejected with a toast and nothing is sent.
                if (editTextValue.toString().text().isEmpty()) {
                    showErrorToasty(getString(R.string.text_collaborative_image_name_change_warning_not_empty))
                    return@subscribe
                }
                //发送接口 请求修改名字 然后关闭输入框 更新界面名称
                mNewChangeFileName = "${editTextValue}.${mItemBean.fileExtName}"
                // The box stays open until the view model answers through mOnChangeNameLiveData;
                // the extension is added back here, so "scan" becomes "scan.jpg".
                mViewModel.updateImageName(mItemBean.F_ID,mNewChangeFileName)
            }
        // Cancelling passes no name, so the bean and the shown title keep their old values.
        mDataBinding.bgShowInput.setOnClickListener {
            //关闭可编辑框 恢复界面
            closeUpdateFileName()
        }
        // The title can be shortened with an ellipsis, so a long press pops up the full stored
        // name.
        mDataBinding.tvImageName.setOnLongClickListener {
            TopInfoPopUtils.showTopInfoPop(it, mItemBean.fileName)
            true
        }
    }

    override fun initVariableId() = BR.viewModel

    override fun initViewModel(): ImageInfoFragmentViewModel =
        getViewModel()

    override fun initViewObservable() {
        super.initViewObservable()
        // Observed with the view lifecycle so the binding is alive when this runs. On success the
        // bean takes the new name and the host is told; on failure both arguments stay null.
        // Either way the edit UI is closed.
        mViewModel.mOnChangeNameLiveData.observe(viewLifecycleOwner){
            var newName:String? = null
            var fileExtName:String? = null
            if(it){
                mItemBean.fileName = mNewChangeFileName
                newName = mNewChangeFileName
                fileExtName = mItemBean.fileExtName
                mOnItemDataChangeCallback?.onItemDataChange()
            }
            closeUpdateFileName(newName,fileExtName)
        }

    }

    /**
     * Puts the views back into display mode. The edit field becomes INVISIBLE, not GONE, so it
     * keeps its layout space.
     */
    private fun closeUpdateFileName(newName: String? = null,suffixName:String? = null) {
        mDataBinding.tvImageName.ellipsisWithSuffix(newName,suffixName)
        mDataBinding.bgShowInput.visibility = View.GONE
        mDataBinding.tvConfirmInputImageName.visibility = View.GONE
        mDataBinding.ivStartEdit.visibility = View.VISIBLE
        mDataBinding.editImageName.closeEdit()
        mDataBinding.editImageName.visibility = View.INVISIBLE
        mDataBinding.tvImageName.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, but a PDF already saved locally is not downloaded again.
        if (mItemBean.fpType == "PDF") {
            val pdfSaveFile = requireContext().getPDFSaveFile(mItemBean.url ?: "")
            if (pdfSaveFile.exists()) {
                loadPDFFile(pdfSaveFile)
            } else {
                // The progress dialog is dismissed on both error and completion, so a failed
                // download does not leave it showing.
                ProgressDialogUtil.show(requireContext(), "正在构建PDF影像...")
                //kotlin 的file 对象name属性只返回"/"后面的字符串，而不是全路径 坑爹
                Task(
                    mItemBean.url ?: "",
                    saveName = pdfSaveFile.name,
                    savePath = pdfSaveFile.parent!!
                ).download(HeaderInterceptor.headers())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            ProgressDialogUtil.dismiss()
                            it.printStackTrace()
                            showErrorToasty(getString(R.string.text_oldbasemodule_download_error))
                        },
                        onComplete = {
                            ProgressDialogUtil.dismiss()
                            loadPDFFile(pdfSaveFile)
                        },
                    )
            }
        } else {
            // Non-PDF records load straight from the URL on each resume.
            ViewAdapter.setImageUri(mDataBinding.ivShowImage, mItemBean.url)
        }

    }

    private fun loadPDFFile(saveFile: File) {
        // The PDF is converted to a bitmap on the calling thread, which is the main thread in both
        // callers, before the 100 ms delayed post sets it on the view.
        val pdfToBitmap = ViewAdapter.pdfToBitmap(requireContext(), saveFile)
        mDataBinding.ivShowImage.postDelayed({
            mDataBinding.ivShowImage.setImageBitmap(pdfToBitmap)
        }, 100)
    }

    fun updateZFStatus(zfStatus: Boolean) {
        // A true status stores "0" in F_SYZT and false stores an empty string; every bill row is
        // then refreshed because rows may read this field through the bound parent bean.
        if (zfStatus) mItemBean.F_SYZT = "0"
        else mItemBean.F_SYZT = ""
        // Reassigning itemData makes the header bindings pick up the changed F_SYZT.
        mDataBinding.itemData = mItemBean
        if (mItemBean.isNeedShowBillInfo) {
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
        }
    }

    companion object {
        /**
         * The single key used both by newInstance to write the bean and by mItemBean to read it
         * back.
         */
        private const val ARGUMENT_NAME_ITEM_BEAN = "itemBean"

        @JvmStatic
        fun newInstance(imageProcessingBean: ImageProcessingBean) =
            ImageInfoFragment().apply {
                // The bean must be Serializable; the fragment gets a deserialized copy, so edits
                // made here stay in that copy.
                arguments = Bundle().also {
                    it.putSerializable(ARGUMENT_NAME_ITEM_BEAN, imageProcessingBean)
                }
            }
    }
}
