/*
 * Captures a completion flag and load details, then on invoke forwards both with the snippet to
 * the data-load-completed callback.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.MediaLoadEventInfo
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class DataLoadCompletedDispatcher(
    val completed: Boolean,
    val info: MediaLoadEventInfo
) : Lambda<Unit>(2), Function2<AnalyticsListener, EventSnippet, Unit> {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onDataLoadCompleted(snippet, completed, info)
}
