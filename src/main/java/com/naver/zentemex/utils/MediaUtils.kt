/*
 * Top-level helpers for `Media` and its stream sets, compiled into a JVM class named MediaUtils.
 * They build track ids and display labels, create streams and sets, and look up streams and
 * content protections. They also check DRM support, tag HDR types, and filter or reorder Dolby
 * Vision streams. Every transform returns a new value through `copy` or `toBuilder()`, and no
 * mutable state is shared between functions. The "+" marks that `renameDuplicateTracks` appends to
 * display names are the same marks that `reorderStreamSet` strips again before it re-sorts
 * streams.
 */
@file:JvmName("MediaUtils")

package com.naver.zentemex.utils

import android.media.MediaDrm
import android.net.Uri
import com.naver.zentemex.ContentProtection
import com.naver.zentemex.HdrType
import com.naver.zentemex.Media
import com.naver.zentemex.MediaDimension
import com.naver.zentemex.MediaDimensionType
import com.naver.zentemex.MediaStereoMode
import com.naver.zentemex.MediaStream
import com.naver.zentemex.MediaStreamProtocol
import com.naver.zentemex.MediaStreamSet
import com.naver.zentemex.MediaText
import com.naver.zentemex.ProtectionSystem
import com.naver.zentemex.analytics.createTransactionId
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.DownloadTrack
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.player.quality.TrackGroup
import com.naver.zentemex.player.quality.VideoQuality
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.player.quality.getTrackType
import com.naver.zentemex.player.quality.toVideoQuality
import java.util.Locale
import java.util.UUID

/**
 * Appended once per earlier duplicate by `renameDuplicateTracks`; the other functions strip the
 * literal "+" before renaming.
 */
const val SEPARATOR = "+"

// Accepts a video track only if no target stream shares its width or its height.
val dolbyVisionFilter: (Track, List<MediaStream>) -> Boolean = { track, targetStreams ->
    when (track) {
        is VideoTrack -> {
            if (targetStreams.isEmpty()) {
                true
            } else {
                targetStreams.none {
                    (it.track as? VideoTrack)?.width == track.width ||
                            (it.track as? VideoTrack)?.height == track.height
                }
            }
        }
        else -> false
    }
}

/**
 * The operands are swapped so that higher resolutions sort first, for example 1080 before 720;
 * non-video tracks count as resolution 0 and fall after every video track.
 */
private val RESOLUTION_COMPARATOR = Comparator<MediaStream> { o1, o2 ->
    val resolution1 = o2.track.let { if (it is VideoTrack) it.resolution else 0 }
    val resolution2 = o1.track.let { if (it is VideoTrack) it.resolution else 0 }
    resolution1.compareTo(resolution2)
}

/**
 * Sorts by resolution, highest first, then by bitrate, highest first. Two streams with equal
 * resolution and bitrate compare as 0, and a sorted set built on this comparator keeps only the
 * first of them.
 */
val QUALITY_COMPARATOR = Comparator<MediaStream> { o1, o2 ->
    val resolutionComparison = RESOLUTION_COMPARATOR.compare(o1, o2)
    if (resolutionComparison != 0) {
        resolutionComparison
    } else {
        o2.track.bitrate.compareTo(o1.track.bitrate)
    }
}

/**
 * Returns null for ads and for live media, so callers get a URL only for on-demand content.
 */
fun Media.getMediaUrl() = if (!isAd && !isLive) mediaMeta.url else null

/**
 * 360 and 180 dimensions produce labels such as "1080s"; every other dimension produces "1080p".
 */
fun MediaDimensionType.getDimensionSuffix(): Char = when (this) {
    MediaDimensionType.DIMENSION_360,
    MediaDimensionType.DIMENSION_180 -> 's'
    else -> 'p'
}

fun MediaStream.asVideoTrack() = track as? VideoTrack

fun MediaStreamSet.getVideoTracks() = mediaStreams.mapNotNull { it.asVideoTrack() }

