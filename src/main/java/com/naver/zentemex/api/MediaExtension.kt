/*
 * Extensions that fill a Media's empty ad request from an ad tag URL and turn an endpoint into an
 * HmacUri.
 */
package com.naver.zentemex.api

import android.net.Uri
import com.naver.zentemex.api.playinfo.adSystemOf
import unnamed.AdRequest
import unnamed.Api
import unnamed.HmacUri
import unnamed.Media

fun Media.overrideAdRequestIfEmpty(adInformation: String?, adTagUrl: String?): Media = let {
    // A null adRequest counts as empty; an empty adTagUrl keeps the media as is.
    if (adTagUrl.isNullOrEmpty() || !(it.adRequest?.isEmpty ?: true)) it
    else it.newBuilder().adRequest(AdRequest(adSystemOf(adInformation), adTagUrl)).build()
}

fun Api.Endpoint.toHmacUri(): HmacUri? = uri.takeIf { it != Uri.EMPTY }
        ?.let { HmacUri(it, hmac) }
