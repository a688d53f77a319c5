/*
 * Converts between query strings and code. buildUri runs a block against a fresh
 * UriQueryStringBuilder and returns its finished text, and parseQuery splits a query into
 * key/value pairs in their original order.
 */
package com.naver.zentemex.utils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class UriUtilsKt {
    @NotNull
    public static final String buildUri(@NotNull Function1<? super UriQueryStringBuilder, Unit> function1) {
        UriQueryStringBuilder uriQueryStringBuilder = new UriQueryStringBuilder();
        function1.invoke(uriQueryStringBuilder);
        return uriQueryStringBuilder.toString();
    }

    /**
     * Keys and values are returned as written, without URL decoding. "?a=1&b=2" gives [(a, 1), (b,
     * 2)], and an empty or all-whitespace string gives an empty list.
     */
    @NotNull
    public static final List<Pair<String, String>> parseQuery(@NotNull String str) {
        CharSequence subSequence;
        int i = 0;
        // Skip leading characters matched by CharsKt.isWhitespace and any '?'
        while (true) {
            if (i >= str.length()) {
                subSequence = "";
                break;
            } else if (!CharsKt.isWhitespace(str.charAt(i)) && str.charAt(i) != '?') {
                subSequence = str.subSequence(i, str.length());
                break;
            } else {
                i++;
            }
        }
        String obj = subSequence.toString();
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        while (true) {
            // Parsing stops when no '=' remains after i2, so a trailing '&' adds nothing: "a=1&"
            // yields only (a, 1).
            int equalsIndex = obj.indexOf('=', i2);
            if (equalsIndex < 0) {
                return arrayList;
            }
            String substring = obj.substring(i2, equalsIndex);
            int i3 = equalsIndex + 1;
            int ampersandIndex = obj.indexOf('&', i3);
            // The last value runs to the end of the string, so "a=" yields (a, "").
            if (ampersandIndex < 0) {
                arrayList.add(TuplesKt.to(substring, obj.substring(i3)));
                return arrayList;
            }
            arrayList.add(TuplesKt.to(substring, obj.substring(i3, ampersandIndex)));
            i2 = ampersandIndex + 1;
        }
    }
}
