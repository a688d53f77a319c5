/*
 * Decides whether this user, and each event type, is sampled by comparing a fixed user bucket
 * against rates. The rates are read once, in the constructor, from a JSON string stored in
 * SharedPreferenceManager. If nothing is stored, the service rate and every event rate stay at
 * 100.
 */
package com.navercorp.ntracker.ntrackersdk.model

import com.navercorp.ntracker.ntrackersdk.util.GLog
import com.navercorp.ntracker.ntrackersdk.util.SharedPreferenceManager
import org.json.JSONObject

class NTrackerSamplingInfo {
    private val userBucket: Int

    private var samplingRate: Int = 100
    val defaultSamplingRate: Int = 100
    private var eventSamplingRates: Map<String, Int> = mapOf()

    /** 샘플링 되었는가? */
    val isSampled: Boolean
        get() = userBucket < samplingRate

    /** 이벤트가 샘플링 되었는가? */
    fun isEventSampled(eventType: String): Boolean {
        // Event types that are not listed fall back to 100, which leaves the service rate to
        // decide.
        val rate = eventSamplingRates[eventType] ?: defaultSamplingRate

        // The lower of the two rates wins. For example, bucket 30 with event rate 20 and service
        // rate 50 gives 30 < 20, so the event is not sampled.
        return userBucket < minOf(rate, samplingRate)
    }

    constructor(bucketNumber: Int) {
        userBucket = bucketNumber

        val samplingInfo = SharedPreferenceManager.samplingInfo
        if (samplingInfo.isNotEmpty()) {
            try {
                val jsonObject = JSONObject(samplingInfo)
                samplingRate = jsonObject.getInt("samplingRate")

                if (jsonObject.has("samplingInfos")) {
                    val samplingInfoArray = jsonObject.getJSONArray("samplingInfos")

                    val eventSamplingInfo = mutableMapOf<String, Int>()
                    for (i in 0 until samplingInfoArray.length()) {
                        val samplingArrayInfo = samplingInfoArray.getJSONObject(i)
                        eventSamplingInfo[samplingArrayInfo.getString("eventType")] =
                            samplingArrayInfo.getInt("samplingRate")
                    }

                    // The map is assigned only after the whole array parses. A failure partway
                    // through keeps the samplingRate already read but leaves the event rates
                    // empty.
                    eventSamplingRates = eventSamplingInfo
                }
            } catch (ex: Exception) {
                GLog.debug(TAG, "Failed to load sampling info. (${ex.message})")
            }
        }

        GLog.debug(TAG, "Service Sampling Rate : $samplingRate")
        eventSamplingRates.forEach {
            GLog.debug(TAG, "> Sampling : ${it.key} = ${it.value}")
        }
    }

    companion object {
        private val TAG = NTrackerSamplingInfo::class.java.simpleName
    }
}
