/*
 * Turns frame metadata from the player into main-thread callbacks, each timed to its frame's
 * timestamp. While the player is in an active state, a listener is registered on it. Each id
 * passes through a Timestamps history, and only ids that differ from the newest entry are posted
 * to a main-looper handler, delayed until the frame is due. When the handler fires, the id reaches
 * the callback through notifyFrame. Leaving the active states unregisters the listener, clears the
 * history and drops pending messages.
 */
package com.naver.zentemex.multiview

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.naver.zentemex.player.EventListener
import com.naver.zentemex.player.ZenteMex
import java.lang.ref.WeakReference

/**
 * Reports frame metadata ids through [callback] on the main thread when their frames are due.
 **/
internal class MultiViewFrameMetadataObserver(
    player: ZenteMex,
    private val callback: (String) -> Unit = {}
) : EventListener {
    private val playerRef: WeakReference<ZenteMex>
    private val player: ZenteMex?
        get() = playerRef.get()

    private val timestamps = Timestamps()
    private val listener = object : MultiViewFrameMetadataListener {
        override fun onFrame(timestamp: Long, id: String) {
            // push returns false when the id equals the newest entry, so repeated metadata for the
            // same frame id is scheduled only once.
            if (timestamps.push(id, timestamp)) {
                // Suppose that the timestamp is nano-second precision.
                val currentTimestamp = System.nanoTime()
                // Converts nanoseconds to milliseconds. A frame already due or overdue gets no
                // delay and is reported as soon as possible.
                val frameDelay = ((timestamp - currentTimestamp) / 1_000_000).coerceAtLeast(0)
                if (frameDelay >= 0) {
                    handler.sendMessageDelayed(
                        handler.obtainMessage(MSG_TIMESTAMP, id),
                        frameDelay
                    )
                }
            }
        }
    }
    private val handler =
        Handler(Looper.getMainLooper()) { handleMessage(this, it) }

    init {
        playerRef = WeakReference(player)
    }

    private var started = false

    fun notifyFrame(id: String) {
        callback(id)
    }

    // The started flag makes start and stop idempotent, since onStateChanged calls one of them on
    // every state change.
    fun start() {
        if (started) return
        started = true
        player?.let { MultiViewTimestampsKt.setFrameMetadataListener(it, listener) }
    }

    fun stop() {
        if (!started) return
        started = false
        // Clearing the history means the first id after a restart is reported again, even if it
        // matches the last one seen before stopping.
        timestamps.release()
        player?.let { MultiViewTimestampsKt.setFrameMetadataListener(it, null) }
        handler.removeMessages(MSG_TIMESTAMP)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStateChanged(state: ZenteMex.State) {
        if (state in activeStates) {
            start()
        } else {
            stop()
        }
    }

    companion object {
        private val activeStates = setOf(
            ZenteMex.State.INITIAL_BUFFERING,
            ZenteMex.State.PAUSED,
            ZenteMex.State.PLAYING,
            ZenteMex.State.BUFFERING
        )
        private const val MSG_TIMESTAMP = 12111

        private fun handleMessage(
            receiver: MultiViewFrameMetadataObserver,
            message: Message
        ): Boolean {
            if (message.what == MSG_TIMESTAMP) {
                (message.obj as? String)?.let {
                    receiver.notifyFrame(it)
                }
            }
            return false
        }
    }
}
