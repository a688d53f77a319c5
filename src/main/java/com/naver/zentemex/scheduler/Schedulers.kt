@file:JvmName("Schedulers")

package com.naver.zentemex.scheduler

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.utils.Cancelable
import com.naver.zentemex.utils.DisposableCancelable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

/*
 * 스케줄링을 위한  Android Ui Thread와 PlayerThread의 Looper와
 * RxJava Scheduler 목록
 *
 * mainHandler 메인(UI) 스레드의 Handler
 * playerHandler 플레이어 스레드의 Handler
 * playerThread 플레이어 스레드
 * playerLooper 플레이어 스레드의 Looper
 * playerScheduler 플레이어 스레드의 Rx Scheduler
 */

/**
 * 플레이어 스레드
 */
val playerThread: HandlerThread by lazy {
    // The thread starts as soon as it is created. playerScheduler below is not lazy, so first
    // touching this file also creates and starts the player thread.
    HandlerThread("PlayerThread").apply {
        // start() must come before the looper is read, because getLooper() waits for the started
        // thread to prepare its Looper.
        start()
    }
}

/**
 * UI Thread의 Handler
 */
val mainHandler: Handler by lazy {
    Handler(Looper.getMainLooper())
}

/**
 * PlayerThread의 Handler
 */
val playerHandler: Handler by lazy {
    Handler(playerLooper)
}

/**
 * PlayerThread를 위한 RxScheduler
 */
val playerScheduler: Scheduler = AndroidSchedulers.from(playerLooper)

/**
 * 플레이어 스레드의 Looper을 반환한다.
 */
val playerLooper: Looper
    get() = playerThread.looper

/**
 * 현재 스레드의 Rx Scheduler를 반환한다.
 */
val currentScheduler: Scheduler
    get() = Looper.myLooper().let { looper ->
        if (looper == null) Looper.getMainLooper() else looper
    }.let {
        // A thread without a Looper, such as an Rx io worker, falls back to the main looper, so
        // timers scheduled from it fire on the UI thread.
        when (it) {
            // The shared playerScheduler is reused instead of wrapping the player looper again.
            playerLooper -> playerScheduler
            Looper.getMainLooper() -> AndroidSchedulers.mainThread()
            else -> AndroidSchedulers.from(it)
        }
    }

/**
 * 현재 스레드가 UI Thread가 아니면 경고를 남기고, [throwException]이면 예외를 던진다.
 */
fun assertMainThread(throwException: Boolean = false) {
    if (Thread.currentThread() != Looper.getMainLooper().thread) {
        val message = "not accessed by ui thread. currentThread=" + Thread.currentThread().name
        Logger.w("Schedulers", message)
        if (throwException) {
            throw IllegalThreadStateException(message)
        }
    }
}

/**
 * 지정된 초 이후에 현재 스레드에서 실행한다.
 *
 * @return 스케줄에서 취소할 수 있다.
 */
fun scheduleSeconds(after: Int, schedule: () -> Unit): Disposable {
    return scheduleAfterSeconds(after.toLong(), schedule)
}

/**
 * 지정된 초 이후에 현재 스레드에서 실행한다.
 *
 * @return 스케줄에서 취소할 수 있다.
 */
fun scheduleAfterSeconds(after: Long, schedule: () -> Unit): Disposable {
    return when {
        // A negative delay runs the callback at once on the caller's thread and returns an empty
        // Disposable, so disposing it does nothing. A delay of zero still goes through the timer
        // and runs later.
        after < 0 -> Disposables.empty().also { schedule() }
        else -> Observable.timer(after, TimeUnit.SECONDS, currentScheduler)
            .subscribe {
                schedule()
            }
    }
}

/**
 * 지정된 밀리초 이후에 현재 스레드에서 실행
 *
 * @return 스케줄에서 취소할 수 있는 핸들
 */
fun scheduleMillis(after: Int, schedule: () -> Unit): Disposable {
    return scheduleAfterMillis(after.toLong(), schedule)
}

