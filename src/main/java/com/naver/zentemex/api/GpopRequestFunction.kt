/*
 * Issues an HTTP GET to the given Uri, tagged "GPOP", as a Single.
 */
package com.naver.zentemex.api

import android.net.Uri
import io.reactivex.Single

internal object GpopRequestFunction : (Uri) -> Single<HttpResponse> {

    override fun invoke(gpopUrl: Uri) =
        httpGet(gpopUrl, tag = "GPOP").executeAsSingle()
}
