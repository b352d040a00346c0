/*
 * A bottom dialog collects an approval opinion as text and, optionally, a date tied to a GUID that
 * it loads from the server and saves back before confirming. The caller builds it with a CallBack,
 * may call needChooseFxData to load the date and reveal the date row, then opens it with
 * showWithAction or showDialog. The confirm tap goes straight to onCallbackConfirm, or first
 * through updateFxData when mGuid is set, in which case only a result code "0" lets confirmation
 * continue. Every dismissal reports cancelInput, so a confirm sends cancelInput before
 * approvalOpinion.
 */
package com.landalin.billcommon.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dbflow5.StringUtils
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.toRequestJsonBody
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.billcommon.R
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.commonviews.CalendarDialog
import com.landalin.commonviews.base.BaseBottomDialog
import com.landalin.network.utils.ComQueryUtils

import java.util.Calendar
import java.util.concurrent.TimeUnit

class OpinionDialog(
    mContext: Context,
    private val mCallBack: CallBack? = null
) : BaseBottomDialog(mContext, R.style.DialogSoftInput) {

    private val ivClose : ImageView by lazy { findViewById(R.id.ivClose)}
    private val etContent : EditText by lazy { findViewById(R.id.etContent)}
    private val btnConfirm : Button by lazy { findViewById(R.id.btnConfirm)}
    private val tvTitle : TextView by lazy { findViewById(R.id.tvTitle)}

    //范畴到日期开始
    private val constraintFXDate: ConstraintLayout by lazy { findViewById(R.id.constraintFXDate)}
    private val fxDate: TextView by lazy { findViewById(R.id.txtDate)}
    /**
     * Built on first use with single-date selection; the chosen day is written into fxDate, which
     * updateFxData later parses back, so both must use the same display pattern. A null selection
     * formats time 0.
     */
    private val mCalendarDialog: CalendarDialog by lazy {
        CalendarDialog(mContext).setNeedBefore(true).setRangeSelect(false).setDateSelectCallback(object : CalendarDialog.DataSingleSelectCallback() {
            override fun onDataSingleSelect(dialog: CalendarDialog, dataSelect: Calendar?) {
                fxDate.text = TimeUtils.dateToFormat(
                    "yyyy年MM月dd日",
                    dataSelect?.timeInMillis ?: 0
                )
            }
        })
    }
    /**
     * Stays null unless needChooseFxData(true, ...) gets a GUID; this is what decides whether
     * confirm saves the date first.
     */
    private var mGuid: String? = null

    //范畴到日期结束

    init {
        isNeedDefaultTitle = false
    }
    override fun getLayoutId(): Int {
        return R.layout.popup_opinion
    }

    override fun getHeightPCT(): Float {
        return 0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the base dialog's close icon; this layout's own ivClose is wired in initView
        // instead.
        mIvClose.visibility = View.GONE

        initView()
    }

    fun initView() {
        // throttleFirst drops repeat taps within 500 ms, so a double tap dismisses or submits only
        // once.
        RxView.clicks(ivClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            dismiss()
        }

        etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // trim() makes whitespace-only input count as empty, disabling confirm and switching
            // to the inactive background.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s?.trim()))  {
                    btnConfirm.isClickable = false
                    btnConfirm.background = ContextCompat.getDrawable(context, R.drawable.shape_opinion_unoperate_btn)
                } else {
                    btnConfirm.isClickable = true
                    btnConfirm.background = ContextCompat.getDrawable(context, R.drawable.shape_opinion_operate_btn)
                }

            }
        })

        RxView.clicks(btnConfirm).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe{
            if (mGuid != null) {
                updateFxData(){ onCallbackConfirm() }
            } else {
                onCallbackConfirm()
            }
        }

    }
    /**
     * dismiss() runs first and already fires cancelInput; the opinion is then passed untrimmed.
     */
    private fun onCallbackConfirm() {
        dismiss()
        mCallBack?.approvalOpinion(etContent.text.toString())
    }

    //显示范畴到日期并可选择
    fun needChooseFxData(isNeedChoose: Boolean, guid: String?) {
        // Passing false changes nothing: it neither clears mGuid nor hides a row shown earlier.
        if (isNeedChoose) {
            mGuid = guid
            queryFXDate(guid)
            constraintFXDate.visibility = View.VISIBLE
            constraintFXDate.setOnClickListener {
                closeInputMethod()
                // The 50 ms delay gives the keyboard time to close before the calendar appears.
                it.postDelayed({
                    mCalendarDialog.show()
                }, 50)

            }
        }
    }

    // 获取范畴对应的日期
    private fun queryFXDate(guid: String?) {
        val param = JSONObject()
        param["COLS"] = "F_STR45"
        param["TABN"] = "SATYZZBDYHFL"
        // Doubling single quotes keeps the GUID inside the SQL literal, e.g. a'b becomes 'a''b'; a
        // null guid is embedded as the text null.
        param["WHERE"] = "F_GUID='${guid?.replace("'", "''")}'"
        val request = ComQueryUtils.rsaRequestChange(param).toJSONString().toRequestJsonBody()
        context.httpLaunch {
            // Only the first row is read, and only a non-empty F_STR45; it arrives as yyyyMMdd and
            // is shown in the Chinese display pattern.
            RetrofitClient.mServerApi.comquery(request).getResult()?.takeIf {list ->  list.isNotEmpty() }?.let {
                it.first()?.F_STR45?.takeIf { data -> StringUtils.isNotNullOrEmpty(data) }?.let { data ->
                    fxDate.text = TimeUtils.formatTime(data, "yyyyMMdd", "yyyy年MM月dd日")
                }
            }
        }
    }

    // 修改任务的范畴对应的日期
    private fun updateFxData(method: () -> Unit){
        // With no date shown, an error toast appears instead of a request, the callback is not run
        // and the dialog stays open.
        fxDate.text.toString().takeIf { it.isNotEmpty() }?.let {
            val date = TimeUtils.formatTime(it, "yyyy年MM月dd日", "yyyyMMdd")
            val params = JSONObject()
            params["TAB"] = "SATYZZBDYHFL"
            val cols = JSONArray()//需要更新的子段
            // Columns and conditions are sent as "name:value" strings; unlike the query, the GUID
            // here is not quoted.
            cols.add("F_STR45:$date")
            params["COLS"] = cols
            val wh = JSONArray()///条件
            wh.add("F_GUID:$mGuid")
            params["WH"] = wh
            val request = ComQueryUtils.rsaRequestChange(params, "params")

            context.httpLaunch {
                RetrofitClient.mServerApi.updateFxDate(request)?.let { result ->
                    if (result.code == "0") {
                        method()
                    } else {
                       showErrorToasty(result.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                    }
                } ?: httpResultNull()
            }
        } ?: ToastyUtils.showError(context.getString(R.string.text_choose_fx))
    }

    /**
     * Views are touched only after super.show(), which runs onCreate on first display. Submit
     * actions prefill the confirm text with the cursor at its end; any other action, including the
     * default empty one, sets the reject title and clears the text.
     */
    fun showWithAction(action: String = "") : OpinionDialog {
        super.show()
        if (action == "submitTask" || action == "batch_submitTask") {
            etContent.setText(context.getString(R.string.task_list_common_text_confirm))
            etContent.setSelection(etContent.text.length)
        } else {
            tvTitle.text = context.getString(R.string.text_reback_approval_opinion)
            etContent.setText("")
        }
        etContent.requestFocus()
        showInputMethod()
        return this
    }

    /**
     * Clears the text but leaves whatever title a previous showWithAction set.
     */
    fun showDialog() {
        super.show()
        etContent.setText("")
        etContent.requestFocus()
        showInputMethod()
    }

    /**
     * Every close path, including confirm, reaches cancelInput here.
     */
    override fun dismiss() {
        super.dismiss()
        closeInputMethod()
        mCallBack?.cancelInput()
    }

    interface CallBack {
        fun cancelInput()
        fun approvalOpinion(opinion: String)

    }
}
