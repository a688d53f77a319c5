/*
 * Used as a playlist transform: invoke rebuilds the multivariant playlist through
 * ExoPlayerCompat.copyHlsMultivariantPlaylist, passing the input's own fields back.
 */
package com.naver.zentemex.player.exocompat;

import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Copies the playlist with hasIndependentSegments set; everything else is kept.
 */
public final class IndependentSegments implements Function1<HlsMultivariantPlaylist, HlsMultivariantPlaylist> {

    @Override
    public @NotNull HlsMultivariantPlaylist invoke(@NotNull HlsMultivariantPlaylist hlsMultivariantPlaylist) {
        HlsMultivariantPlaylist p = hlsMultivariantPlaylist;
        // The literal true fills the hasIndependentSegments slot, so the flag is on even when the
        // input playlist had it off.
        return ExoPlayerCompat.copyHlsMultivariantPlaylist(p, p.baseUri, p.tags, p.variants, p.videos, p.audios,
                p.subtitles, p.closedCaptions, p.muxedAudioFormat, p.muxedCaptionFormats, true,
                p.variableDefinitions, p.sessionKeyDrmInitData);
    }
}
