package com.naver.zentemex.service

import android.os.Bundle
import com.naver.zentemex.player.PlayerFocus
import com.naver.zentemex.service.PlaybackService.Session.Action
import com.naver.zentemex.service.session.BackgroundSession
import gen.base_module.R

/**
 * The SDK's playback service (the concrete [PlaybackService], started with
 * `PlaybackService.start<ZenteMexPlaybackService>()` or by the service's actions): each session takes
 * over the player in focus and keeps it playing in the foreground, with a media notification that
 * pauses and resumes it.
 */
class ZenteMexPlaybackService : PlaybackService() {
    companion object {
        const val CHANNEL_ID = "zentemex_playback_channel"
        const val NOTIFICATION_ID = 2232
    }

    /** The session takes a focus at the priority of the focus now current: the newer focus wins it. */
    override fun createSession(sessionId: Int, bundle: Bundle?): Session =
        PlayerSession(this, sessionId, PlayerFocus.currentPriority)

    private class PlayerSession(service: PlaybackService, sessionId: Int, focusId: Int) :
        BackgroundSession(service, sessionId, focusId) {

        override val notificationInfo: NotificationInfo
            get() {
                // Play or pause as the player is asked to play (buffering too), not only while it plays.
                val playing = player?.isPlayWhenReady == true
                val actions = listOf(
                    Action(Action.PLAY, "Play", android.R.drawable.ic_media_play, !playing, true),
                    Action(Action.PAUSE, "Pause", android.R.drawable.ic_media_pause, playing, true)
                )
                val notification = createDefaultNotification(
                    CHANNEL_ID, appContext.getString(R.string.zentemex_playback_channel),
                    android.R.drawable.ic_media_play, actions
                )
                return NotificationInfo(NOTIFICATION_ID, notification, actions)
            }

        override fun onActionReceived(type: Int) {
            when (type) {
                Action.PLAY -> player?.play()
                Action.PAUSE -> player?.pause()
            }
        }
    }
}
