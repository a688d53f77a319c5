/*
 * Serves HLS playlist requests by building one playlist text in memory from several sources, and
 * passes every other request straight to the wrapped data source. open sends playlist URIs to
 * concatenate. concatenate reads each source's playlist through the data source at the same list
 * index, writes the merged text into bufferedStream and returns its byte length. read then drains
 * that buffer until close clears it. For a master playlist only the first source's variants are
 * kept, optionally filtered by resolution. For a media playlist the first source's lines come
 * first, followed by the segments of each later source whose video resolution matches, separated
 * by discontinuity tags.
 */
package com.naver.zentemex.player.upstream

import android.net.Uri
import com.naver.exoplayer.upstream.DataSourceWrapper
import com.naver.exoplayer.upstream.DataSourceWrapper.ConcatenatedFactory
import com.naver.exoplayer.upstream.Filter
import com.naver.zentemex.logger.Logger
import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import com.naver.zentemex.player.MediaStreamSource
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.utils.findStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.StringReader
import java.util.Locale
import java.util.regex.Pattern
import kotlin.io.readLines

/**
 * 하나의 Request에 대해서 Multiple Video Source를 Read한 후에 Concatenation 해서 단일
 * Upstream 소스로 만들어 주는 작업을 수행한다. 이때 필요한 조건은 모든 Video Source의 해상도는 반드시 일치하여야 한다는
 * 제약이 생긴다.
 */
