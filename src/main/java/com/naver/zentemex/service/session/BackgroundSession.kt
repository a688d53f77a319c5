/*
 * Maintains a foreground media notification for a player focus session. attachPlayer calls
 * registerActionReceiver, which registers a receiver for the notification's actions and starts
 * foreground with the subclass-supplied notificationInfo. detachPlayer clears the disposables,
 * which unregisters that receiver, and requests a stop if the session is in the foreground. Each
 * state change calls invalidateNotification, which either re-posts the notification under the same
 * id or swaps the foreground notification when the id has changed. Subclasses provide
 * notificationInfo, can build it with createDefaultNotification, and react to button presses by
 * overriding onActionReceived.
 */
package com.naver.zentemex.service.session

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.service.PlaybackService
import com.naver.zentemex.service.PlayerFocusSession
import com.naver.zentemex.service.getActionTypeTag
import com.naver.zentemex.service.addAction
import com.naver.zentemex.utils.getAppScopedService
import com.naver.zentemex.utils.registerReceiverWithFlags
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import java.util.ArrayList

abstract class BackgroundSession(
    service: PlaybackService,
    sessionId: Int,
    foregroundId: Int
) : PlayerFocusSession(service, sessionId, foregroundId) {
    companion object {
        const val TAG4 = "BackgroundSession"

        @JvmStatic
        fun createDefaultNotificationChannel(channelId: String) {
            // The channel id is also used as its visible name.
            createDefaultNotificationChannel(channelId, channelId)
        }

        @JvmStatic
        fun createDefaultNotificationChannel(channelId: String, channelName: String) {
            val appContext = ZenteMex.config.application
            appContext.getAppScopedService(NotificationManager::class.java)?.apply {
                // A channel is created only when no existing channel has this id; if the channel
                // list is null, the comparison is still true and the channel is created.
                if (notificationChannels?.find { it.id == channelId } == null) {
                    createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW))
                }
            }
        }
    }

    /**
     * Holds the action that unregisters actionReceiver; clear() runs it and leaves the container
     * usable for the next attach.
     */
    private val disposables = CompositeDisposable()

    data class NotificationInfo(val id: Int, val notification: Notification, val actions: List<PlaybackService.Session.Action>)

    /**
     * When null, registerActionReceiver neither registers a receiver nor starts foreground, and
     * invalidateNotification does nothing.
     */
    abstract val notificationInfo: NotificationInfo?

    override fun attachPlayer(player: ZenteMex) {
        super.attachPlayer(player)
        Logger.debug(TAG4, "onGotFocus")
        registerActionReceiver()
    }

    override fun detachPlayer(player: ZenteMex) {
        super.detachPlayer(player)
        Logger.debug(TAG4, "onLostFocus")
        disposables.clear()
        if (hasForeground()) {
            requestStop()
        }
    }

    fun cancelNotification() {
        cancelNotification(foregroundId)
    }

    /**
     * A null id is ignored, and any exception from cancel is swallowed by runCatching.
     */
    fun cancelNotification(id: Int?) {
        id?.let { idToCancel ->
            runCatching {
                NotificationManagerCompat.from(appContext).cancel(idToCancel)
            }
        }
    }

    fun createDefaultNotification(
        channelId: String,
        channelName: String,
        icon: Int,
        actions: List<PlaybackService.Session.Action> = emptyList(),
        function: (NotificationCompat.Builder.() -> Unit)? = null
    ): Notification {
        createDefaultNotificationChannel(channelId, channelName)
        val builder = NotificationCompat.Builder(service, channelId)
        val mediaStyle = MediaStyle()
        builder.setStyle(mediaStyle)

        // The title is set only when player, media, mediaMeta and title are all non-null.
        player?.media?.let { media ->
            media.mediaMeta?.let {
                it.title?.let { builder.setContentTitle(it) }
            }
        }

        builder.setSmallIcon(icon)
        builder.setShowWhen(false)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)

        // Only PLAYING makes the notification ongoing with a chronometer; any other state, or no
        // player, clears both.
        when (player?.state) {
            ZenteMex.State.PLAYING -> {
                builder.setOngoing(true)
                builder.setUsesChronometer(true)
            }
            else -> {
                builder.setOngoing(false)
                builder.setUsesChronometer(false)
            }
        }

        // Indices of the actions shown in the compact view.
        val compactFlags = ArrayList<Int>()
        // Compact indices are positions in the actions list, so for actions [A, B, C] with only A
        // and C flagged the compact view gets 0 and 2.
        for ((i, action) in actions.withIndex()) {
            action.addAction(builder)
            if (action.isShowInCompactView) {
                compactFlags.add(i)
            }
        }
        mediaStyle.setShowActionsInCompactView(*compactFlags.toIntArray())

        // The caller's block runs last, so it can override any setting made above.
        function?.invoke(builder)

        return builder.build()
    }

    /**
     * Default does nothing; type is the integer extra carried by the broadcast.
     */
    open fun onActionReceived(type: Int) {
    }

    fun registerActionReceiver() {
        notificationInfo?.apply {
            if (actions.isNotEmpty()) {
                // Each action adds the string "ACTION_" plus its class's canonical name, a dot and
                // its title to the filter, so broadcasts with any other action string never reach
                // actionReceiver.
                registerReceiverWithFlags(appContext, actionReceiver, IntentFilter().apply {
                    actions.forEach {
                        addAction("ACTION_${it::class.java.canonicalName}.${it.title}")
                    }
                })
                disposables.add(Disposables.fromAction {
                    appContext.unregisterReceiver(actionReceiver)
                })
            }
            // Foreground starts whenever notificationInfo is non-null, even with no actions.
            startForeground(id, notification)
        }
    }

    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                // 999 is the fallback when the extra is missing; such broadcasts are logged but
                // never forwarded.
                val type = intent.getIntExtra("__ACTION_TYPE__", 999)
                Logger.info(TAG4, "Action Broadcast: ${intent.action} type=${getActionTypeTag(type)}")
                if (type != 999) {
                    onActionReceived(type)
                }
            }
        }
    }

    fun updateNotification(notification: Notification) {
        // Does nothing while foregroundId is null.
        foregroundId?.let { id ->
            runCatching {
                NotificationManagerCompat.from(appContext).notify(id, notification)
            }
        }
    }

    @JvmOverloads
    fun invalidateNotification(message: String = "") {
        Logger.debug(TAG4, "invalidateNotification: `$message`")
        // Example: with foregroundId 1 and notificationInfo.id 2, notification 1 is cancelled,
        // foreground stops, and foreground restarts with notification 2.
        foregroundId?.let { lastForegroundId ->
            notificationInfo?.let { notificationInfo ->
                if (lastForegroundId != notificationInfo.id) {
                    // The notification id changed, so the foreground notification is replaced.
                    cancelNotification(lastForegroundId)
                    stopForeground()
                    startForeground(notificationInfo.id, notificationInfo.notification)
                } else {
                    updateNotification(notificationInfo.notification)
                }
            }
        }
    }

    override fun release(sessionId: Long, token: Bundle?) {
        // The notification is cancelled before the parent release runs.
        cancelNotification()
        super.release(sessionId, token)
    }

    @CallSuper
    override fun onStateChanged(state: ZenteMex.State) {
        invalidateNotification("onStateChanged")
    }
}
