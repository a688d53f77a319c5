/*
 * Holds one ad error event and, when called with a listener and snippet, passes both to onAdError.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.videoadvertise.AdErrorEvent

internal class ConcatenatedAnalyticsOnAdErrorLambda(private val event: AdErrorEvent) : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) = listener.onAdError(snippet, event)
}
