/*
 * Stateless singleton forwarding only the snippet to the orientation-changed callback.
 */
package com.naver.zentemex.analytics

internal object OrientationDispatcher : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onOrientationChanged(snippet)
}
