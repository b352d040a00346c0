/*
 * Holds one device session of an account as an immutable value: the app and its version, the
 * client's two address and port pairs, the device identity and push details, the session timing
 * and status, and the owning user and unit. It is a plain record with no behaviour of its own, and
 * AccountDeviceResponse carries a list of these.
 */
package com.landalin.fsmobile.ui.security.model.data

/**
 * Equality, hashCode, toString and copy are generated from every constructor property. Two records
 * are equal only when all fields match, and copy(status = 0) changes that one field while keeping
 * the rest. Every property is declared non-null.
 */
data class AccountDevice(
    /**
     * 应用ID
     */
    val appId: Int,
    /**
     * 应用版本
     */
    val appVersion: String,
    /**
     * 内网ip
     */
    val clientHttpIp: String,
    /**
     * 内网port
     */
    val clientHttpPort: Int,
    /**
     * 客户端ID
     */
    val clientId: String,
    /**
     * 外网ip
     */
    val clientIp: String,
    /**
     * 外网port
     */
    val clientPort: Int,
    /**
     * 设备连接类型
     */
    val connType: String,
    /**
     * 设备类型
     */
    val deviceClass: String,
    /**
     * 设备厂商
     */
    val deviceCompany: String,
    /**
     * 设备ID
     */
    val deviceId: String,
    /**
     * 设备型号
     */
    val deviceModel: String,
    /**
     * 设备推送方式
     */
    val devicePushWay: String,
    /**
     * 设备TokenID
     */
    val deviceToken: String,
    /**
     * 设备类型
     */
    val deviceType: String,
    /**
     * 设备版本
     */
    val deviceVersion: String,
    /**
     * 最进一次更新时间
     */
    val lastUpdateTime: Long,
    /**
     * 地区
     */
    val locale: String,
    /**
     * 是否强制下线
     */
    val makeLogout: Boolean,
    /**
     * 离线时间
     */
    val offlineTime: Int,
    /**
     * serverId
     */
    val serverId: String,
    /**
     * 在线时间
     */
    val sessionTime: Long,
    /**
     * 在线状态
     */
    val status: Int,
    /**
     * 子应用ID
     */
    val subAppId: String,
    /**
     * 是否支持推送
     */
    val supportPush: Boolean,
    /**
     * Token
     */
    val token: String,
    /**
     * 单位ID
     */
    val unitId: String,
    /**
     * 用户ID
     */
    val userId: Int,
    /**
     * 用户类型
     */
    val userType: Int
)
