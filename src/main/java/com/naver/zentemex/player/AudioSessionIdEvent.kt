package com.naver.zentemex.player

/**
 * 오디오 세션 ID 변경을 다운스트림 리스너로 전달하는 이벤트입니다.
 */
internal class AudioSessionIdEvent(private val event: PlayerEvent) :
    (EventListener) -> Unit {
    fun dispatchAudioSessionId(listener: EventListener) {
        // Needs a PlayerEvent.AudioSession, and any other subtype throws ClassCastException on
        // dispatch.
        listener.onAudioSessionId((event as PlayerEvent.AudioSession).sessionId)
    }

    override fun invoke(listener: EventListener) {
        dispatchAudioSessionId(listener)
    }
}
