/*
 * Builds a playable stream source from a Media description. It picks a stream set, a starting
 * stream within that set and an initial track map, then copies the media's metadata into a
 * DefaultMediaStreamSource, or combines one source per part when the media is concatenated. Track
 * maps are keyed by type: key 0 holds a video track id and key 1 an audio track id. Stream choice
 * runs from defaultMediaStreamSourceOf through selectMediaStream, which prefers an adaptive
 * stream, to selectStreamByBitrate, which matches resolution or audio bitrate. By default, low-RAM
 * devices are kept off adaptive streams.
 */
package com.naver.zentemex.player

import com.naver.zentemex.Feature
import com.naver.zentemex.Media
import com.naver.zentemex.MediaStream
import com.naver.zentemex.MediaStreamProtocol
import com.naver.zentemex.MediaStreamSet
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.utils.findStream
import com.naver.zentemex.utils.findStreamAndGroupIndex
import kotlin.math.absoluteValue
import android.app.ActivityManager
import android.content.Context

/** A low-RAM device plays a single stream rather than an adaptive one. */
fun avoidAdaptiveStream(): Boolean =
    (ZenteMex.config.application.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.isLowRamDevice == true

fun defaultMediaStreamSourceOf(
    media: Media,
    selectedTracks: Map<Int, String?> = emptyMap(),
    params: PlaybackParams? = null,
    isLowEndDevice: Boolean = avoidAdaptiveStream()
): DefaultMediaStreamSource {
    // stream source 선택
    val streamSets = media.mediaStreamSets
    // An empty list fails here with IllegalArgumentException, before any fallback is tried.
    require(streamSets.isNotEmpty()) { "streamSets are empty" }
    val maxResolution = params?.maxResolution ?: PlaybackParams.DEFAULT.maxResolution
    val preferAdaptive = params?.preferAdaptiveStream ?: PlaybackParams.DEFAULT.preferAdaptiveStream
    // A set with no streams is never chosen, even when the caller's track points at it.
    val filterNullSets = { it: MediaStreamSet -> it.mediaStreams.isNotEmpty() }
    // case 1: find selected video track / audio track set
    val selectedVideoTrackId = selectedTracks[0] ?: selectedTracks[1]
    // If no track is selected or its id is not found, the index is -1, so getOrNull yields null
    // and the search falls through to the first HLS or DASH set, then to the first non-empty set.
    val selectedVideoTrackSetIndex =
        selectedVideoTrackId?.let { streamSets.findStreamAndGroupIndex(it)?.second } ?: -1
    // case 2: find first hls/dash ; consider different set protocol (ex. progressive -> hls)
    // case 3: find first
    val selectedVideoTrackSet =
            streamSets.getOrNull(selectedVideoTrackSetIndex)?.takeIf(filterNullSets)
                ?: streamSets.firstOrNull { it.protocol == MediaStreamProtocol.HLS || it.protocol == MediaStreamProtocol.DASH }
                    ?.takeIf(filterNullSets)
                ?: streamSets.firstOrNull(filterNullSets)
                ?: throw IllegalStateException("MediaStreams are empty")
    // Matched by id, so if several sets share an id the first one is used.
    val selectedStreamSourceIndex = streamSets.indexOfFirst { it.id == selectedVideoTrackSet.id }
    // default start stream 선택
    val videoWidth = selectedTracks[0]
        ?.let { playingTrackId ->
            streamSets.findStream { it.id == playingTrackId }?.track?.let { it as? VideoTrack }?.resolution?.takeIf { it > 0 }
        } ?: maxResolution
    // Without a selected audio track, selection aims at 128000 bit/s, the same target used for
    // picking audio below.
    val audioBitrate = selectedTracks[1]
        ?.let { playingTrackId ->
            streamSets.findStream { it.id == playingTrackId }?.track?.bitrate
        } ?: 128000
    // The width target is the selected video track's positive resolution, or otherwise
    // maxResolution. An adaptive stream is allowed only when the params prefer one and the device
    // is not low-end.
    val selectedStream = selectMediaStream(
        selectedVideoTrackSet.mediaStreams,
        videoWidth,
        audioBitrate,
        preferAdaptive
            && !isLowEndDevice
    )
    // selected audio/video
    val selectedTracksMap = selectedTracks.toMutableMap().apply {
        // For an ad, keys 2 and 3 are set to null, so the filterValues step below drops them from
        // the track names.
        if (media.isAd) {
            put(2, null)
            put(3, null)
        }
        // When the caller chose nothing, the starting stream decides the initial tracks.
        if (selectedVideoTrackId == null) {
            when (selectedStream.track) {
                is VideoTrack -> {
                    put(0, selectedStream.track.id)
                    selectedVideoTrackSet.mediaStreams
                        .mapNotNull { it.track as? AudioTrack }
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            // The first adaptive audio track wins. Otherwise the bitrate closest
                            // to 128000 wins: for 64000, 96000 and 192000 the distances are 64000,
                            // 32000 and 64000, so 96000 is picked.
                            put(
                                1,
                                it.firstOrNull { track -> track.isAdaptive }?.id
                                    ?: it.minByOrNull { track -> (track.bitrate - 128000).absoluteValue }?.id
                            )
                        }
                }
                is AudioTrack -> {
                    put(1, selectedStream.id)
                }
            }
        }
    }
    // Ads carry no multi-track template, meta, manifest or descriptors.
    val multiTrack = if (!media.isAd) media.multiTrackSet?.mediaUrlTemplate else null
    val mediaTexts = media.mediaTexts
    val audioNormalizeParams =
            media.features.takeIf { Feature.AUDIO_PROCESSOR in it }?.let { media.audioNormalizeParams }
    val isLive = media.isLive
    // 광고인 경우 null 처리
    val mediaMeta = if (!media.isAd) media.mediaMeta else null
    val mediaResource = media.mediaResource
    val mediaDimension = media.mediaDimension
    val manifestResource = if (!media.isAd) media.manifestResource else null

    var features = media.features
    // NAVER 제공 미디어가 아닌 경우 해당 기능을 제외함.
    if (!"NAVER".equals(media.provider, ignoreCase = true)) {
        // Media from any other provider loses the NAVER_ONLY feature. The match ignores case.
        features = features.filter { it != Feature.NAVER_ONLY }.toSet()
    }
    val descriptors = if (!media.isAd) media.descriptors else emptyList()
    // The source's manifest is the media's manifest resource, and its resource the media's own.
    return DefaultMediaStreamSource(
        streamSets,
        multiTrack,
        mediaTexts,
        audioNormalizeParams,
        isLive,
        stream = selectedStream,
        trackNames = selectedTracksMap.filterValues { it != null }.mapValues { it.value!! },
        streamIndex = selectedStreamSourceIndex,
        features = features,
        manifest = manifestResource,
        meta = mediaMeta,
        resource = mediaResource,
        dimension = mediaDimension,
        descriptors = descriptors
    ).also { cms ->
        // 라이브나 광고가 아닌 경우에만 캐시키를 설정함.
        cms.playerCacheKey = if (!media.isLive && !media.isAd && !media.isLive) media.mediaMeta.cacheKey else null

        cms.isAd = media.isAd

        // optional meta-data
        if (media.extras.isNotEmpty()) {
            // Extras are added to the source's own map rather than replacing it.
            cms.extras.putAll(media.extras)
        }
    }
}

