/*
 * Builds a player Media from a parsed MPD, reading only the first period. Its VideoMeta
 * supplemental property feeds meta, cover, sprite, thumbnails, subtitles, tracking APIs and the ad
 * request, while its adaptation sets become stream sets. Segmented sets whose first representation
 * lists several codecs each become an HLS group with generated playlist parameters; single-codec
 * mp2t sets are merged into one more HLS group and mp4 sets into one DASH set; progressive sets
 * become plain stream sets or download streams. A shared groupIndex numbers these groups in that
 * order, download URIs are then attached to the first stream set, and DASH sets are moved to the
 * front.
 */
@file:JvmName("MPDUtil")

package com.naver.zentemex.api.playinfo.dash

import android.net.Uri
import android.util.Base64
import com.naver.zentemex.ContentProtection
import com.naver.zentemex.HdrType
import com.naver.zentemex.ManifestResource
import com.naver.zentemex.Media
import com.naver.zentemex.MediaAdRequest
import com.naver.zentemex.MediaApi
import com.naver.zentemex.MediaDimension
import com.naver.zentemex.MediaDimensionType
import com.naver.zentemex.MediaMeta
import com.naver.zentemex.MediaResource
import com.naver.zentemex.MediaSprite
import com.naver.zentemex.MediaStream
import com.naver.zentemex.MediaStreamProtocol
import com.naver.zentemex.MediaStreamSet
import com.naver.zentemex.MediaText
import com.naver.zentemex.MediaThumbnail
import com.naver.zentemex.MediaTracking
import com.naver.zentemex.ProtectionSystem
import com.naver.zentemex.analytics.qoe.Policy
import com.naver.zentemex.analytics.qoe.StatPolicy
import com.naver.zentemex.analytics.trackings.TrackingEventType
import com.naver.zentemex.api.HttpUrl
import com.naver.zentemex.api.playinfo.adSystemOf
import com.naver.zentemex.api.playinfo.mediaDimensionOf
import com.naver.zentemex.api.toHttpUrl
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.manifest.hls.HlsManifestParam
import com.naver.zentemex.manifest.hls.HlsMediaParam
import com.naver.zentemex.manifest.hls.HlsPlaylistType
import com.naver.zentemex.manifest.hls.InitSegment
import com.naver.zentemex.manifest.hls.MediaPlaylistStreamType
import com.naver.zentemex.metadata.MetaPolicyEvent
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.player.audio.AudioNormalizeParams
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.DownloadTrack
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.player.quality.createTrack
import com.naver.zentemex.player.upstream.DataSourcesKt
import com.naver.zentemex.security.toDownloadUri
import androidx.media3.common.util.Util
import com.naver.zentemex.utils.LocaleCompat
import com.naver.zentemex.utils.displayNameOf
import com.naver.zentemex.utils.createStreamSet
import com.naver.zentemex.utils.MimeTypes
import com.naver.zentemex.utils.forEachWithNeighbors
import com.naver.zentemex.utils.RegionsKt
import com.naver.zentemex.utils.substringAfterLastSlash
import com.naver.zentemex.utils.parseTimeMillis
import androidx.core.net.toUri
import io.reactivex.Single
import java.util.Locale
import java.util.concurrent.TimeUnit

private const val TAG = "MPDUtil"

/**
 * Wraps mediaOf in a Single. A null result, which mediaOf gives only when the MPD has no periods,
 * is emitted as a load error instead of a value. The conversion runs when loadMedia is called, not
 * on subscription.
 */
fun MPD.loadMedia(
    stage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    region: String? = RegionsKt.getRegion3(),
    includeSecureDashes: Boolean = false
): Single<Media> {
    val media = mediaOf(this, stage, region, includeSecureDashes)
    return media?.let { Single.just(it) }
        ?: Single.error(ZenteMexException.createForLoad(IllegalStateException("media is null")))
}

