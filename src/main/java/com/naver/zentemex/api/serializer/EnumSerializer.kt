/*
 * Gson deserializer that turns a JSON string into the constant of the given enum class whose name
 * matches exactly.
 */
package com.naver.zentemex.api.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class EnumSerializer<E : Enum<E>>(private val enumClass: Class<E>) :
    JsonDeserializer<E?> {
    override fun deserialize(
        element: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): E? {
        val name = element.asString
        enumClass.enumConstants?.forEach {
            if (name == it.name) {
                return@deserialize it
            }
        }
        // Any name with no exact match, including one differing only in case, gives null rather
        // than an exception.
        return null
    }
}
