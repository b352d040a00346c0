/*
 * Click handler for the adapters' view holders. It turns a clicked image or attachment into an
 * ImagePreview posted on the default EventBus, or downloads an attachment that is not a
 * previewable type. Each preview carries the source RecyclerView and R.id.imgView.
 */
package com.landalin.taskdispose.affiximage

import androidx.recyclerview.widget.RecyclerView
import com.landalin.baselibs.utils.AffixImageUtils
import com.landalin.billcommon.http.response.AffixImageBean
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.imagewatcher.data.ImageData
import com.landalin.taskdispose.R
import org.greenrobot.eventbus.EventBus

class ImageOptCallBack(var recyclerView: RecyclerView, var imgDataBeans: List<AffixImageBean>? = null): ViewHolderOptCallback {
    fun onImgClick(layoutPosition: Int) {
        val imagePreview = ImagePreview()
        imagePreview.listImageData = mutableListOf()
        imagePreview.recyclerView = recyclerView
        imagePreview.imageViewID = R.id.imgView
        // Each bean becomes an ImageData whose id is its index, and the one at layoutPosition is
        // checked; for example, with three beans and position 1, the ids are 0, 1 and 2, and id 1
        // is checked. A null list leaves the preview empty.
        imgDataBeans?.forEachIndexed { index, imgDataBean ->
            val imageData = ImageData(index.toLong(), imgDataBean.realImageUrl, false, imgDataBean.isPdf, imgDataBean.isSVG())
            if(index == layoutPosition){
                imagePreview.checkedImageData = imageData
            }
            imagePreview.listImageData.add(imageData)
        }
        EventBus.getDefault().post(imagePreview)
    }

    fun onAnnexClick(affixBean: AffixImageBean?){
        // Only the exact lowercase types pdf, jpg, png and jpeg are previewed, as a single-image
        // list with the SVG flag off.
        val imgDataBean = affixBean?.takeIf { it.type == "pdf" || it.type == "jpg" || it.type == "png" || it.type == "jpeg" }
        if(imgDataBean != null){
            val imagePreview = ImagePreview()
            imagePreview.listImageData = mutableListOf()
            imagePreview.recyclerView = recyclerView
            imagePreview.imageViewID = R.id.imgView
            val imageData = ImageData(0, imgDataBean.realImageUrl, false, imgDataBean.isPdf, false)
            imagePreview.checkedImageData = imageData
            imagePreview.listImageData.add(imageData)
            EventBus.getDefault().post(imagePreview)
            return
        }
        // Any other non-null bean is downloaded by its affix URL and name.
        affixBean?.run {
            AffixImageUtils.downloadFile(getAffixUrl(), getAffixName(), recyclerView.context)
        }
    }
}
