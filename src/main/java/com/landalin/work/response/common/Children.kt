/*
 * Holds an F_ZGBH and F_ZGMC pair, listed under SYS_FLOW_TASK_SH_N2N.children.
 */
package com.landalin.work.response.common

class Children {
    var F_ZGBH: String? = null
    var F_ZGMC: String? = null
}
