@file:JvmName("JsonUtils")

package com.naver.zentemex.utils

import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject

// Utility functions for org.json

/**
 * Get an optional string list associated with [key].
 *
 */
fun optStringList(o: JSONObject, key: String): List<String>? {
    val a = optJsonArray(o, key) ?: return null
    val out = ArrayList<String>(a.length())
    val count = a.length()
    for (i in 0 until count) {
        // Non-string elements keep their toString form, so 5 becomes "5"; null results are
        // skipped.
        val value = toStringOrNull(a[i])
        if (value != null) {
            out.add(value)
        }
    }
    return out
}

/**
 * Get an optional string value associated with [key].
 *
 */
fun optStringValue(o: JSONObject, key: String): String? {
    return optObjectValue(o, key)?.let { toStringOrNull(it) }
}

/**
 * Convert [list] to a [JSONArray].
 *
 */
fun toJsonArray(list: Iterable<JSONObject>): JSONArray {
    return JSONArray().also { jsonArray ->
        list.forEach {
            jsonArray.put(it)
        }
    }
}

/**
 * Convert [map] to a [JSONObject].
 * It returns `null` if [map] is `null` or empty.
 *
 */
fun <V> toJsonObject(map: Map<String, V>?): JSONObject? {
    if (map.isNullOrEmpty()) {
        return null
    }
    val jsonObject = JSONObject()
    map.forEach {
        jsonObject.putOpt(it.key, it.value)
    }
    // putOpt skips null values, so a map holding only nulls yields an empty object and then null.
    return jsonObject.takeIf { it.length() > 0 }
}

/**
 * Get an optional [JSONArray] associated with [name].
 *
 */
fun optArrayJsonArray(array: JSONArray, name: String): JSONArray? {
    return optArrayValue(array, name) as? JSONArray
}

/**
 * Get an optional [JSONArray] associated with a key.
 *
 */
fun optJsonArray(o: JSONObject, key: String): JSONArray? {
    return optObjectValue(o, key) as? JSONArray
}

/**
 * Get an optional boolean associated with a key.
 *
 */
fun optBoolean(o: JSONObject, key: String): Boolean? {
    return optObjectValue(o, key)?.let { toBoolean(it) }
}

/**
 * Gets an optional double associated with a key.
 *
 */
fun optDouble(o: JSONObject, key: String): Double? {
    return optObjectValue(o, key)?.let { toDouble(it) }
}

/**
 * Gets an optional float associated with a key.
 *
 */
fun optFloat(o: JSONObject, key: String): Float? {
    // Narrowed from double, so very large or very precise values lose precision.
    return optDouble(o, key)?.toFloat()
}

/**
 * Perform the given [action] on each element in [v].
 *
 */
inline fun forEachValue(v: JSONArray, action: (Any) -> Unit) {
    for (i in 0 until v.length()) {
        action(v[i])
    }
}

/**
 * Perform the given [action] on each entry key and value in [v].
 *
 */
inline fun forEachEntry(v: JSONObject, action: (String, Any) -> Unit) {
    val keys = v.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        // keys() only yields keys that are present, so get() finds a value for each.
        action(key, v[key])
    }
}

/**
 * Perform the given [action] on each element in [v], providing sequential index with the element.
 *
 * @param [action] function that takes the index of an element and the element itself
 * and performs the action on the element.
 */
inline fun forEachIndexed(v: JSONArray, action: (Int, Any) -> Unit) {
    for (i in 0 until v.length()) {
        action(i, v[i])
    }
}

/**
 * Get a float value associated with [key].
 *
 */
fun getFloat(v: JSONObject, key: String): Float {
    // Unlike the opt helpers, this throws JSONException when the key is missing or its value is
    // not numeric.
    return v.getDouble(key).toFloat()
}

/**
 * Get an optional [Any] value associated with a name.
 * * [key] startsWith '/' -> Use it as a path for JSON Pointer
 * * [key] isInt -> Use it as an index for [JSONArray]
 * * else -> Not support
 *
 */
fun optArrayValue(v: JSONArray, key: String): Any? {
    return when {
        key.startsWith("/") -> {
            JsonPointer.resolve(v, key)
        }
        else -> {
            // Non-numeric keys give null, and opt also gives null for an out-of-range index.
            val i = key.toIntOrNull() ?: return null
            v.opt(i)
        }
    }
}

/**
 * Get an optional [Any] value associated with a name.
 * * [key] startsWith '/' -> Use it as a path for JSON Pointer
 * * else -> Use it as a key for [JSONObject]
 *
 */
fun optObjectValue(o: JSONObject, key: String): Any? {
    return when {
        // A key starting with "/" is always treated as a pointer, so a literal key beginning with
        // "/" cannot be read here.
        key.startsWith("/") -> {
            JsonPointer.resolve(o, key)
        }
        else -> {
            o.opt(key)
        }
    }
}

/**
 * Get an optional string associated with a key. It returns null
 * if there is no such key.
 *
 */
