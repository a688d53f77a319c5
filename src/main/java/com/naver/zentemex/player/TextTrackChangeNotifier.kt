/*
 * Listener action that reports the given media text as the new text selection.
 */
package com.naver.zentemex.player

import com.naver.zentemex.MediaText

internal class TextTrackChangeNotifier(private val text: MediaText) : (EventListener) -> Unit {

    override fun invoke(listener: EventListener) {
        listener.onMediaTextChanged(text)
    }
}