fun mediaOf(
    mpd: MPD,
    stage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    region: String? = RegionsKt.getRegion3(),
    includeSecureDashes: Boolean = false
): Media? {
    // An MPD without periods yields null; every later step reads only periods.first(), so any
    // further periods are ignored.
    if (mpd.periods.isEmpty()) {
        return null
    }

    // The first VideoMeta among the supplemental properties is looked up again for each field
    // below. When it is missing, those fields stay null or empty and tid falls back to an empty
    // string; expiresAt comes from the MPD itself and is 0 when there is no expire time.
    val firstPeriod = mpd.periods.first()

    // META
    val meta = MediaMeta(
        id = mpd.videoId,
        contentId = mpd.videoId,
        tid = firstPeriod.supplementalProperties?.firstOrNull { it is VideoMeta }?.let { it as VideoMeta }
            ?.trackingSet?.tid ?: "",
        title = firstPeriod.supplementalProperties?.firstOrNull { it is VideoMeta }?.let { it as VideoMeta }?.summary?.title,
        description = firstPeriod.supplementalProperties?.firstOrNull { it is VideoMeta }?.let { it as VideoMeta }?.summary?.description,
        provider = firstPeriod.supplementalProperties?.firstOrNull { it is VideoMeta }?.let { it as VideoMeta }?.endCredits?.provider?.name,
        serviceName = "com.naver.vod3",
        external = includeSecureDashes,
        expiresAt = mpd.expireTime?.let { parseTimeMillis(it) } ?: 0L
    )

    // MEDIA RESOURCE
    val mediaResource = MediaResource(
        coverUri = firstPeriod.supplementalProperties?.firstOrNull { it is VideoMeta }
            ?.let { it as VideoMeta }
            ?.summary?.cover?.link?.toUri(),
        sprite = mediaSpriteOf(
            firstPeriod.supplementalProperties
                ?.firstOrNull { it is VideoMeta }
                ?.let { it as VideoMeta }
                ?.thumbnails?.seekingThumbnail
        ),
        thumbnails = mediaThumbnailsOf(
            firstPeriod.supplementalProperties
                ?.firstOrNull { it is VideoMeta }
                ?.let { it as VideoMeta }
                ?.thumbnails?.thumbnailSet
        )
    )

    // MEDIA API
    val metaApi = mediaApiOf(
        firstPeriod.supplementalProperties
            ?.firstOrNull { it is VideoMeta }
            ?.let { it as VideoMeta }
            ?.trackingSet,
        firstPeriod.supplementalProperties
            ?.firstOrNull { it is VideoMeta }
            ?.let { it as VideoMeta }
            ?.metaPolicySet,
        stage,
        region
    )
    // MEDIA TEXTS
    val mediaTexts = mediaTextOf(
        firstPeriod.supplementalProperties
            ?.firstOrNull { it is VideoMeta }
            ?.let { it as VideoMeta }
            ?.subtitleSet
    )
    // AD REQUEST
    val adRequest = firstPeriod.supplementalProperties
        ?.firstOrNull { it is VideoMeta }
        ?.let { it as VideoMeta }
        ?.let {
            // Without an advertise entry the ad request stays null. With one, the source text may
            // still be null, which gives a request whose type comes from adSystemOf but which has
            // no request body.
            val advertise = it.advertise ?: return@let null
            val source = advertise.source
            MediaAdRequest(
                type = adSystemOf(advertise.info),
                request = source?.text
            )
        }

    // Sets are added in creation order: period href, multi-codec HLS groups, the mp2t HLS group,
    // the DASH set, then progressive sets. Most get streamSets.size as their index, so the first
    // one added gets 0, while the DASH set gets groupIndex.
    val streamSets = mutableListOf<MediaStreamSet>()
    val hlsManifestList = mutableListOf<HlsManifestParam>()

    // Audio normalization and the spherical dimension are read from the roles of the period's
    // first adaptation set, whatever that set contains.
    val audioSet = firstPeriod.adaptationSets.firstOrNull()
    val (loudNess, mediaDimension) = getNormalizeAndMediaDimension(audioSet?.roles)

    // A set counts as segmented only if its first representation is; an adaptation set with no
    // representations lands on the progressive side, where it yields no streams.
    val (segmentedSets, progressiveSets) = firstPeriod.adaptationSets.partition {
        it.representations.firstOrNull()?.isSegmented == true
    }

    // manifest bodies by url
    val manifestResources = mutableMapOf<String, String?>()

    // PERIOD HREF
    if (!firstPeriod.href.isNullOrEmpty()) {
        // The period href, when present, becomes its own one-stream set with a track from
        // createTrack(0). Because it is added first it takes index 0 and later serves as
        // baseStreamSet in the download URI pass.
        streamSets.add(
            createStreamSet(
                streamSets.size,
                listOf(mediaStreamOf(firstPeriod.href!!, createTrack(0)))
            )
        )
    }

    // SEGMENTED STREAM
    var groupIndex = 0
    // notSupportedAdaptationSets is filled only from mpegts below, so the legacy HLS group holds
    // exactly the mp2t sets.
    val notSupportedAdaptationSets = mutableListOf<AdaptationSet>()
    val mpegts = mutableListOf<AdaptationSet>()
    val mpegdash = mutableListOf<AdaptationSet>()
    // Sets are read in period order. Each multi-codec set consumes one groupIndex; a single-codec
    // set is only sorted into mpegts or mpegdash by the primary MIME type of its first
    // representation, and any other type is dropped.
    segmentedSets.filter { it.representations.isNotEmpty() }.forEach { adaptationSet ->
        val formats =
            Util.splitCodecs(adaptationSet.representations.first().track.codecs)
        // splitCodecs separates a comma-separated codecs string, so "avc1.64001f,mp4a.40.2" gives
        // two formats and the set takes the HLS path, while a lone "avc1.64001f" sends it to the
        // mp2t/mp4 sorting.
        if (formats.size > 1) {
            // The callback runs synchronously before groupIndex is incremented. An empty stream
            // list adds no set, and a null param adds no playlist parameters.
            segmentedHlsStreamSetOf(
                groupIndex,
                adaptationSet.representations,
                adaptationSet.manifestUrl,
                mediaDimension.type
            ) { streams, param ->
                if (streams.isNotEmpty()) {
                    streamSets.add(createStreamSet(streamSets.size, streams))
                }
                if (param != null) {
                    hlsManifestList.add(param)
                }
            }
            groupIndex++
        } else {
            if (adaptationSet.representations.isNotEmpty()) {
                when {
                    MimeTypes.getPrimaryType(adaptationSet.representations.first().track.mimeType) == "mp2t" -> {
                        mpegts.add(adaptationSet)
                    }
                    MimeTypes.getPrimaryType(adaptationSet.representations.first().track.mimeType) == "mp4" -> {
                        mpegdash.add(adaptationSet)
                    }
                }
            }
        }
    }

    // HLS LEGACY PARAM
    notSupportedAdaptationSets.addAll(mpegts)
    // All mp2t representations are merged into one HLS group that uses the first mp2t set's
    // manifest URL and the next groupIndex. For example, after two multi-codec sets it becomes
    // group 2.
    if (notSupportedAdaptationSets.isNotEmpty()) {
        val representations = mutableListOf<Representation>()
        notSupportedAdaptationSets.forEach {
            representations.addAll(it.representations)
        }
        if (representations.isNotEmpty()) {
            segmentedHlsStreamSetOf(
                groupIndex,
                representations,
                notSupportedAdaptationSets.first().manifestUrl,
                mediaDimension.type
            ) { streams, param ->
                if (streams.isNotEmpty()) {
                    streamSets.add(createStreamSet(streamSets.size, streams))
                }
                if (param != null) {
                    hlsManifestList.add(param)
                }
            }
            groupIndex++
        }
    }

    // DASH PARAM
    val dashRepresentations = mutableListOf<Representation>()
    // Representations from every single-codec mp4 set are merged into one DASH stream set.
    mpegdash.forEach {
        dashRepresentations.addAll(it.representations)
    }
    if (dashRepresentations.isNotEmpty()) {
        // This fallback path is built from the video id, or from a fixed file name when the id is
        // missing, under a fixed base address. It is used only when the first mp4 set has no
        // manifest URL or when that URL becomes HttpUrl.EMPTY.
        val manifestPath = if (!mpd.videoId.isNullOrEmpty()) {
            "https://base.io/zentemex/${mpd.videoId}.mpd"
        } else {
            "https://base.io/zentemex/generatedFmp4.mpd"
        }
        // With a manifest URL, its last path segment becomes "mpd" and its query is dropped, so
        // the DASH set points beside its source manifest.
        val mpdPath = mpegdash.first().let {
            val manifestUrl = it.manifestUrl
            if (manifestUrl.isNullOrEmpty()) null else manifestUrl.replaceLastPathSegment(
                "mpd",
                onlyLastPath = true
            )
        } ?: manifestPath
        val streamSet = segmentedDashStreamSetOf(
            groupIndex,
            dashRepresentations,
            mpdPath,
            mediaDimension.type
        )
        // The raw MPD body is stored only when a DASH set was built, keyed by the same mpdPath
        // that the DASH streams use as their URI.
        if (streamSet != null) {
            streamSets.add(streamSet)
            if (mpd.body != null) {
                manifestResources[mpdPath] = mpd.body
            }
        }
    }

    // PROGRESSIVE
    var downloadStreams: List<MediaStream>? = null
    // Each progressive set is sorted by bitrate, highest first, and each representation goes
    // through hlsMediaStreamOf with an empty manifest path. The next representation decides the
    // "+" postfix: with widths 1920, 1920, 1280, only the first 1920 gets "+".
    repeat(progressiveSets.size) {
        val adaptationSet = progressiveSets[it]
        val mediaStreams = mutableListOf<MediaStream>()
        adaptationSet.representations.asSequence().sortedWith(Comparator { o1, o2 ->
            compareValues(o2.track.bitrate, o1.track.bitrate)
        }).forEachWithNeighbors { _, rep, _, nextRep ->
            val resolution = (rep.track as? VideoTrack)?.width
                ?: (rep.track as? DownloadTrack)?.resolution
            // The URL half of the pair is discarded; a representation without a usable URL gives a
            // null stream and is skipped.
            hlsMediaStreamOf(rep, "", mediaDimension.type, nextRep?.track.extraDisplayNamePostfixOf(resolution))
                .second?.let { stream ->
                    mediaStreams.add(stream)
                }
        }

        if (mediaStreams.isNotEmpty()) {
            // The first stream decides the whole set. If it carries a DownloadTrack, the set is
            // kept aside as downloadStreams instead of being played, and if several such sets
            // exist the last one wins.
            if (mediaStreams.first().track is DownloadTrack) {
                downloadStreams = mediaStreams
            } else {
                streamSets.add(createStreamSet(streamSets.size, mediaStreams))
            }
        }
    }

    val baseStreamSet = streamSets.firstOrNull()
    /** 고화질 HLS downloadUri 할당 **/
    if (baseStreamSet != null && !downloadStreams.isNullOrEmpty() && baseStreamSet.mediaStreams
            .isNotEmpty()
    ) {
        val resolutions = downloadStreams?.filter {
            it.getDownloadResolution() > 0 && it.uri != Uri.EMPTY
        }?.associate {
            it.getDownloadResolution() to it.uri.toString().toDownloadUri((it.track as? DownloadTrack)?.decryptKey)
        } ?: emptyMap()
        // Each stream of the first set is matched by its video width. With entries for 1080 and
        // 720, a 720-wide track gets the 720 URI, a track without width (0) gets the highest,
        // 1080, and a 480-wide track gets no download URI.
        val streams = baseStreamSet.mediaStreams.map {
            val resolution = (it.track as? VideoTrack)?.width ?: 0
            val downloadUri = if (resolution == 0) {
                /** resolution 없는 응답일 경우, 최고화질로 다운로드 **/
                resolutions.keys.filter { key -> key <= Int.MAX_VALUE }.maxOrNull()
                    ?.let { key -> resolutions[key] }
            } else {
                resolutions[resolution]
            }
            if (downloadUri != null) it.copyWith(downloadUri = downloadUri) else it
        }
        // A copy of the set holding the updated streams replaces index 0 in streamSets.
        streamSets[0] = baseStreamSet.copy(mediaStreams = streams)
    }

    // A manifest resource is built only if HLS params or stored manifest bodies exist. Each empty
    // part is passed as null rather than as an empty collection, and headMode is always true.
    val mediaManifest = if (hlsManifestList.isEmpty() && manifestResources.isEmpty()) null
    else ManifestResource(
        manifests = if (manifestResources.isEmpty()) null else manifestResources,
        hlsManifestList = if (hlsManifestList.isEmpty()) null else hlsManifestList,
        headMode = true
    )

    // DASH sets come first in their original order, the others follow
    val set = mutableListOf<MediaStreamSet>()
    // dashIndex tracks where the last DASH set was inserted, so DASH sets keep their relative
    // order at the front: [HLS a, DASH b, progressive c, DASH d] becomes [b, d, a, c].
    var dashIndex = -1
    // Hdr fallback : if a streamSet has a Dolby Vision VideoTrack, mark the dimension as Dolby Vision
    var isDolbyVision = false
    streamSets.forEach { mediaStreamSet ->
        if (mediaStreamSet.protocol == MediaStreamProtocol.DASH) {
            dashIndex++
            set.add(dashIndex, mediaStreamSet)
        } else {
            set.add(mediaStreamSet)
        }
        // Any video track with that MIME type, in any set, upgrades the final dimension's hdrType;
        // no other HDR type is detected here.
        val videoTracks = mediaStreamSet.mediaStreams.mapNotNull { stream -> stream.track as? VideoTrack }
        if (videoTracks.any { track -> track.mimeType == "video/dolby-vision" }) {
            isDolbyVision = true
        }
    }
    // An empty result is only logged and a Media is still returned, so callers must cope with a
    // Media that has no stream sets.
    if (set.isEmpty()) {
        Logger.i(TAG, "mediaStreamSet is empty. meta = $meta")
    }

    // A non-positive period duration is replaced by the large negative constant, and a
    // non-positive start time by 0, so initialPositionMs is never negative.
    val periodRange = firstPeriod.range
    return Media(
        mediaStreamSets = set,
        mediaTexts = mediaTexts?.takeIf { it.isNotEmpty() },
        isAd = false,
        durationInMsec = if (periodRange.durationMs > 0) periodRange.durationMs else -9223372036854775807L,
        isLive = mpd.dynamic,
        mediaAdRequest = adRequest,
        mediaApi = metaApi,
        mediaMeta = meta,
        mediaResource = mediaResource,
        mediaDimension = if (isDolbyVision) mediaDimension.copy(hdrType = HdrType.DOLBY_VISION) else mediaDimension,
        audioNormalizeParams = audioNormalizeParamOf(loudNess),
        initialPositionMs = if (periodRange.startTimeMs > 0) periodRange.startTimeMs else 0L,
        manifestResource = mediaManifest
    )
}

