/*
 * Creates a new XmlPullParser from a fresh XmlPullParserFactory instance on each call.
 */
package com.naver.zentemex.api.playinfo.dash

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

object PullParserFactory : Function0<XmlPullParser> {
    override fun invoke(): XmlPullParser = XmlPullParserFactory.newInstance().newPullParser()
}
