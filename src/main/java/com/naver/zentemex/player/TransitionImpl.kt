/*
 * Plays one effect on each of two players over real elapsed time. start() pairs each effect with
 * its player and applies progress 0 at once. A 50 ms main-thread ticker then feeds elapsed time
 * into updateElapsed until the longest duration has passed. updateElapsed advances each unfinished
 * effect and runs the stored end callback once all of them report finished. startTime doubles as
 * the running flag, so start() is ignored while a transition runs, and stop() acts only during
 * one, forcing every effect to its end.
 */
package com.naver.zentemex.player

import android.os.SystemClock
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.utils.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * 좌우 플레이어 간의 전환을 일정 시간으로 설정합니다.
 */
internal class TransitionImpl(
        private val leftEffect: Transition.Effect = Transition.noEffect(),
        private val rightEffect: Transition.Effect = Transition.noEffect()
) : Transition {

    /**
     * Zero means idle; otherwise it holds the elapsedRealtime() value taken when start() ran.
     */
    private var startTime = 0L

    private var pendingCallback: Runnable? = null
    private val runningEffects = mutableListOf<RunningEffect>()
    private val disposables = CompositeDisposable()

    class RunningEffect(val effect: Transition.Effect, val player: Player) {
        var progress: Float = -1f
        // An effect with zero or negative duration counts as done from the outset, so apply is
        // never called for it.
        var finished: Boolean = effect.duration <= 0

        // Maps elapsed milliseconds to progress and reports whether the effect is now done, e.g.
        // duration 500 with elapsed 250 gives 0.5; Long.MAX_VALUE is the sentinel that forces
        // progress 1.
        fun applyElapsed(elapsed: Long): Boolean {
            if (finished) {
                return true
            }
            val runningProgress = when {
                elapsed == Long.MAX_VALUE || elapsed >= effect.duration -> {
                    finished = true
                    1f
                }
                else -> {
                    elapsed.toFloat() / effect.duration
                }
            }
            // The initial progress of -1 makes sure the first call always reaches apply, including
            // at progress 0; after that, repeated values are skipped.
            if (runningProgress != progress) {
                progress = runningProgress
                effect.apply(player, runningProgress)
            }
            return finished
        }
    }

    override fun start(
        leftPlayer: Player,
        rightPlayer: Player,
        callback: ((Player, Player) -> Unit)?
    ) {
        if (isRunning()) {
            return
        }
        startTime = SystemClock.elapsedRealtime()

        logTransition { Logger.v("Transition", "start()") }

        runningEffects += RunningEffect(leftEffect, leftPlayer)
        runningEffects += RunningEffect(rightEffect, rightPlayer)
        pendingCallback = Runnable {
            // finish callback
            logTransition { Logger.v("Transition", "onTransitionEnd()") }
            callback?.invoke(leftPlayer, rightPlayer)
        }
        // Applies progress 0 right away so both players start from their initial state before the
        // first tick arrives.
        updateElapsed(0)

        // Ticking stops once the longest duration has elapsed, e.g. after 500 ms for effects of
        // 500 and 300 ms; because the last tick can land short of the end, completion forces
        // progress 1 on all effects.
        disposables += Observable
            .interval(UPDATE_INTERVAL_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .take(runningEffects.map { it.effect.duration }.maxOrNull() ?: 0L,
                TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .doOnNext { updateElapsed(SystemClock.elapsedRealtime() - startTime) }
            .doOnComplete {
                finishAll()
                startTime = 0L
                runningEffects.clear()
            }
            .doOnDispose { disposeAll() }
            .subscribe()
    }

    private fun finishAll() {
        updateElapsed(Long.MAX_VALUE)
    }

    private fun disposeAll() {
        updateElapsed(Long.MAX_VALUE)
    }

    private fun updateElapsed(elapsed: Long) {
        runningEffects.forEach {
            if (it.finished.not()) {
                if (it.applyElapsed(elapsed)) {
                    logTransition { tag -> Logger.d(tag, "completed: ${it.effect}") }
                }
            }
        }
        // all is also true for an empty list; the field is nulled before running, so the callback
        // fires at most once per start.
        if (runningEffects.all { it.finished }) {
            // every effect has finished: run the pending callback once
            pendingCallback?.let {
                pendingCallback = null
                it.run()
            }
        }
    }

    private fun isRunning(): Boolean {
        return startTime > 0L
    }

    override fun stop() {
        if (!isRunning()) {
            return
        }
        startTime = 0L
        logTransition { Logger.v("Transition", "stop()") }
        // Forces the remaining effects to progress 1 while the list still holds them, which also
        // fires the end callback; clearing the disposables then stops the ticker.
        finishAll()
        runningEffects.clear()
        disposables.clear()
    }

    companion object {
        private const val UPDATE_INTERVAL_MS = 50L
    }
}

/** Runs the transition's log lines (tagged "Transition") only while logcat output is on. */
private inline fun logTransition(block: (String) -> Unit) {
    if (Logger.isLogcatEnabled) block("Transition")
}
