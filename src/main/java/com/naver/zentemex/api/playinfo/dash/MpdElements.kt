package com.naver.zentemex.api.playinfo.dash

/*
 * The play-info MPD's own (nvod:) elements that MPDUtil turns into a Media: the video meta's
 * summary, credits, thumbnails, ad, subtitles and meta policies, the seeking-thumbnail page and
 * piece, and the segment URLs of the representations.
 */

/** An nvod:Source: a url (type "url") or a sequence pattern with `#` for the piece number. */
data class Source(val type: String? = null, val text: String = "", val patternType: String? = null)

data class Page(val total: Long, val row: Int, val column: Int, val totalPieceSize: Long)

data class Piece(val width: Int, val height: Int, val intervalType: String?, val interval: Long)

data class Thumbnail(val targetTimeMs: Long?, val source: Source?)

data class ThumbnailSet(val type: String?, val size: Int, val thumbnails: List<Thumbnail>)

data class Thumbnails(val seekingThumbnail: SeekingThumbnail? = null, val thumbnailSet: ThumbnailSet? = null)

data class Cover(val link: String? = null)

data class Summary(val title: String? = null, val description: String? = null, val cover: Cover? = null)

data class Provider(val name: String? = null)

data class EndCredits(val provider: Provider? = null)

/** The ad: its VAST system (`info`) and request source. */
data class Advertise(val info: String? = null, val source: Source? = null)

data class Creator(val type: String? = null, val name: String? = null)

data class SubtitleSet(val subtitles: List<Subtitle> = emptyList())

data class MetaPolicyEventTable(val mediaTime: Long, val eventId: String)

data class MetaPolicyElement(val componentType: String, val eventTables: List<MetaPolicyEventTable>? = null, val url: String = "")

data class MetaPolicySet(val policies: List<MetaPolicyElement>? = null)

/** Loudness normalisation of an audio role: mode, target, and its metadata (base64). */
data class LoudnessNormalize(
    val enable: Boolean = false,
    val mode: String? = null,
    val targetLoudness: Float? = null,
    val data: String? = null,
    val contentEncoding: String? = null
)

data class BaseURL(val uri: String)

/** A segment's URL with its byte range (length -1: to the end). */
data class SegmentURL(val baseUrl: String?, val start: Long, val length: Long)

/** How a representation's segments are addressed (SegmentTemplate). */
interface SegmentInfo

/** A DASH URL template: `$RepresentationID$`, `$Number$`, `$Bandwidth$`, `$Time$` filled in. */
data class TemplateURL(val template: String) {
    fun buildUri(id: String, number: Long, bandwidth: Int, time: Long): String =
        template.replace("\$RepresentationID\$", id)
            .replace("\$Number\$", number.toString())
            .replace(Regex("\\\$Number%0(\\d+)d\\\$")) { number.toString().padStart(it.groupValues[1].toInt(), '0') }
            .replace("\$Bandwidth\$", bandwidth.toString())
            .replace("\$Time\$", time.toString())
            .replace("\$\$", "\$")

    /**
     * The template as an HLS segment format: id, bandwidth and time filled in, the `$Number$`
     * (or `$Number%0Nd$`) placeholder kept for the playlist writer to number the segments.
     */
    fun buildHlsFormat(id: String, bandwidth: Int, time: Long): String =
        template.replace("\$RepresentationID\$", id)
            .replace("\$Bandwidth\$", bandwidth.toString())
            .replace("\$Time\$", time.toString())
}
