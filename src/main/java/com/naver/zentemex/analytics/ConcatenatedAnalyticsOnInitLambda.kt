/*
 * Stateless singleton that calls the one-argument onInit overload with only the snippet.
 */
package com.naver.zentemex.analytics

internal object ConcatenatedAnalyticsOnInitLambda : (AnalyticsListener, EventSnippet) -> Unit {
    override operator fun invoke(listener: AnalyticsListener, snippet: EventSnippet) = listener.onInit(snippet)
}
