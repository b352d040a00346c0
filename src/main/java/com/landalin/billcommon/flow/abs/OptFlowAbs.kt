/*
 * Single abstract entry point that carries out a bill operation described by an OptParams.
 */
package com.landalin.billcommon.flow.abs

import com.landalin.billcommon.flow.param.OptParams

abstract class OptFlowAbs {

  abstract fun operateBill(optParams: OptParams)
}
