/*
 * Starts su or sh, writes the command to its standard input, then reads stdout and stderr and
 * waits for the exit code; any exception becomes result -1 with its message as errorMsg.
 */
package com.landalin.basecode.utils

import java.io.DataOutputStream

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
                // exit ends the shell after the command, so its output streams close and readText
                // returns; use then closes standard input.
                it.writeBytes("\nexit\n")
                it.flush()
            }
            val success = process.inputStream.bufferedReader().readText()
            val error = process.errorStream.bufferedReader().readText()
            CommandResult(process.waitFor(), success, error)
        } catch (e: Exception) {
            CommandResult(-1, null, e.message)
        }
    }
}
