/*
 * Wraps another Loader and lays the Source's cover URL, title and description over the loaded
 * Media. A MediaOverrideSource is passed through unchanged.
 */
package com.naver.zentemex

import com.naver.zentemex.utils.emptyToNull
import com.naver.zentemex.utils.parseUri
import io.reactivex.Single

class SourceMetaLoader(private val loader: Loader) : Loader {

    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        if (source is MediaOverrideSource) {
            return loader.load(source, parameter)
        }
        return loader.load(source, parameter).map { media ->
            val coverUri = source.coverUrl?.emptyToNull()?.parseUri() ?: media.mediaResource.coverUri
            val title = source.title?.emptyToNull() ?: media.mediaMeta.title
            val description = source.description?.emptyToNull() ?: media.mediaMeta.description

            media.toBuilder().apply {
                setMediaResource(
                    media.mediaResource.copy(
                        coverUri = coverUri
                    )
                )
                setMediaMeta(
                    media.mediaMeta.copy(
                        title = title,
                        description = description
                    )
                )
            }.build()
        }
    }
}
