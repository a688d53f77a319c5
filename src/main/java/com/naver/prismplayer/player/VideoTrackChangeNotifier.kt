package com.naver.prismplayer.player

import com.naver.prismplayer.player.quality.VideoTrack

/**
 * Listener action that forwards the captured video track unchanged to onVideoTrackChanged.
 */
internal class VideoTrackChangeNotifier(private val track: VideoTrack) : (EventListener) -> Unit {

    override fun invoke(listener: EventListener) {
        listener.onVideoTrackChanged(track)
    }
}
