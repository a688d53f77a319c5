/*
 * Serializes PlayTime with a fresh default Gson instead of the supplied context. The shared
 * converter's exclusion strategy therefore does not apply here.
 */
package com.naver.zentemex

import com.google.gson.Gson
import com.naver.zentemex.analytics.pcpt.model.PlayTime

import java.lang.reflect.Type

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

internal object PtPlayTimeSerializer : JsonSerializer<PlayTime> {
    override fun serialize(
        src: PlayTime?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // A null source produces JsonNull.
        return Gson().toJsonTree(src)
    }
}
