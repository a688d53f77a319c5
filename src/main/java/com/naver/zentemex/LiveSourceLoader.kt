/*
 * Loads a LiveSource in a chain: it requests play info, builds media from the response for the
 * source's id and stage, loads that media's manifest, then passes the result with liveId and
 * liveToken to overrideAdRequestIfEmpty.
 */
package com.naver.zentemex

import com.naver.zentemex.api.live.Live
import com.naver.zentemex.api.live.mediaOf
import com.naver.zentemex.api.overrideAdRequestIfEmpty
import io.reactivex.Single

/**
 * 4.2405.1부터 더 이상 사용되지 않습니다.
 * [TextSourceLoader] 또는 [LivePlayInfoSourceLoader]를 사용하세요.
 */
@Deprecated("since 4.2405.1, use `TextSourceLoader` or `LivePlayInfoSourceLoader`")
class LiveSourceLoader : Loader {
    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        return if (source is LiveSource) {
            // These arguments are positional, and showAds comes before accessToken here, unlike
            // the constructor's order.
            Live.requestPlayInfo(
                source.id,
                source.liveId,
                source.liveToken,
                source.autoPlay,
                source.showAds,
                source.accessToken,
                source.stage,
                source.protection,
                source.cacheEnabled,
                source.forceRefresh
            ).flatMap {
                // This runs only after play info succeeds, and an error at either step fails the
                // returned Single.
                loadManifest(it.mediaOf(source.id, source.stage))
            }.map { media ->
                media.overrideAdRequestIfEmpty(
                    source.liveId,
                    source.liveToken
                )
            }
        } else {
            // Any source that is not a LiveSource goes here.
            Loader.unsupported()
        }
    }
}
