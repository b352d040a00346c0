/*
 * Blocks interaction with a bill screen until a server permission check passes, then either
 * unlocks it or leaves a prompt and mask in place. The host calls bindView to register the content
 * view and its action views, which are disabled at once. It then calls setPermissionParams, which
 * makes this view visible and sends the module code together with the environment's organisation
 * and unit. A "0" result unlocks touches, hides the prompt and mask, enables the action views and
 * restores the content's top margin. Any other result shows the prompt and mask, pushes the
 * content down by the prompt's height and keeps the actions disabled.
 */
package com.landalin.billcommon.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.ex.errorMessage
import com.landalin.basecode.ex.httpLaunch
import com.landalin.baselibs.dialog.NormalLoadingDialog
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.PermissionShadeViewBinding
import com.landalin.billcommon.http.RetrofitClient

/**
 * @description 单据权限拦截屏蔽View
 */
class PermissionShadeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs){

    private val mBinding: PermissionShadeViewBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.permission_shade_view, this, true)
    }
    /**
     * Read by dispatchTouchEvent and stays false until the server returns "0", so until then every
     * touch on this view and its children is swallowed.
     */
    var isCanClick : Boolean = false
    /**
     * -1 marks that the content view's own top margin has not been captured yet; see
     * setContentViewMarginTop.
     */
    private var mOldContentMarginTop = -1
    /**
     * permissionRequest reads this, so setPermissionParams must assign it first or the read
     * throws.
     */
    private lateinit var CDBH: String

    private var mContentView : View? = null
    private var mOptionViews: Array<out View?>? = null

    var mPeimissionCallback : ((String) -> Unit)? = null

    init{
        mBinding.viewMaskFragment.alpha = 0.3F
        setBackgroundColor(Color.WHITE)
        mBinding.llPromptMessage.visibility = View.GONE
        mBinding.viewMaskFragment.visibility = View.GONE
        visibility = View.GONE
    }

    fun bindView(contentView: View, vararg optionViews: View?) {
        mContentView = contentView
        mOptionViews = optionViews
        changeOptionViewStatus(false)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return when {
            // Returning true without calling super consumes the event, so no child receives it
            // while locked.
            isCanClick -> super.dispatchTouchEvent(ev)
            else -> true
        }
    }

    /**
     * @param "CDBH" 单据模块参数
     *  "ZZJG" 组织机构
     *  "UNITID" 单位 ID
     */
    private fun permissionRequest(){
        val params = JSONObject()
        params["CDBH"] = CDBH
        params["ZZJG"] = EnvironmentPreference.SA_ZZJG
        params["UNITID"] = EnvironmentPreference.unitID

        NormalLoadingDialog.show(context)
        context.httpLaunch({
            val result  = RetrofitClient.mServerApi.getPermissionRequest(params).getResult()
            setBackgroundColor(Color.TRANSPARENT)
            // Any result other than the exact string "0", an empty one included, is handled as
            // denied.
            if("0" == result){
                isCanClick = true
                changePermissionDisplayStatus(false)
                changeOptionViewStatus(true)
                setContentViewMarginTop(0)
            } else {
                changePermissionDisplayStatus(true)
                // Posted because the prompt was just made visible, and its height is only known
                // after the next layout pass.
                mBinding.llPromptMessage.post {
                    setContentViewMarginTop(mBinding.llPromptMessage.height)
                }
                changeOptionViewStatus(false)
            }
            NormalLoadingDialog.dismiss()
            // The callback fires 280 ms after a completed request, whatever the result; the error
            // branch never calls it.
            postDelayed({ mPeimissionCallback?.invoke(result) },280)
        },{
            it.errorMessage()
            // isCanClick stays false here, so touches remain blocked after a failed request.
            changePermissionDisplayStatus(true)
            NormalLoadingDialog.dismiss()
        })
    }

    fun setPermissionParams(CDBH: String) {
        this.CDBH = CDBH
        visibility = View.VISIBLE
        permissionRequest()
    }

    fun setPermissionCallback(block: (String) -> Unit) {
        mPeimissionCallback = block
    }

    private fun changePermissionDisplayStatus(isShow: Boolean){
        if (isShow) {
            setBackgroundColor(Color.TRANSPARENT)
        }
        val visibility = if (isShow) View.VISIBLE else View.GONE
        mBinding.llPromptMessage.visibility = visibility
        mBinding.viewMaskFragment.visibility = visibility
    }

    private fun setContentViewMarginTop(marginTop: Int) {
        mContentView?.run {
            // The cast requires the content view to carry margin layout params; any other type
            // throws.
            val params = layoutParams as MarginLayoutParams
            // The original margin is captured once, so later calls offset from it instead of
            // stacking. For example, an original 16 plus a prompt of 40 gives 56, and a later call
            // with 0 returns it to 16.
            if (mOldContentMarginTop == -1) {
                mOldContentMarginTop = params.topMargin
            }
            params.topMargin = mOldContentMarginTop + marginTop
            layoutParams = params
        }
    }

    private fun changeOptionViewStatus(isEnabled : Boolean){
        // Does nothing before bindView; null entries in the array are skipped.
        mOptionViews ?: return
        mOptionViews?.forEach {
            it?.isEnabled = isEnabled
        }
    }

}
