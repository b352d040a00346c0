/*
 * Carries one flag, needAddPageSize, which is false when no argument is given.
 */
package com.landalin.work.ui.common

class LoadCommonApplicationData(
    var needAddPageSize: Boolean = false
)