/**
 * Returns null when the normalize entry is missing or disabled. Otherwise the mode string picks
 * the mode case-insensitively: "transparent" gives TRANSPARENT, the other recognized value gives
 * STRICT with decoded data or CLIENT without, and anything else, including null, gives NONE. The
 * target loudness defaults to -16.0.
 */
private fun audioNormalizeParamOf(loudnessNormalize: LoudnessNormalize?): AudioNormalizeParams? {
    if (loudnessNormalize == null) return null
    if (!loudnessNormalize.enable) return null

    val data = if (loudnessNormalize.data != null) {
        // A contentEncoding of BASE64_SAFE, in any case, selects the URL-safe alphabet; anything
        // else, including null, uses the default alphabet. A decoding failure is logged and
        // treated as no data, which also turns STRICT into CLIENT.
        try {
            if (loudnessNormalize.contentEncoding.equals("BASE64_SAFE", ignoreCase = true)) {
                Base64.decode(loudnessNormalize.data, Base64.URL_SAFE)
            } else {
                Base64.decode(loudnessNormalize.data, Base64.DEFAULT)
            }
        } catch (e: Exception) {
            Logger.w("Loudness", "Loudness Metadata Error", e)
            null
        }
    } else {
        null
    }

    val mode = when (loudnessNormalize.mode?.lowercase(Locale.US)) {
        "transparent" -> {
            AudioNormalizeParams.Mode.TRANSPARENT
        }
        "gaudio" -> {
            if (data != null) AudioNormalizeParams.Mode.STRICT
            else AudioNormalizeParams.Mode.CLIENT
        }
        else -> {
            AudioNormalizeParams.Mode.NONE
        }
    }
    return AudioNormalizeParams(
        mode,
        loudnessNormalize.targetLoudness ?: -16.0F,
        data
    )
}

