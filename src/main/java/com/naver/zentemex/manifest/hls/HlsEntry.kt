package com.naver.zentemex.manifest.hls

import java.text.DecimalFormat

/**
 * One entry of a written media playlist (a segment, a key, a discontinuity): its lines. An entry
 * overrides either name; each answers through the other.
 */
abstract class HlsEntry {
    open fun toPlaylistLine(): String = write()

    open fun write(): String = toPlaylistLine()
}

/** EXT-X-DISCONTINUITY. */
class DiscontinuityEntry : HlsEntry() {
    override fun toPlaylistLine(): String = "#EXT-X-DISCONTINUITY"
}

/** A key frame of an I-frame playlist, at [timestamp] in the playlist's timescale. */
data class KeyFrameInfo(val timestamp: Long)

/** Writes a tag with attributes to [builder]: `NAME:A=1,B=2`, the name with the first attribute. */
class Tag(private val name: String, private val builder: StringBuilder) {
    private var attributes = 0

    fun addAttribute(attribute: String) {
        builder.append(if (attributes++ == 0) "$name:" else ",").append(attribute)
    }

    fun add(attribute: String) = addAttribute(attribute)
}

/** A segment URI template: a prefix, `$Number$` (or `$Number%0<width>d$`) and a postfix. */
fun segmentRegex(): Regex = Regex("^(.*)\\\$Number(?:%0(\\d+)d)?\\\$(.*)$")

/** The URI of segment [number] of a template, the number zero-padded by [format] when given. */
fun buildSegmentUri(prefix: String?, format: DecimalFormat?, postfix: String?, number: Long): String =
    (prefix ?: "") + (format?.format(number) ?: number.toString()) + (postfix ?: "")
