/*
 * Routes each abstract operation of OptActionAbs to its own operation object. Every override
 * builds that object from the given OptParams and calls start() at once, so the returned object is
 * not kept. No state is held between calls, and each request gets a fresh operation that carries
 * only its own parameters.
 */
package com.landalin.billcommon.flow.imp

import com.landalin.billcommon.flow.abs.OptActionAbs
import com.landalin.billcommon.flow.operate.OptAssign
import com.landalin.billcommon.flow.operate.OptBatchReturn
import com.landalin.billcommon.flow.operate.OptBatchSubmit
import com.landalin.billcommon.flow.operate.OptInvalid
import com.landalin.billcommon.flow.operate.OptRemove
import com.landalin.billcommon.flow.operate.OptRetrieve
import com.landalin.billcommon.flow.operate.OptReturn
import com.landalin.billcommon.flow.operate.OptSubmit
import com.landalin.billcommon.flow.operate.OptTakeTask
import com.landalin.billcommon.flow.operate.OptTmisBill
import com.landalin.billcommon.flow.operate.OptTrqBatchReturn
import com.landalin.billcommon.flow.operate.OptTrqBatchSubmit
import com.landalin.billcommon.flow.operate.OptTrqReturn
import com.landalin.billcommon.flow.operate.OptTrqSubmit
import com.landalin.billcommon.flow.param.OptParams

/**
 * Has no fields of its own, so one instance can be shared. OptFlowImp keeps a single copy and
 * calls these overrides from its action-string dispatch.
 */
class OptActionImp : OptActionAbs() {

    /**
     * Whatever start() does, such as opening a dialog or sending a request, happens inside the
     * operation object, not here.
     */
    override fun operateTrqSubmit(optParams: OptParams) {
        OptTrqSubmit(optParams)
            .start()
    }

    override fun operateTrqReturn(optParams: OptParams) {
        OptTrqReturn(optParams)
            .start()
    }

    override fun optTrqBatchSubmit(optParams: OptParams) {
        OptTrqBatchSubmit(optParams)
            .start()
    }

    override fun optTrqBatchReturn(optParams: OptParams) {
        OptTrqBatchReturn(optParams)
            .start()
    }

    /**
     * The Tmis operation follows the same pattern. The only difference is the operation class that
     * OptTmisBill supplies.
     */
    override fun operateTmis(optParams: OptParams) {
        OptTmisBill(optParams)
            .start()
    }

    override fun operateSubmit(optParams: OptParams) {
        OptSubmit(optParams)
            .start()
    }

    override fun operateReturn(optParams: OptParams) {
        OptReturn(optParams)
            .start()
    }

    override fun operateRetrieve(optParams: OptParams) {
        OptRetrieve(optParams)
            .start()
    }

    /**
     * OptAssign.start() opens a dialog, and the request is only sent later, from the dialog's
     * callback. This method therefore returns before any network call.
     */
    override fun operateAssign(optParams: OptParams) {
        OptAssign(optParams)
            .start()
    }

    override fun operateTakeTask(optParams: OptParams) {
        OptTakeTask(optParams)
            .start()
    }

    override fun optBatchSubmit(optParams: OptParams) {
        OptBatchSubmit(optParams)
            .start()
    }

    override fun optBatchReturn(optParams: OptParams) {
        OptBatchReturn(optParams)
            .start()
    }

    /**
     * The remove and invalid operations are started the same way as the others. Nothing is checked
     * here before the object runs.
     */
    override fun optRemove(optParams: OptParams) {
        OptRemove(optParams)
            .start()
    }

    override fun optInvalid(optParams: OptParams) {
        OptInvalid(optParams)
            .start()
    }

}
