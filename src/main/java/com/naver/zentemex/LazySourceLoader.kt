/*
 * Resolves a LazySource by running its loader function on its looper's scheduler, or on the IO
 * scheduler when no looper is set, and then loads the resulting source with the delegate. Other
 * sources go straight to the delegate.
 */
package com.naver.zentemex

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class LazySourceLoader(
    private val delegate: Loader
) : Loader {

    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> =
        if (source is LazySource) {
            Single.just(source)
                .map { source.loaderFunction(it) }
                .subscribeOn(source.looper?.let { AndroidSchedulers.from(it)} ?: Schedulers.io())
                .flatMap { delegate.load(it, parameter) }
        } else {
            delegate.load(source, parameter)
        }
}
