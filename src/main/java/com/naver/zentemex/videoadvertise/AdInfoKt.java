/*
 * Tests whether a string contains the exact, case-sensitive substring "dimension=360"; null gives
 * false.
 */
package com.naver.zentemex.videoadvertise;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class AdInfoKt {
    public static final boolean isDimension360(@Nullable String value) {
        return value != null?value.contains("dimension=360"):false;
    }
}
