/*
 * Wraps another Loader so that each OptionalAdSource is loaded through its inner source, and then
 * its ad request is adjusted. An optional source has its ad request removed. Otherwise, a snapshot
 * with ad info rewrites a non-empty ad request's position and ad info. Any other media passes
 * through unchanged. A Source of any other type gets the invalid-parameter result.
 */
package com.naver.zentemex

import io.reactivex.Single

class OptionalAdSourceLoader(
    private val loader: Loader
) : Loader {
    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> =
        if (source is OptionalAdSource) {
            // The inner loader receives the unwrapped source, and the adjustment runs on the Media
            // it emits.
            loader.load(source.source, parameter).map {
                // The cases are tried in order, so isOptional wins even when the snapshot also
                // holds ad info.
                when {
                    source.isOptional -> {
                        // Optional 광고일경우에는 mediaAdRequest 를 삭제한다.
                        it.toBuilder().apply {
                            mediaAdRequest = null
                        }.build()
                    }
                    source.snapshot?.adInfo != null -> {
                        // snapshot 에 저장된 ad 정보로 mediaAdRequest 를 보충한다.
                        val adRequest = it.mediaAdRequest
                        // Only a present, non-empty ad request is patched; a null or empty one is
                        // returned as it is.
                        if (adRequest != null && !adRequest.isEmpty) {
                            it.toBuilder().apply {
                                // The first component is kept and the next two positional
                                // arguments are set to null. positionMs takes the snapshot
                                // position only while an ad was playing. For example, a snapshot
                                // at 12000 ms during an ad gives 12000; otherwise it gives 0.
                                mediaAdRequest = adRequest.copy(
                                    adRequest.component1(),
                                    null,
                                    null,
                                    positionMs = if (source.snapshot.isPlayingAd) {
                                        source.snapshot.position
                                    } else {
                                        0L
                                    },
                                    adInfo = source.snapshot.adInfo
                                )
                            }.build()
                        } else {
                            it
                        }
                    }
                    else -> {
                        it
                    }
                }
            }
        } else {
            Loader.invalidParameter()
        }
}
