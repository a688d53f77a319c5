package com.naver.zentemex.player

/**
 * 첫 번째 프레임이 렌더링되었을 때 리스너에 전달하는 이벤트입니다.
 */
internal object RenderedFirstFrameEvent :
    (EventListener) -> Unit {
    /**
     * This object holds no state, so one shared instance serves every dispatch.
     */
    fun dispatchRenderedFirstFrame(listener: EventListener) {
        listener.onRenderedFirstFrame()
    }

    override fun invoke(listener: EventListener) {
        dispatchRenderedFirstFrame(listener)
    }
}
