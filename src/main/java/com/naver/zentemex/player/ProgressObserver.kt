package com.naver.zentemex.player

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Calls onComplete once the position enters a window of lengthMs starting at startOffsetMs. A
 * negative offset counts back from the end.
 */
internal class ProgressObserver(
        player: ZenteMex,
        private val startOffsetMs: Long,
        private val lengthMs: Long,
        private val onComplete: () -> Unit) : EventListener {

    /**
     * Whether this observer has already been detached from the player. Detaching happens only once, when the player
     * reaches the specified range or enters a stopped state.
     */
    private var released: Boolean = false

    private var disposable: Disposable? = null
    /**
     * Held weakly. Once the player is gone, checkProgress does nothing.
     */
    private val playerRef = WeakReference(player)

    private var range = LongRange.EMPTY

    init {
        updateForState(player.state)
    }

    private fun release() {
        // Dispose the polling subscription, then detach from the player once.
        disposable?.dispose(); disposable = null
        if (!released) {
            released = true
            playerRef.get()?.let {
                it.removeEventListener(this)
                playerRef.clear()
            }
        }
    }

    fun checkProgress() {
        val player = this.playerRef.get() ?: return
        // Computed once, on the first check. For example, duration 60000, offset -5000 and length
        // 1000 give 55000..56000.
        if (range.isEmpty()) {
            // range 는 위치를 계산하는데에 쓰이기 때문에 startOffset 이 합쳐진다.
            range = if (startOffsetMs < 0) {
                val base = player.duration + startOffsetMs
                base..(base + lengthMs)
            } else {
                startOffsetMs..(startOffsetMs + lengthMs)
            }
        }
        val position = player.currentPosition

        if (position in range) {
            // Invoke the callback, then release resources and stop the observable.
            onComplete()
            release()
        }
    }

    fun startPolling() {
        // Repeated calls add no second interval subscription.
        if (disposable != null) return

        // Checks immediately, then every 100 ms on the main thread.
        val interval = Observable.interval(0, 100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        disposable = interval.subscribe { checkProgress() }
    }

    fun updateForState(state: ZenteMex.State) {
        when (state) {
            in activeStates -> startPolling()
            else -> {
                // States outside both sets stop polling but keep the listener attached, so polling
                // resumes on the next active state.
                disposable?.dispose(); disposable = null
                if (state in stoppedStates) {
                    release()
                }
            }
        }
    }

    override fun onStateChanged(state: ZenteMex.State) {
        updateForState(state)
    }

    companion object {
        val activeStates = setOf(ZenteMex.State.PLAYING, ZenteMex.State.PAUSED)
        val stoppedStates = setOf(ZenteMex.State.IDLE, ZenteMex.State.ERROR, ZenteMex.State.FINISHED)
    }
}
