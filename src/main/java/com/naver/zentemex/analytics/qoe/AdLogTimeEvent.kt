package com.naver.zentemex.analytics.qoe

import com.naver.zentemex.videoadvertise.AdInfo

/**
 * Set the log time to the given [time] minus the elapsed request time of [adInfo] and amsApi
 */
internal class AdLogTimeEvent(
    private val time: Long,
    private val adInfo: AdInfo
) : (Event) -> Unit {
    override fun invoke(event: Event) {
        // Moves the log time back to when the request began: 10000 minus 350 gives 9650.
        event.logTime = time - adInfo.elapsedRequestTimeMs
        event.amsApi()
    }
}
