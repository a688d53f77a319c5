/*
 * Keeps play-time, qoe and gpop values as strings in PlayerPreferences. Play-time records are
 * stored as JSON through a shared Gson configured with the PctModel adapters. A read returns a
 * wrapper only when it parses, has a non-empty fullUrl and holds a PlayTime with entries; every
 * other case, including an exception, yields null.
 */
package com.naver.zentemex

import com.google.gson.Gson
import com.naver.zentemex.analytics.pcpt.model.PctModel
import com.naver.zentemex.analytics.pcpt.model.PctModelWrapper
import com.naver.zentemex.analytics.pcpt.model.PlayTime
import com.naver.zentemex.api.strategy.GsonExclusionStrategy

import unnamed.JsonConverterBuilder
import unnamed.PlayerPreferences

internal val gson: Gson = JsonConverterBuilder()
    .addExclusionStrategy(GsonExclusionStrategy())
    .configure()
    .registerAdapter(PctModel::class.java, PtPlayTimeDeserializer)
    .registerAdapter(PctModel::class.java, PtPlayTimeSerializer)
    .build()

internal val PlayerPreferences.playTime: PctModelWrapper?
    get() {
        return try {
            val playTimePmcModel = get("playTime")
            if (playTimePmcModel != null) {
                val result = gson.fromJson(playTimePmcModel, PctModelWrapper::class.java)
                if (result != null && result.fullUrl.isNotEmpty()) {
                    val playTime = result.data as? PlayTime
                    // If data is not a PlayTime, playTime is null. The result is then rejected
                    // just like an empty infos list.
                    if (!playTime?.infos.isNullOrEmpty()) {
                        return result
                    }
                }
            }
            null
        } catch (ignore: Throwable) {
            null
        }
    }

internal fun PlayerPreferences.setPlayTime(pmcModel: PctModelWrapper?) {
    // Null clears the stored value.
    if (pmcModel == null) {
        put("playTime", null)
        return
    }
    // A non-null model whose isPt() is false is dropped silently, and the previously stored value
    // stays.
    if (pmcModel.isPt()) {
        // A serialization failure also leaves the old value unchanged.
        try {
            val playTimeString = gson.toJson(pmcModel)
            put("playTime", playTimeString)
        } catch (ignore: Throwable) {
        }
    }
}

internal fun PlayerPreferences.setQoe(value: String?) {
    put("qoe", value)
}
internal val PlayerPreferences.qoe: String?
    get() = get("qoe")

internal fun PlayerPreferences.setGpop(value: String?) {
    put("gpop", value)
}
internal val PlayerPreferences.gpop: String?
    get() = get("gpop")