/**
 * Result is Pair of Normalize and MediaDimension
 */
private fun getNormalizeAndMediaDimension(roles: List<Role>?): Pair<LoudnessNormalize?, MediaDimension> {
    var loudnessNormalize: LoudnessNormalize? = null
    var projection: String? = null
    var dimensions: String? = null
    var stereoscopic: String? = null
    var pitch: Float? = null
    var roll: Float? = null
    var yaw: Float? = null

    // The first role that carries a normalize entry supplies the loudness settings. For the
    // spherical schemes, a later role with the same scheme overwrites an earlier one, an
    // unparseable angle becomes null, and unknown schemes are ignored.
    roles?.forEach { role ->
        if (loudnessNormalize == null) {
            role.normalize?.let {
                loudnessNormalize = it
            }
        }

        when (role.schemeIdUri) {
            "urn:naver:vod:video:spherical:projection:type:2019" -> {
                projection = role.value
            }
            "urn:naver:vod:video:spherical:dimension:2019" -> {
                dimensions = role.value
            }
            "urn:naver:vod:video:spherical:projection:header:pitch:2019" -> {
                pitch = role.value?.toFloatOrNull()
            }
            "urn:naver:vod:video:spherical:projection:header:roll:2019" -> {
                roll = role.value?.toFloatOrNull()
            }
            "urn:naver:vod:video:spherical:projection:header:yaw:2019" -> {
                yaw = role.value?.toFloatOrNull()
            }
            "urn:naver:vod:video:spherical:stereoscopic:2019" -> {
                stereoscopic = role.value
            }
            else -> {
                // ignore
            }
        }
    }
    return Pair(
        loudnessNormalize,
        mediaDimensionOf(
            dimensions,
            stereoscopic,
            projection,
            pitch,
            roll,
            yaw
        )
    )
}

/**
 * Only a set of type "SCENE" yields thumbnails. Each entry needs a source of type "url" with text
 * and a targetTimeMs, and entries missing either are dropped, so the list can be shorter than the
 * input or empty.
 */
private fun mediaThumbnailsOf(thumbnailSet: ThumbnailSet?): List<MediaThumbnail> {
    val thumbnails = thumbnailSet
        ?.takeIf { it.type == "SCENE" }
        ?.thumbnails?.mapNotNull {
            it.source?.takeIf { source -> source.type == "url" }?.text?.let { text ->
                val uri = text.toUri()
                it.targetTimeMs?.let { timeMs ->
                    MediaThumbnail(
                        uri = uri,
                        time = timeMs
                    )
                }
            }
        }
    return thumbnails ?: emptyList()
}

