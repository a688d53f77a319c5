/*
 * Builds and sends the HTTP calls to the audio platform: fetching a play or download manifest,
 * posting event, play-count and play-quality logs, and reading and writing play-history positions.
 * Each function assembles a URL and a body, then passes its headers and an optional HMAC key to
 * httpGet, httpPost or Http.get. executeAsSingle turns each call into an RxJava Single. Only the
 * manifest request parses its response into a model and is wrapped with singleIoToMain. The
 * history-position read maps its JSON to milliseconds. The other calls emit the raw HttpResponse.
 */
package com.naver.zentemex.api

import android.net.Uri
import android.os.Build
import com.naver.zentemex.AudioAnalyticsParam
import com.naver.zentemex.InstalledConfiguration
import com.naver.zentemex.analytics.audio.Payload
import com.naver.zentemex.api.audioplatform.AudioLog
import com.naver.zentemex.api.audioplatform.AudioManifest
import com.naver.zentemex.api.audioplatform.AudioPlayCount
import com.naver.zentemex.api.audioplatform.AudioPlayQuality
import com.naver.zentemex.api.audioplatform.ContentsInfo
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.appendQueryParameterIfNotNull
import com.naver.zentemex.utils.appendQueryParameters
import com.naver.zentemex.utils.singleIoToMain
import io.reactivex.Single
import org.json.JSONObject

private const val TAG = "AudioApi"

/**
 * lazyOf wraps a value that is already computed, so the config's versionName is read once, when
 * this file's top-level state is initialized; a missing config, or one that is not an
 * InstalledConfiguration, gives an empty string.
 */
private val appVersion = lazyOf((ZenteMex.config as? InstalledConfiguration)?.versionName.orEmpty())
private inline fun getAppVersion(): String {
    return appVersion.value
}


/**
 * Builds the two partner headers sent with the manifest request; the version header joins the OS
 * release, app version and SDK version with "|", as in "os-Android
 * <release>|appv-<app>|audiop-player-sdkv-android-<sdk>".
 */
internal fun headerOf(partnerKey: String): Map<String, String> = mapOf(
    "x-audiop-partner-key" to partnerKey,
    "x-audiop-partner-ver" to "os-Android ${Build.VERSION.RELEASE}|appv-${getAppVersion()}|audiop-player-sdkv-android-${ZenteMex.version}"
)

// Returns the tag only while logging is enabled, so requests are logged only then.
private inline fun logWith(tag: String): String? {
    return tag.takeIf { Logger.isLogcatEnabled }
}


internal fun requestAudioManifest(
    audioId: String,
    endPoint: Uri,
    hmacKey: String?,
    partnerKey: String,
    kbps: String? = null,
    extra: String? = null,
    headers: Map<String, String>? = null,
    isDownload: Boolean = false,
    isDrm: Boolean = false
): Single<AudioManifest> {
    // The default headers go in first so that any caller header with the same name replaces them.
    val header = headerOf(partnerKey).toMutableMap()
    if (headers != null && headers.isNotEmpty()) {
        header.putAll(headers)
    }
    return endPoint.buildUpon().apply {
        // Download requests use the download path and add a trailing "drm" segment when isDrm is
        // set; isDrm has no effect on play requests.
        if (isDownload) {
            // appendEncodedPath adds these segments after whatever path endPoint already carries.
            appendEncodedPath("audiopdownloadapiapp/download/app/audio/$audioId")
            if (isDrm) appendPath("drm")
        } else {
            appendEncodedPath("audiopplayapiapp/play/app/audio/$audioId")
        }

        // Null or empty kbps and extra values are left out of the query.
        kbps?.let { if (it.isNotEmpty()) appendQueryParameter("kbps", it) }
        extra?.let { if (it.isNotEmpty()) appendQueryParameter("extra", it) }
    }.build()
        .let { url ->
            val tag = logWith("Audio@Manifest")
            httpGet(
                url,
                headers = Http.headers(extraHeaders = header),
                hmac = hmacKey,
                tag = tag
            ).executeAsSingle()
        }
        .let { reqSingle ->
            reqSingle.map { resp ->
                runCatching {
                    // A body that fails to parse is logged in full and the exception is rethrown,
                    // so the Single errors instead of emitting a partial manifest.
                    resp.body.parseJson(AudioManifest::class.java)
                }.onFailure {
                    Logger.w(TAG, "requestAudioManifest: fail to deserialize (response -> \n${resp.body}\n)")
                }.getOrThrow()
            }
        }
        .singleIoToMain()
}

internal fun sendAudioEvent(
    cpContentId: String,
    audioId: String?,
    data: Payload,
    baseUrl: String,
    hmacKey: String?,
    headers: Map<String, String> = emptyMap()
): Single<HttpResponse> {
    Logger.d("Audio@EventLog", "sendAudioEvent cpContentId = $cpContentId, audioId = $audioId, payload = $data")
    // The query string is joined by hand: with cpContentId "c1" and audioId "a1" the URL becomes
    // baseUrl + "?cpContentIds=c1&audioIds=a1"; a null or empty audioId drops the audioIds part.
    return data.toJson()
        .let { json ->
            (audioId?.takeIf { it.isNotEmpty() }
                ?.let { id ->
                    baseUrl +
                        "?cpContentIds=" + cpContentId +
                        "&audioIds=" + id
                }
                ?: (baseUrl + "?cpContentIds=" + cpContentId))
                .let {
                    val tag = logWith("Audio@EventLog")
                    httpPost(
                        it,
                        headers = Http.headers(contentType = "application/json", extraHeaders = headers),
                        body = json,
                        hmac = hmacKey,
                        tag = tag
                    )
                }.executeAsSingle()
        }
}


