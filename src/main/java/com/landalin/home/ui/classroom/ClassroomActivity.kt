/*
 * Builds the classroom screen as a pager with two tabs, a demo video list and a working manual,
 * and takes each tab label from the title the adapter stored for that page. Back presses go to the
 * video player before the activity handles them.
 */
package com.landalin.home.ui.classroom

import androidx.fragment.app.Fragment
import cn.jzvd.Jzvd
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.basecode.adapter.BasePagerAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.home.R
import com.landalin.home.databinding.ActivityClassroomBinding
import com.landalin.home.ui.classroom.manual.WorkingManualFragment
import com.landalin.home.ui.classroom.video.DemoVideoFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ClassroomActivity: BaseActivity<ActivityClassroomBinding, ClassroomViewModel>() {
    /**
     * 设置主布局
     */
    override fun getLayoutRes(): Int = R.layout.activity_classroom

    /**
     * 初始化ViewModel
     */
    override fun initViewModel(): ClassroomViewModel = getViewModel()


    /**
     * 初始化页面
     */
    override fun initViewObservable() {
        super.initViewObservable()
        mBaseContentLayout.tvTitle.text = getString(R.string.text_class_room)
        val fragmentAdapter = BasePagerAdapter(this)
        val demoVideo = getString(R.string.text_classroom_demo_video)
        val videoFragment: Fragment = DemoVideoFragment()
        fragmentAdapter.add(demoVideo, fragment = videoFragment)
        val workManual = getString(R.string.text_classroom_manual)
        fragmentAdapter.add(workManual, fragment = WorkingManualFragment())
        // The adapter has to be on the pager before the mediator attaches, because attaching to a
        // pager with no adapter throws.
        mDataBinding.vpClassroom.adapter = fragmentAdapter
        TabLayoutMediator(
            mDataBinding.tlClassroom, mDataBinding.vpClassroom
        ) { tab, position -> tab.text = fragmentAdapter.getTitle(position) }.attach()
    }

    override fun onBackPressed() {
        // The player returns true when it has taken the press itself, for example to leave full
        // screen, and then the activity stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun initVariableId(): Int = 0
}
