/*
 * Wraps the Android platform MediaPlayer behind PlayablePlayer, turning property writes into
 * MediaPlayer calls and MediaPlayer callbacks into PlayerEvent and AnalyticsEvent notifications.
 * Control runs through prepare, which resets or reuses the one MediaPlayer, attaches the inner
 * EventHandler, sets the data source and starts asynchronous preparation. onPrepared then sets
 * prepared, replays queued jobs and starts or pauses according to playWhenReady. Surface, volume,
 * speed and seek changes go through executeWhenPrepared, which holds at most one pending job per
 * key until preparation finishes. Position and duration read as zero until prepared; reset clears
 * the shared state, and release also frees the native player.
 */
package com.naver.zentemex.player

import android.content.Context
import android.media.MediaPlayer
import android.media.TimedText
import android.os.Build
import android.view.Surface
import com.naver.zentemex.MediaDimension
import com.naver.zentemex.MediaStream
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.audio.AudioEffectParams
import com.naver.zentemex.utils.Size
import java.io.IOException
import kotlin.math.min

/**
 * 플랫폼 MediaPlayer
 */
internal class AndroidMediaPlayer(
    val context: Context,
    val audioFocusHandler: AudioFocusHandler?
) : PlayablePlayer {
    /**
     * Before preparation only the flag is stored, and onPrepared reads it to choose start or
     * pause; once prepared, true starts at once and false pauses only while isPlaying.
     */
    override var playWhenReady: Boolean = false
        set(value) {
            field = value
            if (prepared) {
                if (playWhenReady) {
                    mediaPlayer?.start()
                } else {
                    mediaPlayer?.run { if (isPlaying) pause() }
                }
            }
        }

    /**
     * Only a changed surface is applied, under the key "surface", so the last surface set before
     * preparation wins; prepare also hands the current surface straight to the player.
     */
    override var surface: Surface? = null
        set(value) {
            if (field != value) {
                field = value
                executeWhenPrepared("surface") { setSurface(value) }
            }
        }

    /**
     * The single native instance, created in prepare and reused by later prepares until release
     * sets it back to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    override var mediaStreamSource: MediaStreamSource? = null
        private set
    /**
     * Backing value for playbackParams; null makes the getter return a fresh copy of the default.
     */
    private var playbackParamsField: PlaybackParams? = null

    override var eventListener: ((PlayerEvent) -> Unit)? = null
    override var analyticsListener: ((AnalyticsEvent) -> Unit)? = null

    override var error: Throwable? = null
    /**
     * Last percentage from onBufferingUpdate, read by percentDuration; reset does not clear it.
     */
    private var bufferingPercent: Int = 0

    override var audioEffects: Set<AudioEffectParams>? = null

    override var mediaStream: MediaStream? = null

    /**
     * Only a false-to-true change calls selectTrack with track type 2 and that key's sourceMap
     * entry, which is null when absent; writing the same value again does nothing.
     */
    override var prepared: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (value) {
                    selectTrack(2, sourceMap[2])
                }
            }
        }

    /**
     * One handler for the whole object, moved by attachTo onto whichever MediaPlayer prepare uses.
     */
    private val eventHandler = EventHandler()

    /**
     * 플레이어 준비가 되면 실행 해야하는 작업들
     * [surface]
     * [volume]
     * [playbackSpeed]
     * [seekTo]
     */
    private val pendingJobs = mutableListOf<Pair<String, MediaPlayer.() -> Unit>>()

    /**
     * Filled by onVideoSizeChanged; a zero side makes width or height read as null.
     */
    private val size = Size(0, 0)

    /**
     * Every write, even of the same value, is logged and sent as StateChanged.
     */
    override var state: Player.State = Player.State.IDLE
        set(value) {
            field = value
            Logger.debug(TAG, "state=$state")
            eventListener?.invoke(PlayerEvent.StateChanged(value))
        }

    override var volume: Float = 1f
        set(value) {
            if (field != value) {
                field = value
                executeWhenPrepared("volume") { setVolume(value, value) }
            }
        }

    override var playbackSpeed: Float = 1f
        set(value) {
            if (field != value) {
                field = value
                // Inside this lambda the receiver is the MediaPlayer, so this reads and writes the
                // platform playback params, not this class's playbackParams.
                executeWhenPrepared("playbackSpeed") {
                    this.playbackParams = this.playbackParams.setSpeed(value)
                }
            }
        }

    override val name: String = "MediaPlayer@${Build.VERSION.RELEASE}"

    override val engineVersion: String
        get() = name

    override val isReady: Boolean
        get() = prepared

    /**
     * duration is 0 before preparation, so an unprepared player is never seekable; a non-positive
     * duration also rules seeking out.
     */
    override val isSeekable: Boolean
        get() = prepared && duration > 0

    override fun selectTrack(trackType: Int, trackId: String?) {
    }

    override val width: Int?
        get() = if (size.width > 0) size.width else null

    override val height: Int?
        get() = if (size.height > 0) size.height else null

    override fun prepare(source: MediaStreamSource, playbackParams: PlaybackParams, resetState: Boolean) {
        // A full reset drops pending jobs, the source, stored params and error. The false branch
        // resets only the native player, so jobs queued earlier, such as a seek from restart,
        // survive into the next onPrepared.
        if (resetState) {
            reset()
        } else {
            mediaPlayer?.reset()
        }
        // Cleared after the reset so that setters called during this preparation are queued
        // instead of hitting an unprepared player.
        prepared = false
        val mediaPlayer = mediaPlayer ?: MediaPlayer()
            .also { mediaPlayer = it }

        // Listeners must be attached before prepareAsync, or onPrepared and onError would never
        // arrive.
        eventHandler.attachTo(mediaPlayer)

        mediaStreamSource = source
        // Only stored here; nothing in prepare applies these params to the MediaPlayer.
        this.playbackParams = playbackParams
        mediaStream = source.stream
        state = Player.State.PREPARING

        val uri = source.stream?.uri
        if (uri != null) {
            Logger.debug(TAG, "prepare...$uri, reset=$resetState")
            // mediaStream cannot be null here because uri came from source.stream. Timeline and
            // dimension events go out only on a fresh prepare, and audio-only streams report AUDIO
            // instead of the source's dimension.
            if (resetState) {
                dispatchPlayerEvents(
                    PlayerEvent.TimelineChanged(mediaStream!!, TAG),
                    PlayerEvent.Dimension(if (mediaStream?.isAudioOnly == true) MediaDimension.AUDIO else source.dimension)
                )
            }

            // A failing data source sends an Error event and returns with the state left at
            // PREPARING and error unset.
            try {
                mediaPlayer.setDataSource(context, uri)
            } catch (e: Exception) {
                eventListener?.invoke(PlayerEvent.Error(e))
                return
            }

            surface?.let { surface ->
                Logger.verbose(TAG, "prepare...setSurface")
                mediaPlayer.setSurface(surface)
            }

            mediaPlayer.setVolume(volume, volume)
            // Returns at once; success arrives in onPrepared and failure in onError.
            mediaPlayer.prepareAsync()
        } else {
            // A source without a uri gets an Error event, and the state stays PREPARING.
            eventListener?.invoke(PlayerEvent.Error(IllegalStateException()))
        }
    }

    override fun stop() {
        mediaPlayer?.stop()
    }

    override var playbackParams: PlaybackParams
        get() = playbackParamsField ?: PlaybackParams.DEFAULT.copy()
        set(value) {
            playbackParamsField = value
        }

    /**
     * Re-prepares the current source without a full reset, removing any denied features from it.
     * The seek is queued because prepared is false, e.g. positionMs 30000 becomes a "seekTo" job
     * run in onPrepared; 0 or null skips the seek.
     */
    fun restart(params: RestartParams?) {
        mediaStreamSource?.let {
            prepare(it.copyWith(features = it.features - params?.deniedFeatures.orEmpty()), playbackParams, false)
            params?.positionMs?.let { position -> if (position > 0) seekTo(position) }
        }
    }

    /**
     * Runs the job now when prepared with a live player; otherwise it drops any job with the same
     * key and appends the new one. Setting volume to 0.5 and then 0.8 before preparation leaves
     * only the 0.8 job, now last in the queue.
     */
    private fun executeWhenPrepared(key: String, what: MediaPlayer.() -> Unit) {
        val mediaPlayer = mediaPlayer
        if (prepared && mediaPlayer != null) {
            what.invoke(mediaPlayer)
        } else {
            pendingJobs.removeAll { it.first == key }
            pendingJobs.add(key to what)
        }
    }

    override fun seekTo(position: Long) {
        executeWhenPrepared("seekTo") {
            seekPlayer(position)
        }
    }

    /**
     * Long.MAX_VALUE is a special target: an ad source jumps to its full duration, any other
     * source to 0. SEEK_CLOSEST lands on the nearest frame, not only a sync frame; this overload
     * needs API level 26.
     */
    private fun MediaPlayer.seekPlayer(to: Long) {
        var clippedPosition = to
        if (to == Long.MAX_VALUE) {
            clippedPosition = if (mediaStreamSource?.isAd == true) this.duration.toLong() else 0L
        }
        this.seekTo(clippedPosition, MediaPlayer.SEEK_CLOSEST)
    }

    /**
     * DIMENSION_REQUIRE emits only when the source has a dimension. SOURCE_RESTART passes userData
     * only if it is RestartParams, else null, which restarts with no features removed and no seek.
     * Other names are ignored.
     */
    override fun handleAction(action: Action) {
        when (action.name) {
            "DIMENSION_REQUIRE" -> mediaStreamSource?.dimension?.let {
                dispatchPlayerEvent(PlayerEvent.Dimension(it))
                return
            }
            "SOURCE_RESTART" -> {
                restart(action.userData as? RestartParams)
            }
        }
    }

    /**
     * reset detaches the listeners before the native player is freed, and nulling the field makes
     * the next prepare build a new MediaPlayer.
     */
    override fun release() {
        reset()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override val isLive: Boolean
        get() = false

    /**
     * Reports the playback position, since isLive is always false here.
     */
    override val liveLatency: Long
        get() = currentPosition

    override val currentPosition: Long
        get() {
            if (prepared) {
                return mediaPlayer?.currentPosition?.toLong() ?: 0L
            }
            return 0L
        }

    override val duration: Long
        get() {
            if (prepared) {
                return mediaPlayer?.duration?.toLong() ?: 0L
            }
            return 0L
        }

    /**
     * Adds the buffered share of the whole duration to the current position, capped at duration.
     * With duration 200000, 25 percent and position 180000: 180000 + 50000 = 230000, capped to
     * 200000.
     */
    override val bufferedPosition: Long
        get() = min(currentPosition + percentDuration, duration)

    private val percentDuration: Long
        get() = if (prepared && bufferingPercent > 0) duration * bufferingPercent / 100 else 0L

    override val totalDuration: Long
        get() = duration

    override val sourceMap: Map<Int, String>
        get() = mediaStreamSource?.trackNames ?: emptyMap()

    /**
     * Clears prepared and the queue first, then detaches before resetting the native player, so no
     * callback from it reaches this object. Size and bufferingPercent keep their old values.
     */
    fun reset() {
        prepared = false
        pendingJobs.clear()
        eventHandler.detach()
        mediaPlayer?.reset()
        state = Player.State.IDLE
        mediaStreamSource = null
        playbackParamsField = null
        error = null
    }

    /**
     * Receives every callback from the one attached MediaPlayer and keeps a reference so it can
     * unregister them.
     */
    private inner class EventHandler :
        MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnTimedTextListener {

        private var player: MediaPlayer? = null

        /**
         * Detaching first stops callbacks from a previously attached instance.
         */
        fun attachTo(mediaPlayer: MediaPlayer) {
            detach()
            player = mediaPlayer
            mediaPlayer.run {
                setOnVideoSizeChangedListener(this@EventHandler)
                setOnBufferingUpdateListener(this@EventHandler)
                setOnCompletionListener(this@EventHandler)
                setOnErrorListener(this@EventHandler)
                setOnInfoListener(this@EventHandler)
                setOnPreparedListener(this@EventHandler)
                setOnSeekCompleteListener(this@EventHandler)
                setOnTimedTextListener(this@EventHandler)
            }
        }

        fun detach() {
            player?.run {
                setOnVideoSizeChangedListener(null)
                setOnBufferingUpdateListener(null)
                setOnCompletionListener(null)
                setOnErrorListener(null)
                setOnInfoListener(null)
                setOnPreparedListener(null)
                setOnSeekCompleteListener(null)
                setOnTimedTextListener(null)
            }
            player = null
        }

        override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
            bufferingPercent = percent
        }

        override fun onCompletion(mp: MediaPlayer?) {
            Logger.debug(TAG, "onCompletion")
            // The player is still prepared here, so this also goes through the playWhenReady
            // setter, which pauses only a playing player.
            playWhenReady = false
            state = Player.State.FINISHED
        }

        /**
         * Maps platform error codes to exceptions, with unknown codes keeping their value in the
         * message. Returning true marks the error as handled, so the platform does not follow it
         * with onCompletion. The state is not changed here.
         */
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            val e = when (what) {
                MediaPlayer.MEDIA_ERROR_IO -> IOException()
                MediaPlayer.MEDIA_ERROR_MALFORMED -> IOException("MALFORMED")
                MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> IOException("NOT_VALID_FOR_PROGRESSIVE_PLAYBACK")
                MediaPlayer.MEDIA_ERROR_SERVER_DIED -> IOException("SERVER_DIED")
                MediaPlayer.MEDIA_ERROR_TIMED_OUT -> IOException("TIMED_OUT")
                MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> UnsupportedOperationException()
                else -> IOException("what=$what")
            }
            Logger.debug(TAG, "onError: $what, extra=${extra}, e=$e")
            error = e
            eventListener?.invoke(PlayerEvent.Error(e))
            return true
        }

        override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            Logger.debug(TAG, "onInfo: $what, extra=${extra}")
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    state = Player.State.BUFFERING
                }
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    // Buffering ends in PLAYING or PAUSED, chosen by the requested flag rather
                    // than the player's actual isPlaying.
                    state = if (playWhenReady) Player.State.PLAYING else Player.State.PAUSED
                }
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    eventListener?.invoke(PlayerEvent.RenderedFirstFrame())
                }
                MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING -> {
                    analyticsListener?.invoke(AnalyticsEvent.PositionDiscontinuity(0))
                }
            }
            return true
        }

        /**
         * prepared is set first so replayed jobs and any setters they trigger act directly instead
         * of queueing again. Jobs run in queue order, then playback starts or pauses, and
         * RenderedFirstFrame is sent in both cases, audio-only streams included.
         */
        override fun onPrepared(mp: MediaPlayer?) {
            mp?.run {
                Logger.debug(TAG, "onPrepared")
                prepared = true

                pendingJobs.forEach {
                    Logger.verbose(TAG, "executePendingJob: ${it.first}")
                    it.second(this)
                }
                pendingJobs.clear()

                if (playWhenReady) {
                    state = Player.State.PLAYING
                    start()
                } else {
                    state = Player.State.PAUSED
                    if (isPlaying) pause()
                }
                eventListener?.invoke(PlayerEvent.RenderedFirstFrame())
            }
        }

        override fun onSeekComplete(mp: MediaPlayer?) {
            Logger.verbose(TAG, "onSeekComplete")
            // Carries the position read once the seek has completed.
            eventListener?.invoke(PlayerEvent.SeekFinished(currentPosition))
        }

        override fun onTimedText(mp: MediaPlayer?, text: TimedText?) {
            Logger.verbose(TAG, "onTimedText: ${text?.text}")
        }

        override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
            Logger.debug(TAG, "onVideoSizeChanged: ${width}x$height")
            // A zero side, possible when no video is present, makes width or height read as null.
            size.width = width
            size.height = height
            eventListener?.invoke(PlayerEvent.VideoSizeChanged(width, height, 0, 1f))
        }
    }

    companion object {
        private const val TAG = "OemPlayer"
    }
}
