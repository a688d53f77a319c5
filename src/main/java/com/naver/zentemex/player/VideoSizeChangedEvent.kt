/*
 * Unpacks a video-size player event and passes its width, height, rotation and pixel ratio to a
 * listener's onVideoSizeChanged.
 */
package com.naver.zentemex.player

/**
 * 비디오 크기가 변경되었을 때 다운스트림 리스너에 전달하는 이벤트입니다.
 */
internal class VideoSizeChangedEvent(private val event: PlayerEvent) :
    (EventListener) -> Unit {
    fun dispatchVideoSizeChanged(listener: EventListener) {
        // Cast once so that all four values come from the same event; any other subtype throws
        // ClassCastException here.
        val videoSizeChanged = event as PlayerEvent.VideoSizeChanged
        listener.onVideoSizeChanged(
            videoSizeChanged.width,
            videoSizeChanged.height,
            videoSizeChanged.rotation,
            videoSizeChanged.pixelRatio
        )
    }

    override fun invoke(listener: EventListener) {
        dispatchVideoSizeChanged(listener)
    }
}
