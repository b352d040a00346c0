/*
 * Callback the confirm dialog uses to submit the user's result.
 */
package com.landalin.module_collaborative.dialog

interface OptImageViewModule {

    fun ywxtFinish(clfs:String, phoneNum: String, clyj:String)
}
