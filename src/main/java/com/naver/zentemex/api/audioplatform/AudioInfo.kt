/*
 * Builds a Media from an AudioInfo and an AudioSource. AudioInfo is the Gson-mapped description of
 * an audio item with HLS, progressive and DRM parts plus its infra log. loadMedia passes the
 * source fields to mediaOf. mediaOf makes HLS the primary stream and progressive an optional
 * second stream set, derives bitrate and quality, and registers analytics and play-history
 * endpoints signed with the base URI's hmac key.
 */
package com.naver.zentemex.api.audioplatform

import com.google.gson.annotations.Expose
import android.net.Uri
import com.naver.zentemex.AudioAnalyticsParam
import com.naver.zentemex.AudioSource
import com.naver.zentemex.Media
import com.naver.zentemex.MediaApi
import com.naver.zentemex.MediaDimension
import com.naver.zentemex.MediaMeta
import com.naver.zentemex.MediaResource
import com.naver.zentemex.MediaStream
import com.naver.zentemex.api.headerOf
import com.naver.zentemex.player.ErrorCode
import com.naver.zentemex.player.toException
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.utils.HmacUri
import com.naver.zentemex.utils.appendQueryParameterIfNotNull
import com.naver.zentemex.utils.secondsToMillis
import com.naver.zentemex.utils.createStreamSet
import com.naver.zentemex.utils.getHmacUri
import com.naver.zentemex.player.quality.Track
import androidx.core.net.toUri

/**
 * Only fields marked with Expose take part in Gson mapping; ail is the one field without a
 * default, and mediaOf reads its sid, q and du directly.
 */
class AudioInfo @JvmOverloads constructor(@Expose val hlsManifest: ContentUri? = null,
                                          @Expose val progressive: Progressive? = null,
                                          @Expose val drm: AudioDrm? = null,
                                          @Expose val ail: AudioInfraLog)

/**
 * Fallback bitrate in kbps when the primary URL has no kbps query parameter.
 */
private const val DEFAULT_AUDIO_BITRATE = 96
/**
 * AudioSource를 `ZenteMex`에서 로드 가능한 `Media`로 만든다.
 *
 * @param info AIL / Progressive / HlsManifest로 구성된 오디오 정보
 * @param source 식별자와 로그 파라미터를 담은 오디오 소스
 * @param uri API 기본 URI와 HMAC 키
 * @param initialPositionMs 최초 시작 위치
 * @return 생성된 [Media]
 */
fun loadMedia(info: AudioInfo, source: AudioSource, uri: HmacUri, initialPositionMs: Long = 0): Media {
    // The infra log's sid is passed as the service id, and later also stands in for revision when
    // the source has none.
    return mediaOf(
        info,
        source.id,
        info.ail.sid,
        source.playToken,
        source.coverUrl,
        source.playHistoryParams,
        source.analyticsParam,
        uri,
        source.revision,
        source.accessKey,
        initialPositionMs,
        source.stage
    )
}

