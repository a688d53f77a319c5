/*
 * Holds a successful request's status code, content type, headers and body.
 */
package com.naver.zentemex.api

data class HttpResponse(
    val responseCode: Int,
    val contentType: String,
    val headers: Map<String, String>,
    val body: String
)
