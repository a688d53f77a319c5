/*
 * Turns DASH and HLS manifests into the app's media model and builds the Media3 objects used to
 * play it. Manifests are fetched with retries while a copy of their raw bytes is kept. The two
 * mediaOf overloads then rebuild a Media in the same way: they merge text lists, store the raw
 * bytes under the stream's cache key, build video and audio streams from the manifest, and
 * recompute the HDR type. The Format-to-track helpers (createTrack, toTrack, toMediaStream) feed
 * both overloads. The merge helpers match incoming variants to existing streams by score, then by
 * bitrate distance. The rest are copy builders for immutable manifest classes, HLS trimming and
 * seeking arithmetic, live-speed configurations and debug dumps.
 */
@file:JvmName("ExoPlayerCompat")

package com.naver.zentemex.player.exocompat

import android.net.Uri

import com.naver.zentemex.ContentProtection
import com.naver.zentemex.Feature
import com.naver.zentemex.HdrType
import com.naver.zentemex.ManifestResource
import com.naver.zentemex.Media
import com.naver.zentemex.MediaDimension
import com.naver.zentemex.MediaDimensionType
import com.naver.zentemex.MediaStream
import com.naver.zentemex.MediaStreamProtocol
import com.naver.zentemex.MediaText
import com.naver.zentemex.ProtectionSystem
import com.naver.zentemex.logger.Logger
import androidx.media3.common.C
import androidx.media3.common.ColorInfo
import androidx.media3.common.DrmInitData
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Util
import com.naver.zentemex.analytics.SegmentInfoSnapshot
import androidx.media3.datasource.ByteArrayDataSink
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TeeDataSource
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.dash.manifest.AdaptationSet
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.dash.manifest.DashManifestParser
import androidx.media3.exoplayer.dash.manifest.Descriptor
import androidx.media3.exoplayer.dash.manifest.Period
import androidx.media3.exoplayer.dash.manifest.ProgramInformation
import androidx.media3.exoplayer.dash.manifest.Representation
import androidx.media3.exoplayer.dash.manifest.ServiceDescriptionElement
import androidx.media3.exoplayer.dash.manifest.UtcTimingElement
import androidx.media3.exoplayer.hls.HlsManifest
import com.naver.zentemex.media3.exoplayer.hls.playlist.DuplicatableHlsPlaylistParser
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionArray
import androidx.media3.exoplayer.upstream.ParsingLoadable
import androidx.media3.extractor.mp4.PsshAtomUtil
import com.naver.zentemex.offline.DownloadManager
import com.naver.zentemex.player.LowLatencyLiveConfiguration
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.SeekParams
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.TextTrack
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.player.quality.createTrack as createAutoTrack
import com.naver.zentemex.player.quality.roundBitrate
import com.naver.zentemex.player.upstream.HttpDataSourceKt
import com.naver.zentemex.player.upstream.DataSourcesKt
import com.naver.zentemex.utils.DrmUtils
import com.naver.zentemex.utils.displayNameOf
import com.naver.zentemex.utils.createText
import com.naver.zentemex.utils.MimeTypes
import com.naver.zentemex.utils.forEachWithNeighbors
import com.naver.zentemex.utils.emptyToNull
import androidx.core.net.toUri

import io.reactivex.Single

import java.io.ByteArrayInputStream
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.math.abs

/**
 * Log tag used by this file's own logging; segmentAt and the dump helpers take a caller-supplied
 * tag instead.
 */
const val TAG = "ExoPlayerCompat"

/**
 * Returns the parsed MPD together with the exact bytes that were read, so that mediaOf can store
 * them in the media's manifest resource.
 */
fun fetchDashManifest(
    uri: Uri,
    userAgent: String? = null,
    manifestResource: ManifestResource? = null,
    contentProtections: List<ContentProtection>? = null
): Single<Pair<DashManifest, ByteArray>> =
    fetchManifest(uri, DashManifestParser(), userAgent, manifestResource, contentProtections)

/**
 * HLS counterpart of fetchDashManifest; followRedirect goes to the parser as its first argument
 * and the second is fixed at false. The result may be a multivariant playlist or a media playlist.
 */
fun fetchHlsPlaylist(
    uri: Uri,
    userAgent: String? = null,
    manifestResource: ManifestResource? = null,
    contentProtections: List<ContentProtection>? = null,
    followRedirect: Boolean = false
): Single<Pair<HlsPlaylist, ByteArray>> = fetchManifest(
    uri,
    DuplicatableHlsPlaylistParser(followRedirect, false),
    userAgent,
    manifestResource,
    contentProtections
)

/**
 * Loads and parses the manifest while keeping a copy of the raw bytes.
 * Failures are retried up to 5 times, 5 seconds apart.
 */
private fun <T : Any> fetchManifest(
    uri: Uri,
    parser: ParsingLoadable.Parser<T>,
    userAgent: String? = null,
    manifestResource: ManifestResource? = null,
    contentProtections: List<ContentProtection>? = null,
    fromCache: Boolean = true
): Single<Pair<T, ByteArray>> = Single
    .create<Pair<T, ByteArray>> { emitter ->
        val byteArrayDataSink = ByteArrayDataSink()

        // Exceptions from building the source, loading or parsing are all captured here, so they
        // reach the emitter as errors instead of escaping from create.
        runCatching {
            // The tee copies every byte read from the upstream source into byteArrayDataSink, so
            // the raw manifest is available after parsing without a second request.
            val dataSource = TeeDataSource(
                // The manifest and protection layers over an HTTP factory with [userAgent] (the
                // configured one when null).
                DataSourcesKt.createFactoryFromParams(
                    ZenteMex.config.application, null, null, null, null, manifestResource, null, null,
                    contentProtections, null, Feature.SUPPORTED_FEATURES, null, 0L, emptyMap(),
                    HttpDataSourceKt.createDataSourceFactoryWithDefaults(
                        ZenteMex.config.application, userAgent, null, 0, 0, false, if (userAgent == null) 30 else 28, null
                    )
                ).createDataSource(),
                byteArrayDataSink
            )
            val dataSpec = DataSpec.Builder().apply {
                setUri(uri)
                // fromCache is private to this function and both callers leave it at its default
                // of true, so gzip is allowed on every fetch made here.
                if (fromCache) {
                    setFlags(DataSpec.FLAG_ALLOW_GZIP)
                }
            }.build()
            // Blocks the subscribing thread until the load and the parse finish; the last argument
            // is the loadable type passed on to ParsingLoadable.
            ParsingLoadable.load(dataSource, parser, dataSpec, 4)
        }
            .onSuccess { result ->
                if (!emitter.isDisposed) {
                    // The sink has no data when it was never opened; that case becomes an
                    // IllegalStateException rather than a pair with an empty buffer.
                    byteArrayDataSink.data?.let {
                        emitter.onSuccess(result to it)
                    } ?: emitter.onError(IllegalStateException("fetchManifest: data is null"))
                }
            }
            .onFailure {
                // Nothing is delivered once the subscriber has disposed, so a failure that arrives
                // after cancellation is dropped.
                if (!emitter.isDisposed) {
                    emitter.onError(it)
                }
            }
    }.retryWhen { attempts ->
        attempts.take(5).delay(5000L, TimeUnit.MILLISECONDS)
    }

