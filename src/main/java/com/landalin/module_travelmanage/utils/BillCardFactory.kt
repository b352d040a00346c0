/*
 * Builds the pieces of a bill card in code: detail cards, a horizontal image strip and a wrapping
 * list of names. Detail cards have a title, an optional amount, an action text and an optional
 * content view that replaces a placeholder. The two list adapters are shared fields of this
 * singleton, read after AdapterBind.bindObject(this). Each image strip gets an ImageOptCallbackIml
 * that holds that strip's own adapter and view. Item clicks go to onImageItemClick, which opens a
 * retry dialog for a failed upload or the image viewer otherwise. Deletes and retries go to the
 * caller's lambdas.
 */
package com.landalin.module_travelmanage.utils

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.baselibs.imageupload.UploadStatus
import com.landalin.baselibs.imageupload.bean.ImageUploadData
import com.landalin.commonviews.utils.TopInfoPopUtils
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.imagewatcher.ViewerHelper
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.databinding.IncludeLayoutPicturePreviewBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutItineraryPersonBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutPicturePreviewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * 单据卡片UI构建（明细卡片、影像列表、人员列表）
 */
@Suppress("UNCHECKED_CAST")
object BillCardFactory {

    /**
     * This is one field for the whole process. Every person list built uses whatever adapter it
     * holds at that moment.
     */
    @RVAdapter(bindDataIdNames = ["personName"], layoutBindings = [ItemLayoutItineraryPersonBinding::class])
    private lateinit var mAdapter: BaseRecyclerAdapter<String, ItemLayoutItineraryPersonBinding>

    /**
     * Rows bind their item as imageManageBean and their holder as viewHolder.
     */
    @RVAdapter(bindDataIdNames = ["imageManageBean"], bindViewHolderNames = ["viewHolder"], layoutBindings = [ItemLayoutPicturePreviewBinding::class])
    private lateinit var mImageAdapter: BaseRecyclerAdapter<ImageUploadData, ItemLayoutPicturePreviewBinding>

    /**
     * 影像列表项操作
     */
    interface ImageOptCallback : ViewHolderOptCallback {
        // position is the row's index in the adapter's data list.
        fun onItemClick(position: Int)
        fun onClickDel(position: Int)
    }

    /**
     * Holds the strip's own context, view and adapter captured at build time. Clicks therefore act
     * on that strip even if the shared field holds another adapter later.
     */
    class ImageOptCallbackIml(
        private val context: Context,
        private val factory: BillCardFactory,
        private val parentRV: RecyclerView,
        private val adapter: BaseRecyclerAdapter<ImageUploadData, *>,
        private val onDelete: (Int) -> Unit,
        private val onRetryUpload: () -> Unit
    ) : ImageOptCallback {
        override fun onItemClick(position: Int) {
            factory.onImageItemClick(context, parentRV, adapter, position, onDelete, onRetryUpload)
        }

        override fun onClickDel(position: Int) {
            onDelete(position)
        }
    }

