/*
 * When a paired result arrives, deletes the channel's stored data on the IO scheduler and then
 * emits the session status given at construction. The pair's contents are never read; only its
 * arrival triggers the deletion. If the deletion fails, the error passes downstream and the status
 * is not emitted.
 */
package com.naver.chatting.library.engine

import android.util.Pair
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.SessionStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class SessionStatusPairMapper(
    private val interactor: ChatEngineInteractor,
    private val status: SessionStatus,
) : Function<Pair<Int, ChatMessage>, ObservableSource<out SessionStatus>> {

    override fun apply(pair: Pair<Int, ChatMessage>): Observable<SessionStatus> {
        return interactor.repositoryOf
            .deleteChannelData(interactor.channelId)
            .subscribeOn(Schedulers.io())
            .andThen(Observable.just<SessionStatus>(status))
    }

}
