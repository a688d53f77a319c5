package com.naver.zentemex.analytics.trackings

/** The ad/content tracking events a play info names (by their upper-case event name). */
enum class TrackingEventType { NONE, IMPRESSION, START, PROGRESS, PERCENTILE, COMPLETED, REPETITION, ERROR }
