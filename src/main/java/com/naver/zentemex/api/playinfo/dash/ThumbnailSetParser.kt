/*
 * Builds a ThumbnailSet from an nvod:ThumbnailSet element by reading its type and size, then
 * collecting each nvod:Thumbnail child until the set's end tag. A thumbnail is dropped unless it
 * has both a targetTime and a Source.
 */
package com.naver.zentemex.api.playinfo.dash

import org.xmlpull.v1.XmlPullParser
import androidx.media3.common.util.XmlPullParserUtil

class ThumbnailSetParser(
    private val mpdParser: MPDParser,
    private val parser: XmlPullParser,
) : Function0<ThumbnailSet?> {
    override fun invoke(): ThumbnailSet? {
        val type = parser.getAttributeValue(null, "type")
        val size = mpdParser.parseInt(parser, "size", 0)
        val thumbnails = ArrayList<Thumbnail>()
        while (true) {
            parser.next()
            when {
                XmlPullParserUtil.isStartTag(parser, "nvod:Thumbnail") -> {
                    val thumbnail = parseThumbnail()
                    if (thumbnail != null) {
                        thumbnails.add(thumbnail)
                    }
                }
            }
            if (XmlPullParserUtil.isEndTag(parser, "nvod:ThumbnailSet")) break
        }

        // A missing or zero size, or no kept thumbnails, yields null. For example, size 4 with two
        // kept thumbnails returns a set holding those two.
        return if (size != 0 && thumbnails.isNotEmpty())
            ThumbnailSet(type, size, thumbnails) else null
    }

    private fun parseThumbnail(): Thumbnail? {
        var thumbnail: Thumbnail? = null
        // -9223372036854775807L marks an unset time
        val targetTime = mpdParser.parseDuration(parser, "targetTime", -9223372036854775807L)
        var source: Source? = null
        do {
            parser.next()
            when {
                XmlPullParserUtil.isStartTag(parser, "nvod:Source") ->
                    source = mpdParser.parseSource(parser)
            }
        } while (!XmlPullParserUtil.isEndTag(parser, "nvod:Thumbnail"))
        // If targetTime kept its default, meaning the attribute was absent, the thumbnail is
        // discarded even when a Source was found.
        if (targetTime != -9223372036854775807L && source != null) {
            thumbnail = Thumbnail(targetTime, source)
        }
        return thumbnail
    }
}
