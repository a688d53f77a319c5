/*
 * Decides whether a live playback error gets a retry and of what type, or null for none. Retries
 * stop once retryCount reaches maxRetries or elapsed reaches maxTimeout, and any attempt after the
 * first is refused without a connected network. When the exception that getExoPlayerException
 * returns for 0 has a cause, the result is type 1, or type 2 while an ad plays at the live edge,
 * with a reason in its extras when one can be named. Otherwise only a stuck-buffering
 * IllegalStateException, found with 2, gets a retry.
 */
package com.naver.zentemex.player

import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DataSourceException
import androidx.media3.datasource.HttpDataSource
import com.naver.zentemex.media3.exoplayer.hls.playlist.ExtendedHlsPlaylistTracker
import com.naver.zentemex.utils.NetworkUtils

class LiveSourceErrorInterceptor @JvmOverloads constructor(
    val retryDelay: Long = 0L,
    val maxRetries: Int = Int.MAX_VALUE,
    val maxTimeout: Long = Long.MAX_VALUE
) : ErrorInterceptor {
    override fun intercept(
        t: Throwable, retryCount: Int, elapsed: Long, player: Player
    ): ErrorInterceptor.Result? {
        // With maxRetries 3, calls with retryCount 0, 1 and 2 may retry and the call with 3
        // returns null; the defaults set no practical limit.
        if (retryCount >= maxRetries || elapsed >= maxTimeout) return null
        // The first attempt skips the network check, so only later attempts are dropped while
        // offline.
        if (retryCount > 0) {
            val app = ZenteMex.config.application
            if (!NetworkUtils.isNetworkConnected(app)) return null
        }

        val stream = player.mediaStreamSource
        // An ad only counts as playing at the live edge (timeShift 0); in that case retries are
        // requested with type 2.
        val isAdPlaying = stream?.isAd == true && player.timeShift == 0L

        val e = getExoPlayerException(t, 0)
        val cause = e?.cause
        if (cause != null) {
            // A playlist refresh exception whose error flag is false is never retried.
            if (cause is ExtendedHlsPlaylistTracker.PlaylistRefreshException && !cause.error) return null
            // The HTTP case must come before DataSourceException, which it extends; a 404 response
            // gives "HTTP_STATUS_404".
            val reason = when (cause) {
                is HttpDataSource.InvalidResponseCodeException -> "HTTP_STATUS_${cause.responseCode}"
                is DataSourceException -> PlaybackException.getErrorCodeName(cause.reason)
                else -> null
            }
            return when {
                reason.isNullOrEmpty() -> ErrorInterceptor.Result(
                    type = if (isAdPlaying) 2 else 1,
                    delayMs = retryDelay
                )
                else -> ErrorInterceptor.Result(
                    type = if (isAdPlaying) 2 else 1,
                    delayMs = retryDelay,
                    extras = mapOf(
                        "EI_EXTRA_REASON" to reason
                    )
                )
            }
        }
        // Reached only when the exception for 0 has no cause.
        val stuckBufferingCause = getExoPlayerException(t, 2)?.cause
        if (stuckBufferingCause is IllegalStateException) {
            if (stuckBufferingCause.message == STUCK_BUFFERING_MESSAGE)
                return ErrorInterceptor.createType2Full(
                    delayMs = retryDelay,
                    extras = mapOf(
                        "EI_EXTRA_REASON" to "PLAYBACK_STUCK_BUFFERING"
                    )
                )
        }
        return null
    }

    companion object {
        const val STUCK_BUFFERING_MESSAGE = "Playback stuck buffering and not loading"
    }
}