private fun mediaSpriteOf(thumbnail: SeekingThumbnail?): MediaSprite? {
    // A sprite needs a page, piece and source with a positive piece count, grid, piece size and
    // interval, plus a non-empty source text of type "sequence_pattern"; failing any one check
    // gives no sprite.
    if (
        thumbnail == null
        || (thumbnail.page == null)
        || (thumbnail.piece == null)
        || (thumbnail.source == null)
        || (thumbnail.page.totalPieceSize <= 0)
        || (thumbnail.page.column <= 0 || thumbnail.page.row <= 0)
        || (thumbnail.piece.width <= 0 || thumbnail.piece.height <= 0)
        || (thumbnail.piece.interval <= 0)
        || (thumbnail.page?.totalPieceSize ?: 0L) <= 0
        || (thumbnail.source?.patternType != "sequence_pattern")
        || (thumbnail.source.text.isNullOrEmpty())
    ) {
        return null
    }

    // One URI is made per piece by replacing every "#" in the source text with the piece index;
    // "thumb_#.jpg" with totalPieceSize 3 gives thumb_0.jpg, thumb_1.jpg and thumb_2.jpg.
    return (0L until thumbnail.page.totalPieceSize).fold(mutableListOf<Uri>()) { list, i ->
        list.add(
            thumbnail.source.text.replace("#", i.toString()).toUri()
        )
        list
    }.let {
        MediaSprite(
            it.toTypedArray(),
            thumbnail.piece.width,
            thumbnail.piece.height,
            thumbnail.page.totalPieceSize.toInt(),
            thumbnail.page.row,
            thumbnail.page.column,
            thumbnail.piece.interval.toInt()
        )
    }
}

private fun mediaTextOf(subtitleSet: SubtitleSet?): List<MediaText>? {
    // Subtitles without source text are skipped before indexing, so the ids text_0, text_1 and so
    // on count only the kept ones. The sort by display name runs afterwards, so ids need not
    // follow list order. A null set gives null; a set with nothing kept gives an empty list, which
    // mediaOf turns into null.
    return subtitleSet?.subtitles?.asSequence()
        ?.filter { it.source?.text != null }
        ?.mapIndexed { index, subtitle ->
            val locale =
                if (subtitle.lang != null && subtitle.lang.contains("-")) {
                    // ex. en-US, ko-KR
                    subtitle.lang.split("-").let {
                        // Only the first two dash-separated parts are used: "en-US" gives language
                        // "en" and country "US", and "zh-Hant-TW" passes "zh" and "Hant".
                        LocaleCompat.from(it[0], it[1])
                    }
                } else {
                    // A tag without a dash, or a null lang, is passed whole to LocaleCompat.from;
                    // the fields below tolerate a null locale.
                    LocaleCompat.from(subtitle.lang)
                }
            MediaText(
                "text_$index",
                subtitle.source!!.text.toUri(),
                locale?.locale?.language,
                locale?.locale?.country,
                locale?.locale?.toString(),
                locale?.displayName,
                subtitle.creator?.type,
                subtitle.creator?.name,
                locale?.variant
            )
        }
        ?.sortedWith(Comparator { i, j -> compareValues(i.displayName, j.displayName) })
        ?.toList()
}

/**
 * When both the tracking set and the meta policy set are null, a MediaApi built from its defaults
 * is returned, not one built from the given region and stage.
 */
private fun mediaApiOf(
    trackingSet: TrackingSet?,
    metaPolicySet: MetaPolicySet?,
    stage: MediaApi.Stage,
    region: String? = RegionsKt.getRegion3()
): MediaApi {
    // Only "progress" trackings with a non-empty time table produce entries: one per listed
    // second, all sharing the tracking URL. A table of [10, 30] gives offsets of 10000 and 30000
    // ms.
    fun mediaTrackingsOf(progressTracking: Tracking): List<MediaTracking>? {
        if (progressTracking.event != "progress") return null
        return progressTracking.timeTable?.let { tt ->
            if (tt.isNotEmpty()) {
                tt.map {
                    MediaTracking(
                        event = TrackingEventType.PROGRESS,
                        offsetMs = secondToMs(it),
                        uri = progressTracking.url.toUri()
                    )
                }
            } else null
        }
    }

    if (trackingSet == null && metaPolicySet == null) {
        return MediaApi()
    }
    val tid = trackingSet?.tid ?: ""
    val statPolicies = ArrayList<StatPolicy>()
    val progressTrackings = ArrayList<MediaTracking>()
    var countDetail: MediaApi.Detail? = null
    var timeDetail: MediaApi.Detail? = null
    // Trackings are scanned in order. The first "time" entry and the first "count" entry win,
    // every "progress" entry accumulates, "error" and "quality" entries become stat policies, and
    // other events are dropped. Time and count offsets use only the first time-table value, or 0
    // when it is absent.
    trackingSet?.trackings?.forEach { tracking ->
        when (tracking.event) {
            "progress" -> {
                mediaTrackingsOf(tracking)?.let { progressTrackings.addAll(it) }
            }
            "time" -> {
                if (timeDetail == null) {
                    timeDetail = MediaApi.Detail(
                        uri = tracking.url.toUri(),
                        offset = secondToMs(tracking.timeTable?.firstOrNull()),
                        data = tracking.callbackData
                    )
                }
            }
            "count" -> {
                if (countDetail == null) {
                    countDetail = MediaApi.Detail(
                        uri = tracking.url.toUri(),
                        offset = secondToMs(tracking.timeTable?.firstOrNull()),
                        data = tracking.callbackData
                    )
                }
            }
            "error", "quality" -> {
                statPolicies.add(StatPolicy(tracking.type, tracking.event, tracking.timeTable, tracking.url))
            }
        }
    }

    // The QoE detail has an empty URI, while each stat policy carries its own URL. The detail
    // exists only when at least one error or quality tracking was found, and the policy's second
    // argument is fixed at 0.
    val qoeDetail = statPolicies.takeIf { it.isNotEmpty() }?.let {
        MediaApi.Detail(
            uri = Uri.EMPTY,
            policy = Policy(tid, 0L, com.naver.zentemex.analytics.qoe.Tracking(it))
        )
    }

    // Policies whose event table is missing or empty are dropped; a null policy set leaves
    // metaPolicies null.
    val metaPolicies = metaPolicySet?.policies
        ?.mapNotNull { dto ->
            com.naver.zentemex.metadata.MetaPolicy(
                dto.componentType,
                dto.eventTables?.map {
                    MetaPolicyEvent(it.mediaTime, it.eventId)
                } ?: emptyList(),
                dto.url
            ).takeIf { policy -> policy.eventTable.isNotEmpty() }
        }

    return MediaApi(
        playCount = countDetail,
        playTime = timeDetail,
        trackings = progressTrackings.takeIf { it.isNotEmpty() },
        qoe = qoeDetail,
        metaPolicies = metaPolicies,
        region = region,
        stage = stage
    )
}

