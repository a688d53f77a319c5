package com.naver.zentemex.videoadvertise

/** How an ad's tracking url is fired: on an ad event. */
enum class TrackingType {
    EVENT_TRACKING
}
