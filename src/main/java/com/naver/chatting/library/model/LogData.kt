/*
 * Bundles a request with its message, reason and response, and turns the whole record into a JSON
 * string with Gson.
 */
package com.naver.chatting.library.model

import com.google.gson.Gson

data class LogData(
    val requestData: RequestData,
    val message: String?,
    val reason: String?,
    val response: String?
) {
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
