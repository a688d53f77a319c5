/*
 * Returns the Media held by a MediaSource immediately through Single.just; any other source gets
 * Loader.Companion.invalidParameter().
 */
package com.naver.zentemex;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class MediaSourceLoader implements Loader {
    @Override
    @NotNull
    public Single<Media> load(@NotNull Source source, @NotNull Loader.Parameter parameter) {
        return source instanceof MediaSource ? Single.just(((MediaSource) source).getMedia()) : Loader.Companion.invalidParameter();
    }
}
