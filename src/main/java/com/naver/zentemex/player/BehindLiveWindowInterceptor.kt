/*
 * Handles errors whose cause, found by findMatchingCause, is a BehindLiveWindowException, and
 * returns null for any other error. Each match yields a type-2 full result tagged with the
 * behind-live-window reason.
 */
package com.naver.zentemex.player

import androidx.media3.exoplayer.source.BehindLiveWindowException

/**
 * BehindLiveWindowException 을 처리합니다.
 *
 * - 최대 해상도가 1080 을 넘으면 1080 으로 낮추도록 요청합니다.
 */
class BehindLiveWindowInterceptor : ErrorInterceptor {
    companion object {
        const val REASON_BEHIND_LIVE_WINDOW = "BEHIND_LIVE_WINDOW"
    }

    override fun intercept(
        throwable: Throwable,
        state: Int,
        position: Long,
        player: Player
    ): ErrorInterceptor.Result? {
        findMatchingCause(throwable) { it is BehindLiveWindowException } ?: return null
        // For example, a max resolution of 2160 adds a request to lower it to 1080, while 1080 or
        // less adds only the reason.
        if (player.playbackParams.maxResolution > 1080) {
            return ErrorInterceptor.createType2Full(
                extras = mapOf(
                    "DOWNGRADE_MAX_RESOLUTION" to 1080,
                    "EI_EXTRA_REASON" to REASON_BEHIND_LIVE_WINDOW
                )
            )
        }

        return ErrorInterceptor.createType2Full(
            extras = mapOf(
                "EI_EXTRA_REASON" to REASON_BEHIND_LIVE_WINDOW
            )
        )
    }
}
