package com.naver.zentemex;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class MediaSource extends Source {
    @NotNull
    public final Media media;

    public MediaSource(@NotNull Media media) {
        super("media://" + media.getMediaMeta().getId(), "media://" + media.getMediaMeta().getId(), media, new LinkedHashMap<>(), media.getMediaMeta().getTitle(), null, null);
        this.media = media;
    }

    @NotNull
    public final Media getMedia() {
        return this.media;
    }
}
