/*
 * Shows a monthly plan bill as a table, using the task JSON that ARouter injects from the intent.
 * The JSON is parsed into TaskDataBean and stored on the view model, which then loads the details.
 * The details are drawn in tableMonthPlan, with a separate first-column view whose scrolling is
 * kept in step with the table. The approve button is labelled from the task data through
 * getMultiLanguage, and a click hands the task to OperateFlow. Flow data from the view model opens
 * a TreasurerFlowDialog.
 */
package com.landalin.billcommon.ui.treasurer.view

import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import com.alibaba.android.arouter.launcher.ARouter
import com.dbflow5.isNotNullOrEmpty
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.BR
import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.ActivityMonthPlanBillDetailsBinding
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.billcommon.ui.treasurer.model.data.MonthPlanDetail
import com.landalin.billcommon.ui.treasurer.viewmodel.MonthPlanBillDetailsViewModel
import com.landalin.form.data.CellInfo
import com.landalin.form.data.column.Column
import com.landalin.form.data.column.ColumnInfo
import com.landalin.form.data.format.IFormat
import com.landalin.form.data.format.grid.SimpleLineGridFormat
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

/**
 * @Description: 月度计划单据明细表
 */
class MonthPlanBillDetailsActivity : BaseActivity<ActivityMonthPlanBillDetailsBinding, MonthPlanBillDetailsViewModel>() {

    init {
        // Works together with getCustomTitleBar, which names tbMonthPlan as the title bar.
        isNeedDefaultTitle = false
    }

    override fun getCustomTitleBar(): Int {
        return R.id.tbMonthPlan
    }

    // Filled from the "taskDataStr" intent extra by ARouter injection
    @JvmField
    var mTaskDataStr = ""

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_month_plan_bill_details
    }

    override fun initViewModel(): MonthPlanBillDetailsViewModel {
        return getViewModel()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Injection has to run before the check below, otherwise mTaskDataStr is still at its
        // default and the activity finishes.
        ARouter.getInstance().inject(this)

        if (mTaskDataStr.isNotNullOrEmpty()) {

            val taskData = Gson().fromJson(mTaskDataStr, TaskDataBean::class.java)
            // Stored on the view model because the approve click handler below reads the task back
            // from there.
            mViewModel.taskData = taskData

            mViewModel.getMonthPlanBillDetails()

            mDataBinding.tvMonthPlanAgree.text = getMultiLanguage(taskData.C_BUTTON_MC1)

            //返回
            RxView.clicks(mDataBinding.ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                this.onBackPressed()
            }

            mDataBinding.tableMonthPlan.config.tableGridFormat =
                    object : SimpleLineGridFormat() {

                        // Parent headers get a line at every column except 0. Child headers get
                        // one only at multiples of 3: col 3 and col 6 are drawn, col 4 is not.
                        override fun drawColumnTitleGrid(canvas: Canvas, rect: Rect, column: Column<*>, col: Int) {
                            val isDrawGridLine = if (column.isParent) {
                                col != 0
                            } else {
                                col != 0 && col % 3 == 0
                            }
                            drawGridPath(canvas, rect, paint, false, isDrawGridLine)
                        }

                        override fun drawContentGrid(canvas: Canvas, col: Int, row: Int, rect: Rect, cellInfo: CellInfo<*>) {
                            // Body cells follow the child-header rule, so content lines mark off
                            // groups of three columns.
                            drawGridPath(canvas, rect, paint, false, col != 0 && col % 3 == 0)
                        }
            }

            // Scrolling the first-column view moves the table to the same y.
            mDataBinding.svFirstColumn.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                mDataBinding.tableMonthPlan.rollTo(y = scrollY)
            }

            // The reverse direction: table scrolling moves the first-column view.
            mDataBinding.tableMonthPlan.setOnScrollListener {
                view, dx, dy, oldScrollX, oldScrollY ->
                mDataBinding.svFirstColumn.scrollTo(0,dy)
            }

            mViewModel.monthPlanBill.observe {
                // A null list becomes an empty one, and an empty list gets one blank
                // MonthPlanDetail, so setData always receives at least one row.
                val parentDataList = it.ZJJHMMX ?: mutableListOf()
                parentDataList.forEach { parentData ->
                    parentData.C_JHXMMC = parentData.C_JHXMMC
                }
                if (parentDataList.isEmpty()) {
                    parentDataList.add(MonthPlanDetail())
                }
                mDataBinding.tableMonthPlan.setData(parentDataList)

                mDataBinding.tableMonthPlan.tableData?.let{ tableData ->
                    (tableData.columns[0] as Column<Any?>).format = IFormat { "" }

                    // Reads the first child column's size 300 ms later. Padding hsFirstColumn by
                    // that height and setting its width to match lines it up with the table's
                    // header and first column.
                    Handler().postDelayed({
                        val baseData = tableData.childColumnInfoList[0] as ColumnInfo
                        mDataBinding.hsFirstColumn.setPadding(0,baseData.height,0,0)
                        mDataBinding.hsFirstColumn.layoutParams.width = baseData.width
                        mDataBinding.fcvFirstColumn.setTableView(mDataBinding.tableMonthPlan)
                    },300)

                }
            }

            mViewModel.monthPlanFlowData.observe {
                //流程
                TreasurerFlowDialog(this,it).show()
            }

            RxView.clicks(mDataBinding.tvMonthPlanAgree).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {

                mViewModel.taskData?.let {
                    // Sends the first button's number and name, the task and the action "TmisOpt"
                    // on the view model's operate parameters.
                    OperateFlow.instance.operateBill(mViewModel.getTmisOperateParams.apply {
                        mContext = this@MonthPlanBillDetailsActivity
                        mTmisBtnBH = it.C_BUTTON_BH1
                        mTmisBtnName = it.C_BUTTON_MC1
                        mTaskData = it
                        mOperateAction = "TmisOpt"
                    })
                }

            }
        } else {
            // Without task data there is nothing to load, so the activity closes.
            this.finish()
        }
    }

    /**
     * For zh_CN the label is returned unchanged, with null giving "". Otherwise four fixed Chinese
     * labels map to string resources; two of them share text_approval. Any other label passes
     * through unchanged.
     */
    private fun getMultiLanguage(language: String?): String {
        if (EnvironmentPreference.getMultilingualLanguage() == "zh_CN"){
            return language ?: ""
        }else{
            return when (language) {
                "同意" -> {
                    getString(R.string.task_list_common_text_confirm)
                }
                "不同意" -> {
                    getString(R.string.text_collaborative_disagree)
                }
                "审批" -> {
                    getString(R.string.text_approval)
                }
                "审核" -> {
                    getString(R.string.text_approval)
                }
                else -> {
                    language ?: ""
                }
            }
        }
    }

}
