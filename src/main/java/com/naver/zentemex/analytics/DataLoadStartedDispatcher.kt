/*
 * Stores an analytics event and passes its load info to the data-load-started callback.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.AnalyticsEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class DataLoadStartedDispatcher(
    private val event: AnalyticsEvent
) : Lambda<Unit>(2), Function2<AnalyticsListener, EventSnippet, Unit> {
    /**
     * The event must be a LoadStared, else the cast throws ClassCastException.
     */
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onDataLoadStarted(snippet, (event as AnalyticsEvent.LoadStared).loadInfo)
}
