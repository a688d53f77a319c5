package com.naver.zentemex.media3.exoplayer.hls.playlist

import android.net.Uri
import java.io.IOException

/** The SDK's addition to Media3's HLS playlist tracking: the error a live playlist refresh fails with. */
class ExtendedHlsPlaylistTracker {
    /**
     * A refresh of [url] failed: [isPlaylistStuck] when the playlist stopped advancing, [error] when
     * the refresh itself failed (an error to retry) rather than being given up.
     */
    class PlaylistRefreshException(
        val url: Uri,
        val isPlaylistStuck: Boolean,
        val error: Boolean
    ) : IOException("Playlist refresh failed: $url (stuck=$isPlaylistStuck, error=$error)")
}
