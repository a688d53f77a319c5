/*
 * Badge counts from push data, with the per-event counts summed by service name.
 */
package com.naver.whale.push

import androidx.annotation.Keep

@Keep
data class BadgeCounts(val total: Int, val events: Map<String, Int>?) {
    fun getServiceBadgeCount(key: String) = serviceEvents[key] ?: 0

    /**
     * Rebuilt on every access; null events gives an empty map.
     */
    val serviceEvents: Map<String, Int> get() {
        return if (events == null) {
            mapOf()
        } else {
            val serviceEvents = mutableMapOf<String, Int>()
            for (event in events.entries) {
                // 키의 첫 '.' 앞부분을 서비스 이름으로 사용합니다.
                val serviceName = event.key.split(".").first()
                // For events mail.new=2, mail.reply=3 and cafe=1, the result is mail=5 and cafe=1;
                // getServiceBadgeCount returns 0 for any other name.
                serviceEvents[serviceName] = serviceEvents[serviceName].let {
                    return@let (it ?: 0) + event.value
                }
            }
            serviceEvents
        }
    }
}
