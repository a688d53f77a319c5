package com.naver.zentemex.analytics

import com.naver.zentemex.videoadvertise.AdLoader

/**
 * The listener a playback session adds beside the ad loader it creates: as each media is set up,
 * the loader gets that media's ad query (its ad request's parameters).
 */
class AdQueryInserter(private val adLoader: AdLoader) : AnalyticsListener {
    override fun onInit(snippet: EventSnippet) {
        adLoader.setAdParameters(snippet.media?.mediaAdRequest?.adParameters)
    }
}
