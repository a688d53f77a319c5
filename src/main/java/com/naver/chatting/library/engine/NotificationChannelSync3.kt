/*
 * Casts each incoming status to ChatChannelData and returns the interactor's channel-sync stream
 * for it. A status of any other type throws ClassCastException, which fails the stream.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatChannelData
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class NotificationChannelSync3(private val interactor: ChatEngineInteractor) : Function<MessageStatus, ObservableSource<out MessageStatus>> {
    override fun apply(item: MessageStatus): ObservableSource<out MessageStatus> {
        return interactor.syncChannelData(item as ChatChannelData)
    }
}
