package com.naver.zentemex

import io.reactivex.Single

/** Loads an override source's wrapped source through [upstream] and applies its override. */
class MediaOverrideSourceLoader(private val upstream: Loader) : Loader {
    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        if (source !is MediaOverrideSource)
            return Loader.invalidParameter()
        return upstream.load(source.source, parameter).map { source.overrideFunction(it) }
    }
}