/**
 * Resolves to the position of the first content that is not complete, multiplied by 1000, so 12.5
 * becomes 12500 ms; an empty list, contents that are all complete, a null parse result and any
 * request or parse error all yield 0.
 */
internal fun requestAudioHistoryPositionMs(
    endPoint: Uri,
    hmacKey: String?,
    audioId: String,
    playHistoryId: String?,
    headers: Map<String, String> = emptyMap()
): Single<Long> {
    return endPoint.buildUpon()
        .apply {
            // As with the manifest, this path is added after the path endPoint already has.
            appendEncodedPath("audiopPlayHistory/users/me/contents")
            appendQueryParameterIfNotNull("position", "")
            appendQueryParameters("contentsIds" to audioId)
            if (!playHistoryId.isNullOrEmpty()) {
                appendQueryParameterIfNotNull("playHistoryId", playHistoryId)
            }
        }
        .build()
        .toString()
        .let { url ->
            Http.get(
                url = url,
                headers = Http.headers(
                    contentType = "application/json", extraHeaders = headers
                ),
                hmac = hmacKey,
                tag = logWith("Audio@getAudioHistoryPosition")
            )
        }
        .executeAsSingle()
        .map { response ->
            response.body.parseJson(ContentsInfo::class.java).let { resp ->
                resp?.contents?.firstOrNull { !it.isComplete }?.position?.let { (it.toDouble() * 1_000).toLong() } ?: 0L
            }
        }.onErrorReturnItem(0)
}

internal fun sendAudioHistoryPosition(
    url: String,
    hmacKey: String?,
    position: Double,
    completion: Boolean,
    params: Map<String, String>,
    headers: Map<String, String> = emptyMap()
): Single<HttpResponse> {
    // The body starts from params, and playPosition and isComplete are put afterwards, so they
    // replace any params entries with the same names.
    return JSONObject(params)
        .also {
            it.put("playPosition", position)
            it.put("isComplete", completion)
        }.toString()
        .let {
            val tag = logWith("Audio@HistoryPosition")
            httpPost(
                url,
                headers = Http.headers(contentType = "application/json", extraHeaders = headers),
                body = it,
                hmac = hmacKey,
                tag = tag
            )
        }.executeAsSingle()
}

internal fun sendAudioHistoryRecord(
    url: String,
    hmacKey: String?,
    params: Map<String, String>,
    headers: Map<String, String> = emptyMap()
): Single<HttpResponse> {
    // The params map is posted as a flat JSON object with no added fields.
    return params
        .let { JSONObject(it) }
        .toString()
        .let {
            val tag = logWith("Audio@HistoryRecord")
            httpPost(
                url,
                headers = Http.headers(contentType = "application/json", extraHeaders = headers),
                body = it,
                hmac = hmacKey,
                tag = tag
            )
        }.executeAsSingle()
}


internal fun sendAudioPlayCount(
    data: AudioLog,
    url: String,
    hmacKey: String?,
    param: AudioAnalyticsParam,
    headers: Map<String, String> = emptyMap()
): Single<HttpResponse> {
    Logger.d("Audio@PlayCount", "sendAudioPlayCount data = $data")
    // The play count is serialized to JSON and sent as the single form field "p" of a url-encoded
    // body.
    return (
        AudioPlayCount(
            audioId = data.audioId,
            serviceId = data.serviceId,
            extra = param.extra,
            stg = param.stg
        )
    ).toJson()
        .let { json -> Http.formBody("p" to json) }
        .let {
            val tag = logWith("Audio@PlayCount")
            httpPost(
                url,
                headers = Http.headers(contentType = "application/x-www-form-urlencoded", extraHeaders = headers),
                body = it,
                hmac = hmacKey,
                tag = tag
            )
        }.executeAsSingle()
}

internal fun sendAudioPlayQuality(
    data: AudioLog,
    url: String,
    hmacKey: String?,
    param: AudioAnalyticsParam,
    headers: Map<String, String> = emptyMap()
): Single<HttpResponse> {
    Logger.d("Audio@PlayQuality", "sendAudioPlayQuality data = $data")
    // Numeric log values are turned into strings, and the one quality sample is wrapped in a
    // one-element qualityList; the body is then form-encoded under "p", like the play count.
    return (
        AudioPlayQuality(
            serviceId = data.serviceId,
            audioId = data.audioId,
            duration = data.duration.toString(),
            it = data.it.toString(),
            st = data.st.toString(),
            qualityList = listOf(
                AudioPlayQuality.Quality(
                    quality = data.quality,
                    wt = data.wt.toString(),
                    qit = data.qit.toString()
                )
            ),
            ct = data.ct,
            ns = data.ns,
            extra = param.extra,
            stg = param.stg
        )
    ).toJson()
        .let { json -> Http.formBody("p" to json) }
        .let {
            val tag = logWith("Audio@PlayQuality")
            httpPost(
                url,
                headers = Http.headers(contentType = "application/x-www-form-urlencoded", extraHeaders = headers),
                body = it,
                hmac = hmacKey,
                tag = tag
            )
        }.executeAsSingle()
}
