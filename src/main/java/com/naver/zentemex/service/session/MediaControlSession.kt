/*
 * Binds the currently focused ZenteMex player to a MediaSessionCompat, a MediaController and a
 * foreground notification whose contents a subclass supplies through buildControlInfo. Player
 * events call updatePlaybackState and invalidateNotification, which push the enabled flags,
 * metadata and custom actions to the controller and then post or restart the foreground
 * notification. Session callbacks, media buttons, action broadcasts and onMessage all turn into an
 * integer action type for onHandleAction, with 999 used as "no action" on several paths.
 * attachSession must run before the controller exists, and release5 clears the controller,
 * listeners, the focus observer and the receiver both before re-attaching and on release.
 */
package com.naver.zentemex.service.session

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.annotation.CallSuper
import androidx.core.app.NotificationManagerCompat
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.EventListener
import com.naver.zentemex.player.PlayerFocus
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.service.PlaybackService
import com.naver.zentemex.service.PlaybackService.Session.Action
import com.naver.zentemex.service.getActionTypeTag
import com.naver.zentemex.service.mediasession.BecomingNoisyReceiver
import com.naver.zentemex.service.mediasession.MediaControlMeta
import com.naver.zentemex.service.mediasession.MediaController
import com.naver.zentemex.utils.registerReceiverWithFlags
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables

/**
 * 미디어 컨트롤 Session(MediaSessionCompat, Notification Action 등이 포함된 Session)
 */
