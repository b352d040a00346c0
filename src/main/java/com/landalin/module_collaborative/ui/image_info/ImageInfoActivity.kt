/*
 * Shows image records as swipeable pages, starting at an injected position, and lets the user
 * toggle each record's ZF flag from the title bar. initData injects the route arguments, lazily
 * parses the JSON list, fills the pager adapter and wires the arrow buttons. Swipes and arrow
 * clicks both move mPosition, which drives the page counter, the arrow states and the title-bar
 * text. A toggle asks the view model for the opposite flag; the result from mZFStatusLiveData is
 * stored in a per-item array of original and current flags and passed to that page's fragment. On
 * finish, a list-refresh event is posted if any flag differs from its original or a page reported
 * a change.
 */
package com.landalin.module_collaborative.ui.image_info

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.formatNumPosition
import com.landalin.baselibs.base.BaseActivity
import com.landalin.module_collaborative.BR
import com.landalin.module_collaborative.R
import com.landalin.module_collaborative.adapter.ImageInfoPageAdapter
import com.landalin.module_collaborative.bean.ImageProcessingBean
import com.landalin.module_collaborative.databinding.ActivityImageInfoBinding
import com.landalin.module_collaborative.event.ImageProcessingListRefreshEvent
import com.landalin.module_collaborative.ui.image_processing.ImageProcessingViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

