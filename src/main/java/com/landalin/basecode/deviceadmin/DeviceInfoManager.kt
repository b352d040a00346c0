/*
 * Collects build, app, identity and battery details into a DeviceInfo. The constructor loads this
 * app's PackageInfo, and getDeviceInfo needs it for the version name. getDeviceInfo also reads a
 * device ID, a serial number obtained by reflection, and the battery fraction. On API 26 and later
 * the device ID comes from ANDROID_ID. Otherwise it is a random ID stored in a read-only file
 * under filesDir, so the ID persists across runs until the app's data is cleared.
 */
package com.landalin.basecode.deviceadmin

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import com.landalin.basecode.BaseContext
import com.landalin.shareddatamodule.EnvironmentVariable
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.UUID

class DeviceInfoManager(private val context: Context) {
    private var pi: PackageInfo? = null
    private var deviceId: String? = null

    init {
        val pm = context.packageManager
        try {
            // If this lookup fails, pi stays null and the pi!! in getDeviceInfo throws.
            pi = pm.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    @SuppressLint("HardwareIds", "NewApi")
    fun getDeviceInfo(): DeviceInfo {
        val info = DeviceInfo()
        info.userId = EnvironmentVariable.getProperty("chatUserId")
        // Spaces become hyphens, so "A B" becomes "A-B". deviceName below keeps its spaces.
        info.osVersion = Build.VERSION.RELEASE.replace(" ", "-")
        info.model = Build.MODEL.replace(" ", "-")
        info.modelName = Build.MANUFACTURER.replace(" ", "-")
        info.deviceName = Build.MANUFACTURER

        info.appVersion = pi!!.versionName.replace(" ", "-")

        deviceId = getDeviceID()
        info.deviceId = deviceId
        // The same ID fills both deviceId and imei.
        info.imei = deviceId
        info.serialNumber = serialNumber

        info.wifimac = getMacAddress(context)

        // 电池电量
        info.batteryLevel = batteryLevel.toString()
        info.type = "android"
        info.pwdMinLength = EnvironmentVariable.getProperty("pwdMinLength")
        // Above API 25 each call produces a new random UUID. Otherwise the token is empty.
        if (Build.VERSION.SDK_INT > 25) {
            info.pwdToken = (UUID.randomUUID().toString())
        } else {
            info.pwdToken = ("")
        }
        return info
    }

    // 电池电量
    private val batteryLevel: Float
        get() {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering a null receiver returns
            // the last broadcast without starting to listen.
            val batteryIntent =
                BaseContext.application.getApplicationContext()
                    .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))!!
            //获得电池电量的整数值
            val hasLevel = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            //获得电池总电量的整数值
            val hasScale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // The normal result is a fraction: level 45 with scale 100 gives 0.45. If either extra
            // is missing, the value 50f is returned as it stands.
            return if (hasLevel == -1 || hasScale == -1) {
                50f
            } else hasLevel.toFloat() / hasScale.toFloat()
        }

    @Suppress("SpellCheckingInspection")
    private fun getDeviceID(): String {
        // Below API 26 the ID is null, which forces the file-based path.
        var infoID = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            null
        } else {
            Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
        // 取不到ANDROID_ID时使用本地文件中保存的随机ID
        if (infoID.isNullOrEmpty()) {
            try {
                val filesDir: File = context.filesDir
                val deviceFile = File("$filesDir/deviceInfo.txt")
                // An existing file is read back, so the ID stored the first time is reused on
                // every later call.
                infoID = if (deviceFile.exists()) {
                    readDeviceInfo(deviceFile)
                } else {
                    if (!filesDir.exists()) {
                        filesDir.mkdirs()
                    }
                    if (!deviceFile.exists()) {
                        deviceFile.createNewFile()
                    }
                    val deviceID = "${Build.BRAND}${UUID.randomUUID()}"
                    writeDeviceInfo(deviceID, deviceFile)
                    deviceID
                }
            } catch (e: Exception) {
            }
        }
        // The brand is prefixed here as well, so an ID from the file starts with the brand twice,
        // as in brand+brand+UUID. If every step failed, a null infoID is rendered as the text
        // "null" after the brand.
        return "${Build.BRAND}${infoID}"
    }

    /**
     * 读取device信息
     */
    private fun readDeviceInfo(deviceFile: File): String {
        var fr: FileReader? = null
        try {
            fr = FileReader(deviceFile)
            // Returns the whole file text. On an exception the reader is closed and the fallback
            // after the try is returned.
            return fr.readText()
        } catch (e: Exception) {
            fr?.close()
        } finally {
            fr?.close()
        }
        return ""
    }

    /**
     * 写device信息
     */
    private fun writeDeviceInfo(deviceID: String, file: File) {
        var fw: FileWriter? = null
        try {
            fw = FileWriter(file)
            fw.write(deviceID)
        } catch (e: Exception) {
        } finally {
            fw?.flush()
            fw?.close()
            // The file is made read-only in finally, so this happens even when writing failed.
            file.setReadOnly()
        }
    }

    /**
     * 序列号
     */
    private val serialNumber: String?
        get() {
            var serialnumber: String? = null
            try {
                // SystemProperties is reached through reflection, and get is a static method, so
                // the receiver passed to invoke is ignored. Any failure is caught and leaves the
                // result null.
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getMethod("get", String::class.java)
                serialnumber = get.invoke(c, "ro.serialno") as String
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return serialnumber
        }

    fun getMacAddress(context: Context): String {
        return "0000"
    }
}
