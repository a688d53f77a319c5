package com.naver.zentemex

import io.reactivex.Single

/** Loads a [MediaLoaderSource] with the [MediaLoader] it wraps. */
class MediaLoaderLoader : Loader {
    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        if (source !is MediaLoaderSource)
            return Loader.invalidParameter()
        return source.loader.load()
    }
}