/**
 * Only SegmentTemplate representations can have an init segment. A null resolution or an empty URL
 * gives none, and a byte range is set only when length is positive and start is not negative.
 */
private fun initSegmentOf(representation: Representation): InitSegment? {
    return (representation.segmentInfo as? SegmentTemplate)?.let {
        val resolved = it.getResolvedInitializationUrl(
            representation.id,
            representation.track.bitrate
        ) ?: return@let null
        val url = resolved.baseUrl
        if (url.isNullOrEmpty()) {
            null
        } else {
            InitSegment(
                uri = url,
                byteRange = if (resolved.length > 0 && resolved.start >= 0) {
                    LongRange(resolved.start, resolved.length)
                } else null
            )
        }
    }
}

private fun hlsMediaStreamOf(
    representation: Representation,
    manifestPath: String,
    dimensionType: MediaDimensionType = MediaDimensionType.DIMENSION_NORMAL,
    displayNamePostfix: String = ""
): Pair<String?, MediaStream?> {
    // The URL is chosen in priority order. A template representation uses its manifest URL;
    // failing that, its base URL with manifestPath appended as an encoded path; failing that, the
    // media template built for segment 0 with its last path segment replaced by manifestPath. A
    // non-template representation uses its base URL as is.
    val mediaSegmentTemplate = (representation.segmentInfo as? SegmentTemplate)?.mediaTemplate

    val baseUrlString: String? = if (mediaSegmentTemplate != null) {

        if (!representation.manifestUrl.isNullOrEmpty()) {
            // UriTemplate가 있는 rep의 상위 manifest 가 있는 경우
            representation.manifestUrl
        } else if (representation.baseURL != null && !representation.baseURL.uri.isBlank()) {
            representation.baseURL.uri.toUri().buildUpon()
                .appendEncodedPath(manifestPath).build().toString()
        } else {
            val url = mediaSegmentTemplate.buildUri(
                representation.id,
                0L,
                representation.track.bitrate,
                0L
            )
            url.replaceLastPathSegment(manifestPath)
        }
    } else {
        representation.baseURL?.uri
    }?.trim()

    // The URL is trimmed before the blank check; a missing or blank one is logged and gives (null,
    // null), which every caller treats as no stream.
    return if (baseUrlString != null && !baseUrlString.isBlank()) {
        baseUrlString to mediaStreamOf(
            baseUrlString,
            representation.track,
            dimensionType,
            displayNamePostfix,
            representation.contentProtections
        )
    } else {
        Logger.e(TAG, "url is null. id=`${representation.id}`")
        null to null
    }
}

private fun mediaStreamOf(
    url: String,
    track: Track,
    dimensionType: MediaDimensionType = MediaDimensionType.DIMENSION_NORMAL,
    displayNamePostfix: String = "",
    contentProtections: List<ContentProtection>? = null
): MediaStream {
    // The protocol is derived from the final URI, and the track is rebuilt with a display name
    // from displayNameOf that takes the dimension type and postfix into account.
    val uri = url.toUri()
    val protocol = MediaStreamProtocol.from(uri)
    val streamTrack = track.toBuilder().apply {
        withDisplayName(displayNameOf(track, dimensionType, displayNamePostfix))
    }.build()
    return MediaStream(
        uri = uri,
        track = streamTrack,
        contentProtections = contentProtections,
        protocol = protocol
    )
}

/**
 * Builds the entry for the whole adaptive manifest. Its track comes from createTrack with the
 * group value passed in as bitrate, and audioVersion separates the second entry that
 * addAdaptiveStream adds from the first.
 */
private fun adaptiveMediaStreamOf(
    bitrate: Int,
    url: String,
    contentProtections: List<ContentProtection>?,
    audioVersion: Boolean = false
): MediaStream {
    val uri = url.toUri()
    val protocol = MediaStreamProtocol.from(uri)
    return MediaStream(
        uri = uri,
        track = createTrack(bitrate, audioVersion),
        contentProtections = contentProtections,
        protocol = protocol
    )
}

/**
 * Builds one HLS group and reports it through onStreamCreated instead of returning it. The
 * callback runs exactly once, except for an empty list, which returns before calling it. Video
 * representations are handled before audio ones; each gets a generated playlist name and an
 * HlsMediaParam. When both streams and params exist, a master param is made and the adaptive
 * entries are put at the front.
 */
