/*
 * Converts a live play-info response into the player's Media model: stream sets, multiview tracks,
 * content protection, API endpoints, metadata, thumbnails and descriptors. mediaOf is the entry
 * point. It first builds the MultiTrackSet, because mediaStreamSetsOf needs it to key each video
 * set by its multiview track ID. Then, for each media item, mediaStreamSetOf turns its encoding
 * tracks into one video set and one audio set. Stream-set keys and track IDs come from a running
 * index that mediaStreamSetsOf carries across media items, so the order in which items are
 * processed decides the IDs. SMP token generation reads ZenteMex.config, so that config must be
 * initialised before any SMP-protected media is mapped.
 */
package com.naver.zentemex.api.live

import android.content.Context
import android.net.Uri
import com.naver.zentemex.CmcdLoggingConfiguration
import com.naver.zentemex.ContentProtection
import com.naver.zentemex.Descriptor
import com.naver.zentemex.Frame
import com.naver.zentemex.HdrType
import com.naver.zentemex.LiveThumbnail
import com.naver.zentemex.Media
import com.naver.zentemex.MediaAdRequest
import com.naver.zentemex.MediaApi
import com.naver.zentemex.MediaDimension
import com.naver.zentemex.MediaMeta
import com.naver.zentemex.MediaProjectionType
import com.naver.zentemex.MediaResource
import com.naver.zentemex.MediaStream
import com.naver.zentemex.MediaStreamProtocol
import com.naver.zentemex.MediaStreamSet
import com.naver.zentemex.MediaThumbnail
import com.naver.zentemex.MultiTrack
import com.naver.zentemex.MultiTrackLayout
import com.naver.zentemex.MultiTrackSet
import com.naver.zentemex.ProtectionSystem
import com.naver.zentemex.api.LivePlaybackUri
import com.naver.zentemex.api.playinfo.adSystemOf
import com.naver.zentemex.live.LiveStatus
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.nativesupport.NativeSupport
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.player.quality.roundBitrate
import com.naver.zentemex.security.AkamaiToken2
import com.naver.zentemex.utils.buildTrackLabel
import com.naver.zentemex.utils.findStream
import com.naver.zentemex.utils.buildAutoTrackId
import com.naver.zentemex.utils.buildSetKey
import com.naver.zentemex.utils.appendQueryParameter
import com.naver.zentemex.utils.emptyToNull
import com.naver.zentemex.utils.forEachWithNeighbors
import com.naver.zentemex.utils.modifyUri
import com.naver.zentemex.utils.lowercaseUS
import com.naver.zentemex.utils.toTimeMillis
import com.naver.zentemex.utils.uppercaseUS
import androidx.core.net.toUri
import java.util.Hashtable

/**
 * Uses the stream sequence number, as text, as the content ID; mediaMetaOf and the qoeConfig data
 * both take it from meta.streamSeq.
 */
fun getContentId(meta: Live.Meta) = "${meta.streamSeq}"

/**
 * Maps the DRM algorithm name to a protection system with an exact, case-sensitive match, so
 * callers lowercase it first (as contentProtectionOf does). Any other name, or null, gives null.
 */
fun liveContentProtectionOf(
    drm: String?,
    suTokenName: String? = null,
    suExpireSeconds: Long? = 32400,
    suAcl: String? = null,
    cdnId: String? = null
): ContentProtection? = liveContentProtectionOf(when (drm) {
    "akamai-gda" -> ProtectionSystem.SECURE_LIVE_GDA
    "akamai-smp" -> ProtectionSystem.SECURE_LIVE_SMP
    else -> null
}, suTokenName, suExpireSeconds, suAcl, cdnId)

/**
 * GDA needs no request data. SMP needs a generated token, which is sent as the "token" request
 * property; if token generation fails, null is returned and the media carries no Akamai protection
 * entry.
 */
fun liveContentProtectionOf(
    drm: ProtectionSystem?,
    suTokenName: String? = null,
    suExpireSeconds: Long? = 32400,
    suAcl: String? = null,
    cdnId: String? = null
): ContentProtection? = when (drm) {
    ProtectionSystem.SECURE_LIVE_GDA -> ContentProtection(ProtectionSystem.SECURE_LIVE_GDA)
    ProtectionSystem.SECURE_LIVE_SMP -> generateSmpToken(suTokenName, suExpireSeconds, suAcl, cdnId)?.let { token ->
        ContentProtection(ProtectionSystem.SECURE_LIVE_SMP, requestProperties = mapOf("token" to token))
    }
    else -> null
}

