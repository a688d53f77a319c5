/*
 * Holds one non-linear ad's fields; text fields default to empty, offset and duration to -1, and
 * trackings stays mutable and nullable.
 */
package com.naver.zentemex.videoadvertise

data class NonLinearAdMeta @JvmOverloads constructor(
        val id: String = "",
        val creativeType: String = "",
        val extraInfo: String = "",
        val apiFramework: String = "",
        val clickTracking: String = "",
        val clickThrough: String = "",
        val offset: Long = -1L,
        val duration: Long = -1L,
        var trackings: List<TrackingInfo>? = null
)