private fun segmentedHlsStreamSetOf(
    bitrate: Int,
    representations: List<Representation>,
    baseUrl: String?,
    mediaDimension: MediaDimensionType,
    onStreamCreated: (streams: List<MediaStream>, param: HlsManifestParam?) -> Unit
) {
    var hlsParam: HlsManifestParam? = null
    if (representations.isEmpty()) {
        return
    }

    val mediaStreams = mutableListOf<MediaStream>()
    val hlsMediaParams = mutableMapOf<String, HlsMediaParam>()

    val videos = representations
        .filter { rep -> rep.track is VideoTrack }
        .asSequence()
    val audios = representations
        .filter { rep -> rep.track is AudioTrack }
        .asSequence()

    // These counters are shared with the nested functions, and hlsPlaylistFileNameOf increments
    // them. With bitrate 2, the first video gets "prog_g2v0.m3u8", the second "prog_g2v1.m3u8",
    // and the first audio "prog_g2a0.m3u8".
    var videoPlaylistIndex = 0
    var audioPlaylistIndex = 0

    fun hlsPlaylistFileNameOf(repIdx: Int, track: Track): String {
        return when (track) {
            is VideoTrack -> videoMediaPlaylistFileOf(bitrate, videoPlaylistIndex++)
            is AudioTrack -> audioMediaPlaylistFileOf(bitrate, audioPlaylistIndex++)
            else -> "prog_g${bitrate}_u${repIdx}.m3u8"
        }
    }

    fun addHlsMediaParam(
        streamPath: String,
        representation: Representation,
        mediaStream: MediaStream
    ) {
        val track = representation.track
        var type = MediaPlaylistStreamType.UNKNOWN
        var groupName: String? = "undefined"
        var groupId: String? = null
        if (track is VideoTrack) {
            type = MediaPlaylistStreamType.VIDEO
        } else if (track is AudioTrack) {
            type = MediaPlaylistStreamType.AUDIO
            // groupId is read after hlsPlaylistFileNameOf has already incremented the audio
            // counter for this representation, so the first audio gets "aud1" and the second
            // "aud2". groupName prefers a non-blank language, then the track id.
            groupId = "aud$audioPlaylistIndex"
            groupName = track.language?.takeIf { it.isNotBlank() } ?: track.id
        }
        // The map key is the cache key generated for the stream URL, so two streams that resolve
        // to the same key replace each other in hlsMediaParams.
        val url = streamPath.resolveHlsParamUri()
        // Only a SECURE_VOD protection contributes an encryption parameter; other protection
        // systems leave it null.
        val encryptionParam = mediaStream.contentProtections?.firstOrNull { contentProtection ->
            contentProtection.protectionSystem == ProtectionSystem.SECURE_VOD
        }?.encryptionParam
        val initSegment = initSegmentOf(representation)
        val segmentTemplate = representation.segmentInfo as? SegmentTemplate
        // Without a template, startNumber is 0 and media stays null.
        val startNumber = segmentTemplate?.startNumber ?: 0L
        val media = segmentTemplate
            ?.mediaTemplate
            ?.buildHlsFormat(
                representation.id,
                track.bitrate,
                0L
            )
        // segment durations in seconds (timescale of 1/1000)
        val durations = segmentTemplate
            ?.segmentTimeline
            ?.elements
            ?.map { it.duration.toDouble() / 1000 }
            ?: emptyList()

        // Every param is typed VOD with media segment number 0. A timeline element of 4000 becomes
        // a 4.0-second duration, and no timeline gives an empty list.
        hlsMediaParams[url] = HlsMediaParam(
            url,
            track,
            groupName,
            groupId,
            type,
            HlsPlaylistType.VOD,
            mediaSegmentNumber = 0L,
            encryptionParam = encryptionParam,
            segmentTemplate = com.naver.zentemex.manifest.hls.SegmentTemplate(media, durations, startNumber),
            initSegment = initSegment
        )
    }

    // Videos are sorted by width and then bitrate, audio by bitrate, both descending. When no URL
    // was found the provider returns null, so that representation adds neither a stream nor a
    // param, although its playlist name was already generated and counted.
    fun addMediaStream(isVideo: Boolean, rs: Sequence<Representation>) {
        addSortedMediaStream(
            rs,
            if (isVideo) videoRepComparator else defaultComparator,
            baseUrl ?: "",
            mediaDimension,
            mediaStreams
        ) { repIdx, representation, postfix ->
            val (streamPath, stream) = hlsMediaStreamOf(
                representation,
                hlsPlaylistFileNameOf(repIdx, representation.track),
                mediaDimension,
                postfix
            )
            if (streamPath != null && !streamPath.isBlank() && stream != null) {
                addHlsMediaParam(streamPath, representation, stream)
                stream
            } else {
                null
            }
        }
    }

    if (videos.any()) {
        // video representations
        addMediaStream(true, videos)
    }
    if (audios.any()) {
        // audio representations
        addMediaStream(false, audios)
    }

    // 1 file per 1 representation
    if (mediaStreams.isNotEmpty() && hlsMediaParams.isNotEmpty()) {
        // Without a baseUrl, the master URL comes from the first param key, with its last segment
        // replaced by "master.m3u8" and its query dropped. The master param uses that URL's cache
        // key as both name and file name.
        val url = (baseUrl ?: hlsMediaParams.keys.first().replaceLastPathSegment("master.m3u8")!!).trim()

        hlsParam = url.resolveHlsParamUri().let { HlsManifestParam(name = it, fileName = it, mediaParams = hlsMediaParams) }
        // addVideoUrl becomes true once any video playlist name was generated, and addAudioUrl
        // likewise once any audio name was.
        addAdaptiveStream(
            mediaStreams = mediaStreams,
            bitrate = bitrate,
            baseUrl = url,
            addVideoUrl = videoPlaylistIndex > 0,
            addAudioUrl = audioPlaylistIndex > 0
        )
    }

    onStreamCreated.invoke(mediaStreams, hlsParam)
}

/**
 * Unlike the HLS path, every DASH stream shares the single baseUrl and differs only by track. The
 * set is created with the bitrate argument (groupIndex in mediaOf) as its index, and null is
 * returned when no stream was built.
 */
private fun segmentedDashStreamSetOf(
    bitrate: Int,
    representations: List<Representation>,
    baseUrl: String,
    mediaDimension: MediaDimensionType
): MediaStreamSet? {
    if (representations.isEmpty()) {
        return null
    }
    val mediaStreams = mutableListOf<MediaStream>()

    fun addMediaStream(isVideo: Boolean, rs: Sequence<Representation>) {
        addSortedMediaStream(
            rs,
            if (isVideo) videoRepComparator else defaultComparator,
            baseUrl,
            mediaDimension,
            mediaStreams
        )
    }

    val videos = representations
        .filter { rep -> rep.track is VideoTrack }
        .asSequence()
    val audios = representations
        .filter { rep -> rep.track is AudioTrack }
        .asSequence()

    var hasVideo = false
    var hasAudio = false
    if (videos.any()) {
        addMediaStream(true, videos)
        hasVideo = true
    }
    if (audios.any()) {
        addMediaStream(false, audios)
        hasAudio = true
    }

    if (mediaStreams.isNotEmpty()) {
        addAdaptiveStream(
            mediaStreams = mediaStreams,
            bitrate = bitrate,
            baseUrl = baseUrl,
            addVideoUrl = hasVideo,
            addAudioUrl = hasAudio
        )
    }

    return if (mediaStreams.isEmpty()) null
    else createStreamSet(bitrate, mediaStreams)
}