/**
 * Requires ZenteMex.config to be initialised. Any exception from token generation is logged
 * and turned into null.
 */
fun generateSmpToken(
    suTokenName: String?,
    suExpireSeconds: Long?,
    suAcl: String?,
    cdnId: String?
): String? {
    val ctx: Context = ZenteMex.config.application
    val headers = Hashtable<String, String>()
    // The LCDN and GS CDN types read a different pair of native key slots from every other CDN
    // type, including a null cdnId.
    val isSmpKey2 = (cdnId == "LCDN" || cdnId == "GS")
    headers["token_name"] = suTokenName ?: "__bgda__"
    headers["window_seconds"] = suExpireSeconds.toString()
    headers["acl"] = suAcl ?: "/*"
    headers["key"] = NativeSupport.getKey(ctx, if (isSmpKey2) 10 else 5)
    headers["salt"] = NativeSupport.getKey(ctx, if (isSmpKey2) 11 else 6)
    return runCatching { AkamaiToken2.generateToken(headers) }
        .onFailure { Logger.e("LIVE", "Failed to generate SMP token!", it) }
        .getOrNull()
}

/**
 * Matches an enum name while ignoring case, so "started" gives STARTED; an unknown value gives
 * null rather than throwing.
 */
fun liveStatusOf(value: String): LiveStatus? =
    LiveStatus.values().find { it.name.equals(value, true) }


/**
 * Builds one MultiTrack for each distinct (template ID, track info ID) pair found on this media's
 * encoding tracks. A pair is dropped when its template or its track info is not in the multiview
 * list.
 */
private fun multiTrackOf(multiviewList: List<Live.MultiViewTemplate>, media: Live.Media): List<MultiTrack> {
    val encodingTracks = media.encodingTrack
    if (encodingTracks.isNullOrEmpty()) {
        return emptyList()
    }
    // 멀티뷰 템플릿 ID와 트랙 정보 ID가 모두 있는 트랙만 사용한다.
    return encodingTracks
        .filter { it.multiviewTemplateId != null && it.multiviewTrackInfoId != null }
        .groupBy { it.multiviewTemplateId to it.multiviewTrackInfoId }
        .mapNotNull { (ids, tracks) ->
            val (templateId, trackInfoId) = ids
            val template = multiviewList.find { it.multiviewTemplateId == templateId } ?: return@mapNotNull null
            val info = template.multiviewTrackInfo.find { it.multiviewTrackInfoId == trackInfoId } ?: return@mapNotNull null
            if (tracks.isEmpty()) {
                return@mapNotNull null
            }
            // A layout exists only when the track info maps frames to tracks; otherwise the track
            // has no canvas.
            val trackLayout = if (info.frameIdAndTrackIdMappingList.isNullOrEmpty()) {
                null
            } else {
                val canvas = Frame(
                    width = template.canvas.composingCanvas.width,
                    height = template.canvas.composingCanvas.height
                )
                val frameLayoutInfo = template.composingFrameInfo
                    .mapNotNull { layoutInfo ->
                        val frameId = layoutInfo.frameId ?: return@mapNotNull null
                        // The frame ID is used as an index into the mapping list. For example,
                        // with mapping ["a","b"], frames 0 and 1 map to tracks a and b, and frame
                        // 2 is dropped. A missing x or y defaults to 0.
                        val trackId = info.frameIdAndTrackIdMappingList?.getOrNull(frameId) ?: return@mapNotNull null
                        Frame(trackId, x = layoutInfo.x ?: 0, y = layoutInfo.y ?: 0, width = layoutInfo.width, height = layoutInfo.height)
                    }
                MultiTrackLayout(canvas, frameLayoutInfo)
            }
            MultiTrack(info.trackId, info.trackId, layout = trackLayout)
        }
}

