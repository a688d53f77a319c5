package com.naver.zentemex.player

/**
 * 재생이 시작되었을 때 리스너에 전달되는 이벤트입니다.
 */
internal object PlayStartedEvent :
    (EventListener) -> Unit {
    /**
     * This object carries no position or state, only the notification itself.
     */
    fun dispatchPlayStarted(listener: EventListener) {
        listener.onPlayStarted()
    }

    override fun invoke(listener: EventListener) {
        dispatchPlayStarted(listener)
    }
}
