package com.naver.zentemex.videoadvertise;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class AdInfoKt {
    public static final boolean isDimension360(@Nullable String value) {
        // Null returns false without running the string check.
        return value != null?StringsKt.n3(value, "dimension=360", false, 2, (Object)null):false;
    }
}
