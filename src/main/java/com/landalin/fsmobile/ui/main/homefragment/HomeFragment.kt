/*
 * Runs the home tab: it binds HomeViewModel to the layout and observes its LiveData to show a call
 * dialog, request permissions, open other screens and end the pull-to-refresh. EventBus handlers
 * reload parts of the page when other screens post events. The scroll listener feeds updateStatus,
 * which fades the custom title bar from transparent to white and switches its icons and text
 * colour. After a short delay a guide mask may be laid over the whole content view, placed over
 * the customer service icon and the last common-function item.
 */
package com.landalin.fsmobile.ui.main.homefragment

import android.Manifest
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.base.BaseFragment
import com.landalin.basecode.bus.event.RefreshFunction
import com.landalin.basecode.bus.event.RefreshHomeEvent
import com.landalin.basecode.bus.event.RefreshTmisEntranceEvent
import com.landalin.basecode.utils.LocationUtils
import com.landalin.basecode.widget.CallPhoneDialog
import com.landalin.baselibs.arouter_navigation.JumpBusinessTravelApp
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.commonviews.widget.dialog.AlertDialogBuilder
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.BuildConfig
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.FragmentNewHomeBinding
import com.landalin.fsmobile.databinding.ViewMaskHomeBinding
import com.landalin.fsmobile.event.MainRequestPermissionEndEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

