/*
 * Wraps an analytics listener so that positions from a clipped item are reported on the full
 * media's timeline. Loading a clip registers a snippet transform that shifts positions, and a
 * reset or timeline change removes it. Seek callbacks are shifted by the clip's own start: with a
 * clip start of 5000, a seek target of 2000 is forwarded as 7000. Live snippets pass through
 * unchanged.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.Clip

internal class ClippingAnalytics(listener: AnalyticsListener, private val clip: Clip) : FilterAnalytics(listener) {

    /**
     * Holds the transform this instance registered, so that only that one is removed later; it is
     * null when none is active.
     */
    private var pendingTransform: ((EventSnippet) -> EventSnippet)? = null

    // Offsets the position by the clip start unless the snippet is live.
    private fun adjustTimeForClip(before: Long, snippet: EventSnippet): Long {
        return if (!snippet.isLive) {
            before + clip.startMs
        } else {
            before
        }
    }

    /**
     * The snippet on the media's own timeline: the player reports clip positions from 0, and the
     * clip starts at [startMs] (a live snippet keeps its positions, as in [adjustTimeForClip]).
     */
    private fun clipEventSnippet(snippet: EventSnippet, clip: Clip, startMs: Long): EventSnippet =
        if (snippet.isLive || clip.startMs < 0L) snippet else snippet.copy(
            currentPosition = snippet.currentPosition + startMs,
            bufferedPosition = snippet.bufferedPosition + startMs
        )

    private fun clearTransform() {
        pendingTransform?.let { removeTransforms(it) }
        pendingTransform = null
    }

    override fun onClippingLoaded(snippet: EventSnippet, timeMs: Long) {
        // The lambda captures timeMs from the load, so later snippets shift by that value rather
        // than by the clip's current start.
        val transform: (EventSnippet) -> EventSnippet = { e: EventSnippet ->
            clipEventSnippet(e, clip, timeMs)
        }
        pendingTransform = transform
        addTransforms(transform)
        super.onClippingLoaded(snippet, timeMs)
    }

    override fun onReset(snippet: EventSnippet) {
        // A reset is forwarded before the transform is dropped, while a timeline change drops the
        // transform first.
        super.onReset(snippet)
        clearTransform()
    }

    override fun onSeekFinished(snippet: EventSnippet, targetPositionMs: Long) {
        return super.onSeekFinished(snippet, adjustTimeForClip(targetPositionMs, snippet))
    }

    override fun onSeekStarted(snippet: EventSnippet, positionMs: Long, targetPositionMs: Long) {
        return super.onSeekStarted(
            snippet,
            adjustTimeForClip(positionMs, snippet),
            adjustTimeForClip(targetPositionMs, snippet)
        )
    }

    override fun onTimelineChanged(previous: EventSnippet, snippet: EventSnippet) {
        clearTransform()
        super.onTimelineChanged(previous, snippet)
    }
}