/**
 * 최적의 MediaStream을 선택합니다.
 */
fun selectMediaStream(
    mediaStreams: List<MediaStream>,
    videoBitrateLimit: Int,
    audioBitrate: Int = 128_000,
    isAuto: Boolean = true
): MediaStream {
    // In auto mode, the first adaptive stream is taken before any bitrate matching.
    if (isAuto) {
        // 적응형 트랙이 있으면 우선 선택.
        mediaStreams.firstOrNull { it.track.isAdaptive }
            ?.let { return it }
    }

    return selectStreamByBitrate(mediaStreams, videoBitrateLimit, audioBitrate)
}

/**
 * MediaStream 목록에서 최적의 MediaStream 을 선택합니다.
 */
fun selectStreamByBitrate(
    mediaStreams: List<MediaStream>,
    videoBitrateLimit: Int,
    audioBitrate: Int = 128_000
): MediaStream {
    // If any stream carries video, the limit is passed to MediaStreamSelector both as the target
    // and as the final argument. Only audio-only lists are matched by bitrate.
    return if (mediaStreams.any { !it.isAudioOnly }) {
        MediaStreamSelector.selectStream(
            mediaStreams,
            videoBitrateLimit,
            MediaStreamSelector.SelectionPolicy.DEFAULT_HIGH,
            videoBitrateLimit
        )
    } else {
        // This picks the audio stream whose bitrate is nearest the target. On an empty list
        // minByOrNull returns null, and last() then throws NoSuchElementException.
        mediaStreams.minByOrNull { (it.track.bitrate - audioBitrate).absoluteValue }
            ?: mediaStreams.last()
    }
}

/**
 * [Media]로 설정된 데이터를 [MediaStreamSource]로 변환합니다.
 */
fun createMediaStreamSource(
    media: Media,
    selectedTracks: Map<Int, String?> = emptyMap(),
    params: PlaybackParams? = null,
): MediaStreamSource {
    val concatenated = media.concatenatedMedia
    // Only two or more parts build a concatenated source. A single-part list falls through and
    // uses the outer media itself.
    if (!concatenated.isNullOrEmpty() && concatenated.size > 1) {
        return ConcatenatedMediaStreamSource(
            concatenated.map {
                // Every part receives the same selected tracks and params.
                defaultMediaStreamSourceOf(
                    media = it,
                    selectedTracks = selectedTracks,
                    params = params,
                )
            }
        )
    }
    return defaultMediaStreamSourceOf(
        media = media,
        selectedTracks = selectedTracks,
        params = params
    )
}
