/*
 * Reads a utc value from a PRIV frame's JSON payload, using 0 when the key is missing or parsing
 * fails.
 */
package com.naver.zentemex.metadata

import org.json.JSONObject

class WowzaTimestamp(bytes: ByteArray) : PrivFrame(TYPE_ID, bytes) {

    val utc: Long

    init {
        utc = try {
            JSONObject(String(bytes)).optLong("utc", 0L)
        } catch (e: Throwable) {
            0
        }
    }

    companion object {
        const val TYPE_ID = "live.metadata"
    }
}
