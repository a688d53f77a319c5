/*
 * Wraps another Loader. Any source that is not a GladSource goes straight to the delegate. A
 * GladSource is loaded through its original source. When isGladAvailable() is true, the loaded
 * media is rebuilt with a GLAD ad request, which carries the source's extra and tracking params
 * built from that media.
 */
package com.naver.zentemex.glad

import com.naver.zentemex.Loader
import com.naver.zentemex.Media
import com.naver.zentemex.MediaAdRequest
import com.naver.zentemex.Source
import com.naver.zentemex.videoadvertise.AdInfo
import io.reactivex.Single

class GladSourceLoader(val delegate: Loader) : Loader {
    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        if (source !is GladSource) {
            return delegate.load(source, parameter)
        }
        if (!isGladAvailable()) {
            return delegate.load(source.original, parameter)
        }

        val extra = source.extra
        return delegate.load(source.original, parameter).map { media ->
            media.toBuilder().apply {
                mediaAdRequest = MediaAdRequest(
                    type = "GLAD",
                    adInfo = AdInfo(
                        adTrackingMetaData = media.buildTrackingParams()
                    ),
                    adRequestData = extra
                )
            }.build()
        }
    }
}