fun MediaStreamSet.isSetPlayable() = mediaStreams.isNotEmpty() && mediaStreams.all { it.isAudioOnly }

fun List<MediaStream>.areAllStreamsPlayable() = all { it.isAudioOnly }

fun List<MediaStream>.hasVideoAndAudio() =
    any { it.track is VideoTrack } && any { it.track is AudioTrack }

/**
 * Also true when there are no sets at all, because `all` on an empty list is true.
 */
fun Media.hasNoStreamSets() = mediaStreamSets.all { it.mediaStreams.isEmpty() }

/**
 * Only these four systems are sent to `MediaDrm` by `isCryptoSchemeSupported`.
 */
fun ProtectionSystem.isKnownProtectionSystem() =
    this in listOf(
        ProtectionSystem.WIDEVINE,
        ProtectionSystem.PLAYREADY,
        ProtectionSystem.COMMON,
        ProtectionSystem.CLEAR_KEY
    )

/**
 * Null media, media with no sets and media whose sets are all empty are all treated as empty.
 */
fun Media?.isMediaEmpty() = this == null || mediaStreamSets.all { it.mediaStreams.isEmpty() }

/**
 * Scans every stream of every set through `findProtection` and stops at the first match.
 */
fun Media.isProtectedBy(protectionSystem: ProtectionSystem) =
    findProtection { it.protectionSystem == protectionSystem } != null

/**
 * A protection with no protection system counts as unsupported.
 */
fun isProtectionSupported(protection: ContentProtection) =
    protection.protectionSystem?.let { isCryptoSchemeSupported(it) } ?: false

/**
 * Systems outside the known four are reported as supported without asking the device. For known
 * systems the uuid string is parsed, and `UUID.fromString` throws on a malformed value.
 */
fun isCryptoSchemeSupported(protectionSystem: ProtectionSystem) =
    if (protectionSystem.isKnownProtectionSystem()) {
        MediaDrm.isCryptoSchemeSupported(UUID.fromString(protectionSystem.uuid))
    } else {
        true
    }

/**
 * The bitrate segment is left out when the bitrate is null: the defaults give "video_auto", and
 * bitrate 800000 with `isAudio` gives "audio_800000_auto".
 */
fun buildAutoTrackId(bitrate: Int? = null, isAudio: Boolean = false): String =
    "${if (isAudio) "audio" else "video"}${bitrate?.let { "_$it" } ?: ""}_auto"

/**
 * For example, a null bitrate with 2 channels at 48000 Hz gives "audio_2_48000"; a bitrate of
 * 128000 adds "_128000" after "audio".
 */
fun buildAudioTrackId(bitrate: Int?, channelCount: Int, sampleRate: Int): String =
    "audio${bitrate?.let { "_$it" } ?: ""}_${channelCount}_${sampleRate}"

/** The id of a play-info stream's fixed video track: stream index, path index and resolution. */
fun createTrackId(streamIndex: Int, path: Int, resolution: Int): String = "video_${streamIndex}_${path}_$resolution"

/**
 * A null bitrate gives "video_1920_1080" for 1920x1080; with a bitrate the id has four
 * underscore-separated parts.
 */
fun buildVideoTrackId(bitrate: Int?, width: Int, height: Int): String =
    "video${bitrate?.let { "_$it" } ?: ""}_${width}_${height}"

/**
 * Each set is copied with its key intact, and only its streams are replaced.
 */
fun List<MediaStreamSet>.mapStreams(transform: (MediaStream) -> MediaStream): List<MediaStreamSet> =
    map { set -> set.copy(mediaStreams = set.mediaStreams.map(transform)) }

/**
 * Streams mapped to null are dropped, but a set left empty is still kept in the result.
 */
fun List<MediaStreamSet>.mapStreamsNotNull(transform: (MediaStream) -> MediaStream?): List<MediaStreamSet> =
    map { set -> set.copy(mediaStreams = set.mediaStreams.mapNotNull(transform)) }