/**
 * Holds playback 2 s behind the live edge and lets the speed drift between 0.97x and 1.03x to keep
 * that distance; mediaItemOf uses it for low-latency DASH.
 */
fun defaultLiveConfiguration(): MediaItem.LiveConfiguration =
    MediaItem.LiveConfiguration.Builder().apply {
        setTargetOffsetMs(2000L)
        setMinPlaybackSpeed(0.97f)
        setMaxPlaybackSpeed(1.03f)
    }.build()

/**
 * Builds the low-latency HLS configuration from the caller's settings. Example: targetOffsetMs 0,
 * min 0.9 and max 1.0 keep the builder's offset, set the minimum to 0.9, and leave the maximum
 * unset because 1.0 is not above 1.0.
 */
fun lowLatencyLiveConfigurationOf(config: LowLatencyLiveConfiguration): MediaItem.LiveConfiguration {
    Logger.d(TAG, "lowLatencyHlsLiveConfigurationOf: config=$config")
    return MediaItem.LiveConfiguration.Builder().apply {
        // Each value is applied only when it passes its check. A minimum speed that is not positive
        // or is at or above 1.0, or a non-positive target offset is ignored, leaving the builder's own value.
        if (config.targetOffsetMs > 0L) setTargetOffsetMs(config.targetOffsetMs)
        if (config.minPlaybackSpeed > 0f && config.minPlaybackSpeed < 1.0f) setMinPlaybackSpeed(config.minPlaybackSpeed)
        // A maximum of 1.0 or below is ignored, so the builder's own maximum stays.
        if (config.maxPlaybackSpeed > 1.0f) setMaxPlaybackSpeed(config.maxPlaybackSpeed)
    }.build()
}

/**
 * Minimum and maximum speed are both 1.0, so playback speed is not adjusted to chase a live
 * offset; used for live streams that are not low latency.
 */
fun unadjustedLiveConfiguration(): MediaItem.LiveConfiguration =
    MediaItem.LiveConfiguration.Builder().apply {
        setMinPlaybackSpeed(1.0f)
        setMaxPlaybackSpeed(1.0f)
    }.build()

/**
 * Gives the MIME type set on the MediaItem; any other protocol gives null, so no explicit type is
 * set for it.
 */
private fun mimeTypeOf(protocol: MediaStreamProtocol): String? = when (protocol) {
    MediaStreamProtocol.HLS -> "application/x-mpegURL"
    MediaStreamProtocol.DASH -> "application/dash+xml"
    MediaStreamProtocol.SS -> "application/vnd.ms-sstr+xml"
    else -> null
}

/**
 * Builds the MediaItem for one stream. Live streams return right after the DRM and live
 * configuration are set, so they skip the download lookup. On-demand items in offline mode with a
 * content id take their media id, cache key, MIME type and stream keys from the stored download.
 */
fun mediaItemOf(
    contentId: String?,
    stream: MediaStream,
    features: Set<Feature>,
    isLive: Boolean = false,
    lowLatencyLiveConfiguration: LowLatencyLiveConfiguration
): MediaItem {
    // The OFFLINE feature turns on both the key-set lookup and the download-based cache settings
    // below.
    val offlineMode = features.contains(Feature.OFFLINE)
    val builder = MediaItem.Builder()
    builder.setUri(stream.uri)
    builder.setMimeType(mimeTypeOf(stream.protocol))
    // The key set is looked up by the stream's id, whereas the download used further down is
    // looked up by contentId.
    val drmKeySetId = if (offlineMode) DownloadManager.downloads[stream.id]?.request?.keySetId else null
    // When createDrmConfiguration returns null, no DRM configuration is attached.
    DrmUtils.createDrmConfiguration(stream.contentProtections, drmKeySetId)?.let { builder.setDrmConfiguration(it) }

    if (isLive) {
        // Low latency only changes the configuration for DASH and HLS; a low-latency stream using
        // another protocol falls to the unadjusted configuration.
        val dashLowLatency = stream.isLowLatency && stream.protocol == MediaStreamProtocol.DASH
        val hlsLowLatency = stream.isLowLatency && stream.protocol == MediaStreamProtocol.HLS
        builder.setLiveConfiguration(
            when {
                dashLowLatency -> defaultLiveConfiguration()
                hlsLowLatency -> lowLatencyLiveConfigurationOf(lowLatencyLiveConfiguration)
                else -> unadjustedLiveConfiguration()
            }
        )
        return builder.build()
    }

    // Needs both a non-empty contentId and offline mode; if no download exists for the id, the
    // item built so far is returned.
    if (!contentId.isNullOrEmpty() && offlineMode) {
        val download = DownloadManager.downloads[contentId] ?: return builder.build()
        builder.setMediaId(download.request.id)
        builder.setCustomCacheKey(download.request.customCacheKey)
        // Replaces the protocol-based MIME type set earlier with the one recorded in the download
        // request.
        builder.setMimeType(download.request.mimeType)
        builder.setStreamKeys(download.request.streamKeys)
        return builder.build()
    }
    return builder.build()
}

/**
 * Rebuilds media from a parsed DASH manifest, reading only the first period. Returns the same
 * media object when there is nothing to read.
 */
