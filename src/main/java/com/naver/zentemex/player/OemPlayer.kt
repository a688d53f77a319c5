/*
 * Plays sources on the platform MediaPlayer through ProxyPlayer and handles track selection
 * itself. selectTrack records every change as a source parameter and emits a TrackChanged event. A
 * video change re-prepares the same source and returns to the previous position. Subtitle-type
 * changes (type 2) go to the proxy, while types 1 and 3 are only recorded. The factory builds a
 * new player every time and ignores any source passed in.
 */
package com.naver.zentemex.player

import android.content.Context
import com.naver.zentemex.player.proxy.ProxyPlayer

class OemPlayer internal constructor(
    context: Context,
    audioFocusHandler: AudioFocusHandler?,
    interceptors: List<DataInterceptor>? = null
) : ProxyPlayer(context, AndroidMediaPlayer(context, audioFocusHandler), interceptors = interceptors) {

    override fun selectTrack(trackType: Int, trackId: String?) {
        val mss = mediaStreamSource ?: return
        // Before preparation the request is dropped entirely, so it is neither recorded nor
        // announced.
        if (!isPrepared) {
            return
        }
        when (trackType) {
            0 -> {
                putSourceParam(trackType, trackId)
                if (trackId != null) {
                    // A null id is recorded but triggers no reload and no event.
                    updateVideoTrack(mss, trackId)
                    notifyTrackChanged(trackType, trackId)
                }
            }
            2 -> {
                putSourceParam(trackType, trackId)
                super.selectTrack(trackType, trackId)
                notifyTrackChanged(trackType, trackId)
            }
            1,
            3 -> {
                putSourceParam(trackType, trackId)
                notifyTrackChanged(trackType, trackId)
            }
        }
    }

    override fun loadSource(mss: MediaStreamSource, playbackParams: PlaybackParams, autoPlay: Boolean) {
        // Loading skips the proxy and hands the source straight to the wrapped player.
        player.prepare(mss, playbackParams, autoPlay)
    }

    private fun updateVideoTrack(mss: MediaStreamSource, trackId: String) {
        val targetStream = mss.streamSets
            .asSequence()
            .flatMap { it.mediaStreams }
            .filter { !it.isAudioOnly }
            .firstOrNull { it.id == trackId } ?: return
        // The position is read before prepare so that playback resumes at the same spot after the
        // reload. If no non-audio stream has the id, nothing reloads.
        val position = currentPosition
        prepare(mss, playbackParams, false)
        seekTo(position)
    }

    class Factory(
        val context: Context,
        val handler: AudioFocusHandler? = null,
        val interceptors: List<DataInterceptor>? = null
    ) : Player.Factory {
        override fun create(): Player = OemPlayer(context, handler, interceptors)

        override fun createPlayer(mediaStreamSource: MediaStreamSource?): Player = create()
    }

    companion object {
        private fun OemPlayer.notifyTrackChanged(type: Int, id: String?) {
            eventListener?.invoke(PlayerEvent.TrackChanged(type, id))
        }
    }
}
