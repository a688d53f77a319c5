package com.naver.zentemex.api

import android.net.Uri
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class RetryWithHttpFallback(
    private val uri: Uri
) : Function<Throwable, SingleSource<out HttpResponse>> {

    /**
     * On any error, the request for the same uri is issued once more.
     */
    override fun apply(it: Throwable): SingleSource<out HttpResponse>? =
        GpopRequestFunction(uri)

    object HttpSchemeSetter : (Uri.Builder) -> Unit {
        override fun invoke(b: Uri.Builder) {
            b.scheme("http")
        }
    }
}