/** 미디어 아이템이 멀티뷰인 경우 해당 아이템을 식별하는 트랙 ID를 구한다. */
private fun multiViewTrackIdOf(playInfo: Live.PlayInfo, media: Live.Media): String? {
    // Returns the track ID of the first encoding track whose template ID and track info ID are
    // both non-empty and both resolve in the multiview list; otherwise null.
    if (playInfo.multiview.isNullOrEmpty()) {
        return null
    }
    // encodingTrack 안에서 multiviewTemplate & multiviewTrackInfo 정보를 가져다 쓰는 구조로 인해 없으면 진행할 수 없다.
    val encodingTracks = media.encodingTrack
    if (encodingTracks.isNullOrEmpty()) {
        return null
    }
    val trackKey = encodingTracks.firstNotNullOfOrNull { track ->
        if (track.multiviewTemplateId.isNullOrEmpty() || track.multiviewTrackInfoId.isNullOrEmpty()) {
            null
        } else {
            playInfo.multiview.find { it.multiviewTemplateId == track.multiviewTemplateId }
                ?.multiviewTrackInfo?.find { it.multiviewTrackInfoId == track.multiviewTrackInfoId }?.trackId
        }
    }
    return trackKey
}

/**
 * Collects the multi-tracks of every media item into one set. Its default ID is the first track's
 * ID, or an empty string when no track resolved.
 */
private fun multiTrackSetOf(playInfo: Live.PlayInfo): MultiTrackSet? {
    val multiview = playInfo.multiview
    if (multiview.isNullOrEmpty()) {
        return null
    }
    val media = playInfo.media ?: return null
    val tracks = media.flatMap { multiTrackOf(multiview, it) }

    // 첫 번째 트랙을 기본 트랙으로 지정한다.
    return MultiTrackSet(
        tracks.firstOrNull()?.id.orEmpty(),
        tracks.mapIndexed { index, track ->
            if (index == 0) {
                track.copy(defaultTrack = true)
            } else {
                track
            }
        }
    )
}

/**
 * The media type is 1 when the live can be rewound and 0 otherwise. The CMCD descriptor is added
 * only when CMCD is enabled.
 */
private fun Live.Meta.toDescriptors() = mutableListOf<Descriptor>().apply {
    add(LiveMediaType(if (liveRewind) 1 else 0))
    if (cmcdEnabled) {
        add(CmcdLoggingConfiguration(true))
    }
}

/** live thumbnail 정보를 생성한다. */
private fun Live.PlayInfo.mediaThumbnailsOf(mediaIds: Map<String, String>): List<MediaThumbnail> {
    // Each thumbnail type replaces the "{type}" placeholder in the snapshot template and gives one
    // thumbnail. Without a template the list is empty.
    return thumbnail?.snapshotThumbnailTemplate?.let { template ->
        val thumbnails = thumbnail.types.map {
            // The type is the thumbnail size; a non-numeric type is stored as -1.
            MediaThumbnail(template.replace("{type}", it).toUri(), size = it.toIntOrNull() ?: -1)
        }
        if (mediaIds.isNotEmpty()) {
            // For multiview, each thumbnail is repeated once per track, tagged with that track's
            // mediaId query and its track ID as its id. For example, 2 types and 3 tracks give 6
            // thumbnails.
            thumbnails.flatMap { th ->
                mediaIds.map { (from, value) ->
                    th.copy(
                        uri = th.uri.modifyUri { builder -> builder.appendQueryParameter("mediaId" to value) },
                        id = from,
                    )
                }
            }
        } else {
            thumbnails
        }
    } ?: emptyList()
}

/** time machine thumbnail 정보를 생성한다. */
private fun Live.PlayInfo.mediaLiveThumbnailsOf(mediaIds: Map<String, String>): List<LiveThumbnail> {
    // One time-machine thumbnail per type. Here a non-numeric type gives size 0, whereas the
    // snapshot thumbnails use -1. The start time is live.start in milliseconds, or 0, and "{seq}"
    // is passed through as the sequence placeholder. Every thumbnail gets the same
    // track-ID-to-mediaId query map.
    return thumbnail?.timeMachineThumbnailTemplate?.let { template ->
        val from = mediaIds.mapValues { (_, v) -> "mediaId" to v }
        thumbnail.types.map {
            LiveThumbnail(
                template.replace("{type}", it),
                it.toIntOrNull() ?: 0,
                live?.start?.toTimeMillis() ?: 0L,
                "{seq}",
                from
            )
        }
    } ?: emptyList()
}

