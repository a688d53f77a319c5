@file:JvmName("LiveCloudProviderKt")

package com.naver.zentemex.live

import com.naver.zentemex.api.live.liveStatusOf
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.JsonUtils
import org.json.JSONObject

fun ZenteMex.updateLiveStatus(
    data: String,
    strategy: LiveTrafficStrategy = DefaultLiveTrafficStrategy.DEFAULT
) {
    runCatching {
        val json = JSONObject(data)
        val status = liveStatusOf(JsonUtils.optStringValue(json, "status") ?: "")
        updateLiveStatus(
            status,
            JsonUtils.optStringValue(json, "playableStatus"),
            JsonUtils.optLong(json, "trafficThrottling") ?: -1L,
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
