/*
 * Tracks whether the attached player is playing in the background and reports each change to the
 * optional callback and the onBackgroundChanged hook. Analytics and focus events only push a
 * reason into a subject, and the subscription made in onInit recomputes the state, so events have
 * no effect until onInit runs. onReset drops the player, cancels that subscription and forgets the
 * last state.
 */
package com.naver.zentemex.utils

import com.naver.zentemex.Lifecycle
import com.naver.zentemex.analytics.AnalyticsListener
import com.naver.zentemex.analytics.EventSnippet
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.PlayerFocus
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.service.PlaybackService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference

/**
 * [ZenteMex] 플레이어의 백그라운드 재생 여부를 확인하는 changeDetector
 *
 */
open class BackgroundPlaybackDetector(
        private val delayMs: Long = defaultDelayMs,
        private val callback: ((ZenteMex, Boolean, Any?) -> Any?)? = null) : AnalyticsListener,
        PlayerFocus.GlobalObserver {

    /**
     * Weak, so the detector does not keep the player alive; set in onInit, cleared in onReset.
     */
    var playerRef: WeakReference<ZenteMex>? = null

    lateinit var snapshot: EventSnippet

    /**
     * Null means not yet computed, so the first result (null vs false) always counts as a change.
     */
    private var inBackground: Boolean? = null
    /**
     * Whatever the callback last returned; it is handed back on the next call.
     */
    private var callbackState: Any? = null

    private val invalidations = PublishSubject.create<String>()
    val disposables = CompositeDisposable()

    val player: ZenteMex?
        get() = playerRef?.get()

    /**
     * An unknown state counts as foreground.
     */
    fun isInBackground() = inBackground == true

    fun invalidate(reason: String) {
        Logger.p(TAG, "invalidate: reason=`$reason`")
        invalidations.onNext(reason)
    }

    open fun onBackgroundChanged(player: ZenteMex, inBackground: Boolean) { }

    private fun invalidateNow(reason: String) {
        // the session lookup never reports a match; it only refreshes foreground sessions
        val inBackground = Lifecycle.e.d().h() && !PlaybackService.e {
            with(it) {
                if (hasForeground()) {
                    shouldKeepAlive()
                }
                false
            }
        }

        // Only real changes reach the callback and the hook.
        if (this.inBackground == inBackground) {
            return
        }
        // Stored even without a player, so a change is not replayed later.
        this.inBackground = inBackground

        player?.let {
            Logger.c(TAG, "isInBackground=$inBackground, reason=`$reason`")
            callbackState = callback?.invoke(it, inBackground, callbackState)
            onBackgroundChanged(it, inBackground)
        }
    }

    override fun onFocusChanged(focus: Int, priority: Int) {
        invalidate("PlayerFocusChanged: $focus")
    }

    override fun onBackground(snippet: EventSnippet) {
        invalidate("onBackground")
    }

    override fun onForeground(snippet: EventSnippet) {
        invalidate("onForeground")
    }

    override fun onTimelineChanged(snippet: EventSnippet, adSnippet: EventSnippet) {
        invalidate("onTimelineChanged: AD=${adSnippet.g1()}")
    }

    /**
     * Lateinit: reading snapshot before the first update throws.
     */
    override fun onUpdateSnapshot(snippet: EventSnippet) {
        this.snapshot = snippet
    }

    override fun onInit(snippet: EventSnippet, player: ZenteMex) {
        PlayerFocus.addGlobalObserver(this)
        playerRef = WeakReference(player)

        // Kept in disposables so onReset can cancel it.
        addDisposable(
                disposables,
                invalidations.subscribe { reason ->
                    invalidateNow(reason)
                }
        )

        invalidate("onInit")
    }

    override fun onReset(snippet: EventSnippet) {
        PlayerFocus.removeGlobalObserver(this)

        playerRef = null
        // clear disposes the subscription but leaves the composite usable for the next onInit.
        disposables.clear()

        invalidate("onReset")

        // Reset so the first result after the next onInit fires again.
        inBackground = null
        callbackState = null
    }

    companion object {
        const val TAG = "BackgroundDetector"

        const val defaultDelayMs = 200L
    }
}