private fun Live.PlayInfo.mediaResourceOf(): MediaResource {
    // 멀티뷰인 경우 트랙 ID별로 mediaId를 모은다.
    val mediaIds = mutableMapOf<String, String>()
    // Media without a mediaId, or whose track ID cannot be resolved, are skipped. If two media
    // share a track ID, the later mediaId wins. When the map stays empty, both thumbnail builders
    // return untagged thumbnails.
    if (multiview != null) {
        media?.forEach {
            val mediaId = it.mediaId ?: return@forEach
            val trackId = multiViewTrackIdOf(this, it) ?: return@forEach
            mediaIds[trackId] = mediaId
        }
    }
    return MediaResource(
        serviceMeta?.coverImgUrl?.toUri(),
        thumbnails = mediaThumbnailsOf(mediaIds),
        liveThumbnails = mediaLiveThumbnailsOf(mediaIds),
    )
}

/**
 * 시청, 재생 상태, P2P 설정, QoE 설정 API 정보를 구성한다.
 *
 * @param stage 호스트를 가져오려는 Stage.
 */
private fun Live.PlayInfo.mediaApiOf(stage: MediaApi.Stage, liveId: String?): MediaApi {
    // The HMAC key is attached only to the watching and polling-status APIs.
    val hostUriWithNoPath = LivePlaybackUri.uriOf(stage)
    // Each API is looked up by its exact name in the api list, and a missing entry leaves that
    // field null.
    return MediaApi(
        interestingCount = api?.find { it.name == "watching" }?.path?.let {
            MediaApi.Detail(
                it.toUri(),
                hmac = hostUriWithNoPath.hmac,
            )
        },
        playbackStatus = liveId?.takeIf { it.isNotEmpty() }?.let { id ->
            MediaApi.Detail(
                hostUriWithNoPath.url.modifyUri { builder ->
                    builder.appendEncodedPath("livecloud/lives/v2/$id/polling-status")
                },
                hmac = hostUriWithNoPath.hmac,
            )
        },
        p2pConfig = if (meta.p2p) {
            // The p2p config is set only when P2P is enabled and its path is non-empty.
            api?.find { it.name == "p2p-config" }?.path.orEmpty()
                .takeIf { it.isNotEmpty() }
                ?.let { MediaApi.Detail(it.toUri()) }
        } else {
            null
        },
        qoeConfig = api?.find { it.name == "qoeConfig" }?.let {
            MediaApi.Detail(
                it.path?.toUri() ?: Uri.EMPTY,
                data = mapOf("streamSeq" to meta.streamSeq.toString()),
            )
        },
        stage = stage,
    )
}

/**
 * initialMeta receives the live ID from mediaOf, so the title falls back to the live ID when
 * videoId is missing. The start time prefers the open time over the start time and is 0 when
 * neither is present.
 */
private fun Live.PlayInfo.mediaMetaOf(initialMeta: String?): MediaMeta {
    return MediaMeta(
        initialMetaData = initialMeta,
        contentId = getContentId(meta),
        title = meta.videoId ?: initialMeta,
        provider = serviceMeta?.subject,
        startTime = (live?.open ?: live?.start)?.toTimeMillis() ?: 0L,
        liveStatus = live?.status?.let { liveStatusOf(it) },
        isTimeMachine = live?.timeMachine ?: false,
        serviceName = "com.naver.live",
    )
}

/**
 * Media Ad Request를 생성한다.
 */
private fun Live.PlayInfo.mediaAdRequestOf() =
    serviceMeta?.advertise?.url?.let { adUrl ->
        MediaAdRequest(adSystemOf(serviceMeta.advertise.info), request = adUrl)
    }

/**
 * The protocol field is matched in upper case. Any other value, or none, lets the protocol be
 * inferred from the media URI, which is empty when the media has no path.
 */
private fun Live.Media.protocolOf(fallback: Uri): MediaStreamProtocol =
    when (protocol?.uppercaseUS()) {
        "HLS" -> MediaStreamProtocol.HLS
        "DASH" -> MediaStreamProtocol.DASH
        else -> MediaStreamProtocol.fromUri(fallback)
    }

/**
 * True for low-latency media or for DASH.
 */
