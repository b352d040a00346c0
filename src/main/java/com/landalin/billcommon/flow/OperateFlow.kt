/*
 * Holds one OptFlowAbs, created once as OptFlowImp; the JvmField and getInstance() both return it.
 */
package com.landalin.billcommon.flow

import com.landalin.billcommon.flow.abs.OptFlowAbs
import com.landalin.billcommon.flow.imp.OptFlowImp

object OperateFlow {
  @JvmField
  val instance: OptFlowAbs = OptFlowImp()

  fun getInstance(): OptFlowAbs = instance
}
