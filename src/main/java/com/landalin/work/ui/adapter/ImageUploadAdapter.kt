/*
 * Binds ImageBean thumbnails into the preview layout and loads each image with Glide, either from
 * a local path or from a URL on the OSP server. The view holder, the click callback and the bean
 * are set as binding variables, so clicks are handled through the layout. setClickPosition stores
 * a position and redraws the list.
 */
package com.landalin.work.ui.adapter

import android.content.Context
import android.view.View

import androidx.databinding.ObservableArrayList

import com.bumptech.glide.Glide
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.network.BaseRetrofitClient
import com.landalin.work.BR
import com.landalin.work.databinding.ItemInvoicePreviewRecyclerBinding
import com.landalin.work.response.base.ImageBean
import com.landalin.work.ui.imageupload.InvoiceImageUploadViewModel

class ImageUploadAdapter (
    mDatas: ObservableArrayList<ImageBean>,
    mLayoutRes: Int,
    val itemCallBack: InvoiceImageUploadViewModel.UpLoadImageItemClickCallBack
) : SimpleAdapter<ImageBean, ItemInvoicePreviewRecyclerBinding>(mDatas, mLayoutRes) {

    // 被点击的图片的位置
    private var mPosition = 0

    // 数据绑定
    override fun bindData(
        dataBinding: SimpleViewHolder<ItemInvoicePreviewRecyclerBinding>,
        itemBean: ImageBean
    ) {
        val context: Context = dataBinding.itemView.context
        dataBinding.binding?.let { mBinding ->
            mBinding.setVariable(BR.viewHolder, dataBinding)
            mBinding.setVariable(BR.itemClickCallBack, itemCallBack)
            mBinding.setVariable(BR.itemBean, itemBean)
            // A local image shows its delete icon only while isUploaded is false; remote images
            // never show it.
            if (itemBean.isLocal) {
                if (!itemBean.isUploaded) {
                    mBinding.ivUploadImageDelete.visibility = View.VISIBLE
                } else {
                    mBinding.ivUploadImageDelete.visibility = View.GONE
                }
                Glide.with(context).load(itemBean.imageUrl).into(mBinding.ivUploadPreview)
            } else {
                mBinding.ivUploadImageDelete.visibility = View.GONE
                // For imageUrl "a?id=1" and imageName "b.jpg", the request is mOspServerApi +
                // "/a?id=1&FileName=b.jpg".
                Glide.with(context).load(
                    BaseRetrofitClient.mOspServerApi + "/" + itemBean.imageUrl + "&FileName=" + itemBean.imageName
                ).into(mBinding.ivUploadPreview)
            }
        }
    }

    /**
     * 设置被点击的图片的位置并刷新列表
     * @param pos Int
     */
    fun setClickPosition(pos: Int) {
        mPosition = pos
        // notifyDataSetChanged rebinds every row, not only the clicked one.
        notifyDataSetChanged()
    }

}