fun mediaOf(
    media: Media,
    manifest: DashManifest,
    stream: MediaStream,
    streamSetIndex: Int,
    manifestBytes: ByteArray
): Media {
    val builder = media.toBuilder()
    val mediaTexts = ArrayList<MediaText>()
    // Only non-embedded texts from the current media are kept; embedded ones are dropped, and
    // texts found in the manifest are appended after the kept ones.
    media.mediaTexts?.filter { !it.embedded }?.ifEmpty { null }?.let { mediaTexts.addAll(it) }

    // A manifest with no periods, or with no adaptation sets in its first period, returns media
    // untouched, including its texts and manifest resource.
    val adaptationSets = manifest.periodList().firstOrNull()?.adaptationSets?.ifEmpty { null } ?: return media

    // Text adaptation sets become media texts
    adaptationSets
        .filter { it.type == 3 }
        .flatMap { it.representations }
        .ifEmpty { null }
        ?.map { representation ->
            val uri = representation.baseUrls.firstOrNull()?.url?.toUri() ?: Uri.EMPTY
            // A representation's first base URL becomes the text URI, or Uri.EMPTY when it has
            // none; true marks the text as coming from the manifest.
            representation.format.toMediaText(uri, true)
        }
        ?.let { mediaTexts.addAll(it) }
    // When no texts result, the builder keeps media's original list, embedded entries included.
    if (mediaTexts.isNotEmpty()) {
        builder.mediaTexts = mediaTexts
    }

    val manifestResource = media.manifestResource
    // The raw bytes are keyed by the cache key generated from stream.uri. An existing map keeps
    // its other entries and has this key replaced; a resource without a map gets a one-entry map.
    val manifestKey = DataSourcesKt.getCacheKeyGenerator().generate(stream.uri)
    val manifestStream = ByteArrayInputStream(manifestBytes)
    val newManifestResource = if (manifestResource == null) {
        ManifestResource(mapOf(manifestKey to manifestStream))
    } else {
        manifestResource.manifests?.let { manifests ->
            val merged = manifests.toMutableMap()
            merged.remove(manifestKey)
            merged[manifestKey] = manifestStream
            manifestResource.copy(merged)
        } ?: manifestResource.copy(mapOf(manifestKey to manifestStream))
    }

    // Throws IndexOutOfBoundsException when streamSetIndex is outside mediaStreamSets.
    val streamSet = media.mediaStreamSets[streamSetIndex]
    val videoTracks = ArrayList<VideoTrack>()
    val audioTracks = ArrayList<AudioTrack>()
    val dimensionType = media.mediaDimension.type
    // Each non-text representation becomes a track; toTrack decides video or audio from codecs and
    // height, and any other kind of track is skipped.
    adaptationSets.asSequence().filter { it.type != 3 }.forEach { adaptationSet ->
        for (representation in adaptationSet.representations) {
            when (val track = representation.format.toTrack(dimensionType = dimensionType)) {
                is VideoTrack -> videoTracks.add(track)
                is AudioTrack -> audioTracks.add(track)
            }
        }
    }
    // Sorts by resolution, then bitrate, both descending, so tracks of equal resolution sit next
    // to each other; the "+" labelling below relies on that order.
    val sortedVideoTracks = videoTracks
        .sortedWith(compareByDescending<VideoTrack> { it.resolution }.thenByDescending { it.bitrate })
        .toMutableList()

    // Only a stream set holding a single stream is expanded; a set that already lists several
    // streams keeps its list unchanged.
    val mediaStreams: List<MediaStream> = if (streamSet.mediaStreams.size == 1) {
        val streams = ArrayList<MediaStream>()
        // Order is the original stream, the video streams, then the auto track and the audio
        // streams. Example: video tracks 1080/5M, 1080/3M and 720/2M plus two audio tracks give 1
        // + 3 + 1 + 2 = 7 streams.
        streams.add(stream)
        if (sortedVideoTracks.isNotEmpty()) {
            val videoStreams = ArrayList<MediaStream>()
            // Only the following neighbour is checked, so in a run of equal resolutions every
            // entry except the last is marked with "+"; in the example above, only 1080/5M gets
            // it.
            sortedVideoTracks.forEachWithNeighbors { _, track, _, next ->
                val trackBuilder = track.toBuilder()
                // Tracks sharing the same quality get a "+" suffix in their label
                trackBuilder.withDisplayName(
                    displayNameOf(
                        track,
                        dimensionType,
                        if (next != null && next.resolution == track.resolution) "+" else ""
                    )
                )
                videoStreams.add(stream.copyWith(track = trackBuilder.build()))
            }
            streams.addAll(videoStreams)
        }
        if (audioTracks.isNotEmpty()) {
            // The auto track is added only when both video and audio tracks exist.
            if (sortedVideoTracks.isNotEmpty()) {
                streams.add(stream.copyWith(track = createAutoTrack(streamSetIndex, true)))
            }
            streams.addAll(audioTracks.map { stream.copyWith(track = it) })
        }
        streams
    } else {
        streamSet.mediaStreams
    }

    // Checks the final stream list, so a Dolby Vision video track anywhere in it upgrades a
    // dimension whose HDR type is NONE.
    val mediaDimension = updateHdrType(media.mediaDimension, mediaStreams)
    val mediaStreamSets = media.mediaStreamSets.toMutableList()
    // Only the set at streamSetIndex is replaced; the other sets are carried over unchanged into a
    // new list.
    mediaStreamSets[streamSetIndex] = streamSet.copy(mediaStreams)
    builder.mediaStreamSets = mediaStreamSets
    builder.manifestResource = newManifestResource
    builder.mediaDimension = mediaDimension
    return builder.build()
}

/**
 * HLS counterpart of the DASH overload. Only a multivariant playlist that has variants changes
 * media; a media playlist or an empty variant list returns it unchanged.
 */
fun mediaOf(
    media: Media,
    playlist: HlsPlaylist,
    stream: MediaStream,
    streamSetIndex: Int,
    manifestBytes: ByteArray
): Media {
    if (playlist !is HlsMultivariantPlaylist) {
        Logger.d(TAG, "mediaOf: playlist is not HlsMultivariantPlaylist")
        return media
    }
    if (playlist.variants.isEmpty()) {
        Logger.d(TAG, "mediaOf: HlsMultivariantPlaylist's variants is empty")
        return media
    }
    val builder = media.toBuilder()
    val mediaTexts = ArrayList<MediaText>()
    media.mediaTexts?.filter { !it.embedded }?.ifEmpty { null }?.let { mediaTexts.addAll(it) }
    // Subtitle renditions without a URL are still listed, with Uri.EMPTY as their URI.
    playlist.subtitles
        ?.ifEmpty { null }
        ?.map { rendition -> rendition.format.toMediaText(rendition.url ?: Uri.EMPTY, true) }
        ?.let { mediaTexts.addAll(it) }
    if (mediaTexts.isNotEmpty()) {
        builder.mediaTexts = mediaTexts
    }

    val manifestResource = media.manifestResource
    // Stored the same way as in the DASH overload: the entry for this stream's cache key is
    // replaced and other entries are kept.
    val manifestKey = DataSourcesKt.getCacheKeyGenerator().generate(stream.uri)
    val manifestStream = ByteArrayInputStream(manifestBytes)
    val newManifestResource = if (manifestResource == null) {
        ManifestResource(mapOf(manifestKey to manifestStream))
    } else {
        manifestResource.manifests?.let { manifests ->
            val merged = manifests.toMutableMap()
            merged.remove(manifestKey)
            merged[manifestKey] = manifestStream
            manifestResource.copy(merged)
        } ?: manifestResource.copy(mapOf(manifestKey to manifestStream))
    }

    val streamSet = media.mediaStreamSets[streamSetIndex]
    // Audio renditions become streams led by an auto track; they are built here but appended only
    // if the final list lacks video or audio.
    val renditionStreams = renditionStreamsOf(stream, streamSetIndex, renditionsToMediaStreams(playlist.audios, true))
    // Video variants are preferred, so audio-only variants appear only when the playlist has no
    // video variant; the list is sorted by quality, then bitrate.
    val variantStreams = playlist.variants.preferVideoVariants().toMediaStreams(media.mediaDimension.type)
    // A single-stream set is expanded to that stream followed by every variant stream; a larger
    // set keeps its own entries and only has their details filled in from matching variants.
    val mediaStreams: MutableList<MediaStream> = if (streamSet.mediaStreams.size == 1) {
        val streams = ArrayList<MediaStream>()
        streams.add(stream)
        streams.addAll(variantStreams)
        streams
    } else {
        // The video merge runs when any variant stream is not audio-only, otherwise the audio
        // merge runs; both return the set's streams unchanged when there are too few candidates.
        val merged = if (variantStreams.any { !it.isAudioOnly }) {
            mergeVideoStreams(streamSet.mediaStreams, variantStreams)
        } else {
            mergeAudioStreams(streamSet.mediaStreams, variantStreams)
        }
        merged.toMutableList()
    }

    // Looks for at least one video track and one audio track. For example, all-video variants with
    // separate audio renditions have no audio, so the rendition streams are appended.
    var hasVideo = false
    var hasAudio = false
    for (mediaStream in mediaStreams) {
        if (mediaStream.track is VideoTrack) {
            hasVideo = true
            continue
        }
        if (mediaStream.track is AudioTrack) {
            hasAudio = true
        }
    }
    if (!hasVideo || !hasAudio) {
        if (renditionStreams.isNotEmpty()) {
            mediaStreams.addAll(renditionStreams)
        }
    }

    val mediaDimension = updateHdrType(media.mediaDimension, mediaStreams)
    val mediaStreamSets = media.mediaStreamSets.toMutableList()
    mediaStreamSets[streamSetIndex] = streamSet.copy(mediaStreams)
    builder.mediaStreamSets = mediaStreamSets
    builder.mediaDimension = mediaDimension
    builder.manifestResource = newManifestResource
    return builder.build()
}

