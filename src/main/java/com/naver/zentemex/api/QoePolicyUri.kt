/*
 * Maps a MediaApi stage to a policy Uri and exposes two mock strings, each read from its key only
 * once, on first access.
 */
package com.naver.zentemex.api

import android.net.Uri
import com.naver.zentemex.MediaApi.Stage
import com.naver.zentemex.nativesupport.NativeSupport
import com.naver.zentemex.utils.parseUriOrEmpty

// URLs are read from the native key store by index
internal object QoePolicyUri {
    private val DEV by lazy {
        NativeSupport.getKey(context, 65).parseUriOrEmpty()
    }
    private val STAGE by lazy {
        NativeSupport.getKey(context, 66).parseUriOrEmpty()
    }
    private val REAL by lazy {
        NativeSupport.getKey(context, 67).parseUriOrEmpty()

    }
    val MOCK_QUALITY by lazy {
        // A null key gives an empty string here rather than null.
        NativeSupport.getKey(context, 68) ?: ""
    }
    val MOCK_ERROR by lazy {
        NativeSupport.getKey(context, 69) ?: ""
    }

    /**
     * Any stage other than DEVELOPMENT or CANDIDATE, such as RELEASE, gets REAL.
     */
    fun uriOf(stage: Stage): Uri = when (stage) {
        Stage.DEVELOPMENT -> DEV
        Stage.CANDIDATE -> STAGE
        else -> REAL
    }
}
