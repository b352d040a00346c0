/*
 * A full-size overlay that shows either a loading image, loaded through Glide into the bound
 * layout, or an error block. setStatus chooses which one is shown, or hides the overlay entirely.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.landalin.basecode.R
import com.landalin.basecode.databinding.LayoutGlobalLoadingBinding

class GlobalLoadingStatusView(context: Context) : RelativeLayout(context) {

    private var mDataBinding: LayoutGlobalLoadingBinding

    init {
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_global_loading, this, true)
        Glide.with(context).load(R.drawable.global_loading).into(mDataBinding.globalLoading)
    }


    /**
     * Status 1 shows the loading block and hides the error block. Statuses 3 and 4 both show the
     * error block. Status 2 hides the whole view. Any other value only makes the view visible and
     * leaves both blocks as they were.
     */
    fun setStatus(status: Int) {
        var setGone = false
        when (status) {

            1 -> {
                mDataBinding.clLoadError.visibility = View.GONE
                mDataBinding.llLoading.visibility = View.VISIBLE
            }

            2 -> {
                setGone = true
            }

            3 -> {
                mDataBinding.clLoadError.visibility = View.VISIBLE
                mDataBinding.llLoading.visibility = View.GONE
            }

            4 -> {
                mDataBinding.clLoadError.visibility = View.VISIBLE
                mDataBinding.llLoading.visibility = View.GONE
            }
        }
        visibility = if (setGone) View.GONE else View.VISIBLE
    }


}
