/*
 * Wraps a live media type code, LIVE (0) or LIVE_REWIND (1), as a Descriptor, defaulting to LIVE.
 */
package com.naver.zentemex.api.live

import com.naver.zentemex.Descriptor

data class LiveMediaType(
        val type: Int = LIVE
) : Descriptor {
    companion object {
        @Retention(AnnotationRetention.SOURCE)
        annotation class Type

        const val LIVE = 0
        const val LIVE_REWIND = 1
    }
}