/**
 * 지정된 밀리초 이후에 현재 스레드에서 실행
 *
 * @return 스케줄에서 취소할 수 있는 핸들
 */
fun scheduleAfterMillis(after: Long, schedule: () -> Unit): Disposable {
    return when {
        // Same rule as the seconds version: a negative delay runs now, and zero is still posted.
        after < 0 -> Disposables.empty().also { schedule() }
        else -> Observable.timer(after, TimeUnit.MILLISECONDS, currentScheduler)
            .subscribe {
                schedule()
            }
    }
}

/**
 * 주어진 [handler]의 스레드에서 실행한다. 이미 그 스레드라면 즉시 실행한다.
 */
fun runOnHandler(handler: Handler, onRun: () -> Unit) {
    // Already on the handler's thread, so this runs inline instead of being queued behind pending
    // messages.
    if (Looper.myLooper() == handler.looper) {
        onRun()
    } else {
        handler.post(onRun)
    }
}

/**
 * 여러 스레드에서 호출자의 스레드와 상관없이 UI Thread에서 실행한다.
 */
fun runOnMainThread(onRunOnMainThread: () -> Unit) {
    runOnHandler(mainHandler, onRunOnMainThread)
}


/**
 * Runnable을 UI Thread에서 실행한다.
 */
fun runRunnableOnMainThread(runnable: Runnable) {
    runOnMainThread {
        runnable.run()
    }
}

/**
 * 여러 스레드에서 호출자의 스레드와 상관없이 Player Thread에서 실행한다.
 */
fun runOnPlayerThread(onRunOnPlayerThread: () -> Unit) {
    runOnHandler(playerHandler, onRunOnPlayerThread)
}

/**
 * Runnable을 Player Thread에서 실행한다.
 */
fun runRunnableOnPlayerThread(runnable: Runnable) {
    runOnPlayerThread {
        runnable.run()
    }
}

/**
 * 입력된 코드를 플레이어 스레드에서 실행하고 결과를 콜백한다.
 */
fun <R : Any> runOnPlayerThreadForResult(onRun: () -> R,
                                   onResult: ((R) -> Unit)? = null): Cancelable {
    return Single.create<R> { emit ->
        if (!emit.isDisposed) {
            val result = onRun()
            // Disposal is checked again after onRun, so a cancel during the work means the result
            // is never delivered.
            if (!emit.isDisposed) {
                emit.onSuccess(result)
            }
        }
    }.subscribeOn(playerScheduler)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            onResult?.invoke(it)
        }, { Logger.w("Schedulers", "player task failed: $it") })
        .let {
            DisposableCancelable(it)
        }
}

/**
 * 입력된 코드를 IO Thread에서 실행한다.
 */
fun subscribeOnIoThread(onRunOnIoThread: () -> Unit): Disposable {
    fun onDoNothing() {}
    fun onIoError(t: Throwable) {
        Logger.w("Schedulers", "io task failed: $t")
    }

    return Completable.create { emit ->
        try {
            if (!emit.isDisposed) {
                onRunOnIoThread()
            }
            if (!emit.isDisposed) {
                emit.onComplete()
            }
        } catch (e: Exception) {
            if (!emit.isDisposed) {
                emit.onError(e)
            }
        }
    }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .subscribe(::onDoNothing, ::onIoError)

}

/**
 * Runnable을 IO Thread에 실행한다.
 */
fun runOnIoThread(runnable: Runnable): Cancelable {
    return subscribeOnIoThread {
        runnable.run()
    }.let { DisposableCancelable(it) }
}

/**
 * 입력 객체에 대해 메인 스레드에서 실행하는 유틸리티
 */
fun <T> applyOnMainThread(v: T, onApplyOnMainThread: T.() -> Unit) {
    runOnMainThread {
        onApplyOnMainThread(v)
    }
}

/**
 * 입력 객체에 대해 플레이어 스레드에서 실행하는 유틸리티
 */
fun <T> applyOnPlayerThread(v: T, onApplyOnPlayerThread: T.() -> Unit) {
    runOnPlayerThread {
        onApplyOnPlayerThread(v)
    }
}
