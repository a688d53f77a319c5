package com.naver.prismplayer.player

import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.player.quality.toVideoQuality

/**
 * The track is converted on every invoke, so once for each listener.
 */
internal class VideoQualityChangeNotifier(private val track: VideoTrack) : (EventListener) -> Unit {

    override fun invoke(listener: EventListener) {
        listener.onVideoQualityChanged(track.toVideoQuality())
    }
}