class ConcatenatedDataSource(
    private val sources: List<MediaStreamSource>,
    private val dataSources: List<DataSource>
) : DataSourceWrapper(dataSources[0]) {
    /**
     * Holds the generated playlist between open and close; while it is non-null it takes the place
     * of the wrapped source for read and close.
     */
    private var bufferedStream: ByteArrayInputStream? = null

    /**
     * Requests that Filter.PLAYLIST does not accept go to the wrapped source unchanged.
     */
    override fun open(dataSpec: DataSpec): Long {
        if (!Filter.PLAYLIST.accept(dataSpec.uri)) {
            return super.open(dataSpec)
        }
        return concatenate(dataSpec)
    }

    /**
     * Once drained, ByteArrayInputStream returns -1, the same value as C.RESULT_END_OF_INPUT, so
     * callers see a normal end of input.
     */
    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int =
        bufferedStream?.read(buffer, offset, readLength) ?: super.read(buffer, offset, readLength)

    /**
     * Only one branch runs: a buffered playlist is discarded, otherwise every per-source data
     * source is closed.
     */
    override fun close() {
        bufferedStream
            ?.let {
                it.close()
                bufferedStream = null
            }
            ?: dataSources.forEach { it.close() }
    }

    private fun concatenate(dataSpec: DataSpec): Long {
        // Returns 0 bytes without buffering anything when the request URI matches no stream of the
        // first source, or when that stream is not a video track.
        val targetMediaStream = sources[0].streamSets
            .findStream {
                it.uri == dataSpec.uri
            }?.takeIf {
                it.track is VideoTrack
            } ?: return 0L

        // The first source's resolution is the key used to pick the matching rendition from each
        // later source.
        val resolution = (targetMediaStream.track as VideoTrack).resolution
        val isAdaptive: Boolean = targetMediaStream.track.isAdaptive
        val playBackList = StringBuilder()

        if (isAdaptive) { // Master Playlist인 경우 Lowest Resolution으로 Filtering한다.
            val streamsMap = readMasterPlaylist(sources, dataSpec)
            val commonResolutions = commonResolutions(streamsMap)
            // Only the first source's master playlist is written; the other sources are read only
            // to decide which resolutions are allowed.
            streamsMap[0]
                ?.let { streams ->
                    var appendable = true
                    // If all sources share the same resolutions, do not filter.
                    if (commonResolutions != null) {
                        // A STREAM-INF line sets appendable, and the flag carries over to the
                        // following lines up to the next STREAM-INF, so a variant's URI line is
                        // dropped together with its tag; lines before the first STREAM-INF are
                        // always kept.
                        streams.forEach { stream ->
                            if (stream.startsWith(TAG_STREAM_INF, true)) {
                                appendable = isResolutionAllowed(stream, commonResolutions)
                            }
                            if (appendable) {
                                playBackList.appendLine(
                                    resolveUrl(stream, dataSpec.uri, getStreamParams(0))
                                )
                            }
                        }
                    } else {
                        streams.forEach { stream ->
                            playBackList.appendLine(
                                resolveUrl(stream, dataSpec.uri, getStreamParams(0))
                            )
                        }
                    }
                }
        } else {
            // 일단 첫번째 비디오는 무조건 추가하고 이후의 비디오는 첫번째와 해상도가 일치하는 경우만 추가한다.
            val spec = buildSourceSpec(dataSpec, 0)
            // playlist
            readLines(upstream, spec).filter {
                // ENDLIST is removed here and appended once at the very end, so the merged
                // playlist does not end after the first source.
                it != TAG_ENDLIST
            }.forEach { stream ->
                playBackList.appendLine(resolveUrl(stream, dataSpec.uri, getStreamParams(0)))
            }

            // Concatenate
            sources.forEachIndexed { index, mediaSource ->
                if (index == 0) return@forEachIndexed
                // Matches on the first source's resolution; a later source with no stream of that
                // resolution, or with a null URI, is skipped entirely, including its discontinuity
                // tag.
                val track = mediaSource.streamSets.findStream {
                    val srcTrack = it.track as? VideoTrack
                    (srcTrack?.resolution == resolution)
                }
                    ?.takeIf { it.uri != null }
                val videoUri = track?.uri ?: return@forEachIndexed
                // Marks the join between two sources' segments, since timestamps and encoding may
                // change there.
                playBackList.appendLine(TAG_DISCONTINUITY)
                readLines(
                    dataSources[index],
                    buildSourceSpec(dataSpec.withUri(videoUri), index)
                ).filter {
                    // Header tags of later playlists are dropped; only segment durations and .ts
                    // segment lines are carried over.
                    it != TAG_ENDLIST &&
                        (it.startsWith(TAG_EXTINF, true) || it.endsWith(".ts", true))
                }.forEach { playlist ->
                    playBackList.appendLine(resolveUrl(playlist, videoUri, getStreamParams(index)))
                }
            }
            playBackList.appendLine(TAG_ENDLIST)
        }

        // The returned size is the exact byte length that read will deliver from the buffer.
        val buffer = playBackList.toString().toByteArray()
        bufferedStream = ByteArrayInputStream(buffer)
        return buffer.size.toLong()
    }

    private fun readMasterPlaylist(
        sources: List<MediaStreamSource>,
        dataSpec: DataSpec
    ): Map<Int, List<String>> {
        // Keys are source indexes, and each source's secure parameters are appended to its master
        // playlist URI; throws IllegalArgumentException when a source has no adaptive stream.
        return sources.mapIndexed { index, source ->
            index to readLines(
                dataSources[index],
                dataSpec.withUri(
                    requireNotNull(
                        source.streamSets.findStream {
                            it.track.isAdaptive
                        }
                    ).run {
                        appendQueryParams(uri, secureParameters)
                    }
                )
            )
        }.toMap()
    }

    /**
     * Collects the smaller-side resolutions listed in each source's master playlist; returns null
     * when the intersection equals the union, meaning every source offers the same set and no
     * filtering is needed.
     */
    private fun commonResolutions(streamsMap: Map<Int, List<String>>): Set<Int>? {
        var commonSet: Set<Int>? = null
        var unionSet: Set<Int>? = null
        streamsMap.map {
            it.key to it.value
                .map { stream -> parseMinResolution(stream) }
                .filter { resolution -> resolution > 0 }
        }
            .forEach { (index, resolutions) ->
                if (index == 0) {
                    commonSet = resolutions.toSet()
                    unionSet = resolutions.toSet()
                } else {
                    commonSet = commonSet?.intersect(resolutions)
                    unionSet = unionSet?.union(resolutions.toSet())
                }
            }
        if (commonSet == unionSet) {
            return null
        }

        return unionSet
    }

    private fun resolveUrl(stream: String, uri: Uri, params: Map<String, String>?): String {
        var playback = stream
        if (!playback.startsWith("http", true) && playback.endsWith(".ts", true)) {
            playback = Uri.parse(
                // remove filename from the given uri and append to the filename extracted from the
                // playlist.
                uri.toString().replace(uri.lastPathSegment.orEmpty(), "") + playback
            ).let {
                // append query params to the playback
                appendQueryParams(it, params)
            }.toString()
        }
        return playback
    }

    private fun buildSourceSpec(spec: DataSpec, index: Int): DataSpec {
        return spec.withUri(appendQueryParams(spec.uri, getStreamParams(index)))
    }

    private fun appendQueryParams(uri: Uri, params: Map<String, String>?): Uri {
        // Null means no parameters; entries whose key or value is empty are skipped rather than
        // appended.
        if (params == null) return uri
        val builder = uri.buildUpon()
        params
            .filterKeys { it.isNotEmpty() }
            .filterValues { it.isNotEmpty() }
            .forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build()
    }

    /**
     * Returns the smaller side of the first RESOLUTION attribute, so "RESOLUTION=1280x720" gives
     * 720; a line without the attribute gives 0.
     */
    private fun parseMinResolution(stream: String): Int {
        val matcher = RESOLUTION_PATTERN.matcher(stream)
        return if (matcher.find()) {
            matcher
                .group(1)
                ?.lowercase(Locale.getDefault())
                ?.split("x")
                ?.let {
                    it[0].toInt().coerceAtMost(it[1].toInt())
                } ?: 0
        } else {
            0
        }
    }

    /**
     * Uses the secure parameters of the first adaptive stream across all stream sets of the source
     * at index; first throws NoSuchElementException if that source has none.
     */
    private fun getStreamParams(index: Int): Map<String, String>? =
        sources[index].streamSets
            .flatMap { it.mediaStreams }
            .first { it.track.isAdaptive }
            .secureParameters

    /**
     * Opens the source and reads it in 1024-byte chunks until end of input, then decodes the bytes
     * with the default charset and splits them into lines.
     */
    private fun readLines(source: DataSource, spec: DataSpec): List<String> {
        source.open(spec)
        val buffer = ByteArrayOutputStream()
        val readBuffer = ByteArray(1024)
        var read = source.read(readBuffer, 0, readBuffer.size)
        while (read != C.RESULT_END_OF_INPUT) {
            buffer.write(readBuffer, 0, read)
            read = source.read(readBuffer, 0, readBuffer.size)
        }
        return StringReader(String(buffer.toByteArray())).readLines()
    }

    private fun isResolutionAllowed(playback: String, resolutions: Set<Int>): Boolean {
        val targetResolution = parseMinResolution(playback)
        // A line without a RESOLUTION attribute parses to 0 and is always allowed.
        if (targetResolution != 0 && !resolutions.contains(targetResolution)) {
            Logger.debug(TAG, "master playlist : filtered resolution - $targetResolution")
            return false
        }
        return true
    }

    class Factory(
        private val sources: List<MediaStreamSource>,
        factories: List<DataSource.Factory>
    ) : ConcatenatedFactory(factories) {

        /**
         * The created data sources are paired with this factory's sources by list index.
         */
        override fun createConcatenatedSource(dataSources: List<DataSource>): DataSource {
            return ConcatenatedDataSource(sources, dataSources)
        }
    }

    companion object {
        private const val TAG = "ConcatenatedDataSource"
        private const val DEFAULT_TRACK_INDEX = 0
        private const val TAG_STREAM_INF = "#EXT-X-STREAM-INF"
        private const val TAG_EXTINF = "#EXTINF"
        private const val TAG_DISCONTINUITY = "#EXT-X-DISCONTINUITY"
        private const val TAG_ENDLIST = "#EXT-X-ENDLIST"
        private val RESOLUTION_PATTERN = Pattern.compile("RESOLUTION=(\\d+x\\d+)")
    }
}
