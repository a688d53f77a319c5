package com.naver.zentemex.live

import com.naver.zentemex.player.ZenteMex
import java.util.Locale

/** What the live cloud's status poll says of a viewer's traffic: its playable status and bitrate limit. */
data class LiveTrafficParams(val playableStatus: String?, val trafficThrottling: Long) {
    companion object {
        /** The player extra that holds the latest params (a playback session drops it at a media's end). */
        const val KEY = "live.LiveTrafficParams"
    }
}

/**
 * Keeps the live cloud's latest traffic params in the player's extras and, when they change, hands
 * them to [strategy]: a playable status that asks for a required throttling limits the bitrate to
 * [trafficThrottling], a recommended one lowers it, any other lifts a limit set before.
 */
fun ZenteMex.setLiveTrafficParams(
    playableStatus: String?,
    trafficThrottling: Long,
    strategy: LiveTrafficStrategy = DefaultLiveTrafficStrategy.DEFAULT
) {
    val params = LiveTrafficParams(playableStatus, trafficThrottling)
    val previous = extras[LiveTrafficParams.KEY]
    if (previous == params) return
    extras[LiveTrafficParams.KEY] = params
    val status = playableStatus.orEmpty().uppercase(Locale.US)
    when {
        trafficThrottling > 0 && "REQUIRED" in status -> strategy.onThrottlingRequired(this, trafficThrottling)
        trafficThrottling > 0 && "RECOMMEND" in status -> strategy.onThrottlingRecommended(this, trafficThrottling)
        previous != null -> strategy.onBackToNormal(this)
    }
}
