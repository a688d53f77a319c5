/*
 * Drops the recent data from a recent-data and page pair, and re-emits only the paging result as a
 * one-item Observable for the next flatMap.
 */
package com.naver.chatting.library.engine.message

import android.util.Pair

import com.naver.chatting.library.model.RecentMessageData

import io.reactivex.Observable
import io.reactivex.ObservableSource

/** Pair → second (PagingResult) 만 전달. */
internal object InitialPageLoadedSource :
        Function1<Pair<RecentMessageData, PagingResult>, ObservableSource<out PagingResult>> {
    override fun invoke(pair: Pair<RecentMessageData, PagingResult>): ObservableSource<out PagingResult> =
        Observable.just(pair.second)
}
