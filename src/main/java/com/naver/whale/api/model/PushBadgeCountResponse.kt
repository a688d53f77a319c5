/*
 * Models a badge count response and sums per-event counts into per-service totals. A null byEvent
 * gives an empty map.
 */
package com.naver.whale.api.model

import androidx.annotation.Keep

@Keep
data class PushBadgeCountResponse(
    val total: Int,
    val byEvent: Map<String, Int>?,
) {
    val serviceEvents: Map<String, Int>
        get() {
            return byEvent?.let {
                val serviceEventsMap = mutableMapOf<String, Int>()
                byEvent.forEach {
                    // The service is the key text before the first dot. For example, "a.x"=2 and
                    // "a.y"=3 sum to "a"=5, and a key without a dot stays whole.
                    val serviceEvent = it.key.split(".").first()
                    val newBadgeCount = serviceEventsMap[serviceEvent]?.plus(it.value) ?: it.value
                    serviceEventsMap[serviceEvent] = newBadgeCount
                }
                serviceEventsMap
            } ?: emptyMap()
        }
}
