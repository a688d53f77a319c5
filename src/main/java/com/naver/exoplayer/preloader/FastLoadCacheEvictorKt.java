package com.naver.exoplayer.preloader;

import androidx.media3.datasource.cache.CacheSpan;
import com.naver.zentemex.utils.Extensions;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("WeakerAccess")
public final class FastLoadCacheEvictorKt {
    @NotNull
    public static final String EXT_MP4 = "mp4";
    @NotNull
    public static final String EXT_MPD = "mpd";
    @NotNull
    public static final String EXT_M3U8 = "m3u8";
    @NotNull
    public static final String EXT_TS = "ts";

    public static final String getSpanExtension(CacheSpan $this$spanExtension) {
        return getFileExtension($this$spanExtension);
    }

    public static final boolean isPreloadable(CacheSpan $this$preloadable) {
        return isPreloadableFormat($this$preloadable);
    }

    public static final String getSpanDescription(CacheSpan $this$spanDescription) {
        return describeSpan($this$spanDescription);
    }

    /**
     * Text after the last dot of the last path segment of span.key, lower-cased. For example,
     * ".../Clip.MP4" gives "mp4". It is "" when there is no segment or no dot.
     */
    public static final String getFileExtension(CacheSpan span) {
        String lastPathSegment = Extensions.parseUri(span.key).getLastPathSegment();
        String ext = "";
        if (lastPathSegment != null) {
            int indexOfLastDot = lastPathSegment.lastIndexOf('.');
            if (indexOfLastDot < 0) {
                return "";
            }
            ext = lastPathSegment.substring(indexOfLastDot + 1);
            ext = Extensions.lowercaseUS(ext);
        }
        return ext;
    }

    // manifests are always preloadable, MP4 only for the span at position 0
    public static final boolean isPreloadableFormat(CacheSpan span) {
        // getFileExtension never returns null, so this string switch cannot throw. EXT_TS and
        // unknown extensions fall through to false.
        switch (getFileExtension(span)) {
            case EXT_MP4:
                return span.position == 0;
            case EXT_MPD:
            case EXT_M3U8:
                return true;
        }
        return false;
    }

    /**
     * Produces "@" + position + "/" + length + " " + key, or "null" for a null span.
     */
    public static final String describeSpan(CacheSpan span) {
        return span == null ? "null" : "@" + span.position + "/" + span.length + " " + span.key;

    }
}
