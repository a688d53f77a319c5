/*
 * Carries two live status values and hands both to a listener's onLiveStatusChanged when invoked.
 */
package com.naver.zentemex.player

import com.naver.zentemex.live.LiveStatus

/**
 * 라이브 상태가 변경되었을 때 리스너에게 전달되는 이벤트입니다.
 */
internal class LiveStatusChangedEvent(
    private val status: LiveStatus,
    private val status1: LiveStatus
) :
    (EventListener) -> Unit {
    fun dispatchLiveStatusChanged(listener: EventListener) {
        // The arguments keep constructor order, status first and status1 second.
        listener.onLiveStatusChanged(status, status1)
    }

    override fun invoke(listener: EventListener) {
        dispatchLiveStatusChanged(listener)
    }
}
