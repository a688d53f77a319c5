/*
 * Pairs a page read toward recent messages with the recent data given at construction, and emits
 * the pair as a one-item Observable for the initial-page stream.
 */
package com.naver.chatting.library.engine.message

import android.util.Pair

import com.naver.chatting.library.model.RecentMessageData

import io.reactivex.Observable
import io.reactivex.ObservableSource

/** flatMap { result -> Observable.just(Pair.create(recentMessageData, result)) }. */
internal class InitialPageRecentPairFallbackMapper(
    private val data: RecentMessageData,
) : Function1<PagingResult, ObservableSource<out Pair<RecentMessageData, PagingResult>>> {

    override fun invoke(
        result: PagingResult,
    ): ObservableSource<out Pair<RecentMessageData, PagingResult>> =
        Observable.just(Pair.create(data, result))
}
