package com.naver.zentemex

import androidx.media3.common.C

/**
 * The content protection of a stream: its name ([value], also the `cpa` query value and the key of
 * its ContentProtection in the intercept data) and the DRM system id of its PSSH boxes ([uuid],
 * empty for the CDN token schemes, which have none).
 */
enum class ProtectionSystem(val value: String, val uuid: String = "") {
    WIDEVINE("widevine", C.WIDEVINE_UUID.toString()),
    PLAYREADY("playready", C.PLAYREADY_UUID.toString()),
    CLEAR_KEY("clearkey", C.CLEARKEY_UUID.toString()),
    COMMON("common", C.COMMON_PSSH_UUID.toString()),
    NCG("ncg"),
    AES_128("aes-128"),
    SECURE_VOD("secure-vod"),
    SECURE_LIVE_GDA("akamai-gda"),
    SECURE_LIVE_SMP("akamai-smp");

    companion object {
        /** A scheme is a name or a `urn:uuid:` id; anything else (or null) is no system. */
        @JvmStatic
        fun fromScheme(scheme: String?): ProtectionSystem? {
            if (scheme.isNullOrEmpty()) return null
            val id = scheme.removePrefix("urn:uuid:")
            return entries.find { it.value.equals(id, true) || (it.uuid.isNotEmpty() && it.uuid.equals(id, true)) }
        }
    }
}
