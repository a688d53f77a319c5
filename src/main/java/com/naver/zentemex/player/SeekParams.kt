package com.naver.zentemex.player

/** How far (µs) a seek may land before or after the asked position, to start at a sync frame. */
data class SeekParams(val toleranceBeforeUs: Long, val toleranceAfterUs: Long) {
    companion object {
        /** Seeks to the sync frame at or before the position. */
        @JvmStatic
        fun create(): SeekParams = SeekParams(Long.MAX_VALUE, 0L)
    }
}
