/*
 * Wraps a player event as a callable that hands the audio focus change value to each listener it
 * is invoked with.
 */
package com.naver.zentemex.player

/**
 * 오디오 포커스 변경 결과를 전달하는 이벤트입니다.
 */
internal class AudioFocusChangeEvent(private val event: PlayerEvent) :
    (EventListener) -> Unit {
    fun dispatchAudioFocusChange(listener: EventListener) {
        // The event must be PlayerEvent.AudioFocusChange, or this cast throws.
        listener.onAudioFocusChange((event as PlayerEvent.AudioFocusChange).focusChange)
    }

    override fun invoke(listener: EventListener) {
        dispatchAudioFocusChange(listener)
    }
}
