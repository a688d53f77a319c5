/*
 * Turns a decoded AudioManifest2 plus the caller's AudioTokenSource into a playable Media, and
 * builds the MediaApi listing the analytics and play-history endpoints reported during playback.
 * loadMedia only unpacks the manifest and source into mediaOf. mediaOf checks the audio URL,
 * derives bitrate and quality id, maps the DRM type to a content protection and attaches the
 * endpoints from audioCloudMediaApiOf. Every endpoint is a path under the same base HmacUri and is
 * signed with its hmac key.
 */
@file:JvmName("AudioCloud2Kt")

package com.naver.zentemex.api.audioplatform

import com.naver.zentemex.AudioAnalyticsParam
import com.naver.zentemex.AudioTokenSource
import com.naver.zentemex.ContentProtection
import com.naver.zentemex.Media
import com.naver.zentemex.MediaApi
import com.naver.zentemex.MediaMeta
import com.naver.zentemex.MediaResource
import com.naver.zentemex.MediaStream
import com.naver.zentemex.ProtectionSystem
import com.naver.zentemex.api.headerOf
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ErrorCode
import com.naver.zentemex.player.toException
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.utils.HmacUri
import com.naver.zentemex.utils.appendQueryParameterIfNotNull
import com.naver.zentemex.utils.getHmacUri
import com.naver.zentemex.utils.parseUri
import com.naver.zentemex.utils.secondsToMillis
import com.naver.zentemex.utils.lowercaseUS
import com.naver.zentemex.utils.wrapInStreamSet

/**
 * Fallback in kbps when neither the manifest nor the stream URL gives a bitrate.
 */
private const val DEFAULT_AUDIO_BITRATE = 96

/**
 * The three analytics entries are always present; the two play-history entries are added only when
 * historyParams is non-null.
 */
fun audioCloudMediaApiOf(uri: HmacUri,
                         key: String,
                         historyParams: AudioPlayHistoryParams? = null,
                         analyticsParams: AudioAnalyticsParam? = null,
                         stage: MediaApi.Stage = MediaApi.Stage.RELEASE): MediaApi {
    // Only the analytics entries carry these headers; the play-history entries are built without
    // headers.
    val header = headerOf(key)
    return MediaApi(
            stage = stage,
            details = mutableMapOf(
                    "AudioMediaApi@PlayCount" to uri.mediaApiDetailOf(analyticsParams, header, "audioplogapiapp/pc"),
                    "AudioMediaApi@PlayTime" to uri.mediaApiDetailOf(analyticsParams, header, "audioplogapiapp/quality.html"),
                    "AudioMediaApi@Event" to uri.mediaApiDetailOf(analyticsParams, header, "audioplogapiapp/playlog")
            ).also {
                // Record and position URIs share one path and differ only in their flag query
                // parameter, and both send the same body from toRecordBodyMap.
                historyParams?.let { params ->
                    val uriRecord = uri.url.buildUpon()
                            .appendEncodedPath("audiopPlayHistory/users/me/logs/play-history")
                            .appendQueryParameterIfNotNull("record", "")
                            .also {
                                // playHistoryId is appended only when it is non-null and
                                // non-empty.
                                if (!params.playHistoryId.isNullOrEmpty()) {
                                    it.appendQueryParameter("playHistoryId", params.playHistoryId)
                                }
                            }
                            .build()
                    it["AudioMediaApi@PlayHistoryRecord"] = MediaApi.Detail(
                            uri = uriRecord,
                            data = AudioPlayHistoryParamsKt.toRecordBodyMap(params),
                            hmac = uri.hmac
                    )
                    val uriPosition = uri.url.buildUpon()
                            .appendEncodedPath("audiopPlayHistory/users/me/logs/play-history")
                            .appendQueryParameterIfNotNull("position", "")
                            .also {
                                if (!params.playHistoryId.isNullOrEmpty()) {
                                    it.appendQueryParameter("playHistoryId", params.playHistoryId)
                                }
                            }
                            .build()
                    it["AudioMediaApi@PlayHistoryPosition"] = MediaApi.Detail(
                            uri = uriPosition,
                            data = AudioPlayHistoryParamsKt.toRecordBodyMap(params),
                            hmac = uri.hmac
                    )
                }
            }
    )
}

/**
 * Builds one analytics endpoint: the path is appended encoded under the base URL, and the body is
 * the analytics map, or null when no analytics params are given.
 */
private fun HmacUri.mediaApiDetailOf(analyticsParams: AudioAnalyticsParam?, header: Map<String, String>?, path: String): MediaApi.Detail = MediaApi.Detail(
        uri = url.buildUpon().appendEncodedPath(path).build(),
        data = analyticsParams?.toMap(),
        hmac = hmac,
        headers = header
)