private fun Live.Media.bypassRequestUrlFilterOf(protocol: MediaStreamProtocol) =
    latency == "lowLatency" || protocol == MediaStreamProtocol.DASH

private fun Live.Media.contentProtectionOf(
    playInfo: Live.PlayInfo,
) = mutableListOf<ContentProtection>().apply {
    // The Akamai entry, if any, comes first, followed by Widevine, so the list holds zero, one or
    // two protections. The CDN type picks the SMP key slots.
    this@contentProtectionOf.contentProtection?.let { protection ->
        liveContentProtectionOf(
            protection.algorithm?.lowercaseUS(),
            protection.suTokenName,
            protection.suExpireSeconds,
            protection.suAcl,
            playInfo.meta.cdnInfo.cdnType
        )?.let(::add)
    }
    this@contentProtectionOf.drm?.let { drm ->
        if (drm.contains("Widevine", true))
            add(ContentProtection(ProtectionSystem.WIDEVINE, null, null))
    }
}

/**
 * Takes the smaller of width and height, treating a missing value as 0, and passes it through
 * roundBitrate. For example, 1920x1080 gives roundBitrate(1080).
 */
fun Live.Track.getResolution(): Int =
    minOf(
        videoWidth ?: 0L,
        videoHeight ?: 0L
    ).toInt().roundBitrate()

/**
 * Returns at most two sets for one media item: a video set and then an audio set.
 * initialTrackIndexSeed starts their set keys and their track IDs.
 */
