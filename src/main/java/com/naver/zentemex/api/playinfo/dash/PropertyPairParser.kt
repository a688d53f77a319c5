/*
 * Pairs the current element's name attribute with its nvod:Property text, using an empty string
 * when that text is null.
 */
package com.naver.zentemex.api.playinfo.dash

import org.xmlpull.v1.XmlPullParser
import com.naver.zentemex.utils.XMLUtil

class PropertyPairParser(private val parser: XmlPullParser) :
    Function0<Pair<String, String>> {
    override fun invoke(): Pair<String, String> =
        parser.getAttributeValue(null, "name") to
            (XMLUtil.readElementText(parser, "nvod:Property") ?: "")
}
