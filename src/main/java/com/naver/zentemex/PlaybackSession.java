package com.naver.zentemex;

import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.player.ZenteMexException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hooks around one player's media lifecycle, from loading to release.
 */
public interface PlaybackSession {
    /**
     * Null means no custom loader for this source.
     */
    @Nullable Loader createLoader(@NotNull ZenteMex player, @NotNull Source source);
    void onMediaEnded(@NotNull ZenteMex player, @NotNull Media media);
    void onMediaLoaded(@NotNull ZenteMex player, @NotNull Media media);
    void onMediaPrepared(@NotNull ZenteMex player, @NotNull Media media);
    void onPlaybackError(@NotNull ZenteMex player, @NotNull ZenteMexException e);
    void onPlaybackWarning(@NotNull ZenteMex player, @NotNull ZenteMexException e);
    void onPlayerReleased(@NotNull ZenteMex player);
    void onVideoSizeChanged(@NotNull ZenteMex player, int width, int height);

    /**
     * All callbacks are no-ops and createLoader returns null, so an implementer overrides only the
     * hooks it needs.
     */
    public final class DefaultImpls {
        @Nullable
        public static Loader createLoader(@NotNull PlaybackSession session, @NotNull ZenteMex player, @NotNull Source nextSource) {
            return null;
        }

        public static void onMediaEnded(@NotNull PlaybackSession session, @NotNull ZenteMex player, @NotNull Media media) {
        }

        public static void onMediaLoaded(@NotNull PlaybackSession session, @NotNull ZenteMex player, @NotNull Media nextMedia) {
        }

        public static void onMediaPrepared(@NotNull PlaybackSession session, @NotNull ZenteMex player, @NotNull Media nextMedia) {
        }

        public static void onPlaybackError(@NotNull PlaybackSession session, @NotNull ZenteMex player, @NotNull ZenteMexException e) {
        }

        public static void onPlayerReleased(@NotNull PlaybackSession session, @NotNull ZenteMex player) {
        }

        public static void onPlaybackWarning(@NotNull PlaybackSession session, @NotNull ZenteMex player, @NotNull ZenteMexException w) {
        }

        public static void onVideoSizeChanged(@NotNull PlaybackSession session, @NotNull ZenteMex player, int width, int height) {
        }
    }

    /**
     * Creates a session for a given Source.
     */
    public interface Factory {
        @NotNull
        PlaybackSession createPlaybackSession(@NotNull Source source);
    }
}
