/*
 * Asks the chat service for the messages in the interactor's channel whose tids are in the given
 * list; the result is emitted as lists.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class MessagesByTids(private val interactor: ChatEngineInteractor) : Function<List<Long>, ObservableSource<out List<ChatMessage>>> {
    override fun apply(tids: List<Long>): ObservableSource<out List<ChatMessage>> {
        return interactor.chatService.getMessageListByTid(interactor.channelId, tids)
    }
}
