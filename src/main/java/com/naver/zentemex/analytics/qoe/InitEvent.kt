package com.naver.zentemex.analytics.qoe

import com.naver.zentemex.analytics.EventSnippet

/**
 * Set the log time from [snippet], reset the media time and apply the live or play api.
 */
internal class InitEvent(private val snippet: EventSnippet,
        private val live: Boolean) : (Event) -> Unit {
    override fun invoke(event: Event) {
        // The log time comes from the snippet. The media time starts again at zero.
        event.logTime = snippet.startTs
        event.mediaTime = 0
        // Exactly one api is applied, chosen by [live].
        if (live) event.liveApi()
        else event.playApi()
    }
}
