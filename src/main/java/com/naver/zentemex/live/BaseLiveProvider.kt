/*
 * Runs the shared lifecycle of a live-status provider. An atomic flag guards start and stop, so
 * repeated calls do nothing. Subclasses fill in onStart, onResume, onPause and onStop, and report
 * status through publish. publish remembers the last status and extra and sends them to every
 * subscribed observer that has not been cancelled. Resuming sends the remembered status again, and
 * a new subscriber gets it at once if one exists.
 */
package com.naver.zentemex.live

import com.naver.zentemex.Media
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.utils.Cancelable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveProvider 의 스켈레톤 클래스
 */
abstract class BaseLiveProvider : LiveProvider {
    private val TAG = javaClass.simpleName

    private val started = AtomicBoolean(false)
    private val observers = CopyOnWriteArraySet<CancelableObserver>()

    var currentStatus: LiveStatus? = null
    var currentExtra: Any? = null

    /**
     * Setting the same value again does nothing. Before start, the value is only stored, and start
     * reads it to choose pause or resume.
     */
    override var paused: Boolean = false
        set(value) {
            if (field == value)
                return
            field = value
            if (started.get()) {
                fun update() = if (value) pause() else resume()
                update()
            }
        }

    override fun start(media: Media) {
        // 이미 실행되고 있으면 패스
        if (started.getAndSet(true))
            return

        Logger.verbose(TAG, "start")

        onStart(media)
        if (paused) {
            pause()
        } else {
            resume()
        }
    }

    abstract fun onStart(media: Media)

    open fun onResume() {}
    fun resume() {
        Logger.verbose(TAG, "resume")
        publish()
        onResume()
    }

    open fun onPause() {}
    fun pause() {
        Logger.verbose(TAG, "pause")
        onPause()
    }

    override fun stop(force: Boolean) {
        if (!started.getAndSet(false)) {
            return
        }

        // When the provider was running unpaused, onPause runs before onStop. The remembered
        // status is cleared after onStop, so a later subscriber gets nothing until the next
        // publish.
        if (!paused) {
            pause()
        }

        Logger.verbose(TAG, "stop")

        onStop(force)

        currentStatus = null
        currentExtra = null
    }

    open fun onStop(force: Boolean) {}

    override fun subscribe(observer: LiveProvider.Observer): Cancelable {
        val cancelableObserver = CancelableObserver(observer)
        observers.add(cancelableObserver)
        currentStatus?.let {
            cancelableObserver.onLiveStatusUpdated(it, currentExtra)
        }
        return cancelableObserver
    }

    override fun command(name: String, value: Any?) = super.command(name, value)

    @JvmOverloads
    fun publish(status: LiveStatus, extra: Any? = null, onlyIfChanged: Boolean = true) {
        // By default, a repeat of the same status and extra, compared with equals, is dropped.
        // resume passes false, so observers get the status again even when it has not changed.
        if (!onlyIfChanged || currentStatus != status || currentExtra != extra) {
            currentStatus = status
            currentExtra = extra
            Logger.d(TAG, "live-status=$status, extra=$extra")
            // 취소된 옵저버를 정리한 뒤 통지
            observers.removeAll(observers.filter { it.canceled.get() }.toSet())
            observers.forEach { it.onLiveStatusUpdated(status, extra) }
        }
    }

    fun publish() {
        currentStatus?.let { status -> publish(status, currentExtra, false) }
    }

    fun publishError(error: Throwable) {
        // 취소된 옵저버를 정리한 뒤 통지
        observers.removeAll(observers.filter { it.canceled.get() }.toSet())
        observers.forEach { it.onError(error) }
    }
}
