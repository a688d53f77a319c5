package com.naver.zentemex.player

/**
 * 플레이어 상태가 변경될 때 새 상태를 리스너에 전파합니다.
 */
internal class StateChangedEvent(private val state: ZenteMex.State) :
    (EventListener) -> Unit {
    fun dispatchStateChanged(listener: EventListener) {
        // Carries only the new state, and the previous state is not passed.
        listener.onStateChanged(state)
    }

    override fun invoke(listener: EventListener) {
        dispatchStateChanged(listener)
    }
}
