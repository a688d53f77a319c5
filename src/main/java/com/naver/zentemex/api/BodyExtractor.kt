/*
 * Pulls the body string out of an HTTP response.
 */
package com.naver.zentemex.api

import io.reactivex.functions.Function

internal object BodyExtractor : Function<HttpResponse, String> {
    override fun apply(it: HttpResponse) = it.body
}
