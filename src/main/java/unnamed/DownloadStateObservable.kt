package unnamed

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

/** A value that can be observed: subscribers get the current value, then every one published. */
class DownloadStateObservable<T : Any> private constructor(initial: T) : Observable<T>() {
    private val subject = BehaviorSubject.createDefault(initial)

    fun currentValue(): T? = subject.value

    fun publish(value: T) = subject.onNext(value)

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)

    companion object {
        @JvmStatic
        fun <T : Any> create(initial: T): DownloadStateObservable<T> = DownloadStateObservable(initial)
    }
}
