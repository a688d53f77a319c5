/*
 * Deferred action that, when invoked, reports a captured HLS playlist to the player's analytics
 * dispatch as a manifest-loaded event.
 */
package com.naver.zentemex.player

import androidx.media3.exoplayer.hls.playlist.HlsPlaylist

internal class CapturePlaylistManifestLoadedAction(
    private val player: OxePlayer,
    private val playlist: HlsPlaylist
) : () -> Unit {
    override fun invoke() {
        with(player) { dispatchAnalyticsEvent(AnalyticsEvent.ManifestLoaded(playlist)) }
    }
}
