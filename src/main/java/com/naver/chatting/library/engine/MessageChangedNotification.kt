/*
 * For any incoming message, emits one MessageChanged event carrying the list fixed at
 * construction. The incoming message itself is ignored, so every item repeats the same list.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class MessageChangedNotification(private val messages: List<ChatMessage>) : Function<ChatMessage, ObservableSource<out MessageStatus>> {
    override fun apply(item: ChatMessage): ObservableSource<out MessageStatus> {
        return Observable.just(MessageStatus.MessageChanged(messages))
    }
}
