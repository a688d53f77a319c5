package com.naver.zentemex.live

/**
 * Broadcast state of a live, by the names the live APIs send (matched by name in liveStatusOf and
 * EnumSerializer).
 */
enum class LiveStatus {
    BOOKED,
    STARTED,
    ENDED,
    STOPPED
}
