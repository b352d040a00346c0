/*
 * Picks the operation to run from the action string in OptParams and hands the parameters to a
 * shared OptActionImp. The string must match one branch exactly, including case. For example,
 * "breakTask" calls operateReturn, while "TakeTask" and "retakeTask" lead to different operations.
 */
package com.landalin.billcommon.flow.imp

import com.landalin.billcommon.flow.abs.OptActionAbs
import com.landalin.billcommon.flow.abs.OptFlowAbs
import com.landalin.billcommon.flow.param.OptParams

class OptFlowImp : OptFlowAbs() {

    /**
     * All OptFlowImp instances share this one OptActionImp through the nested object.
     */
    private val action: OptActionAbs = SingletonInstance.INSTANCE

    /**
     * As a Kotlin object, this holder is created lazily the first time INSTANCE is read.
     */
    private object SingletonInstance {
        val INSTANCE = OptActionImp()
    }

    override fun operateBill(optParams: OptParams) {
        // The when has no else branch, so an unknown or misspelled action does nothing and gives
        // no error.
        when (optParams.mOperateAction) {
            "TmisOpt" -> {
                action.operateTmis(optParams)
            }

            "submitTask" -> {
                action.operateSubmit(optParams)
            }

            "breakTask" -> {
                action.operateReturn(optParams)
            }

            "trq_submitTask" -> {
                action.operateTrqSubmit(optParams)
            }

            "trq_breakTask" -> {
                action.operateTrqReturn(optParams)
            }

            "batch_submitTask" -> {
                action.optBatchSubmit(optParams)
            }

            "batch_return" -> {
                action.optBatchReturn(optParams)
            }

            "trq_batch_submitTask" -> {
                action.optTrqBatchSubmit(optParams)

            }

            "trq_batch_return" -> {
                action.optTrqBatchReturn(optParams)
            }

            "removeTask" -> {
                action.optRemove(optParams)
            }

            "invalideTask" -> {
                action.optInvalid(optParams)
            }

            "assignTask" -> {
                action.operateAssign(optParams)
            }

            "retakeTask" -> {
                action.operateRetrieve(optParams)
            }

            "TakeTask" -> {
                action.operateTakeTask(optParams)
            }
        }
    }

}
