/*
 * Wraps a multi-track value and reports it to a listener through onMultiTrackChanged. Calling the
 * object as a function is the same as calling its dispatch method.
 */
package com.naver.zentemex.player

import com.naver.zentemex.MultiTrack

/**
 * [MultiTrack] 구성이 변경될 때 리스너에게 전파되는 이벤트입니다.
 */
internal class MultiTrackChangedEvent(private val track: MultiTrack) :
    (EventListener) -> Unit {
    fun dispatchMultiTrackChanged(listener: EventListener) {
        listener.onMultiTrackChanged(track)
    }

    override fun invoke(listener: EventListener) {
        dispatchMultiTrackChanged(listener)
    }
}