private fun mediaOf(
    info: AudioInfo,
    audioId: String,
    serviceId: Int,
    playToken: String?,
    resourceUrl: String?,
    params: AudioPlayHistoryParams?,
    param: AudioAnalyticsParam?,
    uri: HmacUri,
    revision: Int?,
    accessKey : String,
    initialPositionMs: Long,
    stage: MediaApi.Stage = MediaApi.Stage.RELEASE
): Media {
    val primaryUri: Uri
    val secondaryUri: Uri?
    when {
        // HLS wins: with both URLs, HLS becomes stream set 0 and progressive set 1; with only
        // progressive there is a single set; with neither, CODE_3004 is thrown. Each URL is
        // re-signed with the base hmac key.
        info.hlsManifest?.url != null -> {
            secondaryUri = if (info.progressive?.url != null) info.progressive.url.toUri().getHmacUri(uri.hmac).url else null
            primaryUri = info.hlsManifest.url.toUri().getHmacUri(uri.hmac).url
        }
        info.progressive?.url != null -> {
            secondaryUri = null
            primaryUri = info.progressive.url.toUri().getHmacUri(uri.hmac).url
        }
        else -> throw ErrorCode.Io.CODE_3004.toException("Invalid Audio Source info")
    }
    // E.g. a primary URL carrying kbps=128 gives 128; a missing parameter gives 96, and a
    // non-numeric one throws NumberFormatException.
    val bitrate = primaryUri.getQueryParameter("kbps")?.toInt() ?: DEFAULT_AUDIO_BITRATE
    // The quality id is the ail q value or, failing that, the bitrate as text, such as "128"; the
    // same id is put on both streams.
    val quality = info.ail.q ?: bitrate.toString()

    val builder = Media.MediaBuilder()
    val headers = headerOf(accessKey)
    builder.setInitialPositionMs(initialPositionMs)
    // The primary set gets index 0 here; the secondary set, index 1, is only appended at the end.
    builder.replaceMediaStreamSets(listOf(
        createStreamSet(
            0,
            listOf(
                MediaStream(
                    primaryUri,
                    AudioTrack(
                        id = audioId,
                        bitrate = secondsToMillis(bitrate)
                    ).also { it.extras[Track.EXTRA_KEY_QUALITY_ID] = quality }
                )
            )
        )
    ))

    // Duration defaults to 0 when the infra log has no du.
    builder.setDurationMs(info.ail.du ?: 0L)
    builder.setMediaMeta(
        MediaMeta(
            id = audioId,
            serviceId = serviceId,
            playToken = playToken,
            revision = revision ?: info.ail.sid,
            serviceName = "com.naver.audio2"
        )
    )
    // An empty cover URL is treated like null, so no cover URI is set.
    builder.setMediaResource(
        MediaResource(
            coverUri = resourceUrl?.takeIf { it.isNotEmpty() }
                ?.let { it.toUri() }
        )
    )
    builder.setMediaDimension(MediaDimension.DEFAULT)

    // analytics endpoint under the base uri, signed with the same key
    fun mediaApiDetailOf(path: String) = MediaApi.Detail(
        uri = uri.url.buildUpon().appendEncodedPath(path).build(),
        hmac = uri.hmac,
        data = param?.toMap(),
        headers = headers
    )

    // The same three analytics endpoints as the manifest-based path, each carrying the access-key
    // headers and the analytics body.
    val apis = mutableMapOf(
        "AudioMediaApi@PlayCount" to mediaApiDetailOf("audioplogapiapp/pc"),
        "AudioMediaApi@PlayTime" to mediaApiDetailOf("audioplogapiapp/quality.html"),
        "AudioMediaApi@Event" to mediaApiDetailOf("audioplogapiapp/playlog")
    )
    // Play-history endpoints exist only with history params; the record and position URIs differ
    // only by their flag parameter, skip an empty playHistoryId, send no headers and share one
    // body.
    if (params != null) {
        val recordUri = uri.url
            .buildUpon()
            .appendEncodedPath("audiopPlayHistory/users/me/logs/play-history")
            .apply {
                appendQueryParameterIfNotNull("record", "")
                if (!params.playHistoryId.isNullOrEmpty()) {
                    appendQueryParameter("playHistoryId", params.playHistoryId)
                }
            }
            .build()
        apis["AudioMediaApi@PlayHistoryRecord"] = MediaApi.Detail(
            uri = recordUri,
            hmac = uri.hmac,
            data = AudioPlayHistoryParamsKt.toRecordBodyMap(params)
        )
        val positionUri = uri.url
            .buildUpon()
            .appendEncodedPath("audiopPlayHistory/users/me/logs/play-history")
            .apply {
                appendQueryParameterIfNotNull("position", "")
                if (!params.playHistoryId.isNullOrEmpty()) {
                    appendQueryParameter("playHistoryId", params.playHistoryId)
                }
            }
            .build()
        apis["AudioMediaApi@PlayHistoryPosition"] = MediaApi.Detail(
            uri = positionUri,
            hmac = uri.hmac,
            data = AudioPlayHistoryParamsKt.toRecordBodyMap(params)
        )
    }
    builder.setMediaApi(MediaApi(stage = stage, details = apis))

    // The secondary progressive stream goes into its own set with index 1, with the same track id,
    // bitrate and quality id as the primary.
    if (secondaryUri != null) {
        builder.addMediaStreamSets(
            createStreamSet(
                1,
                listOf(
                    MediaStream(
                        secondaryUri,
                        AudioTrack(
                            id = audioId,
                            bitrate = secondsToMillis(bitrate)
                        ).also { it.extras[Track.EXTRA_KEY_QUALITY_ID] = quality }
                    )
                )
            )
        )
    }
    return builder.build()
}