private fun mediaStreamSetOf(
    multiTrackSet: MultiTrackSet?,
    playInfo: Live.PlayInfo,
    initialTrackIndexSeed: Int,
    media: Live.Media,
): List<MediaStreamSet> {
    val encodingTracks = media.encodingTrack ?: return emptyList()
    val tracksByAudioOnly = encodingTracks.groupBy { it.audioOnly }
    // 오디오 트랙은 비트레이트 내림차순, 채널 수 오름차순으로 정렬한다.
    val adaptiveAudioTracks = tracksByAudioOnly[true]
        ?.sortedWith(compareByDescending<Live.Track> { it.audioBitRate }.thenBy { it.audioChannel })
        ?: emptyList()
    // 비디오 트랙은 해상도, 비트레이트 내림차순으로 정렬한다.
    val encodingVideoTracks = tracksByAudioOnly[false]
        ?.sortedWith(compareByDescending<Live.Track> { it.getResolution() }.thenByDescending { it.videoBitRate })
        ?: emptyList()

    // An item with neither video nor audio-only tracks produces no sets.
    if (encodingVideoTracks.isEmpty() && adaptiveAudioTracks.isEmpty()) {
        return emptyList()
    }

    val mediaSrc = media.path?.toUri()
    val mediaSrcProtocol: MediaStreamProtocol = media.protocolOf(mediaSrc ?: Uri.EMPTY)
    val encodingTrackContentProtections = media.contentProtectionOf(playInfo)
    val videoStreams = ArrayList<MediaStream>()
    val audioStreams = ArrayList<MediaStream>()
    val bypassRequestUrlFilter = media.bypassRequestUrlFilterOf(mediaSrcProtocol)
    // With a master source, an auto entry of resolution 0 is put first. Video gets one whenever
    // video tracks exist; audio-only media gets one only when there are two or more audio tracks.
    if (mediaSrc != null) {
        // 미디어 소스가 있으면 자동 선택 트랙을 먼저 추가한다.
        if (encodingVideoTracks.isNotEmpty()) {
            videoStreams.add(
                MediaStream(
                    mediaSrc,
                    VideoTrack(buildAutoTrackId(initialTrackIndexSeed), resolution = 0),
                    contentProtections = encodingTrackContentProtections,
                    protocol = mediaSrcProtocol
                )
            )
        } else if (adaptiveAudioTracks.size > 1) {
            audioStreams.add(
                MediaStream(
                    mediaSrc,
                    AudioTrack(buildAutoTrackId(initialTrackIndexSeed), 0),
                    contentProtections = encodingTrackContentProtections,
                    protocol = mediaSrcProtocol
                )
            )
        }
    }

    val multiTrackVariants = ArrayList<MediaStreamSet>()
    var trackSetIndex = initialTrackIndexSeed

    encodingVideoTracks.forEachWithNeighbors { index, current, _, next ->
        val p2p = playInfo.meta.p2p
        var videoTrackSrc: Uri = Uri.EMPTY
        // Chooses the track's source. With P2P, the track's own path is used if present and an
        // empty URI otherwise. Without P2P but with a master source, the URI stays empty. Without
        // both, a track lacking a path is skipped.
        if (p2p) {
            current.path?.let { videoTrackSrc = it.toUri() }
        } else if (mediaSrc == null) {
            videoTrackSrc = current.path?.toUri() ?: return@forEachWithNeighbors
        }
        val resolution = current.getResolution()
        // The index is the track's position in the sorted list, so skipped tracks leave gaps in
        // the IDs. For example, set 0, position 1 and track "abc" give "stream_0_1_abc".
        val track = VideoTrack(
            id = "stream_${trackSetIndex}_${index}_${current.encodingTrackId}",
            bitrate = current.videoBitRate?.toInt() ?: 0,
            width = current.videoWidth?.toInt() ?: -1,
            height = current.videoHeight?.toInt() ?: -1,
            frameRate = current.videoFrameRate?.toFloat() ?: 0.0f,
            resolution = resolution,
            displayName = if (next != null && next.getResolution() == resolution) {
                "${resolution}p+"
            } else {
                "${resolution}p"
            },
            mimeType = if (current.dolbyVisionProfile?.emptyToNull() != null) {
                "video/dolby-vision"
            } else {
                current.videoCodec.normalizeVideoMimeType()
            },
        )
        // P2P paths are copied into the track extras only when P2P is enabled and the path is
        // non-empty.
        if (playInfo.meta.p2p) {
            current.p2pPath?.takeIf { it.isNotEmpty() }?.let { path ->
                track.extras["p2pPath"] = path
            }

            current.p2pPathUrlEncoding?.takeIf { it.isNotEmpty() }?.let { path ->
                track.extras["p2pPathUrlEncoding"] = path
            }
        }

        if (current.avoidReencoding == true) {
            track.extras["prism.track.key_extras_bypass"] = true
        }
        videoStreams.add(
            MediaStream(
                videoTrackSrc,
                track,
                contentProtections = encodingTrackContentProtections,
                protocol = mediaSrcProtocol
            )
        )
    }

    if (videoStreams.isNotEmpty()) {
        // For multiview, the set is keyed by the multiview track ID instead, which ties this video
        // set to its multi-track. The index is advanced only after a video set is added, so the
        // audio set gets the next key.
        var setKey = buildSetKey(trackSetIndex, mediaSrcProtocol)
        if (multiTrackSet != null) {
            multiViewTrackIdOf(playInfo, media)?.let { setKey = it }
        }
        multiTrackVariants.add(MediaStreamSet(videoStreams, setKey))
        trackSetIndex++
    }

    adaptiveAudioTracks.forEachWithNeighbors { index, current, _, _ ->
        val audioTrackSrc: Uri = current.path?.toUri() ?: mediaSrc ?: return@forEachWithNeighbors
        val bitrate = current.audioBitRate?.toInt() ?: 0
        val channels = current.audioChannel?.toInt() ?: 2
        val track = AudioTrack(
            id = "stream_${trackSetIndex}_${index}_${current.encodingTrackId}",
            bitrate = bitrate,
            displayName = buildTrackLabel(false, null, bitrate, channels),
            channelCount = channels,
            mimeType = current.audioCodec?.let { "audio/${it.lowercaseUS()}" },
            sampleRate = current.audioSamplingRate?.toInt() ?: -1
        )
        if (playInfo.meta.p2p) {
            current.p2pPath?.takeIf { it.isNotEmpty() }?.let { path ->
                track.extras["p2pPath"] = path
            }

            current.p2pPathUrlEncoding?.takeIf { it.isNotEmpty() }?.let { path ->
                track.extras["p2pPathUrlEncoding"] = path
            }
        }

        if (current.avoidReencoding == true) {
            track.extras["prism.track.key_extras_bypass"] = true
        }
        audioStreams.add(
            MediaStream(
                audioTrackSrc,
                track,
                contentProtections = encodingTrackContentProtections,
                protocol = mediaSrcProtocol
            )
        )
    }

    if (audioStreams.isNotEmpty()) {
        multiTrackVariants.add(MediaStreamSet(audioStreams, buildSetKey(trackSetIndex, mediaSrcProtocol)))
    }

    return multiTrackVariants
}

