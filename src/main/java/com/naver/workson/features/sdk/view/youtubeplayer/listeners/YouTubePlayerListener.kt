package com.naver.workson.features.sdk.view.youtubeplayer.listeners

import com.naver.workson.features.sdk.view.youtubeplayer.common.PlayerConstants
import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer

/**
 * Playback events of the iframe player (see [YouTubePlayer.addListener]).
 */
interface YouTubePlayerListener {
    fun onReady(youTubePlayer: YouTubePlayer)
    fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState, second: Float)
    fun onSeekTo(youTubePlayer: YouTubePlayer, time: Float)
    fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float)
    fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError)
    fun onApiChange(youTubePlayer: YouTubePlayer)
    fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality)
    fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate)
    fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float)
    fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String)
    fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float)
}
