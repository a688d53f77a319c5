package com.naver.zentemex.analytics.qoe

import com.naver.zentemex.player.ZenteMexException

/**
 * Report the error recovery with the peer network error of [error] if present,
 * otherwise with its code.
 */
internal class ErrorRecoveryEvent(private val error: Throwable) : (Event) -> Unit {
    override fun invoke(event: Event) {
        // The peer error is used only when it is a non-empty String. Any other value falls back to
        // the code string. Other throwables are wrapped as playback errors so they get a code
        // string too.
        when (val throwable = error) {
            is ZenteMexException -> (throwable.extras.find { it.first == "PeerNetworkError" }
                ?.second as? String)
                ?.takeIf(String::isNotEmpty)
                ?: throwable.codeString
            else -> ZenteMexException.createForPlayback(throwable).codeString
        }.let(event::errorRecovery)
    }
}
