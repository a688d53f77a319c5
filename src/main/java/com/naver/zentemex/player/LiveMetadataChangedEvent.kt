/*
 * Passes live metadata, of any type and possibly null, unchanged to a listener's
 * onLiveMetadataChanged when invoked.
 */
package com.naver.zentemex.player

/**
 * 라이브 메타데이터가 변경되었을 때 리스너에게 전달되는 이벤트입니다.
 */
internal class LiveMetadataChangedEvent(private val metadata: Any?) :
    (EventListener) -> Unit {
    fun dispatchLiveMetadataChanged(listener: EventListener) {
        listener.onLiveMetadataChanged(metadata)
    }

    override fun invoke(listener: EventListener) {
        dispatchLiveMetadataChanged(listener)
    }
}
