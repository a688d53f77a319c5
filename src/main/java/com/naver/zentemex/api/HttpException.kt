package com.naver.zentemex.api

/**
 * An HTTP call that failed: the status code (or a negative code of HttpRequest's own: -111 no
 * connection, -112 canceled) with the response's headers and body.
 */
class HttpException @JvmOverloads constructor(
    val code: Int,
    val headers: Map<String, String> = emptyMap(),
    val body: String = "",
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
