/*
 * Listener action that reports the given track's video quality, converting the track again on
 * every invocation.
 */
package com.naver.zentemex.player

import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.player.quality.toVideoQuality

internal class VideoQualityChangeNotifier(private val track: VideoTrack) : (EventListener) -> Unit {

    override fun invoke(listener: EventListener) {
        listener.onVideoQualityChanged(track.toVideoQuality())
    }
}
