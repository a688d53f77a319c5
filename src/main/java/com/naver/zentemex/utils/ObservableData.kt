/*
 * Holds one value and pushes each assignment to subscribed callbacks, with data acting as an alias
 * for value. subscribe adds a callback to a copy-on-write set, optionally replays the current
 * value at once, and returns a Subscription whose cancel removes that callback through a weak
 * reference to the owner. The dispatched flag turns true after any delivery, whether by replay or
 * by a change.
 */
package com.naver.zentemex.utils

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.Delegates

open class ObservableData<T> constructor(
    value: T,
    private val replayOnSubscribe: Boolean = true
) {
    companion object {
        fun <T> create(value: T, replayOnSubscribe: Boolean = true) =
            ObservableData(value, replayOnSubscribe)
    }

    private val listeners = CopyOnWriteArraySet<(T) -> Unit>()

    var dispatched = false

    /**
     * Callbacks run synchronously on the setting thread for every assignment, even one equal to
     * the old value; iterating a snapshot lets a callback unsubscribe during dispatch.
     */
    open var value: T by Delegates.observable(value) { _, _, newValue ->
        if (listeners.isNotEmpty()) {
            dispatched = true
            listeners.forEach {
                it(newValue)
            }
        }
    }

    open var data: T
        get() = value
        set(value) {
            this.value = value
        }

    open fun subscribe(replay: Boolean = replayOnSubscribe, onEvent: (T) -> Unit): Cancelable {
        // A callback already in the set gets emptyCancelable() instead of a Subscription, while
        // the replay below still runs for it.
        val subscription = if (listeners.add(onEvent)) {
            Subscription(this, onEvent)
        } else {
            emptyCancelable()
        }

        if (replay) {
            dispatched = true
            onEvent(value)
        }

        return subscription
    }

    fun clearListeners() {
        listeners.clear()
    }

    open fun unsubscribe(onEvent: (T) -> Unit) {
        listeners.remove(onEvent)
    }

    class Subscription<T>(
        data: ObservableData<T>,
        val listener: (T) -> Unit
    ) : Cancelable {

        /**
         * The weak reference stops a held Subscription from keeping its owner alive, so cancel
         * after the owner is collected does nothing; the AtomicBoolean makes cancel act at most
         * once.
         */
        val ownerRef = WeakReference(data)
        val cancelled = AtomicBoolean(false)

        override fun cancel() {
            if (!cancelled.getAndSet(true)) {
                ownerRef.get()?.run {
                    unsubscribe(listener)
                }
            }
        }
    }
}
