package com.naver.zentemex;

import org.jetbrains.annotations.NotNull;

public final class MediaSource extends Source {
    @NotNull
    public final Media media;

    public MediaSource(@NotNull Media media) {
        super("media://" + media.getMediaMeta().getId(), null, media, null, media.getMediaMeta().getTitle(), null, null, 106, null);
        this.media = media;
    }

    @NotNull
    public final Media getMedia() {
        return this.media;
    }
}
