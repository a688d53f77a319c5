/*
 * A Source carrying a finished Media and a processor name. The given id serves as id, URL and
 * data, so id "a" gives "a" for all three, with empty extras and no title, description or cover.
 */
package com.naver.zentemex;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class PostProcessingSource extends Source {
    @NotNull
    public final Media media;
    @NotNull
    public final String processor;

    public PostProcessingSource(@NotNull String id, @NotNull Media media, @NotNull String processor) {
        super(id, id, id, new LinkedHashMap<>(), null, null, null);
        this.media = media;
        this.processor = processor;
    }

    @NotNull
    public final String getProcessor() {
        return this.processor;
    }

    @NotNull
    public final Media getMedia() {
        return this.media;
    }
}
