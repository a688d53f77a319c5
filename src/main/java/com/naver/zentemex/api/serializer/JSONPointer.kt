package com.naver.zentemex.api.serializer

import org.json.JSONObject

/**
 * Path of the target data in JSONObject
 *
 * A JSON Pointer should start with '/'
 */
class JSONPointer(pointer: String, private val aliasMap: Map<String, String>? = null) {

    /**
     * Same parsing as GsonPointer: leading '/' required, segments replaced by aliases.
     */
    private val tokens = pointer.takeIf { it.startsWith("/") }
        ?.substring(1)
        ?.split("/")
        ?.map { aliasMap?.get(it) ?: it }
        ?.toMutableList()
        ?: throw IllegalArgumentException("A JSON Pointer should start with '/'")

    /**
     * Sets a value to a value path in JSONObject
     */
    fun set(obj: JSONObject, value: Any?) {
        var data = obj
        if (tokens.isEmpty()) {
            return
        }
        for (token in tokens.subList(0, tokens.size - 1)) {
            if (data.has(token)) {
                // getJSONObject throws JSONException when the existing value is not an object.
                data = data.getJSONObject(token)
            } else {
                val inner = JSONObject()
                data.put(token, inner)
                data = inner
            }
        }
        // Missing intermediate objects were created above, so this write always lands.
        data.put(tokens.last(), value)
    }
}
