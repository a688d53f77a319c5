package com.naver.zentemex

import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException

/**
 * Hooks around one player's media lifecycle, from loading to release. All callbacks are no-ops and
 * createLoader returns null, so an implementer overrides only the hooks it needs.
 */
interface PlaybackSession {
    /**
     * Null means no custom loader for this source.
     */
    fun createLoader(player: ZenteMex, source: Source): Loader? = null

    /** Playback of [media] starts (the player is bound and its session started). */
    fun onMediaEnded(player: ZenteMex, media: Media) {}

    fun onMediaLoaded(player: ZenteMex, media: Media) {}

    fun onMediaPrepared(player: ZenteMex, media: Media) {}

    fun onPlaybackError(player: ZenteMex, e: ZenteMexException) {}

    fun onPlaybackWarning(player: ZenteMex, e: ZenteMexException) {}

    fun onPlayerReleased(player: ZenteMex) {}

    /** The player's focus priority changed from [previous] to [priority]. */
    fun onPlayerPriorityChanged(player: ZenteMex, priority: Int, previous: Int) {}

    /**
     * Creates a session for a given Source.
     */
    fun interface Factory {
        fun createPlaybackSession(source: Source): PlaybackSession
    }
}
