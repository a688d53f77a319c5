/*
 * Draws several video sprites from one player and switches the region each sprite shows when the
 * active multi-track changes. The player reports per-track frame times through
 * onFrameAboutToBeRendered, which feeds a Timestamps store. onTimestampChanged maps the render
 * time back to a track id and raises a flag, and onUpdate consumes that flag on the next render
 * pass. onTrackChanged then rewrites each object's source rect from the track's layout and tells
 * listeners on the main thread. A track switch announced by the player is held in pendingTrackId:
 * buffering freezes the view until a frame of that track arrives.
 */
package com.naver.zentemex.video

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import com.naver.zentemex.Frame
import com.naver.zentemex.MultiTrack
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.multiview.MultiViewFrameMetadataListener
import com.naver.zentemex.multiview.Timestamps
import com.naver.zentemex.multiview.MultiViewTimestampsKt
import com.naver.zentemex.player.EventListener
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.scheduler.runOnMainThread
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/** A playback that has started and not ended (as the QoE analytics count it). */
private val ZenteMex.isActive: Boolean
    get() = state == ZenteMex.State.PLAYING || state == ZenteMex.State.PAUSED || state == ZenteMex.State.BUFFERING

class MultiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GlRenderView(context, attrs, defStyleAttr), MultiViewFrameMetadataListener {

    companion object {
        const val TAG = "MultiView"

        /**
         * Converts a clip's pixel frame into fractions of the full video frame; for example, a
         * 1920x1080 video and a clip at (960, 0) sized 960x540 give (0.5, 0, 1.0, 0.5).
         */
        fun toRelativeRect(
            videoFrame: Frame, clipFrame: Frame
        ): RectF {
            val videoWidth = videoFrame.width.toFloat()
            val videoHeight = videoFrame.height.toFloat()
            val videoRelativeX = clipFrame.x / videoWidth
            val videoRelativeY = clipFrame.y / videoHeight
            return RectF(
                videoRelativeX,
                videoRelativeY,
                videoRelativeX + clipFrame.width / videoWidth,
                videoRelativeY + clipFrame.height / videoHeight
            )
        }
    }

    /**
     * Lazy so attach and detach pass the same handler instance, which removeEventListener needs to
     * match the one added.
     */
    private val playerEventHandler = lazy { PlayerEventHandler() }

    private var fullScreen = false

    var sprites = emptyList<GlVideoSprite>()
        private set

    private val lock = Any()

    private val timestamps = Timestamps()
    private var trackId = ""
    private var pendingTrackId = ""
    /**
     * Set from setup on any thread and cleared by compareAndSet in onUpdate, so one request
     * triggers one track refresh.
     */
    private val pendingStreamChange = AtomicBoolean(false)

    private val listeners: CopyOnWriteArraySet<Listener> =
        CopyOnWriteArraySet()

    /**
     * Set by onTimestampChanged and cleared only in onUpdate, so a change seen between renders is
     * not lost.
     */
    private var streamChanged = false

    var primaryTrackName: String = ""
        private set
    var selectedTrackName: String? = null
        set(value) {
            if (field != value) {
                field = value
                if (value != null) {
                    // Move the selected object to the end so it is drawn on top.
                    val index = glObjects.indexOfFirst { it.name == value }
                    // The range excludes -1 (name not found) and the last index (already on top),
                    // so no reorder or update happens then.
                    if (index in 0 until glObjects.size - 1) {
                        glObjects.add(glObjects.removeAt(index))
                        requestUpdate()
                    }
                }
            }
        }

    init {

        // Starts with a single "default" sprite so there is always something to draw before setup
        // is called.
        setup(listOf(GlVideoSprite(trackId = "default")), "default")
    }

    interface Listener {
        fun onTrackSelected(trackId: String)
        fun onVideoSizeChanged4(videoWidth: Int, videoHeight: Int)
    }

    interface Controller {

    }

    override fun attachPlayer(player: ZenteMex) {
        MultiViewTimestampsKt.setFrameMetadataListener(player, this)
        player.addEventListener(getPlayerEventHandler())
    }

    override fun onUpdate(): Boolean {
        // If streamChanged is already true, compareAndSet is skipped, so a pending request stays
        // set and causes a second refresh on the next update.
        if (streamChanged || pendingStreamChange.compareAndSet(true, false)) {
            streamChanged = false
            Logger.trace(TAG, "stream changed: $trackId")
            onTrackChanged(trackId)
        }
        super.onUpdate()
        return true
    }

    override fun detachPlayer(player: ZenteMex) {
        MultiViewTimestampsKt.setFrameMetadataListener(player, null)
        player.removeEventListener(getPlayerEventHandler())
    }

