/*
 * Bridges a ZenteMex player to an Android MediaSessionCompat, so system controls and media buttons
 * can drive playback and can read its state. attachPlayer activates the session, listens to player
 * events and publishes a first PlaybackStateCompat; detachPlayer undoes this and releases the
 * session. Player changes flow out through updatePlaybackState, which maps the player state and
 * works out the allowed actions; metadata flows out through setMediaControlMeta. Incoming session
 * commands go through ComponentListener, which either calls the player directly (stop, seek,
 * rewind, fast forward, speed) or passes the action and its extras to the handlers the caller
 * supplied.
 */
package com.naver.zentemex.service.mediasession

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.os.bundleOf
import com.naver.zentemex.MediaStreamProtocol
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.LiveLatencyMode
import com.naver.zentemex.player.EventListener
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.scheduler.runOnMainThread
import com.naver.zentemex.utils.findStream
import java.lang.ref.WeakReference

/**
 * The session defaults to a new MediaSessionCompat tagged with TAG. Session callbacks run on the
 * given looper, which defaults to the main looper. enabledActions sets the action bits that
 * incoming commands may trigger and that can be advertised to controllers.
 */
class MediaController @JvmOverloads constructor(
    context: Context,
    private val session: MediaSessionCompat = MediaSessionCompat(context, TAG),
    looper: Looper = Looper.getMainLooper(),
    enabledActions: Long = DEFAULT_ACTIONS
) {
    companion object {
        const val TAG = "MediaController"

        // every PlaybackStateCompat action bit
        const val ACTION_MASK = 8388607L

        /**
         * These are the bits enabled when the caller passes none: play, play/pause, pause, fast
         * forward, rewind, seek and stop. Shuffle, repeat, skip, prepare, rating and the play-from
         * variants are absent, so their commands are dropped unless a caller enables them.
         */
        const val DEFAULT_ACTIONS = PlaybackStateCompat.ACTION_PLAY or
                PlaybackStateCompat.ACTION_PLAY_PAUSE or
                PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_FAST_FORWARD or
                PlaybackStateCompat.ACTION_REWIND or
                PlaybackStateCompat.ACTION_SEEK_TO or
                PlaybackStateCompat.ACTION_STOP

        /**
         * Rewind and fast forward each jump by 5000 ms unless changed. A value of 0 or less
         * removes the matching action from the advertised set.
         */
        const val DEFAULT_REWIND_MS = 5000L
        const val DEFAULT_FAST_FORWARD_MS = 5000L
    }

    /**
     * A single instance acts both as the session's command callback and as the player's event
     * listener, so attaching and detaching must add and remove this same object.
     */
    private val componentListener = ComponentListener()
    /**
     * The player is held weakly, so this controller does not keep it alive. player can therefore
     * become null without detachPlayer being called, and every use below reads it through the
     * getter.
     */
    private var playerRef: WeakReference<ZenteMex?> = WeakReference(null)
    /**
     * Passed to session.setCallback so that incoming session commands are delivered on the
     * constructor's looper.
     */
    private val handler = Handler(looper)
    /**
     * This is a controller over our own session. It exists only so that controllerCallback can be
     * registered to log what the session publishes.
     */
    private val controllerCompat = MediaControllerCompat(context, session)
    private val controllerCallback = MediaControllerCallback()

    val player: ZenteMex?
        get() = playerRef.get()
    /**
     * This token identifies this session to external MediaControllerCompat clients, for example a
     * media notification.
     */
    val sessionToken: MediaSessionCompat.Token
        get() = session.sessionToken
    /**
     * Gets first look at media button intents while a player is attached. Returning true consumes
     * the event; returning false lets the base session callback handle it.
     */
    var mediaButtonHandler: ((ZenteMex?, Intent) -> Boolean)? = null
    /**
     * Receives every forwarded command as the player (which may be null), the PlaybackStateCompat
     * action bit, and an extras bundle that can carry the command's argument under a fixed string
     * key.
     */
    var playbackActionHandler: ((ZenteMex?, Long, Bundle?) -> Boolean)? = null
    /**
     * Receives custom actions only when the action string parses as an Int. Any other string is
     * ignored.
     */
    var customActionHandler: ((Int, Bundle?) -> Boolean)? = null
    /**
     * Changing the increment republishes the playback state, because a value above zero decides
     * whether rewind is advertised. Setting the same value again does nothing.
     */
    var rewindIncrementMs = DEFAULT_REWIND_MS
        set(value) {
            val changed = field != value
            field = value
            if (changed) {
                updatePlaybackState()
            }
        }
    /**
     * This works like rewindIncrementMs, but for fast forward.
     */
    var fastForwardIncrementMs = DEFAULT_FAST_FORWARD_MS
        set(value) {
            val changed = field != value
            field = value
            if (changed) {
                updatePlaybackState()
            }
        }
    /**
     * The new value is masked with ACTION_MASK before the compare, so bits outside the mask are
     * dropped. The state is only republished when the masked value actually differs.
     */
    var enabledActions = enabledActions
        set(value) {
            val v = value and ACTION_MASK
            if (field != v) {
                field = v
                updatePlaybackState()
            }
        }

    /**
     * A copy of the list is stored, so later changes to the caller's list have no effect. Every
     * assignment republishes the state, even an equal list, because customActions are appended on
     * each rebuild.
     */
    var customActions: List<PlaybackStateCompat.CustomAction> = emptyList()
        set(value) {
            field = value.toList()
            updatePlaybackState()
        }

    /**
     * The event listener is removed from any previous player first, so an old player cannot keep
     * driving state updates. The final updatePlaybackState publishes the new player's state right
     * away instead of waiting for its first event.
     */
    fun attachPlayer(player: ZenteMex) {
        this.player?.removeEventListener(componentListener)
        playerRef.clear()
        this.playerRef = WeakReference(player)

        registerSession()

        player.addEventListener(componentListener)
        controllerCompat.registerCallback(controllerCallback)

        updatePlaybackState()
    }

    /**
     * The order is: stop hearing the player, stop logging session changes, then deactivate and
     * release the session. The reference is cleared last, so player is null afterwards.
     */
    fun detachPlayer() {
        player?.removeEventListener(componentListener)
        controllerCompat.unregisterCallback(controllerCallback)

        releaseSession()

        playerRef.clear()
    }

    /**
     * Starts from enabledActions and sets or clears SEEK_TO, REWIND and FAST_FORWARD according to
     * the player. Example: the default actions with rewindIncrementMs = 0 and a seekable non-ad
     * player yield the defaults without REWIND. The final AND with enabledActions means that a bit
     * survives only if it is both enabled and currently allowed.
     */
    fun buildPlaybackActions(player: ZenteMex): Long {
        var canRewind: Boolean
        var canFastForward: Boolean
        var canSeekTo: Boolean
        // While an ad plays, or when the player reports it cannot seek, all three seek-style
        // actions are cleared.
        if (!player.isPlayingAd && player.isSeekable) {
            // dashUll is true only in LOW_LATENCY mode, when the first low-latency stream found
            // uses DASH and the media is live. In that case seeking to a position is withheld, but
            // rewind and fast forward may still be offered.
            val dashUll = if (player.liveLatencyMode == LiveLatencyMode.LOW_LATENCY) {
                val isLiveStream =
                    player.media?.mediaStreamSets?.findStream { stream -> stream.isLowLatency }.let {
                        it?.protocol == MediaStreamProtocol.DASH && player.media?.isLive == true
                    }
                isLiveStream
            } else {
                false
            }

            // The elvis binds tighter than &&, so a missing media counts as not seekable before
            // the low-latency check is applied.
            canSeekTo = player.media?.isSeekable ?: false && !dashUll
            canRewind = rewindIncrementMs > 0
            canFastForward = fastForwardIncrementMs > 0
        } else {
            canSeekTo = false
            canRewind = false
            canFastForward = false
        }

        val withSeekTo = if (canSeekTo) {
            enabledActions.addFlag(PlaybackStateCompat.ACTION_SEEK_TO)
        } else {
            enabledActions.removeFlag(PlaybackStateCompat.ACTION_SEEK_TO)
        }
        val withRewind = if (canRewind) {
            withSeekTo.addFlag(PlaybackStateCompat.ACTION_REWIND)
        } else {
            withSeekTo.removeFlag(PlaybackStateCompat.ACTION_REWIND)
        }
        val withFastForward = if (canFastForward) {
            withRewind.addFlag(PlaybackStateCompat.ACTION_FAST_FORWARD)
        } else {
            withRewind.removeFlag(PlaybackStateCompat.ACTION_FAST_FORWARD)
        }
        return withFastForward and enabledActions
    }

    /**
     * This runs even when no player is attached: the block receives a null receiver, so forwarded
     * handlers must accept a null player. A command whose bit is not in enabledActions is dropped
     * silently.
     */
    private fun dispatchControlAction(action: Long, function: ZenteMex?.() -> Unit) {
        if (enabledActions and action != 0L) {
            runOnMainThread {
                player.function()
            }
        }
    }

    /**
     * Unlike dispatchControlAction, this needs a live player. It captures the player before the
     * hand-off to runOnMainThread, so the block acts on the player that existed when the command
     * arrived.
     */
    private fun dispatchPlaybackAction(action: Long, function: ZenteMex.() -> Unit) {
        val player = player ?: return
        if (enabledActions and action != 0L) {
            runOnMainThread {
                player.function()
            }
        }
    }

    /**
     * The callback is installed before activation, so commands can be handled once the session is
     * active. An exception thrown while activating is swallowed, and the callback remains
     * installed.
     */
    fun registerSession() {
        session.setCallback(componentListener, handler)

        try {
            session.isActive = true
        } catch (e: Throwable) {
            // a failed activation is ignored
        }
    }

    /**
     * Media buttons are offered to mediaButtonHandler only when a player is attached and a handler
     * is set.
     */
    private fun hasPlayerAndMediaButtonHandler() = player != null && mediaButtonHandler != null

    fun setMediaControlMeta(meta: MediaControlMeta?) {
        updateMetadata(meta)
    }

    private fun updateMetadata(meta: MediaControlMeta?) {
        // The builder starts from the metadata the session already holds. Keys that are not
        // rewritten below, or that are denied, therefore keep their previous values.
        val metaBuilder = session.controller.metadata?.let {
            MediaMetadataCompat.Builder(it)
        } ?: MediaMetadataCompat.Builder()

        // With no player, the current metadata is republished unchanged. A null meta still
        // refreshes the ad flag and the duration.
        player?.let { player ->
            if (meta != null) {
                // Any metadata key in deniedMetadataSet is skipped. For example, if the artist key
                // is denied, the author and album-artist keys are still filled from meta.artist.
                val denies = meta.deniedMetadataSet
                metaBuilder.putStringFiltered(
                    MediaMetadataCompat.METADATA_KEY_TITLE, meta.title, denies
                )
                metaBuilder.putBitmapFiltered(
                    MediaMetadataCompat.METADATA_KEY_ART, meta.thumbnail, denies
                )
                metaBuilder.putBitmapFiltered(
                    MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                    meta.thumbnail,
                    denies
                )
                metaBuilder.putBitmapFiltered(
                    MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON,
                    meta.thumbnail,
                    denies
                )
                metaBuilder.putStringFiltered(
                    MediaMetadataCompat.METADATA_KEY_ARTIST, meta.artist, denies
                )
                metaBuilder.putStringFiltered(
                    MediaMetadataCompat.METADATA_KEY_AUTHOR, meta.artist, denies
                )
                metaBuilder.putStringFiltered(
                    MediaMetadataCompat.METADATA_KEY_ALBUM,
                    meta.album,
                    denies
                )
                metaBuilder.putStringFiltered(
                    MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST,
                    meta.artist,
                    denies
                )
                metaBuilder.putStringFiltered(
                    MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                    meta.title,
                    denies
                )
            }

            // The ad flag is written on every update as 1 or 0, so it always reflects whether an
            // ad is playing at that moment.
            metaBuilder.putLong(
                MediaMetadataCompat.METADATA_KEY_ADVERTISEMENT,
                if (player.isPlayingAd) 1L else 0L
            )
            // The duration is written only for seekable content that is not an ad. Otherwise any
            // duration carried over from the earlier metadata stays in place.
            if (!player.isPlayingAd && player.media?.isSeekable == true) {
                metaBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player.duration)
            }
        }

        session.setMetadata(metaBuilder.build())
    }

    /**
     * The state is rebuilt from scratch on each call, and the whole PlaybackStateCompat is
     * replaced, including its actions and custom actions.
     */
    fun updatePlaybackState() {
        val stateBuilder = PlaybackStateCompat.Builder()

        val player = player
        // With no player, the state is STATE_NONE at position 0 with speed 0 and no actions, so
        // controllers show nothing playable.
        if (player == null) {
            stateBuilder.setState(PlaybackStateCompat.STATE_NONE, 0, 0f, SystemClock.elapsedRealtime())
            session.setPlaybackState(stateBuilder.build())
            return
        }
        // Both buffering states collapse into STATE_BUFFERING. Any player state without a listed
        // mapping is reported as STATE_NONE.
        val playbackState = when (player.state) {
            ZenteMex.State.INITIAL_BUFFERING, ZenteMex.State.BUFFERING -> {
                PlaybackStateCompat.STATE_BUFFERING
            }
            ZenteMex.State.PLAYING -> {
                PlaybackStateCompat.STATE_PLAYING
            }
            ZenteMex.State.PAUSED -> {
                PlaybackStateCompat.STATE_PAUSED
            }
            ZenteMex.State.ERROR -> {
                PlaybackStateCompat.STATE_ERROR
            }
            else -> {
                PlaybackStateCompat.STATE_NONE
            }
        }

        stateBuilder.setActions(buildPlaybackActions(player))
        stateBuilder.setBufferedPosition(player.bufferedPosition)
        // The timestamp comes from elapsedRealtime, as PlaybackStateCompat expects, so controllers
        // can extrapolate the position from currentPosition and speed between updates.
        stateBuilder.setState(playbackState, player.currentPosition, player.speed, SystemClock.elapsedRealtime())

        if (customActions.isNotEmpty()) {
            customActions.forEach {
                stateBuilder.addCustomAction(it)
            }
        }
        session.setPlaybackState(stateBuilder.build())
    }

    /**
     * The session is deactivated and its callback removed before release, so no further commands
     * reach ComponentListener.
     */
    fun releaseSession() {
        session.isActive = false
        session.setCallback(null)
        session.release()
    }

    /**
     * Session commands come in through the MediaSessionCompat.Callback overrides. Player events
     * come in through the EventListener overrides and trigger state republishing on the main
     * thread.
     */
    inner class ComponentListener : MediaSessionCompat.Callback(), EventListener {
        override fun onSetShuffleMode(shuffleMode: Int) {
            Logger.d(TAG, "onSetShuffleMode: $shuffleMode")
            // The shuffle mode travels to playbackActionHandler as an Int under a fixed string key
            // in a new bundle.
            val extra = bundleOf(
                "2097152" to shuffleMode
            )
            dispatchControlAction(PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE) {
                playbackActionHandler?.invoke(
                    this, PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE, extra
                )
            }
        }

        override fun onSetCaptioningEnabled(enabled: Boolean) {
            Logger.d(TAG, "onSetCaptioningEnabled: $enabled")
            // The captioning flag is passed as a Boolean under its own fixed key.
            val extra = bundleOf(
                "1048576" to enabled
            )
            dispatchControlAction(PlaybackStateCompat.ACTION_SET_CAPTIONING_ENABLED) {
                playbackActionHandler?.invoke(
                    this,
                    PlaybackStateCompat.ACTION_SET_CAPTIONING_ENABLED,
                    extra
                )
            }
        }

        override fun onSetRepeatMode(repeatMode: Int) {
            Logger.d(TAG, "onSetRepeatMode: $repeatMode")
            // The repeat mode is passed as an Int under its own fixed key.
            val extra = bundleOf(
                "262144" to repeatMode
            )
            dispatchControlAction(PlaybackStateCompat.ACTION_SET_REPEAT_MODE) {
                playbackActionHandler?.invoke(
                    this,
                    PlaybackStateCompat.ACTION_SET_REPEAT_MODE,
                    extra
                )
            }
        }

        override fun onSkipToNext() {
            Logger.d(TAG, "onSkipToNext")
            // Skips carry no extras. Both skip actions are absent from DEFAULT_ACTIONS, so they
            // are dropped unless the caller enables them.
            dispatchControlAction(PlaybackStateCompat.ACTION_SKIP_TO_NEXT) {
                playbackActionHandler?.invoke(
                    this,
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT,
                    null
                )
            }
        }

        override fun onSkipToPrevious() {
            Logger.d(TAG, "onSkipToPrevious")
            dispatchControlAction(PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) {
                playbackActionHandler?.invoke(
                    this,
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS,
                    null
                )
            }
        }

        override fun onStop() {
            Logger.d(TAG, "onStop")
            // This calls the player directly instead of a handler, so it needs an attached player
            // and ACTION_STOP in enabledActions.
            dispatchPlaybackAction(PlaybackStateCompat.ACTION_STOP) {
                stop()
            }
        }

        override fun onCustomAction(action: String?, extras: Bundle?) {
            Logger.d(TAG, "onCustomAction: $action")
            // Custom actions bypass enabledActions entirely. They need only a customActionHandler
            // and a numeric action string; a null or non-numeric action is ignored.
            val handler = customActionHandler ?: return
            val intAction = action?.toIntOrNull() ?: return
            runOnMainThread {
                handler.invoke(intAction, extras)
            }
        }

        override fun onFastForward() {
            Logger.d(TAG, "onFastForward")
            // fastForwardIncrementMs is read from the outer class when the command runs. A
            // non-positive increment is not advertised, but it would still be applied if the
            // command arrived.
            dispatchPlaybackAction(PlaybackStateCompat.ACTION_FAST_FORWARD) {
                fastForward(this@MediaController.fastForwardIncrementMs)
            }
        }

        override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
            // The handler is reached only when hasPlayerAndMediaButtonHandler is true. A null
            // result from the handler counts as not handled.
            val isHandled =
                hasPlayerAndMediaButtonHandler() && mediaButtonHandler?.invoke(player, mediaButtonEvent) ?: false
            Logger.d(TAG, "onMediaButtonEvent : mediaButtonEvent = $mediaButtonEvent isHandled = $isHandled")
            // Unhandled buttons fall back to the base class's default media button handling.
            return isHandled || super.onMediaButtonEvent(mediaButtonEvent)
        }

        override fun onPause() {
            Logger.d(TAG, "onPause")
            // A pause reaches the handler up to twice: once as ACTION_PAUSE and once as
            // ACTION_PLAY_PAUSE, each only if its bit is enabled. With the default actions, both
            // calls happen.
            dispatchControlAction(PlaybackStateCompat.ACTION_PAUSE) {
                playbackActionHandler?.invoke(
                    this,
                    PlaybackStateCompat.ACTION_PAUSE,
                    null
                )
            }
            dispatchControlAction(PlaybackStateCompat.ACTION_PLAY_PAUSE) {
                playbackActionHandler?.invoke(
                    this,
                    PlaybackStateCompat.ACTION_PLAY_PAUSE,
                    null
                )
            }
        }

        override fun onPlay() {
            Logger.d(TAG, "onPlay")
            // Like onPause, a play command is reported both as ACTION_PLAY and as
            // ACTION_PLAY_PAUSE when both bits are enabled.
            dispatchControlAction(PlaybackStateCompat.ACTION_PLAY) {
                playbackActionHandler?.invoke(
                    this,
                    PlaybackStateCompat.ACTION_PLAY,
                    null
                )
            }
            dispatchControlAction(PlaybackStateCompat.ACTION_PLAY_PAUSE) {
                playbackActionHandler?.invoke(
                    this,
                    PlaybackStateCompat.ACTION_PLAY_PAUSE,
                    null
                )
            }
        }

        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            Logger.d(TAG, "onPlayFromMediaId: $mediaId")
            var bundle: Bundle? = extras
            // A null or empty media id leaves extras as given, which may be null. Otherwise the id
            // is added under a fixed key, creating a bundle if needed.
            if (!mediaId.isNullOrEmpty()) {
                bundle = bundle ?: Bundle()
                bundle.putString("1024", mediaId)
            }
            // media id requests are reported under the play-from-media-id action
            dispatchControlAction(PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID) {
                playbackActionHandler?.invoke(
                    this,
                    PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID,
                    bundle
                )
            }
        }

        override fun onPlayFromSearch(query: String?, extras: Bundle?) {
            Logger.d(TAG, "onPlayFromSearch: $query")
            var bundle: Bundle? = extras
            // A null or empty query leaves extras untouched. Otherwise the query is added under
            // its own fixed key.
            if (!query.isNullOrEmpty()) {
                bundle = bundle ?: Bundle()
                bundle.putString("2048", query)
            }
            dispatchControlAction(PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH) {
                playbackActionHandler?.invoke(
                    this,
                    PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH,
                    bundle
                )
            }
        }

        override fun onPlayFromUri(uri: Uri?, extras: Bundle?) {
            Logger.d(TAG, "onPlayFromUri: $uri")
            var bundle: Bundle? = extras
            // A null URI or Uri.EMPTY is not added. Any other URI is stored as a Parcelable under
            // its own fixed key.
            if (uri != null && uri != Uri.EMPTY) {
                bundle = bundle ?: Bundle()
                bundle.putParcelable("8192", uri)
            }
            dispatchControlAction(PlaybackStateCompat.ACTION_PLAY_FROM_URI) {
                playbackActionHandler?.invoke(
                    this,
                    PlaybackStateCompat.ACTION_PLAY_FROM_URI,
                    bundle
                )
            }
        }

        override fun onPrepare() {
            Logger.d(TAG, "onPrepare")
            // Prepare carries no extras. The prepare actions are absent from DEFAULT_ACTIONS.
            dispatchControlAction(PlaybackStateCompat.ACTION_PREPARE) {
                playbackActionHandler?.invoke(
                    this,
                    PlaybackStateCompat.ACTION_PREPARE,
                    null
                )
            }
        }

        override fun onPrepareFromMediaId(mediaId: String?, extras: Bundle?) {
            Logger.d(TAG, "onPrepareFromMediaId: $mediaId")
            var bundle: Bundle? = extras
            // This follows onPlayFromMediaId, but uses a different fixed key and the prepare
            // action bit.
            if (!mediaId.isNullOrEmpty()) {
                bundle = bundle ?: Bundle()
                bundle.putString("32768", mediaId)
            }
            dispatchControlAction(PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID) {
                playbackActionHandler?.invoke(
                    this,
                    PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID,
                    bundle
                )
            }
        }

        override fun onPrepareFromSearch(query: String?, extras: Bundle?) {
            Logger.d(TAG, "onPrepareFromSearch: $query")
            var bundle: Bundle? = extras
            // This follows onPlayFromSearch, but uses a different fixed key and the prepare action
            // bit.
            if (!query.isNullOrEmpty()) {
                bundle = bundle ?: Bundle()
                bundle.putString("65536", query)
            }
            dispatchControlAction(PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH) {
                playbackActionHandler?.invoke(
                    this,
                    PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH,
                    bundle
                )
            }
        }

        override fun onPrepareFromUri(uri: Uri?, extras: Bundle?) {
            Logger.d(TAG, "onPrepareFromUri: $uri")
            var bundle: Bundle? = extras
            // This follows onPlayFromUri, but uses a different fixed key and the prepare action
            // bit.
            if (uri != null && uri != Uri.EMPTY) {
                bundle = bundle ?: Bundle()
                bundle.putParcelable("131072", uri)
            }
            dispatchControlAction(PlaybackStateCompat.ACTION_PREPARE_FROM_URI) {
                playbackActionHandler?.invoke(
                    this,
                    PlaybackStateCompat.ACTION_PREPARE_FROM_URI,
                    bundle
                )
            }
        }

        override fun onRewind() {
            Logger.d(TAG, "onRewind")
            dispatchPlaybackAction(PlaybackStateCompat.ACTION_REWIND) {
                // rewind clamps at 0, so a rewind near the start lands at the beginning rather
                // than at a negative position.
                rewind(this@MediaController.rewindIncrementMs)
            }
        }

        override fun onSeekTo(pos: Long) {
            Logger.d(TAG, "onSeekTo: $pos")
            dispatchPlaybackAction(PlaybackStateCompat.ACTION_SEEK_TO) {
                seekTo(pos)
            }
        }

        override fun onSetPlaybackSpeed(speed: Float) {
            Logger.d(TAG, "onSetPlaybackSpeed: $speed")
            // The speed is set directly on the player. ACTION_SET_PLAYBACK_SPEED is not in
            // DEFAULT_ACTIONS, so this is dropped unless the caller enables it.
            dispatchPlaybackAction(PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED) {
                this.speed = speed
            }
        }

        override fun onSetRating(rating: RatingCompat?) {
            // The single-argument form delegates with null extras, so both forms reach the handler
            // in the same way.
            onSetRating(rating, null)
        }

        override fun onSetRating(rating: RatingCompat?, extras: Bundle?) {
            Logger.d(TAG, "onSetRating: $rating")
            var bundle: Bundle? = extras
            if (rating != null) {
                bundle = bundle ?: Bundle()
                // A non-null rating is stored as a Parcelable under a fixed key. A null rating is
                // forwarded with only the original extras.
                bundle.putParcelable("128", rating)
            }
            dispatchControlAction(PlaybackStateCompat.ACTION_SET_RATING) {
                playbackActionHandler?.invoke(
                    this,
                    PlaybackStateCompat.ACTION_SET_RATING,
                    bundle
                )
            }
        }

        /**
         * A player state change can alter the mapped state and the seekability, so the entire
         * playback state is rebuilt on the main thread.
         */
        override fun onStateChanged(state: ZenteMex.State) {
            Logger.d(TAG, "onStateChanged : state = $state")
            runOnMainThread {
                updatePlaybackState()
            }
        }

        /**
         * Entering or leaving an ad changes which seek-style actions are allowed, so the state is
         * rebuilt here as well.
         */
        override fun onTimelineChanged(ad: Boolean) {
            Logger.d(TAG, "onTimelineChanged : ad = $ad")
            runOnMainThread {
                updatePlaybackState()
            }
        }

    }

    /**
     * Registered on controllerCompat while a player is attached. It only logs what the session
     * publishes and never changes any state.
     */
    class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            Logger.d("MediaControllerCallback", "onMetadataChanged: state = $metadata")
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // The numeric state is translated to a readable name for the log. Unlisted values
            // print UNKNOWN_STATE, and a null state prints null.
            Logger.d(
                "MediaControllerCallback", "onPlaybackStateChanged: state = ${
                    if (state != null) {
                        when (state.state) {
                            PlaybackStateCompat.STATE_NONE -> "STATE_NONE"
                            PlaybackStateCompat.STATE_STOPPED -> "STATE_STOPPED"
                            PlaybackStateCompat.STATE_PAUSED -> "STATE_PAUSED"
                            PlaybackStateCompat.STATE_PLAYING -> "STATE_PLAYING"
                            PlaybackStateCompat.STATE_FAST_FORWARDING -> "STATE_FAST_FORWARDING"
                            PlaybackStateCompat.STATE_REWINDING -> "STATE_REWINDING"
                            PlaybackStateCompat.STATE_BUFFERING -> "STATE_BUFFERING"
                            PlaybackStateCompat.STATE_ERROR -> "STATE_ERROR"
                            else -> "UNKNOWN_STATE"
                        }
                    } else {
                        null
                    }
                }"
            )
        }
    }
}

