/*
 * Wraps an org.json JSONObject so that lookups return null, a default or an empty value instead of
 * throwing. The constructor parses once. A null or unparsable string leaves json null, and every
 * accessor then takes its fallback path. Nested objects come back as new wrappers built by
 * reserializing the child.
 */
package com.navercorp.nid.utils

import androidx.annotation.Keep
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * JSONObject 확장
 */
@Keep
class NidJSONObject(json: String?) {

    var json: JSONObject? = null

    init {
        try {
            if (json != null) {
                this.json = JSONObject(json)
            }
        } catch (e: JSONException) {
            this.json = null
        }
    }

    /**
     * json문자열을 JSONObject로 치환하지 못했거나 비어있는지 체크한다.
     */
    fun isEmpty(): Boolean {
        return json?.let { it.length() == 0 } ?: true
    }

    /**
     * key값으로 json에서 데이터를 확인하기 위해 사용된다.
     */
    fun getStringOrNull(key: String): String? {
        return try {
            // A missing key throws JSONException, which is turned into null.
            json?.getString(key)
        } catch (e: JSONException) {
            null
        }
    }

    fun getIntOrDefault(key: String, value: Int): Int {
        return json?.run {
            try {
                // A missing key or a value getInt cannot convert returns the caller's default.
                getInt(key)
            } catch (e: JSONException) {
                value
            }
        } ?: value
    }

    fun getLongOrDefault(key: String, value: Long): Long {
        return json?.run {
            try {
                getLong(key)
            } catch (e: JSONException) {
                value
            }
        } ?: value
    }

    fun getBooleanOrDefault(key: String, value: Boolean): Boolean {
        return json?.run {
            try {
                getBoolean(key)
            } catch (e: JSONException) {
                value
            }
        } ?: value
    }

    fun getJSONArrayOrEmpty(key: String): JSONArray {
        // Any exception, not only JSONException, falls through to a new empty array.
        val json = json ?: return JSONArray()
        return runCatching {
            json.getJSONArray(key)
        }.getOrElse {
            null
        } ?: run {
            JSONArray()
        }
    }

    /**
     * key의 배열에서 T 타입인 원소만 리스트로 반환한다.
     */
    inline fun <reified T> getListOrEmpty(key: String): List<T> {
        // Inline and reified so the is T check sees the real element type. Elements of other types
        // are skipped, e.g. [1, "a", 2] read as Int gives [1, 2].
        if (json == null) {
            return mutableListOf()
        }
        try {
            val jsonArray = json?.getJSONArray(key)
            val result = mutableListOf<T>()
            for (i in 0 until (jsonArray?.length() ?: 0)) {
                val item = jsonArray?.get(i)
                if (item is T) {
                    result.add(item)
                }
            }
            return result
        } catch (e: JSONException) {
            return mutableListOf()
        }
    }

    fun getJSONObjectOrNull(key: String): NidJSONObject? {
        return json?.run {
            try {
                // The child is reparsed from its text, so the returned wrapper holds its own
                // object, and changes to it don't reach this one.
                NidJSONObject(getJSONObject(key).toString())
            } catch (e: JSONException) {
                null
            }
        }
    }

    fun keySet(): Set<String> {
        json?.run {
            return keys().asSequence().toSet()
        }
        return setOf()
    }

    override fun toString(): String {
        // With a null json this returns the text null.
        return json.toString()
    }

}
