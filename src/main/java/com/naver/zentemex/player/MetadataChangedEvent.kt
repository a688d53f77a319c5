/*
 * Holds a list of metadata and delivers it as is to a listener's onMetadataChanged. Every listener
 * it is invoked with gets the same list reference.
 */
package com.naver.zentemex.player

import com.naver.zentemex.metadata.Metadata

/**
 * 미디어 메타데이터가 변경되었음을 리스너에 전달하는 이벤트입니다.
 */
internal class MetadataChangedEvent(private val metadata: List<Metadata>) :
    (EventListener) -> Unit {
    fun dispatchMetadataChanged(listener: EventListener) {
        listener.onMetadataChanged(metadata)
    }

    override fun invoke(listener: EventListener) {
        dispatchMetadataChanged(listener)
    }
}
