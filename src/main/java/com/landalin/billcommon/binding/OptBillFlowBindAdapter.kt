/*
 * Binds a bottom flow-operation view to a BillOptViewModule through a data-binding attribute. Each
 * emission of mDJZTLiveData recomputes visibility, packs the module's edit flag, auditors, task
 * data and loading and finish callbacks into OptParams, copies task fields into FlowOperateParams,
 * and passes both to initViewBinding. A second observer on mBillStatus hides the view whenever
 * that status becomes -2.
 */
package com.landalin.billcommon.binding

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.landalin.basecode.ex.toJson
import com.landalin.basecode.utils.LogUtils
import com.landalin.billcommon.BillOptViewModule
import com.landalin.billcommon.event.TaskListRefreshEvent
import com.landalin.billcommon.event.TravelListRefreshEvent
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.widget.FlowOperateParams
import com.landalin.billcommon.widget.FlowOperateView
import org.greenrobot.eventbus.EventBus

class OptBillFlowBindAdapter {

    companion object {
        @JvmStatic
        @BindingAdapter("bindOptBottomFlow")
        fun FlowOperateView.bindOptBottomFlow(viewModule: BillOptViewModule?) {
            if (viewModule == null) return
            context.let {
                // Only a FragmentActivity context gets observers, which then follow the activity's
                // lifecycle; any other context leaves the view unchanged.
                if (it is FragmentActivity) {
                    (it as? LifecycleOwner)?.run {
                        viewModule.mDJZTLiveData.observe(this) { status ->
                            val billStatus = viewModule.mBillStatus.value
                            val isBottomLayoutShow = viewModule.bottomLayoutShowAction.value ?: false
                            LogUtils.d("BottomOptLayout", "收到显示的通知------>>>> billStatus = ${billStatus} ,isBottomLayoutShow = ${isBottomLayoutShow}")
                            // Since && binds tighter than ||, the view hides when billStatus is -2
                            // or the bottom layout flag is true; e.g. status 0 with the flag false
                            // shows it.
                            if (billStatus != null && billStatus == -2 || isBottomLayoutShow) {
                                LogUtils.d("BottomOptLayout", "已判断底部编辑按钮显示，不允许再继续调整----->>>>")
                                visibility = View.GONE
                            } else {
                                visibility = View.VISIBLE
                            }

                            //不接操作流程表
                            if (viewModule.mFromSource == "from_work") {
                                visibility = View.GONE
                            }

                            //设置操作按钮

                            //参数封装
                            val optParams = OptParams()

                            optParams.IS_SHOWEDIT = viewModule.isShowEdit

                            optParams.mAuditPersonArray = viewModule.sysFlowTaskN2N

                            // mOptBillTaskData must be non-null whenever mDJZTLiveData emits, or
                            // !! throws.
                            optParams.mTaskData = viewModule.mOptBillTaskData!!

                            optParams.requestStart = { viewModule.startGlobalLoading() }

                            optParams.requestFinish = {
                                viewModule.stopGlobalLoading()
                            }

                            // The pending refresh is posted sticky, so a list that subscribes
                            // later still receives it; then the travel list refreshes and the
                            // activity closes.
                            optParams.requestSuccess = {

                                EventBus.getDefault().postSticky(TaskListRefreshEvent("pending"))

                                EventBus.getDefault().post(TravelListRefreshEvent)

                                viewModule.finishActivity()
                            }

                            optParams.mContext = context

                            val taskData = viewModule.mOptBillTaskData

                            val flowParams = FlowOperateParams()
                            flowParams.status = taskData?.RESR_STATUS
                            flowParams.nodeTag = taskData?.NODE_TAG
                            flowParams.pFlowID = taskData?.PFLOW_ID
                            flowParams.billStatus = viewModule.mDJZT
                            flowParams.lczt = taskData?.LCZT
                            flowParams.opUser = taskData?.OP_USER

                            initViewBinding(flowParams, optParams, taskData.toJson())
                        }
                        // This observer only ever hides the view; showing it again is left to the
                        // mDJZTLiveData observer.
                        viewModule.mBillStatus.observe(this) {
                            if (it != null && it == -2)
                                visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
