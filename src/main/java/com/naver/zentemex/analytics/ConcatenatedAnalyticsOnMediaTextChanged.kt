/*
 * Stateless singleton function that forwards the given event snippet to the listener's
 * onMediaTextChanged callback.
 */
package com.naver.zentemex.analytics

@Suppress("ClassName")
internal object ConcatenatedAnalyticsOnMediaTextChanged : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onMediaTextChanged(snippet)
    }
}
