/*
 * Holds one queued event as a raw JSON string and turns a batch of them into the array that is
 * sent. Entries come from create or createFromBytes, which return null for empty or oversized
 * input. toJsonArray then parses each entry, stamps one shared send time on the batch, and marks
 * entries it cannot parse as discarded so later batches skip them. The discarded and sentTime
 * fields are volatile, so changes to them are visible across threads.
 */
package com.navercorp.ntracker.ntrackersdk.model

import com.navercorp.ntracker.ntrackersdk.util.GLog
import org.json.JSONArray
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * 이벤트인 entry 를 의미.
 */
class Entry(val createdAt: Long, val data: String, @Volatile var sentTime: Long, var retry: Boolean = false) {
    @Volatile
    var discarded: Boolean = false
        /**
         * Only toJsonArray sets this, and nothing here ever clears it.
         */
        private set

    /**
     * A sentTime of -1, which createFromBytes passes, means the entry has not been sent.
     */
    fun hasSentTime() = sentTime > -1

    companion object {
        private val TAG = Entry::class.java.simpleName
        const val MAX_BYTES_LENGTH = 100 * 1024
        private val UTF8 = Charset.forName("utf-8")

        /** Entry 를 생성 */
        fun create(createdAt: Long, data: String?, sentTime: Long, retry: Boolean): Entry? {
            if (data.isNullOrEmpty()) {
                GLog.debug(TAG, "data is empty.")
                return null
            }
            // Here the 102400 limit is checked against the string's character count;
            // createFromBytes checks it against the raw byte count.
            if (data.length > MAX_BYTES_LENGTH) {
                GLog.debug(TAG, "bytes is too long.")
                return null
            }

            return Entry(createdAt, data, sentTime, retry)
        }

        /** 전송용 json array 로 만든다. */
        fun toJsonArray(entries: List<Entry>): JSONArray {
            val jsonArray = JSONArray()

            // Every entry in one batch gets the same send_ts, and that value is never lower than
            // this fixed constant.
            val currentTime = maxOf(System.currentTimeMillis(), 2222222222)
            for (entry in entries) {
                if (entry.discarded) {
                    continue
                }

                try {
                    val json = JSONObject(entry.data)
                    // An empty object "{}" is treated as invalid and discarded instead of being
                    // sent.
                    if (json.length() > 0) {
                        json.put("send_ts", currentTime)

                        // A retried entry must carry an "evts" array, and each event in it gets
                        // nlog_retry = 1. If "evts" is missing or is not an array, this throws and
                        // the entry is discarded.
                        if (entry.retry) {
                            val eventJsonArray = json.get("evts") as JSONArray
                            for (i in 0 until eventJsonArray.length()) {
                                val eventJsonObject = eventJsonArray.getJSONObject(i)
                                eventJsonObject.put("nlog_retry", 1)
                            }
                        }

                        jsonArray.put(json)
                    } else {
                        entry.discarded = true
                        GLog.error(TAG, "entry object is invalid.")
                    }
                } catch (ex: Exception) {
                    entry.discarded = true
                    GLog.warn(TAG, "invalid bytes of event received. ignore it.", ex)
                }
            }

            GLog.debug(TAG, "toJSONArray : ${jsonArray.length()}")
            return jsonArray
        }

        fun createFromBytes(bytes: ByteArray?): Entry? {
            if (bytes == null) {
                GLog.debug(TAG, "bytes is null.")
                return null
            }

            if (bytes.size > MAX_BYTES_LENGTH) {
                GLog.debug(TAG, "bytes is too long.")
                return null
            }

            // Decodes the bytes as UTF-8 and marks the entry as never sent (-1) and not a retry;
            // create still rejects an empty result.
            return create(System.currentTimeMillis(), String(bytes, getCharset()), -1, false)
        }

        fun getCharset() = UTF8
    }
}
