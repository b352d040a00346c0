/*
 * Holds device details as nullable strings, numeric ones such as battery level and minimum
 * password length included, so every field stays null until it is filled.
 */
package com.landalin.basecode.deviceadmin

/**
 * Device facts filled by DeviceInfoManager.getDeviceInfo.
 */
class DeviceInfo {
    var userId: String? = null
    var osVersion: String? = null
    var model: String? = null
    var modelName: String? = null
    var deviceName: String? = null
    var appVersion: String? = null
    var deviceId: String? = null
    var imei: String? = null
    var serialNumber: String? = null
    var wifimac: String? = null
    var batteryLevel: String? = null
    var type: String? = null
    var pwdMinLength: String? = null
    var pwdToken: String? = null
}
