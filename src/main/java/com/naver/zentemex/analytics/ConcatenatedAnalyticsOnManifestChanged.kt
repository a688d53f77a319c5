/*
 * Stores a nullable Uri and an untyped, possibly null manifest, and hands both with the snippet to
 * onManifestChanged.
 */
package com.naver.zentemex.analytics

import android.net.Uri

@Suppress("ClassName")
internal class ConcatenatedAnalyticsOnManifestChanged(
    private val uri: Uri?,
    private val manifest: Any?
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snippet: EventSnippet) {
        listener.onManifestChanged(snippet, uri, manifest)
    }
}
