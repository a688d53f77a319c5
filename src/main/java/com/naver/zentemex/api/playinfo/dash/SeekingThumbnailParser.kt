/*
 * Builds a SeekingThumbnail from an nvod:SeekingThumbnail element by advancing the shared pull
 * parser through its children until that element's end tag. MPDParser helpers read the Page and
 * Piece attributes, with numeric attributes defaulting to zero, and MPDParser also parses the
 * Source child. Any child that is absent leaves its field null.
 */
package com.naver.zentemex.api.playinfo.dash

import org.xmlpull.v1.XmlPullParser
import androidx.media3.common.util.XmlPullParserUtil

class SeekingThumbnailParser(
    private val mpdParser: MPDParser,
    private val parser: XmlPullParser,
) : Function0<SeekingThumbnail> {
    override fun invoke(): SeekingThumbnail {
        val type = parser.getAttributeValue(null, "type")
        var page: Page? = null
        var piece: Piece? = null
        var source: Source? = null
        // The do-while steps past the opening tag before the first check. If a child repeats, the
        // later one overwrites the earlier.
        do {
            parser.next()
            when {
                XmlPullParserUtil.isStartTag(parser, "nvod:Page") -> {
                    val total = mpdParser.parseLong(parser, "total", 0L)
                    val row = mpdParser.parseInt(parser, "row", 0)
                    val column = mpdParser.parseInt(parser, "column", 0)
                    val totalPieceSize =
                        mpdParser.parseLong(parser, "totalPieceSize", 0L)
                    mpdParser.passThrough("nvod:Page", parser)
                    page = Page(total, row, column, totalPieceSize)
                }
                XmlPullParserUtil.isStartTag(parser, "nvod:Piece") -> {
                    val width = mpdParser.parseInt(parser, "width", 0)
                    val height =
                        mpdParser.parseInt(parser, "height", 0)
                    val intervalType = parser.getAttributeValue(null, "intervalType")
                    val interval = mpdParser.parseLong(parser, "interval", 0L)
                    mpdParser.passThrough("nvod:Piece", parser)
                    piece = Piece(width, height, intervalType, interval)
                }
                XmlPullParserUtil.isStartTag(parser, "nvod:Source") ->
                    source = mpdParser.parseSource(parser)
            }
        } while (!XmlPullParserUtil.isEndTag(parser, "nvod:SeekingThumbnail"))
        // This returns even when no children matched, and type is null if the attribute was
        // absent.
        return SeekingThumbnail(type, page, piece, source)
    }
}
