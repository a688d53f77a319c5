package com.naver.zentemex.player.exocompat;

import com.naver.zentemex.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Copies the playlist with true as its only boolean argument; every other argument is null.
 */
public final class IndependentSegments implements Function1<HlsMultivariantPlaylist, HlsMultivariantPlaylist> {

    @Override
    public @NotNull HlsMultivariantPlaylist invoke(@NotNull HlsMultivariantPlaylist hlsMultivariantPlaylist) {
        return ExoPlayerCompat.copyHlsMultivariantPlaylist(hlsMultivariantPlaylist, null, null, null, null, null, null,
                null, null, null, true, null, null, 3583, null);
    }
}
