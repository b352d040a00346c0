/*
 * Declares the bill operations that a subclass must implement, each taking one OptParams. They
 * cover single actions such as submit, retrieve, return, assign, Tmis and take-task, the Trq
 * submit and return forms, removal and invalidation, and batch submit and return in plain and Trq
 * forms.
 */
package com.landalin.billcommon.flow.abs

import com.landalin.billcommon.flow.param.OptParams

abstract class OptActionAbs {

  abstract fun operateSubmit(optParams: OptParams)
  abstract fun operateRetrieve(optParams: OptParams)

  abstract fun operateReturn(optParams: OptParams)

  abstract fun operateAssign(optParams: OptParams)

  abstract fun operateTmis(optParams: OptParams)
  abstract fun operateTakeTask(optParams: OptParams)
  abstract fun operateTrqReturn(optParams: OptParams)
  abstract fun operateTrqSubmit(optParams: OptParams)
  abstract fun optRemove(optParams: OptParams)
  abstract fun optInvalid(optParams: OptParams)
  abstract fun optBatchSubmit(optParams: OptParams)
  abstract fun optBatchReturn(optParams: OptParams)
  abstract fun optTrqBatchReturn(optParams: OptParams)
  abstract fun optTrqBatchSubmit(optParams: OptParams)
}
