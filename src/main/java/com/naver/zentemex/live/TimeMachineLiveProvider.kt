/*
 * Wraps another LiveProvider for time-machine live media and decides which live status its own
 * observers see, based on where the player is. start checks the media, adds a progress listener to
 * the player and subscribes to the base provider, whose status and error callbacks are passed into
 * this class and then out to its own observers. While isWaitingOrPlayingInLiveEdge holds, each new
 * status becomes the active status. Otherwise observers keep getting the active status, and the
 * newer one is attached as Extra.pendingStatus. stop undoes what start registered and clears the
 * cached statuses.
 */
package com.naver.zentemex.live

import com.naver.zentemex.Media
import com.naver.zentemex.player.EventListener
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.isInLiveEdge
import com.naver.zentemex.player.isPlaying
import com.naver.zentemex.player.isStarted
import com.naver.zentemex.utils.Cancelable
import com.naver.zentemex.utils.addCancelable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.CopyOnWriteArraySet

internal class TimeMachineLiveProvider(private val player: ZenteMex, private val baseProvider: LiveProvider) : LiveProvider {

    /**
     * Extra passed to observers with a live status. [pendingStatus] carries the newest status
     * while the player is away from the live edge.
     */
    class Extra(
            val pendingStatus: LiveStatus? = null,
            val metadata: Any? = null
    )

    override var paused: Boolean
        get() = baseProvider.paused
        set(value) {
            baseProvider.paused = value
        }

    override fun command(command: String, variable: Any?) = baseProvider.command(command, variable)

    private val disposeOnStop = CompositeDisposable()

    private var started: Boolean = false
    /**
     * Calling start again has no effect because of the started flag. The flag is reset before
     * throwing, so rejected media leaves the provider unstarted and start can be tried again.
     * isPlayingInLiveEdge starts as true, so the first progress callback at the live edge calls no
     * update; one is only called after leaving the edge and coming back.
     */
    override fun start(media: Media) {
        if (started) return
        started = true
        // If the player has already finished, it counts as waiting, so statuses still become
        // active.
        playbackFinished = player.state == ZenteMex.State.FINISHED
        isPlayingInLiveEdge = true
        if (!media.isLive || !media.mediaMeta.isTimeMachine) {
            started = false
            throw IllegalArgumentException("media.mediaMeta.isTimeMachine != true")
        }
        player.addEventListener(eventListener)
        disposeOnStop.addCancelable(baseProvider.subscribe(object : LiveProvider.Observer {
            override fun onLiveStatusUpdated(status: LiveStatus, metadata: Any?) {
                this@TimeMachineLiveProvider.onLiveStatusUpdated(status, metadata)
            }

            override fun onError(e: Throwable) {
                this@TimeMachineLiveProvider.onError(e)
            }
        }))
        // Subscribing before starting the base lets statuses emitted during the base's start reach
        // this class.
        baseProvider.start(media)
    }

    override fun stop(playbackFinished: Boolean) {
        if (!started) return
        started = false
        this.playbackFinished = playbackFinished
        baseProvider.stop(playbackFinished)
        player.removeEventListener(eventListener)

        // clear, unlike dispose, drops the base subscription but keeps the CompositeDisposable
        // usable for a later start.
        disposeOnStop.clear()
        activeStatus = null
        activeExtra = null
        lastStatus = null
    }

    private val observers = CopyOnWriteArraySet<CancelableObserver>()
    /**
     * A new subscriber gets the cached active status at once only in the waiting or live-edge
     * state. Away from the edge, it waits for the next changed status.
     */
    override fun subscribe(observer: LiveProvider.Observer): Cancelable {
        val cancelableObserver = CancelableObserver(observer)
        observers.add(cancelableObserver)
        if (isWaitingOrPlayingInLiveEdge) {
            val status = activeStatus
            if (status != null) {
                cancelableObserver.onLiveStatusUpdated(status, activeExtra)
            }
        }
        return cancelableObserver
    }

    private var lastStatus: LiveStatus? = null
    private var activeStatus: LiveStatus? = null
    private var activeExtra: Any? = null

    private fun onLiveStatusUpdated(status: LiveStatus, metadata: Any?) {
        // Away from the live edge, a status equal to the previous one is dropped. At the live
        // edge, every status is forwarded, even if unchanged.
        val isStatusChanged = lastStatus != status
        lastStatus = status

        if (isWaitingOrPlayingInLiveEdge) {
            activeStatus = status
            activeExtra = Extra(
                    pendingStatus = null,
                    metadata = metadata
            )

            // Canceled wrappers are removed before each broadcast, so canceled observers get
            // nothing.
            observers.filter { it.canceled.get() }.also {
                observers.removeAll(it.toList())
            }
            observers.forEach {
                it.onLiveStatusUpdated(status, activeExtra)
            }
        } else if (isStatusChanged) {
            // Away from the live edge: keep reporting the active status and pass the new one as pending
            activeExtra = Extra(
                    pendingStatus = status,
                    metadata = metadata
            )
            // If no status became active yet, for example when the first one arrived away from the
            // edge, nothing is sent. lastStatus is still updated, so a repeat of that status stays
            // silent.
            val activeStatus = activeStatus
            if (activeStatus != null) {
                observers.filter { it.canceled.get() }.also {
                    observers.removeAll(it.toList())
                }
                observers.forEach {
                    it.onLiveStatusUpdated(activeStatus, activeExtra)
                }
            }
        }
    }

    private fun onError(e: Throwable) {
        // Errors are forwarded only while actually playing at the live edge, not in the unstarted
        // or finished states that status updates allow.
        if (player.isPlaying() && player.isInLiveEdge()) {
            observers.filter { it.canceled.get() }.also {
                observers.removeAll(it.toList())
            }
            observers.forEach {
                it.onError(e)
            }
        }
    }

    private var playbackFinished: Boolean = false
    private var isPlayingInLiveEdge: Boolean = false

    override fun update() {
        baseProvider.update()
    }

    // True while playback has not started, after it finished, or while playing at the live edge
    private val isWaitingOrPlayingInLiveEdge: Boolean
        get() {
            // Example: started, not finished and paused at the edge gives false; finished gives
            // true whatever the position.
            if (player.isStarted()) {
                if (playbackFinished) {
                    return true
                }
                if (player.isPlaying() && player.isInLiveEdge()) {
                    return true
                }
                return false
            }
            return true
        }

    private val eventListener: EventListener = object : EventListener {
        // update is called only on the change from away to at the live edge, so the base can
        // refresh the status on return.
        override fun onProgress(position: Long, duration: Long, bufferedPosition: Long) {
            val isPlayingInLiveEdge = player.isInLiveEdge()
            if (this@TimeMachineLiveProvider.isPlayingInLiveEdge != isPlayingInLiveEdge) {
                this@TimeMachineLiveProvider.isPlayingInLiveEdge = isPlayingInLiveEdge
                if (this@TimeMachineLiveProvider.isPlayingInLiveEdge) {
                    update()
                }
            }
        }
    }
}
