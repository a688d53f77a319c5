/*
 * Wraps an XmlPullParser in an XmlPointer, runs the caller's block against it, and then returns
 * what the pointer's validate call reports, either null or a Throwable. Parser exceptions thrown
 * inside the block propagate to the caller.
 */
package com.naver.zentemex.utils;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XMLUtilKt {
    @Nullable
    public static final Throwable parseXml(@NotNull XmlPullParser xmlPullParser, @NotNull Function1<? super XmlPointer, Unit> function1) throws XmlPullParserException, IOException {
        XmlPointer xmlPointer = new XmlPointer(xmlPullParser);
        function1.invoke(xmlPointer);
        return xmlPointer.validate();
    }
}