class HomeFragment : BaseFragment<FragmentNewHomeBinding, HomeViewModel>(),
    NestedScrollView.OnScrollChangeListener {

    init {
        setRegisterEventBus(true)
        setNeedRequestPermission(true)
    }

    /**
     * Alpha 0 makes the title bar fully transparent at the top of the page, so its RGB values are
     * never seen.
     */
    private val mTopColorArgb = Color.argb(0, 0, 87, 75)
    private val mWhiteColorValue: Int = Color.parseColor("#ffffff")
    private val mBlackColorValue: Int = Color.parseColor("#000000")
    /**
     * Scroll distance in pixels over which the bar fades in; see onScrollChange.
     */
    private val mGradientHeight: Int = 70

    override fun onStart() {
        super.onStart()
        // Badge counts reload on every onStart, and whenever the tab is shown again, so they are
        // current after returning from another screen or tab.
        mViewModel.loadBadgeViewNumber()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only reload when the tab becomes visible again, not when it is hidden.
        if (!hidden) mViewModel.loadBadgeViewNumber()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_new_home

    override fun getCustomTitleBar(): ConstraintLayout = mDataBinding.constraintActionBar

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): HomeViewModel =
        getViewModel()

    override fun initViews() {
        mViewModel.init()
        mDataBinding.nestedScroll.setOnScrollChangeListener(this)

        // One dialog is built here and shown again on each mCallPhone emission.
        val callPhoneDialog = CallPhoneDialog(getMContext()!!)
        mViewModel.mCallPhone.observe(this) { callPhoneDialog.show() }

        mViewModel.mWaitTravelEvent.observe(this) {
            JumpBusinessTravelApp.startAction(requireContext())
        }

        mViewModel.mCalendarPermission.observe(this) {
            requestPermission(
                true,
                arrayOf(
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
                ),
                { mViewModel.grantedPermission() }
            )
        }

        mViewModel.mRefreshFinished.observe(this) {
            mDataBinding.refreshLayout.finishRefresh(1500)
        }

        lifecycleScope.launchWhenCreated {
            // After 300 ms the fragment must still be visible, because showFunGuideMask returns
            // early otherwise, and this is its only call.
            delay(300)
            showFunGuideMask()
        }

        // throttleFirst passes the first tap and drops any others within the next 500 ms, so a
        // double tap opens the AI screen once.
        RxView.clicks(mDataBinding.floatBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The AI screen opens only from the granted callback, after RECORD_AUDIO is
                // granted.
                requestPermission(true, arrayOf(Manifest.permission.RECORD_AUDIO), {
                    mViewModel.jumpAiUi()
                })

            }
        mViewModel.gotoPCReimburseAlert.observe(viewLifecycleOwner) {
            // The positive button has an empty handler, so it only closes the dialog.
            AlertDialogBuilder(requireContext())
                .setTitle(R.string.bankcard_dialog_title)
                .setMessage(R.string.text_goto_pc_reimburse)
                .setPositiveButton(R.string.text_home_mask_known) {}
                .show()
        }
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionEndEvent(event: MainRequestPermissionEndEvent) {//首页权限申请结束 展示位置天气控件 获取定位
        requestPermission(false, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), {
            // Each location result is handed to the weather view to load weather for it.
            LocationUtils.startLocation(requireContext()) {
                mDataBinding.weatherView.requestGetWeatherInfo(it)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: RefreshFunction) {//刷新首页常用功能
        // Rebuilds the adapter data from the repository's current function list, copied into a new
        // mutable list.
        mViewModel.mCommonlyUsedFunctionAdapter.setupData(mViewModel.mRepository.getFunctionList().toMutableList())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateMessage(message: String) {

        when (message) {
            "update_home_travel_apply" -> {//刷新首页差旅申请
                mViewModel.loadTravelApply()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHome(event: RefreshHomeEvent) {
        mViewModel.initBannerResource()
        mViewModel.refreshCommonlyUsedFunction()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTmisRefresh(event: RefreshTmisEntranceEvent) {
        mViewModel.showOtherPlatformPending()
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // At the top: transparent bar, white name and icons, light status bar font, divider
        // hidden.
        if (scrollY <= 0) {
            updateStatus(
                false,
                mTopColorArgb,
                mWhiteColorValue,
                R.drawable.ic_home_sys_white,
                R.drawable.ic_customer_service_white,
                R.drawable.ic_vector_home_search,
                View.GONE
            )
        } else if (scrollY in 1..mGradientHeight) {
            // Fade zone: only the background alpha changes, 255 * scrollY / 70; scrollY 35 gives
            // 127. The null arguments keep the fonts and icons from the last state, so scrolling
            // back into this range from below keeps the black icons.
            updateStatus(
                null,
                Color.argb((255 * (scrollY / mGradientHeight.toFloat())).toInt(), 255, 255, 255),
                null,
                null,
                null,
                null,
                View.GONE
            )
        } else {
            // Past 70 px: opaque white bar, black name and icons, dark status bar font, divider
            // shown.
            updateStatus(
                true,
                mWhiteColorValue,
                mBlackColorValue,
                R.drawable.ic_home_sys_black,
                R.drawable.ic_customer_service_black,
                R.drawable.ic_vector_home_search_black,
                View.VISIBLE
            )
        }

    }

    /**
     * A null argument leaves that part unchanged; background colour and divider visibility are
     * applied on every call.
     */
    private fun updateStatus(
        isDarkFont: Boolean?,
        bgColor: Int,
        @ColorInt nameColor: Int?,
        @DrawableRes scanIcon: Int?,
        @DrawableRes customServiceIcon: Int?,
        @DrawableRes searchIcon: Int?,
        lineVisibleState: Int
    ) {
        // Re-initialises the status bar only when a font choice is passed, so the fade zone does
        // not reset it on every scroll step.
        isDarkFont?.let { ImmersionBar.with(this, false).statusBarDarkFont(it).init() }
        nameColor?.let { mDataBinding.userName.setTextColor(it) }
        scanIcon?.let { mDataBinding.imgScan.setImageResource(it) }
        customServiceIcon?.let { mDataBinding.imgCustomService.setImageResource(it) }
        searchIcon?.let { mDataBinding.imgSearch.setImageResource(it) }
        mDataBinding.constraintActionBar.setBackgroundColor(bgColor)
        mDataBinding.viewLine.visibility = lineVisibleState

    }

    /**
     * Matches the light status bar font used while the bar is transparent at the top.
     */
    override fun needBlackFont(): Boolean = false

    private fun showFunGuideMask() {
        // The guide mask shows only while the stored mask version code is below HomeMaskVersionCode
        // and the fragment is visible; dismissing it stores that version, so it appears at most once.
        if (EnvironmentPreference.getHomeMaskVersionCode() >= BuildConfig.HomeMaskVersionCode || !isVisible) {
            return
        }
        // The mask goes into the activity's content root so it covers the whole screen; if the
        // activity or view is missing nothing happens.
        val rootView =
            activity?.window?.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup?
        rootView?.let { parent ->
            val guideMaskBinding =
                DataBindingUtil.inflate<ViewMaskHomeBinding>(layoutInflater, R.layout.view_mask_home, null, false)
            // Posting waits for the recycler to be laid out, so the global rects read below hold
            // real positions.
            mDataBinding.funcRecycler.post {
                RxView.clicks(guideMaskBinding.root).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // Storing the version makes the check at the top of showFunGuideMask return early
                        // from now on.
                        EnvironmentPreference.setHomeMaskVersionCode(BuildConfig.HomeMaskVersionCode)
                        // Removes the mask from the same content root it was added to at the end
                        // of this block.
                        parent.removeView(guideMaskBinding.root)
                    }
                val customServiceLocation = Rect()
                mDataBinding.imgCustomService.getGlobalVisibleRect(customServiceLocation)
                val maskImage = guideMaskBinding.ivWaiterHomeMask
                // Centres the mask image over the icon. Icon left 900, width 60, mask width 120
                // gives x = 900 - 30 = 870. It uses the fixed layoutParams size because the mask
                // is not measured yet.
                maskImage.x = customServiceLocation.left.toFloat() - (guideMaskBinding.ivWaiterHomeMask.layoutParams.width - customServiceLocation.width()) / 2
                maskImage.y = customServiceLocation.top.toFloat() - (guideMaskBinding.ivWaiterHomeMask.layoutParams.height - customServiceLocation.height()) / 2
                // The text goes below the icon's vertical centre, offset by 0.354 of the mask
                // image height.
                guideMaskBinding.llTextWaiterHomeMask.y = customServiceLocation.bottom.toFloat() - customServiceLocation.height() / 2 + guideMaskBinding.ivWaiterHomeMask.layoutParams.height * 0.354f
                // The arrow's right edge lands at the icon's left plus 0.146 of the mask image
                // width.
                guideMaskBinding.ivArrowWaiterHomeMask.x = customServiceLocation.left - guideMaskBinding.ivArrowWaiterHomeMask.layoutParams.width + guideMaskBinding.ivWaiterHomeMask.layoutParams.width * 0.146f


                // Targets the last function item; with no adapter or items the position is -1, no
                // view is found and the "more" highlight is skipped.
                val sizeOfData = mDataBinding.funcRecycler.adapter?.itemCount ?: 0
                val itemView = mDataBinding.funcRecycler.layoutManager?.findViewByPosition(sizeOfData - 1)
                itemView?.let {
                    val itemLocation = Rect()
                    itemView.getGlobalVisibleRect(itemLocation)
                    // The highlight is a square whose side is the item height.
                    guideMaskBinding.llMoreHomeMask.layoutParams.apply {
                        height = itemLocation.height()
                        width = itemLocation.height()
                    }
                    // Centres the square on the item: left 600, width 100, height 140 gives x =
                    // 600 - 20 = 580.
                    guideMaskBinding.llMoreHomeMask.x = (itemLocation.left - (itemLocation.height() - itemLocation.width()) / 2).toFloat()
                    guideMaskBinding.llMoreHomeMask.y = itemLocation.top.toFloat()

                    guideMaskBinding.llTextMoreHomeMask.y = itemLocation.bottom.toFloat()
                    //一行中还有两个，初始在itemView下
                    if (sizeOfData % 5 in 1..2) {
                        guideMaskBinding.ivArrowHomeMask.x = itemLocation.left.toFloat() + itemLocation.width() / 2
                        guideMaskBinding.ivArrowHomeMask.rotationY = 180F
                    } else {
                        guideMaskBinding.ivArrowHomeMask.x = itemLocation.left.toFloat() - guideMaskBinding.ivArrowHomeMask.layoutParams.width + itemLocation.width() / 2
                    }
                }
                // The mask is added only after every child is positioned, so it never shows at
                // default positions.
                parent.addView(guideMaskBinding.root)
            }
        }
    }
}
