/*
 * Carries a media time and event id mapped from JSON keys mt and eventId; missing keys keep 0 and
 * null.
 */
package com.naver.zentemex.metadata

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as Fe1
import com.google.gson.annotations.SerializedName as it4

@Keep
data class MetaPolicyEvent(
        @Fe1
        @it4("mt")
        val mediaTime: Long = 0L,
        @Fe1
        @it4("eventId")
        val eventId: String? = null
)
