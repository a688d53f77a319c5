/*
 * Builds Media3 HLS playlist objects in memory from already-parsed manifest parameters, so no
 * playlist text is downloaded or parsed. load() turns the uri into a cache key and checks the
 * LruCache first. On a miss, createPlaylist builds one of two playlists. If a manifest param's
 * fileName matches the key, it builds a multivariant playlist. Otherwise it finds a media param
 * stored under that key and builds a media playlist from its segment template. The result goes
 * into the volatile playlist field, and load throws HlsLoaderException when nothing could be
 * built.
 */
package com.naver.zentemex.player.exocompat

import android.net.Uri
import android.util.LruCache
import com.naver.exoplayer.upstream.DataKeyGenerator
import com.naver.zentemex.EncryptionMethod
import com.naver.zentemex.manifest.hls.HlsManifestParam
import com.naver.zentemex.manifest.hls.HlsMediaParam
import com.naver.zentemex.manifest.hls.HlsPlaylistType
import com.naver.zentemex.manifest.hls.MediaPlaylistStreamType
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.upstream.Loader
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.player.upstream.DataSourcesKt
import com.naver.zentemex.utils.parseUri
import java.io.IOException
import java.math.BigDecimal

class ExoHlsPlaylistLoader(
    val uri: Uri,
    private val manifestParams: List<HlsManifestParam>,
    private val playlistCache: LruCache<String, HlsPlaylist>
) : Loader.Loadable {
    @get:JvmName("loadTaskId")
    val loadTaskId = LoadEventInfo.getNewId()
    @get:JvmName("dataSpec")
    val dataSpec: DataSpec = DataSpec.Builder().apply {
        setUri(uri)
        setFlags(DataSpec.FLAG_ALLOW_GZIP)
    }.build()
    /**
     * Maps the uri to the string used three ways: as the cache key, to match
     * HlsManifestParam.fileName, and to look up keys in mediaParams.
     */
    private val keyGenerator: DataKeyGenerator<Uri, String> = DataSourcesKt.getCacheKeyGenerator()

    @get:JvmName("type")
    var type: Int = 4
    val timeoutUs = 700_000L

    /**
     * Always empty, because this loader reads no HTTP response.
     */
    val responseHeaders: Map<String, List<String>>
        get() = emptyMap()

    /**
     * Written by load on the loader thread and cleared by cancelLoad, so other threads reading it
     * need the volatile guarantee.
     */
    @Volatile
    var playlist: HlsPlaylist? = null

    override fun load() {
        val cacheKey = keyGenerator.generate(uri)

        // A cache hit skips building entirely; load only reads playlistCache and does not store
        // what it builds.
        playlist = playlistCache[cacheKey] ?: createPlaylist(cacheKey)

        // Throwing an IOException subclass lets the Loader report this as a load error rather than
        // complete with a null result.
        if (playlist == null) {
            throw HlsLoaderException("Creating HlsPlaylist Failed!! uri=$uri")
        }
    }

    override fun cancelLoad() {
        // Only clears the result; a load already running is not interrupted and may set playlist
        // again afterwards.
        playlist = null
    }

    class HlsLoaderException(message: String = "") : IOException(message)

    private fun createPlaylist(cacheKey: String): HlsPlaylist? {
        /**
         * The first manifest whose fileName equals the key selects the multivariant branch.
         */
        val param = manifestParams.find { it.fileName == cacheKey }

        return if (param != null) {
            // Groups media params by stream type, keeping their original order inside each group;
            // types other than VIDEO and AUDIO are ignored below.
            val map = mutableMapOf<MediaPlaylistStreamType, MutableList<HlsMediaParam>>()
            param.mediaParams.values.forEach { mediaParam ->
                map.getOrPut(mediaParam.streamType) { mutableListOf() }
                    .add(mediaParam)
            }
            val variants = map[MediaPlaylistStreamType.VIDEO]
            val audioRenditions = map[MediaPlaylistStreamType.AUDIO]
            // With video present, video params become variants and audio params become renditions;
            // with audio only, audio params become variants with no renditions; with neither, null
            // is returned and load throws. For example, 3 VIDEO and 2 AUDIO params give 3
            // variants, each carrying 2 VariantInfos, plus 2 renditions.
            val (trackParams, renditionParams) = if (!variants.isNullOrEmpty()) {
                variants to if (audioRenditions.isNullOrEmpty().not()) audioRenditions else null
            } else if (!audioRenditions.isNullOrEmpty()) {
                audioRenditions to null
            } else {
                return null
            }

            val listVariants = trackParams.map { mediaParam ->
                val track = mediaParam.track
                val builder = createFormatBuilder(track)

                val listVariantInfos = createVariantInfos(track, renditionParams)
                val metadataEntry = HlsTrackMetadataEntry(null, null, listVariantInfos)

                builder.setMetadata(Metadata(metadataEntry))

                // All four group ids are null, so audio group ids appear only in the VariantInfo
                // metadata attached to the format.
                HlsMultivariantPlaylist.Variant(
                    mediaParam.fileName.parseUri(),
                    builder.build(),
                    null,
                    null,
                    null,
                    null,
                )
            }
            // Missing groupId or name become empty strings, since Rendition takes non-null
            // strings.
            var listRenditions = renditionParams?.map { mediaParam ->
                val track = mediaParam.track
                HlsMultivariantPlaylist.Rendition(
                    mediaParam.fileName.parseUri(),
                    createFormatBuilder(track).build(),
                    mediaParam.groupId ?: "",
                    mediaParam.name ?: ""
                )
            } ?: emptyList()

            // The cache key serves as base uri; renditions go in the audios slot, and every other
            // list, the muxed formats and the flags are left empty, null or false.
            HlsMultivariantPlaylist(
                cacheKey,
                emptyList(),
                listVariants,
                emptyList(),
                listRenditions,
                emptyList(),
                emptyList(),
                null,
                null,
                false,
                emptyMap(),
                emptyList()
            )
        } else {
            // Scans every manifest, and a later manifest holding the same key replaces an earlier
            // match, so the last one wins.
            val mediaParam = manifestParams.fold<HlsManifestParam, HlsMediaParam?>(null) { acc, now ->
                now.mediaParams[cacheKey] ?: acc
            }
            createMediaPlaylist(uri.toString(), mediaParam)
        }
    }

    private fun createMediaPlaylist(relativeUri: String, mediaParam: HlsMediaParam?): HlsMediaPlaylist? {
        // Any missing param, template, duration list or file name format yields null, which makes
        // load throw.
        mediaParam ?: return null
        val segmentTemplate = mediaParam.segmentTemplate ?: return null
        val durations = segmentTemplate.durations ?: return null
        val mediaFileName = segmentTemplate.segmentFormat ?: return null

        var accumulatedTime = 0L
        val segments =
            mutableListOf<HlsMediaPlaylist.Segment>()

        // Only AES128 carries a key uri and IV into the segments; any other method, or no
        // encryption param, leaves segments unencrypted.
        val (fullKeyUri, fullIv) = mediaParam.encryptionParam?.takeIf {
            it.method == EncryptionMethod.AES128
        }?.let {
            it.url to it.iv
        } ?: (null to null)

        // Segment numbers start at startNumber. With startNumber 1 and durations [6.0, 6.0, 4.5],
        // segments 1 to 3 get relative start times 0, 6000000 and 12000000 µs.
        for ((i, d) in durations.withIndex()) {
            val segmentNo = i + segmentTemplate.startNumber
            val durationUs = d.toMicros()
            segments.add(
                HlsMediaPlaylist.Segment(
                    mediaFileName.formatTemplate(segmentNo),
                    null,
                    "",
                    durationUs,
                    0,
                    accumulatedTime,
                    null,
                    fullKeyUri,
                    formatIv(segmentNo.toLong(), fullKeyUri, fullIv),
                    0,
                    -1,
                    false,
                    emptyList()
                )
            )
            accumulatedTime += durationUs
        }

        // mediaSequence is startNumber and the target duration is the longest segment; maxOf
        // throws NoSuchElementException when durations is empty. Only VOD playlists set the
        // end-tag flag, so other types are treated as still open.
        return HlsMediaPlaylist(
            mediaParam.type.toPlaylistTypeCode(),
            relativeUri,
            emptyList(),
            0,
            false,
            0,
            false,
            0,
            segmentTemplate.startNumber,
            mediaParam.version,
            segments.maxOf { it.durationUs },
            0,
            false,
            mediaParam.type == HlsPlaylistType.VOD,
            false,
            null,
            segments,
            emptyList(),
            HlsMediaPlaylist.ServerControl(C.TIME_UNSET, false, C.TIME_UNSET, C.TIME_UNSET, false),
            emptyMap()
        )
    }

    /**
     * Peak and average bitrate are both the single track bitrate. Track types other than video and
     * audio get only the common fields.
     */
    private fun createFormatBuilder(track: Track): Format.Builder = Format.Builder().apply {
        setId(track.id)
        setContainerMimeType(MimeTypes.APPLICATION_M3U8)
        setSampleMimeType(track.mimeType)
        setCodecs(track.codecs)
        setPeakBitrate(track.bitrate)
        setAverageBitrate(track.bitrate)
        if (track is VideoTrack) {
            setWidth(track.width)
            setHeight(track.height)
            setFrameRate(track.frameRate)
        } else if (track is AudioTrack) {
            setChannelCount(track.channelCount)
            setSampleRate(track.sampleRate)
        }
    }

    private fun createVariantInfos(
        track: Track,
        renditionParams: List<HlsMediaParam>?
    ): List<HlsTrackMetadataEntry.VariantInfo> =
        renditionParams?.takeIf { it.isNotEmpty() }?.map { renditionParam ->
            val audioTrack = renditionParam.track
            // Adds a positive audio bitrate to the variant's own. For example, 2000000 plus 128000
            // gives 2128000. A zero or negative audio bitrate adds nothing. Without renditions, a
            // single VariantInfo with the track bitrate and no group is returned.
            val bitrate = if (audioTrack.bitrate > 0) track.bitrate + audioTrack.bitrate else track.bitrate
            HlsTrackMetadataEntry.VariantInfo(
                -1,
                bitrate,
                null,
                renditionParam.groupId,
                null,
                null
            )
        } ?: listOf(HlsTrackMetadataEntry.VariantInfo(-1, track.bitrate, null, null, null, null))

    // Without an explicit IV the segment number is used as the IV.
    private fun formatIv(segNo: Long, keyUri: String?, iv: String?): String? = when {
        // Without a key uri no IV is produced, even if one was supplied.
        keyUri == null -> null
        // An explicit IV is passed through unchanged. Otherwise the segment number is written in
        // hex without padding or prefix, so segment 26 becomes "1a".
        iv != null -> iv
        else -> java.lang.Long.toHexString(segNo)
    }



    companion object {
        const val TAG = "ExoHlsPlaylistLoader"

        const val DEBUG = false

        const val MICROS_PER_SECOND = 1_000_000L

        /**
         * Any type other than VOD or EVENT maps to the unknown playlist type.
         */
        private fun HlsPlaylistType.toPlaylistTypeCode(): Int = when (this) {
            HlsPlaylistType.VOD -> HlsMediaPlaylist.PLAYLIST_TYPE_VOD
            HlsPlaylistType.EVENT -> HlsMediaPlaylist.PLAYLIST_TYPE_EVENT
            else -> HlsMediaPlaylist.PLAYLIST_TYPE_UNKNOWN
        }

        /**
         * Expands the first printf-like specifier with value. String.replace swaps every copy of
         * that exact specifier text, and a template with no specifier is returned as is.
         */
        private fun String.formatTemplate(value: Any): String {
            val fmtSpec = parseFormatSpecifier(this)
            if (fmtSpec.isEmpty()) return this
            // A bare specifier such as "%d" is two characters long and carries no width or flags.
            val fmtOption = fmtSpec.takeIf { it.length > 2 }
            var isLeftAlign = false
            var width = 0
            var zeroFill = " "
            if (fmtOption != null) {
                val fmtOptionStr = fmtOption.substring(1, fmtSpec.length - 1)
                if (fmtOptionStr[0] == '-') {
                    isLeftAlign = true
                }
                // The fill is "0" only when the first character after an optional '-' is '0'. For
                // example, "%-05d" pads on the right with zeros.
                zeroFill = if (fmtOptionStr.getOrNull(if (isLeftAlign) 1 else 0) == '0') "0" else " "
                // For "seg%05d.ts" with 7, the option "05" gives width 5 and zero fill, producing
                // "seg00007.ts".
                width = fmtOptionStr.substring(if (isLeftAlign) 1 else 0).toIntOrNull()
                    ?: throw NumberFormatException("Invalid fmt: $fmtSpec")
            }

            return when (fmtSpec.last()) {
                's' -> {
                    if (width == 0) replace(fmtSpec, value.toString())
                    else {
                        // zero fill is not allowed for strings
                        if (zeroFill != " ") throw NumberFormatException()
                        val fmtOptionStr = value.toString()
                        val fillLength = width - fmtOptionStr.length
                        if (fillLength <= 0) replace(fmtSpec, value.toString())
                        else replace(
                            fmtSpec,
                            if (isLeftAlign) "$fmtOptionStr${zeroFill.repeat(fillLength)}"
                            else zeroFill.repeat(fillLength) + fmtOptionStr
                        )
                    }
                }
                'd' -> {
                    if (width == 0) replace(fmtSpec, value.toString())
                    else {
                        val fmtOptionStr = value.toString()
                        val fillLength = width - fmtOptionStr.length
                        if (fillLength <= 0) replace(fmtSpec, value.toString())
                        else replace(
                            fmtSpec,
                            if (isLeftAlign) "$fmtOptionStr${zeroFill.repeat(fillLength)}"
                            else zeroFill.repeat(fillLength) + fmtOptionStr
                        )
                    }
                }
                'f' -> replace(fmtSpec, value.toString())
                'x' ->{
                    val numValue = (value as Number).toLong().toString(16)
                    replace(fmtSpec,numValue)
                }
                else -> this
            }
        }

        // Returns the first printf-style specifier (e.g. "%05d") found in fmt, or "" if there is none.
        private fun parseFormatSpecifier(fmt: String): String {
            // Only the first specifier that is not "%%" is examined. If its conversion character
            // is not s, d, f or x, "" is returned without searching further, so "%5q%d" yields "".
            var index = 0
            while (true) {
                // No further '%' means the template has no specifier.
                index = fmt.indexOf('%', index).takeIf { it >= 0 } ?: break
                index++
                var fmtOption = fmt.getOrNull(index++) ?: break
                var fmtSpecType = when (fmtOption) {
                    // "%%" is an escaped percent sign
                    '%' -> continue
                    '-' -> {
                        // A '-' must be followed by a digit; otherwise parsing stops and "" is
                        // returned.
                        fmtOption = fmt.getOrNull(index++) ?: break
                        val fmtSpec = "%-"
                        if (fmtOption.isDigit()) {
                            fmtSpec
                        } else break
                    }
                    else -> "%"
                }

                fmtSpecType += fmtOption
                // Collects the width digits together with the character that ends them, which must
                // be the conversion.
                while (fmtOption.isDigit()) {
                    fmtOption = fmt.getOrNull(index++) ?: break
                    fmtSpecType += fmtOption
                }

                return when (fmtOption) {
                    's', 'd', 'f', 'x' -> fmtSpecType
                    else -> return ""
                }
            }
            return ""
        }

        /**
         * BigDecimal.valueOf uses the Double's shortest decimal form, so 6.006 s becomes exactly
         * 6006000 µs; toLong drops any fraction below one microsecond.
         */
        private fun Double.toMicros(): Long = BigDecimal.valueOf(this)
            .multiply(BigDecimal(MICROS_PER_SECOND))
            .toLong()

        /**
         * Builds a multi-line text of the variants or a one-line summary of a media playlist; for
         * media playlists only the last segment is inspected.
         */
        private fun describePlaylist(playlist: HlsPlaylist): String = when (playlist) {
            is HlsMultivariantPlaylist -> buildString {
                append("Variants : [").appendLine()
                playlist.variants.forEachIndexed { idx, it ->
                    append("  [$idx]: uri=${it.url}, format=${Format.toLogString(it.format)}")
                    appendLine()
                }
                append(']').appendLine()
            }
            is HlsMediaPlaylist -> buildString {
                // The target duration is shown in seconds, from dividing microseconds by 1000000.
                append("MediaPlaylist : (version=${playlist.version}, startTimeUs=${playlist.startTimeUs}, segmentSize=${playlist.segments.size}, targetDuration=${playlist.targetDurationUs / 1000000F}, durationUs=${playlist.durationUs}")
                val seg = playlist.segments.lastOrNull()
                if (seg != null) {
                    if (!seg.fullSegmentEncryptionKeyUri.isNullOrEmpty()) {
                        append(", keyUri=${seg.fullSegmentEncryptionKeyUri}")
                    }

                    if (seg.url.isNotEmpty()) {
                        append(", firstSegUri=${seg.url}")
                    }
                }
                append(')')
            }
            else -> playlist.toString()
        }
    }
}
