/*
 * Reports a playback speed change to a listener as a whole-number percentage.
 */
package com.naver.zentemex.player

/**
 * 재생 속도가 변경되면 퍼센트 단위로 전달합니다.
 */
internal class PlaybackSpeedChangedEvent(private val speed: Float) :
    (EventListener) -> Unit {
    fun dispatchPlaybackSpeedChanged(listener: EventListener) {
        // Multiplies and then truncates. For example, 1.25f gives 125 and 0.755f gives 75.
        listener.onPlaybackSpeedChanged((speed * 100f).toInt())
    }

    override fun invoke(listener: EventListener) {
        dispatchPlaybackSpeedChanged(listener)
    }
}
