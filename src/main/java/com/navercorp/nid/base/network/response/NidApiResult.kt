package com.navercorp.nid.base.network.response

import androidx.annotation.Keep

/**
 * Result of an API call: the response data, an HTTP failure, or a caught exception.
 */
@Keep
sealed interface NidApiResult<out T> {
    @Keep
    class Success<out T>(val data: T) : NidApiResult<T>
    /**
     * statusCode is the HTTP code, or -1 when a timeout or socket error left no response.
     */
    @Keep
    class Failure<out T>(val statusCode: Int, val message: String?, val errorBody: String?) : NidApiResult<T>
    @Keep
    class Exception<out T>(val e: Throwable) : NidApiResult<T>
}
