/*
 * Builds one audio processor per factory and fans listener, bypass and effect changes out to all
 * of them. A looper given through setLooper yields a Handler. Bypass changes then go through
 * runOnHandler, and effect changes made on another looper's thread are posted to that handler.
 * Without a handler, both apply on the calling thread. Listener setters forward only on an actual
 * change.
 */
package com.naver.zentemex.player.audio

import android.os.Handler
import android.os.Looper
import com.naver.zentemex.player.AnalyticsEvent
import com.naver.zentemex.player.PlayerEvent
import com.naver.zentemex.scheduler.runOnHandler

class DefaultAudioProcessorChain(
    factories: Array<AudioProcessorCompat.Factory>,
    effectParams: Set<AudioEffectParams>?
) : AudioProcessorChain {

    companion object {
        /**
         * Passes the same set to every processor. These are private extensions in the companion
         * object, so they still reach the private processors array.
         */
        private fun DefaultAudioProcessorChain.applyParams(effectParams: Set<AudioEffectParams>?) {
            processors.forEach { it.setEffects(effectParams) }
        }

        private fun DefaultAudioProcessorChain.applyBypass(bypass: Boolean) {
            // Passes the bypass flag unchanged to each processor's setEnabled.
            processors.forEach { it.setEnabled(bypass) }
        }
    }

    private var handler: Handler? = null
    /**
     * The processors are created once, with the constructor's effect set. The array is never
     * replaced, so getProcessors always returns the same instances.
     */
    private val processors = factories.map { it.create(effectParams) }.toTypedArray()
    private var playerListener: ((PlayerEvent) -> Unit)? = null
        set(value) {
            // Reassigning the current listener does not notify the processors again.
            if (field != value) {
                field = value
                processors.forEach { it.setPlayerEventListener(value) }
            }
        }

    private var analyticsListener: ((AnalyticsEvent) -> Unit)? = null
        set(value) {
            if (field != value) {
                field = value
                processors.forEach { it.setAnalyticsEventListener(value) }
            }
        }


    private var currentLooper: Looper? = null
        set(value) {
            if (field != value) {
                field = value
                // The handler is rebuilt only when the looper changes. A null looper drops the
                // handler, and later updates then run directly on the caller.
                handler = value?.let { Handler(it) }
            }
        }

    private var bypass = false
        set(value) {
            // Setting the same value twice is a no-op, and nothing is scheduled.
            if (field != value) {
                field = value
                val targetHandler = this.handler
                if (targetHandler != null) {
                    runOnHandler(targetHandler) {
                        applyBypass(value)
                    }
                } else {
                    applyBypass(value)
                }
            }
        }


    override fun getPlayerEventListener() = playerListener

    override fun setPlayerEventListener(value: ((PlayerEvent) -> Unit)?) {
        playerListener = value
    }

    override fun getAnalyticsEventListener() = analyticsListener

    override fun setAnalyticsEventListener(value: ((AnalyticsEvent) -> Unit)?) {
        analyticsListener = value
    }

    override fun getProcessors() = processors

    override fun getLooper() = currentLooper

    override fun setEnabled(bypass: Boolean) {
        this.bypass = bypass
    }

    override fun setEffects(effectParams: Set<AudioEffectParams>?) {
        // If both loopers are null (no looper set, and the caller's thread has none), they compare
        // equal, and the effects apply immediately.
        if (Looper.myLooper() == currentLooper) {
            applyParams(effectParams)
        } else {
            val targetHandler = handler
            if (targetHandler != null) {
                // Posting makes the update asynchronous, queued after work already on that looper.
                targetHandler.post {
                    applyParams(effectParams)
                }
            } else {
                applyParams(effectParams)
            }
        }
    }

    override fun setLooper(looper: Looper?) {
        this.currentLooper = looper
    }
}
