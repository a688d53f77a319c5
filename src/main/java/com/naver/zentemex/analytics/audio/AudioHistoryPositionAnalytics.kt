/*
 * Reports the audio playback position to a history-position API when the state becomes PLAYING,
 * PAUSED or FINISHED, after a seek finishes, and on reset. sendLog reads apiUrl, callbackData and
 * sessionId from the MediaApiAnalytics base and picks the position. It sends only when the
 * position differs from the last one sent. Errors are logged and a successful result is ignored.
 */
package com.naver.zentemex.analytics.audio

import com.naver.zentemex.analytics.EventSnippet
import com.naver.zentemex.analytics.MediaApiAnalytics
import com.naver.zentemex.api.sendAudioHistoryPosition
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException

class AudioHistoryPositionAnalytics : MediaApiAnalytics() {
    companion object {
        const val TAG = "AudioHistoryPositionAnalytics"
    }
    override val analyticsName: String = "AudioMediaApi@PlayHistoryPosition"
    /**
     * Last position passed to the API, in the snippet's milliseconds. It is updated when the
     * request is started, not when it succeeds, and onReset sets it back to 0.
     */
    private var lastPosition: Long = 0

    private fun sendLog(snippet: EventSnippet) {
        // Copies the base properties into locals so the null checks below smart-cast and the same
        // values are used inside the execute block.
        val apiUrl = apiUrl
        val callbackData = callbackData
        val sessionId = sessionId
        if (apiUrl != null && callbackData?.data != null) {
            // once finished, the duration is reported as the position
            val isFinished = snippet.playerState == ZenteMex.State.FINISHED ||
                    snippet.currentPosition >= snippet.duration
            // Example: currentPosition 180500 with duration 180000 counts as finished, so 180000
            // is sent as 180.0 seconds with the finished flag true.
            val position = if (isFinished) {
                snippet.duration
            } else {
                snippet.currentPosition
            }
            // Skips a position equal to the last one sent, so several state changes at the same
            // spot send once, and also skips negative positions.
            if (lastPosition != position && position >= 0) {
                lastPosition = position
                execute {
                    sendAudioHistoryPosition(
                        apiUrl,
                        sessionId,
                        position / 1000.0,
                        isFinished,
                        callbackData.data
                    )
                        .subscribe({

                        }, {
                            Logger.error(TAG, "sendLog : error = $it")
                        })

                }
            }
        } else {
            Logger.error(TAG, "sendApi: invalid arguments apiUrl = $apiUrl callbackData = ${callbackData?.data}")
        }
    }

    override fun onPlayerStateChanged(
        snippet: EventSnippet,
        state: ZenteMex.State,
        exception: ZenteMexException?
    ) {
        super.onPlayerStateChanged(snippet, state, exception)
        when (state) {
            ZenteMex.State.PLAYING,
            ZenteMex.State.PAUSED,
            ZenteMex.State.FINISHED -> {
                Logger.info(TAG, "onPlayerStateChanged : state = $state")
                sendLog(snippet)
            }
            else -> Unit
        }
    }

    override fun onReset(snippet: EventSnippet) {
        super.onReset(snippet)
        sendLog(snippet)
        // sendLog runs first so the final position is still reported. The reset afterwards keeps
        // the next item's first position from being taken as a repeat.
        lastPosition = 0
    }

    override fun onSeekFinished(snippet: EventSnippet, position: Long) {
        super.onSeekFinished(snippet, position)
        sendLog(snippet)
    }
}
