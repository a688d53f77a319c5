/*
 * Builds the audio platform's HTTP requests: a manifest fetch, a play-history position lookup, and
 * posts of events, history position, history record, play count and play quality. Each function
 * builds a URI from a base given by the caller and merges extra headers through Http.headers. Each
 * returns an RxJava Single from executeAsSingle. HistoryPositionMapper and ManifestParser turn
 * read responses into values, while post responses come back as raw HttpResponse.
 */
package com.naver.zentemex.api

import android.net.Uri
import android.os.Build
import com.naver.zentemex.api.audioplatform.AudioLog
import com.naver.zentemex.api.audioplatform.AudioManifest
import com.naver.zentemex.api.audioplatform.AudioPlayCount
import com.naver.zentemex.api.audioplatform.AudioPlayQuality
import io.reactivex.Single
import org.json.JSONObject
import unnamed.AudioAnalyticsParam
import unnamed.AudioEvent
import unnamed.Logger
import unnamed.SdkInfo
import unnamed.StringUtils
import unnamed.appendParam
import unnamed.appendParams
import unnamed.unwrap

internal const val TAG = "AudioApi"

/**
 * lazyOf wraps a value that is already computed, so the app version is read when this file's
 * top-level properties are initialized, not when headerOf is first called.
 */
private val appVersion by lazyOf(SdkInfo.DEFAULT.appVersion)

/**
 * The version header joins the OS release, the app version and the SDK version with '|'.
 */
fun headerOf(partnerKey: String): Map<String, String> {
    return mapOf(
        "x-audiop-partner-key" to partnerKey,
        "x-audiop-partner-ver" to "os-Android ${Build.VERSION.RELEASE}" +
                "|appv-${appVersion}" +
                "|audiop-player-sdkv-android-${SdkInfo.sdkVersion}"
    )
}

/**
 * Gives null instead of the tag while Logger.isEnabled is false, so requests carry no log tag
 * then.
 */
private fun logWith(tag: String) = tag.takeIf { Logger.isEnabled }

/**
 * Each value is added only when it is non-null and not empty by StringUtils.isEmpty, so passing
 * neither gives an empty map; kps is stored under the key "kbps".
 */
fun manifestHeaderOf(extra: String? = null, kps: String? = null): Map<String, String> {
    return mutableMapOf<String, String>().apply {
        if (extra != null && !StringUtils.isEmpty(extra)) {
            this["extra"] = extra
        }
        if (kps != null && !StringUtils.isEmpty(kps)) {
            this["kbps"] = kps
        }
    }
}

/**
 * Every failure becomes 0 through onErrorReturnItem, whether it comes from the request or from
 * HistoryPositionMapper, so an error looks the same as "start from the beginning".
 */
fun requestAudioHistoryPositionMs(baseUri: Uri,
                                  hmac: String?,
                                  contentsId: String,
                                  playHistoryId: String?,
                                  extraHeaders: Map<String, String> = emptyMap()): Single<Long> {
    return baseUri.buildUpon().run {
        appendEncodedPath("audiopPlayHistory/users/me/contents")
        appendParam("position", "")
        appendParams("contentsIds" to contentsId)
        // When playHistoryId is null or empty, the parameter is left out entirely.
        if (!playHistoryId.isNullOrEmpty()) {
            appendParam("playHistoryId", playHistoryId)
        }
        Http.get(build().toString(), Http.headers(null, "application/json", extraHeaders), hmac, tag = logWith("Audio@getAudioHistoryPosition"))
    }.executeAsSingle().map(HistoryPositionMapper.instance).onErrorReturnItem(0L)
}

fun requestAudioManifest(audioId: String,
                         baseUri: Uri,
                         hmac: String?,
                         partnerKey: String,
                         kps: String? = null,
                         extra: String? = null,
                         headers: Map<String, String>? = null,
                         download: Boolean = false,
                         drm: Boolean = false): Single<AudioManifest> {
    // Caller headers are put after the partner headers, so a caller key equal to a partner header
    // name replaces the default.
    val mergedHeaders = headerOf(partnerKey).toMutableMap().apply {
        headers?.let { putAll(it) }
    }
    return baseUri.buildUpon().run {
        // drm only matters for downloads, e.g. audioId "A1" with download and drm true gives
        // .../audiopdownloadapiapp/download/app/audio/A1/drm. appendEncodedPath inserts audioId
        // without further encoding, unlike the drm segment and the query values.
        if (download) {
            appendEncodedPath("audiopdownloadapiapp/download/app/audio/$audioId")
            if (drm) {
                appendPath("drm")
            }
        } else {
            appendEncodedPath("audiopplayapiapp/play/app/audio/$audioId")
        }
        // Here kbps and extra are query parameters, added only when non-null and non-empty.
        if (kps != null && kps.isNotEmpty()) {
            appendQueryParameter("kbps", kps)
        }
        if (extra != null && extra.isNotEmpty()) {
            appendQueryParameter("extra", extra)
        }
        httpGet(build(), Http.headers(null, null, mergedHeaders), hmac, tag = logWith("Audio@Manifest"))
    }.executeAsSingle()
        .map(ManifestParser.instance)
        .unwrap()
}

