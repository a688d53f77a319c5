/*
 * Shared track helpers: AUTO placeholder tracks, numeric track types, bitrate rounding, debug
 * logging, an index-keyed map, and conversion of text tracks to MediaText.
 */
@file:JvmName("TrackKt")

package com.naver.zentemex.player.quality

import com.naver.zentemex.MediaText
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.trackselection.UniqueId
import com.naver.zentemex.utils.LocaleCompat
import com.naver.zentemex.utils.buildAutoTrackId

const val DEFAULT_BITRATE = 100

/**
 * Builds the AUTO placeholder for the given index with zero bitrate. Only the audio variant sets
 * the adaptive flag explicitly.
 */
internal fun createTrack(index: Int, isAudio: Boolean = false): Track {
    return if (isAudio) {
        AudioTrack(
            id = buildAutoTrackId(index, isAudio),
            bitrate = 0,
            displayName = "AUTO",
            adaptive = true
        )
    } else {
        VideoTrack(
            id = buildAutoTrackId(index),
            width = 0,
            height = 0,
            bitrate = 0,
            displayName = "AUTO"
        )
    }
}

internal fun VideoTrack.hasP2pPath(): Boolean {
    return extras.containsKey("p2pPathUrlEncoding") || extras.containsKey("p2pPath")
}

internal fun Int.describeState(): String {
    return when (this) {
        1 -> "[-]"
        2 -> "[X]"
        else -> "[ ]"
    }
}

fun Track.getTrackType(): Int {
    // These codes match the keys used by toIndexedMap (0 video, 1 audio, 2 text). Any other Track
    // subtype gives -1.
    return when (this) {
        is VideoTrack -> 0
        is AudioTrack -> 1
        is TextTrack -> 2
        else -> -1
    }
}

fun Int.roundBitrate(): Int {
    // Values above 150 drop their last decimal digit, so 1234 becomes 1230 and 157 becomes 150.
    // Values of 150 and below, negatives included, pass through unchanged.
    return if (this > 150) {
        this - (this % 10)
    } else {
        this
    }
}

internal fun logTracks(
    tracks: List<Track>?,
    tag: String,
    delimiter: String = " ",
    title: String = ""
) {
    // A null or empty list logs a single line ending in []. Otherwise it logs the title line, then
    // one line per track using its toString, then a closing bracket.
    if (tracks.isNullOrEmpty()) {
        Logger.debug(tag, "$title $delimiter[]")
    } else {
        Logger.debug(tag, "$title [")
        tracks.forEach {
            Logger.debug(tag, "$delimiter$it")
        }
        Logger.debug(tag, "]")
    }
}

internal fun toIndexedMap(
    video: String?,
    audio: String?,
    text: String? = null,
    reserved: String? = null
): Map<Int, String?> {
    // The LinkedHashMap keeps keys 0 to 3 in insertion order, and null values are still stored as
    // entries.
    val language = LinkedHashMap<Int, String?>()
    language[0] = video
    language[1] = audio
    language[2] = text
    language[3] = reserved
    return language
}

internal val TextTrack.mediaText: MediaText
    get() = MediaText(
        id = UniqueId.parse(id).extraId ?: id,
        uri = null,
        language = language?.let { LocaleCompat.normalizeLanguageCode(it) },
        displayName = displayName,
        mimeType = mimeType
    )

internal fun List<TextTrack>.toMediaTexts(): List<MediaText> =
    asSequence()
        // only tracks whose unique id carries the track index -2 are converted
        .filter { UniqueId.parse(it.id).trackIndex == -2 }
        .map { it.mediaText }
        .toList()
