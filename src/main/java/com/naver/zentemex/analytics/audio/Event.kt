/*
 * Gson model in which each mutable property is written under the JSON key named in its annotation,
 * with zero or empty defaults.
 */
package com.naver.zentemex.analytics.audio

import com.google.gson.annotations.SerializedName

data class Event (
    @SerializedName("sq") var sq: Int = 0,
    @SerializedName("t") var t: String = "",
    @SerializedName("e") var e: String = "",
    @SerializedName("ct") var ct: Double = 0.0
)
