package com.naver.zentemex.analytics.trackings

/** What a tracking's offset counts: the time elapsed in playback. */
enum class TrackingTriggerType { ELAPSED_TIME }
