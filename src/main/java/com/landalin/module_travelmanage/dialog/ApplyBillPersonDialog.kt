/*
 * Bottom dialog that lists reimbursable persons and reports the chosen ones through
 * OnPersonSelectCallback. onCreate builds the adapter from mDefaultValue, so setDefaultValue has
 * to be called before the dialog is created, while setDefaultSelect uses the adapter and has to
 * come after. A tapped row is toggled in mCheckedPersonData; in single mode with a callback set,
 * the tap replaces the selection, reports it and dismisses the dialog. In multi mode a confirm
 * text is added beside the title on the first window focus, and it reports the current selection.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.landalin.commonviews.adapter.BaseClickAdapter
import com.landalin.commonviews.adapter.BaseRecyclerAdapter
import com.landalin.commonviews.base.BaseTitleBottomDialog
import com.landalin.commonviews.utils.SystemUtils
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.http.response.TravelPersonResponse

import java.util.concurrent.TimeUnit

/**
 * 事前申请单选择报销人员
 */
class ApplyBillPersonDialog(
    context: Context
) : BaseTitleBottomDialog(context) {

    var mCallback: OnPersonSelectCallback? = null
    //单选
    private var mSingleCheck = false
    /**
     * Assigned only in initListRecyclerView from onCreate; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseRecyclerAdapter<TravelPersonResponse, ApplyBillPersonViewHolder>
    //列表
    private var mListRecyclerView: RecyclerView? = null

    init {
        setTitleText(mContext.getString(R.string.text_travel_select_reimbursement_person_hint))
    }
    //可报销人员列表
    private var mDefaultValue : List<TravelPersonResponse> = mutableListOf()
    //选中的报销人员BH
    private var mCheckedPersonBH : List<String> = mutableListOf()

    /**
     * The same list instance is passed to the callback, so later edits to it are visible to
     * whoever kept it.
     */
    var mCheckedPersonData :MutableList<TravelPersonResponse> = mutableListOf()

    fun setDefaultValue(bxPerson: List<TravelPersonResponse>): ApplyBillPersonDialog {
        this.mDefaultValue = bxPerson
        return this
    }

    fun setSingleCheck(isSingle: Boolean): ApplyBillPersonDialog {
        this.mSingleCheck = isSingle
        return this
    }

    fun setOnPersonSelectCallback(callback: OnPersonSelectCallback?): ApplyBillPersonDialog {
        this.mCallback = callback
        return this
    }

    /**
     * 注意需要先setDefaultValue，才能setDefaultSelect
     */
    fun setDefaultSelect(selectBH: List<String>): ApplyBillPersonDialog {
        // Keeps the person BHs, then rebuilds the selection from mDefaultValue in that list's
        // order and drops BHs not present there. Example: defaults A(1), B(2), C(3) with selectBH
        // ["3","1"] gives [A, C].
        mCheckedPersonBH = selectBH
        val list: MutableList<TravelPersonResponse> = mutableListOf()
        mDefaultValue.filterTo(list, {mCheckedPersonBH.contains(it.F_RYBH)})
        mCheckedPersonData = list
        // Rebinds every row so each holder picks up the new selection.
        mAdapter.notifyDataSetChanged()
        return this
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_apply_bill_person
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListRecyclerView()
    }

    private fun initListRecyclerView() {
        mListRecyclerView = findViewById(R.id.recycler_view)
        mListRecyclerView!!.layoutManager = LinearLayoutManager(context)
        mAdapter = object : BaseRecyclerAdapter<TravelPersonResponse, ApplyBillPersonViewHolder>() {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_apply_bill_person
            }

            override fun createViewHolder(
                rootView: View,
                viewType: Int
            ): ApplyBillPersonViewHolder {
                return ApplyBillPersonViewHolder(rootView).also {
                    // mSingleCheck is read when a holder is created, so changing it later does not
                    // affect holders that already exist.
                    it.setSingleCheck(mSingleCheck)
                }
            }

            override fun bindViewHolder(
                holder: ApplyBillPersonViewHolder,
                itemBean: TravelPersonResponse?
            ) {
                // Rows take their checked state from the current selection, so toggles made by
                // clicking are reflected after rebind.
                holder.setDefaultSelect(mCheckedPersonData.mapNotNull { it.F_RYBH })
                holder.bindData(itemBean)
            }
        }.apply {
            setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener{
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
                    viewHolder ?: return
                    // layoutPosition indexes the adapter's copy of mDefaultValue made at
                    // setupData.
                    val item = mAdapter.getItem(viewHolder.layoutPosition) as TravelPersonResponse
                    // Single mode without a callback falls through to toggling, like multi mode.
                    if (mSingleCheck && mCallback != null) {
                        mCheckedPersonData.clear()
                        mCheckedPersonData.add(item)
                        mCallback?.onSelectCallback(mCheckedPersonData)
                        dismiss()
                        return
                    }
                    // contains and remove rely on TravelPersonResponse equality; no notify happens
                    // here, so the row updates on its next bind.
                    if (mCheckedPersonData.contains(item)) {
                        mCheckedPersonData.remove(item)
                    } else {
                        mCheckedPersonData.add(item)
                    }

                }
            })
        }
        // Copies the defaults, so setDefaultValue after onCreate does not change the list shown.
        mAdapter.setupData(mDefaultValue.toMutableList())
        mListRecyclerView?.adapter = mAdapter
    }

    private fun buildLeftBtnView() {
        val paddingLeft = SystemUtils.getDp2Px(mContext, 15f)
        val paddingTop = SystemUtils.getDp2Px(mContext, 5f)
        val tvConfirm = TextView(mContext).apply {
            gravity = Gravity.CENTER
            setPadding(paddingLeft, paddingTop, 0, 0)
            setSingleLine()
            setTextColor(Color.parseColor("#108EE9"))
            textSize = 15f
            text = mContext.getString(R.string.text_travel_confirm)
        }
        // throttleFirst drops repeated taps within 500 ms, so the callback fires once per burst.
        RxView.clicks(tvConfirm)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                if (mCallback != null) {
                    mCallback?.onSelectCallback(mCheckedPersonData)
                }
                dismiss()
            }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        // Width 250 px and height 0, so the height follows the constraints from the parent top
        // down to the title's bottom.
        val layoutParams = ConstraintLayout.LayoutParams(250, 0)
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = tvTitle.id
        layoutParams.endToStart = tvTitle.id
        // Uses the title's measured width, which is known only once the window has been laid out.
        layoutParams.leftMargin = tvTitle.width
        mClParent.addView(tvConfirm, layoutParams)
    }

    private var isInit = false
    /**
     * Builds the confirm button once, on the first focus gain after layout, and only in multi
     * mode; in single mode a tap on a row already reports the choice and closes the dialog.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && !isInit && !mSingleCheck) {
            isInit = true
            buildLeftBtnView()
        }
    }

    /**
     * Fraction handed to the base dialog for its height.
     */
    override fun getHeightPCT(): Float {
        return 0.85f
    }

    fun interface OnPersonSelectCallback {
        fun onSelectCallback(itemBeans: List<TravelPersonResponse>)
    }
}
