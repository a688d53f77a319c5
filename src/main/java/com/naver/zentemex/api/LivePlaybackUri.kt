/*
 * Maps a media API stage to one of three lazily built HmacUri instances, each wrapping a Uri read
 * from NativeSupport on first use. Development passes null as the second argument, while the other
 * two pass a lambda returning HmacKey.REAL.
 */
package com.naver.zentemex.api

import com.naver.zentemex.MediaApi
import com.naver.zentemex.nativesupport.NativeSupport
import com.naver.zentemex.utils.HmacUri
import com.naver.zentemex.utils.parseUriOrEmpty

object LivePlaybackUri {

    private val devUri: HmacUri by lazy {
        HmacUri(
            NativeSupport.getKey(context, 62).parseUriOrEmpty(),
            null as String?
        )
    }
    private val stageUri: HmacUri by lazy {
        HmacUri(
            NativeSupport.getKey(context, 63).parseUriOrEmpty()
        ) { HmacKey.REAL }
    }
    private val releaseUri: HmacUri by lazy {
        HmacUri(
            NativeSupport.getKey(context, 64).parseUriOrEmpty()
        ) { HmacKey.REAL }
    }

    /**
     * Any stage other than development and candidate falls through to the release entry.
     */
    internal fun uriOf(stage: MediaApi.Stage) = when (stage) {
        MediaApi.Stage.DEVELOPMENT -> devUri
        MediaApi.Stage.CANDIDATE -> stageUri
        else -> releaseUri
    }
}
