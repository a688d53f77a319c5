/*
 * Immutable tracking entry; @JvmOverloads gives Java callers constructors that omit trailing
 * defaulted parameters, with trackingMs defaulting to -1.
 */
package com.naver.zentemex.videoadvertise

data class TrackingInfo @JvmOverloads constructor(
        val eventName: String,
        val trackingUrl: String = "",
        val type: TrackingType = TrackingType.EVENT_TRACKING,
        val trackingMs: Long = -1L
)
