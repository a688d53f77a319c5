package com.naver.zentemex;

import org.jetbrains.annotations.NotNull;

public final class MediaLoaderSource extends Source {
    @NotNull
    public final MediaLoader loader;

    public MediaLoaderSource(@NotNull MediaLoader loader) {
        // The id is loader.toString(), so two loaders with equal strings give sources with the
        // same id.
        super(loader.toString(), null, null, null, null, null, null, 126, null);
        this.loader = loader;
    }

    @NotNull
    public final MediaLoader getLoader() {
        return this.loader;
    }
}