fun loadMedia(manifest: AudioManifest2,
              source: AudioTokenSource,
              baseUri: HmacUri,
              initialPositionMs: Long = 0): Media = mediaOf(
        audioInfo = manifest.audioInfo,
        ail = manifest.ail,
        drmInfo = manifest.drmInfo,
        id = source.id,
        name = source.title,
        accessKey = source.accessKey,
        thumbnailUrl = source.coverUrl,
        historyParams = source.playHistoryParams,
        analyticsParams = source.analyticsParam,
        uri = baseUri,
        token = source.token.orEmpty(),
        serviceId = source.serviceId,
        initialPositionMs = initialPositionMs,
        stage = source.stage)

private fun mediaOf(audioInfo: AudioInfo2?,
                    ail: AudioInfraLog2?,
                    drmInfo: DrmInfo?,
                    id: String,
                    name: String?,
                    accessKey: String?,
                    thumbnailUrl: String?,
                    historyParams: AudioPlayHistoryParams?,
                    analyticsParams: AudioAnalyticsParam?,
                    uri: HmacUri,
                    token: String,
                    serviceId: Int?,
                    initialPositionMs: Long,
                    stage: MediaApi.Stage = MediaApi.Stage.RELEASE): Media {
    // Used as a statement so that, once it passes, audioInfo is smart-cast to non-null for the
    // rest of the function.
    audioInfo
            ?: throw ErrorCode.Io.CODE_3004.toException("'AudioInfo' must not be null.")
    // The audio URL is re-signed with the base URI's hmac key; a missing or unparsable URL fails
    // with CODE_3004.
    val audioInfoUri = audioInfo.url?.parseUri()?.getHmacUri(uri.hmac)
            ?: throw ErrorCode.Io.CODE_3004.toException("Failed to parse 'uri'.")

    // Bitrate in kbps comes from the manifest first, then from a kbps query parameter on the audio
    // URL, then 96; a non-numeric parameter makes toInt throw NumberFormatException.
    val bitrate = audioInfo.kbps
            ?: audioInfoUri.url.getQueryParameter("kbps")?.toInt()
            ?: DEFAULT_AUDIO_BITRATE

    // The ail quality value wins; otherwise codec and bitrate are joined, e.g. codec "aac" with
    // bitrate 128 gives "aac_128k"; with no codec it is just "128".
    val qualityId = ail?.q ?: audioInfo.codec?.lowercaseUS()?.let { codec -> "${codec}_${bitrate}k" }
    ?: bitrate.toString()

    return Media.MediaBuilder().apply {
        val protections = arrayListOf<ContentProtection>()
        val drmType = drmInfo?.drmType
        // The DRM type is matched case-insensitively, and drmInfo is non-null inside because
        // drmType was read from it; an unknown type adds no protection.
        if (!drmType.isNullOrEmpty()) {
            if (drmType.equals(ProtectionSystem.WIDEVINE.value, true)) {
                protections.add(
                        ContentProtection(
                                protectionSystem = ProtectionSystem.WIDEVINE,
                                licenseUrl = drmInfo!!.licenseUrl
                        )
                )
            } else if (drmType.equals(ProtectionSystem.NCG.value, true)) {
                // NCG protection carries the license token as well as the license URL, while
                // Widevine gets only the URL.
                protections.add(
                        ContentProtection(
                                protectionSystem = ProtectionSystem.NCG,
                                licenseUrl = drmInfo!!.licenseUrl,
                                licenseToken = drmInfo.licenseToken
                        )
                )
            }
        }

        setInitialPositionMs(initialPositionMs)
        // A single stream is wrapped into the stream sets; its track bitrate is kbps times 1000,
        // so 128 becomes 128000, and its mime type is "audio/" plus the codec.
        replaceMediaStreamSets(MediaStream(audioInfoUri.url, AudioTrack(
                id = id,
                bitrate = bitrate * 1000,
                mimeType = audioInfo.codec?.let { codec ->
                    "audio/${codec.lowercaseUS()}"
                }).also { it.extras["Track.extra_key_quality_id"] = qualityId },
                contentProtections = protections).wrapInStreamSet())
        // Duration falls back to 0 when the infra log or its du value is missing.
        setDurationMs(ail?.du ?: 0)
        setMediaMeta(MediaMeta(
                id = id,
                title = name,
                accessKey = accessKey,
                serviceId = serviceId ?: ail?.sid ?: 0,
                serviceName = AudioCloud2.NAME,
                expiresAt = (drmInfo?.expireTime?.times(1000))
                        ?: 0))
        setMediaResource(
                MediaResource(
                        coverUri = if (!thumbnailUrl.isNullOrEmpty()) thumbnailUrl.parseUri() else null
                )
        )
        setMediaApi(audioCloudMediaApiOf(
                uri = uri,
                key = token,
                historyParams = historyParams,
                analyticsParams = analyticsParams,
                stage = stage))
    }.also { builder ->
        val media = builder.build()
        // The builder is built once here only to log an empty stream-set list, and built again
        // below for the returned Media.
        if (media.mediaStreamSets.isEmpty()) {
            Logger.info(AudioCloud2.NAME, "mediaStreamSet is empty. meta = ${media.mediaMeta}")
        }
    }.build()
}