private fun videoMediaPlaylistFileOf(bitrate: Int, videoPlaylistIndex: Int): String {
    return "prog_g${bitrate}v${videoPlaylistIndex}.m3u8"
}

private fun audioMediaPlaylistFileOf(bitrate: Int, audioPlaylistIndex: Int): String {
    return "prog_g${bitrate}a${audioPlaylistIndex}.m3u8"
}

private fun textMediaPlaylistFileOf(bitrate: Int, repIndex: Int): String {
    return "prog_g${bitrate}t${repIndex}/.m3u8"
}

/* ------------------------------------------------------------------------------------------------
 *   Helper Function
 * ------------------------------------------------------------------------------------------------
 */
private val videoRepComparator: Comparator<Representation> by lazy {
    // The cast requires every compared representation to have a VideoTrack, so this comparator is
    // applied only to video-filtered sequences. Wider tracks come first, and equal widths fall
    // back to higher bitrate.
    compareByDescending<Representation> { (it.track as VideoTrack).width }
        .thenByDescending { it.track.bitrate }
}

/**
 * Orders by bitrate, highest first; used for the audio representations.
 */
private val defaultComparator: Comparator<Representation> by lazy {
    compareByDescending<Representation> { it.track.bitrate }
}

/**
 * Inserts the adaptive entries at the front: streams [v1, v2, a1] with both flags become [video
 * entry, audio entry, v1, v2, a1], and [a1, a2] with only the audio flag become [audio entry, a1,
 * a2]. Both entries reuse the first stream's SECURE_VOD protection, if any, as their only
 * protection.
 */
private fun addAdaptiveStream(
    mediaStreams: MutableList<MediaStream>,
    bitrate: Int,
    baseUrl: String,
    addVideoUrl: Boolean,
    addAudioUrl: Boolean
) {
    var index = 0
    if (mediaStreams.isNotEmpty()) {
        val secureProtection = mediaStreams.firstOrNull()
            ?.contentProtections
            ?.firstOrNull { contentProtection ->
                contentProtection.protectionSystem == ProtectionSystem.SECURE_VOD
            }

        if (addVideoUrl) {
            mediaStreams.add(
                0,
                adaptiveMediaStreamOf(
                    bitrate,
                    baseUrl,
                    contentProtections = secureProtection?.let { listOf(it) }
                )
            )
            index = 1
        }

        if (addAudioUrl) {
            mediaStreams.add(
                index,
                adaptiveMediaStreamOf(
                    bitrate,
                    baseUrl,
                    contentProtections = secureProtection?.let { listOf(it) },
                    audioVersion = true
                )
            )
        }
    }
}

private fun addSortedMediaStream(
    source: Sequence<Representation>,
    comparator: Comparator<Representation>,
    baseUrl: String,
    dimensionType: MediaDimensionType,
    mediaStream: MutableList<MediaStream>,
    streamProvider: ((Int, Representation, String) -> MediaStream?)? = null
) {
    // Representations are sorted first, then each one is visited together with its successor so
    // the postfix can be computed; only video tracks get one. Without a provider, every stream
    // uses baseUrl and its own protections. A provider that returns null drops that
    // representation.
    source
        .sortedWith(comparator)
        .forEachWithNeighbors { repIdx, r, _, next ->
            val track = r.track
            val postfix = when (track) {
                is VideoTrack -> next?.track.extraDisplayNamePostfixOf(track.width)
                else -> ""
            }
            val stream = if (streamProvider != null) {
                streamProvider.invoke(repIdx, r, postfix)
            } else {
                mediaStreamOf(
                    baseUrl,
                    r.track,
                    dimensionType,
                    postfix,
                    r.contentProtections
                )
            }
            stream?.also { ms -> mediaStream.add(ms) }
        }
}

/**
 * Returns "+" when this track, the next one in sorted order, has the given resolution, which marks
 * the current stream as the higher-ranked of two equal sizes. Widths are compared for VideoTrack
 * and resolution for DownloadTrack; a null resolution, a null track or any other track type gives
 * "".
 */
private fun Track?.extraDisplayNamePostfixOf(resolution: Int?): String {
    if (resolution == null) return ""
    return when (val track = this) {
        null -> ""
        is VideoTrack -> if (track.width == resolution) "+" else ""
        is DownloadTrack -> if (track.resolution == resolution) "+" else ""
        else -> ""
    }
}

/**
 * Only DownloadTrack streams have a resolution; all others return 0, which the download pass
 * filters out.
 */
private fun MediaStream.getDownloadResolution(): Int {
    return when (val track = this.track) {
        is DownloadTrack -> track.resolution
        else -> 0
    }
}

/**
 * Converts whole seconds, so 5 gives 5000; null gives 0.
 */
private fun secondToMs(second: Int?): Long {
    return second?.let { it -> TimeUnit.SECONDS.toMillis(it.toLong()) } ?: 0L
}

/**
 * Param URLs become keys from the shared cache key generator in DataSourcesKt rather than raw
 * URLs.
 */
private fun String.resolveHlsParamUri(): String {
    return DataSourcesKt.getCacheKeyGenerator().generate(toUri())
}

/**
 * Returns null when the string converts to HttpUrl.EMPTY, so every caller has to handle a missing
 * URL.
 */
private fun String.replaceLastPathSegment(segment: String, onlyLastPath: Boolean = true): String? {
    val url = toHttpUrl()
    if (url == HttpUrl.EMPTY) {
        return null
    }
    return url.replaceLastPathSegment(segment, onlyLastPath)
}

private fun HttpUrl.replaceLastPathSegment(segment: String, onlyLastPath: Boolean = true): String {
    val builder = buildUpon()
    // Only the final path segment is swapped. For example, "/a/v/playlist.m3u8?x=1" with "mpd"
    // gives "/a/v/mpd", and the query is removed below.
    builder.path(path?.let { p -> p.removeSuffix(p.substringAfterLastSlash()) + segment })
    // onlyLastPath only decides whether the query is removed; the path segment is swapped in both
    // cases.
    if (onlyLastPath) {
        // drop the query parameters
        builder.queryParams(null)
    }
    return builder.build().toString()
}
