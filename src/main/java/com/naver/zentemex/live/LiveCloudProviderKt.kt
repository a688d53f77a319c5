/*
 * Lets a player take a live status pushed from outside: the string form parses JSON and hands off
 * to the typed form, which updates the live provider and then applies traffic parameters through
 * the given strategy.
 */
@file:JvmName("LiveCloudProviderKt")

package com.naver.zentemex.live

import com.naver.zentemex.api.live.liveStatusOf
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.optLong
import com.naver.zentemex.utils.optStringValue
import org.json.JSONObject

fun ZenteMex.updateLiveStatus(
    data: String,
    strategy: LiveTrafficStrategy = DefaultLiveTrafficStrategy.DEFAULT
) {
    // Malformed JSON is swallowed here, leaving status and traffic unchanged; a missing throttling
    // field becomes -1.
    runCatching {
        val json = JSONObject(data)
        val status = liveStatusOf(optStringValue(json, "status") ?: "")
        updateLiveStatus(
            status,
            optStringValue(json, "playableStatus"),
            optLong(json, "trafficThrottling") ?: -1L,
            strategy
        )
    }
}


fun ZenteMex.updateLiveStatus(
    data: LiveStatus?,
    playableStatus: String?,
    trafficThrottling: Long,
    strategy: LiveTrafficStrategy = DefaultLiveTrafficStrategy.DEFAULT
) {
    liveProvider?.updateLiveStatus(MutableLiveProvider.Param(data))
    setLiveTrafficParams(playableStatus, trafficThrottling, strategy)
}