    override fun onTimestampChanged(timestamp: Long) {
        val oldTrackId = trackId
        // An unknown timestamp keeps the current track, so only a real id change marks the stream
        // as changed.
        val newTrackId = timestamps.idAt(timestamp) ?: trackId
        trackId = newTrackId
        // ORed so a change seen earlier but not yet handled by onUpdate is not cleared by a later
        // same-id call.
        streamChanged = streamChanged || oldTrackId != newTrackId
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    override fun onFrameAboutToBeRendered(time: Long, trackId: String) {
        // Runs only when push reports true; an empty pendingTrackId never matches, so the view
        // stays frozen until a frame of the announced track arrives.
        if (timestamps.push(trackId, time)) {

            synchronized(lock) {
                if (0 < pendingTrackId.length && pendingTrackId == trackId) {
                    setFrozen(false)
                }
            }

            // Times are nanoseconds shown as milliseconds; a negative diff means the frame time is
            // already past.
            Logger.trace(
                TAG, "onMultiViewFrameAboutToBeRendered: ${"%.04f".format(time / 1E6)} " +
                        "(curr=${"%.04f".format(System.nanoTime() / 1E6)}, " +
                        "diff=${"%.04f".format((time - System.nanoTime()) / 1E6)}), " +
                        "trackId=$trackId"
            )
        }
    }

    /**
     * Guarded by the view's own monitor, not by lock.
     */
    @Synchronized
    fun isFullScreen() = fullScreen

    // Deferred actions are currently discarded.
    private fun runDeferred(f: () -> Unit) {
    }

    internal fun getPlayerEventHandler(): EventListener {
        return playerEventHandler.value
    }

    inner class PlayerEventHandler : EventListener {
        override fun onStateChanged(state: ZenteMex.State) {
            when (state) {
                ZenteMex.State.BUFFERING -> {
                    synchronized(lock) {
                        if (0 < pendingTrackId.length && pendingTrackId != this@MultiView.trackId) {
                            this@MultiView.setFrozen(true)
                        }
                    }
                }
                else -> Unit
            }
        }

        override fun onPlayStarted() {
            // Registers the frame-metadata listener again whenever playback starts.
            player?.let { MultiViewTimestampsKt.setFrameMetadataListener(it, this@MultiView) }
        }

        override fun onMultiTrackChanged(track: MultiTrack) {
            synchronized(lock) {
                // Only records the target; the freeze and unfreeze above act on it.
                pendingTrackId = track.id
            }
        }
    }

    private fun notifyTrackChanged(targetId: String) {
        // Listener callbacks always run on the main thread, whatever thread finished the update.
        runOnMainThread {
            Logger.notice(TAG, "notifyTrackChanged: $targetId")
            listeners.forEach { it.onTrackSelected(targetId) }
        }
    }

    /**
     * Returns without change when there is no player, no multi-track set or no track with
     * targetId. Otherwise it edits copies of the current objects under lock and hands them to
     * updateGlObjects outside the lock.
     */
    private fun onTrackChanged(targetId: String) {
        val objects = mutableListOf<GlObject>()
        synchronized(lock) {
            val self = player ?: return
            val tracks = self.media?.multiTrackSet?.multiTracks ?: return
            val track = tracks.find { it.id == targetId } ?: return

            GlRenderViewKt.replaceGlObjects(objects, currentGlObjects)

            val layout = track.layout
            // A null layout means one track fills the screen; fullScreen decides whether every
            // object or only the one named after the track gets the whole frame.
            if (layout == null) {
                if (fullScreen) {
                    Logger.notice(
                        TAG,
                        "onTrackChanged(FULL, `$targetId`): Change all `source` to full screen."
                    )
                    objects.forEach { it.source.set(0F, 0F, 1F, 1F) }
                } else {
                    Logger.notice(
                        TAG,
                        "onTrackChanged(FULL, `$targetId`): Change the selected `source` to full screen."
                    )
                    objects.forEach {
                        if (it.name == track.id) {
                            it.source.set(0F, 0F, 1F, 1F)
                        } else {
                            // The other objects get an empty source.
                            it.source.setEmpty()
                        }
                    }
                }
            } else {
                Logger.notice(TAG, "onTrackChanged(GRID): Change all `source` to its own area.")
                // Objects with no matching clip id keep the source they were copied with.
                for (clipInfo in layout.composingLayout) {
                    objects.find { it.name == clipInfo.id }?.source?.set(
                        toRelativeRect(
                            layout.composingFrame, clipInfo
                        )
                    )
                }
            }
        }

        // Listeners are notified only from the callback passed to updateGlObjects.
        updateGlObjects(objects) {
            notifyTrackChanged(targetId)
        }
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    @Synchronized
    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    /**
     * Replaces the rendered sprites with copies of [sprites].
     * An empty list falls back to a single "default" sprite.
     */
    fun setup(
        sprites: List<GlVideoSprite>,
        primaryName: String?
    ) {
        // The recursive call takes the non-empty branch with the default sprite.
        if (sprites.isEmpty()) {
            setup(listOf(GlVideoSprite(trackId = "default")), "default")
            // A refresh is only requested while playback is playing, paused or buffering.
            pendingStreamChange.set(player?.isActive == true)


        } else {
            runDeferred {
                Logger.verbose(TAG, "setup: ${buildString {
                    append("\n[")
                    sprites.forEach {
                        append("\n   ${it.name}: ${it.source.toShortString()} >>> ${it.target.toShortString()}")
                    }
                    append("\n]")
                }}")
            }

            // An equal list skips the rebuild but still requests a refresh and an update.
            if (sprites != this.sprites) {
                this.sprites = sprites
                glObjects.clear()
                glObjects.addAll(sprites.map { it.copy() })
                // With a null primaryName, the last sprite's name is used.
                primaryTrackName = primaryName ?: this.sprites.last().name
            }
            pendingStreamChange.set(player?.isActive == true)
            player?.let { MultiViewTimestampsKt.setFrameMetadataListener(it, this) }
            requestUpdate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Listeners receive the view's new width and height.
        listeners.forEach { it.onVideoSizeChanged4(w, h) }
    }
}
