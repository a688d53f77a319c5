/*
 * Walks an XML document once and hands each non-blank text node to every filter registered for its
 * exact slash-joined element path. Filters are added with addFilter before validate runs. validate
 * then reports the first required filter that never matched, or null.
 */
package com.naver.zentemex.utils

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.Stack

class XmlPointer(private val parser: XmlPullParser) {
    private val filters = mutableListOf<TextFilter>()

    @Throws(IOException::class, XmlPullParserException::class)
    fun validate(): Throwable? {
        var nodeName: String
        // Holds open element names from the root down. For example, <a><b>x</b></a> gives "/a/b"
        // for the text x.
        val path = Stack<String>()
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            parser.next()
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    nodeName = parser.name
                    path.push(nodeName)
                }
                XmlPullParser.END_TAG -> path.pop()
                XmlPullParser.TEXT -> {
                    val text = parser.text
                    if (text != null && text.isNotBlank()) {
                        val xml = path.joinToString("/", prefix = "/")
                        filters.filter { it.path == xml }
                            .forEach {
                                it.dispatch(text)
                            }
                    }
                }
            }
        }
        return filters.firstOrNull { !it.optional && it.matchCount == 0 }
            ?.let {
                IllegalStateException("Failed to find path `${it.path}`")
            }
    }

    fun addFilter(path: String, optional: Boolean = false, handler: (String) -> Unit) {
        filters += TextFilter(path, optional, handler)
    }

    class TextFilter(
        val path: String,
        val optional: Boolean,
        val handler: (String) -> Unit
    ) {
        /**
         * This count is never reset, so it includes matches from earlier validate runs.
         */
        var matchCount: Int = 0

        fun dispatch(text: String) {
            matchCount++
            handler(text)
        }
    }
}
