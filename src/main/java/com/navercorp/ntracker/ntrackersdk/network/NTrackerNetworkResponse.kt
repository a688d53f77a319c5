/*
 * Holds the result of one network call. It is either an exception, with status 0 and no headers,
 * or an HTTP status with headers and body. isFinalStatus and isSuccess tell the caller whether the
 * request is done and should not be resent, or is worth retrying.
 */
package com.navercorp.ntracker.ntrackersdk.network

import com.navercorp.ntracker.ntrackersdk.util.GLog

class NTrackerNetworkResponse {
    companion object {
        private val TAG = NTrackerNetworkResponse::class.simpleName
    }

    private val request: NTrackerNetworkRequest
    val statusCode: Int
    val responseBody: String?
    val headers: Map<String, String>?
    private val error: Exception?

    constructor(request: NTrackerNetworkRequest, ex: Exception) {
        this.request = request
        this.statusCode = 0
        this.responseBody = null
        this.headers = null
        this.error = ex
    }

    constructor(request: NTrackerNetworkRequest, statusCode: Int, headers: Map<String, String>, responseBody: String?) {
        this.request = request
        this.statusCode = statusCode
        this.responseBody = responseBody
        this.headers = headers
        this.error = null
    }

    fun isFinalStatus(): Boolean {
        // Any 2xx is final. 400 and 413 are also final, since resending the same payload will not
        // help. Every other code, including 0, returns false so the request may be retried.
        if (statusCode < 200 || statusCode >= 300) {
            when (statusCode) {
                400 -> {
                    GLog.warn(TAG, "bad request status received. some of event data may corrupted. do not resend.; statusCode = $statusCode")
                }
                413 -> {
                    GLog.warn(TAG, "payload too large. ignore retry.; statusCode = $statusCode")
                }
                else -> {
                    GLog.debug(TAG, "[HttpError] statusCode = $statusCode responseMessage : $responseBody")
                    return false
                }
            }
        }

        return true
    }

    /**
     * Http Error string 을 만들어 전달
     */
    fun toErrorString(): String {
        if (this.error != null) {
            // A stored exception takes precedence over the status text.
            return this.error.toString()
        }

        val sb = StringBuilder(128)
        sb.append("[HttpError] statusCode = $statusCode")

        if (responseBody != null) {
            sb.append(", responseBody : $responseBody")
        }

        return sb.toString()
    }

    fun isSuccess(): Boolean {
        // This is also true for 400 and 413, so it means "do not resend" rather than "the server
        // accepted the data".
        return (error == null) && isFinalStatus()
    }
}
