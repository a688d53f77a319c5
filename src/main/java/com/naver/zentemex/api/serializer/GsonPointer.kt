package com.naver.zentemex.api.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Path of the target data in JsonObject
 *
 * A JSON Pointer should start with '/'
 */
class GsonPointer(pointer: String, private val aliasMap: Map<String, String>? = null) {

    /**
     * Segments are mapped through aliasMap, e.g. "/a/b" with {a=x} becomes [x, b].
     */
    private val tokens = pointer.takeIf { it.startsWith("/") }
        ?.substring(1)
        ?.split("/")
        ?.map { aliasMap?.get(it) ?: it }
        ?.toMutableList()
        ?: throw IllegalArgumentException("A JSON Pointer should start with '/'")

    /**
     * Sets a element to a value path in JsonObject
     */
    fun set(obj: JsonObject, element: JsonElement?) {
        var data = obj
        val tokens = tokens.toMutableList()
        if (tokens.isEmpty()) {
            return
        }
        while (tokens.size > 1) {
            val token = tokens.removeAt(0)
            if (data.has(token)) {
                // getAsJsonObject throws if an existing member on the path is not an object.
                data = data.getAsJsonObject(token)
            } else {
                val inner = JsonObject()
                data.add(token, inner)
                data = inner
            }
        }
        // The last segment is written even when element is null.
        data.add(tokens[0], element)
    }
}