class ImageInfoActivity :
    BaseActivity<ActivityImageInfoBinding, ImageProcessingViewModel>(),
    OnItemDataChangeCallback {

    /**
     * Holds the injected start index, then tracks the current page; the default of -1 is replaced
     * by ARouter injection in initData.
     */
    @Autowired(name = "position")
    @JvmField
    var mPosition: Int = -1

    /**
     * JSON form of the whole list, read once by the lazy mListData below.
     */
    @Autowired(name = "listData")
    @JvmField
    var mListDataJson: String = ""
    /**
     * Parsed on first access, so nothing may touch mListData before ARouter injects mListDataJson
     * in initData.
     */
    private val mListData: List<ImageProcessingBean> by lazy {
        Gson().fromJson(
            mListDataJson,
            object : TypeToken<List<ImageProcessingBean>>() {}.type
        )
    }
    /**
     * Built with this activity when the activity is constructed, before any data exists; the pages
     * are added in initData.
     */
    private val mAdapter =
        ImageInfoPageAdapter(this)

    override fun getLayoutRes(): Int {
        return R.layout.activity_image_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): ImageProcessingViewModel {
        return getViewModel()
    }

    //*******************************************************************
    // 属性声明
    //*******************************************************************

    /**
     * icon filter change，notify the refresh list when the page is closed
     */
    private var isChildItemChange = false

    // image status [0] original data [1] modify the data status
    private lateinit var mChangeZFStatusArray: Array<Array<Boolean>?>

    // mDataBinding.vpImageInfo PAGE
    private val mOnPageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        // Keeps mPosition in step with user swipes as well as arrow clicks, then redraws the
        // counter, arrows and title text.
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mPosition = position
                // update the current page number
                updateImageCount()
            }
        }
    }

    //*******************************************************************
    // Override method
    //*******************************************************************

    override fun onItemDataChange() {
        // Forces a refresh event in finish, even when no ZF flag differs from its original.
        isChildItemChange = true
    }

    override fun initData() {

        // Must run first: mPosition and mListDataJson are read below, and the first read of
        // mListData triggers its JSON parse.
        ARouter.getInstance().inject(this)
        // init view model
        mViewModel.bindIntent(intent)
        // set title
        mBaseContentLayout.tvTitle.text =
            getString(R.string.text_collaborative_image_info)
        // init change zf status
        mChangeZFStatusArray = arrayOfNulls(mListData.size)
        // Each entry starts with both slots set to the item's flag, e.g. [true, true]; only slot 1
        // changes later, through the live-data observer.
        mListData.forEachIndexed { index, imageProcessingBean ->
            mChangeZFStatusArray[index] =
                arrayOf(imageProcessingBean.isZF, imageProcessingBean.isZF)
        }

        // bind title right affiliated text view (invalidate/cancel the invalidation)
        attachTitleRightTextView(
            getString(R.string.text_invalidate),
            ContextCompat.getColor(
                this@ImageInfoActivity,
                R.color.colorPrimary
            )
        )
        // Requests the opposite of the current page's flag; the confirmed value arrives
        // asynchronously through mZFStatusLiveData.
        mTvRightView.setOnClickListener {
            val item = mListData[mPosition]
            mViewModel.changeZFZT(item, !item.isZF)
        }

        // switch button (to the left and right)
        RxView.clicks(mDataBinding.ivGoNext)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Moves the index first, then scrolls; the page callback then updates the counter.
                // updateBtnStatus disables this arrow on the last page.
                mPosition += 1
                changePageNum()
            }
        RxView.clicks(mDataBinding.ivGoPrevious)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Mirror of the next arrow; updateBtnStatus disables this one on page 0.
                mPosition -= 1
                changePageNum()
            }

        mAdapter.addAll(mListData)
        mDataBinding.vpImageInfo.adapter = mAdapter

        mDataBinding.vpImageInfo.registerOnPageChangeCallback(
            mOnPageChangeCallback
        )
        // Jumps to the injected start page without animation.
        changePageNum(false)
        // Draws the counter, arrows and title text for the starting page directly.
        updateImageCount()

    }

    override fun initViewObservable() {
        observe(mViewModel.mZFStatusLiveData) {
            // Uses mPosition at the moment the value arrives, so the result is stored for
            // whichever page is current then.
            mChangeZFStatusArray[mPosition]!![1] = it
            mAdapter.getFragment(mPosition)?.updateZFStatus(it)
            updateImageStatus()
        }
    }

    override fun finish() {

        // Without a child-reported change, a refresh is posted only if some entry's original and
        // current flags differ, e.g. [false, true].
        if (!isChildItemChange) {
            var isChanged = false
            mChangeZFStatusArray.forEach {
                if (it!![0] != it[1]) {
                    isChanged = true
                    return@forEach
                }
            }
            if (isChanged) {
                notifyListRefresh()
            }
        } else {
            notifyListRefresh()
        }
        // Runs after the event is posted, so the event goes out while this activity is still
        // finishing.
        super.finish()
    }

    private fun notifyListRefresh() {
        // Posts the ImageProcessingListRefreshEvent object itself as the event.
        EventBus.getDefault()
            .post(ImageProcessingListRefreshEvent)
    }

    //*******************************************************************
    // follow-up code
    //*******************************************************************

    override fun onDestroy() {
        // mDataBinding.vpImageInfo resource release and clean up
        mDataBinding.vpImageInfo.unregisterOnPageChangeCallback(
            mOnPageChangeCallback
        )
        super.onDestroy()
    }

    /**
     * Smooth scrolling is the default for arrow clicks; the initial jump passes false.
     */
    private fun changePageNum(isSmoothScroll: Boolean = true) {
        mDataBinding.vpImageInfo.setCurrentItem(
            mPosition,
            isSmoothScroll
        )
    }

    internal fun updateImageCount() {

        updateImageStatus()
        updateBtnStatus()

        // Fills the template with the 1-based page and the total, e.g. index 2 of 5 items gives 3
        // and 5.
        val text = String.format(
            getString(R.string.text_collaborative_image_count_num),
            mPosition + 1,
            mListData.size
        )
        val spannableText = SpannableString(text)
        // Of the matches reported by formatNumPosition, only the one with index 0 is made bold.
        text.formatNumPosition { index, matcherResult ->
            if (index == 0) {
                spannableText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    matcherResult.start(),
                    matcherResult.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        mDataBinding.tvImageCount.text = spannableText

    }

    private fun updateBtnStatus() {

        if (mPosition == 0) {
            mDataBinding.ivGoPrevious.isEnabled = false
            mDataBinding.ivGoPrevious.setImageResource(
                R.drawable.ic_vector_arrow_left_gray
            )
        } else {
            // Re-enables the arrow and swaps its icon only when it is currently disabled, so
            // ordinary page moves leave it unchanged.
            if (!mDataBinding.ivGoPrevious.isEnabled) {
                mDataBinding.ivGoPrevious.isEnabled = true
                mDataBinding.ivGoPrevious.setImageResource(
                    R.drawable.ic_vector_arrow_left_black
                )
            }
        }

        // With a single item, index 0 is also the last index, so both arrows end up disabled.
        if (mPosition == mListData.size - 1) {
            mDataBinding.ivGoNext.isEnabled = false
            mDataBinding.ivGoNext.setImageResource(
                R.drawable.ic_vector_arrow_right_gray
            )
        } else {
            if (!mDataBinding.ivGoNext.isEnabled) {
                mDataBinding.ivGoNext.isEnabled = true
                mDataBinding.ivGoNext.setImageResource(
                    R.drawable.ic_vector_arrow_right_black
                )
            }
        }

    }

    private fun updateImageStatus() {
        // Reads the flag from the list item, not from mChangeZFStatusArray; a flagged item shows
        // the cancel text.
        if (mListData[mPosition].isZF)
            mTvRightView.text =
                getString(R.string.text_collaborative_invalidate_cancel)
        else {
            mTvRightView.text = getString(R.string.text_invalidate)
        }
    }
}
