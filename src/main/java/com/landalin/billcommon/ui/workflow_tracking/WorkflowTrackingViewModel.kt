/*
 * Holds the latest flattened chart list; loadAllFlow runs the repository call inside launch and
 * assigns the result to mAllFlowResultAction for the activity to observe.
 */
package com.landalin.billcommon.ui.workflow_tracking

import androidx.lifecycle.MutableLiveData

import com.landalin.basecode.base.BaseViewModel
import com.landalin.billcommon.widget.flow_chart.FlowChartItemBean

class WorkflowTrackingViewModel(
    private val mRepository: WorkflowTrackingRepository
) : BaseViewModel() {

    val mAllFlowResultAction = MutableLiveData<List<FlowChartItemBean>>()

    fun loadAllFlow(guid:String){
        launch {
            mAllFlowResultAction.value = mRepository.loadAllFlow(guid)
        }
    }
}