/**
 * Prepends an auto track to the rendition streams, all based on [stream].
 */
private fun renditionStreamsOf(
    stream: MediaStream,
    streamSetIndex: Int,
    renditionStreams: List<MediaStream>?
): List<MediaStream> {
    // A null or empty list gives an empty result, so no auto track is added without renditions
    // after it.
    if (!renditionStreams.isNullOrEmpty()) {
        val result = ArrayList<MediaStream>()
        result.add(stream.copyWith(track = createAutoTrack(streamSetIndex, true)))
        // Each rendition keeps its own URI and track, and takes its other fields from stream.
        result.addAll(renditionStreams.map { stream.copyWith(uri = it.uri, track = it.track) })
        return result
    }
    return emptyList()
}

/**
 * Returns the variants carrying video when there are any, otherwise the remaining ones.
 */
private fun List<HlsMultivariantPlaylist.Variant>.preferVideoVariants(): List<HlsMultivariantPlaylist.Variant> {
    if (isEmpty()) return this
    // A variant counts as video when its height is positive or its codecs yield a type-2 codec. Audio-only
    // variants are used only when no video variant exists.
    val grouped = groupBy { variant -> variant.format.height > 0 || Util.getCodecsOfType(variant.format.codecs, 2) != null }
    val videoVariants = grouped[true]
    if (!videoVariants.isNullOrEmpty()) {
        return videoVariants
    }
    return grouped[false] ?: this
}

/**
 * Returns the last segment that starts at or before positionUs; with both flags true an exact
 * start matches inclusively, and a position before the first segment maps to index 0. The list
 * must not be empty, because the result is indexed directly.
 */
private fun List<HlsMediaPlaylist.Segment>.floorSegment(positionUs: Long): Pair<Int, HlsMediaPlaylist.Segment> {
    val index = Util.binarySearchFloor(this, positionUs, true, true)
    return index to this[index]
}

/**
 * Copies the manifest's periods into a new list in index order; DashManifest.copy uses it as its
 * default for periods.
 */
private fun DashManifest.periodList(): List<Period> {
    val periods = ArrayList<Period>()
    for (i in 0 until periodCount) {
        periods.add(getPeriod(i))
    }
    return periods
}

/**
 * The smaller of width and height, so 1920x1080 gives 1080; when either dimension is -1, the
 * result is -1.
 */
val Format.minDimension: Int
    @JvmName("getMinDimensionAlias") get() = minOf(width, height)

/**
 * The same minimum passed through roundBitrate when it is positive, and 0 otherwise; toTrack uses
 * it as the resolution, and toMediaStreams uses it as the first sort key.
 */
private val Format.quality: Int
    get() = minOf(width, height).let { if (it > 0) it.roundBitrate() else 0 }

/**
 * Applies the interceptors in order, each receiving the previous one's result. If any of them
 * throws, the failure is logged and the original manifest is returned, so the work of earlier
 * interceptors is lost too.
 */
internal fun DashManifest.intercept(
    interceptors: List<(DashManifest) -> DashManifest>? = null
): DashManifest = runCatching {
    interceptors?.ifEmpty { null }?.fold(this) { manifest, interceptor -> interceptor(manifest) } ?: this
}.onFailure {
    Logger.w(TAG, "DashManifest : Intercept error = $it")
}.getOrDefault(this)

/**
 * Same fold-and-fallback as the DASH version; an empty array folds to the playlist itself.
 */
fun HlsMultivariantPlaylist.intercept(
    interceptors: Array<(HlsMultivariantPlaylist) -> HlsMultivariantPlaylist>? = null
): HlsMultivariantPlaylist = runCatching {
    interceptors?.fold(this) { playlist, interceptor -> interceptor(playlist) } ?: this
}.onFailure {
    Logger.w(TAG, "HlsMasterPlaylist : Intercept error = $it")
}.getOrDefault(this)

/**
 * True only when the string yields type-1 codecs and no type-2 codecs.
 */
fun String.isAudioOnlyCodecs(): Boolean =
    Util.getCodecsOfType(this, 2) == null && Util.getCodecsOfType(this, 1) != null

/**
 * A null receiver gives null; otherwise the system UUID read from the PSSH atom, which
 * PsshAtomUtil gives as null when the bytes are not a valid atom.
 */
fun ByteArray?.getUuidFromPssh(): UUID? = this?.let { PsshAtomUtil.parseUuid(it) }

/**
 * False only when a video variant exists and audio renditions are declared; a playlist without
 * video variants, or without audio renditions, counts as muxed.
 */
fun HlsMultivariantPlaylist.isMuxedStream(): Boolean {
    val videoVariant = variants.firstOrNull { it.format.height > 0 || Util.getCodecsOfType(it.format.codecs, 2) != null }
    return !(videoVariant != null && audios.isNotEmpty())
}

/** Whether a manifest is live: a dynamic DASH manifest, or an HLS media playlist without an end tag. */
fun isLive(manifest: Any?): Boolean = when (manifest) {
    is DashManifest -> manifest.dynamic
    is HlsManifest -> !manifest.mediaPlaylist.hasEndTag
    else -> false
}