abstract class MediaControlSession @JvmOverloads constructor(
    service: PlaybackService,
    sessionId: Int,
    tag: String = TAG
) : PlaybackService.Session(service, sessionId), EventListener {

    companion object {
        const val TAG = "MediaControlSession"

        /**
         * onMessage reacts only to this code and reads the action type from the bundle under
         * EXTRA_ACTION_KEY.
         */
        const val ACTION_CUSTOM_CODE = 19
        const val EXTRA_ACTION_KEY = "com.naver.zentemex.service.session.MediaControlSession.ExtraActionKey"
    }

    /**
     * notificationId decides whether invalidateNotification updates in place or restarts
     * foreground, and actions feed actionIds, the enabled flags and the custom actions.
     */
    data class MediaControlInfo(
        val notificationId: Int,
        val notification: Notification,
        val actions: List<Action>,
        val metaData: MediaControlMeta?
    )

    /**
     * Acts only when the player changes, so only the current player's events reach this session.
     * It moves the listener and attaches or detaches the controller if one exists, so assigning
     * the same player does nothing.
     */
    var player: ZenteMex? = null
        set(value) {
            if (field != value) {
                field?.let {
                    it.removeEventListener(this)
                }
                value?.let {
                    it.addEventListener(this)
                }
                mediaController?.apply {
                    if (value != null) {
                        attachPlayer(value)
                    } else {
                        detachPlayer()
                    }
                }
                field = value
            }
        }

    var playerFocus: PlayerFocus? = null

    /**
     * Created in attachSession and nulled in release5; updateController and the player setter skip
     * it while it is null.
     */
    private var mediaController: MediaController? = null

    /**
     * noisyReceiver's initializer reads sessionToken, so this session is in fact created while the
     * object is constructed.
     */
    private val mediaSessionLazy = lazy { MediaSessionCompat(service, tag) }
    val mediaSession: MediaSessionCompat
        get() = mediaSessionLazy.value

    /**
     * Registered while the player is PLAYING or BUFFERING, unregistered otherwise and in release5.
     */
    protected open val noisyReceiver = BecomingNoisyReceiver(
        service,
        mediaSession.sessionToken,
        true
    )

    // action type -> PlaybackStateCompat action flag
    protected open val actionFlags: Map<Int, Long> = mapOf(
        1 to PlaybackStateCompat.ACTION_PLAY,
        2 to PlaybackStateCompat.ACTION_PAUSE,
        3 to PlaybackStateCompat.ACTION_PLAY_PAUSE,
        5 to PlaybackStateCompat.ACTION_SKIP_TO_NEXT,
        4 to PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS,
        6 to PlaybackStateCompat.ACTION_FAST_FORWARD,
        7 to PlaybackStateCompat.ACTION_REWIND,
        8 to PlaybackStateCompat.ACTION_SEEK_TO
    )

    /**
     * Types from the last built control info; onHandleMediaButton checks for type 3 here.
     */
    private var actionIds = listOf<Int>()
    /**
     * Compared in updateController so the controller's custom actions are reassigned only on
     * change; emptied in release5 so the next update pushes them again.
     */
    private var customActions = listOf<Action>()

    /**
     * Holds the action receiver's unregistration; clear() in detachSession and release5 disposes
     * it, which unregisters the receiver.
     */
    private val disposables = CompositeDisposable()

    /**
     * Returning null makes invalidateNotification and registerActionReceiver do nothing.
     */
    abstract fun buildControlInfo(): MediaControlInfo?

    abstract fun onHandleAction(actionType: Int, data: Bundle?): Boolean

    /**
     * release5 runs first so a repeated call does not leave the old controller or focus observer
     * in place. If the package has no launch intent, a null session activity is set.
     */
    fun attachSession() {
        release5()
        val intent = service.packageManager?.getLaunchIntentForPackage(service.packageName)
        val pendingIntent = intent?.let { PendingIntent.getActivity(service, 0, it, PendingIntent.FLAG_IMMUTABLE) }
        mediaSession.setSessionActivity(pendingIntent)

        mediaController = MediaController(service, mediaSession).apply {
            playbackActionHandler = { player, action, data -> onHandleControlAction(player, action, data) }
            customActionHandler = { action, extras -> onHandleAction(action, extras) }
            mediaButtonHandler = { player, intent -> onHandleMediaButton(player, intent) }
        }

        // If the focused group has no player, player stays null from release5.
        PlayerFocus.currentFocus?.let {
            it.player?.let { player ->
                this.player = player
                this.playerFocus = PlayerFocus.currentFocus
            }
        }
        PlayerFocus.addGlobalObserver(playerFocusObserver)
    }

    /**
     * With no player it returns without touching the noisy receiver.
     */
    open fun updatePlaybackState() {
        val player = player ?: return
        when (player.state) {
            ZenteMex.State.PLAYING, ZenteMex.State.BUFFERING -> noisyReceiver.register()
            else -> noisyReceiver.unregister()
        }
    }

    @JvmOverloads
    fun invalidateNotification(reason: String = "") {
        Logger.d(TAG, "invalidateNotification: `$reason`")
        // A null control info leaves actionIds and the notification unchanged.
        val notificationInfo = buildControlInfo() ?: return
        actionIds = notificationInfo.actions.map { it.type }
        updateController(notificationInfo)
        // Same id means the foreground notification is updated in place. Otherwise the old one is
        // cancelled and foreground restarts under the new id. stopForeground(false) runs before
        // startForeground2, and on the first call there is no id to cancel.
        if (foregroundId == notificationInfo.notificationId) {
            postNotification(notificationInfo.notification)
        } else {
            foregroundId?.let {
                cancelNotification(it)
            }
            stopForeground(false)
            startForeground(notificationInfo.notificationId, notificationInfo.notification)
        }
    }

    // Custom actions (0) and internal actions (>= 1000) that have no PlaybackStateCompat flag
    protected fun isValidAction(action: Action): Boolean {
        val type = action.type
        // Example: type 0 is valid, 1000 is valid unless actionFlags maps it, and 3 is never valid
        // since it is below 1000.
        return (action.type == 0) or (type >= 1000 && !actionFlags.containsKey(type))
    }

    /**
     * A real focus change to a group with a player calls onPlayerAttached, while losing all focus
     * detaches the session. If the new focus has no player, nothing happens.
     */
    private val playerFocusObserver = object : PlayerFocus.GlobalObserver {
        override fun onFocusChanged(prev: Int, next: Int) {
            super.onFocusChanged(prev, next)
            if (prev != next) {
                if (PlayerFocus.currentFocus != null) {
                    PlayerFocus.currentFocus?.player?.let {
                        onPlayerAttached(it, prev, next)
                    }
                } else {
                    detachSession()
                }
            }
        }

        override fun onFocusGained(group: Int) {
            super.onFocusGained(group)
        }

        override fun onFocusLost(group: Int) {
            super.onFocusLost(group)
        }
    }

    /**
     * The player is set first so updatePlaybackState and buildControlInfo see the new player.
     */
    open fun onPlayerAttached(player: ZenteMex, prev: Int, next: Int) {
        this.player = player
        this.playerFocus = PlayerFocus.currentFocus
        updatePlaybackState()
        invalidateNotification("Attaching Player")
    }

    /**
     * The custom action id is the action type as a string; returning null drops the action, since
     * updateController uses mapNotNull.
     */
    open fun toCustomAction(action: Action): PlaybackStateCompat.CustomAction? {
        return PlaybackStateCompat.CustomAction.Builder(action.type.toString(), action.title, action.iconRes).build()
    }

    /**
     * Maps a PlaybackStateCompat flag back to its type, e.g. ACTION_SKIP_TO_NEXT gives 5 and calls
     * onHandleAction(5, extras). An unmapped flag returns false without calling it.
     */
    open fun onHandleControlAction(player: ZenteMex?, action: Long, extras: Bundle?): Boolean {
        return invertActionFlags()[action]?.let { type ->
            onHandleAction(type, extras)
        } ?: false
    }

    /**
     * Only key-down events are handled; key-up returns false.
     */
    open fun onHandleMediaButton(player: ZenteMex?, intent: Intent): Boolean {
        val keyEvent = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT) ?: return false
        val action = keyEvent.action
        val keycode = keyEvent.keyCode
        Logger.d(TAG, "onHandleMediaButton : keycode = $keycode action = $action")
        if (action != KeyEvent.ACTION_DOWN) return false
        return when (keycode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                // play/pause
                3
            }

            // Example: with actionIds [3, 5] PLAY sends 3, and with [1, 2] it sends 1.
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                // play/pause if offered, else play
                if (actionIds.contains(3)) 3
                else 1
            }

            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                // play/pause if offered, else pause
                if (actionIds.contains(3)) 3
                else 2
            }

            KeyEvent.KEYCODE_FORWARD, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                // fast forward
                6
            }

            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                // rewind
                7
            }

            KeyEvent.KEYCODE_MEDIA_NEXT -> {
                // next
                5
            }

            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                // previous
                4
            }

            // no action
            else -> 999
        }.let {
            // Unlike the receiver and onMessage, 999 is passed on here, so onHandleAction decides
            // what it means.
            onHandleAction(it, null)
        }
    }


    /**
     * Clears the player and focus and unregisters the action receiver, requesting a stop only
     * while foreground is held.
     */
    open fun detachSession() {
        player = null
        playerFocus = null
        disposables.clear()
        if (hasForeground()) {
            requestStop()
        }
    }

    /**
     * player is nulled before mediaController, so the setter still reaches the controller's
     * detachPlayer; the media button handler is cleared first.
     */
    internal fun release5() {
        mediaController?.mediaButtonHandler = null
        player = null
        mediaController = null
        customActions = listOf()
        noisyReceiver.unregister()
        PlayerFocus.removeGlobalObserver(playerFocusObserver)
        disposables.clear()
    }


    /**
     * A null id, as before any foreground start, does nothing, and cancel failures are swallowed.
     */
    fun cancelNotification() = cancelNotification(foregroundId)
    fun cancelNotification(notificationId: Int?) {
        notificationId?.runCatching {
            NotificationManagerCompat.from(appContext).cancel(this)
        }
    }

    /**
     * One filter action is added per action, built from its class name and title. The receiver's
     * unregistration goes into disposables, and foreground starts even when there are no actions.
     */
    fun registerActionReceiver() {
        buildControlInfo()?.let {
            if (it.actions.isNotEmpty()) {
                actionIds = it.actions.map { it.type }
                updateController(it)
                registerReceiverWithFlags(
                    appContext,
                    actionReceiver,
                    IntentFilter().apply {
                        it.actions.forEach { action ->
                            addAction("ACTION_${action.javaClass.canonicalName}.${action.title}")
                        }
                    }
                )

                disposables.add(Disposables.fromAction { appContext.unregisterReceiver(actionReceiver) })
            }
            startForeground(it.notificationId, it.notification)
        }
    }

    /**
     * The type comes from the "__ACTION_TYPE__" extra, defaulting to 999, which is ignored.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                val actionType = it.getIntExtra("__ACTION_TYPE__", 999)
                Logger.i(TAG, "Action Broadcast: ${it.action} type=${getActionTypeTag(actionType)}")
                if (actionType != 999) {
                    onHandleAction(actionType, null)
                }
            }
        }
    }

    /**
     * Example: play (1, enabled), next (5, enabled) and rewind (7, disabled) give ACTION_PLAY or
     * ACTION_SKIP_TO_NEXT; types without a flag add 0.
     */
    internal fun computeActionFlags(actionItems: List<Action>): Long {
        return actionItems.fold(0L) { flag, action ->
            if (action.isEnabled) {
                flag or (actionFlags[action.type] ?: 0L)
            } else flag
        }
    }

    /**
     * Only enabled actions that isValidAction accepts become custom actions; the enabled flags
     * come from computeActionFlags.
     */
    private fun updateController(info: MediaControlInfo) {
        mediaController?.let { mc ->
            mc.enabledActions = computeActionFlags(info.actions)

            mc.setMediaControlMeta(info.metaData)

            info.actions.filter { action -> isValidAction(action) && action.isEnabled }.let { convert ->
                if (customActions != convert) {
                    customActions = convert
                    mc.customActions = convert.mapNotNull { action -> toCustomAction(action) }
                }
            }
        }
    }

    /**
     * Posts only while a foreground id exists; notify failures are swallowed.
     */
    private fun postNotification(notification: Notification) {
        foregroundId?.let {
            runCatching {
                NotificationManagerCompat.from(appContext)
                    .notify(it, notification)
            }
        }
    }

    /**
     * Reading this property attaches the session and registers the action receiver before
     * returning true.
     */
    override val isActive: Boolean get() {
        attachSession()
        registerActionReceiver()
        return true
    }

    /**
     * Overrides must call super to keep ACTION_CUSTOM_CODE handling. A missing bundle returns, and
     * an absent key reads as 0 through Bundle.getInt.
     */
    @CallSuper
    override fun onMessage(action: Int, data: Bundle?) {
        when (action) {
            ACTION_CUSTOM_CODE -> {
                val actionKey = data?.getInt(EXTRA_ACTION_KEY) ?: return
                if (actionKey != 999) {
                    onHandleAction(actionKey, null)
                }
            }
        }
    }

    /**
     * Listeners and the controller go first, then the notification and foreground, and the media
     * session is released last.
     */
    override fun release(duration: Long, data: Bundle?) {
        release5()
        cancelNotification(foregroundId)
        stopForeground()
        mediaSession.release()
    }

    /**
     * Rebuilds the notification on each progress tick only when the media metadata enables
     * progress.
     */
    override fun onProgress(progress: Long, secondaryProgress: Long, duration: Long) {
        player?.media?.mediaMeta?.let {
            if (it.isProgressEnabled) {
                invalidateNotification("Progress")
            }
        }
    }

    override fun onTimelineChanged(timelineChanged: Boolean) {
        updatePlaybackState()
        invalidateNotification("timeline changed")
    }

    override fun onStateChanged(state: ZenteMex.State) {
        updatePlaybackState()
        invalidateNotification("timeline changed")
    }

    /**
     * A new map is built on each call; if two types shared a flag, toMap would keep the later one.
     */
    protected fun invertActionFlags(): Map<Long, Int> {
        return actionFlags.map { tuple -> tuple.value to tuple.key }.toMap()
    }
}
