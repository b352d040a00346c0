/*
 * Shows the guide pictures in a ViewPager2, one ImageView page per drawable, and reveals the start
 * button only on the last page. The button's action is fixed when initData reads the onlyShow
 * extra. If it is true, the button closes the screen; otherwise GuideViewModel's autoLogin takes
 * over.
 */
package com.landalin.fsmobile.ui.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.landalin.baselibs.base.BaseActivity
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityGuideBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 引导页: the guide pictures, one a page; the last page's button goes on to login, or only closes
 * the guide when it was opened with "onlyShow" (from About).
 */
class GuideActivity : BaseActivity<ActivityGuideBinding, GuideViewModel>() {

    /**
     * This array gives the page order and count. getItemCount and the last-page test both read it,
     * so adding a picture moves the start button to the new last page.
     */
    private val mGuidePics = intArrayOf(R.drawable.ic_guide_page1, R.drawable.ic_guide_page2, R.drawable.ic_guide_page3)

    init {
        this.setDarkFont(true)
        this.setNeedDefaultTitle(false)
    }

    override fun initViewModel(): GuideViewModel {
        return getViewModel()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_guide
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        val onlyShow = intent.getBooleanExtra("onlyShow", false)
        mDataBinding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // The item layout's root must be an ImageView, because onBindViewHolder casts
                // itemView to one.
                val image = LayoutInflater.from(parent.context).inflate(R.layout.item_guide_page, parent, false)
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as ImageView).setImageResource(mGuidePics[position])
            }

            override fun getItemCount() = mGuidePics.size
        }
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With three pictures the button shows only at position 2, and swiping back hides
                // it again.
                mDataBinding.btnStart.visibility = if (position == mGuidePics.size - 1) View.VISIBLE else View.GONE
            }
        })
        mDataBinding.btnStart.setOnClickListener {
            if (onlyShow) finish() else mViewModel.autoLogin()
        }
    }
}
