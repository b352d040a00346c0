/*
 * Renders a single application form whose layout is chosen by the runtime type of the first data
 * item: a common, meeting or training application. bindData first binds the item and locks or
 * unlocks the text fields, then installs two nested adapters, one over the charges list held in
 * mAddChargesDatas and one over the shared image list mImageDatas. Every editable part is switched
 * by the item's showType: values 1, 3, 4, 5 and 6 turn editing and click handlers off, and any
 * other value turns them on. Image delete and preview taps are passed to the CommonAddItemCallBack
 * given to the constructor, and charge rows are added and removed in place in mAddChargesDatas.
 */
package com.landalin.work.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.network.BaseRetrofitClient
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ItemAddChargesBinding
import com.landalin.work.databinding.ItemUploadImageBinding
import com.landalin.work.response.base.CommonResponse
import com.landalin.work.response.base.ImageBean
import com.landalin.work.response.common.CommonApplicationData
import com.landalin.work.response.common.YwlxResponse
import com.landalin.work.response.meet.ChargesResponse
import com.landalin.work.response.meet.MeetApplicationData
import com.landalin.work.response.training.TrainingApplicationData
import com.landalin.work.widget.FyysDialog
import com.landalin.work.widget.OnItemClickListener
import com.xuexiang.xui.utils.DensityUtils
import java.util.concurrent.TimeUnit

/**
 * T is bounded by CommonResponse so that bindData can read showType from any item, and the
 * callback is handed to SimpleAdapter as its item callback.
 */
