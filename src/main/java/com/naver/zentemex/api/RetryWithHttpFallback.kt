package com.naver.zentemex.api

import android.net.Uri
import com.naver.zentemex.utils.modifyUri
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class RetryWithHttpFallback(
    private val uri: Uri
) : Function<Throwable, SingleSource<out HttpResponse>> {

    /**
     * On any error, the request for the same uri is issued once more, over http.
     */
    override fun apply(it: Throwable): SingleSource<out HttpResponse>? =
        GpopRequestFunction(uri.modifyUri(HttpSchemeSetter))

    object HttpSchemeSetter : (Uri.Builder) -> Unit {
        override fun invoke(b: Uri.Builder) {
            b.scheme("http")
        }
    }
}
