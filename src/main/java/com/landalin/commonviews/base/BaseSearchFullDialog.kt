/*
 * Adds a search bar to a full-screen dialog and switches it between a normal state and a search
 * state. initTitleLayout puts the search row into mParentView and wires its listeners: focusing
 * the field opens search, hides the title view and lays a dim overlay over mChildParentView, and
 * the first non-empty text swaps that overlay for the subclass's search layout. Each text change
 * reaches onSearchTextChange through a 300 ms throttle. Cancel, an overlay tap or back all end in
 * onClickCloseSearch, which restores the title, removes whichever view was added and empties the
 * field.
 */
package com.landalin.commonviews.base

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.bindSelectableItemBackgroundBorderless
import com.landalin.basecode.ex.delayForMain
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.utils.closeInputMethod
import com.landalin.commonviews.R
import com.landalin.commonviews.widget.CleanEditText
import java.util.concurrent.TimeUnit

/**
 * @desc:带搜索Layout的全屏Dialog
 */
abstract class BaseSearchFullDialog<V : ViewDataBinding> : BaseFullDialog<V> {

    /**
     * Minimum gap in milliseconds between two onSearchTextChange calls; changes arriving closer
     * than this are held back, and only the latest text is delivered once the gap has passed.
     */
    companion object {
        private const val SPACE_TIME = 300
    }

    //上次触发搜索回调的时间
    private var mLastTime: Long = -1

    //延后投递最新的搜索文本
    private val mDeliverLatest = Runnable {
        mLastTime = System.currentTimeMillis()
        // Posted on mSearchView, so it runs on the main thread; it reads the field's text when it
        // runs, so the newest text is delivered even if several changes were skipped.
        onSearchTextChange(mSearchView.text)
    }

    /****************************************** 搜索UI ********************************************/
    //------------------------------ Layout ------------------------------//
    private val mTranslucentBgView: View by lazy {
        // Lazy, so one overlay instance is reused for every add and remove across open and close
        // cycles.
        View(context).apply { setBackgroundColor(Color.parseColor("#32000000")) }
    }
    private lateinit var mSearchDataBinding: ViewDataBinding
    private var isShowSearchLayout = false//是否开启了搜索layout
    var isOpenSearch = false//是否开启了搜索
        private set

    /**
     * Building this row also assigns mSearchView and mSearchCancelView, so those lateinit fields
     * can only be read after mSearchLayout is first touched, which initTitleLayout does before
     * using them.
     */
    protected val mSearchLayout by lazy {
        LinearLayout(context).also {
            it.orientation = LinearLayout.HORIZONTAL
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mSearchView = createSearchView()
            mSearchCancelView = createSearchCancelView()
            it.addView(mSearchView)
            mSearchCancelView.visibility = View.GONE
            it.addView(mSearchCancelView)
            it.setBackgroundColor(Color.WHITE)
            // The 16dp right padding holds while the cancel view is hidden; changeSearchStatus
            // drops it to 0 when the cancel view, which has its own 16dp end padding, appears.
            it.setPadding(16.dpToPx().toInt(), 6.dpToPx().toInt(), 16.dpToPx().toInt(), 10.dpToPx().toInt())
        }
    }

    lateinit var mSearchCancelView: View

    protected lateinit var mSearchView: EditText

    /**
     * Read by createSearchView when mSearchLayout is first built, so an implementation must be
     * able to return it by then.
     */
    abstract val hintText: String

    //------------------------------ DataBindView ------------------------------//
    @LayoutRes
    protected abstract fun getSearchLayoutId(): Int

    /**
     * Inflates once on first call and caches the result; it is inflated against mChildParentView
     * for layout params but not attached. The cast is unchecked, so SD must match the binding
     * class of getSearchLayoutId or the caller gets a ClassCastException.
     */
    protected fun <SD : ViewDataBinding> getSearchDataBinding(): SD {
        if (!this::mSearchDataBinding.isInitialized) {
            mSearchDataBinding = DataBindingUtil.inflate(layoutInflater, getSearchLayoutId(), mChildParentView, false)
        }
        return mSearchDataBinding as SD
    }

    /**********************************************************************************************/
    /***************************************** Override *******************************************/
    /**********************************************************************************************/
    constructor(context: Context) : super(context)
    constructor(context: Context, isDark: Boolean) : super(context, isDark)

    /**
     * While search is open, back closes search instead of dismissing the dialog.
     */
    override fun onBackPressed() {
        if (isOpenSearch) {
            onClickCloseSearch()
        } else {
            super.onBackPressed()
        }
    }

