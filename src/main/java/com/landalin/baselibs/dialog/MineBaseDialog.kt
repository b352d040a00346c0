/*
 * An abstract bottom dialog built on popup_audit_business_flow that binds its layout on creation,
 * can show a search box, and leaves list setup and search handling to subclasses. onCreate hides
 * the base close icon and runs initView, which binds mDataBinding, focuses the search box, wires
 * the cancel and text listeners, then calls initRecycler. Each edit of the search text goes to
 * searchByKey. dismiss collapses and hides the search box before closing, and onStart shows it
 * again when isShowSearch is true.
 */
package com.landalin.baselibs.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.baselibs.R
import com.landalin.baselibs.databinding.PopupAuditBusinessFlowBinding
import com.landalin.commonviews.base.BaseBottomDialog
import java.util.concurrent.TimeUnit

/**
 * 描述: 搜索列表基础dialog popup_audit_business_flow.xml
 **/

abstract class MineBaseDialog(context: Context) : BaseBottomDialog(context) {


    /**
     * Assigned only in initView, and the lazy views below, setTitle and setSearchHint all read it,
     * so none of them may be used before onCreate has run.
     */
    protected lateinit var mDataBinding: PopupAuditBusinessFlowBinding
    var load_flag: Int = 0

    //dialog title
    protected var mTitle = "未设置标题"

    //搜索框hint
    private var mSearcgHint = "未设置搜索hint"

    /**
     * A subclass can set this to false in its own initializer, which runs after this class's init
     * block and before onCreate, to hide the search box and skip its focus and text listener.
     */
    protected var isShowSearch = false  //是否展示输入框

    /**
     * Each lazy view is read from the binding on first access and reused afterwards.
     */
    val refreshLayout: TwinklingRefreshLayout by lazy { mDataBinding.refreshLayout }
    val businessFlowRecycler: RecyclerView by lazy { mDataBinding.businessFlowRecycler }
    protected val cl_edit: ConstraintLayout by lazy { mDataBinding.clEdit }
    protected val iv_search: ImageView by lazy { mDataBinding.ivSearch }
    protected val et_search: EditText by lazy { mDataBinding.etAuditBusinessFlow }

    init {
        // Turns off the base class's default title, since this layout shows its own title in
        // tvTitle through setTitle.
        super@MineBaseDialog.isNeedDefaultTitle = false
        isShowSearch = true  //默认展示搜索框
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mIvClose belongs to the base class and is hidden here because ivCancel closes this
        // dialog.
        mIvClose.visibility = View.GONE
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every show, so the search box that dismiss hid becomes visible again.
        if (isShowSearch) {
            cl_edit.visibility = View.VISIBLE
        }
    }

    open fun initView() {
        // The cast relies on childLayout being inflated from the layout that getLayoutId returns,
        // and the !! throws if that view has no binding.
        mDataBinding = DataBindingUtil.bind<ViewDataBinding>(childLayout)!! as PopupAuditBusinessFlowBinding

        if (!isShowSearch) {
            mDataBinding.clEdit.visibility = View.GONE
        }

        initData()  //保证展示搜索框之后
        initListener()
        initRecycler()
    }

    private fun initData() {
        if (isShowSearch) {
            obtainFocus()
        }
    }

    fun initListener() {
        // throttleFirst lets the first tap through and drops further taps for 500 ms, so a double
        // tap calls dismiss once.
        RxView.clicks(mDataBinding.ivCancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            dismiss()
        }

        if (isShowSearch) { //需要展示输入框
            et_search.addTextChangedListener(object : TextWatcher {
                // Runs after every edit, including deletions, so clearing the box calls
                // searchByKey with an empty string.
                override fun afterTextChanged(s: Editable?) {
                    searchByKey(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }

    }


    /**
     * Called last in initView, after the binding exists, so implementations can already use
     * businessFlowRecycler and refreshLayout.
     */
    abstract fun initRecycler()

    /**
     * Receives the whole current text of the search box after each change, not just the typed
     * characters.
     */
    abstract fun searchByKey(searchStr: String)


    private fun showSearch() {  //这里是自定义搜索框展示动画
        val animator = ObjectAnimator.ofFloat(cl_edit, "width", 0f, mDataBinding.llRoot.width * 0.6f).setDuration(500)
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                val params = cl_edit.layoutParams as ConstraintLayout.LayoutParams
                params.width = (animation?.animatedValue as Float).toInt()
                cl_edit.layoutParams = params
            }
        })

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }
        })
        animator.start()
    }

    override fun dismiss() {

        // Resets the search box to width 0 and GONE and shows iv_search in its place before the
        // base class closes the dialog. onStart makes the box visible again on the next show.
        val params = cl_edit.layoutParams as ConstraintLayout.LayoutParams
        params.width = 0
        cl_edit.layoutParams = params
        cl_edit.visibility = View.GONE
        iv_search.visibility = View.VISIBLE

        super.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.popup_audit_business_flow
    }

    override fun getHeightPCT(): Float {
        return 0.7f
    }

    fun setTitle(title: String) {
        mTitle = title
        // Writes to the bound view directly, so this needs mDataBinding to be bound already.
        mDataBinding.tvTitle.text = title
    }


    fun setSearchHint(hint: String) {
        mSearcgHint = hint
        mDataBinding.etAuditBusinessFlow.hint = hint
    }

    /**
     * Makes the box focusable in both modes first, because requestFocus has no effect on a view
     * that cannot take focus.
     */
    fun obtainFocus() {
        et_search.isFocusable = true
        et_search.isFocusableInTouchMode = true
        et_search.requestFocus()
    }


    /**
     * With focusability turned off, a tap can no longer focus the box until obtainFocus runs
     * again.
     */
    fun loseFoucs() {
        et_search.isFocusable = false
        et_search.isFocusableInTouchMode = false
        et_search.clearFocus()
    }


    var searchStr = ""



}
