package com.naver.zentemex.player

/**
 * 재생 중 에러가 발생했을 때 리스너에 전파하는 이벤트입니다.
 */
internal class ErrorEvent(private val error: ZenteMexException) :
    (EventListener) -> Unit {
    /**
     * The exception given at construction goes to every listener unchanged.
     */
    fun dispatchError(listener: EventListener) {
        listener.onError(error)
    }

    override fun invoke(listener: EventListener) {
        dispatchError(listener)
    }
}
