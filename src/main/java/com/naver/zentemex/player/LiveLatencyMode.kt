package com.naver.zentemex.player

/** How close to the live edge a live stream plays. */
enum class LiveLatencyMode { REDUCED_LATENCY, LOW_LATENCY }
