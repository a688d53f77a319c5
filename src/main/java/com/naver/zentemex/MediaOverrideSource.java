/*
 * A Source that copies every Source field from an inner source and pairs it with a function from
 * Media to Media. DefaultLoader routes it to MediaOverrideSourceLoader, which receives the
 * dispatcher for loading the inner source.
 */
package com.naver.zentemex;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MediaOverrideSource extends Source {
    @NotNull
    public final Source source;
    @NotNull
    public final Function1<Media, Media> overrideFunction;

    public MediaOverrideSource(@NotNull Source source, @NotNull Function1<? super Media, Media> overrideFunction) {
        super(source.getId(), source.getUrl(), source.getData(), source.getExtras(), source.getTitle(), source.getDescription(), source.getCoverUrl());
        this.source = source;
        // This unchecked cast changes only the declared type. A function that accepts any
        // supertype of Media also accepts Media.
        this.overrideFunction = (Function1<Media, Media>) overrideFunction;
    }

    @NotNull
    public final Function1<Media, Media> getOverrideFunction() {
        return this.overrideFunction;
    }

    @NotNull
    public final Source getSource() {
        return this.source;
    }
}
