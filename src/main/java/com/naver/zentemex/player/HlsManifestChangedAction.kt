/*
 * Deferred action run when an HLS manifest changes: a media playlist is applied to the player
 * unless it is unchanged, and analytics is then told of the change with its URI.
 */
package com.naver.zentemex.player

import android.net.Uri
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist

internal class HlsManifestChangedAction(
    private val playlist: HlsPlaylist,
    private val player: OxePlayer,
    private val uri: Uri
) : () -> Unit {
    override fun invoke() {
        with(player) {
            if (playlist is HlsMediaPlaylist) {
                // An unchanged media playlist leaves the with block early, so it is neither
                // applied nor reported.
                if (isManifestUnchanged(playlist)) {
                    return@with
                }
                applyHlsMediaPlaylist(playlist)
            }
            // Non-media playlists come straight here; a null listener means nothing is reported.
            analyticsListener?.invoke(AnalyticsEvent.ManifestChanged(uri, playlist))
        }
    }
}
