/*
 * Wraps a MediaApiAnalytics in FilterAnalytics, filtering events by its isEnabled() by default,
 * while onInit and onRelease always forward straight to the wrapped analytics.
 */
package com.naver.zentemex.analytics

/**
 * [MediaApiFilterAnalytics]는 [MediaApiAnalytics]에 필터를 적용하여 분석을 수행한다.
 */
class MediaApiFilterAnalytics(
    private val analytics: MediaApiAnalytics,
    filter: ((EventSnippet) -> Boolean)? = {

        analytics.isEnabled()
    }
) : FilterAnalytics(analytics, filter) {

    override fun onInit(snippet: EventSnippet) {
        analytics.onInit(snippet)
    }

    override fun onRelease(snippet: EventSnippet) {
        analytics.onRelease(snippet)
    }
}
