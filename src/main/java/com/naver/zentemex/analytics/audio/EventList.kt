/*
 * Gson model that pairs an optional pv event with a list of cu events, which defaults to empty.
 */
package com.naver.zentemex.analytics.audio

import com.google.gson.annotations.SerializedName

data class EventList (
    @SerializedName("pv") var pv: Event? = null,
    @SerializedName("cu") val cu: List<Event> = ArrayList()
)
