/*
 * Lets a callback follow a LiveData only while a LifecycleOwner is resumed, without hearing the
 * value the LiveData already holds. observeLatest wraps the source with skipFirst and passes it to
 * ResumeLatestObserver. That observer listens to the source forever and tracks the owner's
 * lifecycle. It delivers a value at once when resumed, otherwise keeps only the newest one until
 * the next onResume, and removes both observers in onDestroy.
 */
package com.naver.workson.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

object ViewModelUtils {

    @JvmStatic
    fun <T> observeLatest(
        source: LiveData<T>,
        owner: LifecycleOwner,
        observer: (T?) -> Unit
    ) {
        ResumeLatestObserver(
            source.skipFirst(),
            owner,
            observer
        ).start()
    }

    @JvmStatic
    @PublishedApi
    internal fun <T> LiveData<T>.skipFirst(): LiveData<T?> {
        val data = MediatorLiveData<T?>()
        // A MediatorLiveData replays its source's current value when it becomes active, so that
        // replay is dropped when a non-null value already exists; for an empty source the first
        // real emission passes through.
        var skipNext = value != null
        data.addSource(this) {
            if (skipNext) {
                skipNext = false
            } else {
                data.value = it
            }
        }
        return data
    }

    @PublishedApi
    internal class ResumeLatestObserver<T>(
        private val source: LiveData<T>,
        private val owner: LifecycleOwner,
        private val target: (T?) -> Unit
    ) : DefaultLifecycleObserver {

        private var started = false
        private var resumed = false
        /**
         * Kept apart from pendingValue so that a null emission can still count as pending.
         */
        private var hasPendingValue = false
        private var pendingValue: T? = null

        /**
         * While not resumed, each new value overwrites the previous pending one, so only the
         * latest is delivered on resume.
         */
        private val observer = Observer<T> {
            if (resumed) target(it)
            else {
                hasPendingValue = true
                pendingValue = it
            }
        }

        override fun onCreate(owner: LifecycleOwner) = Unit

        override fun onStart(owner: LifecycleOwner) = Unit

        override fun onResume(owner: LifecycleOwner) {
            resumed = true
            if (hasPendingValue) {
                hasPendingValue = false
                target(pendingValue)
                pendingValue = null
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            resumed = false
        }

        override fun onStop(owner: LifecycleOwner) = Unit

        override fun onDestroy(owner: LifecycleOwner) {
            stop()
        }

        fun start() {
            // Repeat calls return early, so neither observer is registered twice.
            if (started) {
                return
            }
            started = true
            owner.lifecycle.addObserver(this)
            resumed = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            // observeForever makes delivery depend on the resumed flag rather than on LiveData's
            // own lifecycle handling; stop, called from onDestroy, is what detaches it.
            source.observeForever(observer)
        }

        fun stop() {
            if (!started) {
                return
            }
            started = false
            source.removeObserver(observer)
            owner.lifecycle.removeObserver(this)
            hasPendingValue = false
            pendingValue = null
            resumed = false
        }

    }

}