/**
 * This sets the bits of flag. For example, 0b0100 with flag 0b0010 gives 0b0110.
 */
private fun Long.addFlag(flag: Long): Long = this or flag

/**
 * This clears the bits of flag and keeps all other bits. For example, 0b0110 with flag 0b0010
 * gives 0b0100.
 */
private fun Long.removeFlag(flag: Long): Long = this and flag.inv()

/** Puts the value under [key] unless the key is denied or there is no value. */
private fun MediaMetadataCompat.Builder.putStringFiltered(key: String, value: String?, denied: Set<String>) {
    if (value != null && key !in denied) putString(key, value)
}

/**
 * This is the Bitmap counterpart of putStringFiltered. A null thumbnail or a denied key leaves the
 * builder's existing value in place.
 */
private fun MediaMetadataCompat.Builder.putBitmapFiltered(key: String, value: Bitmap?, denied: Set<String>) {
    if (value != null && key !in denied) putBitmap(key, value)
}

/**
 * The target is clamped to duration. For example, at 58000 ms with an increment of 5000 and a
 * duration of 60000, the target is 60000 rather than 63000.
 */
private fun ZenteMex.fastForward(incrementMs: Long) {
    seekTo(minOf(currentPosition + incrementMs, duration))
}

/**
 * The target is clamped to 0. For example, at 3000 ms with an increment of 5000, the target is 0
 * rather than -2000.
 */
private fun ZenteMex.rewind(incrementMs: Long) {
    seekTo(maxOf(currentPosition - incrementMs, 0L))
}