/**
 * The segment timing of a loaded manifest: an HLS media playlist's target, segment and part
 * durations and counts; a DASH manifest's duration. Null for other manifests.
 */
fun Any.snapshot(): SegmentInfoSnapshot? = when (this) {
    is HlsManifest -> with(mediaPlaylist) {
        // Times are converted from microseconds to milliseconds. The segment duration is the last
        // segment's. Part count and part duration are null when the playlist declares no part
        // target duration.
        SegmentInfoSnapshot(
            targetDuration = Util.usToMs(targetDurationUs),
            duration = Util.usToMs(durationUs),
            segmentCount = segments.size,
            segmentDuration = segments.lastOrNull()?.let { Util.usToMs(it.durationUs) },
            segmentPartCount = trailingParts.size.takeIf { partTargetDurationUs != C.TIME_UNSET },
            segmentPartDuration = partTargetDurationUs.takeIf { it != C.TIME_UNSET }?.let { Util.usToMs(it) }
        )
    }
    is DashManifest -> SegmentInfoSnapshot(duration = durationMs.takeIf { it != C.TIME_UNSET } ?: 0L)
    else -> null
}

/**
 * HLS defers to isMuxedStream. DASH counts as muxed unless some period has adaptation sets of both
 * type 1 and type 2. Any other manifest counts as muxed.
 */
fun playingMuxedStream(manifest: Any): Boolean {
    if (manifest is HlsManifest) {
        return manifest.multivariantPlaylist.isMuxedStream()
    }
    var muxed = true
    if (manifest is DashManifest) {
        repeat(manifest.periodCount) { index ->
            // Separate audio and video adaptation sets mean the stream is not muxed
            val types = manifest.getPeriod(index).adaptationSets
                .asSequence()
                .filter { it.type == 2 || it.type == 1 }
                .distinctBy { it.type }
                .count()
            // For example, a period with one type-2 set and two type-1 sets gives a distinct count
            // of 2, which marks the stream as not muxed.
            if (types >= 2) {
                muxed = false
            }
        }
    }
    return muxed
}

/**
 * Logs one line per format between bracket lines at the given indent; an empty group logs a single
 * "[]".
 */
private fun TrackGroup.dump(tag: String? = null, indent: String = "") {
    val logTag = tag ?: "TrackGroup"
    if (length == 0) {
        Logger.d(logTag, "$indent[]")
        return
    }
    Logger.d(logTag, "$indent[")
    for (i in 0 until length) {
        Logger.d(logTag, "$indent  ${Format.toLogString(getFormat(i))}")
    }
    Logger.d(logTag, "$indent]")
}

/**
 * Each group is logged two spaces deeper. The caller's tag, not logTag, is passed down, so a null
 * tag makes nested lines fall back to "TrackGroup".
 */
fun TrackGroupArray.dump(tag: String? = null, indent: String = "") {
    val logTag = tag ?: "TrackGroupArray"
    if (length == 0) {
        Logger.d(logTag, "$indent[]")
        return
    }
    Logger.d(logTag, "$indent[")
    for (i in 0 until length) {
        get(i).dump(tag, "$indent  ")
    }
    Logger.d(logTag, "$indent]")
}

fun ExoTrackSelection.dump(tag: String? = null, indent: String = "") {
    Logger.d(tag ?: "TrackSelection", "$indent: ${Format.toLogString(selectedFormat)}")
}

/**
 * Entries that are null or not ExoTrackSelection are skipped, but the bracket lines are still
 * logged.
 */
fun TrackSelectionArray.dump(tag: String? = null) {
    val logTag = tag ?: "TrackSelectionArray"
    if (length == 0) {
        Logger.d(logTag, "[]")
        return
    }
    Logger.d(logTag, "[")
    for (i in 0 until length) {
        (get(i) as? ExoTrackSelection)?.dump(tag, "  ")
    }
    Logger.d(logTag, "]")
}

/**
 * Wraps data in a PSSH atom for this protection system; uuid must be a valid UUID string,
 * otherwise UUID.fromString throws IllegalArgumentException.
 */
fun ProtectionSystem.psshOf(data: ByteArray): ByteArray =
    PsshAtomUtil.buildPsshAtom(UUID.fromString(uuid), data)

/**
 * Version that also writes key IDs into the atom; null keyIds and data are passed straight to
 * buildPsshAtom.
 */
fun ProtectionSystem.psshOf(keyIds: Array<UUID>?, data: ByteArray?): ByteArray =
    PsshAtomUtil.buildPsshAtom(UUID.fromString(uuid), keyIds, data)

/**
 * Inverse of fromSupportTrackType for inputs 1, 2 and 3; for example, 2 maps to 0 and 0 maps back
 * to 2. Any other input gives -1.
 */
internal fun Int.toSupportTrackType() = when (this) {
    1 -> 1
    2 -> 0
    3 -> 2
    else -> -1
}

/**
 * Round-trips with toSupportTrackType over 0, 1 and 2; every other value gives -1.
 */
internal fun Int.fromSupportTrackType() = when (this) {
    0 -> 2
    1 -> 1
    2 -> 3
    else -> -1
}

/**
 * Only upgrades from NONE, and only to Dolby Vision. HDR10 or HLG tracks leave a NONE dimension as
 * NONE, and a dimension that is not NONE is returned as is.
 */
private fun updateHdrType(dimension: MediaDimension, mediaStreams: List<MediaStream>): MediaDimension {
    if (dimension.hdrType == HdrType.NONE) {
        for (stream in mediaStreams) {
            val hdrType = (stream.track as? VideoTrack)?.hdrType
            if (hdrType == HdrType.DOLBY_VISION) {
                return dimension.copy(hdrType = HdrType.DOLBY_VISION)
            }
        }
    }
    return dimension
}

/**
 * Rebuilds an AdaptationSet with any of these fields replaced, since the Media3 class exposes no
 * copy of its own.
 */
internal fun AdaptationSet.copy(
    id: Long = this.id,
    type: Int = this.type,
    representations: List<Representation> = this.representations,
    accessibilityDescriptors: List<Descriptor> = this.accessibilityDescriptors,
    essentialProperties: List<Descriptor> = this.essentialProperties,
    supplementalProperties: List<Descriptor> = this.supplementalProperties
): AdaptationSet = AdaptationSet(
    id,
    type,
    representations,
    accessibilityDescriptors,
    essentialProperties,
    supplementalProperties
)

/**
 * Works out HDR10 or HLG from the color transfer, for tracks without an HDR type or Dolby Vision
 * tracks the device cannot play. For example, an SDR track with transfer 6 becomes HDR10, and a
 * track already marked HDR10 is returned unchanged.
 */
