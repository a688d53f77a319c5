/*
 * Pairs each size-based paging result with the recent data given at construction, so the caller
 * gets the page alongside the data that set its bounds.
 */
package com.naver.chatting.library.engine.message

import android.util.Pair

import com.naver.chatting.library.model.RecentMessageData

import io.reactivex.Observable
import io.reactivex.ObservableSource

/** flatMap { result -> Observable.just(Pair.create(recentMessageData, result)) }. */
internal class InitialPageRecentPairMapper(
    private val data: RecentMessageData,
) : Function1<PagingResult, ObservableSource<out Pair<RecentMessageData, PagingResult>>> {

    override fun invoke(
        result: PagingResult,
    ): ObservableSource<out Pair<RecentMessageData, PagingResult>> =
        Observable.just(Pair.create(data, result))
}
