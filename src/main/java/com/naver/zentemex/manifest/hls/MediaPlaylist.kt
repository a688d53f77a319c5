/*
 * Builds the text of an HLS media playlist from an HlsMediaParam and returns it as UTF-8 bytes.
 * The constructor copies the track metadata and segment template and adds any initial encryption
 * key. Callers then append key and segment entries to an ordered list. toByteArray expands the
 * stored template, derives the target duration from the longest segment, and writes the header,
 * every entry in order, and ENDLIST for VOD. Entries must be added before toByteArray, because the
 * header's target duration depends on them.
 */
package com.naver.zentemex.manifest.hls

import com.naver.zentemex.EncryptionMethod
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.TextTrack
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.player.quality.VideoTrack
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import kotlin.ranges.LongRange

internal class MediaPlaylist(
    param: HlsMediaParam
) {
    companion object {
        const val TAG = "MediaPlaylist"
    }

    val url = param.fileName
    val name = param.name
    val label = param.groupId
    val type = param.type
    val streamType = param.streamType
    val initSegment = param.initSegment
    /**
     * -1 means unset; toByteArray replaces it with the rounded-up maxDuration.
     */
    var targetDuration: Int = -1
        private set
    var byteRange: Boolean = param.useByteRange
    val timescale = param.timeScale
    var mediaSequence: Long = param.mediaSegmentNumber
        private set

    private val version: Int = param.version
    private val segmentDuration: Double = param.timeShiftBufferDepth
    /**
     * Written one per line, in insertion order, after the header.
     */
    private val entries = mutableListOf<HlsEntry>()
    private val keyFrames = mutableListOf<KeyFrameInfo>()

    private var segmentFormat: String? = null
    private var durations: List<Double>? = null
    private var startNumber: Long = 0

    /**
     * Limits addEncryptionInfo to one discontinuity marker per playlist, however many keys follow.
     */
    private var discontinuityAdded = false
    private var discontinuitySequence: Long = 0
    private var lastByteRangeEnd = 0L

    lateinit var track: Track
        private set
    var codecs: String? = null
        private set
    var frameRate: Float? = null
        private set
    var language: String? = null
        private set
    var channelCount: Int? = null
        private set
    var bandwidth: Int? = null
        private set
    var startTime: Long = 0
        private set
    var duration: Long = 0
        private set

    var keyUri: String? = null
        private set
    var resolution: String? = null
        private set
    var jocChannels = 0
        private set
    var maxDuration = 0.0

    /**
     * The template is only stored here and is expanded in toByteArray. Because entries is still
     * empty, a key from the param becomes the first entry with no discontinuity before it.
     */
    init {
        param.segmentTemplate?.let {
            segmentFormat = it.segmentFormat
            durations = it.durations
            startNumber = it.startNumber
        }
        applyTrack(param.track)
        param.encryptionParam?.run {
            addEncryptionInfo(method, url, keyId, iv, keyFormat, keyFormatVersions)
        }
    }

    /**
     * Only the fields for the given track kind are set, so fields from an earlier track of another
     * kind keep their values. A 1280x720 video gives resolution "1280x720", and jocChannels is set
     * only for audio/eac3-joc.
     */
    fun applyTrack(track: Track) {
        this.track = track
        when (track) {
            is VideoTrack -> {
                this.frameRate = track.frameRate
                if (track.width > 0 && track.height > 0) this.resolution =
                    "${track.width}x${track.height}"
            }
            is AudioTrack -> {
                this.channelCount = track.channelCount
                this.language = track.language
                jocChannels = if (track.mimeType == "audio/eac3-joc") track.channelCount else 0
            }
            is TextTrack -> {
                this.language = track.language
            }
        }

        this.codecs = track.codecs
        this.bandwidth = track.bitrate.toInt()
    }

    fun addEncryptionInfo(method: EncryptionMethod, uri: String, keyId: String? = null, iv: String? = null, keyFormat: String? = null, keyFormatVersions: String? = null) {
        // The first key added after segments already exist is preceded by a DISCONTINUITY entry;
        // later keys are simply appended.
        if (!discontinuityAdded) {
            if (entries.isNotEmpty()) {
                entries.add(DiscontinuityEntry())
            }
            discontinuityAdded = true
        }
        entries.add(EncryptionInfoEntry(method, uri, keyId, iv, keyFormat, keyFormatVersions))
    }

    fun addTimeMarker(time: Long, start: Long, end: Long) {
    }

    fun addSegment(uri: String, startTime: Long, durationUnits: Long, offset: Long, length: Long) {
        // I-frame-only playlists skip segments until key frames are known, and they stretch the
        // previous segment to end at the last key frame's timestamp.
        if (streamType == MediaPlaylistStreamType.VIDEO_IFRAME_ONLY) {
            if (keyFrames.isEmpty()) return
            adjustLastSegmentInfoEntryDuration(keyFrames.last().timestamp)
        }
        addSegmentEntry(uri, startTime, durationUnits, offset, length)
    }

    private fun addSegmentEntry(uri: String, startTime: Long, durationUnits: Long, offset: Long, length: Long) {
        // With no timescale the duration cannot be derived, so the entry has duration 0 and gets
        // no EXTINF line.
        if (timescale == 0) {
            entries.add(SegmentInfoEntry(uri, startTime = 0, duration = 0.0, byteRange = byteRange, offset = offset, length = length, previousEnd = lastByteRangeEnd))
        } else {
            checkPlaylistType()
            // For example, 180000 units at timescale 90000 gives 2.0 seconds.
            val duration: Double = durationUnits.toDouble() / timescale.toDouble()
            maxDuration = max(maxDuration, duration)

            // a start time going backwards marks a discontinuity
            if (entries.isNotEmpty() && entries.last() is SegmentInfoEntry && (entries.last() as SegmentInfoEntry).startTime > startTime) {
                entries.add(DiscontinuityEntry())
            }

            entries.add(SegmentInfoEntry(uri, startTime, duration, byteRange, offset, length, lastByteRangeEnd))
        }
    }

    // Expands the segment template into one segment per duration.
    private fun addSegments(template: String, durations: List<Double>, startNumber: Long) {
        // The code reads group 1 as the prefix, group 2 as the zero-pad width and group 3 as the
        // postfix; the size of 4 counts the whole match as well.
        val regex = segmentRegex()
        val result = regex.find(template)

        if (result == null) {
            // A template with no number placeholder is used as a literal URI, and only when there
            // is exactly one duration.
            if (durations.size == 1) {
                addSegment(template, timescale * startNumber, (durations[0] * timescale).toLong(), 0, 0)
            }
        } else {
            if (result.groups.size != 4) {
                Logger.w(TAG, "addSegments: format is invalid (format = $template)")
                return
            }
            val prefix = result.groups[1]?.value
            val postfix = result.groups[3]?.value
            val length = result.groups[2]?.value
            // A width of "5" gives the pattern "00000", so segment 42 becomes "00042". Locale.US
            // keeps the digits ASCII.
            val format = if (length != null && length.isNotEmpty()) DecimalFormat(
                "0".repeat(length.toInt()),
                DecimalFormatSymbols(Locale.US)
            ) else null

            durations.forEachIndexed { index, duration ->
                val n = startNumber + index
                val uri = buildSegmentUri(prefix, format, postfix, n)
                // The start time comes from the segment number, so segment n starts at timescale *
                // n units.
                addSegment(uri, timescale * n, (duration * timescale).toLong(), 0, 0)
            }
        }
    }

    /**
     * The argument is an end timestamp in timescale units, not a length. With start 90000, end
     * 270000 and timescale 90000, the entry becomes 2.0 s, and a result of zero or less is
     * ignored.
     */
    private fun adjustLastSegmentInfoEntryDuration(duration: Long) {
        if (timescale != 0) {
            entries.lastOrNull { it is SegmentInfoEntry }?.let {
                val entry = it as SegmentInfoEntry
                ((duration - entry.startTime).toDouble() / timescale.toDouble()).takeIf { d2 -> d2 > 0 }?.let { d2 ->
                    entry.duration = d2
                    maxDuration = max(maxDuration, d2)
                }
            }
        }
    }

    private fun appendInitSegment(builder: StringBuilder, uri: String? = null, range: LongRange? = null): StringBuilder {
        if (!uri.isNullOrBlank()) {
            Tag("#EXT-X-MAP", builder).apply {
                addAttribute("URI=\"$uri\"")
                range?.takeUnless { it.isEmpty() }?.apply {
                    // The inclusive range 100..199 becomes BYTERANGE="100@100", which is
                    // length@start.
                    addAttribute("BYTERANGE=\"${last - first + 1}@${first}\"")
                }
            }
            builder.appendLine()
        }
        return builder
    }

    private fun appendHeader(builder: StringBuilder, msn: Long, dsn: Long): StringBuilder {
        builder.appendLine("#EXTM3U")
        builder.appendLine("#EXT-X-VERSION:$version")
        builder.appendLine("#EXT-X-TARGETDURATION:$targetDuration")
        // VOD always reports sequence 0. LIVE writes MEDIA-SEQUENCE only when it is positive and
        // falls back to DISCONTINUITY-SEQUENCE otherwise.
        when (type) {
            HlsPlaylistType.VOD -> {
                builder.appendLine("#EXT-X-MEDIA-SEQUENCE:0")
                builder.appendLine("#EXT-X-PLAYLIST-TYPE:VOD")
            }
            HlsPlaylistType.EVENT -> {
                builder.appendLine("#EXT-X-PLAYLIST-TYPE:EVENT")
            }
            HlsPlaylistType.LIVE -> {
                if (msn > 0) builder.appendLine("#EXT-X-MEDIA-SEQUENCE:$msn")
                else builder.appendLine("#EXT-X-DISCONTINUITY-SEQUENCE:$dsn")
            }
            else -> {
            }
        }
        if (streamType == MediaPlaylistStreamType.VIDEO_IFRAME_ONLY) builder.appendLine("#EXT-X-I-FRAMES-ONLY")
        initSegment?.also {
            appendInitSegment(builder, it.uri, it.byteRange)
        }
        return builder
    }

    fun toByteArray(): ByteArray {
        val builder = StringBuilder()
        // durations is cleared after expansion, so a second toByteArray call does not append the
        // templated segments again.
        segmentFormat?.takeIf { it.isNotEmpty() }?.let {
            durations?.takeIf { d -> d.isNotEmpty() }?.let { d ->
                addSegments(it, d, startNumber)
                durations = null
            }
        }
        if (targetDuration == -1) {
            // For example, a longest segment of 6.006 s gives a target duration of 7.
            targetDuration = ceil(maxDuration).toInt()
        }
        appendHeader(builder, mediaSequence, discontinuitySequence)
        entries.forEach {
            builder.appendLine(it.toPlaylistLine())
        }
        // Only VOD is closed; EVENT and LIVE playlists stay open.
        if (type == HlsPlaylistType.VOD) {
            builder.appendLine("#EXT-X-ENDLIST")
        }
        return builder.toString().toByteArray(Charsets.UTF_8)
    }

    private fun checkPlaylistType() {
        if (segmentDuration > 0) {
            HlsPlaylistType.LIVE
        }
    }
}
