/*
 * Listener action that passes the given video track unchanged to onVideoTrackChanged.
 */
package com.naver.zentemex.player

import com.naver.zentemex.player.quality.VideoTrack

internal class VideoTrackChangeNotifier(private val track: VideoTrack) : (EventListener) -> Unit {

    override fun invoke(listener: EventListener) {
        listener.onVideoTrackChanged(track)
    }
}
