/*
 * Shows a swipeable list of invoice details, one fragment per invoice, built from one of three
 * intent extras: image paths to recognise, a JSON list of card items, or already formatted invoice
 * info. Each source goes to the view model, whose callback returns a list of FInvoiceBean that
 * initFragment turns into a fresh ViewPager2 adapter. The title shows the current page and the
 * total count. It updates on page change and after the right title view deletes the current
 * invoice. Back presses go to the view model, and observed view model events open QMUI dialogs or
 * the PDF loading dialog.
 */
package com.landalin.invoice.ui.detail

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.http.request.InvoiceCard
import com.landalin.invoice.BR
import com.landalin.invoice.R
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.invoice.databinding.ActivityInvoiceDetailBinding
import com.landalin.invoice.ui.detail.fragment.ARG_PARAM
import com.landalin.invoice.ui.detail.fragment.InvoiceDetailFragment
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

class InvoiceDetailActivity:BaseActivity<ActivityInvoiceDetailBinding,InvoiceDetailViewModel>() {
    /**
     * Kept as a field so onDestroy can unregister the same instance that initData registers.
     */
    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateTitle(position)
        }
    }

    /**
     * Position is zero-based, so page index 1 of 3 invoices appends "(2/3)" to the string.
     */
    private fun updateTitle(position: Int) {
        mBaseContentLayout.tvTitle.text = "${getString(R.string.text_invoice_bills)}" + "(${position + 1}/${mViewModel.getInvoiceCount()})"
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_invoice_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): InvoiceDetailViewModel {
        return getViewModel<InvoiceDetailViewModel>()
    }

    override fun initData() {

        // Shows the plain title until a page is selected and the callback appends the count.
        mBaseContentLayout.tvTitle.text = "${getString(R.string.text_invoice_bills)}"


        // Only the first click within 500 ms is handled, so a quick double tap deletes one
        // invoice, not two.
        RxView.clicks(mTvRightView)
            .throttleFirst(500,TimeUnit.MILLISECONDS)
            .subscribe {
                val currentItem = mDataBinding.viewPager.currentItem
                mViewModel.removeItem(currentItem)
                mDataBinding.viewPager.adapter?.notifyItemRemoved(currentItem)
                // When the last invoice is removed, this calls super.onBackPressed, skipping the
                // overridden handler that would ask the view model again.
                if (mViewModel.getInvoiceCount() == 0){
                    super.onBackPressed()
                    return@subscribe
                }
                // After removal, the same index shows the page that slid into that slot. For
                // example, deleting index 0 of 3 shows "(1/2)".
                updateTitle(currentItem)
            }
        // For recognised images, the delete action is attached right away rather than when the
        // result arrives.
        intent.getStringArrayListExtra(IMAGE_PATH_ARRAY)?.run {//图片路径
            mViewModel.identifyImage(this){
                initFragment(it,)
            }
            attachTitleRightTextView(R.string.tv_edit_delete, ContextCompat.getColor(this@InvoiceDetailActivity,R.color.qmui_config_color_red))
        }

        intent.getStringExtra(INVOICE_WX_CARD)?.run {//微信卡券
            // A TypeToken lets Gson keep the generic element type while parsing the JSON into
            // List<InvoiceCard>. The delete action appears only once the result callback runs.
            mViewModel.patchGetInvoiceInfo(Gson().fromJson(this,object :TypeToken<List<InvoiceCard>>() {}.type)){
                initFragment(it)
                attachTitleRightTextView(R.string.tv_edit_delete, ContextCompat.getColor(this@InvoiceDetailActivity,R.color.qmui_config_color_red))
            }
        }

        // No delete action is attached for invoices passed in already formatted.
        intent.getStringExtra(INVOICE_INFO_ARRAY)?.run {//发票信息
            mViewModel.formatInvoice(this){
                initFragment(it)
            }

        }


        mDataBinding.viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)

    }

    /**
     * Each call replaces the whole adapter. Item ids come from each bean's hashCode, and
     * containsItem checks against the same values, so FragmentStateAdapter can match saved
     * fragments to list entries.
     */
    private fun initFragment(invoiceInfoArray: List<FInvoiceBean>) {
        mDataBinding.viewPager.adapter = object :FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return invoiceInfoArray.size
            }

            override fun createFragment(position: Int): InvoiceDetailFragment {

                // Each page's fragment gets its bean as a Serializable under ARG_PARAM.
                return InvoiceDetailFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(ARG_PARAM,invoiceInfoArray[position])
                    }
                }}

            override fun getItemId(position: Int): Long {
                return invoiceInfoArray[position].hashCode().toLong()
            }

            override fun containsItem(itemId: Long): Boolean {
                return invoiceInfoArray.any { it.hashCode().toLong() == itemId }
            }


        }
    }

    override fun initViewObservable() {
        // The pager is rebuilt from the view model's success list before the message dialog
        // appears.
        mViewModel.mUploadSuccess.observe {
            initFragment(mViewModel.getSuccessInfoArray())
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage(it)
                .setTitle(R.string.text_travel_tips)
                .addAction(R.string.text_base_confirm) { dialog, index ->
                    dialog.dismiss()
                }
                .show()
        }
        mViewModel.mIdentifyBackPress.observe {
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.text_base_prompt)
                .setMessage(R.string.text_invoice_whether_to_save)
                .addAction(R.string.text_invoice_save_to_clip) { dialog, index -> //存至剪切板
                    mViewModel.insert2DataBase()
                    // Saving keeps the screen open; only the cancel action below leaves it.
                    dialog.dismiss()
                }
                .addAction(R.string.text_invoice_upload_cloude) { dialog, index -> //上传
                    mViewModel.mUploadCloudClick.execute()
                    dialog.dismiss()
                }
                .addAction(R.string.text_cancel) { dialog, index ->
                    dialog.dismiss()
                    // Cancel leaves through super.onBackPressed, because the override would just
                    // send the request back to the view model.
                    super.onBackPressed()
                }
                .show()
        }

        mViewModel.mCloudDataChanged.observe {
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.text_base_prompt)
                .setMessage(R.string.text_invoice_save_modify_to_cloud)
                .addAction(R.string.text_base_confirm) { dialog, index ->
                    dialog.dismiss()
                    mViewModel.modifyCloudImage()
                }
                .addAction(R.string.text_cancel) { dialog, index ->
                    dialog.dismiss()
                    super.onBackPressed()
                }
                .show()
        }

        // Created lazily on the first true value, then reused for later downloads.
        var loading:Dialog? = null
        mViewModel.showPdfDownLoading.observe {
            if (it){
                if (loading ==null){
                    loading = Dialog(this).apply {
                        val popLayoutPdfDownloading = View.inflate(this@InvoiceDetailActivity, R.layout.pop_layout_pdf_downloading, null)
                        Glide.with(this@InvoiceDetailActivity).asGif().load(R.drawable.gif_pdf_downloading).into(popLayoutPdfDownloading.findViewById<ImageView>(R.id.ivPopPdfDownloading))
                        setContentView(popLayoutPdfDownloading)
                        setCancelable(false)
                        // A transparent window background lets only the inflated layout show.
                        window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                }
                loading?.show()
            }else{
                // Every false value posts the "refreshInvoicePdf" string on the default EventBus,
                // whether or not the dialog was ever shown.
                EventBus.getDefault().post("refreshInvoicePdf")
                loading?.dismiss()
            }
        }
    }

    /**
     * Back never finishes the activity directly; the view model's response decides.
     */
    override fun onBackPressed() {
        mViewModel.onBackPressAction()
    }
    override fun onDestroy() {
        mDataBinding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        super.onDestroy()
    }
    companion object{
        const val INVOICE_WX_CARD = "cardItemList"
    }
}

/**
 * These top-level keys, together with INVOICE_WX_CARD in the companion, name the extras read in
 * initData.
 */
const val IMAGE_PATH_ARRAY = "imagePaths"
const val INVOICE_INFO_ARRAY = "invoiceInfoArray"
