/*
 * Turns a failure matched as a stuck playlist refresh into a retry result delayed by stuckTimeout,
 * with extras that mark the reason.
 */
package com.naver.zentemex.player

import com.naver.zentemex.media3.exoplayer.hls.playlist.ExtendedHlsPlaylistTracker

/**
 * 플레이리스트 갱신이 멈춰 발생한 오류([ExtendedHlsPlaylistTracker.PlaylistRefreshException])를 가로채
 * 재시도 결과를 돌려준다.
 *
 * @param stuckTimeout 결과에 전달되는 지연 시간(ms)
 */
class PlaylistStuckInterceptor(
    private val stuckTimeout: Long = 3000L
) : ErrorInterceptor {

    /**
     * Returns null when no cause matches, which leaves the error to other handling.
     */
    override fun intercept(e: Throwable, type: Int, positionMs: Long, player: Player): ErrorInterceptor.Result? {
        return findMatchingCause(e) { ex ->
            ex is ExtendedHlsPlaylistTracker.PlaylistRefreshException && ex.isPlaylistStuck
        }?.let {
            // The elvis operator binds tighter than &&, so type 2 applies only to an ad with zero
            // time shift, and everything else gets type 1.
            val isAd = player.mediaStreamSource?.isAd ?: false && player.timeShift == 0L
            ErrorInterceptor.Result(
                type = if (isAd) 2 else 1,
                delayMs = stuckTimeout,
                extras = mapOf(
                    "ASSERT_PLAYLIST_STUCK" to true,
                    "EI_EXTRA_REASON" to "PLAYLIST_STUCK"
                )
            )
        }
    }
}
