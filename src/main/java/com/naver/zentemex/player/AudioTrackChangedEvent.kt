/*
 * Holds the newly selected audio track and reports it through onAudioTrackChanged when invoked
 * with a listener. Invoking the object does the same as calling its dispatch method.
 */
package com.naver.zentemex.player

import com.naver.zentemex.player.quality.AudioTrack

/**
 * 선택된 [AudioTrack]가 변경되었을 때 리스너에게 전달되는 이벤트입니다.
 */
internal class AudioTrackChangedEvent(private val track: AudioTrack) :
    (EventListener) -> Unit {
    fun dispatchAudioTrackChanged(listener: EventListener) {
        listener.onAudioTrackChanged(track)
    }

    override fun invoke(listener: EventListener) {
        dispatchAudioTrackChanged(listener)
    }
}
