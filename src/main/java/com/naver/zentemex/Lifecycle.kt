/*
 * Keeps one process-wide set of subscriptions that is cleared only when the tracked lifecycle is
 * destroyed and no players are counted. Subscriptions started through subscribeUntilTerminate are
 * added here and remove themselves on success or error. In test mode nothing is added, and
 * anything added after destruction is disposed at once.
 */
package com.naver.zentemex

import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

private val disposables = CompositeDisposable()

internal fun disposeTagged(tag: String) =
        clearWithLog(tag)

internal fun addDisposable(disposable: Disposable) {
    if (disposable.isDisposed) return
    ZenteMex.configuration?.run {
        if ((this as? InstalledConfiguration)?.isTestMode == true) return
    }
    // Once destroyed, nothing will clear the set again, so the subscription is disposed now
    // instead of being held.
    if (isDestroyed()) {
        disposable.dispose()
    } else {
        disposables.add(disposable)
    }
}

internal fun isDestroyed(): Boolean =
        LifecycleObserver.currentLifecycle == Lifecycle.DESTROYED &&
                PlayerObserver.count() == 0

internal inline fun <T> Single<T>.subscribeUntilTerminate(crossinline onSuccess: (T) -> Unit,
                                                          crossinline onError: (Throwable) -> Unit) {
    var disposable: Disposable? = null
    disposable = subscribe({
                               onSuccess(it)
                               disposable?.let { disposables.delete(it) }
                           }, {
                               onError(it)
                               disposable?.let { disposables.delete(it) }
                           })
    // If the Single finishes synchronously, disposable is still null inside the callbacks, so
    // nothing is deleted there; the returned disposable is already disposed, and addDisposable
    // skips it.
    addDisposable(disposable)
}

internal fun clearWithLog(tag: String) {
    if (isDestroyed()) {
        if (disposables.size() > 0) {
            Logger.warn("@lifecycle", "`$tag` dispose!! size=${disposables.size()}")
            disposables.clear()
        } else {
            Logger.debug("@lifecycle", "`$tag` nothing to be disposed!")
        }
    }
}

/** Whether the last lifecycle change came from an activity recreated for a configuration change. */
internal var isLifecycleChanging = false
    private set

/**
 * Only the flag is stored; the receiver lifecycle's value is not read.
 */
internal fun Lifecycle.notifyChanging(changing: Boolean) {
    isLifecycleChanging = changing
}