/**
 * Joins the index and the protocol's string form with an underscore, so index 2 gives "2_"
 * followed by the protocol.
 */
fun buildSetKey(index: Int, protocol: MediaStreamProtocol): String {
    return "${index}_${protocol}"
}

fun createStreamSet(groupIndex: Int, streams: List<MediaStream>): MediaStreamSet {
    // The set's protocol comes from its first stream; an empty list gets `UNKNOWN`.
    val protocol = streams.firstOrNull()?.protocol ?: MediaStreamProtocol.UNKNOWN
    return MediaStreamSet(streams, buildSetKey(groupIndex, protocol))
}

/**
 * When the tag parses to a locale, an explicit label replaces the locale's display name and also
 * drops the variant subLabel. When parsing fails, only the group, the URI and the label as display
 * name are kept.
 */
fun createText(
    localeTag: String?,
    groupId: String,
    uri: Uri?,
    label: String? = null,
    isIntrinsic: Boolean = false
) = LocaleCompat.from(localeTag)?.let {
    val currentLabel = if (!label.isNullOrEmpty()) label else it.displayName
    val currentVariant = if (!label.isNullOrEmpty()) null else it.variant
    MediaText(
        groupId, uri, it.locale.language, it.locale.country,
        it.locale.toLanguageTag(), currentLabel,
        subLabel = currentVariant,
        embedded = isIntrinsic
    )
} ?: MediaText(groupId, uri, displayName = label)

/**
 * A stream's display name: the resolution with the dimension's suffix ("720p", "1080s" for 360/180
 * video) and [postfix] for video and downloads, the language, bitrate and channels for audio
 * ("AUTO" when adaptive), else the track's own name.
 */
fun displayNameOf(track: Track, dimensionType: MediaDimensionType, postfix: String = ""): String {
    // Download tracks carry a resolution too, so they get the same "720p" style label as video
    // tracks.
    val resolution = when (track) {
        is VideoTrack -> track.resolution
        is DownloadTrack -> track.resolution
        else -> 0
    }
    return when {
        resolution > 0 -> "$resolution${dimensionType.getDimensionSuffix()}$postfix"
        // Trimmed because `buildTrackLabel` leaves a trailing space when the channel count gives
        // an empty channel label.
        track is AudioTrack -> buildTrackLabel(track.isAdaptive, track.language, track.bitrate, track.channelCount).trim()
        else -> track.displayName
    }
}

/**
 * Returns null when the URL has no leading digits; "720/…" becomes "720p".
 */
fun getResolutionLabel(
    mediaUrl: String,
    dimension: MediaDimensionType
) = parseLeadingInt(mediaUrl)?.let { "$it${dimension.getDimensionSuffix()}" }

/**
 * Falls back from the URL to the MIME type, then to the shorter side: a 1920x1080 size with no
 * leading digits in either string gives 1080.
 */
fun parseHeightOrDefault(mediaUrl: String, mimeType: String, width: Int, height: Int): Int =
    parseLeadingInt(mediaUrl) ?: parseLeadingInt(mimeType) ?: minOf(width, height)


/**
 * Keys in the incoming map override existing keys with the same name; a null or empty map leaves a
 * copy equal to the original.
 */
fun MediaDimension.withExtras(extras: Map<String, Any>? = null): MediaDimension =
    copy(
        extras = this.extras.toMutableMap().apply {
            if (!extras.isNullOrEmpty()) {
                putAll(extras)
            }
        }
    )

/**
 * Reads digits until the first non-digit: "1080p" gives 1080 and "0720" gives 720. A string with
 * no leading digit, or with only zeros, gives null because the result is 0.
 */
fun parseLeadingInt(it: String): Int? {
    var value = 0
    for (c in it) {
        if (!c.isDigit()) break
        value = value * 10 + Character.getNumericValue(c)
    }
    return if (value == 0) null else value
}

/**
 * Groups tracks by resolution, keeping the order in which each resolution first appears.
 */
