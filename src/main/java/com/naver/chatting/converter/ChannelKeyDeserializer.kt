/*
 * Turns a JSON value into a ChannelKey for Gson. A bare primitive is read as the key string. An
 * object supplies the key from "channel_id" or, failing that, "cid". An object with neither field
 * yields null.
 */
package com.naver.chatting.converter

import com.naver.chatting.library.model.ChannelKey
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class ChannelKeyDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? {
        return if (json !is JsonObject) {
            ChannelKey(json.asString)
        } else if (json.asJsonObject.has("channel_id")) {
            ChannelKey(json.asJsonObject.get("channel_id").asString)
        } else if (json.asJsonObject.has("cid")) {
            ChannelKey(json.asJsonObject.get("cid").asString)
        } else null
    }
}