fun sendAudioEvent(cpContentId: String,
                   audioId: String,
                   payload: AudioEvent,
                   baseUri: String,
                   hmac: String?,
                   extraHeaders: Map<String, String> = emptyMap()): Single<HttpResponse> {
    Logger.e(
        tag = "Audio@EventLog",
        msg = "sendAudioEvent cpContentId = $cpContentId, audioId = $audioId, payload = $payload"
    )

    val json = toJson(payload)
    // The ids go into the query as given, without URL encoding, and baseUri is expected to carry
    // no query of its own.
    val uri = "$baseUri?cpContentIds=$cpContentId&audioIds=$audioId"
    return httpPost(uri, Http.headers(null, "application/json", extraHeaders), json, hmac, tag = logWith("Audio@EventLog")).executeAsSingle()
}

fun sendAudioHistoryPosition(baseUri: String, hmac: String?, playPosition: Double, isComplete: Boolean, body: Map<String, String>, extraHeaders: Map<String, String> = emptyMap()): Single<HttpResponse> {
    // JSONObject copies the body entries first, and the later puts overwrite keys of the same
    // name; e.g. body {contentsId=7}, 12.5, false gives
    // {"contentsId":"7","playPosition":12.5,"isComplete":false}.
    val json = JSONObject(body).apply {
        put("playPosition", playPosition)
        put("isComplete", isComplete)
    }.toString()
    return httpPost(baseUri, Http.headers(null, "application/json", extraHeaders), json, hmac, tag = logWith("Audio@HistoryPosition")).executeAsSingle()
}

fun sendAudioHistoryRecord(baseUri: String, hmac: String?, body: Map<String, String>, extraHeaders: Map<String, String> = emptyMap()): Single<HttpResponse> {
    val json = JSONObject(body).toString()
    return httpPost(baseUri, Http.headers(null, "application/json", extraHeaders), json, hmac, tag = logWith("Audio@HistoryRecord")).executeAsSingle()
}

fun sendAudioPlayCount(audioLog: AudioLog, baseUri: String, hmac: String?, audioAnalyticsParam: AudioAnalyticsParam, extraHeaders: Map<String, String> = emptyMap()): Single<HttpResponse> {
    Logger.e(tag = "Audio@PlayCount", msg = "sendAudioPlayCount data = $audioLog")

    // The log's serviceId is sent as contentId, and the session and user come from the analytics
    // parameter.
    val payload = AudioPlayCount(
        audioId = audioLog.audioId,
        contentId = audioLog.serviceId,
        sessionId = audioAnalyticsParam.sessionId,
        userId = audioAnalyticsParam.userId
    )

    // The JSON travels as a single form field named "p", matching the form-urlencoded content
    // type.
    val body = Http.formBody("p" to toJson(payload))
    return httpPost(baseUri, Http.headers(null, "application/x-www-form-urlencoded", extraHeaders), body, hmac, tag = logWith("Audio@PlayCount")).executeAsSingle()
}

fun sendAudioPlayQuality(audioLog: AudioLog, baseUri: String, hmac: String?, audioAnalyticsParam: AudioAnalyticsParam, extraHeaders: Map<String, String> = emptyMap()): Single<HttpResponse> {
    Logger.e(tag = "Audio@PlayQuality", msg = "sendAudioPlayQuality data = $audioLog")
    // Numeric log fields are sent as strings. The single quality entry maps quality to
    // encodingOption, wt to waitTime and qit to playTime, and it becomes interactionTime.
    val payload = AudioPlayQuality(
        audioId = audioLog.audioId,
        contentId = audioLog.serviceId,
        duration = audioLog.duration.toString(),
        interactionTime = audioLog.it.toString(),
        sessionId = audioAnalyticsParam.sessionId,
        userId = audioAnalyticsParam.userId,
        qualityList = listOf(AudioPlayQuality.Quality(
            encodingOption = audioLog.quality,
            waitTime = audioLog.wt.toString(),
            playTime = audioLog.qit.toString()
        ))
    )

    val body = Http.formBody("p" to toJson(payload))
    return httpPost(baseUri, Http.headers(null, "application/x-www-form-urlencoded", extraHeaders), body, hmac, tag = logWith("Audio@PlayQuality")).executeAsSingle()
}
