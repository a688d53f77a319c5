package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SendMessageMapper(
    private val interactor: ChatEngineInteractor
) : Function<ChatMessage, ObservableSource<out MessageStatus>> {

    /**
     * Each send result passes through the pager update, so the stream emits message statuses
     * rather than raw results.
     */
    override fun apply(message: ChatMessage): ObservableSource<out MessageStatus> {
        return interactor.repositoryOf
            .sendMessage(message)
            .flatMap(SendMessageResultMapper(interactor))
    }

}