fun List<VideoTrack>.renameDuplicateTracks(targetMimeType: String): List<VideoTrack> {
    val result = mutableListOf<VideoTrack>()
    groupBy { it.resolution }.forEach { (_, tracks) ->
        var index = 0
        // Only tracks of `targetMimeType` are kept and renamed. In a group with target tracks
        // named "1080p" and "1080p+", the old marks are stripped and the names become "1080p" and
        // "1080p+" again by position.
        val renamedTracks = tracks.mapNotNull { track ->
            if (track.mimeType == targetMimeType) {
                var displayName = track.displayName.replace("+", "")
                if (index > 0) displayName += SEPARATOR.repeat(index)
                index++
                track.toBuilder().apply { withDisplayName(displayName) }.build() as VideoTrack
            } else {
                null
            }
        }
        // A resolution with no target-type tracks is kept unchanged. When at least one target
        // track exists, that group's other tracks are dropped.
        result.addAll(renamedTracks.takeIf { it.isNotEmpty() } ?: tracks)
    }
    return result
}

fun TrackGroup<VideoTrack>.toVideoQualities(): List<VideoQuality> =
    tracks.map { it.toVideoQuality() }

/**
 * Marks the dimension copy-protected when any protection is present, and returns the same instance
 * when nothing changes.
 */
fun MediaDimension.applyProtection(contentProtections: List<ContentProtection>?): MediaDimension {
    return if (!contentProtections.isNullOrEmpty()) {
        if (!isCopyProtected) {
            copy(isCopyProtected = true)
        } else this
    } else this
}

/**
 * Builds an audio label from optional parts joined by spaces, with the variant name appended
 * directly.
 */
fun buildTrackLabel(
    isAudioTrackGroup: Boolean,
    language: String?,
    bitrate: Int,
    channelCount: Int,
    variantTrackName: String? = null
): String {
    val labelBuilder = StringBuilder()
    // An adaptive group is labelled "AUTO" alone, and its language, bitrate and channels are
    // ignored.
    if (isAudioTrackGroup) {
        labelBuilder.append("AUTO")
    } else {
        if (!language.isNullOrEmpty()) {
            val displayName = LocaleCompat.from(language)?.displayName
            labelBuilder.append("$displayName ")
        }
        // The bitrate is shown in Mbps with two decimals in US format: 192000 gives "0.19 Mbps ".
        if (bitrate > 0) {
            labelBuilder.append(
                "%.2f".format(Locale.US, bitrate / 1000f / 1000) + " Mbps "
            )
        }
        labelBuilder.append(channelCount.getChannelLabel())

        if (!variantTrackName.isNullOrEmpty()) {
            labelBuilder.append(variantTrackName)
        }
    }
    return labelBuilder.toString()
}

/**
 * Matches on the uuid's string form and returns null for an unlisted uuid.
 */
fun findProtectionSystem(uuid: UUID) =
    ProtectionSystem.values().find { it.uuid == uuid.toString() }

/**
 * A random UUID suffix, so repeated calls with the same prefix give different ids.
 */
fun newTrackId(prefix: String) = "${prefix}_${UUID.randomUUID()}"

/**
 * A bitrate of zero or less, including the default -1, marks the track adaptive.
 */
fun createAudioStream(
    audioUrl: String,
    bitrate: Int = -1,
    isLowLatency: Boolean = false,
    contentProtections: List<ContentProtection>? = null
): MediaStream {
    val audioTrack = AudioTrack(
        id = newTrackId("audio"),
        bitrate = bitrate,
        adaptive = bitrate <= 0
    )
    return MediaStream(
        uri = audioUrl.parseUri(),
        track = audioTrack.toBuilder().apply { withDisplayName(audioTrack.getTrackLabel()) }.build(),
        contentProtections = contentProtections,
        isLowLatency = isLowLatency
    )
}

/**
 * Does nothing unless the media's dimension is tagged Dolby Vision.
 */