    /**********************************************************************************************/
    /******************************************** View ********************************************/
    /**********************************************************************************************/
    override fun initTitleLayout() {
        // First access here builds mSearchLayout, which must happen before the listeners below
        // touch mSearchView and mSearchCancelView.
        mParentView.addView(mSearchLayout)

        //搜索框获取焦点时开启搜索
        mSearchView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !isOpenSearch) {
                // The overlay is added only on the closed-to-open transition, so later focus gains
                // while open never add it twice.
                changeSearchStatus(true)
                mChildParentView.addView(mTranslucentBgView)
                onSearchLayoutOpen()
            }
        }

        // throttleFirst ignores taps within 500 ms of the last accepted one, so a double tap
        // schedules one close.
        RxView.clicks(mSearchCancelView).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {
            //延迟150ms后关闭搜索
            mSearchCancelView.context.delayForMain(150) {
                onClickCloseSearch()
            }
        }

        //点击遮罩背景关闭搜索
        RxView.clicks(mTranslucentBgView).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {
            //延迟150ms后关闭搜索
            mTranslucentBgView.context.delayForMain(150) {
                onClickCloseSearch()
            }
        }

        mSearchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The swap happens once per open, on the first non-empty text; clearing the field
                // back to empty keeps the search layout in place until closeSearch removes it.
                if (s != null && s.isNotEmpty() && !isShowSearchLayout) {
                    isShowSearchLayout = true
                    mChildParentView.addView(getSearchDataBinding<ViewDataBinding>().root)
                    mChildParentView.removeView(mTranslucentBgView)
                }
                //去抖
                val curTime = System.currentTimeMillis()
                // Leading-edge throttle: typing at 0, 100, 250 and 400 ms calls back at 0 and 400
                // only; a change inside the gap is held back so the last keystroke of a burst is
                // still delivered once the gap has passed.
                mSearchView.removeCallbacks(mDeliverLatest)
                // A mLastTime of -1 means no callback has run yet, so the first change is always
                // delivered at once.
                if (mLastTime == -1L || curTime - mLastTime > SPACE_TIME) {
                    mLastTime = curTime
                    onSearchTextChange(s)
                } else {
                    // Example: last callback at 1000 ms and a change at 1200 ms gives a delay of
                    // 300 - 200 + 1 = 101 ms, firing at 1301; the +1 keeps the gap strictly above
                    // SPACE_TIME, matching the > test above.
                    mSearchView.postDelayed(mDeliverLatest, SPACE_TIME - (curTime - mLastTime) + 1)
                }
            }
        })
    }

    /**********************************************************************************************/
    /******************************************** Event *******************************************/
    /**********************************************************************************************/
    protected fun onClickCloseSearch() {
        // Status is reset first so the title and the right padding come back; closeSearch then
        // removes the overlay or search layout and clears the field.
        changeSearchStatus(false)
        closeSearch()
    }

    /**********************************************************************************************/
    /**************************************** Search UI *******************************************/
    /**********************************************************************************************/
    private fun changeSearchStatus(isShow: Boolean) {
        isOpenSearch = isShow
        // mParentView must contain a view tagged "full_dialog_title", since the lookup result is
        // used without a null check.
        val fullTitleView = mParentView.findViewWithTag<View>("full_dialog_title")
        fullTitleView.visibility = if (isShow) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mSearchCancelView.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (isShow) {
            mSearchLayout.setPadding(mSearchLayout.paddingLeft, mSearchLayout.paddingTop, 0, mSearchLayout.paddingBottom)
        } else {
            mSearchLayout.setPadding(mSearchLayout.paddingLeft, mSearchLayout.paddingTop, 16.dpToPx().toInt(), mSearchLayout.paddingBottom)
        }
    }

    protected open fun onSearchLayoutOpen() {}
    private fun closeSearch() {
        // While open, mChildParentView holds exactly one of the two: the search layout once text
        // was typed, otherwise the overlay.
        if (isShowSearchLayout) {
            mChildParentView.removeView(mSearchDataBinding.root)
            isShowSearchLayout = false
        } else {
            mChildParentView.removeView(mTranslucentBgView)
        }
        onSearchLayoutClose()
        isOpenSearch = false
        // Clearing the text fires onTextChanged after isOpenSearch is already false, so
        // onSearchTextChange can receive an empty string while search is closed, possibly up to
        // 300 ms later.
        mSearchView.setText("")
        // Dropping focus lets the next focus gain pass the focus listener's test and reopen
        // search.
        mSearchView.clearFocus()
        mSearchView.closeInputMethod()
    }

    /**
     * Receives throttled text; it can be empty, including after search has closed.
     */
    abstract fun onSearchTextChange(str: CharSequence?)

    protected open fun onSearchLayoutClose() {}

    protected fun createSearchView(): EditText {

        // Width 0 with weight 1 makes the field take all row space left of the cancel view, which
        // is WRAP_CONTENT.
        val searchView = CleanEditText(context).apply {
            hint = hintText
            textSize = 13f
            setLogoIcon(AppCompatResources.getDrawable(context, R.drawable.ic_vector_base_search_full_logo))
            setCleanIcon(AppCompatResources.getDrawable(context, R.drawable.ic_vector_base_search_full_clean))
            setDrawablePadding(7.dpToPx().toInt())
            setShapeColor(Color.parseColor("#F7F8FA"))
            setRadius(90.dpToPx())
            val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.weight = 1f
            layoutParams = lp
        }
        return searchView
    }

    protected fun createSearchCancelView(): View {
        val cancelView = TextView(context).apply {
            text = "取消"
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(Color.parseColor("#0071FE"))
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setPadding(7.dpToPx().toInt(), 0, 16.dpToPx().toInt(), 0)
            bindSelectableItemBackgroundBorderless()
        }

        return cancelView
    }
}
