/*
 * Holds warn, pass and error message lists, each starting empty.
 */
package com.landalin.taskdispose.bean

class AiApprovalResult {
    var warn: List<String> = arrayListOf()
    var pass: List<String> = arrayListOf()
    var error: List<String> = arrayListOf()
}
