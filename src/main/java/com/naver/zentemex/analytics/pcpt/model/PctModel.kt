package com.naver.zentemex.analytics.pcpt.model

import com.google.gson.Gson
import com.google.gson.JsonElement

/** A play-count or play-time record that is posted (or kept to post later) as JSON. */
interface PctModel {
    fun toJson(): JsonElement = Gson().toJsonTree(this)
}

/** A record and the URL it is posted to. */
class PctModelWrapper(val fullUrl: String, val data: PctModel) {
    /** Whether the record is a play time (kept when posting fails) rather than a play count. */
    fun isPt(): Boolean = data is PlayTime
}
