/*
 * Holds one node tag name, read by HomeTravelApplyBean.task.
 */
package com.landalin.billcommon.bean

class Task {
    var NODE_TAG_NAME = ""
}
