/*
 * Gives every YouTubePlayerListener callback an empty body, so subclasses override only the events
 * they need. onReady, onStateChange, onSeekTo, onCurrentSecond and onError stay open. Duration,
 * video id, API, quality, rate and loaded-fraction callbacks are final, so subclasses never
 * receive them.
 */
package com.naver.workson.features.sdk.view.youtubeplayer.listeners

import com.naver.workson.features.sdk.view.youtubeplayer.common.PlayerConstants
import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer

/**
 * An abstract implementation of [YouTubePlayerListener], which filters out the unused methods.
 */
abstract class AbstractYouTubePlayerListener() : YouTubePlayerListener {
    // The argument is ignored; same as the no-argument constructor.
    constructor(i: Int) : this()

    /**
     * Open no-op; override it to act once the player is ready.
     */
    override fun onReady(youTubePlayer: YouTubePlayer) {}
    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerConstants.PlayerState,
        second: Float
    ) {
    }

    override fun onSeekTo(
        youTubePlayer: YouTubePlayer,
        time: Float
    ) {
    }

    override fun onCurrentSecond(
        youTubePlayer: YouTubePlayer,
        second: Float
    ) {
    }

    /**
     * Errors are silently dropped unless a subclass overrides this.
     */
    override fun onError(
        youTubePlayer: YouTubePlayer,
        error: PlayerConstants.PlayerError
    ) {
    }

    /**
     * From here on each callback is final, so a subclass cannot observe these events.
     */
    final override fun onApiChange(youTubePlayer: YouTubePlayer) {}
    final override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlayerConstants.PlaybackQuality
    ) {
    }

    final override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer,
        playbackRate: PlayerConstants.PlaybackRate
    ) {
    }

    final override fun onVideoDuration(
        youTubePlayer: YouTubePlayer,
        duration: Float
    ) {
    }

    final override fun onVideoId(
        youTubePlayer: YouTubePlayer,
        videoId: String
    ) {
    }

    final override fun onVideoLoadedFraction(
        youTubePlayer: YouTubePlayer,
        loadedFraction: Float
    ) {
    }
}
