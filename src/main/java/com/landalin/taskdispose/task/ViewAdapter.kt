/*
 * Supplies data-binding adapters that fill RecyclerViews from layout attributes: a vertical list
 * of HeadlitsBean rows, and horizontal strips of images and of attachments. Each one wraps the
 * given list in a SimpleRecyclerAdapter with a fixed item layout, sets a LinearLayoutManager and
 * installs the adapter. The image and attachment binders also pass an ImageOptCallBack built from
 * the RecyclerView and the task data.
 */
package com.landalin.taskdispose.task

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landalin.billcommon.http.response.AffixDataBean
import com.landalin.billcommon.http.response.HeadlitsBean
import com.landalin.billcommon.http.response.ImageDataBean
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.taskdispose.R
import com.landalin.taskdispose.adapter.SimpleRecyclerAdapter
import com.landalin.taskdispose.affiximage.ImageOptCallBack

object ViewAdapter {
    @JvmStatic
    @BindingAdapter("onBindLinearPosition")
    fun  onBindLinearRVCommand (recyclerView: RecyclerView, headlitsBean: MutableList<HeadlitsBean>?){
        // A null or empty list clears any adapter the RecyclerView already had, so no rows
        // are shown.
        if (headlitsBean.isNullOrEmpty()){
            recyclerView.adapter = null
            return
        }
        val mAdapter = SimpleRecyclerAdapter<HeadlitsBean>(headlitsBean, R.layout.item_task_bill_children_list)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
    }


    @JvmStatic
    @BindingAdapter("onBindImgPosition", "onBindTaskData")
    fun  onBindImgRVCommand(recyclerView: RecyclerView, imageBean: ImageDataBean?, taskJSONObject :TaskDataBean){
        // Null data or zero rows returns early and leaves any earlier adapter in place, whereas
        // the headline binder clears its adapter in that case.
        if(imageBean == null || imageBean.rowCount == 0){
            return
        }
        // imageList is asserted non-null, so a nonzero rowCount with a null list throws
        // NullPointerException here.
        val mAdapter = SimpleRecyclerAdapter(imageBean.imageList!!, R.layout.item_task_bill_children_img, ImageOptCallBack(recyclerView,imageBean,taskJSONObject))
        // With nested scrolling off, this horizontal strip takes no part in a scrolling parent's
        // nested scroll.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL,false)
        recyclerView.adapter = mAdapter
    }

    @JvmStatic
    @BindingAdapter("onBindAnnexPosition", "onBindTaskData")
    fun  onBindAnnexRVCommand(recyclerView: RecyclerView, annexBean: AffixDataBean?, taskJSONObject :TaskDataBean){
        if(annexBean == null || annexBean.rowCount == 0){
            return
        }
        // Only the RecyclerView and the task data go to the callback; the named argument leaves
        // the image-data parameter at its default.
        val mAdapter = SimpleRecyclerAdapter(annexBean.affixList!!, R.layout.item_task_bill_children_annx, ImageOptCallBack(recyclerView,taskJSONObject = taskJSONObject))
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL,false)
        recyclerView.adapter = mAdapter
    }
}