fun VideoTrack.withColorInfo(colorInfo: ColorInfo?): VideoTrack {
    if (colorInfo == null || !colorInfo.isValid) {
        return this
    }
    val isDolbyVision = mimeType == "video/dolby-vision" && hdrType == HdrType.DOLBY_VISION
    if (isDolbyVision && HdrType.isSupported(HdrType.DOLBY_VISION)) {
        return this
    }
    if (!isDolbyVision && hdrType != HdrType.NONE) {
        return this
    }
    // Other transfers keep the current type, so an unsupported Dolby Vision track with such a
    // transfer stays DOLBY_VISION.
    val newHdrType = when (colorInfo.colorTransfer) {
        6 -> HdrType.HDR10
        7 -> HdrType.HLG
        else -> hdrType
    }
    val builder = toBuilder()
    builder.setHdrType(newHdrType)
    return builder.build() as VideoTrack
}

internal fun DashManifest.copy(
    availabilityStartTimeMs: Long = this.availabilityStartTimeMs,
    durationMs: Long = this.durationMs,
    minBufferTimeMs: Long = this.minBufferTimeMs,
    dynamic: Boolean = this.dynamic,
    minUpdatePeriodMs: Long = this.minUpdatePeriodMs,
    timeShiftBufferDepthMs: Long = this.timeShiftBufferDepthMs,
    suggestedPresentationDelayMs: Long = this.suggestedPresentationDelayMs,
    publishTimeMs: Long = this.publishTimeMs,
    programInformation: ProgramInformation? = this.programInformation,
    utcTiming: UtcTimingElement? = this.utcTiming,
    serviceDescription: ServiceDescriptionElement? = this.serviceDescription,
    location: Uri? = this.location,
    periods: List<Period> = periodList()
): DashManifest = DashManifest(
    availabilityStartTimeMs,
    durationMs,
    minBufferTimeMs,
    dynamic,
    minUpdatePeriodMs,
    timeShiftBufferDepthMs,
    suggestedPresentationDelayMs,
    publishTimeMs,
    programInformation,
    utcTiming,
    serviceDescription,
    location,
    periods
)

/**
 * Negative tolerances are clamped to 0 because SeekParameters rejects negative values.
 */
fun SeekParams.toSeekParameters(): SeekParameters =
    SeekParameters(
        toleranceBeforeUs.coerceIn(0, Long.MAX_VALUE),
        toleranceAfterUs.coerceIn(0, Long.MAX_VALUE)
    )

/**
 * Rebuilds the playlist with any constructor argument replaced; trimPlaylistAt uses it to change
 * both segments and mediaSequence at once.
 */
@JvmName("copyHlsMediaPlaylist")
fun HlsMediaPlaylist.copy(
    playlistType: Int = this.playlistType,
    baseUri: String = this.baseUri,
    tags: List<String> = this.tags,
    startOffsetUs: Long = this.startOffsetUs,
    preciseStart: Boolean = this.preciseStart,
    startTimeUs: Long = this.startTimeUs,
    hasDiscontinuitySequence: Boolean = this.hasDiscontinuitySequence,
    discontinuitySequence: Int = this.discontinuitySequence,
    mediaSequence: Long = this.mediaSequence,
    version: Int = this.version,
    targetDurationUs: Long = this.targetDurationUs,
    partTargetDurationUs: Long = this.partTargetDurationUs,
    hasIndependentSegments: Boolean = this.hasIndependentSegments,
    hasEndTag: Boolean = this.hasEndTag,
    hasProgramDateTime: Boolean = this.hasProgramDateTime,
    protectionSchemes: DrmInitData? = this.protectionSchemes,
    segments: List<HlsMediaPlaylist.Segment> = this.segments,
    trailingParts: List<HlsMediaPlaylist.Part> = this.trailingParts,
    serverControl: HlsMediaPlaylist.ServerControl = this.serverControl,
    renditionReports: Map<Uri, HlsMediaPlaylist.RenditionReport> = this.renditionReports
): HlsMediaPlaylist = HlsMediaPlaylist(
    playlistType,
    baseUri,
    tags,
    startOffsetUs,
    preciseStart,
    startTimeUs,
    hasDiscontinuitySequence,
    discontinuitySequence,
    mediaSequence,
    version,
    targetDurationUs,
    partTargetDurationUs,
    hasIndependentSegments,
    hasEndTag,
    hasProgramDateTime,
    protectionSchemes,
    segments,
    trailingParts,
    serverControl,
    renditionReports
)

/**
 * Keeps the trailing segments that together last at least [durationUs] (at least the last one) and
 * drops the earlier ones; the media sequence and the segments' start times move with them.
 */
fun HlsMediaPlaylist.trimPlaylistAt(durationUs: Long): HlsMediaPlaylist {
    var kept = 0
    var keptUs = 0L
    // kept == 0 forces the last segment in even when durationUs is zero or negative. Example:
    // segments of 4, 4, 4 and 2 s with 5 s keep 2 s then 4 s (6 s in all), so kept is 2 and
    // dropped is 2.
    while (kept < segments.size && (kept == 0 || keptUs < durationUs)) {
        keptUs += segments[segments.size - 1 - kept].durationUs
        kept++
    }
    val dropped = segments.size - kept
    // Nothing is dropped when the kept segments cover the whole list, which includes an empty
    // playlist, and the same instance is returned.
    if (dropped <= 0) return this
    // In the example, the third segment starts at 8 s, so the kept segments are rebased to 0 and 4
    // s and the media sequence rises by 2.
    val startUs = segments[dropped].relativeStartTimeUs
    return copy(
        mediaSequence = mediaSequence + dropped,
        segments = segments.drop(dropped).map {
            // Discontinuity sequence values are kept as they were; only the start times shift.
            it.copyWith(it.relativeStartTimeUs - startUs, it.relativeDiscontinuitySequence)
        }
    )
}

/**
 * Returns the absolute media sequence of the segment at [positionMs] and the offset within it in milliseconds,
 * or null when the playlist has no end tag or the position is beyond its duration.
 */
fun HlsMediaPlaylist.segmentAt(positionMs: Long, tag: String = ""): Pair<Int, Long>? {
    if (!this.hasEndTag) {
        Logger.d(tag, "segmentAt: end tag doesn't exist!!")
        return null
    }
    val positionUs = Util.msToUs(positionMs)
    val durationUs = this.durationUs
    // A position equal to the duration is still accepted and floors to the last segment.
    if (durationUs < positionUs) {
        Logger.d(tag, "segmentAt: positionMs[$positionMs] is greater then duration=${Util.usToMs(durationUs)}")
        return null
    }
    // Values beyond the Int range wrap, because toInt keeps only the low 32 bits.
    val mediaSequence = this.mediaSequence.toInt()
    // Example: mediaSequence 100 and segments starting at 0, 6 and 12 s; 13000 ms floors to index
    // 2, so the result is 102 to 1000.
    val (segmentIndexInWindow, segment) = this.segments.floorSegment(positionUs)
    val offsetMs = Util.usToMs(positionUs - segment.relativeStartTimeUs)
    Logger.d(tag, "segmentAt: mediaSequence=$mediaSequence, segmentIndexInWindow=$segmentIndexInWindow")
    return (mediaSequence + segmentIndexInWindow) to offsetMs
}

