/*
 * Maps each MediaApi stage to an HmacUri whose base URI comes from NativeSupport.getKey and whose
 * HMAC key is DEV for development and REAL otherwise; each HmacUri is built lazily on first use.
 */
package com.naver.zentemex.api

import com.naver.zentemex.MediaApi
import com.naver.zentemex.nativesupport.NativeSupport
import com.naver.zentemex.utils.HmacUri
import com.naver.zentemex.utils.parseUriOrEmpty

object AudioInfoUri {
    private val DEV by lazy {
        HmacUri(
            baseUri = NativeSupport.getKey(context, 59).parseUriOrEmpty(),
            hmacKey = { HmacKey.DEV },
        )
    }
    private val STAGE by lazy {
        HmacUri(
            baseUri = NativeSupport.getKey(context, 60).parseUriOrEmpty(),
            hmacKey = { HmacKey.REAL },
        )
    }
    private val REAL by lazy {
        HmacUri(
            baseUri = NativeSupport.getKey(context, 61).parseUriOrEmpty(),
            hmacKey = { HmacKey.REAL },
        )
    }

    /**
     * RELEASE and CANDIDATE share the REAL HMAC key but use different base URIs.
     */
    internal fun uriOf(stage: MediaApi.Stage) = when (stage) {
        MediaApi.Stage.RELEASE -> REAL
        MediaApi.Stage.CANDIDATE -> STAGE
        MediaApi.Stage.DEVELOPMENT -> DEV
    }
}
