package com.landalin.work.constant

object CommonConstant {

    //事件类型  -1 未设置  0保存(编辑) 1查看 2修改单据(只针对编辑过来的) 3保存成功 4修改成功 5提交  6作废
    const val CommonUnSet = -1
    /**
     * Event codes run from -1 to 6 as listed above; values are compared as plain ints, so new
     * codes must not reuse these.
     */
    const val CommonSave = 0
    const val CommonShow = 1
    const val CommonUpdate = 2
    const val CommonSaveSuccess = 3
    const val CommonUpdateSuccess = 4
    const val CommonCommit = 5
    const val CommonInvalidate = 6

}
