/*
 * Resolves slash-separated paths against org.json trees and exposes typed lookups on JSONObject.
 * parsePath turns a path into a list of segments, dropping empty and "." segments and popping one
 * segment for each "..". resolve then steps through that list, using each segment as a JSONObject
 * key or a JSONArray index. The extension functions route through valueAt, which treats a leading
 * slash as a path and anything else as a plain key, then convert the value with toInt, toBoolean
 * and the related helpers.
 */
package com.naver.zentemex.utils

import com.naver.zentemex.logger.Logger
import org.json.JSONArray
import org.json.JSONObject
import java.util.LinkedList

internal object JsonPointer {
    private const val TAG = "JsonPointer"
    fun resolve(root: Any?, path: String): Any? {
        root ?: return null
        // A malformed path is logged and yields null instead of throwing.
        val parts = runCatching { parsePath(path) }.onFailure {
            Logger.w(TAG, "Failed to parse path: '$path'", it)
        }.getOrNull() ?: return null
        var o: Any? = root
        for (i in parts) {
            o = when (o) {
                is JSONObject -> o.opt(i)
                is JSONArray -> o.opt(if (i == "-") o.length() - 1 else i.toIntOrNull() ?: return null)
                else -> return null
            }
        }
        // For "/" the segment list is empty, so the root itself is returned.
        return o
    }

    private fun parsePath(path: String): List<String> {
        if (!path.startsWith("/")) {
            throw IllegalArgumentException("should start with /")
        }
        if (path == "/") {
            return emptyList()
        }
        val parts = LinkedList<String>()
        // "/a//b" gives [a, b] and "/a/../b" gives [b]; "/.." throws a stack underflow, which
        // resolve turns into null.
        path.splitToSequence('/').forEach { part ->
            if (part == "..") {
                if (parts.isEmpty()) {
                    throw IllegalArgumentException("stack underflow")
                }
                parts.removeLast()
            } else {
                if (part.isNotEmpty() && part != ".") {
                    parts.addLast(part)
                }
            }
        }
        return parts
    }
}

/** The value at a JSON pointer ("/a/0/b"), or at a plain key of this object. */
internal fun JSONObject.valueAt(path: String): Any? = if (path.startsWith("/")) JsonPointer.resolve(this, path) else opt(path)

fun JSONObject.booleanAt(path: String): Boolean? = toBoolean(valueAt(path))

fun JSONObject.intAt(path: String): Int? = toInt(valueAt(path))

fun JSONObject.longAt(path: String): Long? = toLong(valueAt(path))

fun JSONObject.stringAt(path: String): String? = toStringOrNull(valueAt(path))

fun JSONObject.jsonObjectAt(path: String): JSONObject? = valueAt(path) as? JSONObject

fun JSONObject.jsonArrayAt(path: String): JSONArray? = valueAt(path) as? JSONArray

/**
 * Non-string elements are converted with toString, and only elements for which opt gives null are
 * dropped.
 */
fun JSONObject.stringListAt(path: String): List<String>? =
    jsonArrayAt(path)?.let { array -> (0 until array.length()).mapNotNull { toStringOrNull(array.opt(it)) } }
