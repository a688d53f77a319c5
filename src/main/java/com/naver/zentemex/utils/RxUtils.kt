/*
 * Kotlin extensions that shorten RxJava plumbing: they register disposables in composites, pair
 * two streams, and move Single and Observable work between the io scheduler and the Android main
 * thread.
 */
package com.naver.zentemex.utils

import android.os.Looper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * Returns the same disposable after adding it, so the call can end a subscribe chain.
 */
fun <T : Disposable> T.addTo(composite: CompositeDisposable): Disposable =
    this.also { composite.add(this) }

fun Disposable.addToTagged(tag: Any, taggedComposite: TaggedCompositeDisposable): Disposable =
    this.also { taggedComposite.addWithTag(tag, this) }

/**
 * Emits nothing until both sources have emitted once. After that, each emission from either side
 * is paired with the latest value of the other.
 */
fun <T : Any, U : Any> Observable<T>.combineLatestAsPairs(other: Observable<U>): Observable<Pair<T, U>> =
    Observable.combineLatest(this, other, BiFunction { t, u -> Pair(t, u) })

/**
 * subscribeOn moves subscription and upstream work to io, and observeOn delivers results on the
 * main thread.
 */
fun <T : Any> Observable<T>.observableIoToMain(): Observable<T> =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Single<T>.singleIoToMain(): Single<T> = subscribeOnIo().observeOnMain()
fun <T : Any> Single<T>.observeOnIo(): Single<T> = observeOn(Schedulers.io())
fun <T : Any> Single<T>.observeOnMain(): Single<T> = observeOn(AndroidSchedulers.mainThread())
/**
 * flatMap runs on whichever thread the upstream emitted on. The value hops to the main thread only
 * when that thread is not already the main looper's.
 */
fun <T : Any> Single<T>.observeOnUiIfNeeded(): Single<T> = this.flatMap {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        Single.just(it).observeOnMain()
    } else {
        Single.just(it)
    }
}

fun CompositeDisposable.addCancelable(cancelable: Cancelable) {
    // Disposing the composite runs the CancelableRunnable built around cancelable.
    add(Disposables.fromRunnable(CancelableRunnable(cancelable)))
}

fun CompositeDisposable.addDisposable(disposable: Disposable) {
    add(disposable)
}

fun <T : Any> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.io())

/** `composite += disposable` adds it, as RxKotlin's operator does. */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/** Runs [block] once on the io scheduler; a failure is dropped with the work. */
fun runInBackground(block: () -> Unit): Disposable =
    io.reactivex.Completable.fromAction(block).subscribeOn(Schedulers.io()).subscribe({}, {})
