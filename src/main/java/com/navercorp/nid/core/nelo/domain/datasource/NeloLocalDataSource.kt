package com.navercorp.nid.core.nelo.domain.datasource

/**
 * The fields of a NELO record that come from the app and the device.
 */
interface NeloLocalDataSource {
    val applicationId: String
    val applicationVersion: String
    val customField: Map<String, String>
    val deviceId: String
    val deviceModel: String
    val fontScale: Float
    val idNo: String
    val networkType: String
    val platformInfo: String
    val projectToken: String
    val projectVersion: String
    val serviceCode: String
    fun isAppNightMode(): Boolean
    fun isBiometricEnrolled(): Boolean
    fun isDebugMode(): Boolean
    fun isDeviceLocked(): Boolean
    fun isDozeMode(): Boolean
    fun isPowerSaveMode(): Boolean
    fun isReleaseMode(): Boolean
    fun isSystemDarkMode(): Boolean
}
