/*
 * Checks reachability by running one ping on the IO dispatcher, treats exit code 0 as available,
 * and logs any output.
 */
package com.landalin.basecode.utils

import com.landalin.shareddatamodule.EnvironmentVariable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NetUtils {
    suspend fun isAvailableByPing(ipAddress: String? = null): Boolean {
        // A null or empty argument falls back to the host of the "PingHost" setting.
        val ip = if (ipAddress.isNullOrEmpty()) EnvironmentVariable.getProperty("PingHost", "223.5.5.5") else ipAddress
        // withContext keeps the blocking shell call off the caller's thread while this function
        // suspends.
        val result = withContext(Dispatchers.IO) {
            ShellUtil.execCmd(String.format("ping -c 1 %s", ip), false)
        }
        // Only the exit code decides the result; the success and error text are just logged.
        val status = result.result == 0
        if (!result.successMsg.isNullOrEmpty()) {
            LogUtils.d("NetUtil", "isAvailableByPing() called - success = ${result.successMsg}")
        }
        if (!result.errorMsg.isNullOrEmpty()) {
            LogUtils.d("NetUtil", "isAvailableByPing() called - error = ${result.errorMsg}")
        }
        return status
    }
}
