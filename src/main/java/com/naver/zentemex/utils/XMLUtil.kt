/*
 * Helpers for XmlPullParser that test the current event's tag name, read attributes regardless of
 * a namespace prefix, and move the parser past elements. Only readElementText and skipElement
 * advance the parser; the rest inspect the current event.
 */
package com.naver.zentemex.utils

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParser.END_TAG
import org.xmlpull.v1.XmlPullParser.START_TAG
import org.xmlpull.v1.XmlPullParser.TEXT
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

object XMLUtil {
    /**
     * A name such as "android:id" matches "id". The first matching attribute wins, and null means
     * none matched.
     */
    fun getAttribute(xpp: XmlPullParser, nameWithoutPrefix: String): String? {
        for (i in 0 until xpp.attributeCount) {
            val aName = xpp.getAttributeName(i).stripPrefix()
            if (aName == nameWithoutPrefix) {
                return xpp.getAttributeValue(i)
            }
        }
        return null
    }

    @Throws(XmlPullParserException::class)
    fun isEndTag(xpp: XmlPullParser): Boolean = xpp.eventType == XmlPullParser.END_TAG

    /**
     * xpp.name is compared as returned, without stripPrefix.
     */
    @Throws(XmlPullParserException::class)
    fun isEndTagNamed(xpp: XmlPullParser, nameWithoutPrefix: String): Boolean =
        isEndTag(xpp) && xpp.name == nameWithoutPrefix

    @Throws(XmlPullParserException::class)
    fun isStartTag(xpp: XmlPullParser) = xpp.eventType == START_TAG

    @Throws(XmlPullParserException::class)
    fun isStartTagNamed(xpp: XmlPullParser, nameWithoutPrefix: String): Boolean =
        isStartTag(xpp) && xpp.name == nameWithoutPrefix

    @Throws(XmlPullParserException::class)
    fun isStartTagLocalNamed(xpp: XmlPullParser, nameWithoutPrefix: String): Boolean =
        isStartTag(xpp) && xpp.name.stripPrefix() == nameWithoutPrefix

    /**
     * Call this with the parser on the element's start tag; it returns on the matching end tag.
     * Each text event overwrites result, so the last one wins. Child elements are skipped whole,
     * and "" comes back when the element holds no text.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    fun readElementText(xpp: XmlPullParser, nameWithoutPrefix: String): String? {
        var result = ""
        do {
            xpp.next()
            if (xpp.eventType == TEXT) {
                result = xpp.text
            } else {
                skipElement(xpp)
            }
        } while (!isEndTagNamed(xpp, nameWithoutPrefix))
        return result
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun skipElement(xpp: XmlPullParser) {
        if (xpp.eventType != START_TAG) return
        // depth counts open elements from the current start tag. For example, <a><b/></a> goes 1,
        // 2, 1, 0 and stops on </a>.
        var depth = 1
        while (depth != 0) {
            when (xpp.next()) {
                START_TAG -> depth++
                END_TAG -> depth--
            }
        }
    }

    private fun String.stripPrefix(): String {
        val index = indexOf(':')
        return if (index == -1) {
            this
        } else {
            substring(index + 1)
        }
    }
}
