/*
 * Builds ExtendedHlsPlaylistParser instances for the HLS playlist tracker and passes the same
 * filtering, trimming and listener settings to every parser it makes. The two creation methods
 * differ only in whether a known multivariant playlist and an optional earlier media playlist are
 * handed on; these become the starting state of the parser's delegate.
 */
package com.naver.zentemex.player.exocompat

import com.naver.zentemex.Feature
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory
import androidx.media3.exoplayer.upstream.ParsingLoadable

class ExtendedHlsPlaylistParserFactory(
    private val features: Set<Feature>,
    private val resolutionRange: IntRange? = null,
    private val reorderCount: Int = 0,
    private val durationThreshold: Long = 0,
    private val targetDuration: Long = 0,
    private val keepDuplicates: Boolean = false,
    private val stripSegments: Boolean = false,
    private val playlistListener: ((HlsPlaylist) -> Unit)? = null
) : HlsPlaylistParserFactory {

    /**
     * Used when no multivariant playlist is known, so the parser's delegate starts from
     * HlsMultivariantPlaylist.EMPTY.
     */
    override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
        return ExtendedHlsPlaylistParser(
            features,
            resolutionRange,
            reorderCount,
            durationThreshold,
            targetDuration,
            keepDuplicates,
            stripSegments,
            playlistListener
        )
    }

    /**
     * The parser runs the given multivariant playlist through its own filters before the delegate
     * sees it, so this starting point matches the filtered playlists that parse() returns.
     */
    override fun createPlaylistParser(
        multivariantPlaylist: HlsMultivariantPlaylist,
        mediaPlaylist: HlsMediaPlaylist?
    ): ParsingLoadable.Parser<HlsPlaylist> {
        return ExtendedHlsPlaylistParser(
            features,
            resolutionRange,
            reorderCount,
            durationThreshold,
            targetDuration,
            keepDuplicates,
            stripSegments,
            playlistListener,
            multivariantPlaylist,
            mediaPlaylist
        )
    }
}