    /**
     * Order matters: bindObject runs first, then the adapter is read into a local, then the
     * callback is registered and the data set, and only then is the adapter attached. The layout
     * manager refuses vertical scrolling, so the strip moves only sideways.
     */
    fun buildImageMangeLayout(context: Context, onDelete: (Int) -> Unit, onRetryUpload: () -> Unit, data: MutableList<ImageUploadData>): IncludeLayoutPicturePreviewBinding {
        val binding = IncludeLayoutPicturePreviewBinding.inflate(LayoutInflater.from(context))
        binding.rvYx.layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean = false
        }
        AdapterBind.bindObject(this)
        val adapter = mImageAdapter
        // Registered under BR.imageOptCallback, so each row's layout can call onItemClick and
        // onClickDel.
        adapter.addViewHolderOptCallback(BR.imageOptCallback, ImageOptCallbackIml(context, this, binding.rvYx, adapter, onDelete, onRetryUpload))
        // The caller's list is handed over directly. Removing an item is left to onDelete.
        adapter.setupData(data)
        binding.rvYx.adapter = adapter
        binding.rvYx.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                // The identity check (===) means this runs only while the shared field still holds
                // this strip's adapter. If another strip was built since, nothing is done.
                if (mImageAdapter === adapter) AdapterBind.bindObject(this@BillCardFactory)
            }
        })
        return binding
    }

    /**
     * Returns quietly when the adapter has no data. A failed upload opens a dialog to cancel,
     * delete or retry. Any other state opens the image viewer at position over all item urls,
     * animating from iv_photo in parentRV. context must be a FragmentActivity or the cast throws
     * ClassCastException.
     */
    fun onImageItemClick(context: Context, parentRV: RecyclerView, adapter: BaseRecyclerAdapter<ImageUploadData, *>, position: Int, onDelete: (Int) -> Unit, onRetryUpload: () -> Unit) {
        val list = adapter.listData ?: return
        if (list[position].uploadStatus.value is UploadStatus.ERROR) {
            //上传失败
            QMUIDialog.MessageDialogBuilder(context)
                .setTitle(context.getString(R.string.text_travel_tips))
                .setMessage(context.getString(R.string.text_travel_image_upload_error))
                .addAction(context.getString(R.string.text_cancel)) { dialog, _ -> dialog.dismiss() }
                .addAction(context.getString(R.string.text_travel_delete_file)) { dialog, _ ->
                    dialog.dismiss()
                    // The dialog is dismissed first, then the caller removes the item.
                    onDelete(position)
                }
                .addAction(context.getString(R.string.text_travel_reload)) { dialog, _ ->
                    dialog.dismiss()
                    onRetryUpload()
                }.show()
        } else {
            //图片预览
            ViewerHelper.provideImageViewerWithAnimationBuilder(
                context as FragmentActivity, parentRV, R.id.iv_photo, position, list.map { it.url }.toMutableList()
            ).show()
        }
    }

    /**
     * Builds a fresh RecyclerView with 5dp of padding above and below. FlexboxLayoutManager wraps
     * names onto new lines, and vertical scrolling is refused so the list does not scroll on its
     * own.
     */
    fun buildPersonGroupLayout(context: Context, personList: MutableList<String>): RecyclerView {
        val dp5 = 5.dpToPx().toInt()
        val rvPerson = RecyclerView(context)
        rvPerson.setPadding(0, dp5, 0, dp5)
        rvPerson.layoutManager = object : FlexboxLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        AdapterBind.bindObject(this)
        // The same shared adapter object is given new data on every call.
        mAdapter.setupData(personList)
        rvPerson.adapter = mAdapter
        return rvPerson
    }

    /**
     * Stacks the views vertically with 15dp side padding. The top padding is negative 9dp, which
     * pulls the first view upward. A divider follows every view, the last included. For example,
     * two views give four children: view, divider, view, divider. No views give an empty layout.
     */
    fun buildContentLayout(context: Context, vararg content: View): View {
        val dp15 = 15.dpToPx().toInt()
        val llContent = LinearLayout(context)
        llContent.orientation = LinearLayout.VERTICAL
        llContent.setPadding(dp15, -(9.dpToPx().toInt()), dp15, 0)
        for (view in content) {
            llContent.addView(view)
            // attachToRoot is true, so the divider is added straight into llContent.
            LayoutInflater.from(context).inflate(R.layout.include_layout_divider, llContent, true)
        }
        return llContent
    }

    fun buildDetailedUI(context: Context, id: Int, title: String, iconResId: Int?, money: String?, optTxt: String, contentView: View?, optListener: View.OnClickListener): View {
        // Uses the no-card layout with no title icon.
        return buildDetailedUI(context, id, title, iconResId, money, optTxt, false, contentView, optListener)
    }

    /**
     * 金额为空时隐藏金额
     */
    fun buildDetailedUI(context: Context, id: Int, title: String, iconResId: Int?, money: String?, optTxt: String, showTitleIcon: Boolean, contentView: View?, optListener: View.OnClickListener): View {
        // showTitleIcon picks the carded layout, which has an icon and 15dp side margins, over the
        // no-card layout with 0 margins. Either way the top margin is 10dp and the view gets the
        // given id. A long press on the title shows the full title in a top popup.
        val detailedUI: View
        if (showTitleIcon) {
            detailedUI = LayoutInflater.from(context).inflate(R.layout.include_layout_expense_claim_detaile, null)
            // A null iconResId keeps the layout's own icon.
            iconResId?.let { detailedUI.findViewById<ImageView>(R.id.iv_icon).setImageResource(it) }
        } else {
            detailedUI = LayoutInflater.from(context).inflate(R.layout.include_layout_expense_claim_detaile_nocard, null)
        }
        detailedUI.id = id
        val tvTitle = detailedUI.findViewById<TextView>(R.id.tv_title)
        val tvMoney = detailedUI.findViewById<TextView>(R.id.tv_money)
        val tvOpt = detailedUI.findViewById<TextView>(R.id.tv_opt)
        tvTitle.text = title
        tvOpt.text = optTxt
        tvTitle.setOnLongClickListener {
            TopInfoPopUtils.showTopInfoPop(it, title)
            true
        }
        // TextUtils.isEmpty is true for both null and "", and either hides the amount and its two
        // companion views.
        if (TextUtils.isEmpty(money)) {
            tvMoney.visibility = View.GONE
            detailedUI.findViewById<View>(R.id.tv_money_tools).visibility = View.GONE
            detailedUI.findViewById<View>(R.id.tv_money_sign).visibility = View.GONE
        } else {
            tvMoney.text = MoneyUtils.formatMoney(money)
        }
        //添加内容UI
        addContentLayout(detailedUI, contentView)
        tvOpt.setOnClickListener(optListener)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. These are LinearLayout params, so the
        // caller must add the card to a LinearLayout.
        val llParams = LinearLayout.LayoutParams(-1, -2)
        val dp = if (showTitleIcon) 15.dpToPx().toInt() else 0
        llParams.setMargins(dp, 10.dpToPx().toInt(), dp, 0)
        detailedUI.layoutParams = llParams
        return detailedUI
    }

    /**
     * 添加内容UI
     */
    fun addContentLayout(parentLayout: View, contentLayout: View?) {
        // With null, the fl_content placeholder stays as it is. Otherwise the content view takes
        // the placeholder's place inside cl_parent, with the same id and layout params.
        // parentLayout must contain both ids.
        if (contentLayout != null) {
            val clParent = parentLayout.findViewById<ConstraintLayout>(R.id.cl_parent)
            val frameLayout = parentLayout.findViewById<ViewGroup>(R.id.fl_content)
            // The id is copied before the swap, so sibling constraints that name fl_content now
            // point at the new view.
            contentLayout.id = frameLayout.id
            clParent.removeView(frameLayout)
            clParent.addView(contentLayout, frameLayout.layoutParams)
        }
    }
}
