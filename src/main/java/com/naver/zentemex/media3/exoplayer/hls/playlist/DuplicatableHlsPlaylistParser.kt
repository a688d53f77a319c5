package com.naver.zentemex.media3.exoplayer.hls.playlist

import android.net.Uri
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import java.io.InputStream

/**
 * The SDK's addition to Media3's HLS parser: with [duplicationEnabled], a multivariant playlist that
 * lists the same variant URI more than once keeps only the first of them, unless [keepDuplicates].
 */
class DuplicatableHlsPlaylistParser(
    multivariantPlaylist: HlsMultivariantPlaylist,
    previousMediaPlaylist: HlsMediaPlaylist?,
    private val duplicationEnabled: Boolean,
    private val keepDuplicates: Boolean
) : HlsPlaylistParser(multivariantPlaylist, previousMediaPlaylist) {

    /** A parser of manifests fetched on their own; redirects are followed by the data source that fetches them. */
    constructor(followRedirect: Boolean, keepDuplicates: Boolean) :
        this(HlsMultivariantPlaylist.EMPTY, null, true, keepDuplicates)

    override fun parse(uri: Uri, inputStream: InputStream): HlsPlaylist {
        val playlist = super.parse(uri, inputStream)
        if (!duplicationEnabled || keepDuplicates || playlist !is HlsMultivariantPlaylist) {
            return playlist
        }
        val variants = playlist.variants.distinctBy { it.url }
        if (variants.size == playlist.variants.size) {
            return playlist
        }
        return HlsMultivariantPlaylist(
            playlist.baseUri, playlist.tags, variants, playlist.videos, playlist.audios, playlist.subtitles,
            playlist.closedCaptions, playlist.muxedAudioFormat, playlist.muxedCaptionFormats,
            playlist.hasIndependentSegments, playlist.variableDefinitions, playlist.sessionKeyDrmInitData
        )
    }
}
