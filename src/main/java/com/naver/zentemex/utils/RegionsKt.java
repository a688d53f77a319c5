/*
 * Decides whether a region string denotes Japan by lowercasing it and checking it against a fixed
 * set of names. For example, "JP" becomes "jp" and matches, while null never matches.
 */
package com.naver.zentemex.utils;

import com.naver.zentemex.Media;
import com.naver.zentemex.player.ZenteMex;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RegionsKt {
    @NotNull
    public static final Set<String> JAPAN_REGIONS = SetsKt.setOf(new String[]{"ja", "jp", "japan", "japanese"});

    @Nullable
    public static final String getRegion3() {
        // Any exception from reading the ZenteMex config yields null rather than propagating.
        try {
            return ZenteMex.Companion.getConfig().getRegion();
        } catch (Throwable th) {
            return null;
        }
    }

    public static final boolean isJapanMedia(@NotNull Media media) {
        return isJapanRegion(media.getMediaApi().getRegion());
    }

    public static final boolean isJapanRegion(@Nullable String str) {
        return str != null && JAPAN_REGIONS.contains(Extensions.lowercaseUS(str));
    }
}
