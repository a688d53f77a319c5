package com.naver.zentemex.player

/**
 * 콘텐츠 로드가 완료되었음을 리스너에 알리는 이벤트입니다.
 */
internal object LoadedEvent :
    (EventListener) -> Unit {
    /**
     * Holds no state, so one instance is reused for every dispatch.
     */
    fun dispatchLoaded(listener: EventListener) {
        listener.onLoaded()
    }

    override fun invoke(listener: EventListener) {
        dispatchLoaded(listener)
    }
}
