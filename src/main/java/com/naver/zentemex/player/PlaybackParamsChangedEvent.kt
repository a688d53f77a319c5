/*
 * Carries the previous and current playback parameters and passes both to a listener's
 * onPlaybackParamsChanged when invoked.
 */
package com.naver.zentemex.player

/**
 * 재생 파라미터가 변경되었을 때 리스너에 전달하는 이벤트입니다.
 */
internal class PlaybackParamsChangedEvent(
    private val oldParams: PlaybackParams,
    private val newParams: PlaybackParams
) : (EventListener) -> Unit {
    fun dispatchPlaybackParamsChanged(listener: EventListener) {
        // The order matters: old parameters first, then new.
        listener.onPlaybackParamsChanged(oldParams, newParams)
    }

    override fun invoke(listener: EventListener) {
        dispatchPlaybackParamsChanged(listener)
    }
}