fun Media.filterDolbyVisionStreams(): Media {
    if (mediaDimension.hdrType != HdrType.DOLBY_VISION) return this
    val streamSets = mediaStreamSets.mapNotNull { set ->
        val streams = set.mediaStreams.mapNotNull {
            // A Dolby Vision stream is kept only if its codecs map to another MIME type, which
            // then replaces the Dolby Vision type. Streams of other MIME types pass through
            // unchanged.
            if (it.track.mimeType == "video/dolby-vision") {
                val codecMimeType = MimeTypes.getMediaMimeTypeFromCodecs(it.track.codecs)
                if (!codecMimeType.isNullOrEmpty() && codecMimeType != "video/dolby-vision") {
                    val track = it.track.toBuilder().apply { withMimeType(codecMimeType) }.build()
                    it.copyWith(track = track)
                } else {
                    null
                }
            } else {
                it
            }
        }
        // Sets left with no streams are removed entirely, not kept empty.
        if (streams.isNotEmpty()) set.copy(mediaStreams = streams) else null
    }
    return toBuilder().apply { replaceMediaStreamSets(streamSets) }.build()
}

/**
 * Rebuilds a set so that streams of `groupType` are ordered around the `targetMimeType` streams.
 * An empty target type, an empty set or a set with no target streams returns the set unchanged.
 */
fun MediaStreamSet.reorderStreamSet(
    groupType: Int,
    targetMimeType: String,
    filter: (Track, List<MediaStream>) -> Boolean,
    comparator: Comparator<MediaStream>
): MediaStreamSet {
    if (targetMimeType.isEmpty()) return this
    return if (mediaStreams.isNotEmpty()) {
        val streams = mutableListOf<MediaStream>()
        // Streams of other track types are collected first so they can be appended intact after
        // the reordered group.
        streams.addAll(mediaStreams.filterNot { it.track.getTrackType() == groupType })
        val groupedStreams = mediaStreams
            .filter { it.track.getTrackType() == groupType }
            .groupBy { it.track.mimeType }
        val targetStreams = groupedStreams[targetMimeType]
        if (!targetStreams.isNullOrEmpty()) {
            val reorderedStreams = mutableListOf<MediaStream>()
            val sortedTargetStreams = sortedSetOf(comparator)
            val autoStreams = mutableListOf<MediaStream>()
            // Only groups of other MIME types are scanned here; target streams are added
            // afterwards.
            groupedStreams.values.forEach { references ->
                if (references.isNotEmpty() && references[0].track.mimeType != targetMimeType) {
                    references.forEach {
                        // Adaptive streams skip the filter. Inserting at index 0 reverses their
                        // encounter order.
                        if (it.track.isAdaptive) {
                            autoStreams.add(0, it)
                        } else if (filter(it.track, targetStreams)) {
                            // The old "+" marks are removed so that sorting starts from plain
                            // names.
                            val originalDisplayName = it.track.displayName.replace("+", "")
                            val newTrack = it.track.toBuilder().apply { withDisplayName(originalDisplayName) }.build()
                            sortedTargetStreams.add(
                                it.copyWith(track = newTrack)
                            )
                        }
                    }
                }
            }
            // For group type 0, target names are also stripped of "+", and the order is adaptive,
            // sorted, then other-type streams. Any other group type keeps target names and puts
            // other-type streams first.
            if (groupType == 0) {
                // The sorted set keeps the first of two streams that compare equal, so a target
                // stream matching an already added stream's resolution and bitrate is not added.
                sortedTargetStreams.addAll(targetStreams.map {
                    val displayName = it.track.displayName.replace("+", "")
                    val track = it.track.toBuilder().apply { withDisplayName(displayName) }.build()
                    it.copyWith(
                        track = track
                    )
                })
                reorderedStreams.addAll(autoStreams)
                reorderedStreams.addAll(sortedTargetStreams)
                reorderedStreams.addAll(streams)
            } else {
                sortedTargetStreams.addAll(targetStreams)
                reorderedStreams.addAll(streams)
                reorderedStreams.addAll(autoStreams)
                reorderedStreams.addAll(sortedTargetStreams)
            }
            return copy(mediaStreams = reorderedStreams)
        } else {
            return this
        }
    } else this
}

