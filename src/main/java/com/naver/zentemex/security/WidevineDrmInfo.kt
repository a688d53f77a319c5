package com.naver.zentemex.security

import org.json.JSONObject

/**
 * The device's Widevine DRM properties as MediaDrm reports them (`<unknown>` where it does not),
 * read by [WidevineDrmInfoKt.readDrmInfo]; the device info log sends them as JSON.
 */
data class WidevineDrmInfo(
    val vendor: String,
    val version: String,
    val description: String,
    val algorithms: String,
    val securityLevel: Int,
    val systemId: String,
    val privacyMode: String,
    val sessionSharing: String,
    val usageReportingSupport: String,
    val appId: String,
    val origin: String,
    val hdcpLevel: String,
    val maxHdcpLevel: String,
    val maxSessionCount: Int,
    val openSessionCount: Int,
    val deviceUniqueId: String,
    val provisioningUniqueId: String,
    val serviceCertificate: String
) {
    fun toJson(): JSONObject = JSONObject()
        .put("vendor", vendor)
        .put("version", version)
        .put("description", description)
        .put("algorithms", algorithms)
        .put("securityLevel", securityLevel)
        .put("systemId", systemId)
        .put("privacyMode", privacyMode)
        .put("sessionSharing", sessionSharing)
        .put("usageReportingSupport", usageReportingSupport)
        .put("appId", appId)
        .put("origin", origin)
        .put("hdcpLevel", hdcpLevel)
        .put("maxHdcpLevel", maxHdcpLevel)
        .put("maxSessionCount", maxSessionCount)
        .put("openSessionCount", openSessionCount)
        .put("deviceUniqueId", deviceUniqueId)
        .put("provisioningUniqueId", provisioningUniqueId)
        .put("serviceCertificate", serviceCertificate)

    companion object {
        /** The device's properties, queried now; null without Widevine. */
        @JvmStatic
        fun get(): WidevineDrmInfo? = WidevineDrmInfoKt.getWidevineDrmInfo()
    }
}