fun JSONObject.optStringOrNull(key: String): String? {
    return optString(key, null)
}

/**
 * Get an optional int associated with a key.
 * It returns `null` if there is no such key,
 * or if its value is not a number and not a string.
 *
 */
fun optInt(o: JSONObject, key: String): Int? {
    return optObjectValue(o, key)?.let { toInt(it) }
}

/**
 * Convert [v] to a boolean.
 * It returns `null` if [v] is not a boolean and not 'true'/'false',
 * ignoring case.
 *
 */
fun toBoolean(v: Any?): Boolean? {
    return if (v is Boolean) {
        v
    } else if (v is String) {
        // Matching ignores case, so "TRUE" and "False" are accepted; "1" or "yes" give null.
        if (v.equals("true", true)) {
            true
        } else if (v.equals("false", true)) {
            false
        } else {
            null
        }
    } else {
        null
    }
}

/**
 * Convert [v] to a double.
 * It returns `null` if [v] is not a number and not a numeric string.
 *
 */
fun toDouble(v: Any?): Double? {
    return if (v is Double) {
        v
    } else if (v is Number) {
        v.toDouble()
    } else if (v is String) {
        v.toDoubleOrNull()
    } else {
        null
    }
}

/**
 * Convert [v] to an int.
 * It returns `null` if [v] is not a number and not a numeric string.
 *
 */
fun toInt(v: Any?): Int? {
    return if (v is Int) {
        v
    } else if (v is Number) {
        // Other numbers are truncated: 2.9 becomes 2, and a Long outside the Int range keeps only
        // its low 32 bits.
        v.toInt()
    } else if (v is String) {
        // Decimal strings such as "2.5" give null, while the number 2.5 gives 2.
        v.toIntOrNull()
    } else {
        null
    }
}

/**
 * Convert [v] to a long.
 * It returns `null` if [v] is not a number and not a numeric string.
 *
 */
fun toLong(v: Any?): Long? {
    return if (v is Long) {
        v
    } else if (v is Number) {
        // Same truncation as toInt: 2.9 becomes 2, but the string "2.5" gives null.
        v.toLong()
    } else if (v is String) {
        v.toLongOrNull()
    } else {
        null
    }
}

/**
 * Convert [v] to a string, or `null` if [v] is `null`.
 *
 */
fun toStringOrNull(v: Any?): String? {
    return when (v) {
        is String -> {
            v
        }
        else -> {
            // Numbers and containers use toString, so 1.0 becomes "1.0".
            v?.toString()
        }
    }
}

/**
 * Get an optional long associated with a key.
 * It returns `null` if there is no such key,
 * or if its value is not a number and not a string.
 *
 */
fun optLong(o: JSONObject, key: String): Long? {
    return optObjectValue(o, key)?.let { toLong(it) }
}

/**
 * Returns a list of the results of applying [transform] to each element in [v].
 *
 */
inline fun <R> mapValues(v: JSONArray, transform: (Any) -> R): List<R> {
    return ArrayList<R>(v.length()).apply {
        forEachValue(v) {
            add(transform(it))
        }
    }
}

/**
 * Returns a list of the non-null results of applying [transform] to each element in [v].
 *
 */
inline fun <R : Any> mapValuesNotNull(v: JSONArray, transform: (Any) -> R?): List<R> {
    return ArrayList<R>(v.length()).apply {
        forEachValue(v) {
            // Null results are skipped, so the list can be shorter than the array; capacity is
            // still sized for every element.
            val out = transform(it) ?: return@forEachValue
            add(out)
        }
    }
}

/**
 * Get an optional [JSONObject]List associated with a key.
 *
 */
fun optJsonObjectList(v: JSONObject, key: String): List<JSONObject>? {
    return optJsonArray(v, key)?.let {
        ArrayList<JSONObject>(it.length()).apply {
            // Elements that are not objects are dropped without error.
            forEachValue(it) { v ->
                if (v is JSONObject) {
                    add(v)
                }
            }
        }
    }
}

/**
 * Get an optional [JSONObject] associated with [name].
 *
 */
fun optArrayJsonObject(array: JSONArray, name: String): JSONObject? {
    return optArrayValue(array, name) as? JSONObject
}

/**
 * Get an optional [JSONObject] associated with a key.
 *
 */
fun optJsonObject(o: JSONObject, key: String): JSONObject? {
    return optObjectValue(o, key) as? JSONObject
}

/**
 * Put [value] to [key], or remove [key] if [value] is `null` or empty.
 *
 */
fun putStringOrNull(o: JSONObject, key: String, value: String?) {
    // Empty strings are treated like null and remove the key.
    o.put(key, value.takeIf { !it.isNullOrEmpty() })
}

/**
 * Put the [Uri.toString] to [key], or remove [key] if [value] is `null` or [Uri.EMPTY].
 * @see Uri.EMPTY
 *
 */
fun putUri(o: JSONObject, key: String, value: Uri?) {
    o.put(key, value.takeIf { it != null && it != Uri.EMPTY }?.toString())
}