/**
 * A null baseUri is replaced with an empty string, because the constructor call below is given a
 * non-null value.
 */
@JvmName("copyHlsMultivariantPlaylist")
fun HlsMultivariantPlaylist.copy(
    baseUri: String? = this.baseUri,
    tags: List<String> = this.tags,
    variants: List<HlsMultivariantPlaylist.Variant> = this.variants,
    videos: List<HlsMultivariantPlaylist.Rendition> = this.videos,
    audios: List<HlsMultivariantPlaylist.Rendition> = this.audios,
    subtitles: List<HlsMultivariantPlaylist.Rendition> = this.subtitles,
    closedCaptions: List<HlsMultivariantPlaylist.Rendition> = this.closedCaptions,
    muxedAudioFormat: Format? = this.muxedAudioFormat,
    muxedCaptionFormats: List<Format>? = this.muxedCaptionFormats,
    hasIndependentSegments: Boolean = this.hasIndependentSegments,
    variableDefinitions: Map<String, String> = this.variableDefinitions,
    sessionKeyDrmInitData: List<DrmInitData> = this.sessionKeyDrmInitData
): HlsMultivariantPlaylist = HlsMultivariantPlaylist(
    baseUri ?: "",
    tags,
    variants,
    videos,
    audios,
    subtitles,
    closedCaptions,
    muxedAudioFormat,
    muxedCaptionFormats,
    hasIndependentSegments,
    variableDefinitions,
    sessionKeyDrmInitData
)

/**
 * Turns non-embedded texts that have a URI into subtitle configurations, with text/vtt as the
 * default MIME type; returns null rather than an empty list when none qualify.
 */
private fun List<MediaText>?.toSubtitleConfigurations(): List<MediaItem.SubtitleConfiguration>? =
    this?.filter { !it.embedded && it.uri != null }
        ?.ifEmpty { null }
        ?.map { text ->
            val builder = MediaItem.SubtitleConfiguration.Builder(text.uri!!)
            builder.setLanguage(text.language)
            builder.setMimeType(text.mimeType ?: "text/vtt")
            builder.setLabel(text.displayName)
            builder.setSelectionFlags(1)
            builder.build()
        }

/**
 * Unknown values keep their number in the text; 7 gives STATE_UNKNOWN[7].
 */
fun playbackStateToString(state: Int): String = when (state) {
    1 -> "STATE_IDLE"
    2 -> "STATE_BUFFERING"
    3 -> "STATE_READY"
    4 -> "STATE_ENDED"
    else -> "STATE_UNKNOWN[$state]"
}

/**
 * Wraps the track built by toTrack in a MediaStream, using Uri.EMPTY when no URI is given; returns
 * null when no track is built.
 */
private fun Format.toMediaStream(
    uri: Uri? = null,
    includeCodecs: Boolean = false,
    dimensionType: MediaDimensionType = MediaDimensionType.DIMENSION_NORMAL
): MediaStream? =
    toTrack(includeCodecs, dimensionType)?.let { track ->
        MediaStream(uri ?: Uri.EMPTY, track)
    }

/**
 * Returns a new playlist object of the same runtime kind with equal content, so the caller gets an
 * instance distinct from the parsed one.
 */
@JvmName("copyHlsPlaylist")
fun HlsPlaylist.duplicate(): HlsPlaylist {
    if (this is HlsMediaPlaylist) {
        // Media playlists are copied with their own start time and discontinuity sequence. Any
        // other playlist must be a multivariant playlist, or the cast throws ClassCastException.
        return this.copyWith(this.startTimeUs, this.discontinuitySequence)
    }
    return (this as HlsMultivariantPlaylist).copy()
}

/**
 * Sorts by quality, then bitrate, both descending, so audio-only variants with quality 0 come
 * after video ones; codecs are left out because includeCodecs keeps its default.
 */
fun List<HlsMultivariantPlaylist.Variant>.toMediaStreams(
    dimensionType: MediaDimensionType = MediaDimensionType.DIMENSION_NORMAL
): List<MediaStream> =
    asSequence()
        // Skips variants whose role flags include 0x4000
        .filterNot { (it.format.roleFlags and 0x4000) == 0x4000 }
        .sortedWith(compareByDescending<HlsMultivariantPlaylist.Variant> { it.format.quality }
            .thenByDescending { it.format.bitrate })
        .mapIndexedNotNull { _, variant ->
            variant.format.toMediaStream(variant.url, dimensionType = dimensionType)
        }
        .toList()

/**
 * Moves the start position to the segment boundary lying [offsetFromEndUs] before the end of the playlist.
 */
fun HlsMediaPlaylist.withStartOffsetFromEnd(offsetFromEndUs: Long): HlsMediaPlaylist {
    var accumulatedUs = 0L
    for (segment in this.segments.reversed()) {
        accumulatedUs += segment.durationUs
        if (accumulatedUs >= offsetFromEndUs) {
            return copy(startOffsetUs = this.durationUs - accumulatedUs)
        }
    }
    // When the offset is longer than all segments together, empty playlists included, the start
    // offset is set to this fixed value.
    return copy(startOffsetUs = -9223372036854775807L)
}

/**
 * Returns null rather than an empty list when there are no renditions; renditionStreamsOf handles
 * null and empty the same way.
 */
fun renditionsToMediaStreams(
    renditions: List<HlsMultivariantPlaylist.Rendition>,
    includeCodecs: Boolean
): List<MediaStream>? =
    renditions.ifEmpty { null }?.mapIndexedNotNull { _, rendition ->
        rendition.format.toMediaStream(rendition.url ?: Uri.EMPTY, includeCodecs)
    }

/**
 * Builds a track of [trackType]: 0 picks video or audio from the format, 1 audio, 2 video, 3 text.
 */
