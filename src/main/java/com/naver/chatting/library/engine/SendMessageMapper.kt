package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.Callable

internal class SendMessageMapper(
    private val interactor: ChatEngineInteractor,
    private val sendFunction: Function<ChatMessage, Single<ChatMessage>>? = null
) : Function<ChatMessage, ObservableSource<out MessageStatus>> {

    constructor(sendFunction: Function<ChatMessage, Single<ChatMessage>>, interactor: ChatEngineInteractor) : this(interactor, sendFunction)

    /**
     * Each send result passes through the pager update, so the stream emits message statuses
     * rather than raw results. With a send function of its own, Prepared is always emitted first,
     * before any send result; a send error becomes a failed status through the error mapper, and
     * completion adds nothing.
     */
    override fun apply(message: ChatMessage): ObservableSource<out MessageStatus> {
        if (sendFunction != null) {
            return sendFunction.apply(message)
                .toObservable()
                .flatMap(SendMessageApply(interactor), SendMessageErrorMapper(interactor, message), Callable { Observable.empty<MessageStatus>() })
                .startWith(Observable.just(MessageStatus.Prepared(message)))
        }
        return interactor.repositoryOf
            .sendMessage(message)
            .flatMap(SendMessageResultMapper(interactor))
    }

}
