package com.naver.prismplayer.player

import com.naver.prismplayer.MediaText

/**
 * Listener action that reports the captured text track to every listener it is applied to.
 */
internal class TextTrackChangeNotifier(private val text: MediaText) : (EventListener) -> Unit {

    override fun invoke(listener: EventListener) {
        listener.onMediaTextChanged(text)
    }
}
