package com.naver.zentemex.player.audio;

import com.naver.zentemex.utils.Extensions;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioChannelParams {

    @NotNull
    public static final String SLASH = "/";
    @NotNull
    public static final String ACHM_PATH = "/ACHM/";
    @NotNull
    public static final String BINAURAL_TYPE = "BINAURAL";
    @NotNull
    public static final String DOWNMIX_TYPE = "DOWNMIX";
    @NotNull
    public static final AudioChannelParams INSTANCE = new AudioChannelParams();

    @Nullable
    public final String normalizeChannelName(@Nullable String str) {
        // A null input returns null and calls neither helper; otherwise the name without its slashes goes
        // through emptyToNull.
        return str != null ? Extensions.emptyToNull(StringsKt.replace(str, "/", "", false)) : null;
    }
}
