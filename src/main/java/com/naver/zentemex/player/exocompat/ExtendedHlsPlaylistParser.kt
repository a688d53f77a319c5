package com.naver.zentemex.player.exocompat

import android.net.Uri
import com.naver.zentemex.Feature
import com.naver.zentemex.FeatureKt
import androidx.media3.common.util.Util
import com.naver.zentemex.media3.exoplayer.hls.playlist.DuplicatableHlsPlaylistParser
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.upstream.ParsingLoadable
import java.io.InputStream

class ExtendedHlsPlaylistParser(
    private val features: Set<Feature>,
    private val resolutionRange: IntRange? = null,
    private val reorderCount: Int = 0,
    private val durationThreshold: Long = 0,
    private val targetDuration: Long = 0,
    private val keepDuplicates: Boolean = false,
    private val stripSegments: Boolean = false,
    private val playlistListener: ((HlsPlaylist) -> Unit)? = null,
    multivariantPlaylist: HlsMultivariantPlaylist? = null,
    mediaPlaylist: HlsMediaPlaylist? = null
) : ParsingLoadable.Parser<HlsPlaylist> {
    /**
     * Built once per parser and applied in list order (resolution, then reorder, then independent
     * segments) to the initial multivariant playlist and to every parsed one.
     */
    private val filters: Array<(HlsMultivariantPlaylist) -> HlsMultivariantPlaylist> =
        createFilters()
    /**
     * The multivariant playlist given up front goes through the same filters before the delegate
     * gets it, so it matches playlists filtered in parse(); with none, the delegate gets
     * HlsMultivariantPlaylist.EMPTY.
     */
    private val delegate: DuplicatableHlsPlaylistParser =
            DuplicatableHlsPlaylistParser(
                multivariantPlaylist?.intercept(filters)
                        ?: HlsMultivariantPlaylist.EMPTY,
                mediaPlaylist,
                features.contains(Feature.HLS_PLAYLIST_DUPLICATION),
                keepDuplicates
            )

    private fun createFilters(): Array<(HlsMultivariantPlaylist) -> HlsMultivariantPlaylist> {
        return mutableListOf<(HlsMultivariantPlaylist) -> HlsMultivariantPlaylist>()
            .apply {
                // Resolution Range
                resolutionRange?.takeIf { it.first >= 0 && it.first < it.last }
                    ?.let { add(ResolutionFilter(it)) }

                // Reorder Manifest
                if (FeatureKt.isFeatureEnabled(Feature.HLS_MANIFEST_REORDER, features) && reorderCount > 0) {
                    add(BringToTopReorderer(reorderCount))
                }

                // Independent Segments
                if (FeatureKt.isFeatureEnabled(Feature.HLS_INDEPENDENT_SEGMENTS, features)) {
                    add(IndependentSegments())
                }
            }
            .toTypedArray()
    }

    override fun parse(uri: Uri, inputStream: InputStream): HlsPlaylist {
        var hlsPlaylist = delegate.parse(uri, inputStream)

        when (hlsPlaylist) {
            is HlsMultivariantPlaylist -> {
                hlsPlaylist = hlsPlaylist.intercept(filters)
            }
            is HlsMediaPlaylist -> {
                // Remove segments
                val duration = Util.usToMs(hlsPlaylist.targetDurationUs)
                // Trims only when both limits are positive, the compared field is
                // -9223372036854775807 (the media3 unset-time value), and the duration exceeds
                // durationThreshold.
                if (durationThreshold > 0 &&
                                targetDuration > 0 &&
                                hlsPlaylist.startOffsetUs == -9223372036854775807L &&
                                duration > durationThreshold
                ) {
                    // The trim point is never below targetDuration: duration 30 with
                    // targetDuration 40 passes 40 to Util.msToUs.
                    val containBlockingFactor = maxOf(duration, targetDuration)
                    hlsPlaylist =
                            hlsPlaylist.trimPlaylistAt(
                                    Util.msToUs(containBlockingFactor)
                            )
                }

                // Mark the playlist as an ended playlist
                if (stripSegments) {
                    // Runs after any trimming, so a trimmed playlist is the one marked as ended.
                    hlsPlaylist = hlsPlaylist.copy(playlistType = 1, hasEndTag = true)
                }
            }
        }

        // Called on every parse, media or multivariant, on the thread that calls parse(); the listener
        // gets the result of duplicate(), not the returned instance.
        playlistListener?.invoke(hlsPlaylist.duplicate())
        return hlsPlaylist
    }

}
