/*
 * Forwards the metadata of a metadata player event to a listener's onMetadataChanged.
 */
package com.naver.zentemex.player

/**
 * Metadata 이벤트를 downstream으로 전파합니다.
 */
internal class PlayerMetadataEvent(private val event: PlayerEvent) :
    (EventListener) -> Unit {
    fun dispatchMetadata(listener: EventListener) {
        // The event must be PlayerEvent.Metadata, or this cast throws.
        listener.onMetadataChanged((event as PlayerEvent.Metadata).metadata)
    }

    override fun invoke(listener: EventListener) {
        dispatchMetadata(listener)
    }
}
