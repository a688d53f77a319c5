/*
 * Builds a UserKey for Gson the same way: a non-object value is taken as the key string, an object
 * gives "userId" or else "uid", and any other object gives null.
 */
package com.naver.chatting.converter

import com.naver.chatting.library.model.UserKey
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class UserKeyDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? {
        return if (json !is JsonObject) UserKey(json.asString) else if (json.asJsonObject.has("userId")) UserKey(json.asJsonObject.get("userId").asString) else if (json.asJsonObject.has("uid")) UserKey(
            json.asJsonObject.get("uid").asString
        ) else null
    }
}
