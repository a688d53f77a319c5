/*
 * Downloads an HLS stream into the cache through Media3's SegmentDownloader. It keeps only the
 * media segments whose start times fall inside the media item's clipping window, plus the
 * playlists, initialization segments and encryption keys they rely on. createDownloader turns a
 * DownloadSource into a MediaItem whose clipping range and request extras carry the position,
 * duration and media-sequence key flag. getSegments lists a playlist spec for every media
 * playlist, parses each one, and appends keys, init segments and media segments in playlist order;
 * clipSegments then filters that ordered list. Every DataSpec takes its cache key from CacheKeys
 * using the media id and the flag read back from the extras.
 */
package com.naver.exoplayer.preloader.downloader

import android.net.Uri
import android.os.Bundle
import com.naver.exoplayer.preloader.CacheKeys
import com.naver.exoplayer.preloader.DownloadSource
import com.naver.exoplayer.preloader.DownloadTaskExecutor
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UriUtil
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import androidx.media3.exoplayer.offline.SegmentDownloader
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executor

/**
 * A downloader for HLS streams that keeps only the segments inside the media item's clipping
 * range, together with the playlists and encryption keys they need.
 */
class ClippingHlsDownloader private constructor(
    private val mediaItem: MediaItem,
    factory: CacheDataSource.Factory,
    executor: Executor
) : SegmentDownloader<HlsPlaylist>(
    mediaItem,
    HlsPlaylistParser(),
    factory,
    executor,
    20000L
) {

    companion object {
        /**
         * Carries the media-sequence key flag from createDownloader to the instance inside the
         * MediaItem's request extras, because the constructor receives only the MediaItem.
         */
        const val EXTRA_KEY_MEDIA_SEQUENCE_CACHE = "EXTRA_MEDIA_SEQUENCE_CACHE_KEY"

        fun createDownloader(
            source: DownloadSource,
            executor: Executor = DownloadTaskExecutor.segmentDownloadExecutor
        ): ClippingHlsDownloader {
            val mediaItem = MediaItem.Builder()
                .setMediaId(source.id)
                .setUri(source.uri)
                .setClippingConfiguration(
                    MediaItem.ClippingConfiguration.Builder()
                        .apply {
                            setStartPositionMs(source.position)
                            // An open duration keeps the end open. Otherwise the end is position +
                            // duration in ms, e.g. position 10000 and duration 5000 give an end of
                            // 15000.
                            setEndPositionMs(if (source.duration == C.TIME_END_OF_SOURCE) C.TIME_END_OF_SOURCE else source.position + source.duration)
                        }
                        .build()
                )
                .setRequestMetadata(
                    MediaItem.RequestMetadata.Builder()
                        .setExtras(Bundle().apply {
                            putBoolean(EXTRA_KEY_MEDIA_SEQUENCE_CACHE, source.mediaSequenceCacheKey)
                        })
                        .build()
                )
                .build()

            return ClippingHlsDownloader(
                mediaItem,
                source.cacheDataSourceFactory,
                executor
            )
        }
    }

    /**
     * Null extras fall back to false, and so does an absent key, because Bundle.getBoolean
     * defaults to false.
     */
    private val useMediaSequenceCacheKey = mediaItem.requestMetadata.extras?.getBoolean(EXTRA_KEY_MEDIA_SEQUENCE_CACHE)
        ?: false

    /**
     * Adds a list of [DataSpec] for each of the given `uris`.
     *
     * @param uris The list of [Uri] to be added.
     * @param out The list of the corresponding `dataSpecs`.
     */
    private fun addUriSpecs(uris: List<Uri>, out: MutableList<DataSpec>) {
        // Every uri is marked as a playlist spec (custom data true), so clipSegments keeps it
        // whatever its time.
        val uriSize = uris.size
        for (index in 0 until uriSize) {
            out.add(createDataSpec(uris[index], true))
        }
    }

    /**
     * Adds the segment, preceded by its full segment encryption key if that key has not been
     * added yet.
     *
     * @param playlist The media playlist to which the segment belongs.
     * @param segment The segment to add.
     * @param secondaryUris The encryption key uris that were already added.
     * @param out The list holding the segments to download.
     */
    private fun addSegment(
        playlist: HlsMediaPlaylist,
        segment: HlsMediaPlaylist.Segment,
        secondaryUris: HashSet<Uri>,
        out: MutableList<Segment>
    ) {
        val playlistBaseUri = playlist.baseUri
        // Absolute start of the segment, e.g. playlist startTimeUs 0 and relativeStartTimeUs
        // 6,000,000 give 6,000,000.
        val startTimeUs = playlist.startTimeUs + segment.relativeStartTimeUs

        val fullSegmentEncryptionKeyUri = segment.fullSegmentEncryptionKeyUri
        if (fullSegmentEncryptionKeyUri != null) {
            val fullUri = UriUtil.resolveToUri(playlistBaseUri, fullSegmentEncryptionKeyUri)
            // The shared set admits each key uri once across all playlists. The key entry is
            // marked as a playlist spec, so clipping never drops it, and it takes the segment's
            // start time.
            if (secondaryUris.add(fullUri)) {
                out.add(Segment(startTimeUs, createDataSpec(fullUri, true)))
            }
        }

        val mediaUri = UriUtil.resolveToUri(playlistBaseUri, segment.url)
        // Media segments keep their byte range and carry custom data false, so clipSegments
        // filters them by start time. Unlike createDataSpec, no gzip flag is set.
        val spec = DataSpec.Builder()
            .setUri(mediaUri)
            .setPosition(segment.byteRangeOffset)
            .setLength(segment.byteRangeLength)
            .setKey(CacheKeys.cacheKeyFromUri(mediaUri, mediaItem.mediaId, useMediaSequenceCacheKey))
            .setCustomData(false)
            .build()

        out.add(Segment(startTimeUs, spec))
    }

    /**
     * Returns a [DataSpec] for the given `uri`.
     *
     * @param uri The content Uri.
     * @param isPlaylistSpec 플레이 리스트 여부.
     * @return The [DataSpec].
     */
    private fun createDataSpec(uri: Uri, isPlaylistSpec: Boolean = false): DataSpec = DataSpec.Builder()
        .setUri(uri)
        .setPosition(0L)
        .setLength(C.LENGTH_UNSET.toLong())
        .setKey(CacheKeys.cacheKeyFromUri(uri, mediaItem.mediaId, useMediaSequenceCacheKey))
        .setFlags(DataSpec.FLAG_ALLOW_GZIP)
        .setCustomData(isPlaylistSpec)
        .build()

    /**
     * 플레이리스트 검사.
     *
     * @return [Boolean]
     */
    private fun isPlaylistSpec(spec: DataSpec): Boolean {
        // Null or non-Boolean custom data counts as not a playlist.
        return (spec.customData as? Boolean) == true
    }

    /**
     * @throws IOException Thrown when there is an error downloading.
     */
    override fun getSegments(
        dataSource: DataSource,
        playlist: HlsPlaylist,
        allowIncompleteList: Boolean
    ): List<Segment> {
        val dataSpecs: MutableList<DataSpec> = ArrayList()

        if (playlist is HlsMultivariantPlaylist) {
            // A multivariant playlist contributes one spec per media playlist URL. A media
            // playlist is requested again through its own baseUri.
            addUriSpecs(playlist.mediaPlaylistUrls, dataSpecs)
        } else {
            dataSpecs.add(createDataSpec(Uri.parse(playlist.baseUri), true))
        }
        val segments: MutableList<Segment> = ArrayList()
        val secondaryKeyUris: HashSet<Uri> = HashSet()
        for (spec in dataSpecs) {
            // The playlist itself is listed with start time 0 so that it is cached too.
            segments.add(Segment(0, spec))
            var mediaPlaylist: HlsPlaylist
            try {
                mediaPlaylist = getManifest(
                    dataSource, spec,
                    allowIncompleteList
                )
            } catch (e: IOException) {
                // With allowIncompleteList, a playlist that fails to load is skipped, but its own
                // spec added above stays in the list.
                if (allowIncompleteList) {
                    continue
                } else {
                    throw e
                }
            }
            var previousSegment: HlsMediaPlaylist.Segment? = null
            for (segment in (mediaPlaylist as HlsMediaPlaylist).segments) {
                val playlistSegment: HlsMediaPlaylist.Segment = segment
                val initSegment: HlsMediaPlaylist.Segment? = playlistSegment.initializationSegment
                if (initSegment != null && initSegment != previousSegment) {
                    addSegment(mediaPlaylist, initSegment, secondaryKeyUris, segments)
                    // addSegment may append a key first, but the last entry is the init segment
                    // itself. Its custom data is switched to true so clipping always keeps it.
                    segments[segments.size - 1] = segments.last().let { Segment(it.startTimeUs, it.dataSpec.buildUpon().setCustomData(true).build()) }
                    previousSegment = initSegment
                }
                addSegment(mediaPlaylist, playlistSegment, secondaryKeyUris, segments)
            }
        }

        return clipSegments(segments)
    }

    private fun clipSegments(segments: List<Segment>): List<Segment> {
        // Despite the name, this holds the clip start converted to microseconds, the unit of
        // Segment.startTimeUs.
        val clipStartMs = Util.msToUs(mediaItem.clippingConfiguration.startPositionMs)
        val clippingConfiguration = mediaItem.clippingConfiguration
        // Window length in ms, or LENGTH_UNSET when the end is open, e.g. start 10000 and end
        // 15000 give 5000, which becomes 5,000,000 µs below.
        val clippedAmountMs = if (clippingConfiguration.endPositionMs == C.TIME_END_OF_SOURCE) C.LENGTH_UNSET.toLong() else clippingConfiguration.endPositionMs - clippingConfiguration.startPositionMs
        val totalDurationUs = if (clippedAmountMs == C.LENGTH_UNSET.toLong()) C.LENGTH_UNSET.toLong() else Util.msToUs(clippedAmountMs)

        var isFirstSegment = false
        val result = mutableListOf<Segment>()
        val segmentCount = segments.size
        for (index in 0 until segmentCount) {
            val segment = segments[index]
            // Entries whose path ends in .m3u8 or that are marked as playlist specs are kept
            // unconditionally. A null path also counts as a playlist.
            val isVariantsPlaylistSpec = segment.dataSpec.uri.path?.lowercase(Locale.US)?.run {
                endsWith(".m3u8") || isPlaylistSpec(segment.dataSpec)
            } ?: true
            if (isVariantsPlaylistSpec) {
                result.add(segment)
                continue
            }

            if (!isFirstSegment) {
                // Until the first in-range segment is found, segments starting before the clip
                // start are dropped.
                if (clipStartMs > segment.startTimeUs) {
                    continue
                }

                // If that first segment starts after the clip start, the entry before it is kept
                // too. For segments at 0, 6 and 12 s with the clip starting at 10 s, the 6 s and
                // 12 s segments are kept. The contains check avoids adding that entry twice.
                if (index > 0 && clipStartMs != segment.startTimeUs) {
                    segments[index - 1].let {
                        if (!result.contains(it)) {
                            result.add(it)
                        }
                    }
                }

                // The flag is never reset, so this start check applies only up to the first
                // in-range segment of the whole list, across all playlists.
                isFirstSegment = true
                result.add(segment)
            } else {
                // The first segment starting at or after clip start + duration ends the scan, e.g.
                // with a 10 s start and 5 s length, at the segment starting at 15 s. Returning
                // here drops every entry after it, including those of later playlists.
                if (totalDurationUs != C.LENGTH_UNSET.toLong() && clipStartMs + totalDurationUs <= segment.startTimeUs) {
                    return  result
                }
                result.add(segment)
            }
        }

        return result
    }
}