/**
 * Lowercases the codec and maps h265 and h264 to their standard MIME names; any other codec is
 * prefixed as-is. For example, "VP9" gives "video/vp9". Null stays null.
 */
fun String?.normalizeVideoMimeType(): String? = when (this) {
    null -> null
    else -> {
        when (val codec = this.lowercaseUS()) {
            "h265" -> "video/hevc"
            "h264" -> "video/avc"
            else -> "video/$codec"
        }
    }
}

/**
 * The index counts every set returned across all media and seeds the next item. For example, if
 * the first item yields video and audio sets under seed 0, the next item starts at 2, so keys do
 * not collide.
 */
private fun Live.PlayInfo.mediaStreamSetsOf(multiTrackSet: MultiTrackSet?): List<MediaStreamSet> {
    var index = 0
    val streamSets = ArrayList<MediaStreamSet>()
    val audios = ArrayList<MediaStreamSet>()
    val media = this.media ?: return emptyList()
    media.forEach { media ->
        // FairPlay 소스는 사용하지 않는다.
        if (media.drm.equals("FairPlay", true)) {
            return@forEach
        }
        mediaStreamSetOf(multiTrackSet, this, index, media).forEach { adaptiveTracks ->
            if (adaptiveTracks.mediaStreams.any { !it.isAudioOnly }) {
                streamSets.add(adaptiveTracks)
            } else {
                audios.add(adaptiveTracks)
            }
            index++
        }
    }
    streamSets.addAll(audios)
    return streamSets
}

fun Live.PlayInfo.mediaOf(
    liveId: String? = meta.liveId,
    stage: MediaApi.Stage = MediaApi.Stage.RELEASE
): Media {
    // The set is dropped unless hasMultiTracks holds. The projection becomes multiview only when
    // the default track has a layout.
    val multiTrackSet = multiTrackSetOf(this)?.takeIf { it.hasMultiTracks() }
    val canvas = multiTrackSet?.let { set -> set.multiTracks.find { it.defaultTrack }?.layout }
    val contentProjType = if (canvas != null) {
        MediaProjectionType.PROJECTION_MULTIVIEW
    } else MediaProjectionType.PROJECTION_PLAIN
    val projection = MediaDimension(projectionType = contentProjType)
    val metadata = mediaMetaOf(liveId)
    val isLive = metadata.liveStatus == LiveStatus.STARTED
    // No stream sets is an error only while the live status is STARTED; otherwise loading
    // continues with an empty list and a warning.
    val streamSets = mediaStreamSetsOf(multiTrackSet).let { sets ->
        if (sets.isEmpty() && isLive) null else sets
    } ?: throw ZenteMexException.createForLoad(IllegalArgumentException("LivePlayInfo.media is null"))

    if (streamSets.isEmpty()) {
        Logger.w("com.naver.live", "mediaStreamSet is empty. meta = $metadata")
    }

    // The Dolby Vision HDR type is added to the dimension when any video track in any set reports
    // it.
    val includeDolbyVision = streamSets.findStream {
        (it.track as? VideoTrack)?.hdrType == HdrType.DOLBY_VISION
    } != null
    val adjustedStereoMode = if (includeDolbyVision) {
        projection.copy(hdrType = HdrType.DOLBY_VISION)
    } else {
        projection
    }
    return Media(
        streamSets,
        mediaDimension = adjustedStereoMode,
        multiTrackSet = multiTrackSet,
        // 길이 정보가 없으면 시간 미정(C.TIME_UNSET)으로 둔다.
        durationInMsec = meta.duration?.let { if (it > 0) (it * 1_000).toLong() else -9223372036854775807L }
            ?: -9223372036854775807L,
        isLive = true,
        mediaAdRequest = mediaAdRequestOf(),
        mediaApi = mediaApiOf(stage, liveId),
        // A live that can be rewound is seekable.
        mediaMeta = metadata.copy(isSeekable = meta.liveRewind),
        mediaResource = mediaResourceOf(),
        descriptors = meta.toDescriptors()
    )
}
