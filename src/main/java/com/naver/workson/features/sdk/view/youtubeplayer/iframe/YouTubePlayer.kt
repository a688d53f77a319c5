package com.naver.workson.features.sdk.view.youtubeplayer.iframe

import com.naver.workson.features.sdk.view.youtubeplayer.listeners.YouTubePlayerListener

/**
 * Commands for a single player, plus listener registration. loadVideo starts playback at
 * startSeconds, while cueVideo only prepares the video there. addListener and removeListener each
 * return a Boolean instead of throwing. release() frees all resources.
 */
interface YouTubePlayer {
    /**
     * Adds a listener for playback events:
     * - `onCurrentSecond`: video's current timestamp in seconds.
     * - `onVideoDuration`: duration of the video in seconds.
     * - `onError`: video errors.
     * - `onVideoId`: id of the video.
     * - `onApiChange`: connected modules in the player.
     * - `onPlaybackQualityChange`: video playback quality.
     * - `onPlaybackRateChange`: video playback speed.
     * - `onVideoLoadedFraction`: how much of the video was loaded.
     * - `onStateChange`: player state.
     */
    fun addListener(listener: YouTubePlayerListener): Boolean

    /**
     * Removes a [YouTubePlayerListener].
     */
    fun removeListener(listener: YouTubePlayerListener): Boolean

    /**
     * loads and plays a video
     *
     * @param videoId         that is played.
     * @param startSeconds    the time from which the video should start playing
     */
    fun loadVideo(
        videoId: String,
        startSeconds: Float
    )

    /**
     * cues a video
     *
     * @param videoId         that is cued.
     * @param startSeconds    the time from which the video should start playing
     */
    fun cueVideo(
        videoId: String,
        startSeconds: Float
    )

    /**
     * pauses the player
     */
    fun pause()

    /**
     * starts the playback of the player
     */
    fun play()

    /**
     * mutes the player
     */
    fun mute()

    /**
     * unMutes the player
     */
    fun unMute()

    /**
     * Sets the player volume in percent.
     */
    fun setVolume(volumePercent: Int)

    /**
     * seeks to a certain time in the video
     */
    fun seekTo(time: Float)

    /**
     * Toggles fullscreen playback.
     */
    fun toggleFullscreen()

    /**
     * Releases all resources.
     */
    fun release()
}