/**
 * Six or seven channels both map to "5.1 Surround"; counts such as 3, 4 or 5 fall through to
 * "Surround".
 */
fun Int.getChannelLabel(): String {
    return when {
        this <= 0 -> ""
        this == 1 -> "Mono"
        this == 2 -> "Stereo"
        this == 6 || this == 7 -> "5.1 Surround"
        this == 8 -> "7.1 Surround"
        else -> "Surround"
    }
}

/**
 * Uses group type 0 and the Dolby Vision MIME type. Each set's other-MIME streams that share no
 * width or height with a Dolby Vision stream are merged into one quality-sorted list.
 */
fun Media.applyDolbyVisionFilter(): Media {
    val streamSets = mediaStreamSets.map {
        it.reorderStreamSet(
            0,
            "video/dolby-vision",
            dolbyVisionFilter,
            QUALITY_COMPARATOR
        )
    }
    return toBuilder().apply { replaceMediaStreamSets(streamSets) }.build()
}

fun MediaDimension.isStereo() =
    stereoMode == MediaStereoMode.STEREO_TOP_BOTTOM || stereoMode == MediaStereoMode.STEREO_LEFT_RIGHT


/**
 * Rewrites every set's streams through `applyHdrTypes` with the same two flags.
 */
fun Media.applyHdrFlags(
    isDolbyVisionAvc: Boolean = HdrType.enabledFor(HdrType.DOLBY_VISION),
    isDolbyVisionHevc: Boolean = HdrType.enabledFor(HdrType.HLG)
): Media {
    val builder = toBuilder()
    builder.replaceMediaStreamSets(mediaStreamSets.map { set ->
        set.copy(
            mediaStreams = set.mediaStreams.applyHdrTypes(
                isDolbyVisionAvc,
                isDolbyVisionHevc
            )
        )
    })
    return builder.build()
}

/**
 * Audio-only streams ignore the media dimension. Video streams inherit it, marked copy-protected
 * if the stream has protections, and an HDR track's type overrides the dimension's type.
 */
fun resolveDimension(stream: MediaStream, mediaDimension: MediaDimension): MediaDimension {
    return when {
        stream.isAudioOnly -> MediaDimension.DEFAULT
        else -> mediaDimension
            .applyProtection(stream.contentProtections)
            .let {
                val hdrType = (stream.track as? VideoTrack)?.hdrType
                if (hdrType?.isHdr == true) {
                    it.copy(hdrType = hdrType)
                } else {
                    it
                }
            }
    }
}

/**
 * Recomputes the HDR type of every video track, so a type set earlier and not matched here becomes
 * `NONE`; non-video tracks are copied unchanged.
 */
fun List<MediaStream>.applyHdrTypes(
    isDolbyVisionAvc: Boolean = HdrType.enabledFor(HdrType.DOLBY_VISION),
    isDolbyVisionHevc: Boolean = HdrType.enabledFor(HdrType.HLG)
): List<MediaStream> {
    // Computed once from the tags the streams carry before this call, so the HLG case depends on
    // earlier tagging and not on this pass.
    val containsDolby = any { (it.track as? VideoTrack)?.hdrType == HdrType.DOLBY_VISION }
    return map { stream ->
        val hdrType = when {
            // Dolby Vision 태그 처리
            isDolbyVisionAvc && (stream.track.mimeType == "video/dolby-vision" ||
                    MimeTypes.getMediaMimeTypeFromCodecs(stream.track.codecs) == "video/dolby-vision") -> {
                HdrType.DOLBY_VISION
            }
            // HLG 처리
            !isDolbyVisionAvc && containsDolby && isDolbyVisionHevc && stream.track.mimeType == "video/hevc" -> {
                HdrType.HLG
            }
            else -> HdrType.NONE
        }
        val track = stream.track
        stream.copyWith(
            track = if (track is VideoTrack) {
                track.toBuilder().apply { setHdrType(hdrType) }.build()
            } else {
                track
            }
        )
    }
}

