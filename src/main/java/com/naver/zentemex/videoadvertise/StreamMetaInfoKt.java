/*
 * Each reader fetches the same extras entry and type-checks it, so a null value or an object of
 * another type yields null instead of throwing. The type, description and title readers repeat
 * that lookup rather than calling getStreamMetaInfo. The description comes from getCurrentEvent
 * and the title from getChannel.
 */
package com.naver.zentemex.videoadvertise;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Readers for a StreamMetaInfo stored in AdInfo extras.
 */
public final class StreamMetaInfoKt {
    @NotNull
    public static final String AD_SOURCE = "ncast.advertisement";
    @NotNull
    public static final String EXTRA_KEY = "EXTRA_STREAM_META_INFO_KEY";

    @Nullable
    public static final StreamMetaInfo getStreamMetaInfo(@NotNull AdInfo info) {
        // This uses a literal equal to EXTRA_KEY, so changing EXTRA_KEY alone would not change
        // what these readers look up.
        Object extra = info.getExtra().get("EXTRA_STREAM_META_INFO_KEY");
        return extra instanceof StreamMetaInfo?(StreamMetaInfo)extra:null;
    }

    @Nullable
    public static final StreamMetaType getStreamMetaType(@NotNull AdInfo info) {
        Object extra = info.getExtra().get("EXTRA_STREAM_META_INFO_KEY");
        StreamMetaInfo metaInfo = extra instanceof StreamMetaInfo?(StreamMetaInfo)extra:null;
        if(metaInfo != null) {
            // A StreamMetaInfo whose type is null also returns null, the same result as having no
            // entry.
            return metaInfo.getStreamMetaType();
        }

        return null;
    }

    @Nullable
    public static final String getStreamMetaDescription(@NotNull AdInfo info) {
        Object extra = info.getExtra().get("EXTRA_STREAM_META_INFO_KEY");
        StreamMetaInfo metaInfo = extra instanceof StreamMetaInfo?(StreamMetaInfo)extra:null;
        if(metaInfo != null) {
            return metaInfo.getCurrentEvent();
        }

        return null;
    }

    @Nullable
    public static final String getStreamMetaTitle(@NotNull AdInfo info) {
        Object extra = info.getExtra().get("EXTRA_STREAM_META_INFO_KEY");
        StreamMetaInfo metaInfo = extra instanceof StreamMetaInfo?(StreamMetaInfo)extra:null;
        if(metaInfo != null) {
            return metaInfo.getChannel();
        }

        return null;
    }
}
