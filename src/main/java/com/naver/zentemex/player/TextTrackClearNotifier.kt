/*
 * Listener action that passes null to onMediaTextChanged on each call.
 */
package com.naver.zentemex.player

internal object TextTrackClearNotifier : (EventListener) -> Unit {

    override fun invoke(listener: EventListener) {
        listener.onMediaTextChanged(null)
    }
}
