/*
 * A Source that carries a MediaLoader. Its id, URL and data are all the loader's toString() text,
 * with empty extras and no title, description or cover. DefaultLoader sends it to
 * MediaLoaderLoader.
 */
package com.naver.zentemex;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class MediaLoaderSource extends Source {
    @NotNull
    public final MediaLoader loader;

    public MediaLoaderSource(@NotNull MediaLoader loader) {
        super(loader.toString(), loader.toString(), loader.toString(), new LinkedHashMap<>(), null, null, null);
        this.loader = loader;
    }

    @NotNull
    public final MediaLoader getLoader() {
        return this.loader;
    }
}
