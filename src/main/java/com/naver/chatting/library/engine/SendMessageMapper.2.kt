package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.Callable

internal class SendMessageMapper(private val sendFunction: Function<ChatMessage, Single<ChatMessage>>,
                                 private val interactor: ChatEngineInteractor) : Function<ChatMessage, ObservableSource<out MessageStatus>> {

    override fun apply(message: ChatMessage): ObservableSource<out MessageStatus> {
        // Prepared is always emitted first, before any send result; a send error becomes a failed
        // status through the error mapper, and completion adds nothing.
        return sendFunction.apply(message)
            .toObservable()
            .flatMap(SendMessageApply(interactor), SendMessageErrorMapper(interactor, message), Callable { Observable.empty<MessageStatus>() })
            .startWith(Observable.just(MessageStatus.Prepared(message)))
    }
}
