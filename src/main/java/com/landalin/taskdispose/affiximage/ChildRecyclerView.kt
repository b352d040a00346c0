/*
 * Data binding adapters that fill a RecyclerView with AffixImageBean items, either as an image
 * list through childImgBind or as an attachment list through childAffixBind. A view with no
 * adapter gets one of the two adapters held on this object, loaded with the data and an
 * ImageOptCallBack. A view that already has an adapter only gets its data replaced. These adapters
 * are shared by every view bound this way, and bindingLifecycle clears both of them.
 */
package com.landalin.taskdispose.affiximage

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.billcommon.http.response.AffixImageBean
import com.landalin.taskdispose.BR
import com.landalin.taskdispose.databinding.ItemTaskBillChildrenAnnxBinding
import com.landalin.taskdispose.databinding.ItemTaskBillChildrenImgBinding
import kotlin.jvm.JvmStatic

object ChildRecyclerView {

    @BindingAdapter("bindingLifecycle")
    @JvmStatic
    fun ConstraintLayout.bindLifecycle(bindingLifecycle: Boolean) {
        val lifecycleOwner: Context = getContext()
        // Only a context that is itself a FragmentActivity gets the observer; with
        // bindingLifecycle false or any other context, the adapters are never cleared here.
        if (lifecycleOwner is FragmentActivity && bindingLifecycle) {
            // Release the shared adapters once the hosting activity is destroyed
            lifecycleOwner.lifecycle.addObserver(
                LifecycleEventObserver { source, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        mAdapter = null
                        mAffixAdapter = null
                    }
                }
            )
        }
    }

    @BindingAdapter("childImgBind")
    @JvmStatic
    fun RecyclerView.childImgBinding(imageData: List<AffixImageBean>?) {
        // A null or empty list does nothing, so the view keeps whatever data its adapter already
        // held.
        imageData?.takeIf { it.isNotEmpty() }?.let {
            val adapter = adapter
            // A view already holding a BaseRecyclerAdapter is taken to have got it from this
            // binding, so only its list is replaced and the click callback added on first binding
            // stays.
            if (adapter is BaseRecyclerAdapter<*, *>) {
                @Suppress("UNCHECKED_CAST") val baseRecyclerAdapter =
                    adapter as BaseRecyclerAdapter<AffixImageBean, ItemTaskBillChildrenImgBinding>
                baseRecyclerAdapter.setupData(it.toMutableList())
            } else {
                // mAdapter is declared null, and bindObject runs on this object before it is read;
                // if mAdapter is still null, the safe calls skip setup and the view is given a
                // null adapter.
                AdapterBind.bindObject(this@ChildRecyclerView)
                mAdapter?.setupData(it.toMutableList())
                // The callback reads the adapter's own list, which later data is copied into, so a
                // click previews every image of the current data, not just the clicked one.
                mAdapter?.addViewHolderOptCallback(BR.itemClickOpt, ImageOptCallBack(this, mAdapter?.listData))
                setAdapter(mAdapter)
            }
        }
    }

    @BindingAdapter("childAffixBind")
    @JvmStatic
    fun RecyclerView.childAffixBinding(affixData: List<AffixImageBean>?) {
        affixData?.takeIf { it.isNotEmpty() }?.let {
            val adapter = adapter
            if (adapter is BaseRecyclerAdapter<*, *>) {
                @Suppress("UNCHECKED_CAST") val baseRecyclerAdapter =
                    adapter as BaseRecyclerAdapter<AffixImageBean, ItemTaskBillChildrenAnnxBinding>
                baseRecyclerAdapter.setupData(it.toMutableList())
            } else {
                AdapterBind.bindObject(this@ChildRecyclerView)
                mAffixAdapter?.setupData(it.toMutableList())
                // No image list is passed here, so imgDataBeans stays null; onAnnexClick works
                // from the clicked bean alone.
                mAffixAdapter?.addViewHolderOptCallback(
                    BR.itemClickOpt,
                    ImageOptCallBack(this)
                )
                setAdapter(mAffixAdapter)
            }
        }
    }
    
    @RVAdapter(
        bindViewHolderNames = ["itemHolder"],
        layoutBindings = [ItemTaskBillChildrenImgBinding::class],
        bindDataIdNames = ["itemBean"]
    )
    /**
     * The annotation names the item binding class plus the holder and data names; the field starts
     * null and is reset to null on ON_DESTROY.
     */
    var mAdapter: BaseRecyclerAdapter<AffixImageBean, ItemTaskBillChildrenImgBinding>? = null

    @RVAdapter(
        bindViewHolderNames = ["itemHolder"],
        layoutBindings = [ItemTaskBillChildrenAnnxBinding::class],
        bindDataIdNames = ["itemBean"]
    )
    var mAffixAdapter: BaseRecyclerAdapter<AffixImageBean, ItemTaskBillChildrenAnnxBinding>? = null

}
