/*
 * Unpacks the URI and manifest from a stored event into the manifest-changed callback.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.AnalyticsEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ManifestChangedDispatcher(
    private val event: AnalyticsEvent
) : Lambda<Unit>(2), Function2<AnalyticsListener, EventSnippet, Unit> {
    /**
     * The event must be a ManifestChanged; the cast smart-casts it so manifest needs no second
     * cast.
     */
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) =
        listener.onManifestChanged(
            snippet,
            (event as AnalyticsEvent.ManifestChanged).uri,
            event.manifest
        )
}