fun Format.createTrack(trackType: Int): Track? {
    when (trackType) {
        0 -> {
            // Known width and height mean video; otherwise a known channel count means audio; a
            // format with neither gives null.
            if (width != -1 && height != -1) {
                return createTrack(2)
            }
            if (channelCount != -1) {
                return createTrack(1)
            }
            return null
        }

        1 -> {
            // Without a sample MIME type, the audio MIME type is derived from codecs; when codecs
            // are also missing, it stays null.
            val mimeType = sampleMimeType ?: if (!codecs.isNullOrEmpty()) androidx.media3.common.MimeTypes.getAudioMediaMimeType(codecs) else null
            // Without an id, the track id is "audio:" followed by the format's string form.
            val track: Track = AudioTrack(id ?: "audio:$this", bitrate, language, label ?: "", channelCount, selectionFlags, false, mimeType, codecs, sampleRate, containerMimeType)
            // Text after "/ACHM/" in the label is stored as channel parameters; for example,
            // "Main/ACHM/5.1" stores "5.1".
            val channelParams = label?.substringAfter("/ACHM/", "")?.emptyToNull()
            if (channelParams != null) {
                track.extras["Track.extra_key_audio_channel_params"] = channelParams
            }
            return track
        }

        2 -> {
            val mimeType = sampleMimeType ?: if (!codecs.isNullOrEmpty()) androidx.media3.common.MimeTypes.getVideoMediaMimeType(codecs) else null
            // Only the type-2 part of the codecs string is kept for the video track; this local
            // value shadows the format's own codecs.
            val codecs = if (!this.codecs.isNullOrEmpty()) Util.getCodecsOfType(this.codecs, 2) else null
            return VideoTrack(
                id ?: "video:$this",
                bitrate,
                width,
                height,
                frameRate,
                state = selectionFlags,
                adaptive = false,
                displayName = label ?: minOf(width, height).toString(),
                mimeType = mimeType,
                codecs = codecs,
                containerMimeType = containerMimeType
            )
        }

        // The language falls back to an empty string, and the id falls back to "text:" followed by
        // the format's string form.
        3 -> return TextTrack(id ?: "text:$this", label, language ?: "", selectionFlags, containerMimeType)

        else -> return null
    }
}

/**
 * A format without an id gives the text an empty id.
 */
private fun Format.toMediaText(uri: Uri, fromManifest: Boolean = false): MediaText =
    createText(language, id ?: "", uri, label, fromManifest)

private fun Format.toTrack(
    includeCodecs: Boolean = false,
    dimensionType: MediaDimensionType = MediaDimensionType.DIMENSION_NORMAL
): Track? {
    var trackType = 1
    // Defaults to audio. The format becomes video when its codecs have no type-1 codec or its
    // height is positive, and, when includeCodecs is true, only if the codecs string is also
    // non-empty. For example, null codecs with includeCodecs true pass the outer test but fail the
    // inner one, so the format stays audio.
    if (Util.getCodecsOfType(codecs, 1) == null || height > 0) {
        if (!codecs.isNullOrEmpty() || !includeCodecs) {
            trackType = 2
        }
    }
    val track = createTrack(trackType) ?: return null
    val result = if (track is VideoTrack) {
        val builder = track.toBuilder()
        // Video resolution is replaced by the rounded smaller dimension from quality.
        builder.setResolution(this.quality)
        builder.build()
    } else {
        track
    }
    // The display name is computed from the track before the resolution change, and then applied
    // to the result.
    val labelWithDimensionType = displayNameOf(track, dimensionType)
    val builder = result.toBuilder()
    builder.withDisplayName(labelWithDimensionType)
    return builder.build()
}

/**
 * Fills the audio tracks of [mediaStreams] with the details of the closest matching audio stream of [variantStreams].
 */
private fun mergeAudioStreams(mediaStreams: List<MediaStream>, variantStreams: List<MediaStream>): List<MediaStream> {
    val audioStreams = variantStreams.filter { (it.track as? AudioTrack) != null }
    // Merging needs at least two audio variants; with one or none, the streams come back
    // unchanged.
    if (audioStreams.size <= 1) {
        return mediaStreams
    }
    return mediaStreams.map { stream ->
        if (stream.track.isAdaptive) return@map stream
        val audioTrack = stream.track as? AudioTrack ?: return@map stream
        // With a descending comparator, minWithOrNull picks the highest scoreMatch and breaks ties
        // by the smallest bitrate gap. For a 96k track with equal scores, 128k (gap 32k) beats 48k
        // (gap 48k).
        val matched = audioStreams.minWithOrNull(
            compareByDescending<MediaStream> { checkNotNull(it.track as? AudioTrack).scoreMatch(audioTrack) }
                .thenBy { abs(audioTrack.bitrate - it.track.bitrate) }
        ) ?: return@map stream

        // A stream with an empty URI takes the matched variant's URI; a stream that has a URI
        // keeps it.
        val uri = if (stream.uri == Uri.EMPTY) matched.uri else stream.uri
        val builder = audioTrack.toBuilder()
        val matchedTrack = matched.track as AudioTrack
        // Only positive numbers and non-empty strings from the match overwrite the existing
        // track's values, so missing details do not erase known ones.
        if (matchedTrack.channelCount > 0) {
            builder.setChannelCount(matchedTrack.channelCount)
        }
        if (matchedTrack.bitrate > 0) {
            builder.withBitrate(matchedTrack.bitrate)
        }
        if (matchedTrack.sampleRate > 0) {
            builder.setSampleRate(matchedTrack.sampleRate)
        }
        matchedTrack.language?.emptyToNull()?.let { builder.setLanguage(it) }
        matchedTrack.codecs?.emptyToNull()?.let { builder.withCodecs(it) }
        matchedTrack.mimeType?.emptyToNull()?.let { builder.withMimeType(it) }
        stream.copyWith(uri = uri, track = builder.build())
    }
}

/**
 * Fills the video tracks of [mediaStreams] with the details of the closest matching stream of [variantStreams].
 */
fun mergeVideoStreams(mediaStreams: List<MediaStream>, variantStreams: List<MediaStream>): List<MediaStream> {
    val videoTracks = variantStreams.mapNotNull { it.track as? VideoTrack }
    // Needs more than one video variant and more than one existing stream; otherwise the streams
    // are returned unchanged.
    if (videoTracks.size > 1 && mediaStreams.size > 1) {
        return mediaStreams.map { stream ->
            if (stream.track.isAdaptive) return@map stream
            val videoTrack = stream.track as? VideoTrack ?: return@map stream
            // Sorting and taking the first entry picks the highest scoreMatch, with ties going to
            // the bitrate nearest the existing stream's; this is the same rule as the audio merge.
            val matched = variantStreams.filter { it.track is VideoTrack }.sortedWith(
                compareByDescending<MediaStream> {
                    (it.track as VideoTrack).scoreMatch(videoTrack)
                }.thenBy { abs(it.track.bitrate - stream.track.bitrate) }
            ).firstOrNull() ?: return@map stream

            // As in the audio merge, only a stream with an empty URI takes the matched variant's
            // URI.
            val uri = if (stream.uri == Uri.EMPTY) matched.uri else stream.uri
            val builder = videoTrack.toBuilder()
            val matchedTrack = matched.track as VideoTrack
            matchedTrack.codecs?.emptyToNull()?.let { builder.withCodecs(it) }
            matchedTrack.bitrate.takeIf { it > 0 }?.let { builder.withBitrate(it) }
            matchedTrack.mimeType?.emptyToNull()?.let { builder.withMimeType(it) }
            // The HDR type is copied only when the match has one, so a match with NONE keeps the
            // existing type.
            matchedTrack.hdrType.takeIf { it != HdrType.NONE }?.let { builder.setHdrType(it) }
            stream.copyWith(uri = uri, track = builder.build())
        }
    }
    return mediaStreams
}
