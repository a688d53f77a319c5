/*
 * Deserializes PlayTime with a fresh default Gson and ignores the supplied context. As a result,
 * the shared converter's exclusion strategy and adapters do not apply to the nested fields.
 */
package com.naver.zentemex

import com.google.gson.Gson
import com.naver.zentemex.analytics.pcpt.model.PlayTime

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

internal object PtPlayTimeDeserializer : JsonDeserializer<PlayTime> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PlayTime? {
        // A null json element yields null.
        return Gson().fromJson(json, PlayTime::class.java)
    }
}
