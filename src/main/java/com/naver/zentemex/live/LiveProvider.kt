/*
 * Contract for a live status source. It is started with a media item, stopped, and refreshed
 * through update. Observers get status updates or errors through cancelable subscriptions.
 */
package com.naver.zentemex.live

import com.naver.zentemex.Media
import com.naver.zentemex.utils.Cancelable

interface LiveProvider {
    var paused: Boolean

    companion object {
        const val ACTION_SET_QUALITY = "ACTION_SET_QUALITY"
        const val ACTION_BIND_PLAYER = "ACTION_BIND_PLAYER"
    }

    interface Observer {
        fun onLiveStatusUpdated(liveStatus: LiveStatus, extra: Any?)

        fun onError(e: Throwable)
    }

    fun start(media: Media)

    fun stop(playbackFinished: Boolean = false)

    fun update()

    fun subscribe(observer: Observer): Cancelable

    /**
     * The default does nothing, so providers that don't override it ignore every action.
     */
    fun command(action: String, argument: Any? = null) {}
}
