/*
 * Bottom dialog that collects an agree or disagree choice, a phone number and an opinion, then
 * hands them to OptImageViewModule.ywxtFinish. The radio group keeps mCLFS in step with the
 * checked button. Two text watchers enable the finish button only while both fields are non-empty.
 * A throttled click handler shows a loading dialog, sends the values with the opinion
 * Base64-encoded, then dismisses the dialog and clears the opinion.
 */
package com.landalin.module_collaborative.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.getActivity
import com.landalin.basecode.ex.toBase64
import com.landalin.baselibs.dialog.NormalLoadingDialog
import com.landalin.baselibs.utils.UserUtils
import com.landalin.commonviews.base.BaseTitleBottomDialog
import com.landalin.module_collaborative.R
import java.util.concurrent.TimeUnit

class ImageProcessingConfirmDialog constructor(context: Context, val mViewModule: OptImageViewModule) : BaseTitleBottomDialog(context) {

    /**
     * Holds the value sent as clfs. It starts as YES, which matches the rbtn_agree check made in
     * onCreate.
     */
    private var mCLFS:String = "YES"

    private val mSelectData = arrayOf("YES","NO")

    init {
        setTitleText(context.getString(R.string.text_collaborative_image_processing_finish_dialog_title))
        isNeedTitlePadding = false
        isNeedTitleBold = false
        mTitleTextSize = 17
        this.mTitleViewTopMargin = 12f.dpToPx().toInt()
        this.mTitleViewBottomMargin = 12f.dpToPx().toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateCloseViewIcon(R.drawable.ic_vector_dialog_close2)
        val rgSelectHandleResult = findViewById<RadioGroup>(R.id.rg_select_handle_result)
        val etNumber = findViewById<EditText>(R.id.edit_input_phone)
        rgSelectHandleResult.setOnCheckedChangeListener { group, checkedId ->
            val selectType = when (checkedId) {
                R.id.rbtn_agree -> 0
                R.id.rbtn_disagree -> 1
                else -> 0
            }
            mCLFS = mSelectData[selectType]
        }
        // Prefills the phone field with the stored SA_TEL value, or leaves it empty when none is
        // stored.
        val myNumberInput = UserUtils.getUserValue("SA_TEL")
        etNumber.setText(myNumberInput ?: "")
        // The listener is already set when this check runs, so it fires and sets mCLFS the same
        // way a user tap would.
        rgSelectHandleResult.check(R.id.rbtn_agree)

        val edtOpinion = findViewById<EditText>(R.id.edit_cljg)
        //完成按钮
        val button = findViewById<Button>(R.id.btn_opt_finish)
        etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each watcher checks its own text plus the other field, so the button reflects
                // both inputs whichever one changes.
                val enable = !s.isNullOrEmpty() && !edtOpinion.text.isNullOrEmpty()
                changeBtnStatus(button,enable)
            }

        })


        //添加处理意见输入监听事件
        edtOpinion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val enable = !s.isNullOrEmpty() && !etNumber.text.isNullOrEmpty()
                changeBtnStatus(button,enable)
            }

        })

        //添加完成按钮点击监听事件，500毫秒内只响应第一次点击
        RxView.clicks(button)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                NormalLoadingDialog.show(getActivity(button.context))
                mViewModule.ywxtFinish(mCLFS,etNumber.text.toString(),edtOpinion.text.toString().toBase64())
                this.dismiss()
                // Clearing the opinion after dismiss fires its watcher, which disables the button
                // if the dialog is shown again.
                edtOpinion.setText("")
            }

    }

    /**
     * Changes the background drawable and the enabled flag together, so the button's look matches
     * whether it can be clicked.
     */
    private fun changeBtnStatus(button: Button,enable:Boolean){
        button.setBackgroundResource(if(enable) {
            R.drawable.shape_opinion_operate_btn
        }else{
            R.drawable.shape_opinion_unoperate_btn
        })
        button.isEnabled = enable
    }


    override fun getHeightPCT(): Float {
        return 0f
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_image_processing_confirm
    }
}
