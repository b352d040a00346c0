package com.landalin.basecode.utils

import java.io.DataOutputStream
import java.util.concurrent.FutureTask

/**
 * Runs a shell command (as root with isRoot) and returns its exit status and output.
 */
object ShellUtil {
    class CommandResult(val result: Int, val successMsg: String?, val errorMsg: String?)

    @JvmStatic
    fun execCmd(command: String, isRoot: Boolean): CommandResult {
        return try {
            val process = Runtime.getRuntime().exec(if (isRoot) "su" else "sh")
            DataOutputStream(process.outputStream).use {
                it.write(command.toByteArray())
                it.writeBytes("\nexit\n")
                it.flush()
            }
            // Output is read on its own thread while the error text is read here, so neither pipe
            // fills and blocks the command.
            val success = FutureTask { process.inputStream.bufferedReader().readText() }.also { Thread(it).start() }
            val error = process.errorStream.bufferedReader().readText()
            CommandResult(process.waitFor(), success.get(), error)
        } catch (e: Exception) {
            CommandResult(-1, null, e.message)
        }
    }
}