/**
 * Keeps a set only if at least one video or audio stream has a URI whose string form is neither
 * blank nor "null"; discarded sets are dropped from the media.
 */
fun Media.discardIncompleteSets(tag: String = "Media"): Media {
    val streamSets = mediaStreamSets.mapNotNull { set ->
        set.mediaStreams.any {
            (it.track is VideoTrack || it.track is AudioTrack) &&
                    it.uri.toString().let { uri -> uri != "null" && uri.isNotBlank() }
        }.let {
            if (it) set
            else {
                // The discarded set and each of its streams are logged only when logcat output is
                // enabled.
                if (Logger.isLogcatEnabled) {
                    Logger.warn(tag, "Discard MediaStreamSet(${set.id})!")
                    set.mediaStreams.forEach { stream ->
                        Logger.info(
                            tag,
                            " - ${stream.id} | uri=`${stream.uri}`, track=${stream.track}"
                        )
                    }
                }
                null
            }
        }
    }
    return toBuilder().apply { replaceMediaStreamSets(streamSets) }.build()
}

fun Track.getTrackLabel(
    resolutionDimensionType: MediaDimensionType = MediaDimensionType.DIMENSION_NORMAL,
    resolutionDimensionSuffix: String = ""
): String {
    return when (this) {
        is VideoTrack -> {
            // A resolution label stored in the track extras takes precedence over any computed
            // label.
            val resolutionLabel = extras["prism.track.key_extras_resolution_label"] as? String
            if (!resolutionLabel.isNullOrEmpty()) {
                resolutionLabel
            } else if (resolution == 0) {
                "AUTO"
            } else {
                "${resolution}${resolutionDimensionType.getDimensionSuffix()}$resolutionDimensionSuffix"
            }
        }
        is AudioTrack -> buildTrackLabel(isAdaptive, language, bitrate, channelCount)
        else -> displayName
    }
}

/**
 * Wraps one stream in a single set keyed with index 0.
 */
fun MediaStream.wrapInStreamSet(): List<MediaStreamSet> {
    return listOf(
        MediaStreamSet(listOf<MediaStream>(this), buildSetKey(0, protocol))
    )
}

/**
 * Splits each set into a video group and an audio group that share the set's id and flags. A set
 * with neither kind adds no group, so group indices need not match set indices.
 */
fun List<MediaStreamSet>.splitTrackGroups(): Pair<List<TrackGroup<VideoTrack>>, List<TrackGroup<AudioTrack>>> {
    if (isEmpty()) return emptyList<TrackGroup<VideoTrack>>() to emptyList()
    val videoGroups = mutableListOf<TrackGroup<VideoTrack>>()
    val audioGroups = mutableListOf<TrackGroup<AudioTrack>>()
    forEach {
        val videos = mutableListOf<VideoTrack>()
        val audios = mutableListOf<AudioTrack>()

        it.mediaStreams.forEach { mediaStream ->
            when (mediaStream.track) {
                is VideoTrack -> videos.add(mediaStream.track)
                is AudioTrack -> audios.add(mediaStream.track)
                else -> {
                    // DO NOTHING
                }
            }
        }

        if (videos.isNotEmpty()) {
            videoGroups.add(
                TrackGroup(
                    it.id,
                    videos,
                    it.hasVideoAndAudio,
                    it.lowLatency,
                    it.protocol
                )
            )
        }

        if (audios.isNotEmpty()) {
            audioGroups.add(
                TrackGroup(
                    it.id,
                    audios,
                    it.hasVideoAndAudio,
                    it.lowLatency,
                    it.protocol
                )
            )
        }
    }
    return videoGroups to audioGroups
}

/**
 * Returns the first matching protection, scanning sets and then streams in order; the inline
 * `forEach` lets `return` exit the function directly.
 */
