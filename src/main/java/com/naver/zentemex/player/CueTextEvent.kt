/*
 * Forwards the text of a cue-text player event to a listener when invoked.
 */
package com.naver.zentemex.player

/**
 * 자막 텍스트 업데이트를 전달하는 이벤트입니다.
 */
internal class CueTextEvent(private val event: PlayerEvent) :
    (EventListener) -> Unit {
    fun dispatchCueText(listener: EventListener) {
        // The cast throws unless the event is PlayerEvent.CueText.
        listener.onCueText((event as PlayerEvent.CueText).text)
    }

    override fun invoke(listener: EventListener) {
        dispatchCueText(listener)
    }
}
