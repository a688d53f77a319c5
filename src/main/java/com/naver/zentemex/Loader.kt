package com.naver.zentemex

import com.naver.zentemex.player.ZenteMexException
import io.reactivex.Single
import java.security.InvalidParameterException

interface Loader {
    /**
     * Defaults allow cache and offline playback and request no reload and no live start.
     */
    data class Parameter @JvmOverloads constructor(
        val shouldReload: Boolean = false,
        val liveStart: Boolean = false,

        val allowCache: Boolean = true,
        val offlinePlayback: Boolean = true,
        val extras: Map<String, Any> = emptyMap()
    ) {
        companion object {
            /**
             * Exposed as a static field so Java callers share one default instance instead of
             * building a new one.
             */
            @JvmField
            val defaultParameter = Parameter()
        }
    }

    /**
     * Loads Media for playback.
     *
     * @return [Single] which contains Media or exception
     */
    fun load(source: Source, parameter: Parameter = Parameter.defaultParameter): Single<Media>

    /**
     * Both helpers wrap the cause in ZenteMexException, so callers receive one error type
     * whatever the reason.
     */
    companion object {
        /**
         * Helper method to return an error that a parameter is invalid.
         */
        @JvmOverloads
        fun invalidParameter(parameter: String? = null): Single<Media>
            = Single.error<Media>(ZenteMexException.createForLoad(InvalidParameterException(parameter)))

        /**
         * Helper method to return an error that an operation is unsupported.
         */
        @JvmOverloads
        fun unsupported(message: String? = null): Single<Media>
            = Single.error<Media>(ZenteMexException.createForLoad(UnsupportedOperationException(message)))
    }
}