fun Media.findProtection(predicate: (ContentProtection) -> Boolean): ContentProtection? {
    mediaStreamSets.forEach {
        it.mediaStreams.forEach { stream ->
            stream.contentProtections?.firstOrNull(predicate)?.let { protection ->
                return protection
            }
        }
    }
    return null
}

/**
 * The height is stored as the track resolution, so the default 0 gives a track that
 * `getTrackLabel` labels "AUTO".
 */
fun createVideoStream(
    videoUrl: String,
    height: Int = 0,
    isLowLatency: Boolean = false,
    contentProtections: List<ContentProtection>? = null
): MediaStream {
    val uri = videoUrl.parseUri()
    val videoTrack = VideoTrack(
        id = newTrackId("video"),
        resolution = height
    )
    return MediaStream(
        uri = uri,
        track = videoTrack,
        contentProtections = contentProtections,
        isLowLatency = isLowLatency
    )
}

fun List<MediaStreamSet>.findStream(predicate: (MediaStream) -> Boolean): MediaStream? {
    // Searches lazily and stops at the first match across all sets in order.
    return asSequence().flatMap { it.mediaStreams }.find(predicate)
}

/**
 * Compares each stream's id, not the set's id, with `groupName`.
 */
fun List<MediaStreamSet>.findStreamAndGroupIndex(
    groupName: String
): Pair<MediaStream, Int>? {
    return findStreamWithIndex { it.id == groupName }
}

/**
 * Returns the first matching stream and the index of its set, or null when no stream matches.
 */
fun List<MediaStreamSet>.findStreamWithIndex(predicate: (MediaStream) -> Boolean): Pair<MediaStream, Int>? {
    forEachIndexed { groupIndex, group ->
        val stream = group.mediaStreams.find { predicate(it) }
        if (stream != null) {
            return stream to groupIndex
        }
    }
    return null
}

/**
 * Returns the set that contains the first stream whose id equals `groupName`.
 */
fun List<MediaStreamSet>.findStreamSet(groupName: String): MediaStreamSet? {
    val p = findStreamAndGroupIndex(groupName)
    return if (p != null) this[p.second] else null
}

fun Media.withTransactionId(tag: String = "Media"): Media {
    val meta = mediaMeta
    // A new id and wall-clock time are generated on every call, so each call starts a new
    // transaction.
    val transactionId = createTransactionId()
    val transactionTime = SystemClockCompat.currentTimeMillis()
    Logger.debug(tag, "generateTransactionId: tid=$transactionId, tidGt=$transactionTime")
    val builder = toBuilder()
    val tid = meta.transactionId
    // The ad request's "tid" is rewritten only when it matched the old transaction id, so the two
    // stay in step; a media without an ad request (or ad info) has none to rewrite.
    if (mediaAdRequest?.adInfo != null && tid == mediaAdRequest?.adInfo?.extra?.get("tid")) {
        builder.setMediaAdRequest(
            mediaAdRequest!!.copy(
                adInfo = mediaAdRequest!!.adInfo!!.copy(
                    extra = mediaAdRequest!!.adInfo!!.extra.toMutableMap().apply {
                        put("tid", transactionId)
                    }
                )
            )
        )
    }
    // The media meta always receives the new id and time, whether or not the ad request was
    // rewritten.
    builder.setMediaMeta(
        meta.copy(
            transactionId = transactionId,
            transactionTime = transactionTime
        )
    )
    return builder.build()
}

/**
 * The first adaptive stream is the default; the result is null when every stream has a fixed
 * quality.
 */
fun List<MediaStream>.findDefaultStream(): MediaStream? {
    return find { it.track.isAdaptive }
}

fun MediaStreamSet.getAudioTracks() = mediaStreams.mapNotNull { it.asAudioTrack() }

fun MediaStream.asAudioTrack(): AudioTrack? = track as? AudioTrack

fun MediaStream.asDownloadTrack(): DownloadTrack? = track as? DownloadTrack
