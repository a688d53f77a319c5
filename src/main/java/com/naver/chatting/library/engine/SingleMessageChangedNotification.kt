/*
 * Wraps each incoming message in a one-element list and emits one MessageChanged event for it,
 * unlike MessageChangedNotification, which always sends its fixed list.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object SingleMessageChangedNotification : Function<ChatMessage, ObservableSource<out MessageStatus>> {
    override fun apply(item: ChatMessage): ObservableSource<out MessageStatus> {
        return Observable.just(MessageStatus.MessageChanged(listOf(item)))
    }
}
