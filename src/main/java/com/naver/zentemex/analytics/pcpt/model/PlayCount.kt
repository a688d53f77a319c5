package com.naver.zentemex.analytics.pcpt.model

import com.google.gson.Gson

/**
 * The play-count record of one playback: the video, how it was counted ([type], "in" for a play in
 * the player), the service, device and user, the play mode (stid), title (t), view mode (stp) and
 * whether it is a moment. [headers] is the callback data the play API gave with the count URL: it is
 * not a field of its own but is sent flat beside the others (see [flatCallbackData]).
 */
class PlayCount(
    val videoId: String,
    val type: String,
    val sid: Int,
    val deviceId: String? = null,
    val stid: String? = null,
    val t: String? = null,
    val stp: String? = null,
    val moment: String? = null,
    val userKey: String? = null,
    @Transient val headers: Map<String, String>? = null
) : PctModel

/** The record as JSON with its callback data spread among its fields (a record's own field wins). */
fun flatCallbackData(data: PctModel, gson: Gson): String {
    val json = gson.toJsonTree(data).asJsonObject
    (data as? PlayCount)?.headers?.forEach { (name, value) ->
        if (!json.has(name)) json.addProperty(name, value)
    }
    return json.toString()
}
