/*
 * Builds one JSON report of this device: OS and build data, Widevine DRM details, display metrics
 * with enabled HDR types, and the capabilities of every decoder codec. A single shared instance
 * built from the configured application context collects the report lazily on first use, then
 * caches it for the rest of the process. Collection errors are swallowed, so a failing section
 * leaves a partial object, and report() falls back to "{}".
 */
package com.naver.zentemex.analytics

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import com.naver.zentemex.HdrType
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.security.WidevineDrmInfo
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject

/**
 * [DeviceInfoCollector]는 현재 기기 정보를 수집한다.
 */
class DeviceInfoCollector(
    private val context: Context
) {
    companion object {
        /** [DeviceInfoCollector] infstance */
        private val deviceInfoCollector by lazy {
            // Created on the first report() call, so ZenteMex.config.application must be set by
            // then.
            DeviceInfoCollector(ZenteMex.config.application)
        }

        /** Report */
        @JvmStatic
        fun report(): Single<String> {
            return Single.create {
                // A subscriber that has already disposed gets no emission.
                if (it.isDisposed) {
                    return@create
                }
                it.onSuccess(
                    try {
                        // toString(4) indents with four spaces; org.json escapes "/" as "\/",
                        // which the replace turns back into plain slashes.
                        deviceInfoCollector.jsonInfo.toString(4).replace("\\/", "/")
                    } catch (e: Throwable) {
                        "{}"
                    }
                )
            }
        }
    }

    /** 화면 해상도 등 화면과 관련된 정보 */
    val displayMetrics: String by lazy {
        // The DisplayMetrics text is captured once, so later rotation or resolution changes are
        // not reflected.
        context.resources.displayMetrics.toString()
    }

    /** [MediaCodecInfo] 형태로 나열된 Decoder 정보 */
    private val supportedDecoderCodecs: List<MediaCodecInfo> by lazy {
        findDecoderCodecs()
    }

    /** [JSONObject] 형태로 변환한 정보 */
    private val jsonInfo: JSONObject by lazy {
        collectDeviceInfo()
    }

    /**
     * [String] 배열을 [JSONArray]로 변환한다.
     */
    private fun Array<out String>.toJsonArray(): JSONArray {
        return JSONArray().apply {
            this@toJsonArray.forEach {
                // Empty strings are dropped, so the array can be shorter than the source array.
                if (it.isNotEmpty()) put(it)
            }
        }
    }

    /**
     * 지원되는 Codec 정보를 획득한다.
     */
    @Suppress("DEPRECATION")
    private fun findDecoderCodecs(): List<MediaCodecInfo> {
        // ALL_CODECS lists every codec on the device; keeping only non-encoders leaves the
        // decoders.
        return MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos.filter { !it.isEncoder }
    }

    /** OS 및 기기 정보 */
    private fun collectSystemInfo(): JSONObject {
        return JSONObject().put("RELEASE", Build.VERSION.RELEASE)
            .put("SDK_INT", Build.VERSION.SDK_INT)
            .put("BRAND", Build.BRAND)
            .put("MODEL", Build.MODEL)
            .put("MANUFACTURER", Build.MANUFACTURER)
            .put("DEVICE", Build.DEVICE)
            .put("TAGS", Build.TAGS)
            .put("FINGERPRINT", Build.FINGERPRINT)
            .put(
                "ARCH",
                JSONObject().put("os.arch", System.getProperty("os.arch"))
                    .put("SUPPORTED_ABIS", JSONArray(Build.SUPPORTED_ABIS))
                    .put("SUPPORTED_32_BIT_ABIS", JSONArray(Build.SUPPORTED_32_BIT_ABIS))
                    .put("SUPPORTED_64_BIT_ABIS", JSONArray(Build.SUPPORTED_64_BIT_ABIS))
            )
    }

    /** 기기 정보 */
    private fun collectDeviceInfo(): JSONObject {
        return JSONObject().apply {
            // Keys put before a failure are kept: if codec enumeration throws, "system", "drm" and
            // "display" still appear, but "media" does not.
            try {
                put("system", collectSystemInfo())
                put(
                    "drm", JSONObject().put(
                        "widevine",
                        WidevineDrmInfo.get()?.toJson()
                    )
                )
                put("display", JSONObject().put("metrics", displayMetrics).put(
                    "supportedHdrTypes",
                    JSONArray(HdrType.enabledHdrTypes.map { it.type })
                ))
                put("media", decodersToJson(supportedDecoderCodecs))
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * [MediaCodecInfo]를 [JSONObject]로 변경한다.
     */
    private fun codecInfoToJson(codecInfo: MediaCodecInfo): JSONObject {
        return JSONObject().apply {
            // These three flags are only available from API 29 (Q), so older devices report only
            // "supportedTypes".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put("isVendor", codecInfo.isVendor)
                put("isSoftwareOnly", codecInfo.isSoftwareOnly)
                put("isHardwareAccelerated", codecInfo.isHardwareAccelerated)
            }
            put("supportedTypes", codecInfo.supportedTypes.toJsonArray())
        }
    }

    /**
     * [MediaCodecInfo] 목록을 [JSONObject]로 변경한다.
     */
    private fun decodersToJson(codecInfos: List<MediaCodecInfo>): JSONObject {
        return JSONObject().apply {
            val codecs = JSONObject()
            codecInfos.forEach { codecInfo ->
                codecs.put(codecInfo.name, codecInfoToJson(codecInfo))
            }
            put("decoders", codecs)
        }
    }
}