class CommonAddAdapter<T : CommonResponse>(  mData: ObservableArrayList<T>,
                             val mImageDatas: ObservableArrayList<ImageBean>,
                             val commonAddItemCallBack: CommonAddItemCallBack
                ) : SimpleAdapter<T, ViewDataBinding>(mData, commonAddItemCallBack){

    /**
     * Backing list for the nested charges adapter; the add button appends to it and each row's
     * delete icon removes from it.
     */
    internal var mAddChargesDatas = ObservableArrayList<ChargesResponse>()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleViewHolder<ViewDataBinding> {
        // Maps the type from getItemViewType to one of three form layouts; any other value throws,
        // so a new application type needs a constant, a layout and a branch here.
        return when(viewType) {
            //共用申请
            ADD_COMMON_APPLICATION -> {
                SimpleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_add_commom_application, parent, false))
            }
            //会议申请
            ADD_Meeting_APPLICATION -> {
                SimpleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_add_meet_application, parent, false))
            }
            //培训申请
            Add_TRAINING_APPLICATION -> {
                SimpleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_add_training_application, parent, false))
            }
            else -> throw  RuntimeException("未找到该类型")
        }
    }

    /**
     * Only position 0 is ever shown, so mData must hold at least one item or getItemViewType fails
     * on the index lookup.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // Dispatch is by runtime class, e.g. a MeetApplicationData at position 0 gives 2, which
        // onCreateViewHolder turns into the meeting layout.
        return when(mData[position]){
            //共用申请
            is CommonApplicationData -> {
                ADD_COMMON_APPLICATION
            }
            //会议申请
            is MeetApplicationData -> {
                ADD_Meeting_APPLICATION
            }
            //培训申请
            is TrainingApplicationData -> {
                Add_TRAINING_APPLICATION
            }
            else -> throw  RuntimeException("未找到该类型")
        }
    }

    /**
     * These values link getItemViewType, onCreateViewHolder and bindData, so all three must use
     * the same set.
     */
    companion object {
        /**
         * 共用申请
         */
        const val ADD_COMMON_APPLICATION = 1

        /**
         * 会议申请
         */
        const val ADD_Meeting_APPLICATION = 2

        /**
         * 培训申请
         */
        const val Add_TRAINING_APPLICATION = 3
    }

    override fun bindData(dataBinding: SimpleViewHolder<ViewDataBinding>, itemBean: T) {
        val itemView = dataBinding.itemView
        val itemViewType = dataBinding.itemViewType
        // Fields from all three layouts are looked up, and the view type below decides which of
        // them are locked or unlocked.
        val etSqsy = itemView.findViewById<EditText>(R.id.et_sqsy)
        val etJe = itemView.findViewById<EditText>(R.id.et_je)
        val etNote = itemView.findViewById<EditText>(R.id.et_note)
        val etRs = itemView.findViewById<EditText>(R.id.et_rs)
        val etGzRs = itemView.findViewById<EditText>(R.id.et_gz_rs)
        val etJtdz = itemView.findViewById<EditText>(R.id.et_jtdz)
        val etHynr = itemView.findViewById<EditText>(R.id.et_hynr)
        val etJgmc = itemView.findViewById<EditText>(R.id.et_jgmc)
        // Code passed to FyysDialog when a charge type is picked; the common view type falls to
        // the else branch.
        val fylx: String = when(itemViewType) {
            ADD_Meeting_APPLICATION ->  "0004"
            Add_TRAINING_APPLICATION -> "0005"
            else -> ""
        }
        // Read once per bind and captured by the charge row click handlers below.
        val unitID: String = EnvironmentPreference.getUnitID()
        dataBinding.binding?.apply {
            setVariable(BR.itemBean, itemBean)
            // 只读的展示类型下禁止编辑和点击
            when(itemBean.showType) {
                // Read-only types clear the click callback so the layout's click bindings get no
                // handler, then lock only the fields that belong to the current layout.
                1, 3, 4, 5, 6 -> {
                    setVariable(BR.itemClickCallBack, null)
                    when(itemViewType) {
                        ADD_COMMON_APPLICATION -> {
                            unenableEditable(mutableListOf(etSqsy, etJe, etNote))
                        }
                        ADD_Meeting_APPLICATION -> {
                            unenableEditable(mutableListOf(etSqsy, etRs, etGzRs, etJtdz, etHynr))
                        }
                        Add_TRAINING_APPLICATION -> {
                            unenableEditable(mutableListOf(etSqsy, etRs, etGzRs, etJgmc, etHynr))
                        }
                    }
                }
                else -> {
                    // If the adapter's callBack is null, the binding keeps whatever
                    // itemClickCallBack it already had.
                    callBack?.let {
                        setVariable(BR.itemClickCallBack, it)
                    }
                    when(itemViewType) {
                        ADD_COMMON_APPLICATION -> {
                            enableEditable(mutableListOf(etSqsy, etJe, etNote))
                        }
                        ADD_Meeting_APPLICATION -> {
                            enableEditable(mutableListOf(etSqsy, etRs, etGzRs, etJtdz, etHynr))
                        }
                        Add_TRAINING_APPLICATION -> {
                            enableEditable(mutableListOf(etSqsy, etRs, etGzRs, etJgmc, etHynr))
                        }
                    }
                }
            }
        }

        val llAddCharges = itemView.findViewById<LinearLayout>(R.id.ll_add_charges)
        // The safe call skips the whole charges section when the inflated layout has no such
        // container.
        llAddCharges?.apply {
            val recyclerCharges = findViewById<RecyclerView>(R.id.addChargesRecycler)
            val llAddEstimatedCosts = itemView.findViewById<LinearLayout>(R.id.ll_add_estimated_costs)
            when(itemBean.showType) {
                1, 3, 4, 5, 6 -> {
                    llAddEstimatedCosts.setOnClickListener(null)
                }
                else -> {
                    // throttleFirst lets through at most one tap every 500 ms; each tap that
                    // passes appends an empty ChargesResponse row.
                    RxView.clicks(llAddEstimatedCosts).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            mAddChargesDatas.add(ChargesResponse())
                        }
                }
            }
            // A fresh nested adapter is built on every bind over whatever list mAddChargesDatas
            // refers to at that moment, so a list set through addChargesData is used from the next
            // bind on.
            recyclerCharges.adapter = object  : SimpleAdapter<ChargesResponse, ViewDataBinding>(
                mAddChargesDatas, R.layout.item_add_charges) {
                override fun bindData(dataBinding: SimpleViewHolder<ViewDataBinding>, chargesResponse: ChargesResponse) {
                    (dataBinding.binding as ItemAddChargesBinding?)?.apply {
                        setVariable(BR.itemBean, chargesResponse)
                        when(itemBean.showType) {
                            1, 3, 4, 5, 6 -> {
                                ivAddChargesDelete.visibility = View.GONE
                                unenableEditable(mutableListOf(etAddChargesCost))
                                // The end margin is changed in place to 30 dp turned into pixels,
                                // about 60 px at a density of 2.0.
                                val layoutParams = etAddChargesCost.layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.marginEnd = DensityUtils.dp2px(30F)
                            }
                            else -> {
                                ivAddChargesDelete.visibility = View.VISIBLE
                                enableEditable(mutableListOf(etAddChargesCost))
                                RxView.clicks(ivAddChargesDelete).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                                    // remove drops the first element equal to this row's
                                    // ChargesResponse.
                                    mAddChargesDatas.remove(chargesResponse)
                                }
                                RxView.clicks(llShowfy).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                                    // The picked entry's F_BH and F_MC are copied into this charge
                                    // row, and a null value is stored as an empty string.
                                    FyysDialog(llShowfy.context,  object : OnItemClickListener{
                                        override fun onItemClick(itemBean: YwlxResponse) {
                                            chargesResponse.F_BH = itemBean.F_BH ?: ""
                                            chargesResponse.F_MC = itemBean.F_MC ?: ""
                                        }
                                    }, fylx, unitID).show()
                                }
                            }
                        }
                    }
                }
            }
        }

        // The image area is hidden only when there are no images and showType is exactly 1; for
        // example, showType 3 with no images still shows the section.
        itemView.findViewById<LinearLayout>(R.id.ll_upload_image).visibility = when{
            mImageDatas.size == 0 && itemBean.showType == 1 -> View.GONE
            else -> View.VISIBLE
        }
        itemView.findViewById<RecyclerView>(R.id.imageRecyclerView)?.run {
            adapter = object : SimpleAdapter<ImageBean, ViewDataBinding>(mImageDatas, R.layout.item_upload_image){
                override fun bindData(
                    dataBinding: SimpleViewHolder<ViewDataBinding>,
                    imageBean: ImageBean
                ) {
                    (dataBinding.binding as ItemUploadImageBinding?)?.apply {
                        setVariable(BR.itemBean, imageBean)
                        // 查看模式下隐藏删除图标
                        when(itemBean.showType) {
                            // Show types 1, 3, 4, 5 and 6 are read-only, so the image delete icon
                            // is hidden in them, matching the other read-only views of the form.
                            1, 3, 4, 5, 6 -> {
                                ivImageDelete.visibility = View.GONE
                            }
                            else -> {
                                ivImageDelete.visibility = View.VISIBLE
                            }
                        }
                        // Local images load straight from imageUrl; remote ones join the server
                        // base, the thumbnail path and a FileName parameter, so imageThumbUrl must
                        // already contain a query string for the "&" to fit.
                        val imageStr = when (imageBean.isLocal) {
                            true -> {
                                imageBean.imageUrl
                            }
                            false -> {
                                BaseRetrofitClient.mOspServerApi + imageBean.imageThumbUrl + "&FileName=" + imageBean.imageName
                            }
                        }
                        // RoundedCorners takes its radius in pixels, so thumbnails get 5 px
                        // corners on every screen density.
                        Glide.with(dataBinding.itemView.context)
                            .load(imageStr)
                            .transform(RoundedCorners(5))
                            .into(ivUploadImage)

                        // The adapter does not remove the image itself; removing it from
                        // mImageDatas is left to the callback.
                        RxView.clicks(ivImageDelete).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                            commonAddItemCallBack.deleteImage(imageBean)
                        }
                        RxView.clicks(ivUploadImage).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                            // layoutPosition is the row's position in the image list at tap time,
                            // which the callback can use as an index into mImageDatas.
                            commonAddItemCallBack.preViewImage(dataBinding.layoutPosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置控件可编辑
     */
    private fun enableEditable(list: List<EditText>) {
        // Setting focusableInTouchMode to true also makes the view focusable, so this one flag
        // restores editing.
        for (item: EditText in list) {
            with(item) {
                isFocusableInTouchMode = true
            }
        }
    }

    /**
     * 设置控件不可编辑
     */
    private fun unenableEditable(list: List<EditText>) {
        // Both flags are cleared, so the field cannot gain focus by touch or by key navigation and
        // its text cannot be changed.
        for (item: EditText in list) {
            with(item) {
                isFocusable = false
                isFocusableInTouchMode = false
            }
        }
    }

    fun addChargesData(list: ObservableArrayList<ChargesResponse>) {
        // The caller's list is stored by reference, so later add and delete taps change that same
        // list.
        mAddChargesDatas = list
    }

    /**
     * Extends SimleViewHolderCallBack so one object serves both as the SimpleAdapter callback and
     * as the target for image actions: deleteImage receives the tapped ImageBean and preViewImage
     * its position.
     */
    abstract class CommonAddItemCallBack : SimleViewHolderCallBack{
        abstract fun uploadImage()
        abstract fun deleteImage(imageBean: ImageBean)
        abstract fun preViewImage(position: Int)
    }
}
