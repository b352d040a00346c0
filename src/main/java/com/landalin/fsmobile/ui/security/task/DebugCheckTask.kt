/*
 * Decides whether the app is being debugged: check() runs five probes in a fixed order, logs each
 * result and returns false as soon as one fires, so true means every probe came back negative. The
 * probes are the manifest debuggable flag, a build-config flag read through Utils, an attached
 * Java debugger, a listener on a fixed loopback port and the TracerPid line of the process status
 * file.
 */
package com.landalin.fsmobile.ui.security.task

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Debug
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.lzy.safecheck.task.AbstractCheckTask
import com.lzy.safecheck.utils.Utils

import java.io.BufferedReader
import java.io.FileReader
import java.net.InetAddress
import java.net.Socket

/**
 * 特征校验
 */
open class DebugCheckTask(activity: FragmentActivity) : AbstractCheckTask(activity) {

    private val application: Application = activity.application

    override fun check(): Boolean {

        val isDebuggable = isDebuggable(application)
        Log.e("loopCheck", "isDebuggable === $isDebuggable")
        if (isDebuggable) {
            return false
        }

        val isBuildConfigDebug = Utils.isBuildConfigDebug(application)
        Log.e("loopCheck", "isBuildConfigDebug === $isBuildConfigDebug")
        if (isBuildConfigDebug) {
            return false
        }

        val isDebug = Debug.isDebuggerConnected()  // isDebug === 调试中为true
        Log.e("loopCheck", " isDebug===$isDebug")
        if (isDebug) {
            return false
        }

        val portUsing = isPortUsing()
        Log.e("loopCheck", " portUsing === $portUsing")
        if (portUsing) {
            return false
        }

        val underTraced = isUnderTraced()
        Log.e("loopCheck", " underTraced=== $underTraced")
        // The last probe's negation becomes the result, so a traced process yields false.
        return !underTraced
    }

    private fun isDebuggable(application: Application): Boolean {
        val appinfo = application.applicationInfo
        // The flags word is masked with FLAG_DEBUGGABLE, and any nonzero result means the app is
        // marked debuggable.
        return appinfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 // === 2
    }

    /**
     * 是否处于被调试状态
     * 本程序的 /proc/self/status  tracerPid的值应该是0
     */
    private fun isUnderTraced() : Boolean{
        try {
            //MyPid 自己的PID
            val status = BufferedReader(FileReader("/proc/" + android.os.Process.myPid() + "/status"))
            var line = status.readLine()
            // This stays 0 when no TracerPid line exists, so a missing line counts as not traced.
            var tracerPid = 0
            while (line != null) {
                if (!TextUtils.isEmpty(line)) {
                    if (line.contains("TracerPid")) {
                        val substring = line.substring(line.indexOf(":") + 1)

                        // A blank value maps to 0, while a non-numeric one throws and lands in the
                        // catch below.
                        tracerPid = if (!TextUtils.isEmpty(substring.trim { it <= ' ' })) {
                            substring.trim { it <= ' ' }.toInt()
                        } else 0

                        Utils.log(" tracerPid $tracerPid")
                        break
                    }
                }
                line = status.readLine()
            }
            status.close()
            // Only values above 1000 count as traced, so 4321 returns true while 0, or any pid up
            // to 1000, returns false.
            return tracerPid > 1000
        } catch (e: Exception) {
            // Any read or parse failure is treated as not traced.
            e.printStackTrace()
            return false
        }
    }

    /**
     * 判断端口是否被占用,绑定并访问本机端口只是模拟其他应用的行为, 最好写成线程
     */
    private fun isPortUsing(): Boolean {
        var flag = false
        val address = InetAddress.getByName("127.0.0.1")
        // The connect runs on a separate thread, and join() blocks the caller until it ends, so
        // flag holds the outcome when it is read below.
        Thread {
            try {
                val socket = Socket(address, 23946)
                flag = true   //说明该端口被占用
            } catch (e: Exception) {
                return@Thread
            }
        }.also {
            it.start()
            it.join()
        }

        // Returns flag after the thread above has finished its connection attempt.
        return flag
    }

}
